// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/** A banner: a blank view that reports received, exposed, clicked; it reloads every refresh interval. */
public class UnifiedBannerView extends FrameLayout {
    private static final int EVENT_RECEIVE = 100;
    private static final int EVENT_EXPOSURE = 103;
    private static final int EVENT_CLICK = 105;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final ADListener listener;
    private DownloadConfirmListener downloadConfirmListener;
    private int refreshSeconds;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = new ADListenerAdapter(listener);
    }

    public void loadAD() {
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> {
            removeAllViews();
            View banner = new View(getContext());
            banner.setBackgroundColor(Color.LTGRAY);
            banner.setContentDescription("gdt banner " + posId);
            banner.setOnClickListener(v -> listener.onADEvent(new ADEvent(EVENT_CLICK)));
            addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onADEvent(new ADEvent(EVENT_RECEIVE));
            listener.onADEvent(new ADEvent(EVENT_EXPOSURE));
            if (refreshSeconds > 0) {
                handler.postDelayed(this::loadAD, refreshSeconds * 1000L);
            }
        });
    }

    /** Seconds between reloads; 0 keeps the first banner. */
    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }
}
