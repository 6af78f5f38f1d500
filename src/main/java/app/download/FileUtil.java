/*
 * Answers whether a download's target file exists or was finished by the download manager, and
 * opens a url in another app when asked. Every failure ends in false or in nothing happening,
 * never an exception.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/** File checks for the downloads, and the browser fallback. */
public class FileUtil {

    /**
     * The context is unused; a null or empty path gives false.
     */
    public static boolean fileExists(Context context, String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** True when the download manager has finished a download to this file. */
    public static boolean isFileComplete(Context context, String path) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            return false;
        }
        // Scans every successful download and compares the path of its local URI with path, so a
        // null cursor or a null path ends in the catch and false.
        try (Cursor c = dm.query(new DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL))) {
            int column = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
            while (c.moveToNext()) {
                String uri = c.getString(column);
                if (uri != null && path.equals(Uri.parse(uri).getPath())) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /** Opens the url in a browser. */
    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
