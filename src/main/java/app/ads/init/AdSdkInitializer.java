/*
 * Starts the ad SDKs the app uses and records the device OAID. init2 is the entry point and runs
 * each step in order: Baidu config and permission flags, CsjSdkManager, an OaidFetcher whose
 * result goes to OaidCache, GdtSdkHelper, MimoSdk, then ZjSdk with AdConfig.zjAppId. The Baidu
 * step also starts MdidSdkHelper, whose callback only logs the OAID it receives.
 */
package app.ads.init;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.zj.zjsdk.ZjSdk;

import com.lanvinix.adlone.ad_type.csj.CsjSdkManager;
import com.lanvinix.adlone.ad_type.tencent.GdtSdkHelper;

import app.download.OaidCache;
import app.download.OaidFetcher;

public class AdSdkInitializer {
    public static final String oaidTag = "OAID";

    public static void warmUp(Context context) {
    }

    /**
     * Returns the app's label as loaded through PackageManager, or an empty string when the
     * package lookup throws NameNotFoundException.
     */
    @NonNull
    public static String getAppName(Context context) {
        String appName = "";
        PackageManager lPackageManager = null;
        try {
            lPackageManager = context.getPackageManager();
            PackageInfo lPackageInfo = lPackageManager.getPackageInfo(context.getPackageName(), 0);
            if (lPackageInfo != null) {
                appName = lPackageInfo.applicationInfo.loadLabel(lPackageManager).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * Finds this process's name by matching Process.myPid() against the running app processes;
     * returns null if context is null or no entry matches.
     */
    private static String getCurrentProcessName(Context context) {
        if (null == context) {
            return null;
        }

        int lPid = Process.myPid();

        ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager .RunningAppProcessInfo lActivityManagerRunningAppProcessInfo : manager.getRunningAppProcesses()) {
            if (lActivityManagerRunningAppProcessInfo.pid == lPid) {
                return lActivityManagerRunningAppProcessInfo.processName;
            }
        }
        return null;
    }

    /**
     * 百度广告初始化
     */
    private static void initBaiduAds(Application context) {
        //百度广告参数设置
        BDDialogParams lBDDialogParams = new BDDialogParams.Builder()
                .setDlDialogType(0)
                .setDlDialogAnimStyle(0)
                .build();
        // Builds the config from the app label, AdConfig.baiduAppSid and the dialog params above,
        // then calls init() on it.
        BDAdConfig lBDAdConfig = new BDAdConfig.Builder()
                .setAppName(getAppName(context))
                .setAppsid(AdConfig.baiduAppSid)
                .setDialogParams(lBDDialogParams)
                .build(context);
        lBDAdConfig.init();

        // The supplier callback forwards to onOaidReceived, which only logs; the OAID that gets
        // stored comes from initOaid instead.
        MdidSdkHelper.InitSdk(context, true,
                (supported, idSupplier) -> {
                    onOaidReceived(supported, idSupplier);
                });
        String name = getCurrentProcessName(context);
        String packageName = context.getPackageName();
        // This is a prefix match on the process name: the main process "com.example.app" and a
        // child such as "com.example.app:push" both pass and get the permission flags.
        if (name.startsWith(packageName)) {
            //允许程序读取Android设备标识符
            MobadsPermissionSettings.setPermissionReadDeviceID(true);

            //允许程序使用GPS
            MobadsPermissionSettings.setPermissionLocation(true);

            MobadsPermissionSettings.setPermissionStorage(true);

            //允许程序在应用列表中获取应用列表信息
            MobadsPermissionSettings.setPermissionAppList(true);
        }
    }

    private static void onOaidReceived(boolean supported, IdSupplier idSupplier) {
        if (idSupplier != null) {
            String oaid = idSupplier.getOAID();
            AdLogger.error("oaid", "oaid=" + oaid);
        }
    }

    /**
     * Any exception from building or starting the fetcher is caught and logged, so init2 still
     * goes on to the remaining SDKs; the fetched OAID reaches saveOaid through the callback.
     */
    private static void initOaid(Context context) {
        try {
            AdLogger.info(oaidTag, "oaid 222= 获取OAID");
            OaidFetcher fetcher = new OaidFetcher(oaid -> {
                saveOaid(context, oaid);
            });
            AdLogger.info(oaidTag, "oaid = 获取OAID");
            fetcher.fetch(context);
            AdLogger.info(oaidTag, "oaid 111= 获取OAID");
        } catch (Exception e) {
            e.printStackTrace();
            AdLogger.error(oaidTag, e.getLocalizedMessage());
        }
    }

    private static void saveOaid(Context context, String oaid) {
        AdLogger.info("json", "oaid = " + oaid);
        OaidCache.saveOaid(context, oaid);
    }


    /**
     * The context is cast to Application for initBaiduAds, so it must be an Application instance
     * or a ClassCastException is thrown before any SDK starts.
     */
    public static void init2(Context context) {
        //百度
        initBaiduAds((Application) context);
        //穿山甲
        CsjSdkManager.init(context);
        //oaid
        initOaid(context);
        //优量汇
        GdtSdkHelper.init(context);
        //小米
        MimoSdk.init(context);
        //zj
        ZjSdk.init(context, AdConfig.zjAppId);


    }
}
