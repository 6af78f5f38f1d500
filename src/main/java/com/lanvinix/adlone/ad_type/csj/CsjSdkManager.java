/*
 * Holds one-time setup of the CSJ ad SDK and the accessor that the adapters use for its
 * TTAdManager. init must run before getAdManager, which throws while the static initialized flag
 * is false. buildConfig gathers the SDK settings and asks getAppName for the app label.
 */
package com.lanvinix.adlone.ad_type.csj;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class CsjSdkManager {
    /**
     * 是否初始化
     */
    private static boolean initialized = false;

    /**
     * 构造TTAdConfig
     */
    private static TTAdConfig buildConfig(final Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(getAppName(context))
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(true)
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .supportMultiProcess(false) //是否支持多进程
                .asyncInit(true) //是否异步初始化sdk
                .needClearTaskReset()
                .build();

    }

    private static void initSdk(final Context context) {
        // Repeated init calls are ignored once the flag is set, so the config is applied only once
        // per process.
        if (!initialized) {
            TTAdSdk.init(context,
                    buildConfig(context),
                    new TTAdSdk.InitCallback() {
                        // Both init callbacks are empty, so neither success nor failure changes
                        // any state here.
                        @Override
                        public void success() {
                        }

                        @Override
                        public void fail(int code, String msg) {
                        }
                    });
            // The flag is set as soon as TTAdSdk.init is called, without waiting for the success
            // callback. getAdManager therefore stops throwing even if init later fails.
            initialized = true;
        }
    }

    public static TTAdManager getAdManager() {
        if (!initialized) {
            // This guard protects every caller that goes through this class, such as
            // CsjRewardVideoAdapter.
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * Returns an empty string if the package lookup fails or gives no PackageInfo. That empty
     * string is then used as appName in the SDK config.
     */
    public static String getAppName(Context context) {
        String label = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                label = applicationInfo.loadLabel(packageManager).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return label;
    }

    /**
     * Public entry point, meant to be called once, for example from application startup, before
     * any CSJ adapter loads.
     */
    public static void init(final Context context) {
        initSdk(context);
    }

}
