// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.platform.tt.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.ad.express.ZjExpressFullVideoFeedListener;

import expressbase.ExpressFeedBase;

/** Pangle/CSJ full-video feed. It is not part of this build, so a load reports a failure. */
public class TtExpressFullVideoAdapter extends ExpressFeedBase {

    public TtExpressFullVideoAdapter(Activity activity, String posId, ViewGroup container, ZjSize viewSize, ZjExpressFullVideoFeedListener adListener) {
        super(activity, posId, viewSize, adListener);
    }

    @Override
    public void loadAd(int count) {
        adListener.onZjAdError(new ZjAdError(999997, "Platform not support"));
    }
}
