// Stand-in for WeBank's WbCloudNormal helpers (com.webank.normal), not served on Maven Central:
// the SDK's log output. Called members only.
package com.webank.normal.tools;

import android.util.Log;

public class WLogger {
    private static final String DEFAULT_TAG = "WbCloud";

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
