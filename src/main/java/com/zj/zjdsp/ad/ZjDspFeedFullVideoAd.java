/*
 * Holds one full-screen video feed item supplied by its provider and renders it on demand. The
 * renderer is built on the first render call and kept. Every call re-runs its render and, when
 * that yields a view, reports onRenderSuccess to the listener.
 */
package com.zj.zjdsp.ad;

import android.app.Activity;
import android.view.View;

import com.zj.zjdsp.ad.assist.ZjDspAdError;
import com.zj.zjdsp.ad.assist.ZjDspSize;
import com.zj.zjdsp.adCore.ZjDspAd;
import com.zj.zjdsp.adCore.model.ZjDspAdItemData;
import com.zj.zjdsp.adCore.render.ZjDspFeedFullVideoAdRender;

import java.lang.ref.WeakReference;
import java.util.List;

public class ZjDspFeedFullVideoAd extends ZjDspAd {

    public ZjDspFeedFullVideoAdListener adListener;
    public ZjDspAdItemData adItem;
    public ZjDspSize adSize;
    public ZjDspFeedFullVideoAdRender adRender;

    public ZjDspFeedFullVideoAd(Activity activity, String zjDspId, String zjDspPlacementId) {
        super(activity, zjDspId, zjDspPlacementId);
    }

    public ZjDspFeedFullVideoAd(Activity activity, String zjDspId) {
        super(activity, zjDspId);
    }

    /**
     * Both load callbacks do nothing, because the data arrives through setAdItem from the
     * provider.
     */
    @Override
    public void loadAdDataComplete(List<ZjDspAdItemData> itemDataList) {}

    @Override
    public void loadAdDataError(ZjDspAdError error) {}

    public View getAdView() {
        return adRender != null ? adRender.getAdView() : null;
    }

    public void render() {
        if (adRender == null) {
            adRender = new ZjDspFeedFullVideoAdRender(adItem, reference, new WeakReference<>(this), adListener);
        }

        if (adRender != null) {
            // Unlike ZjDspFeedAd, repeated render calls render again and can report success more
            // than once.
            adRender.render(getActivity());
            // The two size arguments are always passed as 0, not taken from adSize.
            if (adRender.getAdView() != null) {
                if (adListener != null)
                    adListener.onRenderSuccess(adRender.getAdView(), 0, 0);
            }
        }
    }

    public void setAdItem(ZjDspAdItemData adItem) {
        this.adItem = adItem;
    }

    public void setAdSize(ZjDspSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(ZjDspFeedFullVideoAdListener adListener) {
        this.adListener = adListener;
    }

}
