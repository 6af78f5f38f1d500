/*
 * Package queries that wrap the package manager and turn failures into plain defaults: null,
 * false, an empty string or an empty list. getPackageSignature reads a package's signatures and
 * passes them to getSignatureString, which encodes only the first one. isAppEnabled and
 * queryServices use the global package manager from AppGlobals rather than a Context. Only
 * getPackageSignature and isAppEnabled catch lookup failures.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import java.util.ArrayList;
import java.util.List;

import util.Logger;

public class PackageUtils {
    private static final String LOG_TAG = "PkgUtils";

    public static String getPackageSignature(Context context, String packageName) {
        try {
            // 64 = PackageManager.GET_SIGNATURES
            return getSignatureString(context.getPackageManager().getPackageInfo(packageName, 64));
        } catch (PackageManager.NameNotFoundException e) {
            // An uninstalled or unknown package gives null, which differs from the empty string
            // returned for a package with no signatures.
            return null;
        }
    }

    public static boolean isAppEnabled(String packageName) {
        try {
            PackageManager manager = AppGlobals.getPackageManager();
            int applicationEnabledSetting = manager.getApplicationEnabledSetting(packageName);
            // 0 means the state was never changed, so the manifest flag decides; 1 means explicitly enabled
            if (applicationEnabledSetting != 0) {
                return applicationEnabledSetting == 1;
            }
            return manager.getApplicationInfo(packageName, 0).enabled;
        } catch (IllegalArgumentException ignored) {
        } catch (Exception e) {
            Logger.error(LOG_TAG, e.toString(), e);
        }
        return false;
    }

    public static String getSignatureString(PackageInfo packageInfo) {
        Signature[] signatures = packageInfo.signatures;
        // Only the first signature is encoded; any further signers are ignored.
        return (signatures == null || signatures.length <= 0) ? "" : SignatureCodec.encode(signatures[0].toCharsString());
    }

    public static List<ResolveInfo> queryServices(Intent intent, int flags) {
        List<ResolveInfo> list = null;
        try {
            list = AppGlobals.getPackageManager().queryIntentServices(intent, flags);
        } catch (Exception e) {
            Logger.error(LOG_TAG, e.toString(), e);
        }
        // A failed query or a null result becomes an empty list, so callers can iterate without a
        // null check.
        return list == null ? new ArrayList<>() : list;
    }
}
