// Stand-in for the OneWay ad SDK (mobi.oneway.export), not served on Maven Central: no network. The
// placements' ad sources come from the OneWay server, which is not reached here, so a placement has
// none and the controllers report that through the caller's own callbacks. Called members only.
package mobi.oneway.export.ad.delegate.primary;

import android.content.Context;

import java.util.List;

import mobi.oneway.export.ad.delegate.AdDelegate;
import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.item.AdItem;

public class FeedAdDelegate extends AdDelegate {
    private final Context context;

    public FeedAdDelegate(Context context, AdType adType, List<AdItem> items) {
        super(adType, items);
        this.context = context;
    }
}
