// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.platform.ks;

import android.app.Activity;

import ads2.SingleNativeAd;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.natives.ZjNativeAdListener;

/** Kuaishou native ad. It is not part of this build, so a load fails and the dispatcher moves on. */
public class KsNativeAdapter extends SingleNativeAd {

    public KsNativeAdapter(Activity activity, String posId, ZjNativeAdListener listener) {
        super(activity, posId, listener);
    }

    @Override
    public void loadAd() {
        onZjAdError(new ZjAdError(999997, "Platform not support"));
    }
}
