// Stand-in for the Sigmob ad SDK (com.sigmob.windad), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.

package com.sigmob.windad.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.sigmob.windad.WindAdError;

import java.util.Map;

/**
 * In this stub, loading never fails and fetches nothing: once a listener is set, loadAd reports
 * pre-load and load success on the next main-loop turn, and show plays a blank dialog that closes
 * after three seconds. The Sigmob SDK instead requests an ad over the network and can report a
 * load error.
 */
public class WindInterstitialAd {
    private static final long PLAY_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final WindInterstitialAdRequest request;
    private WindInterstitialAdListener listener;
    private boolean ready;
    private Dialog dialog;

    public WindInterstitialAd(Activity activity, WindInterstitialAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onInterstitialAdPreLoadSuccess(request.placementId);
            ready = true;
            listener.onInterstitialAdLoadSuccess(request.placementId);
        });
    }

    /** Plays a blank full-screen ad that ends and closes itself. */
    public void show(Activity host, Map<String, String> options) {
        if (!ready) {
            listener.onInterstitialAdPlayError(new WindAdError(600100, "ad not ready"), request.placementId);
            return;
        }
        ready = false;
        dialog = new Dialog(host, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View ad = new View(host);
        ad.setBackgroundColor(Color.DKGRAY);
        dialog.setContentView(ad);
        dialog.setCancelable(false);
        dialog.show();
        listener.onInterstitialAdPlayStart(request.placementId);
        handler.postDelayed(() -> {
            listener.onInterstitialAdPlayEnd(request.placementId);
            dialog.dismiss();
            dialog = null;
            listener.onInterstitialAdClosed(request.placementId);
        }, PLAY_MS);
    }

    public void destroy() {
        ready = false;
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
