/*
 * Loads and shows a GDT splash ad inside a container the caller supplies, and reports progress to
 * the adapter's status listener. `load` builds a new `SplashAD` bound to one shared listener, then
 * fetches and shows it in one step. The listener logs each callback and maps dismissal,
 * presentation and load failure to status codes 1, 3 and -1.
 */
package com.lanvinix.adlone.ad_type.tencent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import adbase.AdAdapter;
import logging.AdLogger;

public class SplashAdLoader extends AdAdapter {
    /**
     * Replaced on every `load`; the listener reads it when the ad has loaded.
     */
    private SplashAD splashAd;

    private SplashADListener listener = new SplashADListener() {
        /**
         * 广告被点击时调用
         */
        @Override
        public void onADClicked() {
            AdLogger.log(tag, "onADTick  onADClicked");
        }

        /**
         * 广告展示结束
         */
        @Override
        public void onADDismissed() {
            AdLogger.log("AD_DEMO", "onADDismissed");
            if (statusListener != null) {
                statusListener.onStatusChanged(1);
            }
        }

        /**
         * 广告曝光
         */
        @Override
        public void onADExposure() {
            AdLogger.log(tag, "SplashADExposure");
        }

        /**
         * 广告加载成功
         */
        @Override
        public void onADLoaded(long expireTimestamp) {
            // `splashAd` is assigned in `load` before `fetchAndShowIn` starts, so it is already
            // set when this callback runs.
            AdLogger.log(tag, "SplashADFetch expireTimestamp: " + expireTimestamp +
                    ", eCPMLevel = " + splashAd.getECPMLevel());
        }

        /**
         * 广告展示后回调
         */
        @Override
        public void onADPresent() {
            AdLogger.log(tag, "SplashADPresent");
            if (statusListener != null) {
                statusListener.onStatusChanged(3);
            }
        }

        @Override
        public void onADTick(long millisUntilExpire) {
            AdLogger.log(tag, "onADTick"+millisUntilExpire);
        }

        /**
         * 广告加载失败
         */
        @Override
        public void onNoAD(AdError adError) {
            AdLogger.log("AD_DEMO", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s",
                    adError.getErrorCode(),
                    adError.getErrorMsg()));
            // Each status update is skipped when no status listener has been attached.
            if (statusListener != null) {
                statusListener.onStatusChanged(-1);
            }
        }
    };


    @Override
    public void load(Context context, String posId, View... view) {
        // `view[0]` must be a `ViewGroup`. Passing no views makes the indexing throw
        // `ArrayIndexOutOfBoundsException`, and any extra views are ignored.
        splashAd = new SplashAD(context, posId, listener);
        splashAd.fetchAndShowIn((ViewGroup) view[0]);

    }


    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {

    }
}
