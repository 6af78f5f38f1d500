/*
 * Shows a real-name identity check screen. It shows either the saved, masked name and ID, or a
 * form to enter them, based on the login user's auth flag. nextStep checks the form and may
 * require rewarded ads first. Then nextAuth stores the input and asks the view model to
 * authenticate. The auth-config observer uses that stored input to open UserAuthActivity. The ad
 * manager, once created, is passed the activity's pause, resume and destroy events.
 */
package com.zalbelor.user.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalbelor.user.R;
import com.zalbelor.user.databinding.UserActivityUserIdentifyBinding;
import com.alvotia.base.ad.RewardAdLoader;
import com.alvotia.base.entity.UserInfo;
import com.alvotia.base.router.provider.UserService;
import com.alvotia.base.ui.BaseVmActivity;

import app.reward.AppAdManager;

import androidx.annotation.Nullable;

/**
 * Reachable through the ARouter path as well as through forward().
 */
@Route(path = "/user/user_auth")
public class UserIdentifyActivity extends BaseVmActivity<AuthModel, UserActivityUserIdentifyBinding> {

    private static final String TAG = "UserIdentifyActivity";

    private ConstraintLayout identifiedLayout;
    private ConstraintLayout unidentifiedLayout;

    private TextView tvRealName;
    private TextView tvCardId;
    private EditText etName;
    private EditText etCardId;

    /**
     * Filled by nextAuth so the auth-config observer, which fires later, can pass them on to
     * UserAuthActivity.
     */
    public String name, idCard;

    /**
     * Stays null until the first ad is requested, so each lifecycle override checks it before use.
     */
    public AppAdManager instance;

    /**
     * Number of rewarded ads needed before continuing, when the app config's authNeedAd flag is
     * set.
     */
    private int AD_AUTH_COUNT = 3;

    public static void forward(Context context) {
        Intent intent = new Intent(context, UserIdentifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_activity_user_identify;
    }

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {
        setTitleText(getString(R.string.auth_title));
        tvRealName = findViewById(R.id.tvRealName);
        tvCardId = findViewById(R.id.tvCardId);
        etName = findViewById(R.id.etName);
        etCardId = findViewById(R.id.etCardId);
        unidentifiedLayout = findViewById(R.id.unidentifiedLayout);
        identifiedLayout = findViewById(R.id.identifiedLayout);
        mViewModel.getRealInfo();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void createObserver() {
        mViewModel.getAuthStr().observe(this, bean -> {
            UserInfo userInfo = getAppViewModel().getLoginUser().getValue();
            if (userInfo == null) return;
            // If no user is logged in, nothing changes, not even the layouts.
            if (bean.is_auth()) {
                userInfo.set_auth(1);
                String realName = bean.getTrue_name();
                // Keeps only the first character, so "Alice" becomes "A****".
                realName = replace(realName, 1, realName.length(), '*');
                String cardId = bean.getId_card();
                // Masks the last six characters, so an 18-character ID shows its first 12. With
                // fewer than six characters, start is negative and every character is masked.
                cardId = replace(cardId, cardId.length() - 6, cardId.length(), '*');
                tvRealName.setText(realName);
                tvCardId.setText(cardId);
            } else {
                // Shows the server's notice, clears the flag, saves the user through the user
                // service and republishes it so other observers of the login user update.
                mDataBinding.textView9.setText(bean.getNotice());
                userInfo.set_auth(0);
                UserService userModel = (UserService) ARouter.getInstance().build("/user/user_info_service").navigation();
                userModel.saveUserInfo(userInfo);
                getAppViewModel().getLoginUser().setValue(userInfo);
            }
            judgeAuth();
        });
        mViewModel.getAuthConfig().observe(this, config -> {
            // A check count of zero means no attempts remain, so the user stays on this screen.
            if (config.getCheck_num() == 0) {
                showToast(getString(R.string.auth_times_finish));
                return;
            }
            UserAuthActivity.forward(this, name, idCard, config.isIs_pay(), config.getPrice());
            finish();
        });
        mViewModel.getHaveSeeAdNum().observe(this, numberSee -> {
            // While the ad count is below the limit, the button shows progress. For example, one
            // ad seen gives "下一步(1/3)".
            boolean authNeedAd = getAppViewModel().getConfigBean().getValue().isAuthNeedAd();
            if (numberSee < AD_AUTH_COUNT && authNeedAd) {
                mDataBinding.btnConfirm.setText("下一步(" + numberSee + "/" + AD_AUTH_COUNT + ")");
            } else {
                mDataBinding.btnConfirm.setText(R.string.auth_next_step);
            }
        });
    }

    public void backClick(View view) {
        finish();
    }

    /**
     * Reads the shared login user rather than the server result, so a null user shows the entry
     * form.
     */
    private void judgeAuth() {
        UserInfo userInfo = getAppViewModel().getLoginUser().getValue();
        boolean isAuth = userInfo != null && userInfo.is_auth() == 1;
        unidentifiedLayout.setVisibility(isAuth ? View.GONE : View.VISIBLE);
        identifiedLayout.setVisibility(isAuth ? View.VISIBLE : View.GONE);
    }

    public void nextStep(View view) {
        String name = etName.getText().toString().trim();
        String idCard = etCardId.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(getString(R.string.auth_real_name_hint));
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            showToast(getString(R.string.auth_id_number_hint));
            return;
        }
        boolean authNeedAd = getAppViewModel().getConfigBean().getValue().isAuthNeedAd();
        // Once enough ads are watched, or ads are not required, authentication starts right away.
        if (mViewModel.getHaveSeeAdNum().getValue() >= AD_AUTH_COUNT || !authNeedAd) {
            nextAuth(name, idCard);
            return;
        }
        // A reward ad has to be watched until the required count is reached
        RewardAdLoader adLoader = new RewardAdLoader();
        instance = AppAdManager.getInstance();
        adLoader.loadRewardAd(this, instance, aBoolean -> {
            if (aBoolean) {
                // A finished ad is only recorded here. The user must tap the button again to
                // continue.
                mViewModel.saveKey();
            } else {
                showToast("当前看广告人数过多，请稍后再看");
            }
            // The callback must return a value. Nothing uses it, so null is returned.
            return null;
        });
    }

    private void nextAuth(String name, String idCard) {
        this.name = name;
        this.idCard = idCard;
        mViewModel.auth(idCard, name);
    }

    /**
     * 把指定范围的字符串改成指定的字符
     *
     * @param cs    要被替换的字符
     * @param start 开始位置
     * @param end   结束位置
     * @param c     替换字符
     * @return 返回字符串
     */
    public static String replace(CharSequence cs, int start, int end, char c) {
        if (TextUtils.isEmpty(cs)) {
            // A null input gives null, and an empty one gives the empty string.
            return str(cs);
        } else {
            int length = cs.length();
            if (start > length) {
                return str(cs);
            } else {
                // The end is clamped, so replace("abcdef", 1, 10, '*') gives "a*****".
                if (end > length) {
                    end = length;
                }

                // A start past the clamped end leaves the text unchanged. When start equals end,
                // the loop masks nothing.
                if (start > end) {
                    return str(cs);
                } else {
                    char[] chars = new char[length];

                    for (int i = 0; i < length; ++i) {
                        if (i >= start && i < end) {
                            chars[i] = c;
                        } else {
                            chars[i] = cs.charAt(i);
                        }
                    }

                    return new String(chars);
                }
            }
        }
    }

    /**
     * Turns a CharSequence into a String, passing null through.
     */
    public static String str(CharSequence cs) {
        return cs == null ? null : cs.toString();
    }

    @Override
    public void onDestroy() {
        if (instance != null) {
            instance.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (instance != null) {
            instance.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (instance != null) {
            instance.onResume();
        }
        super.onResume();
        // Runs after super.onResume to redraw the layout for any auth change made on another
        // screen, such as UserAuthActivity.
        judgeAuth();
    }
}
