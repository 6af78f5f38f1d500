/*
 * Sets up a splash ad for one placement entirely in the constructor. It parses the AdItems, picks
 * the primary or secondary splash delegate from AdManager's mode, attaches the listener and
 * initialises every item with the activity and skipSeconds. load then starts the delegate. showIn
 * asks that same delegate type for its ready item and places it in the given view, and destroy
 * detaches the listener and destroys the items.
 */
package mobi.oneway.export.ad.controller;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.List;

import mobi.oneway.export.AdListener.OWSplashAdListener;
import mobi.oneway.export.ad.AdManager;
import mobi.oneway.export.ad.delegate.AdDelegate;
import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.export.item.AdItem;
import mobi.oneway.export.item.AdItemParser;
import mobi.oneway.export.util.CollectionUtils;

/**
 * splash ad controller.
 */
public class SplashAdController {

    private AdDelegate delegate;
    private List<AdItem> items;
    private final AdType adType = AdType.splash;
    /**
     * Kept so that showIn casts the delegate to the class the constructor actually created.
     */
    private int mode;

    public SplashAdController(Activity activity, String placementId, OWSplashAdListener listener, long skipSeconds) {
        items = AdItemParser.parse(placementId, adType);
        mode = AdManager.getInstance().getMode();
        // mode 1 uses the primary delegate, any other mode the secondary one
        if (mode == 1) {
            delegate = new mobi.oneway.export.ad.delegate.primary.SplashAdDelegate(adType, items, skipSeconds);
        } else {
            // The secondary delegate is not given skipSeconds; that value reaches only each item's
            // initSplash below.
            delegate = new mobi.oneway.export.ad.delegate.secondary.SplashAdDelegate(items);
        }

        delegate.setListener(listener);

        // items may be null here, so it is checked before looping.
        if (items != null) {
            for (AdItem item : items) {
                item.initSplash(activity, delegate, skipSeconds);
            }
        }
    }

    public void load() {
        if (CollectionUtils.isEmpty(items)) {
            // The listener is read back from the delegate, where the constructor stored it, and
            // cast to the splash listener type.
            OWSplashAdListener listener = (OWSplashAdListener) delegate.getListener();
            if (listener != null) {
                listener.onAdError(OnewaySdkError.INITIALIZE_FAILED, adType.name() + " is empty");
            }
            return;
        }
        delegate.load();
    }

    public void showIn(ViewGroup parentView) {
        AdItem item = null;
        // The cast must follow the same mode branch as the constructor; otherwise it would throw
        // ClassCastException.
        if (mode == 1) {
            item = ((mobi.oneway.export.ad.delegate.primary.SplashAdDelegate) delegate).getReadyItem();
        } else {
            item = ((mobi.oneway.export.ad.delegate.secondary.SplashAdDelegate) delegate).getReadyItem();
        }
        // If no item is ready, nothing is shown and no error is reported.
        if (item != null) {
            item.showSplash(parentView);
        }
    }

    public void destroy() {
        // The delegate is always set by the constructor, so no null check is needed before
        // detaching.
        delegate.setListener(null);

        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        for (AdItem item : items) {
            item.destroy(adType);
        }
    }
}
