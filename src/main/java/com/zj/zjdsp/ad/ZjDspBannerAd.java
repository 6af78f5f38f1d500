/*
 * Requests a banner ad from the server through the inherited load path and, when data arrives,
 * renders the first item into a renderer, reports loaded, then shows it in the container. The
 * container comes from the constructor or from setBannerContainer, and load failures reach the
 * listener as an error.
 */
package com.zj.zjdsp.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjdsp.ad.assist.ZjDspAdError;
import com.zj.zjdsp.adCore.ZjDspAd;
import com.zj.zjdsp.adCore.model.ZjDspAdItemData;
import com.zj.zjdsp.adCore.render.ZjDspBannerAdRender;

import java.util.List;

public class ZjDspBannerAd extends ZjDspAd {

    public ZjDspBannerAdListener adListener;
    public ViewGroup bannerContainer;
    public ZjDspBannerAdRender adRender;

    public ZjDspBannerAd(Activity activity, String zjDspId, String zjDspPlacementId, ZjDspBannerAdListener adListener, ViewGroup container) {
        super(activity, zjDspId, zjDspPlacementId);
        this.adType = "Banner";
        this.adListener = adListener;
        this.bannerContainer = container;
    }

    public ZjDspBannerAd(Activity activity, String zjDspId, String zjDspPlacementId, ZjDspBannerAdListener adListener) {
        this(activity, zjDspId, zjDspPlacementId, adListener, null);
    }

    public void loadAd() {
        loadAdDataFromServer();
    }

    @Override
    public void loadAdDataComplete(List<ZjDspAdItemData> itemDataList) {
        // Expects at least one item, since get(0) throws on an empty list; any items after the
        // first are ignored.
        adRender = new ZjDspBannerAdRender(itemDataList.get(0), reference, adListener);
        adRender.render(getActivity());
        // Loaded is reported before show reads bannerContainer, so a container set from inside
        // onBannerAdLoaded is still used.
        sendBannerAdLoaded();
        adRender.show(bannerContainer);
    }

    @Override
    public void loadAdDataError(ZjDspAdError error) {
        if (adListener != null)
            adListener.onBannerAdError(error);
    }

    public void sendBannerAdLoaded() {
        if (adListener != null) {
            adListener.onBannerAdLoaded();
        }
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }
}
