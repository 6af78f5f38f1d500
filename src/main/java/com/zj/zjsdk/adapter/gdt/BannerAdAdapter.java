/*
 * Wraps the ad SDK's unified banner view for the BannerAdBase contract. The banner view is created
 * once in the constructor. It is moved into whatever container the base class holds, both in the
 * container constructor and on every setBannerContainer call. Load and refresh calls go to both
 * the base class and the view, and SDK callbacks are forwarded to the base class onZjAd events.
 * The download confirm listener is attached only after an ad is received, and only when
 * confirm_dialog is set.
 */
package com.zj.zjsdk.adapter.gdt;

import android.app.Activity;
import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjBannerAdListener;
import com.zj.zjsdk.adapter.gdt.download.DownloadConfirmHelper;
import com.zj.zjsdk.base.BannerAdBase;

/**
 * 横幅广告适配器
 */
public class BannerAdAdapter extends BannerAdBase implements UnifiedBannerADListener {

    /**
     * Assigned in both constructors, so it is non-null after construction.
     */
    private UnifiedBannerView bannerView;

    /**
     * @param activity 上下文对象
     * @param posId    广告位id
     * @param listener 广告监听
     */
    public BannerAdAdapter(Activity activity, String posId, ZjBannerAdListener listener) {
        super(activity, posId, listener);
        bannerView = new UnifiedBannerView(activity, posId, this);
    }

    /**
     * 已有广告容器
     *
     * @param activity  上下文对象
     * @param posId     广告位id
     * @param listener  广告监听
     * @param container 广告展示容器
     */
    public BannerAdAdapter(Activity activity, String posId, ZjBannerAdListener listener, ViewGroup container) {
        super(activity, posId, listener, container);
        bannerView = new UnifiedBannerView(activity, posId, this);
        addBannerView();
    }


    /**
     * 广告容器发生改变
     *
     * @param container 需要显示广告的容器
     */
    public void setBannerContainer(ViewGroup container) {
        super.setBannerContainer(container);
        addBannerView();
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAD() {
        super.loadAD();
        bannerView.loadAD();
    }

    /**
     * 广告轮播设置
     *
     * @param interval 轮播间隔时间
     */
    @Override
    public void setRefresh(int interval) {
        super.setRefresh(interval);
        bannerView.setRefresh(interval);
    }

    public void onPauseAd() {

    }

    public void onResumeAd() {

    }

    @Override
    public void refreshBanner() {

    }


    @Override
    public void onADReceive() {
        onZjAdLoaded();
        // Attached after the load event is reported. When confirm_dialog is false, no confirm
        // listener is set on the view.
        if (confirm_dialog) {//设置二次确认弹窗
            bannerView.setDownloadConfirmListener(DownloadConfirmHelper.downloadConfirmListener);
        }
    }

    @Override
    public void onADExposure() {
        onZjAdShow();
    }

    @Override
    public void onADClosed() {
        onZjAdClosed();
    }

    @Override
    public void onADClicked() {
        onZjAdClicked();
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onNoAD(AdError error) {
        onZjAdError(new ZjAdError(error.getErrorCode(), error.getErrorMsg()));
    }

    /**
     * 显示广告视图
     */
    private void addBannerView() {
        // Without a container there is nothing to attach to. The view stays detached until
        // setBannerContainer supplies one.
        if (bannerContainer == null) return;
        // Clears the container first so the banner is the only view shown in it.
        bannerContainer.removeAllViews();
        if (bannerView == null) return;
        // A view can have only one parent, and addView throws if it already has one. The banner is
        // therefore detached from its previous container before being added.
        if (bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        bannerContainer.addView(bannerView, buildLayoutParams());
    }

    private FrameLayout.LayoutParams buildLayoutParams() {
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // Uses the full display width with a 6.4 to 1 aspect ratio. For example, a width of 1080
        // gives a height of round(168.75) = 169 pixels.
        return new FrameLayout.LayoutParams(size.x, Math.round(size.x / 6.4f));
    }
}
