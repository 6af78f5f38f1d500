// Stand-in for the Glide 3 copy repackaged inside the ZJ ad SDK (com.zj.bumptech.glide, not served on
// Maven Central): a web address to load from.
// Called members only (none: it names the model class).
package com.zj.bumptech.glide.load.model;

public class d_2 {
}
