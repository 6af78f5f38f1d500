// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.base;

import android.content.Context;

import org.json.JSONObject;

/** Starts one ad network's SDK from its platform entry of the SDK config. */
public abstract class BaseSdkInitAdapter {
    private final Context context;
    public JSONObject config;

    public BaseSdkInitAdapter(Context context, JSONObject config) {
        this.context = context;
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    /** True when the network's SDK was started. */
    public abstract boolean init();
}
