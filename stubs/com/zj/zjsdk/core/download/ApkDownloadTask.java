// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.core.download;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads an apk into a folder and reports the file's path or the failure. */
public class ApkDownloadTask extends AsyncTask<Void, Integer, String> {

    public interface DownloadCallback {
        void downloadSucceed(String path);

        void downloadFailure(String errorMsg);
    }

    private final DownloadCallback callback;
    private final String url;
    private final String fileName;
    private final String dir;
    private String error;

    public ApkDownloadTask(DownloadCallback callback, String url, String fileName, String dir) {
        this.callback = callback;
        this.url = url;
        this.fileName = fileName;
        this.dir = dir;
    }

    @Override
    protected String doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            File target = new File(dir, fileName);
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                error = "http " + connection.getResponseCode();
                return null;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            error = String.valueOf(e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String path) {
        if (path != null) {
            callback.downloadSucceed(path);
        } else {
            callback.downloadFailure(error);
        }
    }
}
