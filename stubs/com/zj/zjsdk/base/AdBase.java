// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.base;

import android.app.Activity;
import android.util.Log;

import com.zj.zjsdk.internal.log.AdLog;

/**
 * Base of the SDK's ad classes that report their events. The reports go to the ZJ server, which is
 * not reached here, so they are written to the log.
 */
public abstract class AdBase {

    public void onZjPushLog(Activity activity, AdLog adLog) {
        if (adLog != null) {
            Log.d("ZjAdLog", String.valueOf(adLog));
        }
    }
}
