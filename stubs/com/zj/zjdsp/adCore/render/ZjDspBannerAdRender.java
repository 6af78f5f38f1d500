// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.adCore.render;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zj.zjdsp.ad.ZjDspBannerAdListener;
import com.zj.zjdsp.adCore.model.ZjDspAdItemData;
import com.zj.zjdsp.view.NetImageView;

import java.lang.ref.WeakReference;

/** Shows a DSP banner: the ad's image in the banner container. */
public class ZjDspBannerAdRender {
    private final ZjDspAdItemData item;
    private final WeakReference<Activity> reference;
    private final ZjDspBannerAdListener listener;
    private NetImageView view;

    public ZjDspBannerAdRender(ZjDspAdItemData item, WeakReference<Activity> reference, ZjDspBannerAdListener listener) {
        this.item = item;
        this.reference = reference;
        this.listener = listener;
    }

    public void render(Activity activity) {
        view = new NetImageView(activity);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setImageURL(item.image);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBannerAdClicked();
            }
        });
    }

    public void show(ViewGroup container) {
        if (container == null || view == null) {
            return;
        }
        container.removeAllViews();
        container.addView(view);
        if (listener != null) {
            listener.onBannerAdShow();
        }
    }
}
