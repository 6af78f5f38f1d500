// Stand-in for the Sigmob ad SDK (com.sigmob.windad), not served on Maven Central: no network; ads are
// blank views that run the caller's own callbacks (loaded, shown, closed; for videos completed and
// rewarded). Called members only.
package com.sigmob.windad;

import android.content.Context;

public class WindAds {
    private static final WindAds SHARED = new WindAds();
    private WindAdOptions options;

    public static WindAds sharedAds() {
        return SHARED;
    }

    /** Starts the SDK with the app's id and key; true once started. */
    public boolean startWithOptions(Context context, WindAdOptions options) {
        this.options = options;
        return options != null && options.appId != null && !options.appId.isEmpty();
    }
}
