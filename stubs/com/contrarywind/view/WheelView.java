// Stand-in for Android-PickerView's WheelView (com.contrarywind.view), not served on Maven
// Central: a view whose content offset can be flung; scrollBy(velocityY) starts a fling that
// slows down and moves the offset until it stops.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

public class WheelView extends View {
    private final OverScroller scroller;
    private int totalScrollY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
    }

    public void scrollBy(float velocityY) {
        scroller.forceFinished(true);
        // Flinging down (positive velocity) moves the content down, so the offset falls.
        scroller.fling(0, totalScrollY, 0, (int) -velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            totalScrollY = scroller.getCurrY();
            postInvalidateOnAnimation();
        }
    }
}
