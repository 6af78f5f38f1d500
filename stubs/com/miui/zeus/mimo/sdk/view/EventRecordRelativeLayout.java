// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/** A layout that records where and when the user last touched it, for the ad's click report. */
public class EventRecordRelativeLayout extends RelativeLayout {
    private float downX;
    private float downY;
    private long downTime;

    public EventRecordRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            downTime = event.getEventTime();
        }
        return super.dispatchTouchEvent(event);
    }

    /** The last touch as JSON text: position, view size and time. */
    public String getViewEventInfo() {
        return "{\"x\":" + downX + ",\"y\":" + downY + ",\"width\":" + getWidth()
                + ",\"height\":" + getHeight() + ",\"time\":" + downTime + "}";
    }
}
