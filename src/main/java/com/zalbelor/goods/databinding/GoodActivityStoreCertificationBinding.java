/*
 * Exposes the certification layout as a typed binding whose only view handle is ivImage. Each bind
 * and inflate overload supplies the default binding component when none is given. Each then passes
 * the good_activity_store_certification layout id to ViewDataBinding's bind or inflateInternal and
 * casts the result back to this type.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.R;

public abstract class GoodActivityStoreCertificationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    /**
     * The concrete subclass calls this with the view it has already looked up. The local field
     * count goes straight to ViewDataBinding, which sizes its slots for observed fields from it.
     */
    public GoodActivityStoreCertificationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    public static GoodActivityStoreCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodActivityStoreCertificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that already exists rather than inflating a new one. The cast is needed
        // because the base method is declared to return ViewDataBinding.
        return (GoodActivityStoreCertificationBinding)bind(component, view, R.layout.good_activity_store_certification);
    }

    @NonNull
    public static GoodActivityStoreCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodActivityStoreCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodActivityStoreCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the new root gets no layout params from a
        // container until the caller adds it somewhere.
        return (GoodActivityStoreCertificationBinding)inflateInternal(inflater, R.layout.good_activity_store_certification, null, false, component);
    }

    @Deprecated
    @NonNull
    public static GoodActivityStoreCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every overload above ends here or in bind. The layout id fixed here is what ties the
        // returned object to this binding type.
        return (GoodActivityStoreCertificationBinding)inflateInternal(inflater, R.layout.good_activity_store_certification, root, attachToRoot, component);
    }
}
