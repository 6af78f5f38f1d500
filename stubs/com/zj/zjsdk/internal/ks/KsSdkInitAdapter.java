// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.internal.ks;

import android.content.Context;

import com.zj.zjsdk.base.BaseSdkInitAdapter;

import org.json.JSONObject;

/** Starts the Kuaishou SDK from its platform entry of the SDK config. */
public class KsSdkInitAdapter extends BaseSdkInitAdapter {

    public KsSdkInitAdapter(Context context, JSONObject config) {
        super(context, config);
    }

    @Override
    public boolean init() {
        // The Kuaishou SDK is not part of this build.
        return false;
    }
}
