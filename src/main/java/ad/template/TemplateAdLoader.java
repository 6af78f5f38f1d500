/*
 * Requests one template ad for a code id through the shared RequestManager, keeps the first ad
 * returned and later renders it into a container through a single TemplateAdView. loadAd stores
 * the load listener and builds a request whose callback routes results through the static
 * notifyLoaded and notifyFailed helpers into the private handlers. showAd passes whatever ad was
 * last stored, so it depends on a successful load having happened first; before that, adData is
 * still null.
 */
package ad.template;

import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.TemplateAd;
import com.miui.zeus.mimo.sdk.ad.template.TemplateAdView;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.error.MimoError;

import java.util.List;

import app.request.RequestManager;

import ads.dispatch.AdLoadCallback;

import model.AdRequest;

import util.Logger;

import error.AdError;

public class TemplateAdLoader {
    private static final String tag = "a";

    public static String getTag() {
        return tag;
    }

    private TemplateAd.TemplateAdInteractionListener interactionListener;
    private TemplateAd.TemplateAdLoadListener loadListener;
    private BaseAdInfo adData;

    private TemplateAdView templateView = new TemplateAdView();

    /**
     * 广告加载成功
     *
     * @param ad 广告实体
     */
    private void handleLoaded(final BaseAdInfo ad) {
        // The ad is stored before the listener is told, so a listener that calls showAd from
        // onAdLoaded finds it in place.
        adData = ad;
        if (this.loadListener != null) {
            this.loadListener.onAdLoaded();
        }
    }

    public static void notifyLoaded(final TemplateAdLoader loader, final BaseAdInfo ad) {
        loader.handleLoaded(ad);
    }

    public static void notifyFailed(final TemplateAdLoader loader, final AdError error) {
        loader.handleLoadError(error);
    }

    /**
     * 广告加载失败
     *
     * @param error 错误信息
     */
    private void handleLoadError(final AdError error) {
        // The failure is logged even when no load listener was set.
        Logger.warn(tag, "notifyLoadFailed error.code=" + error.getErrorCode() + ",error.msg=" + error.getErrorMessage());
        if (this.loadListener != null) {
            this.loadListener.onAdLoadFailed(error.getErrorCode(), error.getErrorMessage());
        }
    }

    public void showAd(ViewGroup containerView, TemplateAd.TemplateAdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
        templateView.show(adData, containerView, interactionListener);
    }

    public void loadAd(String codeId, TemplateAd.TemplateAdLoadListener loadListener) {
        // Each call replaces the stored listener, so a result from an earlier request still in
        // flight is reported to the newest listener.
        this.loadListener = loadListener;
        final AdRequest adRequest = new AdRequest();
        // Only one ad is asked for, and onResponse uses only element 0.
        adRequest.adCount = 1;
        adRequest.tagId = codeId;
        adRequest.callback = new AdLoadCallback() {
            @Override
            public void onResponse(List<BaseAdInfo> ads) {
                // A null or empty list counts as a failure with MimoError.ERROR_2001, not as a
                // load.
                if (ads == null || ads.size() == 0) {
                    notifyFailed(TemplateAdLoader.this, new AdError(MimoError.ERROR_2001));
                    return;
                }
                Logger.debug(getTag(),"onLoad() onSuccess()");
                notifyLoaded(TemplateAdLoader.this, ads.get(0));
            }

            @Override
            public void onError(AdError error) {
                Logger.warn(getTag(), "loadAndShow onFailure errorCode=" + error.getErrorCode());
                notifyFailed(TemplateAdLoader.this, error);
            }
        };
        RequestManager.getInstance().request(adRequest);
    }

    public void destroy() {
        // Only the view is released; the stored ad and listeners stay in their fields.
        if (templateView != null) {
            templateView.destroy();
        }
    }
}
