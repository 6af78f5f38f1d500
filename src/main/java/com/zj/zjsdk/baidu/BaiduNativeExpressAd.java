/*
 * Loads a Baidu feed ad and renders it directly into the container passed at construction. loadAd
 * builds request parameters and starts an asynchronous feed request. On the first response,
 * onNativeLoad makes the container visible, empties it, adds a FeedNativeView bound to that
 * response, and registers the container for exposure and click tracking. SDK callbacks are
 * forwarded to the base class's onZjAd* methods, so listeners hear "loaded" at once and "shown"
 * later, on exposure. A no-ad, failure or empty result is reported as an error and leaves the
 * container untouched.
 */
package com.zj.zjsdk.baidu;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeExpressAdListener;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.base.BaseAd;

import java.util.List;

public class BaiduNativeExpressAd extends BaseAd implements BaiduNativeManager.FeedAdListener {
    private static final String TAG = "e";

    private BaiduNativeManager baiduNativeManager;
    public NativeResponse nativeResponse;

    public int width = 300;
    public int height = 300;

    public boolean loaded;
    public boolean clicked;
    private boolean loading;

    public BaiduNativeExpressAd(Activity activity, String posId, ZjNativeExpressAdListener zjNativeExpressAdListener, ViewGroup viewGroup) {
        super(activity, posId, zjNativeExpressAdListener, viewGroup);
    }

    @Override
    public void setSize(ZjSize zjSize) {
        super.setSize(zjSize);
    }

    @Override
    public void loadAd() {
        requestAd();
    }

    /**
     * Closing the landing page is reported as closing the ad.
     */
    @Override
    public void onLpClosed() {
        super.onZjAdClosed();
    }

    /**
     *
     * 请求广告 将并在回调中返回
     */
    private void requestAd() {
        loading = true;

        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .addExtra("sex", "1")
                .addExtra("fav_book", "这是小说的名称1/这是小说的名称2/这是小说的名称3")
                .addExtra("page_title", "测试书名")
                .addExtra("page_content_id", "10930484090")
                .addExtra("page_content_category", "一级分类/二级分类")
                .addExtra("page_content_label", "标签1/标签2/标签3")
                .build();
        // A new manager is created for each request, and results come back through this object's
        // FeedAdListener methods.
        baiduNativeManager = new BaiduNativeManager(getActivity(), posId);
        baiduNativeManager.loadFeedAd(requestParameters, this);
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        Log.d("main", "ZjBdNativeExpress.listsize=" + list.size());
        if (list.isEmpty()) {
            super.onZjAdError(new ZjAdError(10000, "无广告返回"));
            return;
        }

        // The container is forced visible and emptied, so that a repeated load replaces the
        // previous ad view rather than stacking on top of it.
        if(container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);

        }
        if(container.getChildCount() > 0) {
            container.removeAllViews();
        }

        // Only the first response is used; an empty list was reported as an error above.
        nativeResponse = list.get(0);

        // Loaded is reported before the feed view is built and added, so a listener reacting to it
        // runs while the container is still empty.
        super.onZjAdLoaded();

        FeedNativeView feedNativeView = new FeedNativeView(getActivity());
        // The view is detached from any parent before it is added, because ViewGroup.addView
        // throws if the child already has one.
        if (feedNativeView.getParent() != null) {
            ((ViewGroup) feedNativeView.getParent()).removeView(feedNativeView);
        }
        // A response that is not an XAdNativeResponse would throw ClassCastException here.
        feedNativeView.setAdData((XAdNativeResponse) nativeResponse);
        container.addView(feedNativeView);

        // The whole container is registered, not just the feed view, so exposure and clicks
        // anywhere inside it are tracked; exposure failures are ignored.
        nativeResponse.registerViewForInteraction(container, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                notifyShow(BaiduNativeExpressAd.this);
            }

            @Override
            public void onADExposureFailed(int i) {

            }

            @Override
            public void onAdClick() {

                notifyClick(BaiduNativeExpressAd.this);
            }

            @Override
            public void onADStatusChanged() {

            }

            @Override
            public void onAdUnionClick() {
                Log.i(TAG, "onADUnionClick");
            }
        });

        /***
         * 可选，设置AdPrivacyListener监听广告隐私接口
         */

        nativeResponse.setAdPrivacyListener(new NativeResponse.AdPrivacyListener() {
            @Override
            public void onADPrivacyClick() {
                Log.i(TAG, "onADPrivacyClick");
            }

            @Override
            public void onADPermissionShow() {
                Log.i(TAG, "onADPermissionShow");
            }

            @Override
            public void onADPermissionClose() {
                Log.i(TAG, "onADPermissionClose");
            }
        });
    }

    @Override
    public void onNoAd(int errorCode, String message) {
        super.onZjAdError(new ZjAdError(errorCode, message + ":" + message));
    }

    @Override
    public void onNativeFail(int errorCode, String message) {
        super.onZjAdError(new ZjAdError(errorCode, message + ":" + message));
    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {
        super.onZjAdError(new ZjAdError(10000, "视频下载失败"));
    }

    /**
     * These static forwarders let the anonymous interaction listener reach the inherited
     * onZjAdShow and onZjAdClicked.
     */
    public static void notifyShow(BaiduNativeExpressAd ad) {
        ad.onZjAdShow();
    }

    public static void notifyClick(BaiduNativeExpressAd ad) {
        ad.onZjAdClicked();
    }

    public static String getTag() {
        return TAG;
    }
}
