// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk.utils.error;

/** The SDK's own load and render errors. */
public enum MimoError {
    ERROR_2001(2001, "no ad"),
    ERROR_3000(3000, "resource download failed"),
    ERROR_3001(3001, "view render failed");

    public final int code;
    public final String message;

    MimoError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
