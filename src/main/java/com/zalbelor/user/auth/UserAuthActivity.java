/*
 * Runs real-name verification, with an optional fee first. A payment goes out through the pay
 * dialog and the view model, then comes back through one of several observers: WeChat, Alipay app,
 * Alipay web page or balance. Each success path calls startAuth, which only requests a nonce. The
 * nonce observer then checks the name and ID number, and getFaceId asks the WeBank server for a
 * faceId. openCloudFaceService starts the WeBank face SDK, whose result goes back to the view
 * model. isNeedShowPayDialog and isGoH5Pay carry intent across a config load and across leaving
 * for the web payment page.
 */
package com.zalbelor.user.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.XPopup;
import com.zalbelor.user.R;
import com.zalbelor.user.auth.verify.GetFaceId;
import com.zalbelor.user.auth.verify.SignUseCase;
import com.zalbelor.user.auth.verify.VerifyHandler;
import com.zalbelor.user.bean.NonceBean;
import com.zalbelor.user.databinding.UserActivityUserAuthBinding;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.tools.IdentifyCardValidate;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.mbank.wehttp.WeLog;
import com.webank.mbank.wehttp.WeReq;
import com.webank.mbank.wehttp.WeOkHttp;
import com.alvotia.base.bean.AliWebBean;
import com.alvotia.base.bean.AlipayBean;
import com.alvotia.base.bean.PayTypeBean;
import com.alvotia.base.bean.WxOrderBean;
import com.alvotia.base.entity.UserInfo;
import com.alvotia.base.pay.ali.AliPayHelper;
import com.alvotia.base.ui.BaseVmActivity;

import payresult.PayResultCallback;
import org.jetbrains.annotations.Nullable;
import wxpay.WxPayHelper;
import io.mtc.common.utils.ScreenUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserAuthActivity extends BaseVmActivity<AuthUserModel, UserActivityUserAuthBinding> {
    private static final String TAG = "UserAuthActivity";
    /**
     * Both come from Intent extras; checkOnId may rewrite id with an upper-case X before it is
     * sent anywhere.
     */
    private String name, id;
    private String appId;
    /**
     * nonce and order are copied from the nonce bean; userId is the logged-in user's id. All three
     * go into the faceId request or the SDK input.
     */
    private String nonce, order, userId;
    private VerifyHandler appHandler;
    private SignUseCase signUseCase;
    /**
     * Copied from the nonce bean and passed unchanged as the signature to both the faceId request
     * and the SDK.
     */
    private String sign = "";
    /**
     * Holds the pay_package of the Alipay bean; aliPay returns without paying while it is empty.
     */
    private String aliOrderNum = "";
    /**
     * When true, doneConfirm skips the payment dialog and goes straight to verification.
     */
    private boolean isPay = false;

    private Map<String, String> wxPay;

    private String money = "";
    /**
     * HTTP client for the faceId request; its timeouts and logging level are set once in
     * initHttp.
     */
    private WeOkHttp myOkHttp = new WeOkHttp();
    /**
     * Set when the dialog is requested before the payment methods have loaded; the pay-config
     * observer consumes it once and then shows the dialog.
     */
    public boolean isNeedShowPayDialog = false;
    /**
     * Set just before opening the web payment page; onResume consumes it once to ask for the
     * payment status after the user returns.
     */
    public boolean isGoH5Pay = false;

    /**
     * The extra keys must match those read in initWidget; money is later both shown in the dialog
     * and sent with the payment request.
     */
    public static void forward(Context context, String name, String id, boolean isPay, String money) {
        Intent intent = new Intent(context, UserAuthActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        intent.putExtra("isPay", isPay);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }


    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {
        wxPay = new HashMap<>();
        setTitleText(getString(R.string.auth_instructions));
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        appId = "YOUR_WEBANK_APP_ID";
        appHandler = new VerifyHandler(this);
        signUseCase = new SignUseCase(appHandler);
        initHttp();
        // Read synchronously from the app view model; the id is used as userId in both the faceId
        // request and the SDK input.
        UserInfo loginUser = getAppViewModel().getLoginUser().getValue();
        userId = loginUser.getId();
        isPay = getIntent().getBooleanExtra("isPay", false);
        money = getIntent().getStringExtra("money");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isGoH5Pay) {
            // Cleared before the request so that later resumes do not query the status again.
            isGoH5Pay = false;
            mViewModel.requestStatus("faceAuth", true);
        }
    }


    private void initHttp() {
        // All three timeouts are set to 20, and WeLog output is turned off for this client.
        myOkHttp.config()
                .timeout(20, 20, 20)
                .log(WeLog.Level.NONE);
    }

    @Override
    public void createObserver() {
        // On success, flags user info as updated for other observers of the shared event model,
        // opens the success screen with type 3 and closes this activity.
        mViewModel.isAuthSucc().observe(this, integer -> {
            if (integer) {
                getEventViewModel().getUserInfoHasUpdate().setValue(true);
                CommonSuccessActivity.forward(UserAuthActivity.this, getString(R.string.auth_title), getString(R.string.auth_title_success), 3);
                finish();
            }
        });

        mViewModel.getNonceBean().observe(this, nonceBean -> {
            nonce = nonceBean.getNonceStr();
            sign = nonceBean.getSign();
            order = nonceBean.getOrder_no();
            // All three values must be non-empty before the ID check runs; otherwise loading is
            // hidden with no message.
            if (nonce == null || nonce.length() == 0 || sign == null || sign.length() == 0 || order == null || order.length() == 0) {
                hiddenLoading();
            } else {
                checkOnId();
            }
        });

        mViewModel.isAuthFail().observe(this, aBoolean -> {
            if (aBoolean) {
                finish();
            }
        });

        // The WeChat result does not come back here; it arrives through getWxRechargeSuccess
        // below.
        mViewModel.getWxBean().observe(this, wxOrderBean -> {
            WxPayHelper wxPayHelper = new WxPayHelper(this);
            wxPayHelper.pay(wxOrderBean);
        });

        mViewModel.getAliBean().observe(this, alipayBean -> {
            aliOrderNum = alipayBean.getPay_package();
            aliPay();
        });

        getEventViewModel().getWxRechargeSuccess().observe(this, aBoolean -> {
            if (aBoolean) {
                startAuth();
                // Reset to false after handling, because the shared LiveData would otherwise
                // replay true to a new observer and start verification again.
                getEventViewModel().getWxRechargeSuccess().setValue(false);
            }
        });

        mViewModel.getPayTypeConfig().observe(this, payTypeBeans -> {
            // The config can load at other times; the dialog opens only when showPayDialog asked
            // for it and found the list empty.
            if (isNeedShowPayDialog) {
                isNeedShowPayDialog = false;
                showPayDialog();
            }
        });

        mViewModel.getAliWebBean().observe(this, aliWebBean -> {
            // Set before leaving, so the onResume that follows the return from the web page
            // triggers the status request.
            isGoH5Pay = true;
            Bundle bundle = new Bundle();
            bundle.putString("url", aliWebBean.getHtml());
            doIntent("/app/html", bundle);
        });

        mViewModel.getH5Pay().observe(this, aBoolean -> {
            if (aBoolean) {
                showToast(getString(R.string.pay_success));
                startAuth();
            }
        });

        mViewModel.getBalancePaySuccess().observe(this, aBoolean -> {
            if (aBoolean) {
                // Reset first so a replayed true does not start verification twice.
                mViewModel.getBalancePaySuccess().setValue(false);
                showToast(getString(R.string.pay_success));
                startAuth();
            }
        });
    }

    /**
     * Used for every payment method, not just Alipay. It sends the amount and the chosen type to
     * the view model, and the result comes back through the observers in createObserver.
     */
    private void alipay(String payType) {
        mViewModel.pay(money, payType);
    }

    public void doneConfirm(View v) {
        // For example, with isPay false and money "9.9" the dialog opens. With isPay true, or an
        // empty or null money, verification starts directly.
        if (!isPay && !TextUtils.isEmpty(money)) {
            showPayDialog();
        } else {
            startAuth();
        }
    }

    private void showPayDialog() {
        List<PayTypeBean> payTypeBeans = mViewModel.getPayTypeConfig().getValue();
        // A null or empty list starts a config load and marks the request, so the dialog opens
        // from the config observer instead.
        if (payTypeBeans == null || payTypeBeans.size() <= 0) {
            isNeedShowPayDialog = true;
            mViewModel.loadPayConfig();
            return;
        }
        AuthPayDialog popup = (AuthPayDialog) new XPopup.Builder(this)
                .asCustom(new AuthPayDialog(this, money, payTypeBeans, (v, type) -> {
                    alipay(type.toString());
                }));
        popup.show();
    }

    private void startAuth() {
        // Only requests the nonce; the rest of the flow is driven by the nonce observer.
        mViewModel.getVerifyNonce();
    }

    //支付宝支付
    private void aliPay() {
        if (TextUtils.isEmpty(aliOrderNum)) return;
        AliPayHelper helper = new AliPayHelper(this);
        helper.setPayResultCallback(new PayResultCallback() {
            @Override
            public void onSuccess() {
                showToast(ScreenUtils.getApp().getResources().getString(R.string.pay_success));
                startAuth();
            }

            @Override
            public void onFail() {
                showToast(ScreenUtils.getApp().getResources().getString(R.string.pay_fail));
            }
        });
        helper.pay(aliOrderNum);
    }

    private void checkOnId() {
        if (name == null || name.length() == 0) {
            hiddenLoading();
            showToast(getString(R.string.auth_name_empty));
            return;
        }
        if (id == null || id.length() == 0) {
            hiddenLoading();
            showToast(getString(R.string.auth_number_empty));
            return;
        }

        // Only a lower-case x is upper-cased, e.g. "...123x" becomes "...123X", so the value is
        // validated and sent in that form.
        if (id.contains("x")) {
            id = id.replace('x', 'X');
        }
        new IdentifyCardValidate();

        // The ID is accepted only when the returned string equals it exactly; any other returned
        // text counts as invalid.
        String validate_id = IdentifyCardValidate.validate_effective(id);
        //刷脸注册接口
        if (validate_id.equals(id)) {
            LogUtils.d(TAG, "Param right! Called Face Verify Sdk MODE=" + "data_mode_act_desense");
            getFaceId(FaceVerifyStatus.Mode.ACT, sign);
        } else {
            hiddenLoading();
            showToast(getString(R.string.auth_number_error));
        }
    }

    /**
     * Shows loading before the request. Every failure branch below hides it, while the success
     * branch leaves it visible until the SDK's login callback.
     */
    public void getFaceId(FaceVerifyStatus.Mode mode, String sign2) {
        LogUtils.d(TAG, "start getFaceId: ");
        GetFaceId.GetFaceIdParam getFaceIdParam = new GetFaceId.GetFaceIdParam();
        getFaceIdParam.orderNo = order;
        getFaceIdParam.wbappid = appId;
        getFaceIdParam.version = "1.0.0";
        getFaceIdParam.userId = userId;
        getFaceIdParam.sign = sign2;
        getFaceIdParam.name = name;
        getFaceIdParam.idNo = id;
        showLoading(getString(R.string.auth_init_sdk));
        GetFaceId.request(myOkHttp, "https://idasc.webank.com/api/server/getfaceid", getFaceIdParam, new WeReq.Callback<GetFaceId.GetFaceIdResponse>() {

            @Override
            public void onSuccess(WeReq request, GetFaceId.GetFaceIdResponse response) {
                if (response != null) {
                    String code = response.code;
                    // Only code "0" counts as success; any other code is logged along with the
                    // message.
                    if (code.equals("0")) {
                        GetFaceId.Result pidData = response.result;
                        if (pidData != null) {
                            String faceId = pidData.faceId;
                            // A success response can still lack a faceId, and that case is treated
                            // as an initialisation failure.
                            if (TextUtils.isEmpty(faceId)) {
                                hiddenLoading();
                                LogUtils.d(TAG, "faceId为空:");
                                showToast(getString(R.string.auth_init_fail));
                                return;
                            }
                            LogUtils.d(TAG, "faceId请求成功:" + faceId);
                            openCloudFaceService(mode, appId, order, sign2, faceId);
                        } else {
                            hiddenLoading();
                            LogUtils.d(TAG, "faceId请求失败:getFaceIdResponse result is null.");
                            showToast(getString(R.string.auth_init_fail));
                        }
                    } else {
                        hiddenLoading();
                        LogUtils.d(TAG, "faceId请求失败:code=" + code +
                                "msg=" + response.msg);
                        showToast(getString(R.string.auth_init_fail));
                    }
                } else {
                    hiddenLoading();
                    LogUtils.d(TAG, "faceId请求失败:getFaceIdResponse is null.");
                    showToast(getString(R.string.auth_init_fail));
                }
            }

            @Override
            public void onStart(WeReq request) {

            }

            @Override
            public void onFailed(WeReq request, int httpCode, int errorCode, String message,
                    IOException exception) {
                LogUtils.d(TAG, "faceId请求失败:code=" + errorCode + ",message=" + message);
                // Unlike the other branches, this toast includes the raw error code and message.
                showToast(getString(R.string.auth_init) + "(faceId:code=" + errorCode + ",message=" + message);
                hiddenLoading();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Builds the SDK input from the faceId, order, app id, version "1.0.0", the nonce field,
     * userId, sign, mode and licence. Because it reads nonce from the field, it must run after the
     * nonce observer has filled that field.
     */
    public void openCloudFaceService(FaceVerifyStatus.Mode mode, String app_id, String order_no, String sign2, String faceId) {

        final Bundle data = new Bundle();
        data.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(
                faceId,
                order_no,
                app_id,
                "1.0.0",
                nonce,
                userId,
                sign2,
                mode,
                "YOUR_WEBANK_LICENCE"
        ));
        data.putBoolean("showSuccessPage", true);//刷脸成功页是否展示
        data.putBoolean("showFailPage", true);//刷脸失败页是否展示
        data.putString("colorMode", "black");//刷脸提示语字体颜色
        data.putBoolean("videoUpload", true);//是否上传刷脸的原始视频
        data.putBoolean("enableCloseEyes", true);//动作活体中闭眼动作是否展示
        data.putBoolean("playVoice", true);//是否播放闭眼和张嘴声音
        data.putString("compareType", "idCard");//比对类型，固定值为idCard(刷姓名公安库)

        // The face page is not started until the login callback reports success.
        WbCloudFaceVerifySdk.getInstance().initSdk(UserAuthActivity.this, data, new WbCloudFaceVeirfyLoginListner() {

            //刷脸流程初始化成功的回调。
            @Override
            public void onLoginSuccess() {
                LogUtils.d(TAG, "onLoginSuccess: ");
                //初始化成功后，再启动刷脸页
                hiddenLoading();
                // A successful result reports the name, ID and the result's order number to the
                // view model. A failed one is serialised whole to JSON as the failure reason.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(UserAuthActivity.this, result -> {
                    if (result != null) {
                        if (result.isSuccess()) {
                            LogUtils.d(TAG, "onSuccess: ");
                            //认证成功 根据sdk返回结果字段进行相应的UI处理
                            mViewModel.userAuthSuccess(name, id, result.getOrderNo());
                        } else {
                            showToast(getString(R.string.auth_fail));
                            WbFaceError error = result.getError();
                            //刷脸失败原因
                            if (error != null) {
                                String sb = "刷脸失败！domain=" + error.getDomain() +
                                        " ;code= " + error.getCode() +
                                        " ;desc=" + error.getDesc() + ";reason=" + error.getReason();
                                if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                    //比对失败
                                    float liveRate = result.getLiveRate();//活体
                                    float similarity = result.getSimilarity();//相似度
                                }
                            }
                            String failReason = GsonUtils.toJson(result);
                            mViewModel.userAuthFail(name, id, result.getOrderNo(), failReason);
                        }
                    } else {
                        // With no result there is no order number, so an empty one is reported.
                        String failReason = "认证失败" + "dk返回result为空: ";
                        mViewModel.userAuthFail(name, id, "", failReason);
                    }
                });
            }

            //刷脸流程初始化失败的回调。
            @Override
            public void onLoginFailed(WbFaceError error) {
                hiddenLoading();
                showToast(getString(R.string.auth_fail));
                LogUtils.d(TAG, "onLoginFailed: ");
                String failReason = "";
                if (error != null) {
                    //登录刷脸sdk失败，此时可以将sdk返回的domain、code、desc、reaso信息提供给技术支持，方便更快的定位问题
                    String sb = "登录失败！domain=" + error.getDomain() +
                            " ;code= " + error.getCode() +
                            " ;desc=" + error.getDesc() + ";reason=" + error.getReason();
                    // A parameter error is only logged; other domains also show the error
                    // description in a second toast.
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        sb += "传入参数有误！" + error.getDesc();
                    } else {
                        sb += "登录刷脸sdk失败！" + error.getDesc();
                        showToast(getString(R.string.auth_fail) + error.getDesc());
                    }
                    LogUtils.d(sb);
                    // The whole error object, serialised to JSON, becomes the reason reported to
                    // the view model.
                    failReason = GsonUtils.toJson(error);
                } else {
                    String msg = "sdk返回error为空: ";
                    failReason += msg;
                }
                // Reached on every login failure, with or without an error object, so the view
                // model always hears about the failure.
                mViewModel.userAuthFail(name, id, "", failReason);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.user_activity_user_auth;
    }

    @Override
    public void loadData() {

    }

}
