// Stand-in for the Sigmob ad SDK (com.sigmob.windad), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.
package com.sigmob.windad.Splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;

/** A splash: a blank view shown in the container, closed after a few seconds. */
public class WindSplashAD {
    private static final long SHOW_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;

    public WindSplashAD(Activity activity, WindSplashAdRequest request, WindSplashADListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdOnly() {
        handler.post(listener::onSplashAdSuccessLoad);
    }

    public void loadAdAndShow(ViewGroup container) {
        handler.post(() -> {
            listener.onSplashAdSuccessLoad();
            present(container);
        });
    }

    public void showAd(ViewGroup container) {
        handler.post(() -> present(container));
    }

    private void present(ViewGroup container) {
        if (container == null) {
            listener.onSplashAdFailToLoad(new WindAdError(600102, "container is null"), request.placementId);
            return;
        }
        View ad = new View(activity);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setOnClickListener(v -> listener.onSplashAdClicked());
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onSplashAdSuccessPresent();
        handler.postDelayed(() -> {
            if (!request.disableAutoHideAd) {
                container.removeView(ad);
            }
            listener.onSplashClosed();
        }, SHOW_MS);
    }
}
