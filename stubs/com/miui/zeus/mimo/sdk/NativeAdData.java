// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk;

import java.util.List;

/** What a loaded native ad shows. */
public interface NativeAdData {
    String getTitle();

    String getDesc();

    String getButtonText();

    String getAdMark();

    String getIconUrl();

    List<String> getImageList();

    String getVideoUrl();

    int getAdType();

    int getAdStyle();
}
