// Stand-in for the OneWay ad SDK (mobi.oneway.export), not served on Maven Central: no network. The
// placements' ad sources come from the OneWay server, which is not reached here, so a placement has
// none and the controllers report that through the caller's own callbacks. Called members only.
package mobi.oneway.export.item;

import java.util.ArrayList;
import java.util.List;

import mobi.oneway.export.enums.AdType;

/** The ad sources of a placement, from the OneWay server's config. Without that server there are none. */
public class AdItemParser {

    public static List<AdItem> parse(String placementId, AdType adType) {
        return new ArrayList<>();
    }
}
