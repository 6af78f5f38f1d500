/*
 * Resolves and caches the folder that downloads are written to. It prefers the app's external
 * "Download" folder and falls back to internal files storage. The folder is created on disk before
 * it is returned.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import app.ads.init.AdLogger;

public class DownloadDirectory {
    private static String downloadDir = "";

    public static String getDownloadDir(Context context) {
        if (TextUtils.isEmpty(downloadDir)) {
            try {
                downloadDir = context.getExternalFilesDir("Download").getAbsolutePath() + "/";
            } catch (Exception e) {
                e.printStackTrace();
                // getExternalFilesDir returns null when external storage is unavailable, so the
                // dereference throws and the internal files folder is used instead.
                downloadDir = context.getFilesDir().getAbsolutePath() + "/";
            }
        }

        AdLogger.debug("json", "download_file_path = " + downloadDir);
        ensureDirectory(downloadDir);
        return downloadDir;
    }


    public static void ensureDirectory(String directoryPath) {
        try {
            File dirFile = new File(directoryPath);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
