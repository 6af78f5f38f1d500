// Stand-in for the Glide 3 copy repackaged inside the ZJ ad SDK (com.zj.bumptech.glide, not served on
// Maven Central): a loader of a model (a file, a uri, ...) to
// the data an image decodes from. Called members only (none).
package com.zj.bumptech.glide.load.model;

public interface l_2<T, Y> {
}
