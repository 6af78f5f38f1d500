// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.internal.tt;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeExpressAdListListener;
import com.zj.zjsdk.base.BaseAdList;

/** Pangle/CSJ native express ad list. It is not part of this build, so a load fails and the dispatcher moves on. */
public class TtNativeExpressListAd extends BaseAdList {

    public TtNativeExpressListAd(Activity activity, String posId, ZjNativeExpressAdListListener adListener) {
        super(activity, posId, adListener);
    }

    @Override
    public void loadAd(int count) {
        onZjAdError(new ZjAdError(999997, "Platform not support"));
    }
}
