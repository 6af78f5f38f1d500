/*
 * Declares the seven views of the user_item_sign layout, together with a bindable SignData item
 * that a subclass turns into view state. The static bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with that layout id. Where no component is given, they
 * fill in DataBindingUtil.getDefaultComponent(). The item is changed through the abstract setItem,
 * which the subclass implements to store mItem and schedule a rebind.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.bean.SignData;

public abstract class UserItemSignBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView iv7;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvCoin7;

    @NonNull
    public final TextView tvRepir;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle7;

    /**
     * Views are taken by position, in this order: iv, iv7, tvCoin, tvCoin7, tvRepir, tvTitle,
     * tvTitle7. The TextViews share a type, so a swap would still compile.
     */
    public UserItemSignBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv,
            ImageView iv7, TextView tvCoin, TextView tvCoin7, TextView tvRepir, TextView tvTitle,
            TextView tvTitle7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.iv7 = iv7;
        this.tvCoin = tvCoin;
        this.tvCoin7 = tvCoin7;
        this.tvRepir = tvRepir;
        this.tvTitle = tvTitle;
        this.tvTitle7 = tvTitle7;
    }

    public static UserItemSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserItemSignBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserItemSignBinding) bind(component, view, R.layout.user_item_sign);
    }

    @Deprecated
    @NonNull
    public static UserItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (UserItemSignBinding) inflateInternal(inflater, R.layout.user_item_sign, root, attachToRoot, component);
    }

    @NonNull
    public static UserItemSignBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the caller must place the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UserItemSignBinding) inflateInternal(inflater, R.layout.user_item_sign, null, false, component);
    }

    /**
     * This is the path for changing the item that also marks the binding dirty; getItem just
     * returns the stored field.
     */
    public abstract void setItem(@Nullable SignData item);

    @Nullable
    public SignData getItem() {
        return mItem;
    }

    /**
     * The field is public and writable, but assigning it directly skips setItem. No dirty bit is
     * then set, and the views keep their old values until something else forces a pass.
     */
    @Bindable
    public SignData mItem;
}
