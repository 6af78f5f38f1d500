/*
 * Declares the three TextViews of the user_coin_header layout and the inflate and bind factories
 * for it. Calls without a component use DataBindingUtil's default component and pass
 * R.layout.user_coin_header to inflateInternal or bind. The layout binds no variables, so callers
 * work only with the view fields.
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

public abstract class UserCoinHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvAllCoin;
    @NonNull
    public final TextView tvContentHint;

    /**
     * UserCoinHeaderBindingImpl passes 0 as _localFieldCount because nothing in the layout is
     * observed.
     */
    public UserCoinHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tv1, TextView tvAllCoin, TextView tvContentHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv1 = tv1;
        this.tvAllCoin = tvAllCoin;
        this.tvContentHint = tvContentHint;
    }

    @NonNull
    public static UserCoinHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserCoinHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return ViewDataBinding.<UserCoinHeaderBinding>inflateInternal(inflater, R.layout.user_coin_header, root, attachToRoot, component);
    }

    @NonNull
    public static UserCoinHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserCoinHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent container.
        return ViewDataBinding.<UserCoinHeaderBinding>inflateInternal(inflater, R.layout.user_coin_header, null, false, component);
    }

    public static UserCoinHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserCoinHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a user_coin_header layout.
        return (UserCoinHeaderBinding)bind(component, view, R.layout.user_coin_header);
    }
}
