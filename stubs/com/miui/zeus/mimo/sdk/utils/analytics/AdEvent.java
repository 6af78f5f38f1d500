// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk.utils.analytics;

/** What happened to an ad, as its feedback record says. */
public enum AdEvent {
    VIEW, CLICK, CLOSE
}
