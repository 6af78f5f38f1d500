/*
 * Cleans up downloaded installer files when packages change. On install it deletes the saved APK
 * for that package, shows a toast and drops its entry from `DownloadHelper.savedPaths`; on removal
 * it only drops the entry.
 */
package com.lanvinix.adlone.dl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.File;

import app.download.DownloadHelper;
import app.download.ToastUtil;

public class AppInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The data looks like "package:com.example.app", which gives "com.example.app" once the
        // prefix is stripped; a null data string becomes "null" instead of throwing.
        String packageName = intent.getDataString() + "";
        String replace = packageName.replace("package:", "");
        if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            if (!TextUtils.isEmpty(replace) && DownloadHelper.savedPaths.containsKey(replace)) {
                String path = DownloadHelper.savedPaths.get(replace);
                // A null stored path returns early and leaves the map entry in place.
                if (path == null) return;
                File apkFile = new File(path);
                if (apkFile.exists()) {
                    apkFile.delete();
                    ToastUtil.showShortToast(context, "安装包已删除");
                }
                DownloadHelper.savedPaths.remove(replace);
            }
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
            if (!TextUtils.isEmpty(replace) && DownloadHelper.savedPaths.containsKey(replace)) {
                DownloadHelper.savedPaths.remove(replace);
            }
        }
    }
}
