/*
 * Renders a loaded interstitial ad inside a full-screen AdPopupWindow anchored on an activity's
 * content view, and reports show, close, click and video events to the interaction listener and to
 * event tracking. initAndShow stores the activity and ad and registers activity lifecycle
 * callbacks. Then setupAd creates the popup, inflates the ad's template, fills it through
 * showImageAd or showVideoAd and binds click handlers before the popup is shown. Popup show and
 * dismiss callbacks drive onAdShown and onAdDismissed, and the video controller keeps videoPlaying
 * current so the lifecycle callbacks can pause and resume playback. release stops the video,
 * dismisses the popup, cancels delayed work and undoes any full-screen flag this view set.
 */
package interstitial;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.action.AdActionHandler;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.analytics.AdEvent;
import com.miui.zeus.mimo.sdk.utils.analytics.Analytics;
import com.miui.zeus.mimo.sdk.utils.error.MimoError;
import com.miui.zeus.mimo.sdk.view.popup.AdPopupWindow;
import com.miui.zeus.mimo.sdk.video.interstitial.InterstitialVideoView;
import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;

import event.AdEventStore;

import util.AppContextHolder;
import util.Logger;
import util.MainThreadExecutor;
import util.ResourceIdLookup;

import image.BitmapOptionsProvider;

public class InterstitialAdView {
    private static final String LOG_TAG = "b";

    private BaseAdInfo adInfo;
    private Activity activity;
    private AdPopupWindow popupWindow;
    /**
     * Kept current by the video controller callbacks. The lifecycle callbacks read it to decide
     * whether to pause or resume.
     */
    private boolean videoPlaying = false;
    private InterstitialAd.InterstitialAdInteractionListener interactionListener;
    private EventRecordRelativeLayout imageLayout;
    private InterstitialVideoView videoView;
    private View adRootView;
    /**
     * True only when this view itself added the full-screen window flag, so release clears the
     * flag only in that case.
     */
    private boolean fullScreenFlagSet = false;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Stops the lifecycle callbacks from being registered twice while an ad is already registered.
     */
    private boolean registered = false;
    private AdEventStore<BaseAdInfo> feedbackCache;
    private AdActionHandler<BaseAdInfo> feedbackAction;
    private Handler handler;
    private View contentView;

    public InterstitialAdView() {
        Context context = AppContextHolder.getContext();
        // Event store under the name "mimosdk_adfeedback", shared with feedbackAction, which
        // receives it for click handling.
        feedbackCache = new AdEventStore<BaseAdInfo>(context, "mimosdk_adfeedback");
        feedbackAction = new AdActionHandler<>(context, feedbackCache);
        // Main-looper handler used for the delayed close button; release removes everything it
        // still has pending.
        handler = new Handler(Looper.getMainLooper());
    }

    private void onAdDismissed() {
        Logger.info(LOG_TAG, "onAdDismiss");
        if (interactionListener != null) {
            interactionListener.onAdClosed();
        }
        // The listener hears of the close before the CLOSE event is tracked.
        trackEvent(AdEvent.CLOSE);
    }

    public static boolean checkFullScreenFlag(InterstitialAdView interstitialAdView) {
        return interstitialAdView.hasFullScreenFlag();
    }

    public static Activity getActivity(InterstitialAdView interstitialAdView) {
        // Static accessors like this one let the anonymous listeners and runnables reach the
        // view's private state.
        return interstitialAdView.activity;
    }

    private void onAdShown() {
        Logger.info(LOG_TAG, "onAdShow");
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
        trackEvent(AdEvent.VIEW);
        // Besides the VIEW event, each show is recorded as a successful load stamped with the
        // current time in milliseconds.
        Analytics.trackAdLoad(adInfo.getTagId(), adInfo, "LOAD", "load_success", System.currentTimeMillis(), "");
    }

    private void notifyRenderFail() {
        if (interactionListener != null) {
            // Every render failure path in initAndShow reports ERROR_3001.
            interactionListener.onRenderFail(MimoError.ERROR_3001.code, MimoError.ERROR_3001.message);
        }
    }

    // Pauses and resumes the video with the hosting activity and releases the ad when it is destroyed.
    private void registerLifecycleCallbacks() {
        // The flag is set before the application check and is cleared when the callbacks are
        // unregistered, so a later show registers them again.
        if (registered) {
            return;
        }
        registered = true;
        final Application application = AppContextHolder.getApplication();
        if (application == null) {
            Logger.warn(LOG_TAG, "registerActivityLifecycleCallbacks application == null");
            return;
        }
        // The activity's canonical class name is captured when the callbacks object is first
        // built, and later registrations reuse it. Events from activities of other classes are
        // ignored.
        final String activityName = activity.getClass().getCanonicalName();
        if (lifecycleCallbacks == null) {
            lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    if (!TextUtils.equals(activityName, activity.getClass().getCanonicalName())) {
                        return;
                    }
                    // Playback resumes only for a video ad that is not already playing, and
                    // pausing below mirrors this for a playing one.
                    if (videoView != null && !isVideoPlaying(InterstitialAdView.this) && getAdInfoOf(InterstitialAdView.this).isVideoAd()) {
                        videoView.resumePlay();
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    if (!TextUtils.equals(activityName, activity.getClass().getCanonicalName())) {
                        return;
                    }
                    if (videoView != null && isVideoPlaying(InterstitialAdView.this) && getAdInfoOf(InterstitialAdView.this).isVideoAd()) {
                        videoView.pausePlay();
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (!TextUtils.equals(activityName, activity.getClass().getCanonicalName())) {
                        return;
                    }
                    // Destroying the host activity tears the ad down through release.
                    release();
                }
            };
        }
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public static InterstitialVideoView getVideoView(InterstitialAdView interstitialAdView) {
        return interstitialAdView.videoView;
    }

    public static InterstitialVideoView setVideoView(InterstitialAdView interstitialAdView, InterstitialVideoView interstitialVideoView) {
        interstitialAdView.videoView = interstitialVideoView;
        return interstitialVideoView;
    }

    public static EventRecordRelativeLayout setImageLayout(InterstitialAdView interstitialAdView, EventRecordRelativeLayout eventRecordRelativeLayout) {
        interstitialAdView.imageLayout = eventRecordRelativeLayout;
        return eventRecordRelativeLayout;
    }

    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            // Cancels only a popup that is still showing, so repeated close taps do nothing more.
            popupWindow.cancel();
        }
    }

    private void trackEvent(AdEvent eventType) {
        // Clicks carry the view event info recorded by imageLayout, which showImageAd or
        // showVideoAd sets. Other events track the ad alone.
        if (eventType == AdEvent.CLICK) {
            feedbackCache.trackWithViewInfo(eventType, adInfo, imageLayout.getViewEventInfo());
        } else {
            feedbackCache.track(eventType, adInfo);
        }
    }

    public static boolean setVideoPlaying(InterstitialAdView interstitialAdView, boolean playing) {
        interstitialAdView.videoPlaying = playing;
        return playing;
    }

    private void bindClickListeners() {
        // The image layout takes clicks for both ad types, and handleClick treats image and video
        // ads differently.
        adRootView.findViewById(ResourceIdLookup.getId("mimo_interstitial_ad_image_layout")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchClick(InterstitialAdView.this);
            }
        });

        // Video ads get their close action from the media controller's onCloseClick, so the close
        // image is wired only for image ads.
        if (adInfo.isVideoAd()) {
            return;
        }
        adRootView.findViewById(ResourceIdLookup.getId("mimo_interstitial_close_img")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePopup(InterstitialAdView.this);
            }
        });
    }

    public static boolean isVideoPlaying(InterstitialAdView interstitialAdView) {
        return interstitialAdView.videoPlaying;
    }

    public static boolean setFullScreenFlag(InterstitialAdView interstitialAdView, boolean flagSet) {
        interstitialAdView.fullScreenFlagSet = flagSet;
        return flagSet;
    }

    private void setupAd() {
        // The popup must exist before inflateLayout because the video setup locks it and the click
        // handlers cancel it. The layout must exist before listeners are bound to its views.
        ensurePopup();

        inflateLayout();

        bindClickListeners();
    }

    public static void dispatchClick(InterstitialAdView interstitialAdView) {
        interstitialAdView.handleClick();
    }

    private void inflateLayout() {
        int layoutId = ResourceIdLookup.getLayoutId(adInfo.getTemplateName());
        // The layout is chosen per ad from adInfo.getTemplateName() and inflated with the application context
        // and no parent. The popup receives it later in initAndShow.
        adRootView = LayoutInflater.from(AppContextHolder.getContext()).inflate(layoutId, null);

        if (adInfo.isVideoAd()) {
            showVideoAd();
        } else {
            showImageAd();
        }
    }

    public static void closePopup(InterstitialAdView interstitialAdView) {
        interstitialAdView.dismissPopup();
    }

    public static InterstitialAd.InterstitialAdInteractionListener getInteractionListener(InterstitialAdView interstitialAdView) {
        return interstitialAdView.interactionListener;
    }

    private void ensurePopup() {
        // Built once and reused across shows; outside touches do not dismiss it.
        if (popupWindow == null) {
            popupWindow = new AdPopupWindow(AppContextHolder.getContext());
            popupWindow.setHeight(-1);
            popupWindow.setWidth(-1);
            popupWindow.setOutsideDismiss(false);
            popupWindow.setOnWindowListener(new AdPopupWindow.OnWindowListener() {
                @Override
                public void onDismiss(AdPopupWindow popup) {
                    // Dismissal unregisters the lifecycle callbacks first and then reports the
                    // close through onAdDismissed.
                    unregisterLifecycleCallbacks();
                    dispatchDismiss(InterstitialAdView.this);
                }

                @Override
                public void onShow(AdPopupWindow popup) {
                    dispatchShown(InterstitialAdView.this);
                }
            });
        }
    }

    public static AdPopupWindow getPopup(InterstitialAdView interstitialAdView) {
        return interstitialAdView.popupWindow;
    }

    public static BaseAdInfo getAdInfoOf(InterstitialAdView interstitialAdView) {
        return interstitialAdView.adInfo;
    }

    private void showImageAd() {
        final String imagePath = adInfo.getImgLocalPath();

        // An empty image path skips all view work, including the delayed close button; initAndShow
        // catches the failure, reports it and shows no popup.
        if (!TextUtils.isEmpty(imagePath)) {
            MainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Decoded with the shared options from BitmapOptionsProvider. The text views
                    // are filled only when the template has them, while the image view and close
                    // image are looked up without a null check.
                    Bitmap imageBitmap = BitmapFactory.decodeFile(imagePath, BitmapOptionsProvider.getOptions());

                    InterstitialAdView.setImageLayout(InterstitialAdView.this, (EventRecordRelativeLayout) InterstitialAdView.getAdRootView(InterstitialAdView.this).findViewById(ResourceIdLookup.getId("mimo_interstitial_ad_image_layout")));
                    ImageView imageView = InterstitialAdView.getAdRootView(InterstitialAdView.this).findViewById(ResourceIdLookup.getId("mimo_interstitial_ad_picture_view"));
                    TextView tvAdMark = InterstitialAdView.getAdRootView(InterstitialAdView.this).findViewById(ResourceIdLookup.getId("mimo_interstitial_tv_adMark"));
                    TextView downloadBtn = InterstitialAdView.getAdRootView(InterstitialAdView.this).findViewById(ResourceIdLookup.getId("mimo_interstitial_download_btn"));
                    TextView tvSummary = InterstitialAdView.getAdRootView(InterstitialAdView.this).findViewById(ResourceIdLookup.getId("mimo_interstitial_summary"));
                    TextView tvBrand = InterstitialAdView.getAdRootView(InterstitialAdView.this).findViewById(ResourceIdLookup.getId("mimo_interstitial_brand"));

                    if(tvAdMark != null){
                        tvAdMark.setText(InterstitialAdView.getAdInfoOf(InterstitialAdView.this).getAdMark());
                    }

                    if(downloadBtn != null){
                        downloadBtn.setText(InterstitialAdView.getAdInfoOf(InterstitialAdView.this).getButtonName());
                    }

                    if(tvSummary != null){
                        tvSummary.setText(InterstitialAdView.getAdInfoOf(InterstitialAdView.this).getSummary());
                    }

                    if(tvBrand != null){
                        tvBrand.setText(InterstitialAdView.getAdInfoOf(InterstitialAdView.this).getBrand());
                    }

                    imageView.setImageBitmap(imageBitmap);
                }
            });

            // The close button only appears after a delay.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 2000 milliseconds later on the main looper, unless release has removed
                    // it before then.
                    InterstitialAdView.getAdRootView(InterstitialAdView.this).findViewById(ResourceIdLookup.getId("mimo_interstitial_close_img")).setVisibility(View.VISIBLE);
                }
            }, 2000);
        } else {
            throw new IllegalStateException("image ad without a local image");
        }
    }

    private void showVideoAd() {
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Video templates also provide the image layout, which click tracking reads for
                // view info.
                InterstitialAdView.setImageLayout(InterstitialAdView.this, (EventRecordRelativeLayout) InterstitialAdView.getAdRootView(InterstitialAdView.this).findViewById(ResourceIdLookup.getId("mimo_interstitial_ad_image_layout")));
                InterstitialAdView.setVideoView(InterstitialAdView.this, (InterstitialVideoView) InterstitialAdView.getAdRootView(InterstitialAdView.this).findViewById(ResourceIdLookup.getId("mimo_interstitial_videoview")));
                InterstitialAdView.getVideoView(InterstitialAdView.this).setAdInfo(InterstitialAdView.getAdInfoOf(InterstitialAdView.this));
                // Go full screen for the video and remember to undo it on release.
                if (!InterstitialAdView.checkFullScreenFlag(InterstitialAdView.this)) {
                    InterstitialAdView.setFullScreenFlag(InterstitialAdView.this, true);
                    InterstitialAdView.getActivity(InterstitialAdView.this).getWindow().setFlags(1024, 1024);
                }
                InterstitialAdView.getVideoView(InterstitialAdView.this).setInterstitialMediaController(new InterstitialVideoView.MediaController() {
                    @Override
                    public void onCloseClick() {
                        InterstitialAdView.closePopup(InterstitialAdView.this);
                    }

                    @Override
                    public void onAdClick() {
                        InterstitialAdView.dispatchClick(InterstitialAdView.this);
                    }

                    @Override
                    public void onVideoEnd() {
                        // Ending the video clears the playing state, unlocks the popup that this
                        // setup locked and then tells the listener.
                        InterstitialAdView.setVideoPlaying(InterstitialAdView.this, false);
                        InterstitialAdView.getPopup(InterstitialAdView.this).unlock();
                        if (InterstitialAdView.getInteractionListener(InterstitialAdView.this) != null) {
                            InterstitialAdView.getInteractionListener(InterstitialAdView.this).onVideoEnd();
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        // Pause, resume and start update videoPlaying before forwarding, and the
                        // lifecycle callbacks depend on that value.
                        InterstitialAdView.setVideoPlaying(InterstitialAdView.this, false);
                        if (InterstitialAdView.getInteractionListener(InterstitialAdView.this) != null) {
                            InterstitialAdView.getInteractionListener(InterstitialAdView.this).onVideoPause();
                        }
                    }

                    @Override
                    public void onVideoResume() {
                        InterstitialAdView.setVideoPlaying(InterstitialAdView.this, true);
                        if (InterstitialAdView.getInteractionListener(InterstitialAdView.this) != null) {
                            InterstitialAdView.getInteractionListener(InterstitialAdView.this).onVideoResume();
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        InterstitialAdView.setVideoPlaying(InterstitialAdView.this, true);
                        if (InterstitialAdView.getInteractionListener(InterstitialAdView.this) != null) {
                            InterstitialAdView.getInteractionListener(InterstitialAdView.this).onVideoStart();
                        }
                    }
                });
                // The popup stays locked during playback until onVideoEnd unlocks it.
                InterstitialAdView.getPopup(InterstitialAdView.this).lock();
            }
        });
    }

    public static void dispatchShown(InterstitialAdView interstitialAdView) {
        interstitialAdView.onAdShown();
    }

    public static void dispatchDismiss(InterstitialAdView interstitialAdView) {
        interstitialAdView.onAdDismissed();
    }

    private boolean hasFullScreenFlag() {
        // Tests the same window flag bit that showVideoAd sets with setFlags.
        return (activity.getWindow().getAttributes().flags & 1024) == 1024;
    }

    public static View getAdRootView(InterstitialAdView interstitialAdView) {
        return interstitialAdView.adRootView;
    }

    private void handleClick() {
        // The click is handled and tracked first. Then an image ad cancels its showing popup while
        // a video ad stays up, and the listener hears of the click last.
        feedbackAction.handleClick(adInfo, null);
        trackEvent(AdEvent.CLICK);

        if (popupWindow.isShowing()) {
            if (!adInfo.isVideoAd()) {
                popupWindow.cancel();
            }
        }
        if (interactionListener != null) {
            interactionListener.onAdClick();
        }
    }

    public void unregisterLifecycleCallbacks() {
        final Application application = AppContextHolder.getApplication();
        if (application == null) {
            Logger.warn(LOG_TAG, "unRegisterActivityLifecycleCallbacks application == null");
            return;
        }
        if (lifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        // When the application is unavailable the method returns earlier and the flag keeps its
        // value.
        registered = false;
    }

    public void initAndShow(Activity activity, BaseAdInfo adInfo, InterstitialAd.InterstitialAdInteractionListener interactionListener) {
        if (adInfo == null || activity == null) {
            Logger.warn(LOG_TAG, new StringBuilder().append("adinfo is null = ").append(adInfo == null).append(", activity is null = ").append(activity == null).toString());
            notifyRenderFail();
        } else {
            // Reset on each show so release only clears a flag set during this show.
            this.fullScreenFlagSet = false;
            this.activity = activity;
            // Registration uses only the activity, so it can come before adInfo is stored.
            registerLifecycleCallbacks();
            this.adInfo = adInfo;
            this.interactionListener = interactionListener;
            try {
                // Any exception from setup, including the one thrown for an image ad without a
                // local image, becomes a render failure and no popup is shown.
                setupAd();
                // The content view is looked up on every show from the activity that show passes.
                contentView = activity.findViewById(android.R.id.content);

                // A missing content view or layout also fails the render instead of showing an
                // empty popup.
                if (contentView == null || adRootView == null) {
                    notifyRenderFail();
                    return;
                }
                popupWindow.setContentView(adRootView);
                popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
            } catch (Exception e) {
                notifyRenderFail();
                Logger.warn(LOG_TAG, "onCreateFailed", e);
            }
        }
    }

    public void release() {
        this.videoPlaying = false;
        if (videoView != null) {
            videoView.release();
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        if (feedbackAction != null) {
            feedbackAction.release();
        }

        if (handler != null) {
            // A null token removes every pending callback and message, including the delayed close
            // button.
            handler.removeCallbacksAndMessages(null);
        }

        // The flag is cleared only when this view set it and the activity is still held.
        if (fullScreenFlagSet) {
            if (activity != null) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }

        // Drops the activity reference; a later initAndShow supplies a new one.
        activity = null;
    }
}
