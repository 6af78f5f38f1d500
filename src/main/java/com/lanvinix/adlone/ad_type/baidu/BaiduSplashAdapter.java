/*
 * Adapts the Baidu splash ad to the shared AdAdapter contract. load builds a SplashAd whose
 * callbacks map SDK events onto status codes for statusListener, then loads and shows it at once
 * in the first view passed. The status codes are -1 for failure, 2 for loaded and 1 for finished.
 */
package com.lanvinix.adlone.ad_type.baidu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

import adbase.AdAdapter;
import app.ads.init.AdLogger;

/**
 * 开屏
 */
public class BaiduSplashAdapter extends AdAdapter {

    @Override
    public void load(Context context, String id, View... view) {

        // Most SDK callbacks are left empty, so only load, failure, dismissal and landing-page
        // close reach statusListener.
        SplashAd splashAd = new SplashAd(context, id, new SplashInteractionListener() {
            @Override
            public void onAdPresent() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdDismissed() {
                // Dismissal reports 1, the same code onLpClosed uses, so the caller sees both as
                // the ad being finished.
                if (statusListener != null) {
                    statusListener.onStatusChanged(1);
                }
            }

            @Override
            public void onAdFailed(String reason) {
                // The reason string is appended with no separator, so "timeout" logs as
                // "onAdFailedtimeout".
                AdLogger.debug(tag, "onAdFailed" + reason);
                if (statusListener != null) {
                    statusListener.onStatusChanged(-1);
                }
            }

            @Override
            public void onLpClosed() {
                if (statusListener != null) {
                    statusListener.onStatusChanged(1);
                }
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onADLoaded() {
                AdLogger.debug(tag, "onADLoaded");
                if (statusListener != null) {
                    statusListener.onStatusChanged(2);
                }
            }
        });
        // view must hold at least one element and it must be a ViewGroup, otherwise this throws
        // before any callback fires.
        splashAd.loadAndShow((ViewGroup) view[0]);
    }


    /**
     * The lifecycle hooks hold no state here, because the SplashAd is only a local in load.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

}
