// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.net.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import zj.xuitls.ex.HttpException;

/** Downloads one file on a background thread and reports progress on the main thread. */
public class DownloadHttpItem {

    public interface DownloadListener {
        void onStart();

        void onLoading(long total, long current, boolean isDownloading);

        void onSuccess(File result);

        void onFailure(HttpException ex, String strMsg);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String url;
    private final String path;
    private final DownloadListener listener;

    public DownloadHttpItem(String url, String path, DownloadListener listener) {
        this.url = url;
        this.path = path;
        this.listener = listener;
    }

    public void run() {
        main.post(listener::onStart);
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    HttpException ex = new HttpException(code, "http " + code);
                    main.post(() -> listener.onFailure(ex, ex.getMessage()));
                    return;
                }
                long total = connection.getContentLength();
                File file = new File(path);
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        long current = done;
                        main.post(() -> listener.onLoading(total, current, true));
                    }
                }
                main.post(() -> listener.onSuccess(file));
            } catch (Exception e) {
                HttpException ex = new HttpException(0, String.valueOf(e.getMessage()));
                main.post(() -> listener.onFailure(ex, ex.getMessage()));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }
}
