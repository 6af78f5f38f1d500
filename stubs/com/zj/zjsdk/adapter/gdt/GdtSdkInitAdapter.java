// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.adapter.gdt;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.zj.zjsdk.base.BaseSdkInitAdapter;

import org.json.JSONObject;

/** Starts the GDT SDK from its platform entry of the SDK config. */
public class GdtSdkInitAdapter extends BaseSdkInitAdapter {

    public GdtSdkInitAdapter(Context context, JSONObject config) {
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
        GDTAdSdk.init(getContext(), appId);
        return true;
    }
}
