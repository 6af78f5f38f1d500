// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.core;

import android.content.Context;

import com.zj.zjsdk.core.DeviceId.DeviceIdProvider;

/** The device id the SDK registers with: its own id, after the provider has loaded the ids. */
public class DeviceIdUtil {

    public static String getDeviceId(Context context) {
        DeviceIdProvider provider = DeviceIdProvider.getInstance();
        provider.loadIds(context);
        return provider.mdId;
    }
}
