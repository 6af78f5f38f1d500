/*
 * Loads one splash ad and shows it in a container, given either up front through loadAdAndShow or
 * later through showAd. When data arrives, the first item is rendered, loaded is reported, and the
 * ad is shown at once if a container was already set. The public onSplashAd methods forward events
 * to the listener, and each does nothing when no listener is set.
 */
package com.zj.zjdsp.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjdsp.ad.assist.ZjDspAdError;
import com.zj.zjdsp.adCore.ZjDspAd;
import com.zj.zjdsp.adCore.model.ZjDspAdItemData;
import com.zj.zjdsp.adCore.render.ZjDspSplashAdRender;

import java.util.List;

public class ZjDspSplashAd extends ZjDspAd {

    private ZjDspSplashAdListener adListener;
    private int fetchTimeOut;
    public ZjDspSplashAdRender adRender;
    public ViewGroup adContainer;
    public ZjDspAdItemData itemData;

    public ZjDspSplashAd(Activity activity, ZjDspSplashAdListener adListener, String zjDspId, String zjDspPlacementId, int fetchTimeout) {
        super(activity, zjDspId, zjDspPlacementId);
        this.adType = "Splash";
        this.adListener = adListener;
        this.fetchTimeOut = fetchTimeout;
    }

    public void loadAd() {
        loadAdDataFromServer();
    }

    @Override
    public void loadAdDataComplete(List<ZjDspAdItemData> itemDataList) {
        // Only the first item is used, and it is kept in itemData.
        itemData = itemDataList.get(0);
        adRender = new ZjDspSplashAdRender(itemData, reference, adListener);
        adRender.render(getActivity());
        // The container is read before the loaded callback, so the automatic show uses only a
        // container set before the reply arrived. A container that the listener sets inside
        // onSplashAdLoaded is shown by that showAd call instead.
        ViewGroup presetContainer = adContainer;
        onSplashAdLoaded();

        if (presetContainer != null) {
            showAd(presetContainer);
        }
    }

    @Override
    public void loadAdDataError(ZjDspAdError error) {
        onSplashAdError(error);
    }

    private void showAdView() {
        if (adContainer != null) {
            adRender.show(adContainer);
        }
    }

    public void loadAdAndShow(ViewGroup container) {
        this.adContainer = container;
        loadAd();
    }

    /**
     * Replaces any earlier container; passing null stores null and shows nothing.
     */
    public void showAd(ViewGroup container) {
        this.adContainer = container;
        showAdView();
    }

    public void onSplashAdClicked() {
        if (adListener != null)
            adListener.onSplashAdClicked();
    }

    public void onSplashAdDismissed() {
        if (adListener != null)
            adListener.onSplashAdDismissed();
    }

    public void onSplashAdError(ZjDspAdError error) {
        if (adListener != null)
            adListener.onSplashAdError(error);
    }

    public void onSplashAdLoaded() {
        if (adListener != null)
            adListener.onSplashAdLoaded();
    }

    public void onSplashAdShow() {
        if (adListener != null)
            adListener.onSplashAdShow();
    }

    public void onSplashAdTickOver() {
        if (adListener != null)
            adListener.onSplashAdTickOver();
    }

    public void onSplashAdTimeOut() {
        if (adListener != null)
            adListener.onSplashAdTimeOut();
    }

}
