// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk;

import android.content.Context;

import com.zj.zjsdk.core.SdkInitializer;
import com.zj.zjsdk.core.config.ZjSdkConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ZjSdk {
    private static final ExecutorService threadPoolExecutor = Executors.newCachedThreadPool();

    /** Starts the SDK: its initializer looks up the device id, loads the config and the platforms. */
    public static void init(Context context, String appId) {
        ZjSdkConfig.instance().zj_appId = appId;
        SdkInitializer.getInstance().init(context, appId);
    }

    /** The Kuaishou SDK is not part of this build, so there is nothing to start. */
    public static void initKs(Context context) {
    }

    public static ExecutorService getThreadPoolExecutor() {
        return threadPoolExecutor;
    }
}
