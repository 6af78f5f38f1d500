/*
 * Launches a WeChat mini program configured for a position. The constructor keeps the activity
 * weakly, reads the "WECHAT_MINI" config and reports 999999 when none exists; for platform "mini"
 * it pushes a start event and reads the app id from config.adId, plus mini_id and adUnitId from
 * params and the caller's userId. loadAd then builds a WXLaunchMiniProgram request through the
 * WeChat OpenSDK, putting adUnitId, the SDK app id and the user id into the launch path, and sends
 * it. Missing parameters or a collected activity are reported through onZjAdError.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zj.zjsdk.internal.log.AdLog;
import com.zj.zjsdk.internal.log.AdLogImpl;
import com.zj.zjsdk.base.AdBase;
import com.zj.zjsdk.core.config.ZjSdkConfig;

import java.lang.ref.WeakReference;

public class ZjMiniPrograms extends AdBase {
    private static final String TAG = ZjMiniPrograms.class.getSimpleName();
    public String mAppId;//微信小程序的appid
    public String mini_id = "";//拉起小程序的原始id
    public String mUserId = "";//程序传入以区分不同的用户
    public String mAdUnitId = "";//广告位参数
    public ZjSdkConfig.AdConfig adConfig;
    public AdLog adLog;
    public ZjMiniListener adListener;
    public String platform;
    public WeakReference<Activity> reference;

    public ZjMiniPrograms(Activity activity, String adid, String userId, ZjMiniListener adListener) {
        this.reference = new WeakReference<>(activity);
        this.adLog = new AdLogImpl(this.platform, adid);
        this.adLog.adType = "WECHAT_MINI";
        this.adConfig = ZjSdkConfig.instance().getAdConfig(adid, "WECHAT_MINI");
        this.adListener = adListener;
        // Only null is rejected here; unlike the other ad classes, isValid is not checked.
        if (this.adConfig == null) {
            if (adListener == null) {
                return;
            }
            adListener.onZjAdError(new ZjAdError(999999, "未找到广告位"));
            return;
        }
        Log.i(TAG, adConfig.platform);
        Log.i(TAG, adConfig.adId);
        if (adConfig.platform.equals("mini")) {
            setPlatAndId(adConfig.platform, adid);
            try {
                // With null params mAppId is never set; the getString below then throws and is
                // caught, and loadAd later reports 999998.
                if (this.adConfig.params != null) {
                    this.mAppId = adConfig.adId;
                    // A missing mini_id throws to the outer catch (999997) after mAppId is already
                    // set, so mAdUnitId and mUserId keep their defaults.
                    this.mini_id = this.adConfig.params.getString("mini_id");
                }
                try {
                    this.mAdUnitId = this.adConfig.params.getString("adUnitId");
                } catch (Exception unused) {
                }
                // A null or empty userId keeps the default empty string.
                if (!TextUtils.isEmpty(userId)) {
                    this.mUserId = userId;
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (adListener != null) {
                    adListener.onZjAdError(new ZjAdError(999997, "未找到小程序id"));
                }
            }
        }
    }

    public Activity getActivity() {
        if (this.reference != null) {
            return this.reference.get();
        }
        return null;
    }

    private void setPlatAndId(String plat, String posId) {
        this.adLog.platform = plat;
        this.adLog.adId = posId;
        this.adLog.setEvent("Event_Start", "onZjAdStart");
        super.onZjPushLog(getActivity(), this.adLog);
    }

    public void loadAd() {
        // adConfig is non-null even when the platform was not "mini"; in that case mAppId is null
        // and showMiniPrograms reports a parameter error.
        if (this.adConfig != null) {
            showMiniPrograms(getActivity(), this.mAppId, this.mini_id, mAdUnitId);
        }
    }

    private void showMiniPrograms(Activity ctx, String appid, String mini_id, String adUnitId) {

        Log.d("test", "showMiniPrograms...appId = " + appid + ", mini_id = " + mini_id);

        if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(mini_id)) {
            if (adListener != null) {
                adListener.onZjAdError(new ZjAdError(999998, "广告参数异常"));
            }
            return;
        }

        // The weakly held activity may already be collected, so the launch fails with 999998.
        if (ctx == null) {
            if (adListener != null) {
                adListener.onZjAdError(new ZjAdError(999998, "拉起失败"));
            }
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(ctx, appid);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = mini_id;  // 填小程序原始id
        // Example: adUnitId "u1", zj_appId "z" and no user id give
        // "pages/tab_home?adUnitId=u1&adUnitAppId=z&adUnitUid=".
        req.path = "pages/tab_home?adUnitId=" + adUnitId + "&adUnitAppId=" + ZjSdkConfig.instance().zj_appId + "&adUnitUid=" + mUserId;  // 拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
