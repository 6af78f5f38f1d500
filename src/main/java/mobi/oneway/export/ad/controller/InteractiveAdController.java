/*
 * Handles interactive ads for one placement with the same lifecycle as the full-screen controller.
 * showWithListener stores the listener, creates a primary or secondary delegate from AdManager's
 * mode, and initialises every parsed AdItem with it. load, isReady and show then work through that
 * delegate and the items, and destroy releases them. Until showWithListener runs, the delegate is
 * null, so load does nothing past the empty check and isReady returns false.
 */
package mobi.oneway.export.ad.controller;

import android.app.Activity;

import java.util.List;

import mobi.oneway.export.AdListener.OWInteractiveAdListener;
import mobi.oneway.export.ad.AdManager;
import mobi.oneway.export.ad.delegate.AdDelegate;
import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.export.item.AdItem;
import mobi.oneway.export.item.AdItemParser;
import mobi.oneway.export.util.CollectionUtils;

public class InteractiveAdController {

    private final AdType adType = AdType.interactive;
    private AdDelegate delegate;
    private List<AdItem> items;
    /**
     * Target of notifyError; cleared by destroy.
     */
    private OWInteractiveAdListener listener;

    public InteractiveAdController(String placementId) {
        items = AdItemParser.parse(placementId, adType);
    }

    private void notifyError(OnewaySdkError error, String message) {
        if (listener != null) {
            listener.onSdkError(error, message);
        }
    }

    private void createDelegate() {
        int mode = AdManager.getInstance().getMode();
        // mode 1 uses the primary delegate, any other mode the secondary one
        if (mode == 1) {
            delegate = new mobi.oneway.export.ad.delegate.primary.InteractiveAdDelegate(adType, items);
        } else {
            delegate = new mobi.oneway.export.ad.delegate.secondary.InteractiveAdDelegate(adType, items);
        }
    }

    public void load() {
        if (CollectionUtils.isEmpty(items)) {
            // This goes to the stored listener. If none has been set yet, the error is dropped.
            notifyError(OnewaySdkError.LOAD_ERROR, adType.name() + " is empty");
            return;
        }
        if (delegate != null) delegate.load();
    }

    public void show(Activity activity, String extraData) {
        String charExtra = "";
        // A null extraData becomes an empty string before it reaches the item.
        if (extraData != null) {
            charExtra = extraData;
        }

        if (CollectionUtils.isEmpty(items)) return;
        // Only the first ready item in list order is shown; later ready items are left alone.
        for (AdItem item : items) {
            if (item.isReady(adType)) {
                item.show(adType, activity, charExtra);
                break;
            }
        }
    }

    public void showWithListener(Activity activity, OWInteractiveAdListener listener) {
        this.listener = listener;

        if (CollectionUtils.isEmpty(items)) return;
        // Every call creates a new delegate, replacing any earlier one.
        createDelegate();
        if (delegate != null) {
            delegate.setListener(listener);
        }
        for (AdItem item : items) {
            item.initInteractive(activity, delegate);
        }
    }

    /**
     * Rebinds the items to the current delegate, which is still null if showWithListener has not
     * run.
     */
    public void setListener(OWInteractiveAdListener listener) {
        this.listener = listener;

        if (CollectionUtils.isEmpty(items)) return;
        if (delegate != null) {
            delegate.setListener(listener);
        }

        for (AdItem item : items) {
            item.bindInteractive(delegate);
        }
    }

    public boolean isReady() {
        if (CollectionUtils.isEmpty(items)) {
            return false;
        }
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
        // release the listener and the delegate, then destroy every item
        listener = null;
        if (delegate != null) {
            delegate.setListener(null);
            delegate = null;
        }

        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        for (AdItem item : items) {
            item.destroy(adType);
        }
    }
}
