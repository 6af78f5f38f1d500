// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk.utils.network;

import android.net.NetworkCapabilities;

/** Network types, as the transport values NetworkCapabilities uses. */
public enum NetworkType {
    NETWORK_WIFI(NetworkCapabilities.TRANSPORT_WIFI),
    NETWORK_4G(NetworkCapabilities.TRANSPORT_CELLULAR);

    private final int value;

    NetworkType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
