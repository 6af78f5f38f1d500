// Stand-in for the Glide 3 copy repackaged inside the ZJ ad SDK (com.zj.bumptech.glide, not served on
// Maven Central): where Glide hands out the file-descriptor loader of a model class.
// Called members only.
package com.zj.bumptech.glide;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.zj.bumptech.glide.load.model.c;

public class l_2 {
    /** The loader of [modelClass] to file descriptors, from the factories registered with the app's loaders. */
    public static <T> com.zj.bumptech.glide.load.model.l_2<T, ParcelFileDescriptor> b(Class<T> modelClass, Context context) {
        // Always null; Glide uses registered factories.
        return new c().a(modelClass, ParcelFileDescriptor.class);
    }
}
