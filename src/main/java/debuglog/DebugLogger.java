package debuglog;

/** Debug log switch of the analytics code and its log tags. */
public class DebugLogger {
    private static final String TAG_PREFIX = "Analytics-";

    /** Turned on and off by the debug broadcasts. */
    public static volatile boolean enabled;

    /**
     * For example, "Ad" gives "Analytics-Ad".
     */
    public static String buildTag(String tag) {
        return TAG_PREFIX + tag;
    }
}
