/*
 * Wraps one feed ad item handed in by a provider rather than loading its own data. The provider
 * calls setAdItem and setAdSize, and the caller sets a listener and calls render. render builds a
 * renderer once and, when it yields a view, reports show and render success. getAdView returns
 * null until render has run.
 */
package com.zj.zjdsp.ad;

import android.app.Activity;
import android.view.View;

import com.zj.zjdsp.ad.assist.ZjDspAdError;
import com.zj.zjdsp.ad.assist.ZjDspSize;
import com.zj.zjdsp.adCore.ZjDspAd;
import com.zj.zjdsp.adCore.model.ZjDspAdItemData;
import com.zj.zjdsp.adCore.render.ZjDspFeedAdRender;

import java.lang.ref.WeakReference;
import java.util.List;

public class ZjDspFeedAd extends ZjDspAd {

    public ZjDspFeedAdListener adListener;
    public ZjDspAdItemData adItem;
    public ZjDspSize adSize;
    public ZjDspFeedAdRender adRender;

    public ZjDspFeedAd(Activity activity, String zjDspId, String zjDspPlacementId) {
        super(activity, zjDspId, zjDspPlacementId);
    }

    public ZjDspFeedAd(Activity activity, String zjDspId) {
        super(activity, zjDspId);
    }

    /**
     * Does nothing, because feed ads get their data through setAdItem instead of a request of
     * their own.
     */
    @Override
    public void loadAdDataComplete(List<ZjDspAdItemData> itemDataList) {
    }

    @Override
    public void loadAdDataError(ZjDspAdError error) {
    }

    public View getAdView() {
        return adRender != null ? adRender.getAdView() : null;
    }

    public void render() {
        // Only the first call builds and renders; later calls do nothing, and the renderer keeps
        // the listener that was set at that moment.
        if (adRender == null) {
            adRender = new ZjDspFeedAdRender(adItem, reference, new WeakReference<>(this), adListener);
            adRender.render(getActivity());
            if (adRender.getAdView() != null) {
                if (adListener != null)
                    adListener.onFeedAdShow(this);
                if (adListener != null)
                    adListener.onFeedAdRenderSucceed(this, adRender.getAdView());
            }
        }
    }

    public void setAdItem(ZjDspAdItemData adItem) {
        this.adItem = adItem;
    }

    public void setAdSize(ZjDspSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(ZjDspFeedAdListener adListener) {
        this.adListener = adListener;
    }

}
