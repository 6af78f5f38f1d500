/*
 * Keeps one OAID string in the private SharedPreferences file PREF_NAME under KEY_OAID. getOaid
 * returns an empty string when nothing has been saved. saveOaid writes with commit(), which blocks
 * until the write finishes, so a read right after it sees the new value.
 */
package app.ads.init;

import android.content.Context;
import android.content.SharedPreferences;

public class OaidSource {
    /**
     *  SharedPreferences 文件名
     */
    public static final String PREF_NAME = "wwsl_ad_data";
    public static final String KEY_OAID = "ad_oaid";
    public static final String PREF_KIND = "SharedPreferences";
    public static final String KEY_SPLASH_AD_ID = "SPLASH_AD_ID";
    public static final String KEY_SPLASH_CP_ID = "SPLASH_CP_ID";
    public static final String KEY_JL_AD_ID = "JL_AD_ID";

    public static String getOaid(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        String oaid = sp.getString(KEY_OAID, "");
        return oaid;
    }

    public static void saveOaid(Context context, String oaid) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(KEY_OAID, oaid);
        editor.commit();
    }
}
