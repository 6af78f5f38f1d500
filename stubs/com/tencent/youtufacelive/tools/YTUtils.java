// Stand-in for Tencent YouTu face-live (com.tencent.youtufacelive), shipped only inside WeBank's face
// SDK and not served on Maven Central: the YouTu face model is not part of the stand-in, so no model
// can be loaded. Called members only.
package com.tencent.youtufacelive.tools;

import android.content.Context;

public class YTUtils {

    /** Loads the face model from the app's assets: there is none. */
    public static boolean initModel(Context context) {
        return false;
    }

    /** Loads the face model from a directory: there is none. */
    public static boolean initModel(Context context, String modelDir) {
        return false;
    }
}
