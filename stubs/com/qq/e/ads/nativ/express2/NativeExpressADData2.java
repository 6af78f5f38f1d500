// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.
package com.qq.e.ads.nativ.express2;

import android.view.View;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/** One loaded native express ad. */
public interface NativeExpressADData2 {
    void setAdEventListener(AdEventListener listener);

    void setMediaListener(MediaEventListener listener);

    void setDownloadConfirmListener(DownloadConfirmListener listener);

    /** The ad's view once it has been rendered, else null. */
    View getAdView();

    void render();

    void destroy();
}
