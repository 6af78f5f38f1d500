// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.platform.gdt.adapters;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.ad.express.ZjExpressFeedFullVideoListener;

import expressbase.ExpressAdBase;

/** GDT full-video feed. It is not part of this build, so a load fails and the dispatcher moves on. */
public class GdtExpressFeedAdapter extends ExpressAdBase {

    public GdtExpressFeedAdapter(Activity activity, String posId, ZjSize viewSize, ZjExpressFeedFullVideoListener adListener) {
        super(activity, posId, viewSize, adListener);
    }

    @Override
    public void loadAd(int count) {
        onZjAdError(new ZjAdError(999997, "Platform not support"));
    }
}
