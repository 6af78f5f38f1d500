// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
