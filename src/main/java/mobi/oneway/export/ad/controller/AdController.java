/*
 * Drives full-screen ads (rewarded, interstitial and interstitial image) for one placement. The
 * constructor parses the placement's AdItems. showWithMonitor picks a primary or secondary
 * delegate from AdManager's mode and initialises every item with it. After that, load, isReady and
 * show work through that delegate and the items, while destroy detaches the monitor and delegate
 * and destroys each item. Until showWithMonitor has run, load does nothing past the empty check
 * and isReady is false.
 */
package mobi.oneway.export.ad.controller;

import android.app.Activity;

import java.util.List;

import mobi.oneway.export.AdListener.AdMonitor;
import mobi.oneway.export.ad.AdManager;
import mobi.oneway.export.ad.delegate.AdDelegate;
import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.export.item.AdItem;
import mobi.oneway.export.item.AdItemParser;
import mobi.oneway.export.util.CollectionUtils;

public class AdController {

    /**
     * Chooses which init, bind, isReady and show variant each item uses.
     */
    private AdType adType;
    private AdDelegate delegate;
    private List<AdItem> items;
    /**
     * Receives SDK errors from notifyError; while it is null, those errors are dropped.
     */
    private AdMonitor monitor;

    public AdController(AdType adType, String placementId) {
        this.adType = adType;
        items = AdItemParser.parse(placementId, adType);
    }

    private void notifyError(OnewaySdkError error, String message) {
        if (monitor == null) return;
        monitor.onSdkError(error, message);
    }

    private void createDelegate() {
        int mode = AdManager.getInstance().getMode();
        // mode 1 uses the primary delegate, any other mode the secondary one
        if (mode == 1) {
            delegate = new mobi.oneway.export.ad.delegate.primary.FullScreenAdDelegate(adType, items);
        } else {
            AdDelegate d = new mobi.oneway.export.ad.delegate.secondary.FullScreenAdDelegate(adType, items);
            delegate = d;
        }
    }

    public void load() {
        // An empty item list is reported to the monitor as LOAD_ERROR instead of being loaded.
        if (CollectionUtils.isEmpty(items)) {
            notifyError(OnewaySdkError.LOAD_ERROR, adType.name() + " is empty");
            return;
        }
        if (delegate != null) delegate.load();
    }

    public void show(Activity activity, String extraData) {
        String charExtra = "";
        // A null extraData becomes an empty string, so items never receive null.
        if (extraData != null) {
            charExtra = extraData;
        }

        if (CollectionUtils.isEmpty(items)) return;
        // Only the first ready item in list order is shown. For example, if items 0 and 2 are
        // ready, only item 0 plays.
        for (AdItem item : items) {
            if (item.isReady(adType)) {
                item.show(adType, activity, charExtra);
                break;
            }
        }
    }

    public void showWithMonitor(Activity activity, AdMonitor monitor) {
        this.monitor = monitor;

        if (CollectionUtils.isEmpty(items)) return;
        // Each call builds a new delegate and replaces the old one. This is the only place the
        // delegate is set.
        createDelegate();
        if (delegate != null) {
            delegate.setListener(monitor);
        }
        for (AdItem item : items) {
            // Ad types other than these three leave the items uninitialised.
            switch (adType) {
                case rewarded:
                    item.initRewarded(activity, delegate);
                    break;
                case interstitial:
                    item.initInterstitial(activity, delegate);
                    break;
                case interstitialimage:
                    item.initInterstitialImage(activity, delegate);
                    break;
            }
        }
    }

    /**
     * Unlike showWithMonitor, this creates no delegate. If none exists yet, the items are bound
     * with null.
     */
    public void setAdMonitor(AdMonitor monitor) {
        this.monitor = monitor;

        if (CollectionUtils.isEmpty(items)) return;
        if (delegate != null) {
            delegate.setListener(monitor);
        }

        for (AdItem item : items) {
            switch (adType) {
                case rewarded:
                    item.bindRewarded(delegate);
                    break;
                case interstitial:
                    item.bindInterstitial(delegate);
                    break;
                case interstitialimage:
                    item.bindInterstitialImage(delegate);
                    break;
            }
        }
    }

    public boolean isReady() {
        if (CollectionUtils.isEmpty(items)) return false;
        // Both the delegate and at least one item must report ready.
        if (delegate != null && delegate.isReady()) {
            for (AdItem item : items) {
                if (item.isReady(adType)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void destroy() {
        // release the monitor and the delegate, then destroy every item
        monitor = null;
        if (delegate != null) {
            delegate.setListener(null);
            delegate = null;
        }

        // Only null is checked here, so an empty list simply loops zero times.
        if (items == null) {
            return;
        }

        for (AdItem item : items) {
            item.destroy(adType);
        }
    }
}
