// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** A round image button (the video's play/pause button). */
public class CircleImageButton extends ImageButton {

    public CircleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
