/*
 * Adapts Baidu's SplashAd to BaseSplashAd. fetchAdOnly, fetchAndShowIn and showAd each call a base
 * method first, then build a new SplashAd with timeout and display extras and start loadAndShow
 * with the given container, or with null for fetchAdOnly. SDK callbacks are forwarded to the base
 * class's onZjAd* methods, and the landing-page close callback does nothing.
 */
package com.zj.zjsdk.baidu;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAdListener;
import com.zj.zjsdk.base.BaseSplashAd;

public class BaiduSplashAd extends BaseSplashAd implements SplashInteractionListener {
    private SplashAd splashAd;

    public BaiduSplashAd(Activity activity, ZjSplashAdListener zjSplashAdListener, String posId, int fetchTimeOut) {
        super(activity, zjSplashAdListener, posId, fetchTimeOut);
    }

    @Override
    public void fetchAdOnly() {
        super.fetchAdOnly();

        loadSplash(null);
    }

    @Override
    public void fetchAndShowIn(ViewGroup viewGroup) {
        super.fetchAndShowIn(viewGroup);

        loadSplash(viewGroup);
    }

    @Override
    public void showAd(ViewGroup viewGroup) {
        // Runs the same base bookkeeping as fetchAndShowIn and starts a fresh request, rather than
        // showing an ad fetched earlier.
        super.fetchAndShowIn(viewGroup);

        loadSplash(viewGroup);
    }

    private void loadSplash(ViewGroup viewGroup) {
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // fetchTimeOut is sent multiplied by 1000, so a value of 5 becomes "5000". The long
        // multiply keeps large values from overflowing int.
        builder.addExtra("timeout", String.valueOf(fetchTimeOut * 1000L)); // 开屏超时时间，单位毫秒

        builder.addExtra("displayDownloadInfo", "true"); // 展示下载类广告底部信息栏
        builder.addExtra("region_click", "false");
        builder.addExtra("display_region", "true");
        builder.addExtra("use_dialog_frame", "true"); // 使用默认dialog框架

        RequestParameters requestParameters = builder.build();
        // 构造开屏
        splashAd = new SplashAd(getActivity(), posId, requestParameters, this);
        // Each call replaces splashAd, so only the object from the latest request is kept.
        splashAd.loadAndShow(viewGroup);
    }

    @Override
    public void onAdPresent() {
        super.onZjAdShow();
    }

    @Override
    public void onAdFailed(String s) {
        super.onZjAdError(new ZjAdError(10000, s));
    }

    @Override
    public void onLpClosed() {

    }

    @Override
    public void onADLoaded() {
        super.onZjAdLoaded();
    }

    @Override
    public void onAdDismissed() {
        super.onZjAdDismissed();
    }

    @Override
    public void onAdClick() {
        super.onZjAdClicked();
    }
}
