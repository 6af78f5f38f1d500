// Stand-in for the Glide 3 copy repackaged inside the ZJ ad SDK (com.zj.bumptech.glide, not served on
// Maven Central): loads a uri: an asset path and a local uri
// through the fetchers its subclass makes, a web uri through the loader of its URL. Called members only.
package com.zj.bumptech.glide.load.model;

import android.content.Context;
import android.net.Uri;

import com.zj.bumptech.glide.load.data.c;

public abstract class q_2<T> implements l_2<Uri, T> {
    protected final Context context;
    protected final l_2<d_2, T> urlLoader;

    public q_2(Context context, l_2<d_2, T> urlLoader) {
        this.context = context;
        this.urlLoader = urlLoader;
    }

    /** The fetcher of an asset at [path]. */
    protected abstract c<T> b(Context context, String path);

    /** The fetcher of a local (file, content or resource) [uri]. */
    protected abstract c<T> c(Context context, Uri uri);
}
