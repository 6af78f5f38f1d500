// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.ad;

import java.util.List;

/** Events of a list of native express ads. */
public interface ZjNativeExpressAdListListener {
    void onZjNativeExpressAd(List<ZjNativeAd> ads);

    void onZjAdShow();

    void onZjAdClicked();

    void onZjAdError(ZjAdError error);
}
