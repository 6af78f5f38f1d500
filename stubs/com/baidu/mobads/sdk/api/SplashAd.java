// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), not served on Maven Central: no network;
// ads are blank views that run the caller's own callbacks (loaded, shown, closed). Called members only.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    /** How long the blank splash stays before it dismisses itself. */
    private static final long SHOW_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String adPlaceId;
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this(context, adPlaceId, listener);
    }

    /**
     * Loads (no network: a blank view), shows it in the container and dismisses it later; with no
     * container it only loads.
     */
    public void loadAndShow(ViewGroup container) {
        handler.post(() -> {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
            if (container == null) {
                return;
            }
            View ad = new View(container.getContext());
            ad.setBackgroundColor(Color.LTGRAY);
            ad.setContentDescription("baidu splash " + adPlaceId);
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdPresent();
            handler.postDelayed(() -> {
                container.removeView(ad);
                listener.onAdDismissed();
            }, SHOW_MS);
        });
    }
}
