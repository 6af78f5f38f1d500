// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.mbridge.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBNativeHandler;
import com.zj.zjsdk.ad.natives.ZjMediaView;
import com.zj.zjsdk.ad.natives.ZjNativeAdContainer;
import com.zj.zjsdk.ad.natives.ZjNativeAdEventListener;
import com.zj.zjsdk.ad.natives.ZjNativeAdMediaListener;

import java.util.ArrayList;
import java.util.List;

import ads2.NativeDataAdapter;

/** One Mintegral native ad (a campaign) as the SDK's native ad data. */
public class MbNativeAdWrapper implements NativeDataAdapter {
    private final MBNativeHandler handler;
    private final Campaign campaign;
    public ZjNativeAdEventListener eventListener;

    public MbNativeAdWrapper(MBNativeHandler handler, Campaign campaign) {
        this.handler = handler;
        this.campaign = campaign;
    }

    @Override
    public void bindAdToView(Context context, ZjNativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
        handler.registerView(container, clickViews, campaign);
    }

    @Override
    public void bindMediaView(ZjMediaView mediaView, ZjNativeAdMediaListener mediaListener) {
    }

    @Override
    public void setNativeAdEventListener(ZjNativeAdEventListener listener) {
        eventListener = listener;
    }

    @Override
    public String getTitle() {
        return campaign.getAppName();
    }

    @Override
    public String getDesc() {
        return campaign.getAppDesc();
    }

    @Override
    public String getIconUrl() {
        return campaign.getIconUrl();
    }

    @Override
    public String getImgUrl() {
        return campaign.getImageUrl();
    }

    @Override
    public List<String> getImgList() {
        List<String> list = new ArrayList<>();
        if (campaign.getImageUrl() != null) {
            list.add(campaign.getImageUrl());
        }
        return list;
    }

    @Override
    public String getCTAText() {
        return campaign.getAdCall();
    }

    @Override
    public String getECPMLevel() {
        return null;
    }

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public boolean isAppAd() {
        return false;
    }

    @Override
    public long getDownloadCount() {
        return 0;
    }

    @Override
    public int getAppStatus() {
        return 0;
    }

    @Override
    public int getAdPatternType() {
        return 0;
    }

    @Override
    public int getAppScore() {
        return 0;
    }

    @Override
    public double getAppPrice() {
        return 0;
    }

    @Override
    public int getProgress() {
        return 0;
    }

    @Override
    public int getVideoDuration() {
        return 0;
    }

    @Override
    public int getPictureWidth() {
        return 0;
    }

    @Override
    public int getPictureHeight() {
        return 0;
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }
}
