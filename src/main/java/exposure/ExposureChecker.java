/*
 * Polls a view through its Handler until the view counts as exposed, then calls ShowCallback once
 * and stops. The first check runs when the caller runs or posts this Runnable, and each failed
 * check reposts it 500 ms later, with no limit on attempts.
 */
package exposure;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

/** Checks, until it happens, that the ad view is on screen with at least half of it visible. */
public class ExposureChecker implements Runnable {
    private static final long CHECK_INTERVAL_MS = 500;

    public interface ShowCallback {
        void onAdShow();
    }

    private final Handler handler;
    private final View view;
    private final ShowCallback callback;

    public ExposureChecker(Handler handler, View view, ShowCallback callback) {
        this.handler = handler;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void run() {
        Rect visible = new Rect();
        // Exposed means shown with a visible rectangle covering at least half the view's area, in
        // long math so large sizes cannot overflow; e.g. a 100x200 view needs 10000 visible
        // pixels. Without the final size checks, a zero-size view would pass because 0 >= 0.
        boolean shown = view.isShown() && view.getGlobalVisibleRect(visible)
                && (long) visible.width() * visible.height() * 2 >= (long) view.getWidth() * view.getHeight()
                && view.getWidth() > 0 && view.getHeight() > 0;
        if (shown) {
            callback.onAdShow();
        } else {
            handler.postDelayed(this, CHECK_INTERVAL_MS);
        }
    }
}
