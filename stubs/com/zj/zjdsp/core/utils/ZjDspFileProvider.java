// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.core.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.zj.zjdsp.core.config.SdkConfig;

import java.io.File;

/** Where the DSP SDK downloads apks, and the uris it hands to the installer. */
public class ZjDspFileProvider {

    public static String getDownloadDir(Context context) {
        Context c = context != null ? context : SdkConfig.context;
        File dir = c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(c.getFilesDir(), "download");
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static Uri getFileUri(File file) {
        return Uri.fromFile(file);
    }

    public static Uri getFileUri(String path) {
        return getFileUri(new File(path));
    }
}
