/*
 * Supports in-app updates. It reads the installed version name and code from the package manager
 * once and caches them in static fields, compares dotted version strings, hands a downloaded APK
 * to the system installer, and shows an update prompt. On API 24 and later the install methods
 * wrap the file in a FileProvider content URI, and below that they pass a plain file URI. The
 * prompt is shown through XPopup and cannot be dismissed by touching outside it.
 */
package com.alvotia.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.XPopup;
import com.alvotia.base.dialog.VersionUpdateDialog;
import com.alvotia.base.dialog.ViewItemClickListener;

import java.io.File;

import io.mtc.common.utils.ScreenUtils;

/**
 * 版本升级
 *
 */
public class AppUpdateUtils {

    /**
     * 比较版本号version1 是否比version2小
     */
    private static boolean isVersionLess(String version1, String version2) {
        // Both strings must contain a dot, otherwise the method returns false. Dots are removed
        // and the remaining digits are compared as integers, e.g. "1.2.3" and "1.3.0" become 123
        // and 130, so the result is true.
        if (version1.contains(".") && version2.contains(".")) {
            String version_t = version1.replaceAll("\\.", "");
            String newest = version2.replaceAll("\\.", "");
            try {
                int c = Integer.parseInt(version_t);
                int n = Integer.parseInt(newest);
                if (c < n) {
                    return true;
                }
            } catch (Exception e) {
                // A non-numeric part such as "1.2b" makes parseInt throw; the exception is only
                // logged and false is returned.
                LogUtils.d(e.getMessage());
            }
        }
        return false;
    }

    /**
     * Zero means not yet loaded, so getVersionCode keeps querying the package manager while the
     * cached value is zero.
     */
    private static int cachedVersionCode = 0;

    private static String cachedVersionName;

    /**
     * 版本名称
     */
    public static String getVersionName() {

        // A null or empty cache triggers a lookup; if the lookup fails the cache stays null and
        // the next call tries again.
        if (TextUtils.isEmpty(cachedVersionName)) {
            try {
                // Uses the context held by ScreenUtils rather than one passed in by the caller.
                PackageInfo pi = ScreenUtils.getContext().getPackageManager().getPackageInfo(ScreenUtils.getContext().getPackageName(),
                        0);
                cachedVersionName = pi.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return cachedVersionName;
    }

    /**
     * 版本号
     */
    public static int getVersionCode() {

        if (cachedVersionCode == 0) {
            try {
                PackageInfo pi = ScreenUtils.getContext().getPackageManager().getPackageInfo(ScreenUtils.getContext().getPackageName(),
                        0);
                cachedVersionCode = pi.versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cachedVersionCode;
    }

    /**
     * 开启 安装更新
     */
    public static void installApkFromUri(final Activity activity, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果SDK版本> =24，即：Build.VERSION.SDK_INT >= 24
            String path = uri.getPath();
            // The authority is the package name plus ".fileprovider"; getUriForFile throws
            // IllegalArgumentException if no provider with that authority covers the file's
            // directory.
            Uri u = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                    new File(path));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Grants the installer read access to the content URI; without it the receiving app
            // cannot open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(u, "application/vnd.android.package-archive");
            activity.startActivity(intent);
        } else {//如果SDK版本<24，即：Build.VERSION.SDK_INT < 24
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * 开启 安装更新
     */
    public static void installApkFromPath(final Activity activity, String path) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(activity ,activity.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            activity.startActivity(intent);
        } else {//如果SDK版本<24，即：Build.VERSION.SDK_INT < 24
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Below API 24 the file URI is handed to the installer directly, with no permission
            // grant.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    //当前版本不小于指定版本
    public static boolean isVersionAtLeast(int more) {
        // Compares against the numeric version code, not the name, e.g. with code 42,
        // isVersionAtLeast(42) is true and isVersionAtLeast(43) is false.
        return getVersionCode() >= more;
    }


    /**
     * Passes the force flag, version text, download URL and cancel listener to the dialog, keeps
     * the soft keyboard closed, and blocks dismissal by outside touch.
     */
    public static void showUpdateDialog(Context context, boolean isForceUpdate, String newVersion, String url, ViewItemClickListener cancelViewItemClickListener) {
        new XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .asCustom(new VersionUpdateDialog(context, isForceUpdate, newVersion, url, cancelViewItemClickListener))
                .show();
    }
}
