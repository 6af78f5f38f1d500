/*
 * Declares the view references of the user_balance_header layout and the static factories that
 * inflate or bind it. Each inflate overload without a component passes DataBindingUtil's default
 * component to its component-taking twin. That twin hands R.layout.user_balance_header to
 * ViewDataBinding.inflateInternal, and bind follows the same pattern for a view that already
 * exists. The layout declares no variables, so the six view fields are all that callers use.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;

public abstract class UserBalanceHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat actionMore;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvAllCoin;
    @NonNull
    public final TextView tvPayPassWord;
    @NonNull
    public final TextView tvWithDraw;

    /**
     * _localFieldCount is the number of observed fields; UserBalanceHeaderBindingImpl passes 0.
     */
    public UserBalanceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat actionMore, ImageView ivTop, TextView tv1, TextView tvAllCoin,
        TextView tvPayPassWord, TextView tvWithDraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionMore = actionMore;
        this.ivTop = ivTop;
        this.tv1 = tv1;
        this.tvAllCoin = tvAllCoin;
        this.tvPayPassWord = tvPayPassWord;
        this.tvWithDraw = tvWithDraw;
    }

    @NonNull
    public static UserBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view to a parent itself.
        return ViewDataBinding.<UserBalanceHeaderBinding>inflateInternal(inflater, R.layout.user_balance_header, root, attachToRoot, component);
    }

    @NonNull
    public static UserBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<UserBalanceHeaderBinding>inflateInternal(inflater, R.layout.user_balance_header, null, false, component);
    }

    public static UserBalanceHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserBalanceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a user_balance_header layout.
        return (UserBalanceHeaderBinding)bind(component, view, R.layout.user_balance_header);
    }
}
