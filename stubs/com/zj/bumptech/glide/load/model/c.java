// Stand-in for the Glide 3 copy repackaged inside the ZJ ad SDK (com.zj.bumptech.glide, not served on
// Maven Central): the loaders, built from the factories
// registered per model and data class. Nothing in the app registers one. Called members only.
package com.zj.bumptech.glide.load.model;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class c {
    private final Context context;
    private final Map<Class<?>, Map<Class<?>, m_2<?, ?>>> factories = new HashMap<>();

    public c(Context context) {
        this.context = context;
    }

    /** The loader of [modelClass] to [dataClass], or null where no factory is registered for them. */
    @SuppressWarnings("unchecked")
    public synchronized <T, Y> l_2<T, Y> a(Class<T> modelClass, Class<Y> dataClass) {
        Map<Class<?>, m_2<?, ?>> byData = factories.get(modelClass);
        m_2<T, Y> factory = byData == null ? null : (m_2<T, Y>) byData.get(dataClass);
        return factory == null ? null : factory.b(context, this);
    }
}
