/*
 * Loads a CSJ splash ad with a 3-second timeout and places its view into the first container
 * passed to load. SDK results are mapped to status codes for statusListener: -1 for error,
 * timeout, missing container or a destroyed adapter, and 1 when the ad is skipped or its countdown
 * ends. The destroyed flag, set by onDestroy, is checked when the ad arrives so that a late result
 * is not attached to a torn-down screen. For app-download ads, a download listener logs the
 * download progress.
 */
package com.lanvinix.adlone.ad_type.csj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import adbase.AdAdapter;
import app.ads.init.AdLogger;

/**
 * 开屏
 */
public class CsjSplashAdapter extends AdAdapter {

    /**
     * Public and only ever set to true. Once onDestroy runs, the adapter cannot show a splash
     * again.
     */
    public boolean destroyed;

    /**
     * Passed to loadSplashAd, after which the SDK calls onTimeout.
     */
    public static final int SPLASH_TIMEOUT_MS = 3000;

    @Override
    public void load(Context context, String id, View... view) {
        // Requests creatives at 1080x1920, regardless of the container's actual size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // Goes straight to TTAdSdk instead of CsjSdkManager.getAdManager, so the initialized flag
        // is not checked here.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);

        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int i, String s) {
                AdLogger.info(tag, String.valueOf(s));
                if (statusListener != null) {
                    statusListener.onStatusChanged(-1);
                }
            }


            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                AdLogger.info(tag, "开屏广告请求成功");
                // A null ad returns without notifying statusListener, so the caller gets no status
                // at all for this load.
                if (ad == null) {
                    return;
                }

                View mSplashView = ad.getSplashView();
                // view[0] is indexed even when view is empty, which would throw
                // ArrayIndexOutOfBoundsException. The container must also be a ViewGroup for the
                // casts that follow.
                if (view[0] == null || destroyed) {
                    if (statusListener != null) {
                        statusListener.onStatusChanged(-1);
                    }
                    return;
                }
                ((ViewGroup) view[0]).removeAllViews();
                ((ViewGroup) view[0]).addView(mSplashView);


                //设置开屏广告的互动监听回调
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

                    // Clicks and shows are only logged. Of these callbacks, only skip and
                    // time-over report to the caller.
                    @Override
                    public void onAdClicked(View view, int type) {
                        AdLogger.info(tag, "onAdClicked开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        AdLogger.info(tag, "onAdShow开屏广告展示");
                    }

                    // Skip and countdown end both report 1, so the caller treats both the same
                    // way.
                    @Override
                    public void onAdSkip() {
                        AdLogger.info(tag, "onAdSkip开屏广告跳过");
                        if (statusListener != null) {
                            statusListener.onStatusChanged(1);
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        AdLogger.info(tag, "onAdTimeOver开屏广告倒计时结束");
                        if (statusListener != null) {
                            statusListener.onStatusChanged(1);
                        }
                    }
                });

                //开屏广告下载提示
                if (ad.getInteractionType() == 4) {
                    // Registered only when the interaction type is 4, so other splash ads get no
                    // download logging.
                    ad.setDownloadListener(new TTAppDownloadListener() {

                        // Set on the first active-download callback and never reset.
                        public boolean active = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!active) active = true;
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            AdLogger.info(tag, "下载暂停...");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            AdLogger.info(tag, "下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            AdLogger.info(tag, "下载完成...");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            AdLogger.info(tag, "安装完成...");
                        }

                    });
                }
            }

            // Reports the same -1 as onError, so the caller cannot tell a timeout from an error.
            @MainThread
            @Override
            public void onTimeout() {
                AdLogger.error(tag, "onTimeout:开屏广告加载超时 ");
                if (statusListener != null) {
                    statusListener.onStatusChanged(-1);
                }
            }

        }, SPLASH_TIMEOUT_MS);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Does not cancel the pending request. It only makes onSplashAdLoad report -1 instead of
     * attaching the view.
     */
    @Override
    public void onDestroy() {
        destroyed = true;
    }

}
