/*
 * VideoView that fills all the space its parent offers, instead of keeping the video's aspect
 * ratio.
 */
package com.lanvinix.adlone.ad_type.csj;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {

    public FullScreenVideoView(Context context) {
        super(context);
    }

    /**
     * getDefaultSize(0, spec) returns the spec's size for EXACTLY and AT_MOST and 0 for
     * UNSPECIFIED, so under a 1080×1920 AT_MOST spec the view measures 1080×1920 and stretches the
     * video.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //全屏显示
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
