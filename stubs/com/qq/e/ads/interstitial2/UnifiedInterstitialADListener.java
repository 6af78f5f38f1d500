// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.

package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError error);

    void onADOpened();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();

    void onRenderSuccess();

    void onRenderFail();
}
