// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.internal.tt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zj.zjsdk.base.BaseSdkInitAdapter;

import org.json.JSONObject;

/** Starts the Pangle/CSJ SDK from its platform entry of the SDK config. */
public class TtSdkInitAdapter extends BaseSdkInitAdapter {

    public TtSdkInitAdapter(Context context, JSONObject config) {
        super(context, config);
    }

    @Override
    public boolean init() {
        if (config == null || getContext() == null) {
            return false;
        }
        String appId = config.optString("appId");
        if (appId.isEmpty()) {
            return false;
        }
        TTAdSdk.init(getContext(), new TTAdConfig.Builder().appId(appId).build(), null);
        return true;
    }
}
