// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.platform.mtg;

import android.app.Activity;

import ads2.SingleNativeAd;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.natives.ZjNativeAdListener;

/** Mintegral native ad. It is not part of this build, so a load fails and the dispatcher moves on. */
public class MtgNativeAdapter extends SingleNativeAd {

    public MtgNativeAdapter(Activity activity, String posId, String unitId, ZjNativeAdListener listener) {
        super(activity, posId, listener);
    }

    @Override
    public void loadAd() {
        onZjAdError(new ZjAdError(999997, "Platform not support"));
    }
}
