/*
 * Loads one interstitial ad for a slot and makes sure its image, and for video ads its video and
 * optional icon resource, are in the local cache before reporting success. loadAd resets three
 * readiness flags and sends an AdRequest, and the response is handled on BackgroundExecutor.pool.
 * There the first ad's DSP weights go to mediation listeners, and prepareResources marks each
 * resource ready from the cache or starts its download. ResourceCallback sets the matching flag as
 * downloads finish, and checkAllReady reports success once all three flags are true and drops the
 * download listener. showAd hands the stored ad to InterstitialAdView.
 */
package interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.error.MimoError;

import java.lang.reflect.Method;
import java.util.List;

import ads.dispatch.AdLoadCallback;
import app.request.RequestManager;

import model.AdRequest;

import resource.ResourceManager;
import resource.ResourceManagerProvider;

import util.BackgroundExecutor;
import util.Logger;
import util.MainThreadExecutor;

import org.json.JSONArray;

import error.AdError;

public class InterstitialAdLoader {
    private static final String LOG_TAG = "a";

    /**
     * The ad being prepared, set by prepareResources and read by showAd and the download callback.
     * It stays null until a response with at least one ad arrives.
     */
    private BaseAdInfo adInfo;
    private InterstitialAd.InterstitialAdLoadListener loadListener;

    /**
     * Readiness flags for the image, the video and the resource at getIconUrl(). Each becomes true
     * from the cache, from a finished download, or at once when the ad does not need that
     * resource; success needs all three.
     */
    private boolean imageReady = false;
    private boolean videoReady = false;
    private boolean extraReady = false;

    /**
     * Download listener registered with the resource manager while resources are outstanding. It
     * is null when none is registered, so downloadResource registers at most one per load.
     */
    private ResourceCallback resourceCallback;
    private ResourceManager resourceManager = ResourceManagerProvider.getInstance();
    private InterstitialAdView adView = new InterstitialAdView();

    // Mediation adapters receive the DSP weights through their listener, looked up by reflection.
    @SuppressWarnings("rawtypes")
    private void sendDspWeights(final BaseAdInfo adInfo) {
        if (adInfo.getDspWeight() == null) {
            Logger.info(LOG_TAG, "callBackDataToMediation:  jsonArray is null");
            return;
        }

        try {
            // Only listeners whose class string names one of the two mediation adapters get the
            // weights. setDspWeight is looked up by name on the mediation listener class and
            // invoked on loadListener; a missing class, a listener of another type or a null
            // listener raises an exception inside this try, and that exception is only logged.
            if (loadListener.getClass().toString().contains("MiMoAdFullScreenInterstitialAdapter")
                    || loadListener.getClass().toString().contains("MiMoAdInterstitialAdapter")) {
                Class mediationClass= Class.forName("com.xiaomi.ad.mediation.mimo.MediationInterstitialAdLoadListener");
                Method method = mediationClass.getMethod("setDspWeight", JSONArray.class);
                method.setAccessible(true);
                method.invoke(loadListener, adInfo.getDspWeight());
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, "callBackDataToMediation:", e);
        }
    }

    private void downloadResource(final String url) {
        // The first uncached resource of a load creates the listener with the current adInfo, and
        // later downloads in the same load share it.
        if (resourceCallback == null) {
            resourceCallback = new ResourceCallback(adInfo);
            resourceManager.addListener(resourceCallback);
        }
        resourceManager.download(url);
    }

    private void handleAdList(final List<BaseAdInfo> adList) {
        // Success is later posted to the main thread by notifyLoadSuccess, while an empty-list
        // failure is delivered from this pool thread.
        BackgroundExecutor.pool.submit(new Runnable() {
            @Override
            public void run() {
                if (adList == null || adList.size() == 0) {
                    dispatchLoadFailure(InterstitialAdLoader.this, new AdError(MimoError.ERROR_2001));
                } else {
                    // Only the first ad in the list is used.
                    dispatchDspWeights(InterstitialAdLoader.this, adList.get(0));
                    prepareAdResources(InterstitialAdLoader.this, adList.get(0));
                }
            }
        });
    }

    private void postLoadFailure(final AdError error) {
        // Download failures come through here and reach the listener on the main thread.
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                dispatchLoadFailure(InterstitialAdLoader.this, error);
            }
        });
    }

    /**
     * Static bridges like this one let the anonymous callbacks and ResourceCallback reach the
     * loader's private members.
     */
    public static void dispatchDspWeights(InterstitialAdLoader loader, BaseAdInfo adInfo) {
        loader.sendDspWeights(adInfo);
    }

    public static void dispatchAdList(InterstitialAdLoader loader, List list) {
        loader.handleAdList(list);
    }

    public static void dispatchLoadFailure(InterstitialAdLoader loader, AdError error) {
        loader.notifyLoadFailed(error);
    }

    /**
     * Sets the flag that tracks the getIconUrl() resource and returns the value passed in.
     */
    public static boolean setIconReady(InterstitialAdLoader loader, boolean ready) {
        loader.extraReady = ready;
        return ready;
    }

    private void checkAllReady() {
        // Example: a video ad with a cached image and video but an uncached icon has two flags
        // true and waits here. The icon's onDownloadSuccess sets the third flag and calls back in.
        // Unregistering afterwards keeps a finished load from reacting to later downloads.
        if (imageReady && videoReady && extraReady) {
            notifyLoadSuccess();
            resourceManager.removeListener(resourceCallback);
            resourceCallback = null;
        }
    }

    private void prepareResources(BaseAdInfo adInfo) {
        // Stored first because downloadResource builds ResourceCallback from this field.
        this.adInfo = adInfo;

        final String imageUrl = adInfo.getImgUrl();
        final String imagePath = resourceManager.getCachedPath(imageUrl);
        // A non-empty cached path counts as ready and is copied onto adInfo for the view to read.
        if (!TextUtils.isEmpty(imagePath)) {
            Logger.info(LOG_TAG, "Resource is cached: ", imageUrl);
            adInfo.setImgLocalPath(imagePath);
            imageReady = true;
        } else {
            Logger.info(LOG_TAG, "Start download resource: ", imageUrl);
            downloadResource(imageUrl);
        }

        // Video ads also need the video and, if present, the extra resource.
        if (adInfo.isVideoAd()) {
            final String videoUrl = adInfo.getVideoUrl();
            final String videoPath = resourceManager.getCachedPath(videoUrl);
            if (!TextUtils.isEmpty(videoPath)) {
                Logger.info(LOG_TAG, "Resource is cached: ", videoUrl);
                adInfo.setVideoLocalPath(videoPath);
                videoReady = true;
            } else {
                Logger.info(LOG_TAG, "Start download resource: ", videoUrl);
                downloadResource(videoUrl);
            }

            final String extUrl = adInfo.getIconUrl();
            // A video ad without an icon URL does not wait for one.
            if (!TextUtils.isEmpty(extUrl)) {
                final String extPath = resourceManager.getCachedPath(extUrl);
                if (TextUtils.isEmpty(extPath)) {
                    Logger.info(LOG_TAG, "Start download resource: ", extUrl);
                    downloadResource(extUrl);
                } else {
                    Logger.info(LOG_TAG, "Resource is cached: ", extUrl);
                    adInfo.setIconLocalPath(extPath);
                    extraReady = true;
                }
            } else {
                extraReady = true;
            }
        } else {
            // Image ads need only the image, so the other two flags are met at once.
            videoReady = true;
            extraReady = true;
        }
        // Reports success here when everything was cached; with downloads pending it returns
        // quietly, and ResourceCallback calls it again.
        checkAllReady();
    }

    private void notifyLoadFailed(AdError adError) {
        if (loadListener != null) {
            loadListener.onAdLoadFailed(adError.getErrorCode(), adError.getErrorMessage());
        }
    }

    public static void checkReadiness(InterstitialAdLoader interstitialAdLoader) {
        interstitialAdLoader.checkAllReady();
    }

    public static void prepareAdResources(InterstitialAdLoader interstitialAdLoader, BaseAdInfo adInfo) {
        interstitialAdLoader.prepareResources(adInfo);
    }

    public static void dispatchPostLoadFailure(InterstitialAdLoader interstitialAdLoader, AdError adError) {
        interstitialAdLoader.postLoadFailure(adError);
    }

    public static boolean setImageReady(InterstitialAdLoader interstitialAdLoader, boolean ready) {
        interstitialAdLoader.imageReady = ready;
        return ready;
    }

    public static InterstitialAd.InterstitialAdLoadListener getLoadListener(InterstitialAdLoader interstitialAdLoader) {
        return interstitialAdLoader.loadListener;
    }

    public static boolean setVideoReady(InterstitialAdLoader interstitialAdLoader, boolean ready) {
        interstitialAdLoader.videoReady = ready;
        return ready;
    }

    public static ResourceManager getResourceManager(InterstitialAdLoader interstitialAdLoader) {
        return interstitialAdLoader.resourceManager;
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    private void notifyLoadSuccess() {
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (loadListener != null) {
                    loadListener.onAdLoadSuccess();
                }
            }
        });
    }

    public static BaseAdInfo getAdInfo(InterstitialAdLoader interstitialAdLoader) {
        return interstitialAdLoader.adInfo;
    }

    public static ResourceCallback setResourceCallback(InterstitialAdLoader interstitialAdLoader, ResourceCallback resourceCallback) {
        interstitialAdLoader.resourceCallback = resourceCallback;
        return resourceCallback;
    }

    public void showAd(Activity activity, InterstitialAd.InterstitialAdInteractionListener listener) {
        // Shows the adInfo stored by the last load, which is null until a response with an ad has
        // arrived.
        adView.initAndShow(activity, adInfo, listener);
    }

    public void loadAd(String slotId, InterstitialAd.InterstitialAdLoadListener listener) {
        // Resetting the flags and removing the previous load's listener keeps downloads started
        // for an earlier ad from completing this load.
        imageReady = false;
        videoReady = false;
        extraReady = false;
        loadListener = listener;
        if (resourceCallback != null) {
            resourceManager.removeListener(resourceCallback);
            resourceCallback = null;
        }

        final AdRequest adRequest = new AdRequest();
        adRequest.type = 1;
        adRequest.tagId = slotId;
        adRequest.callback = new AdLoadCallback() {
            @Override
            public void onResponse(List<BaseAdInfo> adList) {
                dispatchAdList(InterstitialAdLoader.this, adList);
            }

            @Override
            public void onError(AdError error) {
                // Request errors go to the listener on whatever thread reports them.
                dispatchLoadFailure(InterstitialAdLoader.this, error);
            }
        };
        RequestManager.getInstance().request(adRequest);
    }

    public void release() {
        adView.release();
    }

    /**
     * Listens to the shared resource manager for one load and routes download results for that
     * load's ad back to the loader's flags.
     */
    public class ResourceCallback implements ResourceManager.Listener {
        private BaseAdInfo adInfo;

        private ResourceCallback(BaseAdInfo info) {
            adInfo = info;
        }

        @Override
        public void onDownloadFailed(String url) {
            Logger.warn(getLogTag(), "Resource download failed: " + url);
            // A failure of the ad's image, video or extra resource URL ends the load with ERROR_3000.
            // Failures of other URLs are only logged.
            if (adInfo == null || (!TextUtils.equals(url, adInfo.getImgUrl())
                    && !TextUtils.equals(url, adInfo.getVideoUrl())
                    && !TextUtils.equals(url, adInfo.getIconUrl()))) {
                return;
            }
            dispatchPostLoadFailure(InterstitialAdLoader.this, new AdError(MimoError.ERROR_3000));
            getResourceManager(InterstitialAdLoader.this).removeListener(this);
            setResourceCallback(InterstitialAdLoader.this, null);
        }

        @Override
        public void onDownloadSuccess(String url) {
            Logger.info(getLogTag(), "Resource download successful: ", url);
            // Each success is checked against the image, video and icon URLs in that order, and
            // only the first match is recorded. A URL that matches none still triggers a readiness
            // check.
            if (adInfo != null) {
                if (TextUtils.equals(url, adInfo.getImgUrl())) {
                    setImageReady(InterstitialAdLoader.this, true);
                    adInfo.setImgLocalPath(getResourceManager(InterstitialAdLoader.this).getCachedPath(url));
                } else if (TextUtils.equals(url, adInfo.getVideoUrl())) {
                    setVideoReady(InterstitialAdLoader.this, true);
                    getAdInfo(InterstitialAdLoader.this).setVideoLocalPath(getResourceManager(InterstitialAdLoader.this).getCachedPath(url));
                } else if (TextUtils.equals(url, getAdInfo(InterstitialAdLoader.this).getIconUrl())) {
                    setIconReady(InterstitialAdLoader.this, true);
                    getAdInfo(InterstitialAdLoader.this).setIconLocalPath(getResourceManager(InterstitialAdLoader.this).getCachedPath(url));
                }
            }
            checkReadiness(InterstitialAdLoader.this);
        }
    }
}
