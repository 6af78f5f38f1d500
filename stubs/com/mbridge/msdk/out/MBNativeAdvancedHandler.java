// Stand-in for the Mintegral/MBridge ad SDK (com.mbridge.msdk.out), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A self-rendered native ad: a blank view of the set size, reported once it is on screen. */
public class MBNativeAdvancedHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final MBridgeIds ids;
    private NativeAdvancedAdListener listener;
    private FrameLayout adView;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private MBMultiStateEnum closeButtonState;
    private int muteState;
    private int loopPlay;

    public MBNativeAdvancedHandler(Activity activity, String placementId, String unitId) {
        this.activity = activity;
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setNativeViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Stored only; the blank ad has no close button, mute control or video, so these settings
     * change nothing here.
     */
    public void setCloseButtonState(MBMultiStateEnum state) {
        closeButtonState = state;
    }

    public void setPlayMuteState(int state) {
        muteState = state;
    }

    public void autoLoopPlay(int mode) {
        loopPlay = mode;
    }

    public void setAdListener(NativeAdvancedAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            adView = new FrameLayout(activity);
            adView.setBackgroundColor(Color.LTGRAY);
            adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            adView.setOnClickListener(v -> listener.onClick(ids));
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onLogImpression(ids);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            listener.onLoadSuccessed(ids);
        });
    }

    public ViewGroup getAdViewGroup() {
        return adView;
    }
}
