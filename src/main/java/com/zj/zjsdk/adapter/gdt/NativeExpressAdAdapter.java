/*
 * Loads one native express ad from the ad SDK, renders it, and places its view in the container
 * held by BaseAd. loadAd builds a fresh NativeExpressAD2, sizes it from the base class size,
 * applies AdUtils video options and requests one ad. onADLoaded replaces any earlier ad data,
 * clears and shows the container, registers listeners and starts rendering. onRenderSuccess then
 * adds the ad view, and closing removes the view, hides the container and destroys the ad data.
 * The adapter receives load and ad events itself; media events go to an inner listener that only
 * logs errors.
 */
package com.zj.zjsdk.adapter.gdt;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import com.qq.e.ads.nativ.express2.AdEventListener;
import com.qq.e.ads.nativ.express2.MediaEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.ads.nativ.express2.VideoOption2;
import com.qq.e.comm.util.AdError;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeExpressAdListener;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.adapter.gdt.download.DownloadConfirmHelper;
import com.zj.zjsdk.base.BaseAd;

import java.util.List;

public class NativeExpressAdAdapter extends BaseAd implements AdEventListener, NativeExpressAD2.AdLoadListener {
    private static final String TAG = NativeExpressAdAdapter.class.getSimpleName();
    private NativeExpressAD2 nativeExpressAd;
    private boolean loading;
    public boolean clicked;
    public boolean exposed;
    private NativeExpressADData2 adData;
    public int width = 300;
    public int height = 300;

    public NativeExpressAdAdapter(Activity activity, String posId, ZjNativeExpressAdListener listener,
                                  ViewGroup container) {
        super(activity, posId, listener, container);
    }

    /**
     * Receives the ad's media events. Only a video error is acted on, and only by logging it.
     */
    private MediaEventListener mediaListener = new MediaEventListener() {

        @Override
        public void onVideoStart() {

        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoError() {
            Log.i(TAG, "onVideoError");
        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onVideoPageOpen() {

        }

        @Override
        public void onVideoPageClose() {

        }
    };

    /**
     * A new SDK loader is built on every request, so size and auto-play settings changed since the
     * last load take effect.
     */
    private void requestAd() {
        loading = true;
        nativeExpressAd = new NativeExpressAD2(getActivity(), posId, this);
        applySize();
        VideoOption2 videoOption2 = AdUtils.buildVideoOption2(isAutoPlay);
        nativeExpressAd.setVideoOption2(videoOption2);
        // Requests exactly one ad, and onADLoaded uses only the first item of the result.
        nativeExpressAd.loadAd(1);
    }

    /**
     * Unset or non-positive size values fall back to MATCH_PARENT width and WRAP_CONTENT height.
     * For example, a size of 350 by 0 sends setAdSize(350, WRAP_CONTENT).
     */
    private void applySize() {
        int width = LayoutParams.MATCH_PARENT;// 模板广告的宽
        int height = LayoutParams.WRAP_CONTENT;// 模板广告的高
        if (size != null) {
            if (size.getWidth() > 0)
                width = size.getWidth();
            if (size.getHeight() > 0)
                height = size.getHeight();
        }
        nativeExpressAd.setAdSize(width, height);// 设置需要请求的广告宽高
    }

    @Override
    public void loadAd() {
        requestAd();
    }

    @Override
    public void setAutoPlay(boolean isAutoPlay) {
        super.setAutoPlay(isAutoPlay);
        this.isAutoPlay = isAutoPlay;
    }

    public void setSize(ZjSize size) {
        super.setSize(size);
    }

    @Override
    public void onNoAD(AdError adError) {
        onZjAdError(new ZjAdError(adError.getErrorCode(), adError.getErrorMsg()));
    }

    public void onADLoaded(List<NativeExpressADData2> ads) {
        // The earlier ad is destroyed before it is replaced, so the adapter holds one live ad at a
        // time.
        if (adData != null) {
            adData.destroy();
        }
        // onAdClosed hides the container, so it is made visible again for the new ad.
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        // Only the first ad is used; an empty list would throw here.
        adData = ads.get(0);
        onZjAdLoaded();
        if (confirm_dialog) {
            adData.setDownloadConfirmListener(DownloadConfirmHelper.downloadConfirmListener);
        }
        adData.setAdEventListener(this);
        adData.setMediaListener(mediaListener);
        // The view is added to the container only in onRenderSuccess. A failure is reported
        // through onRenderFail.
        adData.render();
    }

    @Override
    public void onRenderSuccess() {
        // Clears the container so the ad view is its only child.
        container.removeAllViews();
        if (adData.getAdView() != null) {
            container.addView(adData.getAdView());
        }
    }

    @Override
    public void onRenderFail() {
        zjAdRenderFail();
    }

    @Override
    public void onAdClosed() {
        // If there is no container or it is already empty, nothing is closed. For example, a
        // repeated close call sends no second close event.
        if (container == null || container.getChildCount() <= 0)
            return;
        container.removeAllViews();
        container.setVisibility(View.GONE);
        adData.destroy();
        onZjAdClosed();
    }

    public void onClick() {
        onZjAdClicked();
    }

    public void onExposed() {
        onZjAdShow();
    }
}
