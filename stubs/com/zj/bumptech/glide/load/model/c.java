// Stand-in for the Glide 3 copy repackaged inside the ZJ ad SDK (com.zj.bumptech.glide, not served on
// Maven Central): the loaders, built from the factories registered per model and data class.
// Nothing in the app registers one. Called members only.
package com.zj.bumptech.glide.load.model;

public class c {
    /** The loader of [modelClass] to [dataClass]: none, as no factory is registered for them. */
    public <T, Y> l_2<T, Y> a(Class<T> modelClass, Class<Y> dataClass) {
        return null;
    }
}
