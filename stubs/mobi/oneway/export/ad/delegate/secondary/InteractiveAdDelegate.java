// Stand-in for the OneWay ad SDK (mobi.oneway.export), not served on Maven Central: no network. The
// placements' ad sources come from the OneWay server, which is not reached here, so a placement has
// none and the controllers report that through the caller's own callbacks. Called members only.
package mobi.oneway.export.ad.delegate.secondary;

import java.util.List;

import mobi.oneway.export.ad.delegate.AdDelegate;
import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.item.AdItem;

public class InteractiveAdDelegate extends AdDelegate {

    public InteractiveAdDelegate(AdType adType, List<AdItem> items) {
        super(adType, items);
    }
}
