// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk;

import android.app.Activity;
import android.util.Log;

/** Opens the SDK's H5 games. The game pages come from the ZJ server, which is not reached here. */
public class ZjSdkManager {
    private static ZjSdkManager instance;

    public String appID;

    public static synchronized ZjSdkManager instance() {
        if (instance == null) {
            instance = new ZjSdkManager();
        }
        return instance;
    }

    public void playGame(Activity activity, ZjH5ContentListener listener, ZjUser user, String gameId, String posId) {
        Log.i("ZjSdkManager", "playGame " + gameId + " for " + posId + ": no game server in this build");
    }

    public void onPause(Activity activity) {
    }
}
