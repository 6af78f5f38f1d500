// Stand-in for the Glide 3 copy repackaged inside the ZJ ad SDK (com.zj.bumptech.glide, not served on
// Maven Central): loads a path or uri string, through the loader of its uri.
// Called members only.
package com.zj.bumptech.glide.load.model;

import android.net.Uri;

public class p_2<T> implements l_2<String, T> {
    protected final l_2<Uri, T> uriLoader;

    public p_2(l_2<Uri, T> uriLoader) {
        this.uriLoader = uriLoader;
    }
}
