/*
 * Sets up feed ads for one placement. The constructor parses the placement's AdItems and builds
 * the primary or secondary feed delegate right away, based on AdManager's mode. load hands the
 * listener to that delegate and starts it. An empty item list makes load report INITIALIZE_FAILED
 * to the listener, if there is one, without touching the delegate.
 */
package mobi.oneway.export.ad.controller;

import android.content.Context;

import java.util.List;

import mobi.oneway.export.AdListener.feed.OWFeedAdListener;
import mobi.oneway.export.ad.AdManager;
import mobi.oneway.export.ad.delegate.AdDelegate;
import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.export.item.AdItem;
import mobi.oneway.export.item.AdItemParser;
import mobi.oneway.export.util.CollectionUtils;

/**
 * feed Ad controller
 * the feed Ad controller belongs to specific placeId
 */
public class FeedAdController {

    /**
     * Fixed to feed; it selects how items are parsed and how errors are labelled.
     */
    private final AdType adType = AdType.feed;
    private AdDelegate delegate;
    private List<AdItem> items;

    public FeedAdController(Context context, String placementId) {
        items = AdItemParser.parse(placementId, adType);

        int mode = AdManager.getInstance().getMode();
        // mode 1 uses the primary delegate, any other mode the secondary one
        if (mode == 1) {
            delegate = new mobi.oneway.export.ad.delegate.primary.FeedAdDelegate(context, adType, items);
        } else {
            delegate = new mobi.oneway.export.ad.delegate.secondary.FeedAdDelegate(context, adType, items);
        }
    }

    public void load(OWFeedAdListener listener) {
        if (CollectionUtils.isEmpty(items)) {
            if (listener != null) {
                listener.onError(OnewaySdkError.INITIALIZE_FAILED, adType.name() + " is empty");
            }
            return;
        }
        // The listener is attached before load so that results produced during loading reach it.
        delegate.setListener(listener);
        delegate.load();
    }
}
