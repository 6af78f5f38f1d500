// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.core.action;

import android.app.Activity;
import android.util.Log;

import com.zj.zjsdk.ZjUser;

/**
 * Handles a click on one of the SDK's own ads. The click's landing page comes from the ZJ server,
 * which is not reached here, so the click is only logged.
 */
public class AdClickHandler {

    public static void handleClick(Activity activity, ZjUser user, String posId, String adId, String extra) {
        Log.i("AdClickHandler", "click on " + posId + "/" + adId + " by " + (user != null ? user.userID : null));
    }
}
