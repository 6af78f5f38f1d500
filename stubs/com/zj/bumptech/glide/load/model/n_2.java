// Stand-in for the Glide 3 copy repackaged inside the ZJ ad SDK (com.zj.bumptech.glide, not served on
// Maven Central): loads an Android resource id, through the
// loader of its android.resource uri. Called members only.
package com.zj.bumptech.glide.load.model;

import android.content.Context;
import android.net.Uri;

public class n_2<T> implements l_2<Integer, T> {
    protected final Context context;
    protected final l_2<Uri, T> uriLoader;

    public n_2(Context context, l_2<Uri, T> uriLoader) {
        this.context = context;
        this.uriLoader = uriLoader;
    }
}
