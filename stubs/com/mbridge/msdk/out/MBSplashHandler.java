// Stand-in for the Mintegral/MBridge ad SDK (com.mbridge.msdk.out), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

/** A splash: a blank view that counts down the set seconds and then dismisses itself. */
public class MBSplashHandler {
    private static final long TICK_MS = 1000;
    /** Load request types reported to the load listener. */
    private static final int REQ_PRELOAD = 1;
    private static final int REQ_LOAD_AND_SHOW = 2;
    /** Dismiss type when the countdown ran out. */
    private static final int DISMISS_COUNTDOWN = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final MBridgeIds ids;
    private final int countDownSeconds;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;
    private long loadTimeOut;
    private boolean ready;

    /**
     * canSkip is ignored here; the SDK shows a skip button when it is true.
     */
    public MBSplashHandler(Activity activity, String placementId, String unitId, boolean canSkip, int countDownSeconds) {
        this.activity = activity;
        this.ids = new MBridgeIds(placementId, unitId);
        this.countDownSeconds = countDownSeconds;
    }

    /**
     * Never read here, unlike the SDK's load timeout; loads here always succeed.
     */
    public void setLoadTimeOut(long seconds) {
        loadTimeOut = seconds;
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        showListener = listener;
    }

    public void preLoad() {
        handler.post(() -> {
            ready = true;
            if (loadListener != null) {
                loadListener.onLoadSuccessed(ids, REQ_PRELOAD);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAndShow(ViewGroup container) {
        handler.post(() -> {
            ready = true;
            if (loadListener != null) {
                loadListener.onLoadSuccessed(ids, REQ_LOAD_AND_SHOW);
            }
            show(container);
        });
    }

    public void show(ViewGroup container) {
        if (!ready || container == null) {
            if (showListener != null) {
                showListener.onShowFailed(ids, ready ? "container is null" : "ad not ready");
            }
            return;
        }
        ready = false;
        View ad = new View(activity);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setOnClickListener(v -> {
            if (showListener != null) {
                showListener.onAdClicked(ids);
            }
        });
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (showListener == null) {
            return;
        }
        showListener.onShowSuccessed(ids);
        long total = countDownSeconds * TICK_MS;
        long end = SystemClock.uptimeMillis() + total;
        for (long left = total; left >= 0; left -= TICK_MS) {
            long remaining = left;
            handler.postAtTime(() -> showListener.onAdTick(ids, remaining), end - left);
        }
        handler.postAtTime(() -> {
            container.removeView(ad);
            showListener.onDismiss(ids, DISMISS_COUNTDOWN);
        }, end);
    }
}
