// Stand-in for the Mintegral/MBridge ad SDK (com.mbridge.msdk.out), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.mbridge.msdk.out;

/** One native ad: a blank one, with no texts and no images. */
public class Campaign {
    private final String unitId;

    Campaign(String unitId) {
        this.unitId = unitId;
    }

    public String getAppName() {
        return "";
    }

    public String getAppDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public String getAdCall() {
        return "";
    }

    @Override
    public String toString() {
        return "Campaign{unitId=" + unitId + "}";
    }
}
