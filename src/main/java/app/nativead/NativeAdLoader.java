/*
 * Loads one native ad for a tag id and reports the result to the caller's load listener. loadAd
 * stores the listener and sends a one-ad request through the shared RequestManager. The request
 * callback routes the response back through the static handlers into dispatchLoadSuccess or
 * dispatchLoadError. On success the first ad goes both to the tracker, for later exposure and
 * click reporting, and to the listener, wrapped in NativeAdDataImpl. registerInteraction and
 * destroy pass straight through to that tracker.
 */
package app.nativead;

import android.view.View;

import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.error.MimoError;

import java.util.List;

import ads.dispatch.AdLoadCallback;
import error.AdError;
import model.AdRequest;
import app.request.RequestManager;

public class NativeAdLoader {
    private NativeAdTracker tracker = new NativeAdTracker();
    private NativeAd.NativeAdLoadListener loadListener;

    /**
     * Static forwarders that the anonymous request callback uses to reach the private dispatch
     * methods.
     */
    public static void handleAdsLoaded(NativeAdLoader nativeAdLoader, List list) {
        nativeAdLoader.dispatchLoadSuccess(list);
    }

    public static void handleLoadError(NativeAdLoader nativeAdLoader, AdError adError) {
        nativeAdLoader.dispatchLoadError(adError);
    }

    private void dispatchLoadSuccess(List<BaseAdInfo> list) {
        // A null or empty response is turned into an ERROR_2001 failure, so the listener never
        // receives a success without data.
        if (list == null || list.size() == 0) {
            dispatchLoadError(new AdError(MimoError.ERROR_2001));
            return;
        }
        // Only the first ad is used, which matches the request's adCount of 1.
        BaseAdInfo nativeAd = list.get(0);
        this.tracker.setAdData(nativeAd);
        NativeAdDataImpl nativeAdDataImpl = new NativeAdDataImpl();
        nativeAdDataImpl.setNativeAd(nativeAd);
        // A null listener silently drops the result, although the tracker still holds the ad data.
        NativeAd.NativeAdLoadListener nativeAdLoadListener = this.loadListener;
        if (nativeAdLoadListener != null) {
            nativeAdLoadListener.onAdLoadSuccess(nativeAdDataImpl);
        }
    }

    private void dispatchLoadError(AdError adError) {
        NativeAd.NativeAdLoadListener nativeAdLoadListener = this.loadListener;
        if (nativeAdLoadListener != null) {
            nativeAdLoadListener.onAdLoadFailed(adError.getErrorCode(), adError.getErrorMessage());
        }
    }

    public void destroy() {
        NativeAdTracker nativeAdTracker = this.tracker;
        if (nativeAdTracker != null) {
            nativeAdTracker.release();
        }
    }

    public void registerInteraction(final View view, final NativeAd.NativeAdInteractionListener nativeAdInteractionListener) {
        this.tracker.startExposure(view, nativeAdInteractionListener);
    }

    public void loadAd(String tagId, NativeAd.NativeAdLoadListener nativeAdLoadListener) {
        // Each call replaces the listener, so results from an earlier request still in flight are
        // delivered to the newest listener.
        this.loadListener = nativeAdLoadListener;
        AdRequest adRequest = new AdRequest();
        adRequest.adCount = 1;
        adRequest.tagId = tagId;
        adRequest.callback = new AdLoadCallback() {
            @Override // ads.dispatch.AdLoadCallback
            public final void onResponse(List<BaseAdInfo> list) {
                NativeAdLoader.handleAdsLoaded(NativeAdLoader.this, list);
            }

            @Override // ads.dispatch.AdLoadCallback
            public final void onError(AdError adError) {
                NativeAdLoader.handleLoadError(NativeAdLoader.this, adError);
            }
        };
        RequestManager.getInstance().request(adRequest);
    }
}
