// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.ad;

import android.view.View;

/** Events of a DSP feed ad. */
public interface ZjDspFeedAdListener {
    void onFeedAdShow(ZjDspFeedAd ad);

    void onFeedAdRenderSucceed(ZjDspFeedAd ad, View view);

    void onFeedAdClicked(ZjDspFeedAd ad);
}
