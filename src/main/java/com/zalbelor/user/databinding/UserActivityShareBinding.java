/*
 * Declares the typed handle for the user_activity_share layout, exposing its banner and share text
 * view, with no bindable variables. Every inflate overload ends in inflateInternal with that
 * layout id, using the default binding component unless one is passed. bind wraps a view already
 * inflated from the layout and casts the result to this type.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.youth.banner.Banner;

public abstract class UserActivityShareBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView tvShare;

    /**
     * The banner and text view are taken from the array that mapBindings fills, and they stay
     * fixed for the life of the binding.
     */
    public UserActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.tvShare = tvShare;
    }

    @NonNull
    public static UserActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the default binding component; a null root leaves the view unattached.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent container and without attaching.
        return inflate(inflater, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static UserActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (UserActivityShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_share, root, attachToParent, _bindingComponent);
    }

    public static UserActivityShareBinding bind(@NonNull View view) {
        // The view passed here must be the root of a user_activity_share layout for the cast below
        // to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityShareBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (UserActivityShareBinding)bind(_bindingComponent, view, R.layout.user_activity_share);
    }
}
