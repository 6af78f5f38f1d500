/*
 * Abstract binding for the good_activity_open_succ layout. It exposes seven views as public final
 * fields and declares no bindable variable, so callers fill and wire these views themselves. Every
 * static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.good_activity_open_succ and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.R;

public abstract class GoodActivityOpenSuccBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvErrorHint;
    @NonNull
    public final TextView tvLeftAction;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRightAction;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvUnit;

    /**
     * Called by the concrete subclass with views it has already found; localFieldCount is the
     * number of observable slots that subclass uses.
     */
    public GoodActivityOpenSuccBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivStatus,
            TextView tvErrorHint, TextView tvLeftAction, TextView tvPrice, TextView tvRightAction, TextView tvStatus, TextView tvUnit) {
        super(bindingComponent, root, localFieldCount);
        this.ivStatus = ivStatus;
        this.tvErrorHint = tvErrorHint;
        this.tvLeftAction = tvLeftAction;
        this.tvPrice = tvPrice;
        this.tvRightAction = tvRightAction;
        this.tvStatus = tvStatus;
        this.tvUnit = tvUnit;
    }

    public static GoodActivityOpenSuccBinding bind(@NonNull View root) {
        // Sends the call to the two-argument overload with the default component, so both bind
        // paths share one cast.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodActivityOpenSuccBinding inflate(@NonNull LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodActivityOpenSuccBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (GoodActivityOpenSuccBinding) bind(bindingComponent, root, R.layout.good_activity_open_succ);
    }

    @Deprecated
    @NonNull
    public static GoodActivityOpenSuccBinding inflate(@NonNull LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; root may be null, as
        // its annotation allows.
        return (GoodActivityOpenSuccBinding) inflateInternal(inflater, R.layout.good_activity_open_succ, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodActivityOpenSuccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodActivityOpenSuccBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return (GoodActivityOpenSuccBinding) inflateInternal(inflater, R.layout.good_activity_open_succ, null, false, bindingComponent);
    }
}
