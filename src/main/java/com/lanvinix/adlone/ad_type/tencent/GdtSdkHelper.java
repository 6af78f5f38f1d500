/*
 * Sets up the GDT ad SDK for the app. `init` first tags AQuery requests with an agent string
 * carrying the SDK's integration version, then initialises the SDK with an app id and applies the
 * global channel and mediation-tool settings. A private helper finds the current process name by
 * matching this process id against the running processes.
 */
package com.lanvinix.adlone.ad_type.tencent;

import android.app.ActivityManager;
import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.List;

/**
 * init adsdk
 */

public class GdtSdkHelper {

    /**
     * 返回当前进程名
     */
    private static String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processList = manager.getRunningAppProcesses();
        // Matches entries by pid and returns null when no running entry has this process id; a
        // null context also returns null before any lookup.
        for (ActivityManager.RunningAppProcessInfo process : processList) {
            if (process.pid == android.os.Process.myPid()) {
                return process.processName;
            }
        }
        return null;
    }

    public static void init(Context context) {
        initAQuery();
        GDTAdSdk.init(context,"YOUR_GDT_APP_ID");
        GlobalSetting.setChannel(7);
        GlobalSetting.setEnableMediationTool(true);
    }

    public static void initAQuery() {
        com.androidquery.callback.AbstractAjaxCallback.setAgent("GDTMobSDK-AQuery-" + SDKStatus.getIntegrationSDKVersion());
    }

}
