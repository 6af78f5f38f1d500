// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.ad;

import android.view.View;

/** Events of a DSP full-video feed ad. */
public interface ZjDspFeedFullVideoAdListener {
    void onRenderSuccess(View view, float width, float height);

    void onAdClicked(View view);
}
