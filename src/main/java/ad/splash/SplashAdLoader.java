/*
 * Requests splash ads for a tag id, takes the first ad returned, makes sure its image is on local
 * storage, then hands it to SplashAdView for display. loadAndShow starts the flow: RequestManager
 * answers through an AdLoadCallback, handleLoadedList picks the ad, and loadResource either uses
 * the ResourceManager's cached path at once or registers a ResourceDownloader and waits for its
 * callback. Failures at any stage reach the caller's listener through notifyLoadFailed. The
 * container and listener are stored by loadAndShow and read later by the callbacks, so loadAndShow
 * must run first; destroy unregisters a pending downloader and releases the view.
 */
package ad.splash;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.SplashAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.error.MimoError;

import java.util.List;

import ads.dispatch.AdLoadCallback;
import error.AdError;
import app.request.RequestManager;
import model.AdRequest;
import resource.ResourceManager;
import resource.ResourceManagerProvider;
import util.Logger;
import util.MainThreadExecutor;

/**
 * Splash ad loader. Requests splash ad list, downloads resource and shows the ad.
 */
public class SplashAdLoader {

    private static final String SPLASH_LOADER_TAG = "a";

    /**
     * One view helper is created with the loader and reused for every show, so destroy can reach
     * it.
     */
    private SplashAdView splashView = new SplashAdView();
    private ViewGroup container;
    private SplashAd.SplashAdListener adListener;
    private ResourceManager resourceManager = ResourceManagerProvider.getInstance();
    /**
     * Listener for the download in progress, or null when none is pending; kept so destroy can
     * unregister it.
     */
    private ResourceDownloader resourceDownloader;

    /**
     * onAdLoaded is reported before the view is built, because showAd posts the build to the main
     * thread, so show or render-failure callbacks arrive later.
     */
    private void showSplashAd(BaseAdInfo adInfo) {
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        splashView.showAd(adInfo, container, adListener);
    }

    private void handleLoadedList(List<BaseAdInfo> list) {
        // A null or empty list counts as no ad and is reported with ERROR_2001; otherwise only the
        // first ad is used and the rest are ignored.
        if (list == null || list.size() == 0) {
            notifyLoadFailed(new AdError(MimoError.ERROR_2001));
        } else {
            loadResource(list.get(0));
        }
    }

    private void handleLoadError(AdError adError) {
        notifyLoadFailed(adError);
    }

    private void loadResource(BaseAdInfo adInfo) {
        String url = adInfo.getImgUrl();
        String resourcePath = resourceManager.getCachedPath(url);
        // A non-empty cached path means the image is already stored, so the ad shows without
        // waiting; a null or empty path falls through to a download.
        if (!TextUtils.isEmpty(resourcePath)) {
            Logger.info(SPLASH_LOADER_TAG, "Resource is cached: ", url);
            adInfo.setImgLocalPath(resourcePath);
            showSplashAd(adInfo);
        } else {
            Logger.info(SPLASH_LOADER_TAG, "Start download resource: ", url);
            // The listener is registered before the download starts, so a result reported during
            // the download call is not missed.
            resourceDownloader = new ResourceDownloader(adInfo);
            resourceManager.addListener(resourceDownloader);
            resourceManager.download(url);
        }
    }

    private void notifyLoadFailed(AdError adError) {
        Logger.error(SPLASH_LOADER_TAG, "notifyLoadFailed error.code=" + adError.getErrorCode() + ",error.msg=" + adError.getErrorMessage());
        if (adListener != null) {
            adListener.onAdLoadFailed(adError.getErrorCode(), adError.getErrorMessage());
        }
    }

    /**
     * Clears the container on the main thread, then issues a type 1 request for the given tag id;
     * the outcome arrives later through the callback below.
     */
    public void loadAndShow(ViewGroup parent, String splashId, SplashAd.SplashAdListener listener) {
        this.container = parent;
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                container.removeAllViews();
            }
        });

        adListener = listener;
        AdRequest adRequest = new AdRequest();
        adRequest.type = 1;
        adRequest.tagId = splashId;
        adRequest.callback = new AdLoadCallback() {
            @Override
            public void onResponse(List<BaseAdInfo> adInfoList) {
                Logger.debug(SPLASH_LOADER_TAG, "onLoad() onSuccess()");
                handleLoadedList(adInfoList);
            }

            @Override
            public void onError(AdError adError) {
                Logger.error(SPLASH_LOADER_TAG, "loadAndShow onFailure errorCode=" + adError.getErrorCode());
                handleLoadError(adError);
            }
        };
        RequestManager.getInstance().request(adRequest);
    }

    /**
     * Releases the splash view.
     */
    public void destroy() {
        // Unregistering a pending listener keeps a late download result from showing an ad after
        // destroy.
        if (resourceDownloader != null) {
            resourceManager.removeListener(resourceDownloader);
            resourceDownloader = null;
        }
        if (splashView != null) {
            splashView.destroy();
        }
    }

    /**
     * Receives download results that may be for other URLs, so each callback compares the URL with
     * its own ad's image URL before acting.
     */
    public class ResourceDownloader implements ResourceManager.Listener {
        private BaseAdInfo adInfo;

        private ResourceDownloader(BaseAdInfo adInfo) {
            this.adInfo = adInfo;
        }

        @Override
        public void onDownloadFailed(String url) {
            Logger.error(SPLASH_LOADER_TAG, "Resource download failed: " + url);
            if (adInfo != null && TextUtils.equals(url, adInfo.getImgUrl())) {
                handleLoadError(new AdError(MimoError.ERROR_3000));
                // After handling its own URL the listener removes itself and clears the field, so
                // it acts at most once and destroy has nothing left to remove.
                resourceManager.removeListener(this);
                resourceDownloader = null;
            }
        }

        @Override
        public void onDownloadSuccess(String url) {
            Logger.info(SPLASH_LOADER_TAG, "Resource download successful: ", url);
            if (adInfo != null && TextUtils.equals(url, adInfo.getImgUrl())) {
                adInfo.setImgLocalPath(resourceManager.getCachedPath(url));
                showSplashAd(adInfo);
                resourceManager.removeListener(this);
                resourceDownloader = null;
            }
        }
    }
}
