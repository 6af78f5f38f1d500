// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.

package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private static final long SHOW_MS = 3000;
    private static final long TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /** No price level without an ad server. */
    public String getECPMLevel() {
        return null;
    }

    /** Loads (no network: a blank view), shows it in the container, counts down and dismisses. */
    public void fetchAndShowIn(ViewGroup container) {
        handler.post(() -> {
            if (container == null) {
                listener.onNoAD(new AdError(4001, "container is null"));
                return;
            }
            long end = SystemClock.uptimeMillis() + SHOW_MS;
            listener.onADLoaded(System.currentTimeMillis() + SHOW_MS);
            View ad = new View(container.getContext());
            ad.setBackgroundColor(Color.LTGRAY);
            ad.setContentDescription("gdt splash " + posId);
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            listener.onADExposure();
            for (long left = SHOW_MS; left > 0; left -= TICK_MS) {
                long remaining = left;
                handler.postAtTime(() -> listener.onADTick(remaining), end - left);
            }
            handler.postAtTime(() -> {
                container.removeView(ad);
                listener.onADDismissed();
            }, end);
        });
    }
}
