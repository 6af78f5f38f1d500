/*
 * Turns each change notification into a fresh query for the one download id it was given and posts
 * that row's status and byte counts to the handler, which is also the thread onChange runs on.
 * setDownloadId must come first, or the query filters on id 0.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;

/**
 * Watches one download-manager download and sends its state to the handler: what is the
 * DownloadManager status, arg1 the bytes so far, arg2 the total bytes.
 */
public class DownloadObserver extends ContentObserver {
    private final Context context;
    private final Handler handler;
    private int downloadId;

    public DownloadObserver(Context context, Handler handler) {
        super(handler);
        // Only the application context is kept, so a screen passed in is not held.
        this.context = context.getApplicationContext();
        this.handler = handler;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public void onChange(boolean selfChange) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            return;
        }
        try (Cursor c = dm.query(new DownloadManager.Query().setFilterById(downloadId))) {
            if (c != null && c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                int soFar = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int total = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // obj carries the download id; a failed query or read sends nothing.
                handler.sendMessage(Message.obtain(handler, status, soFar, total, downloadId));
            }
        } catch (Exception ignored) {
        }
    }
}
