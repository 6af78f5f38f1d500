// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.adCore.render;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zj.zjdsp.ad.ZjDspNativeAd;
import com.zj.zjdsp.ad.ZjDspNativeAdListener;
import com.zj.zjdsp.adCore.model.ZjDspAdItemData;
import com.zj.zjdsp.view.NetImageView;

import java.lang.ref.WeakReference;

/** Renders a DSP ad into a view: the ad's image; a click on it is reported. */
public class ZjDspNativeAdRender {
    private final ZjDspAdItemData item;
    private final WeakReference<Activity> reference;
    private final WeakReference<ZjDspNativeAd> owner;
    private final ZjDspNativeAdListener listener;
    private View adView;

    private ViewGroup viewGroup;

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public ZjDspNativeAdRender(ZjDspAdItemData item, WeakReference<Activity> reference, WeakReference<ZjDspNativeAd> owner, ZjDspNativeAdListener listener) {
        this.item = item;
        this.reference = reference;
        this.owner = owner;
        this.listener = listener;
    }

    public void render(Activity activity) {
        if (activity == null || item == null) {
            return;
        }
        NetImageView image = new NetImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageURL(item.image);
        image.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(owner.get());
            }
        });
        adView = image;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
            if (listener != null && owner.get() != null) {
                listener.onAdShow(owner.get());
            }
        }
    }

    public View getAdView() {
        return adView;
    }
}
