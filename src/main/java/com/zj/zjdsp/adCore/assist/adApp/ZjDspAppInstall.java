/*
 * Builds APK install intents and starts them behind an install-permission check. The File variant
 * reports the start, then checks permission asynchronously. On a grant it launches the installer
 * from the current activity and reports success; otherwise it opens the unknown-sources settings
 * page for this package and reports failure. The path variant installs only on a grant and reports
 * nothing. The getInstallIntent overloads turn a file or path into a Uri via ZjDspFileProvider,
 * and then into an ACTION_VIEW intent with the APK MIME type.
 */
package com.zj.zjdsp.adCore.assist.adApp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.zj.zjdsp.adCore.assist.ZjDspActivityManager;
import com.zj.zjdsp.adCore.model.ZjDspAdItemData;
import com.zj.zjdsp.adCore.report.ZjDspReport;
import com.zj.zjdsp.core.utils.ZjDspFileProvider;
import com.zj.zjdsp.core.utils.ZjDspPermission;
import com.zj.zjdsp.core.utils.ZjDspToast;

import java.io.File;

public class ZjDspAppInstall {
    /**
     * Request code for the settings screen; the result arrives in the current activity's
     * onActivityResult.
     */
    public static int INSTALL_PERMISS_CODE = 15679;

    public static Intent getInstallIntent(File apkFile) {
        Uri apkUri = ZjDspFileProvider.getFileUri(apkFile);
        return getInstallIntent(apkUri);
    }

    public static Intent getInstallIntent(String filePath) {
        Uri apkUri = ZjDspFileProvider.getFileUri(filePath);
        return getInstallIntent(apkUri);
    }

    public static void installApk(final Context context, final ZjDspAdItemData adItemData, final String apkPath) {
        ZjDspPermission.checkInstallPermission(context, new ZjDspPermission.CheckPermissionCallBack() {
            @Override
            public void checkPermissionResult(boolean hasPermission) {
                if (hasPermission) {
                    installApk(context, apkPath);
                }
            }
        });

    }

    public static void installApk(final Context context, final ZjDspAdItemData adItemData, final File apkFile) {
        ZjDspReport.eventReport(adItemData, "EVENT_INSTALL_START", "onStart");

        ZjDspPermission.checkInstallPermission(context, new ZjDspPermission.CheckPermissionCallBack() {
            @Override
            public void checkPermissionResult(boolean hasPermission) {
                if (hasPermission) {
                    installApk(context, apkFile);
                    // The success event is sent once the installer activity has been started, not
                    // after the package is installed.
                    ZjDspReport.eventReport(adItemData, "EVENT_INSTALL_SUCCESS", "HasPermission");

                } else {
                    // The current activity is used so that startActivityForResult can deliver its
                    // result to a foreground activity.
                    Activity activity = ZjDspActivityManager.getInstance().getCurrentActivity();
                    //注意这个是8.0新API
                    Uri packageURI = Uri.parse("package:" + context.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    activity.startActivityForResult(intent, INSTALL_PERMISS_CODE);
                    ZjDspReport.eventReport(adItemData, "EVENT_INSTALL_FAIL", "onFailure:NoInstallPermission");

                }
            }
        });
    }

    private static void installApk(Context context, String filePath) {
        Intent intent = getInstallIntent(filePath);
        context.startActivity(intent);
    }

    public static void installApk(Context context, File apkFile) {
        ZjDspToast.show("开始安装");
        Log.i("installApk:", "开始安装");
        Activity activity = ZjDspActivityManager.getInstance().getCurrentActivity();
        // Starts from the current activity rather than the passed context.
        activity.startActivity(getInstallIntent(apkFile));
        Log.i("installApk:", "开始安装End");
        ZjDspToast.show("开始安装End");
    }

    public static Intent getInstallIntent(Uri fileUri) {
        //系统应用管理
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24 a provider Uri needs a read grant; below that, setFlags replaces all flags
        // with NEW_TASK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        return intent;

    }


}
