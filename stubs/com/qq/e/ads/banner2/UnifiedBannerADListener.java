// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onADReceive();

    void onADExposure();

    void onADClicked();

    void onADClosed();

    void onADLeftApplication();

    void onNoAD(AdError error);
}
