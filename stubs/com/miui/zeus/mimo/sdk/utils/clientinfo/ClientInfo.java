// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk.utils.clientinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.json.JSONObject;

import java.util.Locale;

/** What an ad request tells about the device, the user and the app. */
public class ClientInfo {

    public static JSONObject getDeviceInfo(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("model", Build.MODEL);
            json.put("make", Build.MANUFACTURER);
            json.put("osVersion", Build.VERSION.RELEASE);
            json.put("screenWidth", context.getResources().getDisplayMetrics().widthPixels);
            json.put("screenHeight", context.getResources().getDisplayMetrics().heightPixels);
        } catch (Exception ignored) {
        }
        return json;
    }

    public static JSONObject getUserInfo(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("locale", Locale.getDefault().toString());
            json.put("language", Locale.getDefault().getLanguage());
        } catch (Exception ignored) {
        }
        return json;
    }

    public static JSONObject getAppInfo(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("packageName", context.getPackageName());
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            json.put("version", info.versionName);
        } catch (Exception ignored) {
        }
        return json;
    }
}
