/*
 * Builds a splash ad view inside a container supplied by the caller and reports its lifecycle to a
 * SplashAd.SplashAdListener. showAd stores the ad, container and listener, then on the main thread
 * inflates the layout, decodes the local image, wires the skip and click areas, fades the
 * container in and arms a delayed dismiss. Skip, click and the delayed guard all end in
 * handleAdDismiss, which cancels the guard, notifies the listener and fades the container out
 * before emptying it. Events go to an AdEventStore shared with the AdActionHandler; destroy
 * releases the handler, clears the container and cancels the guard.
 */
package ad.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.SplashAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.action.AdActionHandler;
import com.miui.zeus.mimo.sdk.utils.analytics.AdEvent;
import com.miui.zeus.mimo.sdk.utils.analytics.Analytics;
import com.miui.zeus.mimo.sdk.utils.error.MimoError;
import com.miui.zeus.mimo.sdk.view.EventRecordFrameLayout;

import event.AdEventStore;
import image.BitmapOptionsProvider;
import task.SafeRunnable;
import util.AppContextHolder;
import util.Logger;
import util.MainThreadExecutor;
import util.ResourceIdLookup;
import util.UiConstants;

/**
 * Splash ad view. Use to show the ad.
 */
public class SplashAdView {

    private static final String SPLASH_VIEW_TAG = "b";
    /**
     * Both timings derive from UiConstants.BASE_UNIT: a fade lasts a quarter of it and the dismiss
     * guard waits five times it.
     */
    private static final int FADE_DURATION_MS = UiConstants.BASE_UNIT / 4;
    private static final int GUARD_DELAY_MS = UiConstants.BASE_UNIT * 5;

    private LayoutInflater inflater;
    private ViewGroup container;
    private BaseAdInfo adInfo;
    private EventRecordFrameLayout adView;
    private SplashAd.SplashAdListener adListener;
    private AdActionHandler<BaseAdInfo> actionHandler;
    private AdEventStore<BaseAdInfo> feedbackStore;
    /**
     * Set when showAd starts, so load analytics can report the time from the show request to view
     * creation or failure.
     */
    private long loadStartTime;
    /**
     * Posted by scheduleDismiss and removed by cancelDismiss; if the user neither skips nor
     * clicks, it dismisses the ad once the guard delay has passed.
     */
    private Runnable dismissRunnable = new SafeRunnable(SPLASH_VIEW_TAG, "Splash time guard exception:") {
        @Override
        public void runSafe() throws Exception {
            handleAdDismiss();
        }
    };

    public SplashAdView() {
        Context appContext = AppContextHolder.getContext();
        // The same store is passed to the action handler, so click handling and this view's own
        // tracking record into one store.
        feedbackStore = new AdEventStore<>(appContext, "mimosdk_adfeedback");
        actionHandler = new AdActionHandler<>(appContext, feedbackStore);
        inflater = LayoutInflater.from(appContext);
    }

    private void handleAdDismiss() {
        Logger.debug(SPLASH_VIEW_TAG, "notifyAdViewDismiss");
        fadeOut();
        if (adListener != null) {
            adListener.onAdDismissed();
        }
    }

    /**
     * The listener sees onAdClick first and then onAdDismissed, because a click also dismisses the
     * ad.
     */
    private void handleAdClick() {
        Logger.debug(SPLASH_VIEW_TAG, "notifyAdClicked");
        if (adListener != null) {
            adListener.onAdClick();
        }
        handleAdDismiss();
    }

    private void handleViewCreated() {
        Logger.debug(SPLASH_VIEW_TAG, "notifyCreateViewSuccess");
        Analytics.trackAdLoad(adInfo.getTagId(), adInfo, "LOAD", "load_success", loadStartTime, "");
        if (adListener != null) {
            adListener.onAdShow();
        }
    }

    private void scheduleDismiss() {
        AppContextHolder.getMainHandler().postDelayed(dismissRunnable, GUARD_DELAY_MS);
    }

    private void cancelDismiss() {
        // Handler removal matches this runnable by identity and cancels every pending post of it,
        // so a dismiss from any path stops the guard from firing again.
        AppContextHolder.getMainHandler().removeCallbacks(dismissRunnable);
    }

    private void startFadeIn(View view) {
        // The guard is armed before the container becomes visible, so the timeout counts from the
        // start of the fade-in.
        scheduleDismiss();
        container.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(FADE_DURATION_MS);
        view.startAnimation(alphaAnimation);
    }

    private void fadeOut() {
        // Cancelling first keeps the guard from dismissing a second time after a skip or click.
        cancelDismiss();
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(FADE_DURATION_MS);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Views are removed only when the fade ends, so the ad stays visible during the
                // fade-out.
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        container.startAnimation(alphaAnimation);
    }

    private void reportAnalytics(AdEvent status) {
        // Only clicks carry the layout's recorded view event info; every other event records the
        // ad alone.
        if (status == AdEvent.CLICK) {
            feedbackStore.trackWithViewInfo(status, adInfo, adView.getViewEventInfo());
        } else {
            feedbackStore.track(status, adInfo);
        }
    }

    private void notifyLoadFailed(MimoError error) {
        Logger.error(SPLASH_VIEW_TAG, "notifyLoadFailed error.code=" + error.code + ",error.msg=" + error.message);
        // A create_view_fail load event is logged before the error code and message are passed to
        // the listener.
        Analytics.trackAdLoad(adInfo.getTagId(), adInfo, "LOAD", "create_view_fail", loadStartTime, "createViewFailed");
        if (adListener != null) {
            adListener.onAdLoadFailed(error.code, error.message);
        }
    }

    /**
     * Prepare and show the ad view.
     *
     * @param adInfo the requested ad
     */
    public void showAd(BaseAdInfo adInfo, ViewGroup container, SplashAd.SplashAdListener adListener) {
        Logger.debug(SPLASH_VIEW_TAG, "showAd");

        loadStartTime = System.currentTimeMillis();
        this.adListener = adListener;
        this.container = container;
        this.adInfo = adInfo;
        // All view work runs on the main thread, whatever thread calls showAd.
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                try {
                    adView = (EventRecordFrameLayout) inflater.inflate(ResourceIdLookup.getLayoutId("mimo_splash_view_ad"), null);
                    SplashAdView.this.container.addView(adView);

                    String resourcePath = SplashAdView.this.adInfo.getImgLocalPath();

                    // An empty local path is reported as ERROR_3000 and stops setup before any
                    // image, text or click listener is set.
                    if (TextUtils.isEmpty(resourcePath)) {
                        notifyLoadFailed(MimoError.ERROR_3000);
                        return;
                    }
                    Bitmap loadedBitmap = BitmapFactory.decodeFile(resourcePath, BitmapOptionsProvider.getOptions());
                    ((ImageView) adView.findViewById(ResourceIdLookup.getId("mimo_splash_background"))).setImageBitmap(loadedBitmap);
                    ((TextView) adView.findViewById(ResourceIdLookup.getId("mimo_splash_tv_adMark")))
                            .setText(SplashAdView.this.adInfo.getAdMark());
                    ((TextView) adView.findViewById(ResourceIdLookup.getId("mimo_splash_title")))
                            .setText(SplashAdView.this.adInfo.getButtonName());
                    ((TextView) adView.findViewById(ResourceIdLookup.getId("mimo_splash_summary")))
                            .setText(SplashAdView.this.adInfo.getSummary());

                    // Skip records a CLOSE event and dismisses without reporting a click.
                    adView.findViewById(ResourceIdLookup.getId("mimo_splash_skip")).setOnClickListener(new View
                            .OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            reportAnalytics(AdEvent.CLOSE);
                            handleAdDismiss();
                        }
                    });

                    // Tapping the custom area records a CLICK with view info, lets the action
                    // handler act on the ad, then reports the click and dismisses.
                    adView.findViewById(ResourceIdLookup.getId("mimo_splash_custom_area")).setOnClickListener(new
                            View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            reportAnalytics(AdEvent.CLICK);
                            actionHandler.handleClick(SplashAdView.this.adInfo, null);
                            handleAdClick();
                        }
                    });

                    startFadeIn(SplashAdView.this.container);

                    // View tracking and onAdShow happen only when every setup step above
                    // succeeded; an exception skips them and goes to the catch block.
                    reportAnalytics(AdEvent.VIEW);
                    handleViewCreated();
                } catch (Exception e) {
                    Logger.error(SPLASH_VIEW_TAG, "showAd Exception:", e);
                    notifyLoadFailed(MimoError.ERROR_3001);
                    if (SplashAdView.this.adListener != null) {
                        SplashAdView.this.adListener.onAdRenderFailed();
                    }
                }
            }
        });
    }

    /**
     * Stops the action handler, clears the container and cancels the dismiss guard.
     */
    public void destroy() {
        if (actionHandler != null) {
            actionHandler.release();
        }
        if (container != null) {
            container.removeAllViews();
        }
        // Cancelling the guard keeps a delayed dismiss from touching the container after destroy.
        cancelDismiss();
    }
}
