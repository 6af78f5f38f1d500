// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    private static final long SHOW_MS = 3000;

    public interface SplashAdListener {
        void onAdLoaded();

        void onAdLoadFailed(int errorCode, String errorMessage);

        void onAdShow();

        void onAdRenderFailed();

        void onAdClick();

        void onAdDismissed();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewGroup container;
    private View adView;

    /** Loads (no network: a blank view), shows it in the container and dismisses it later. */
    public void loadAndShow(ViewGroup container, String tagId, SplashAdListener listener) {
        handler.post(() -> {
            if (container == null) {
                listener.onAdLoadFailed(-1, "container is null");
                return;
            }
            listener.onAdLoaded();
            this.container = container;
            adView = new View(container.getContext());
            adView.setBackgroundColor(Color.LTGRAY);
            adView.setContentDescription("mimo splash " + tagId);
            container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdShow();
            handler.postDelayed(() -> {
                removeAdView();
                listener.onAdDismissed();
            }, SHOW_MS);
        });
    }

    /** Stops the countdown and takes the blank view away; no callback follows. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        removeAdView();
    }

    private void removeAdView() {
        if (container != null && adView != null) {
            container.removeView(adView);
        }
        adView = null;
        container = null;
    }
}
