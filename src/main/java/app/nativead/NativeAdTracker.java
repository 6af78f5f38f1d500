/*
 * Reports impressions and clicks for one native ad view. The constructor opens a named event store
 * on the application context, creates an action handler over it, and binds a handler to the main
 * looper. startExposure records the view and listener, installs a click listener, and posts an
 * ExposureChecker on the main thread. When the checker signals a show, a VIEW event is recorded
 * and the listener gets onAdShow. A click records CLICK, lets the action handler act on the
 * current ad data, and then calls onAdClick. release frees the action handler and removes any
 * pending checker run.
 */
package app.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.action.AdActionHandler;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.analytics.AdEvent;

import event.AdEventStore;
import exposure.ExposureChecker;
import util.AppContextHolder;
import util.Logger;

public class NativeAdTracker {
    /**
     * Log tag for the event-tracking message.
     */
    private static final String TAG = "c";
    private AdEventStore<BaseAdInfo> feedbackCache;
    private AdActionHandler<BaseAdInfo> actionHandler;
    private NativeAd.NativeAdInteractionListener interactionListener;
    private View adView;
    private ExposureChecker exposureChecker;
    private BaseAdInfo adData;
    private Handler mainHandler;

    public NativeAdTracker() {
        Context context = AppContextHolder.getContext();
        this.feedbackCache =
                new AdEventStore<BaseAdInfo>(context,
                        "mimosdk_adfeedback");
        this.actionHandler = new AdActionHandler<>(context, this.feedbackCache);
        // Exposure checks and their removal all go through this main-looper handler, so they run
        // on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Static entry points that let the anonymous listeners reach private members and fields.
     */
    public static void handleShow(final NativeAdTracker nativeAdTracker) {
        nativeAdTracker.dispatchShow();
    }

    public static void trackEvent(final NativeAdTracker nativeAdTracker, final AdEvent event) {
        nativeAdTracker.trackAdEvent(event);
    }

    public static BaseAdInfo getAdData(final NativeAdTracker nativeAdTracker) {
        return nativeAdTracker.adData;
    }

    public static AdActionHandler getActionHandler(final NativeAdTracker nativeAdTracker) {
        return nativeAdTracker.actionHandler;
    }

    public static NativeAd.NativeAdInteractionListener getInteractionListener(final NativeAdTracker nativeAdTracker) {
        return nativeAdTracker.interactionListener;
    }

    public void startExposure(final View adView, final NativeAd.NativeAdInteractionListener interactionListener) {
        // The view and listener are stored before bindClick, which reads this.adView and returns
        // early when it is null.
        this.adView = adView;
        this.interactionListener = interactionListener;
        bindClick();
        this.exposureChecker = new ExposureChecker(this.mainHandler, adView, new ExposureChecker.ShowCallback() {
            @Override // exposure.ExposureChecker.ShowCallback
            public final void onAdShow() {
                NativeAdTracker.handleShow(NativeAdTracker.this);
            }
        });
        this.mainHandler.removeCallbacks(this.exposureChecker);
        // Schedules the checker on the main thread; it calls onAdShow when it decides the ad was
        // shown.
        this.mainHandler.post(this.exposureChecker);
    }

    private void trackAdEvent(final AdEvent event) {
        Logger.info(NativeAdTracker.TAG, "trackAdEvent:", event.name());
        // Events are tied to whatever adData holds at that moment, which is null if setAdData was
        // never called.
        this.feedbackCache.track(event, this.adData);
    }

    public void setAdData(final BaseAdInfo adData) {
        this.adData = adData;
    }

    public void release() {
        AdActionHandler<BaseAdInfo> handler = this.actionHandler;
        if (handler != null) {
            handler.release();
        }
        ExposureChecker exposureChecker = this.exposureChecker;
        if (exposureChecker != null) {
            // Removing the posted checker prevents a later VIEW event after release.
            this.mainHandler.removeCallbacks(exposureChecker);
        }
    }

    private void dispatchShow() {
        // The VIEW event is recorded before the listener is notified, so a listener that throws
        // does not lose the impression.
        trackAdEvent(AdEvent.VIEW);
        NativeAd.NativeAdInteractionListener nativeAdInteractionListener = this.interactionListener;
        if (nativeAdInteractionListener != null) {
            nativeAdInteractionListener.onAdShow();
        }
    }

    private void bindClick() {
        final View adView = this.adView;
        if (adView == null) {
            return;
        }
        // Focus is requested on the ad view before its click listener is attached.
        adView.requestFocus();
        this.adView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(final View view) {
                // On click the order is: record CLICK, then hand the ad data to the action
                // handler, then notify the listener if it is set.
                NativeAdTracker.trackEvent(NativeAdTracker.this,
                        AdEvent.CLICK);
                NativeAdTracker.getActionHandler(NativeAdTracker.this).handleClick(NativeAdTracker.getAdData(NativeAdTracker.this), null);
                if (NativeAdTracker.getInteractionListener(NativeAdTracker.this) != null) {
                    NativeAdTracker.getInteractionListener(NativeAdTracker.this).onAdClick();
                }
            }
        });
    }
}
