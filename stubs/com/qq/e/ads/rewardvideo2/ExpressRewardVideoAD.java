// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.

package com.qq.e.ads.rewardvideo2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ExpressRewardVideoAD {
    private static final long PLAY_MS = 3000;

    /** State of a loaded ad. */
    public enum VideoAdValidity {
        VALID, NONE_CACHE, SHOWED, OVERDUE
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String posId;
    private final ExpressRewardVideoAdListener listener;
    private DownloadConfirmListener downloadConfirmListener;
    private boolean loaded;
    private boolean cached;
    private boolean shown;
    private boolean destroyed;
    private Dialog dialog;

    public ExpressRewardVideoAD(Context context, String posId, ExpressRewardVideoAdListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            shown = false;
            listener.onAdLoaded();
            cached = true;
            listener.onVideoCached();
        });
    }

    /**
     * Validity here comes only from local flags, and OVERDUE means destroyed or never loaded; no
     * time limit applies, unlike the Tencent SDK, where a loaded ad expires.
     */
    public VideoAdValidity checkValidity() {
        if (shown) {
            return VideoAdValidity.SHOWED;
        }
        if (destroyed || !loaded) {
            return VideoAdValidity.OVERDUE;
        }
        return cached ? VideoAdValidity.VALID : VideoAdValidity.NONE_CACHE;
    }

    /** Plays a blank full-screen video; it completes, grants the reward and closes itself. */
    public void showAD(Activity activity) {
        if (!loaded || destroyed || shown) {
            listener.onError(new AdError(4014, "ad not loaded"));
            return;
        }
        shown = true;
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View video = new View(activity);
        video.setBackgroundColor(Color.DKGRAY);
        dialog.setContentView(video);
        dialog.setCancelable(false);
        dialog.show();
        listener.onShow();
        listener.onExpose();
        // After three seconds the reward is granted locally, and its map holds only a random
        // transId.
        handler.postDelayed(() -> {
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", UUID.randomUUID().toString());
            listener.onReward(reward);
            dialog.dismiss();
            dialog = null;
            listener.onClose();
        }, PLAY_MS);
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
