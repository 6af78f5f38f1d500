// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.platform.gdt.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.express.ZjExpressFullVideoFeedListener;

import expressbase.ExpressFeedBase;

/** GDT full-video feed. It is not part of this build, so a load reports a failure. */
public class GdtExpressFullVideoAdapter extends ExpressFeedBase {

    public GdtExpressFullVideoAdapter(Activity activity, String posId, ZjExpressFullVideoFeedListener adListener, ViewGroup container) {
        super(activity, posId, null, adListener);
    }

    @Override
    public void loadAd(int count) {
        adListener.onZjAdError(new ZjAdError(999997, "Platform not support"));
    }
}
