// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.ad.natives;

import com.zj.zjsdk.ad.ZjAdError;

import java.util.List;

/** Events of a list of native ads. */
public interface ZjNativeAdListListener {
    void onZjNativeAdLoaded(List<ZjNativeAdData> adData);

    void onZjAdError(ZjAdError error);
}
