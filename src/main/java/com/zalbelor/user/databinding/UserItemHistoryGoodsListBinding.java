/*
 * Holds typed references to the six views of the user_item_history_goods_list layout and offers
 * static bind and inflate entry points that produce them. Every overload ends in one of the
 * ViewDataBinding helpers, bind or inflateInternal, with that layout id. The shorter overloads
 * only add DataBindingUtil.getDefaultComponent() as the component. A subclass locates the views
 * and passes them to the constructor, which stores each once in a final field; callers then read
 * ivAvatar, tvTitle and the rest directly.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;

public abstract class UserItemHistoryGoodsListBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView ivAvatar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvLab1;

    @NonNull
    public final TextView tvLab2;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views are taken by position, so a subclass must pass them in the declared order: avatar,
     * address, lab1, lab2, price, title. Swapping any two of the five TextViews would still
     * compile and put text into the wrong slot.
     */
    public UserItemHistoryGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageFilterView ivAvatar, TextView tvAddress, TextView tvLab1, TextView tvLab2, TextView tvPrice,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvAddress = tvAddress;
        this.tvLab1 = tvLab1;
        this.tvLab2 = tvLab2;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    /**
     * Attaches to a view tree already inflated from this layout instead of inflating a new one.
     */
    public static UserItemHistoryGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserItemHistoryGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view must come from user_item_history_goods_list.
     */
    @Deprecated
    public static UserItemHistoryGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserItemHistoryGoodsListBinding) bind(component, view, R.layout.user_item_history_goods_list);
    }

    @Deprecated
    @NonNull
    public static UserItemHistoryGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserItemHistoryGoodsListBinding) inflateInternal(inflater, R.layout.user_item_history_goods_list, root, attachToRoot, component);
    }

    /**
     * Inflates with a null root and attachToRoot false, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static UserItemHistoryGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserItemHistoryGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (UserItemHistoryGoodsListBinding) inflateInternal(inflater, R.layout.user_item_history_goods_list, null, false, component);
    }
}
