// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.
package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/** One loaded native express ad: a blank view, reported exposed once it is on screen. */
class BlankNativeExpressAD implements NativeExpressADData2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String posId;
    private AdEventListener adEventListener;
    private MediaEventListener mediaListener;
    private DownloadConfirmListener downloadConfirmListener;
    private View adView;
    private boolean exposed;

    BlankNativeExpressAD(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    @Override
    public void setAdEventListener(AdEventListener listener) {
        adEventListener = listener;
    }

    @Override
    public void setMediaListener(MediaEventListener listener) {
        mediaListener = listener;
    }

    @Override
    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }

    @Override
    public View getAdView() {
        return adView;
    }

    /**
     * Unlike the Tencent SDK, render here never reports a failure: it reports success on the next
     * main-thread turn with a blank view, and it reports exposure the first time that view is
     * attached to a window, with no check that it is visible.
     */
    @Override
    public void render() {
        handler.post(() -> {
            if (adView == null) {
                adView = new View(context);
                adView.setBackgroundColor(Color.LTGRAY);
                adView.setContentDescription("gdt native express " + posId);
                adView.setMinimumHeight(200);
                adView.setOnClickListener(v -> {
                    if (adEventListener != null) {
                        adEventListener.onClick();
                    }
                });
                adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        if (!exposed && adEventListener != null) {
                            exposed = true;
                            adEventListener.onExposed();
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
            if (adEventListener != null) {
                adEventListener.onRenderSuccess();
            }
        });
    }

    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        adEventListener = null;
    }
}
