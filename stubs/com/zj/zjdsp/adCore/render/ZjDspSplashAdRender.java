// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.adCore.render;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zj.zjdsp.ad.ZjDspSplashAdListener;
import com.zj.zjdsp.adCore.model.ZjDspAdItemData;
import com.zj.zjdsp.view.NetImageView;

import java.lang.ref.WeakReference;

/** Shows a DSP splash: the ad's image for a few seconds. */
public class ZjDspSplashAdRender {
    private static final long SHOW_MS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ZjDspAdItemData item;
    private final WeakReference<Activity> reference;
    private final ZjDspSplashAdListener listener;
    private NetImageView view;

    public ZjDspSplashAdRender(ZjDspAdItemData item, WeakReference<Activity> reference, ZjDspSplashAdListener listener) {
        this.item = item;
        this.reference = reference;
        this.listener = listener;
    }

    public void render(Activity activity) {
        view = new NetImageView(activity);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageURL(item.image);
        view.setOnClickListener(v -> listener.onSplashAdClicked());
    }

    public void show(ViewGroup container) {
        if (view == null) {
            return;
        }
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onSplashAdShow();
        handler.postDelayed(() -> {
            listener.onSplashAdTickOver();
            container.removeView(view);
            listener.onSplashAdDismissed();
        }, SHOW_MS);
    }
}
