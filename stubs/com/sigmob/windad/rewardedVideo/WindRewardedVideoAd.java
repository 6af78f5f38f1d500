// Stand-in for the Sigmob ad SDK (com.sigmob.windad), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.

package com.sigmob.windad.rewardedVideo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.sigmob.windad.WindAdError;

import java.util.Map;

public class WindRewardedVideoAd {
    private static final long PLAY_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final WindRewardAdRequest request;
    private WindRewardedVideoAdListener listener;
    private boolean ready;
    private Dialog dialog;

    public WindRewardedVideoAd(Activity activity, WindRewardAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void setWindRewardedVideoAdListener(WindRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onVideoAdPreLoadSuccess(request.placementId);
            ready = true;
            listener.onVideoAdLoadSuccess(request.placementId);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Plays a blank full-screen video to the end and closes; the close carries the reward. */
    public void show(Activity host, Map<String, String> options) {
        if (!ready) {
            listener.onVideoAdPlayError(new WindAdError(600100, "ad not ready"), request.placementId);
            return;
        }
        ready = false;
        dialog = new Dialog(host, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View video = new View(host);
        video.setBackgroundColor(Color.DKGRAY);
        dialog.setContentView(video);
        dialog.setCancelable(false);
        dialog.show();
        listener.onVideoAdPlayStart(request.placementId);
        handler.postDelayed(() -> {
            listener.onVideoAdPlayEnd(request.placementId);
            dialog.dismiss();
            dialog = null;
            listener.onVideoAdClosed(new WindRewardInfo(true), request.placementId);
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
