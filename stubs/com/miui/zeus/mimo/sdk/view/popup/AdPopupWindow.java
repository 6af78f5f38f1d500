// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * The popup an interstitial is shown in. It tells its listener when it is shown and when it is
 * dismissed; while locked (a video is playing) cancel does not dismiss it.
 */
public class AdPopupWindow extends PopupWindow {

    public interface OnWindowListener {
        void onShow(AdPopupWindow popup);

        void onDismiss(AdPopupWindow popup);
    }

    private OnWindowListener windowListener;
    private boolean locked;

    public AdPopupWindow(Context context) {
        super(context);
        setOnDismissListener(() -> {
            if (windowListener != null) {
                windowListener.onDismiss(this);
            }
        });
    }

    public void setOnWindowListener(OnWindowListener listener) {
        windowListener = listener;
    }

    /** With false a touch outside the popup does not dismiss it. */
    public void setOutsideDismiss(boolean dismiss) {
        setOutsideTouchable(dismiss);
        setFocusable(dismiss);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (windowListener != null) {
            windowListener.onShow(this);
        }
    }

    public void lock() {
        locked = true;
    }

    public void unlock() {
        locked = false;
    }

    public void cancel() {
        if (!locked && isShowing()) {
            dismiss();
        }
    }
}
