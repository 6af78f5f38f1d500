// Stand-in for the OneWay ad SDK (mobi.oneway.export), not served on Maven Central: no network. The
// placements' ad sources come from the OneWay server, which is not reached here, so a placement has
// none and the controllers report that through the caller's own callbacks. Called members only.
package mobi.oneway.export.ad;

/** The SDK's state. Its mode says which delegates the placements use: 1 primary, else secondary. */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    /** Without the OneWay server's settings the placements use the secondary delegates. */
    private static final int MODE_SECONDARY = 2;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public int getMode() {
        return MODE_SECONDARY;
    }
}
