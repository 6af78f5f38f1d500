// Stand-in for the Glide 3 copy repackaged inside the ZJ ad SDK (com.zj.bumptech.glide, not served on
// Maven Central): fetches the data of one load.
// Called members only (none).
package com.zj.bumptech.glide.load.data;

public interface c<T> {
}
