// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.core.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Checks the permissions the DSP SDK's downloads and installs need. */
public class ZjDspPermission {

    public interface CheckPermissionCallBack {
        void checkPermissionResult(boolean hasPermission);
    }

    /** App-specific storage needs no permission from API 29 on. */
    public static void checkStoragePermission(Context context, CheckPermissionCallBack callBack) {
        boolean granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        callBack.checkPermissionResult(granted);
    }

    public static void checkInstallPermission(Context context, CheckPermissionCallBack callBack) {
        callBack.checkPermissionResult(context.getPackageManager().canRequestPackageInstalls());
    }
}
