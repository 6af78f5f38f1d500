// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.adCore.render;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.zj.zjdsp.ad.ZjDspFeedAd;
import com.zj.zjdsp.ad.ZjDspFeedAdListener;
import com.zj.zjdsp.adCore.model.ZjDspAdItemData;
import com.zj.zjdsp.view.NetImageView;

import java.lang.ref.WeakReference;

/** Renders a DSP ad into a view: the ad's image; a click on it is reported. */
public class ZjDspFeedAdRender {
    private final ZjDspAdItemData item;
    private final WeakReference<Activity> reference;
    private final WeakReference<ZjDspFeedAd> owner;
    private final ZjDspFeedAdListener listener;
    private View adView;

    public ZjDspFeedAdRender(ZjDspAdItemData item, WeakReference<Activity> reference, WeakReference<ZjDspFeedAd> owner, ZjDspFeedAdListener listener) {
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
                listener.onFeedAdClicked(owner.get());
            }
        });
        adView = image;
    }

    public View getAdView() {
        return adView;
    }
}
