// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.

package com.zj.zjsdk.internal.ks;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjFullScreenVideoAdListener;
import com.zj.zjsdk.base.BaseFullScreenVideoAd;

/** Kuaishou full-screen video. That network's full-screen video is not part of this build, so a load fails and the dispatcher moves on. */
public class KsFullScreenVideoAdapter extends BaseFullScreenVideoAd {

    public KsFullScreenVideoAdapter(Activity activity, String posId, ZjFullScreenVideoAdListener adListener) {
        super(activity, posId, adListener);
    }

    @Override
    public void loadAd() {
        onZjAdError(new ZjAdError(999997, "Platform not support"));
    }

    @Override
    public void showAd() {
        zjAdNotLoaded();
    }
}
