/*
 * Passes fling gestures to a WheelView: the vertical velocity goes to scrollBy, and the fling is
 * reported as consumed.
 */
package ui.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    private final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView2) {
        this.wheelView = wheelView2;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Only the vertical velocity, in pixels per second, is passed on; horizontal velocity is
        // ignored.
        this.wheelView.scrollBy(f2);
        return true;
    }
}
