/*
 * Shows an MBridge native advanced ad inside the container held by BaseAd. The constructor builds
 * the MBNativeAdvancedHandler, sizes it, sets the close button, mute and loop options, and
 * registers this object as its listener; loadAd then starts the request. On success the handler's
 * view replaces whatever the container holds, and on close the container is emptied and hidden.
 * Load failures, impressions and clicks are passed on to the BaseAd callbacks.
 */
package com.zj.zjsdk.mbridge.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.mbridge.msdk.out.MBMultiStateEnum;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeAdvancedAdListener;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeExpressAdListener;
import com.zj.zjsdk.ad.ZjSize;

import com.zj.zjsdk.base.BaseAd;

public class MbNativeExpressAd extends BaseAd implements NativeAdvancedAdListener {

    private MBNativeAdvancedHandler advancedHandler;
    private boolean isLoading;

    public MbNativeExpressAd(Activity context, String appId, String posId, ZjNativeExpressAdListener listener, ViewGroup adContainer) {
        super(context, appId, listener, adContainer);
        advancedHandler = new MBNativeAdvancedHandler(context, appId, posId);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width is the display width in pixels, e.g. 1080 on a 1080-pixel-wide screen; height is
        // fixed at 320.
        advancedHandler.setNativeViewSize(dm.widthPixels, 320);
        advancedHandler.setCloseButtonState(MBMultiStateEnum.positive);
        advancedHandler.setPlayMuteState(1);
        advancedHandler.autoLoopPlay(3);
        advancedHandler.setAdListener(this);
    }

    @Override
    public void setSize(ZjSize adSize) {
        super.setSize(adSize);
    }

    private void loadAdView() {
        isLoading = true;
        // An exception thrown by load is caught here and is not reported through onZjAdError.
        try {
            advancedHandler.load();
        } catch (Exception e) {

        }
    }

    @Override
    public void loadAd() {
        loadAdView();
    }

    @Override
    public void closeFullScreen(MBridgeIds ids) {

    }

    @Override
    public void showFullScreen(MBridgeIds ids) {

    }

    @Override
    public void onLoadFailed(MBridgeIds mBridgeIds, String msg) {
        onZjAdError(new ZjAdError(1001, msg));
    }

    @Override
    public void onLoadSuccessed(MBridgeIds mBridgeIds) {
        // The loaded callback fires before the view is attached; a null view group leaves the
        // container untouched.
        onZjAdLoaded();
        ViewGroup groupView = advancedHandler.getAdViewGroup();
        if (groupView != null) {
            container.removeAllViews();
            container.addView(groupView);
        }
    }

    @Override
    public void onLogImpression(MBridgeIds mBridgeIds) {
        onZjAdShow();
    }

    @Override
    public void onClick(MBridgeIds mBridgeIds) {
        onZjAdClicked();
    }

    @Override
    public void onLeaveApp(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onClose(MBridgeIds mBridgeIds) {
        // onZjAdClosed fires only while the container still has children, so a close that arrives
        // after the container was emptied reports nothing.
        if (container != null && container.getChildCount() > 0) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
            onZjAdClosed();
        }
    }

}
