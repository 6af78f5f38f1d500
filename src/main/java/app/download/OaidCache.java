/*
 * Caches the OAID in a static field, asking OaidSource only while the cached value is empty, and
 * passes saving straight to OaidSource.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import app.ads.init.OaidSource;

public class OaidCache {
    public static String configPrefsName = "dy_webview_config";
    public static final String oaidKey = "oaid";
    public static String oaid = "";

    public static String getOaid(Context context) {
        if (TextUtils.isEmpty(oaid)) {
            // An empty result is not kept, so each call asks OaidSource again until it returns
            // text.
            oaid = OaidSource.getOaid(context);
        }
        return oaid;
    }

    public static void saveOaid(Context context, String oaid) {
        OaidSource.saveOaid(context, oaid);
    }
}
