// Stand-in for the Glide 3 copy repackaged inside the ZJ ad SDK (com.zj.bumptech.glide, not served on
// Maven Central): loads an image from a URL or a file into an ImageView. Called members only.
package com.zj.bumptech.glide.request.target;

/** Where a loaded resource goes. */
public interface Target<R> {
}
