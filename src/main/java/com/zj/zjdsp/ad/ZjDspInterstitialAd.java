/*
 * Loads one interstitial ad, renders the first returned item into a renderer and reports loaded.
 * The caller then shows the ad in an activity or as a popup, or closes it. Show, popup and close
 * do nothing until a load has completed and created the renderer.
 */
package com.zj.zjdsp.ad;

import android.app.Activity;

import com.zj.zjdsp.ad.assist.ZjDspAdError;
import com.zj.zjdsp.adCore.ZjDspAd;
import com.zj.zjdsp.adCore.model.ZjDspAdItemData;
import com.zj.zjdsp.adCore.render.ZjDspInterstitialAdRender;

import java.util.List;

public class ZjDspInterstitialAd extends ZjDspAd {
    public ZjDspInterstitialAdListener adListener;
    public ZjDspInterstitialAdRender adRender;

    /**
     * Takes the listener before the two placement ids, unlike the banner constructor.
     */
    public ZjDspInterstitialAd(Activity activity, ZjDspInterstitialAdListener listener, String zjPlacementId, String placementId) {
        super(activity, zjPlacementId, placementId);
        this.adType = "Interstitial";
        this.adListener = listener;
    }

    public void loadAd() {
        loadAdDataFromServer();
    }

    public void close() {
        if (adRender != null) {
            adRender.close();
        }
    }

    @Override
    public void loadAdDataComplete(List<ZjDspAdItemData> itemDataList) {
        // Expects a non-empty reply. Rendering finishes before the loaded callback, so a showAd
        // call made from that callback finds a renderer.
        adRender = new ZjDspInterstitialAdRender(itemDataList.get(0), reference, adListener);
        adRender.render(getActivity());
        onSplashAdLoaded();
    }

    @Override
    public void loadAdDataError(ZjDspAdError error) {
        if (adListener != null)
            adListener.onInterstitialAdError(error);
    }

    /**
     * Forwards to onInterstitialAdLoaded when a listener is set.
     */
    public void onSplashAdLoaded() {
        if (adListener != null)
            adListener.onInterstitialAdLoaded();
    }

    public void showAd() {
        showAd(getActivity());
    }

    public void showAd(Activity activity) {
        if (adRender != null) {
            adRender.showAdIn(activity);
        }
    }

    public void showAsPopup() {
        if (adRender != null) {
            adRender.showAsPopup(getActivity());
        }
    }

}
