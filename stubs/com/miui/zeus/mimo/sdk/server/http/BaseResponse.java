// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk.server.http;

/** A parsed server answer. */
public abstract class BaseResponse {

    public abstract boolean isSuccess();

    public abstract boolean hasContent();

    public abstract String getMessage();
}
