// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.ad;

import com.zj.zjdsp.ad.assist.ZjDspAdError;

/** Events of a DSP splash ad. */
public interface ZjDspSplashAdListener {
    void onSplashAdLoaded();

    void onSplashAdShow();

    void onSplashAdClicked();

    void onSplashAdSkip();

    void onSplashAdTickOver();

    void onSplashAdDismissed();

    void onSplashAdTimeOut();

    void onSplashAdError(ZjDspAdError error);
}
