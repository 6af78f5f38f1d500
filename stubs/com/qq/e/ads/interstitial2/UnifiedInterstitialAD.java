// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.

package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

/**
 * In this stub, loading succeeds on the next main-thread turn with no network request, and showing
 * plays a blank screen for three seconds, then reports the video complete and closes; the video
 * option, duration and policy setters are only stored, and the pattern type is always video.
 */
public class UnifiedInterstitialAD {
    private static final long PLAY_MS = 3000;
    /** The blank ad is a video ad. */
    private static final int PATTERN_TYPE_VIDEO = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private int minVideoDuration;
    private int maxVideoDuration;
    private int videoPlayPolicy;
    private DownloadConfirmListener downloadConfirmListener;
    private boolean loaded;
    private boolean destroyed;
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void setVideoPlayPolicy(int policy) {
        videoPlayPolicy = policy;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public int getAdPatternType() {
        return PATTERN_TYPE_VIDEO;
    }

    public void loadFullScreenAD() {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            listener.onADReceive();
            if (mediaListener != null) {
                mediaListener.onVideoInit();
                mediaListener.onVideoReady(PLAY_MS);
            }
            listener.onVideoCached();
        });
    }

    /** Plays a blank full-screen video that completes and closes itself. */
    public void showFullScreenAD(Activity host) {
        if (!loaded || destroyed) {
            listener.onNoAD(new AdError(4014, "ad not loaded"));
            return;
        }
        loaded = false;
        dialog = new Dialog(host, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View video = new View(host);
        video.setBackgroundColor(Color.DKGRAY);
        dialog.setContentView(video);
        dialog.setCancelable(false);
        dialog.show();
        listener.onRenderSuccess();
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
        handler.postDelayed(() -> {
            if (mediaListener != null) {
                mediaListener.onVideoComplete();
            }
            close();
        }, PLAY_MS);
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
            listener.onADClosed();
        }
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
