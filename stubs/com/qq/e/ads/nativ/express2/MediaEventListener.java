// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.
package com.qq.e.ads.nativ.express2;

/** Video events of a native express ad. */
public interface MediaEventListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onVideoError();

    void onVideoPageOpen();

    void onVideoPageClose();
}
