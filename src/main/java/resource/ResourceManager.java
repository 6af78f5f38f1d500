/*
 * Downloads a URL on the shared background pool into the cache's ad_resources folder, under a name
 * made from the URL's hash, and reports the result to every registered listener on the main
 * thread. getCachedPath finds a finished download by that same name. The body is written to a .tmp
 * file first and renamed only after it is fully read, so the cached name never points at a partial
 * body.
 */
package resource;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import util.BackgroundExecutor;

/** Downloads ad resources (images, videos) into a cache folder and tells listeners when done. */
public class ResourceManager {

    public interface Listener {
        void onDownloadSuccess(String url);

        void onDownloadFailed(String url);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final File cacheDir;

    /**
     * Package-private; ResourceManagerProvider creates the one instance. If mkdirs fails, later
     * downloads fail when the file is opened.
     */
    ResourceManager(Context context) {
        cacheDir = new File(context.getCacheDir(), "ad_resources");
        cacheDir.mkdirs();
    }

    /**
     * The name is String.hashCode in hex, e.g. "a" hashes to 97 and gives the file "61"; two URLs
     * with equal hashes map to one file.
     */
    private File fileFor(String url) {
        return new File(cacheDir, Integer.toHexString(url.hashCode()));
    }

    /** The cached file's path, or null while the url is not downloaded. */
    public String getCachedPath(String url) {
        if (url == null) {
            return null;
        }
        File file = fileFor(url);
        return file.exists() ? file.getAbsolutePath() : null;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void download(String url) {
        BackgroundExecutor.pool.execute(() -> {
            boolean ok = false;
            HttpURLConnection connection = null;
            File tmp = new File(cacheDir, Integer.toHexString(url.hashCode()) + ".tmp");
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Any status other than 200 writes nothing and counts as a failure.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // ok becomes true only when the rename succeeds.
                    ok = tmp.renameTo(fileFor(url));
                }
            } catch (Exception ignored) {
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                // After a successful rename the temp file no longer exists; otherwise this removes
                // any partial file.
                tmp.delete();
            }
            boolean success = ok;
            // Listeners are called on the main thread. The copy-on-write list lets a listener add
            // or remove listeners during this loop without breaking it.
            main.post(() -> {
                for (Listener listener : listeners) {
                    if (success) {
                        listener.onDownloadSuccess(url);
                    } else {
                        listener.onDownloadFailed(url);
                    }
                }
            });
        });
    }
}
