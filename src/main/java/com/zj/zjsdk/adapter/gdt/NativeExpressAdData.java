/*
 * Wraps one native express ad from a list load as a ZjNativeAd item. It receives the SDK's ad and
 * media events itself. Exposure and clicks go both to the optional per-item feed listener and to
 * the owning list adapter, which reports them to its own listener. render records the target
 * container and starts rendering; onRenderSuccess, called later by the SDK, moves the ad view into
 * that container and notifies the feed listener. The container field is shared between those two
 * steps, so render must run before onRenderSuccess.
 */
package com.zj.zjsdk.adapter.gdt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.express2.AdEventListener;
import com.qq.e.ads.nativ.express2.MediaEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeAd;

public class NativeExpressAdData implements AdEventListener, MediaEventListener, ZjNativeAd {
    private static final String TAG = NativeExpressAdData.class.getSimpleName();
    private boolean attached;
    public Context context;
    public NativeExpressADData2 adData;
    public NativeExpressAdListAdapter listAdapter;
    /**
     * Null until setExpressInteractionListener is called, so every use is null-checked.
     */
    public ZjNativeAd.FeedFullVideoAdInteractionListener feedListener;

    public NativeExpressAdData(Context context, NativeExpressADData2 adData, NativeExpressAdListAdapter nativeAd) {
        this.adData = adData;
        this.context = context;
        this.attached = true;
        this.listAdapter = nativeAd;
        adData.setMediaListener(this);
        adData.setAdEventListener(this);
    }

    /**
     * The feed listener is notified first, then the list adapter's onZjAdShow, which passes the
     * event to its base list class.
     */
    public void onExposed() {
        if (feedListener != null) {
            feedListener.onAdShow(getExpressAdView(), 0);
        }
        listAdapter.onZjAdShow();
    }

    public void onVideoStart() {

    }

    public void onVideoPause() {

    }

    public void onVideoComplete() {

    }

    public void onVideoError() {

    }

    public void onLeftApplication() {

    }

    public void onAdClosed() {

    }

    /**
     * As with exposure, the item's listener hears the click before the list adapter does.
     */
    public void onClick() {
        if (feedListener != null) {
            feedListener.onAdClicked(getExpressAdView(), 0);
        }
        listAdapter.onZjAdClicked();
    }

    public void onVideoPageOpen() {

    }

    public void onVideoPageClose() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public View getExpressAdView() {
        return adData.getAdView();
    }

    @Override
    public void render(ViewGroup viewGroup) {
        // Stores the container so onRenderSuccess can attach the view there later.
        container = viewGroup;
        if (container.getChildCount() > 0 && container.getChildAt(0) == adData) return;//已经渲染过了，就不要再渲染了
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        // Rendering only is requested here. The view is added in onRenderSuccess.
        adData.render();
    }

    @Override
    public void onZjAdError(ZjAdError zjAdError) {

    }

    @Override
    public void setExpressInteractionListener(FeedFullVideoAdInteractionListener feedFullVideoAdInteractionListener) {
        this.feedListener = feedFullVideoAdInteractionListener;
        // The SDK sends media and ad events to this object; the constructor registers it as well,
        // so events arrive even without an item listener.
        adData.setMediaListener(this);
        adData.setAdEventListener(this);
    }

    @Override
    public void onZjAdLoaded() {

    }

    @Override
    public void onZjVideoPlayListener(FeedVideoPlayListener feedVideoPlayListener) {

    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterrupt) {

    }

    @Override
    public void onZjAdShow() {

    }

    @Override
    public void onZjAdClicked() {

    }

    public ViewGroup container;

    public void onRenderSuccess() {
        View express = getExpressAdView();
        // If the ad view is already the first child, the method returns without re-adding it or
        // notifying the feed listener again.
        if (container.getChildCount() > 0 && container.getChildAt(0) == express)
            return;//已经渲染过了，就不要再渲染了
        if (container.getChildCount() > 0) container.removeAllViews();
        // A view can have only one parent, so the ad view is detached from any previous container
        // first, for example when the item is rendered into a different row.
        if (express != null && express.getParent() != null)
            ((ViewGroup) express.getParent()).removeView(express);
        container.addView(express);
        if (feedListener != null) {
            // The reported size is fixed at 1080 by 1920, not measured from the view.
            feedListener.onRenderSuccess(getExpressAdView(), 1080, 1920);
        }
    }

}
