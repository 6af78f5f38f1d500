// Stand-in for the Tencent LiteAV player's video view (com.tencent.rtmp.ui), not served on Maven
// Central: a plain frame that a player puts its video surface into; no video is decoded here.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the player's video surface out of the view. */
    public void removeVideoView() {
        removeAllViews();
    }
}
