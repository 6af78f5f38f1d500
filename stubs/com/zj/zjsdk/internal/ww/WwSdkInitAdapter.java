// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.internal.ww;

import android.content.Context;

import com.zj.zjsdk.base.BaseSdkInitAdapter;

import org.json.JSONObject;

/** Starts the Weiwen SDK from its platform entry of the SDK config. */
public class WwSdkInitAdapter extends BaseSdkInitAdapter {

    public WwSdkInitAdapter(Context context, JSONObject config) {
        super(context, config);
    }

    @Override
    public boolean init() {
        // The Weiwen SDK is not part of this build.
        return false;
    }
}
