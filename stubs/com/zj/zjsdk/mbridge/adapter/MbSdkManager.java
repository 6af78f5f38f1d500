// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.

package com.zj.zjsdk.mbridge.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.MBRewardVideoHandler;

import java.util.Map;

/** Starts the Mintegral SDK and hands out its ad handlers. */
public class MbSdkManager {

    public interface InitListener {
        void onInitSuccess(String appId, String appKey);

        void onInitFail(String msg);
    }

    private static MbSdkManager instance;
    private String appId;
    private String appKey;

    public static synchronized MbSdkManager getInstance() {
        if (instance == null) {
            instance = new MbSdkManager();
        }
        return instance;
    }

    public void initSdk(Context context, String appKey, String appId, boolean agreed, Map<String, String> options, InitListener listener) {
        this.appId = appId;
        this.appKey = appKey;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInitSuccess(appId, appKey);
            }
        });
    }

    public MBRewardVideoHandler getRewardVideoHandler(Activity activity, String placementId, String unitId) {
        return new MBRewardVideoHandler(activity, placementId, unitId);
    }
}
