// Stand-in for the Glide 3 copy repackaged inside the ZJ ad SDK (com.zj.bumptech.glide, not served on
// Maven Central): loads an image from a URL or a file into an ImageView. Called members only.
package com.zj.bumptech.glide.request;

import com.zj.bumptech.glide.request.target.Target;

/** Hears how a load ended; returning true means the listener put the resource in place itself. */
public interface RequestListener<T, R> {
    boolean onException(Exception e, T model, Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, T model, Target<R> target, boolean isFromMemoryCache, boolean isFirstResource);
}
