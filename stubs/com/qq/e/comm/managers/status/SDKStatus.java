// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.

package com.qq.e.comm.managers.status;

public class SDKStatus {
    /** Version name of this stand-in. */
    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}
