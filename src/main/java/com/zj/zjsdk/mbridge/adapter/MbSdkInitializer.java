/*
 * Reads appId and appKey from the JSON config and starts the MBridge SDK through MbSdkManager,
 * logging the init outcome.
 */
package com.zj.zjsdk.mbridge.adapter;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import com.zj.zjsdk.base.BaseSdkInitAdapter;

public class MbSdkInitializer extends BaseSdkInitAdapter {
    private final static String TAG = "j";

    public MbSdkInitializer(Context context, JSONObject config) {
        super(context, config);
    }

    @Override
    public boolean init() {
        // Returns true as soon as initSdk returns. The listener only logs, so a failure reported
        // to onInitFail does not change the result. A null config or context, or a missing key
        // that makes getString throw, gives false.
        if (config != null && getContext() != null) {
            try {
                String appKey;
                String sdkAppId = config.getString("appId");
                appKey = config.getString("appKey");

                if (sdkAppId != null) {
                    MbSdkManager.getInstance().initSdk(getContext(), appKey, sdkAppId, true, null, new MbSdkManager.InitListener() {
                        @Override
                        public void onInitSuccess(String s, String s1) {
                            Log.e("SDKInitStatus", "onInitSuccess");
                        }

                        @Override
                        public void onInitFail(String s) {
                            Log.e("SDKInitStatus", "onInitFail");
                        }
                    });
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
}
