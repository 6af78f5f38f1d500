// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.internal.zj;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;
import com.zj.zjsdk.base.BaseInterstitialAd;

/** ZJ DSP interstitial. It is not part of this build, so a load fails and the dispatcher moves on. */
public class ZjInterstitialAdapter extends BaseInterstitialAd {

    public ZjInterstitialAdapter(Activity activity, String posId, ZjInterstitialAdListener adListener) {
        super(activity, posId, adListener);
    }

    @Override
    public void loadAd() {
        onZjAdError(new ZjAdError(999997, "Platform not support"));
    }

    @Override
    public void showAd() {
        onZjAdError(new ZjAdError(999997, "Platform not support"));
    }

    @Override
    public void showAd(Activity activity) {
        onZjAdError(new ZjAdError(999997, "Platform not support"));
    }

    @Override
    public void showAsPopup() {
        onZjAdError(new ZjAdError(999997, "Platform not support"));
    }
}
