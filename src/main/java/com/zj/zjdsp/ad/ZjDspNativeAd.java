/*
 * Holds one native ad item from the provider and renders it into a container the caller supplies.
 * bindView stores the container and calls render. render creates the renderer once, then either
 * hands it the container and renders, or reports a failure when no container is set. The getters
 * read text and image fields straight from the item, so setAdItem must be called first.
 */
package com.zj.zjdsp.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zj.zjdsp.ad.assist.ZjDspAdError;
import com.zj.zjdsp.ad.assist.ZjDspSize;
import com.zj.zjdsp.adCore.ZjDspAd;
import com.zj.zjdsp.adCore.model.ZjDspAdItemData;
import com.zj.zjdsp.adCore.render.ZjDspNativeAdRender;

import java.lang.ref.WeakReference;
import java.util.List;

public class ZjDspNativeAd extends ZjDspAd {

    public ZjDspNativeAdListener adListener;
    public ZjDspAdItemData adItem;
    public ZjDspSize adSize;
    public ZjDspNativeAdRender adRender;
    public ViewGroup viewGroup;
    public String title;
    public String image;
    public String image_thumb;
    public String desc;
    public String logo;

    public ZjDspNativeAd(Activity activity, String zjDspId) {
        super(activity, zjDspId);
    }

    public ZjDspNativeAd(Activity activity, String zjDspId, String zjDspPlacementId) {
        super(activity, zjDspId, zjDspPlacementId);
    }

    /**
     * Both callbacks do nothing, because the item comes from the provider through setAdItem.
     */
    @Override
    public void loadAdDataComplete(List<ZjDspAdItemData> itemDataList) {}

    @Override
    public void loadAdDataError(ZjDspAdError error) {}

    public void setAdItem(ZjDspAdItemData adItem) {
        this.adItem = adItem;
    }

    public void setAdSize(ZjDspSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(ZjDspNativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void bindView(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        render();
    }

    public View getAdView() {
        return adRender != null ? adRender.getAdView() : null;
    }

    public void render() {
        // adRender is assigned before the container check, so this block runs once per instance:
        // after a failure for a missing container, a later bindView does not reach it.
        if (adRender == null) {
            adRender = new ZjDspNativeAdRender(adItem, reference, new WeakReference<>(this), adListener);
            if (viewGroup == null) {
                // Reports error code 10001 with its fixed message through onAdFail.
                if (adListener != null)
                    adListener.onAdFail(this, new ZjDspAdError(10001, "容器不可见"));
            } else {
                adRender.setViewGroup(viewGroup);
                adRender.render(getActivity());
            }
        }
    }

    public String getTitle() {
        return adItem.title;
    }

    public String getImage() {
        return adItem.image;
    }

    public String getImage_thumb() {
        return adItem.image_thumb;
    }

    public String getDesc() {
        return adItem.desc;
    }

    public String getLogo() {
        return adItem.logo;
    }

}
