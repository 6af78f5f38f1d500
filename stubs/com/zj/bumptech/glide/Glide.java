// Stand-in for the Glide 3 copy repackaged inside the ZJ ad SDK (com.zj.bumptech.glide, not served on
// Maven Central): loads an image from a URL or a file into an ImageView. Called members only.
package com.zj.bumptech.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.zj.bumptech.glide.request.RequestListener;
import com.zj.bumptech.glide.request.target.Target;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes each image on a two-thread pool, keeps no cache, and sets it on the ImageView on the
 * main thread; unlike Glide, nothing here follows the activity's lifecycle.
 */
public class Glide {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;

    private Glide(Activity activity) {
        this.activity = activity;
    }

    public static Glide with(Activity activity) {
        return new Glide(activity);
    }

    public Request load(String url) {
        return new Request(activity, url);
    }

    /** One image load: a URL (http/https) or a file path, with an optional listener. */
    public static class Request implements Target<Drawable> {
        private final Activity activity;
        private final String url;
        private RequestListener<String, Drawable> listener;
        private boolean crossFade;

        Request(Activity activity, String url) {
            this.activity = activity;
            this.url = url;
        }

        public Request listener(RequestListener<String, Drawable> listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This only sets a flag that nothing reads, so the image appears at once; Glide would fade
         * it in.
         */
        public Request crossFade() {
            crossFade = true;
            return this;
        }

        public void into(ImageView view) {
            LOADER.execute(() -> {
                try {
                    Bitmap bitmap = decode(url);
                    if (bitmap == null) {
                        throw new IllegalStateException("not an image: " + url);
                    }
                    Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
                    MAIN.post(() -> {
                        // The load always counts as not from the memory cache, since this stub
                        // keeps none.
                        if (listener == null || !listener.onResourceReady(drawable, url, this, false, true)) {
                            view.setImageDrawable(drawable);
                        }
                    });
                } catch (Exception e) {
                    MAIN.post(() -> {
                        if (listener != null) {
                            listener.onException(e, url, this, true);
                        }
                    });
                }
            });
        }

        private static Bitmap decode(String url) throws Exception {
            if (url == null || url.isEmpty()) {
                return null;
            }
            if (!url.startsWith("http")) {
                return BitmapFactory.decodeFile(url);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        }
    }
}
