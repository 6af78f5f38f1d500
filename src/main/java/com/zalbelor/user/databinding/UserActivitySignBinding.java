/*
 * Declares the typed handle for the user_activity_sign layout, with no bindable variables. It
 * exposes ten of the layout's views, among them an avatar image, a RecyclerView and several
 * TextViews. The subclass constructor passes the views in once, and they are kept in final fields.
 * The inflate overloads and bind all go through inflateInternal or the library bind with the same
 * layout id, using the default binding component unless one is given.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbelor.user.R;

public abstract class UserActivitySignBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers must cast it to use anything beyond View methods; topTool is
     * the same.
     */
    @NonNull
    public final View bl;

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View topTool;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvNextDay;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvSignHint;

    @NonNull
    public final LinearLayout viewCoinGo;

    @NonNull
    public final LinearLayout viewList;

    /**
     * Parameters follow the field names alphabetically, not the slot numbers, so a caller must
     * pass each array slot in exactly this order.
     */
    public UserActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount, View bl, androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar, RecyclerView recyclerView, View topTool, TextView tvIntegral, TextView tvNextDay, TextView tvSign, TextView tvSignHint, LinearLayout viewCoinGo, LinearLayout viewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bl = bl;
        this.ivAvatar = ivAvatar;
        this.recyclerView = recyclerView;
        this.topTool = topTool;
        this.tvIntegral = tvIntegral;
        this.tvNextDay = tvNextDay;
        this.tvSign = tvSign;
        this.tvSignHint = tvSignHint;
        this.viewCoinGo = viewCoinGo;
        this.viewList = viewList;
    }

    @NonNull
    public static UserActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the default binding component; a null root leaves the view unattached.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent container and without attaching.
        return inflate(inflater, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static UserActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (UserActivitySignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_sign, root, attachToParent, _bindingComponent);
    }

    public static UserActivitySignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivitySignBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from user_activity_sign.
        return (UserActivitySignBinding)bind(_bindingComponent, view, R.layout.user_activity_sign);
    }
}
