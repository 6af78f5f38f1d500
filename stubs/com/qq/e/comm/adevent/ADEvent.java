// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.
package com.qq.e.comm.adevent;

/** One event of an ad: its type and the values that come with it. */
public class ADEvent {
    private final int type;
    private final Object[] params;

    public ADEvent(int type, Object... params) {
        this.type = type;
        this.params = params;
    }

    public int getType() {
        return type;
    }

    /** The first value of the given type, or null when the event has none. */
    public <T> T getParam(Class<T> type) {
        for (Object param : params) {
            if (type.isInstance(param)) {
                return type.cast(param);
            }
        }
        return null;
    }
}
