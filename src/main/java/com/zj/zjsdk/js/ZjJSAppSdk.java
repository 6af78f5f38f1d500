/*
 * JavaScript bridge for starting and installing other apps. Pages can open an app by URI or by
 * package and activity, ask whether a package is installed, and download an APK. downloadApk runs
 * ApkDownloadTask on the SDK thread pool with this object as its callback. On success the file
 * goes to ApkInstaller and the page is told through zjJSAppSdkCallBack.
 */
package com.zj.zjsdk.js;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdk.core.AppPaths;
import com.zj.zjsdk.core.download.ApkDownloadTask;
import com.zj.zjsdk.core.download.ApkInstaller;

public class ZjJSAppSdk extends JsSdkBase implements ApkDownloadTask.DownloadCallback {

    public ZjJSAppSdk() {
        super();
        callBackName = "zjJSAppSdkCallBack";
    }

    /**
     * On API 23 and later, a missing write permission is requested with request code 1 and false
     * is returned. The pending download is dropped, so the page has to call downloadApk again once
     * the permission is granted.
     */
    private boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            int writepermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writepermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        return true;
    }


    /**
     * NameNotFoundException means the package is absent, so packageInfo stays null and false is
     * returned.
     */
    private boolean isAppInstalled(String targetPkg) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(targetPkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Activities of other apps that are not exported cannot be started, and a missing activity
     * also counts as not exported.
     */
    private boolean isActivityExported(ComponentName cn) {
        try {
            return context.getPackageManager().getActivityInfo(cn, 0).exported;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @JavascriptInterface
    public void wakeAppBySchema(String schema) {
        // A null or empty schema is ignored. NEW_TASK lets the start work from a context that is
        // not an Activity.
        if (schema != null && !schema.equals("")) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(schema));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    @JavascriptInterface
    public void wakeAppByPkgName(String targetPkg, String targetActivityName) {
        if (isAppInstalled(targetPkg)) {
            // A named activity is started with ACTION_MAIN only if it is exported. Otherwise the
            // package's launch intent is used, which is null when the app has no launcher entry.
            if (targetActivityName != null && !targetActivityName.equals("")) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                ComponentName cn = new ComponentName(targetPkg, targetActivityName);
                intent.setComponent(cn);
                intent.putExtra("", "");
                if (isActivityExported(cn)) {
                    context.startActivity(intent);
                }
            } else {
                Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage(targetPkg);
                if (LaunchIntent != null) {
                    context.startActivity(LaunchIntent);
                }
            }

        }
    }

    @JavascriptInterface
    public boolean hasInstallApk(String targetPkg) {
        return isAppInstalled(targetPkg);
    }

    @JavascriptInterface
    public void downloadApk(final String fileName, final String downloadUrl) {
        // The download starts only when permission is already granted, and the file is saved under
        // AppPaths' download directory.
        if (checkStoragePermission()) {
            String  filePath = AppPaths.getDownloadDir(context);
            new ApkDownloadTask(this, downloadUrl, fileName,filePath)
                    .executeOnExecutor(ZjSdk.getThreadPoolExecutor());

        }
    }

    @Override
    public void downloadSucceed(String path) {
        // A null path skips installation, but the page still receives apkDownloadSucceed with
        // empty data.
        if(path!=null){
            ApkInstaller.install(context, path);
        }
        executeCallBack("apkDownloadSucceed","");
    }

    @Override
    public void downloadFailure(String errorMsg) {
        // errorMsg is not forwarded; the page gets only the event name.
        executeCallBack("apkDownloadFailure","");
    }
}
