/*
 * Abstract data-binding holder for the team list item layout. It keeps final references to the
 * avatar image, the text views and the two ConstraintLayouts, plus the bound TeamUserBean in
 * mItem. The static inflate and bind methods build an instance from R.layout.user_item_team_list,
 * either by inflating the layout or by wrapping a view that is already inflated. Subclasses
 * implement setItem, which stores the bean and schedules the views to be refreshed from it.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.bean.TeamUserBean;

public abstract class UserItemTeamListBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView ivAvatar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoney2;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final ConstraintLayout view111;
    @NonNull
    public final ConstraintLayout view222;
    /**
     * Written by setItem in the implementation and returned by getItem; it stays null until an
     * item is set.
     */
    @Bindable
    public TeamUserBean mItem;

    /**
     * The view arguments must arrive in the same order as the fields they fill, and
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    public UserItemTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageFilterView ivAvatar, TextView tv1, TextView tv2, TextView tvCreateTime,
         TextView tvMobile, TextView tvMoney, TextView tvMoney2, TextView tvNickName,
         ConstraintLayout view111, ConstraintLayout view222) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCreateTime = tvCreateTime;
        this.tvMobile = tvMobile;
        this.tvMoney = tvMoney;
        this.tvMoney2 = tvMoney2;
        this.tvNickName = tvNickName;
        this.view111 = view111;
        this.view222 = view222;
    }

    public abstract void setItem(@Nullable TeamUserBean item);

    @Nullable
    public TeamUserBean getItem() {
        return mItem;
    }

    @NonNull
    public static UserItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the app-wide default binding component;
        // with attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserItemTeamListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<UserItemTeamListBinding>inflateInternal(inflater, R.layout.user_item_team_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static UserItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<UserItemTeamListBinding>inflateInternal(inflater, R.layout.user_item_team_list, null, false, bindingComponent);
    }

    public static UserItemTeamListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserItemTeamListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of a user_item_team_list layout, because the generic bind
        // result is cast to this type.
        return (UserItemTeamListBinding)bind(bindingComponent, view, R.layout.user_item_team_list);
    }
}
