// Stand-in for the Glide 3 copy repackaged inside the ZJ ad SDK (com.zj.bumptech.glide, not served on
// Maven Central): builds the loader of one model class.
// Called members only.
package com.zj.bumptech.glide.load.model;

import android.content.Context;

public interface m_2<T, Y> {
    /** Builds the loader, taking the loaders it wraps from [factories]. */
    l_2<T, Y> b(Context context, c factories);

    /** The factory is no longer used. */
    void a();
}
