// Stand-in for the OneWay ad SDK (mobi.oneway.export), not served on Maven Central: no network. The
// placements' ad sources come from the OneWay server, which is not reached here, so a placement has
// none and the controllers report that through the caller's own callbacks. Called members only.
package mobi.oneway.export.ad.delegate;

import java.util.List;

import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.item.AdItem;

/** Loads a placement's ad sources and passes their events to the placement's listener. */
public abstract class AdDelegate {
    protected final AdType adType;
    protected final List<AdItem> items;
    private Object listener;

    protected AdDelegate(AdType adType, List<AdItem> items) {
        this.adType = adType;
        this.items = items;
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public Object getListener() {
        return listener;
    }

    /** Asks each ad source for an ad of the placement's type. */
    public void load() {
        if (items != null) {
            for (AdItem item : items) {
                item.load(adType);
            }
        }
    }

    public boolean isReady() {
        return getReadyItem() != null;
    }

    /** The first ad source that has an ad ready, or null. */
    public AdItem getReadyItem() {
        if (items != null) {
            for (AdItem item : items) {
                if (item.isReady(adType)) {
                    return item;
                }
            }
        }
        return null;
    }
}
