/*
 * Drives the splash screen from consent to the next screen: an observed agreement flag either
 * shows a consent popup or starts recording a device id, reading the stored user and requesting
 * remote configuration. The configuration result then leads to a forced update dialog, a
 * closed-service notice, a splash ad, or straight to navigation. Navigation happens in
 * adAndImNext, which needs shared state set first: isAdClosed from the config or ad path and
 * isImLogin from the user check, and it fires at most once. A download panel in the layout shows
 * progress and handles retry and install of a new APK.
 */
package com.zalbelor.start.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.luck.picture.lib.tools.DoubleUtils;
import com.zalbelor.start.R;
import com.zalbelor.start.databinding.StartActivitySplashBinding;
import com.alvotia.base.BaseApplication;
import com.alvotia.base.bean.AndroidAdvConfig;
import com.alvotia.base.bean.ConfigBean;
import com.alvotia.base.dialog.AgreementDialog;
import com.alvotia.base.dialog.CustomPopup;
import com.alvotia.base.entity.UserInfo;
import com.alvotia.base.ui.BaseVmActivity;
import com.alvotia.base.utils.AppUpdateUtils;
import com.alvotia.base.utils.PreferenceUtils;

import app.reward.AppAdManager;


import io.mtc.common.utils.TextSpanUtils;

import config.UrlConfig;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

public class SplashActivity extends BaseVmActivity<SplashModel, StartActivitySplashBinding> {

    /**
     * Set in initWidget to the activity's root content view, so ads are placed there and not into
     * a view of the splash layout.
     */
    private FrameLayout adContainer;

    //是否网络的版本
    private boolean isNeedVersion = false;
    /***
     * 状态标识1 为广告结束 0 为未结束
     */
    private boolean isAdClosed = false;
    /***
     * 状态表示：1为未登录，2为已登录，
     */
    private int isImLogin = -1;

    //ad
    public AppAdManager appAd = AppAdManager.getInstance();
    /**
     * Set true in onResume and false in onDestroy; onPause leaves it unchanged.
     */
    public boolean onResume = false;

    /**
     * Guard for adAndImNext: once true, later calls return without starting another screen.
     */
    public boolean isGoNextActivity = false;

    /**
     * Holds the APK URL of the update started by downloadNewApk, reused by the retry tap and the
     * open-in-browser link. It stays empty until an update begins.
     */
    private String updateUrl = "";


    @Override
    public int getLayoutId() {
        return R.layout.start_activity_splash;
    }

    /**
     * Synchronized and guarded so that its several callers (user check, ad status listener,
     * activity result, config handling) cannot open two screens. Nothing happens until isAdClosed
     * is true. A value of 2 goes to the main screen, while 1 and -1 both go to login. For example,
     * with no stored user and no ad configured, the config callback leads to /login/login.
     */
    private synchronized void adAndImNext() {
        if (isGoNextActivity) {
            return;
        }
        if (isAdClosed) {
            if (isImLogin == 2) { //判断用户是否登录
                isGoNextActivity = true;
                doIntent("/app/MainActivity");
                finish();
            } else if (isImLogin == 1 || isImLogin == -1) {
                isGoNextActivity = true;
                doIntent("/login/login");
                finish();
            }
        }
    }

    /**
     * Called only once consent is known; initUserInfo may set isImLogin before the config request,
     * but navigation still waits for the config or ad path to set isAdClosed.
     */
    private void doNext() {
        phoneState();
        initUserInfo();
        mViewModel.getConfig();
    }

    private void downloadNewApk(ConfigBean configBean) {
        final String downUrl = configBean.getAndroidApkUrl();
        // An empty URL only shows a toast; the screen stays where it is and nothing navigates.
        if (!TextUtils.isEmpty(downUrl)) {
            // Shows the update panel before the download starts, so progress updates land on a
            // visible bar.
            showUI(2);
            updateUrl = downUrl;
            mViewModel.downLoad(downUrl);
        } else {
            showToast("下载地址无效");
        }
    }

    private synchronized void initApplication() {
        // Records consent on the application before starting its asynchronous SDK setup; called
        // from the consent popup's confirm button.
        final BaseApplication application = (BaseApplication) getApplication();
        application.setAgreementSure(true);
        application.asyncInitSDK();
    }

    private void initUserInfo() {
        // Leaves isImLogin at -1 when there is no stored user or its id is empty, and adAndImNext
        // treats -1 the same as a user who must log in.
        UserInfo userInfo = getAppViewModel().getLoginUser().getValue();
        if (userInfo != null && !userInfo.getId().isEmpty()) {
            if (userInfo.isNeedBindPhone()) {
                isImLogin = 1;
                adAndImNext();
            } else {
                isImLogin = 2;
                adAndImNext();
            }
        }
    }


    private void showAgreement() {
        CustomPopup popup = new CustomPopup(this) {
            @Override
            public int getImplLayoutId() {
                return R.layout.start_center_agreement;
            }

            @Override
            public void onCreate() {
                super.onCreate();
                // LinkMovementMethod is needed so that taps on ClickableSpan ranges in the text
                // reach their onClick.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                // Spans are nested: the color span over offsets 74 to 82 is applied first, then a
                // link over the same range for the user agreement, then a link over 83 to 89 for
                // the privacy policy. The offsets are character positions in this string and must
                // move if the text changes.
                SpannableString spannableString = TextSpanUtils.clickSpan(
                        TextSpanUtils.clickSpan(
                                TextSpanUtils.colorSpan("感谢您信任并使用本产品，为帮助您安全使用功能和服务，在您同意并授权的基础上，我们可能会收集您位置信息、设备信息等，请您在使用前务必仔细阅读并透彻理解《用户服务协议》和《隐私政策》\n" +
                                        "请放心，我们将坚决保障您的隐私信息安全，您的个人信息仅用于为您提供服务或改善服务体验,未经您的授权，我们不会向任何第三方提供您的个人信息。请点击“同意”后使用我们的功能和服务，如果您确实无法认同此政策，可点击“不同意”并退出。", getResources().getColor(R.color.colorPrimary), 74, 82), 74, 82, new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View view) {
                                        // Ignores a tap that follows too quickly after the last
                                        // one, so the web page is not opened twice.
                                        if (DoubleUtils.isFastDoubleClick()) return;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", UrlConfig.getUserAgreementUrl());
                                        doIntent("/app/html",bundle);
                                    }
                                }), 83, 89, new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                if (DoubleUtils.isFastDoubleClick()) return;
                                Bundle bundle = new Bundle();
                                bundle.putString("url", UrlConfig.getPrivacyPolicyUrl());
                                doIntent("/app/html",bundle);
                            }
                        });

                tvContent.setText(spannableString);
            }
        };
        ((CustomPopup) new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup)).setCancelText("不同意").setConfirmText("同意").setTitleText("用户服务协议和隐私政策").setCuListener(new CustomPopup.CustomPopupListener() {
            @Override
            public void onConfirm(CustomPopup popup) {
                // Confirming tells the view model the agreement was accepted and starts the
                // application SDKs before the popup goes away.
                checkPermission();
                initApplication();
                popup.dismiss();
            }

            @Override
            public void onCancel(CustomPopup popup) {
                popup.dismiss();
                finish();
            }
        }).show();
    }

    /**
     * Flag 1 hides the update panel and flag 2 shows it; both keep the ad container visible, and
     * any other value changes nothing.
     */
    private void showUI(int flag) {
        if (flag == 1) {
            mDataBinding.updateLayout.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);
        } else if (flag == 2) {
            mDataBinding.updateLayout.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public void checkPermission() {
        // Only forwards the acceptance to the view model; no permission is requested here.
        mViewModel.agreement();
    }


    @Override
    public void createObserver() {
        //是否同意了隐私政策
        mViewModel.isAgreementSure().observe(this, aBoolean -> {
            // Runs on each value of the agreement flag: true starts doNext, false shows the
            // consent popup.
            if (aBoolean) {
                doNext();
            } else {
                showAgreement();
            }
        });
        //初始化数据
        mViewModel.getConfigBean().observe(this, configBean -> {
            // Publishes the config app-wide before deciding anything. isNeedVersion becomes true
            // when the installed version is below the config's versionCode, and nothing here
            // resets it to false.
            getAppViewModel().getConfigBean().setValue(configBean);
            if (!AppUpdateUtils.isVersionAtLeast(configBean.getVersionCode())) {
                isNeedVersion = true;
            }
            prepareFinish(configBean);
        });
        //下载进度
        mViewModel.getProgress().observe(this, progress -> {
            int value = progress.intValue();
            // Negative progress values are clamped to 0 before they reach the ring bar.
            if (value < 0) {
                value = 0;
            }
            mDataBinding.loadPb.setProgress(value);
        });
        //下载成功
        mViewModel.getDownSucc().observe(this, uri -> {
            // Re-enables the update panel so that a later tap can install again from the stored
            // URI.
            mDataBinding.updateLayout.setEnabled(true);
            AppUpdateUtils.installApkFromUri(this, uri);
        });
        //下载失败
        mViewModel.getDownFail().observe(this, value -> {
            // The fail value both enables the panel for a retry tap and, when true, reveals a link
            // that opens updateUrl in a browser through ACTION_VIEW.
            mDataBinding.updateLayout.setEnabled(value);
            if (value) {
                mDataBinding.tvBrowser.setVisibility(View.VISIBLE);
                mDataBinding.tvBrowser.setOnClickListener(v -> {
                    final Uri uri = Uri.parse(updateUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);
                });
            }
        });
        //加载配置
        mViewModel.getLoadSucc().observe(this, value -> {
            // On success the retry text hides; on failure it shows and the dev entry is hidden.
            mDataBinding.tvLoadConfig.setVisibility(value ? View.GONE : View.VISIBLE);
            if (!value) {
                mDataBinding.tvDev.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {
        // Makes the status bar transparent with the layout drawn under it, using dark status bar
        // icons.
        ImmersionBar immersionBar = ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar();
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
        adContainer = findViewById(android.R.id.content);
        // A tap installs the downloaded APK if the view model already holds its URI; otherwise it
        // restarts the download from updateUrl.
        mDataBinding.updateLayout.setOnClickListener(v -> {
            final Uri uri = mViewModel.getDownSucc().getValue();
            if (uri != null) {
                AppUpdateUtils.installApkFromUri(this, uri);
            } else {
                mViewModel.downLoad(updateUrl);
            }
        });
        mDataBinding.tvLoadConfig.setOnClickListener(v -> {
            mViewModel.releaseTime();
            mViewModel.getConfig();
        });
        mDataBinding.tvDev.setOnClickListener(v -> {
            doIntent("/start/dev");
        });
        //无论开发与正式都进入正式环境
        getAppViewModel().isTest().setValue(false);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-checks navigation whenever an activity started for a result returns; the
        // isGoNextActivity guard stops a second launch.
        adAndImNext();
    }

    @Override
    public void onDestroy() {
        if (appAd != null){
            // The ad manager is a shared instance, so each lifecycle event of this activity is
            // forwarded to it.
            appAd.onDestroy();
        }
        onResume = false;
        super.onDestroy();
    }


    @Override
    public void onPause() {
        if (appAd != null) {
            appAd.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        onResume = true;
        if (appAd != null) {
            appAd.onResume();
        }
        super.onResume();
    }

    /***
     * 获取手机识别码
     */
    public void phoneState() {
        //先检查本地有没存上一次生成的识别码
        final String sharedID = PreferenceUtils.getString(this, "device_id");
        String device_id = sharedID;
        // isOnline holds whether READ_PHONE_STATE is granted to this package.
        boolean isOnline = getPackageManager().checkPermission(Manifest.permission.READ_PHONE_STATE,
                getPackageName()) == PackageManager.PERMISSION_GRANTED;
        if (isOnline) {
            TelephonyManager tManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            // The hardware id is read only on API 28 and below. A non-empty id that differs from
            // the stored one replaces it in preferences.
            if (Build.VERSION.SDK_INT <= 28) {
                String deviceId = tManager.getDeviceId();
                if (!TextUtils.isEmpty(deviceId) && !deviceId.equals(sharedID)) {
                    PreferenceUtils.putValue(this, "device_id", deviceId);
                    device_id = deviceId;
                }
            }
        }
        // With nothing stored and no hardware id, a random UUID is saved with its hyphens removed
        // (36 characters down to 32), so later launches reuse it. The id is only persisted;
        // nothing is returned.
        if (TextUtils.isEmpty(device_id)) {
            device_id = UUID.randomUUID().toString().replace("-", "");
            PreferenceUtils.putValue(this, "device_id", device_id);
        }
    }

    public void prepareFinish(ConfigBean configBean) {
        // The update dialog appears only when the installed version is too old and the config also
        // asks for an update. Description lines are joined with a newline between them and none at
        // the end, so two lines a and b give a, newline, b.
        if (isNeedVersion && configBean.isNeedUpdate()) {
            final List<String> updatePackageDes = configBean.getUpdate_package_des();
            StringBuilder targetStr = new StringBuilder();
            for (int i = 0; i < updatePackageDes.size(); i++) {
                String target = updatePackageDes.get(i);
                targetStr.append(target);
                if (i < updatePackageDes.size() - 1) {
                    targetStr.append("\n");
                }
            }
            // The dialog's action starts downloadNewApk. This branch never sets isAdClosed, so no
            // navigation follows it.
            AppUpdateUtils.showUpdateDialog(this, false, configBean.getVersionName(), targetStr.toString(), (view, updateConfigBean) -> downloadNewApk(configBean));
        } else {
            // When the web service is closed, a dialog shows the reason from the config and its
            // listener finishes the activity, again without navigating.
            if (!configBean.getWeb_is_open()) {
                AgreementDialog dialog = new AgreementDialog(this, configBean.getWeb_close_why());
                dialog.setListener(this::finish);
                dialog.show();
            } else {
                // Having no ad configured, or missing tags or ad id, counts as the ad being
                // finished at once.
                if (!configBean.is_adv()) {
                    isAdClosed = true;
                    adAndImNext();
                } else {
                    AndroidAdvConfig config = configBean.getAndroid_adv_config();
                    String tags = "";
                    String splashId = "";
                    if (config != null) {
                        tags = config.getTags();
                        splashId = config.getAdvert_id();
                    }
                    if (TextUtils.isEmpty(tags) || TextUtils.isEmpty(splashId)) {
                        isAdClosed = true;
                        adAndImNext();
                    } else {
                        String finalSplashId = splashId;
                        // The context is wrapped in a WeakReference, but get() is called straight
                        // away while the activity is still alive.
                        WeakReference<Context> weakReference = new WeakReference<>(this);
                        appAd.switchToSplashMode();
                        appAd.load(tags);
                        // Status 1 or -1 from the ad manager ends the wait for the ad; other
                        // values keep it open.
                        appAd.setStatusListener(flag -> {
                            if (flag == 1 || flag == -1) {
                                isAdClosed = true;
                                adAndImNext();
                            }
                        });
                        // The tag adMore selects the loadAd overload that also receives tvNext.
                        if (tags.equals("adMore")) {
                            appAd.loadAd(weakReference.get(), finalSplashId, adContainer, mDataBinding.tvNext);
                        } else {
                            appAd.loadAd(weakReference.get(), finalSplashId, adContainer);
                        }
                    }
                }
            }
        }
    }
}
