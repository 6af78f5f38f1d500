/*
 * Gives typed access to the seven views of the user_item_collect_goods_list layout: an avatar, a
 * check image and five text views. Static factories either inflate that layout or bind a view that
 * was already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or the
 * inherited bind with the layout id, and fills in the library's default component when the caller
 * gives none. A concrete subclass such as UserItemCollectGoodsListBindingImpl finds the views and
 * passes them to the constructor.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;

public abstract class UserItemCollectGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivCheck;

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
   * Stores views the subclass has already found. _localFieldCount goes to ViewDataBinding, which
   * sizes its observable-field tracking with it.
   */
  public UserItemCollectGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivAvatar, ImageView ivCheck, TextView tvAddress,
      TextView tvLab1, TextView tvLab2, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.tvAddress = tvAddress;
    this.tvLab1 = tvLab1;
    this.tvLab2 = tvLab2;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserItemCollectGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adapter-style form: root supplies layout params, and attachToRoot decides whether the
    // inflated view is added to it. The default component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemCollectGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemCollectGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id decides which binding class the library
    // returns, so it must match this type.
    return ViewDataBinding.<UserItemCollectGoodsListBinding>inflateInternal(inflater, R.layout.user_item_collect_goods_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserItemCollectGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params and is not attached.
    return ViewDataBinding.<UserItemCollectGoodsListBinding>inflateInternal(inflater, R.layout.user_item_collect_goods_list, null, false, component);
  }

  public static UserItemCollectGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemCollectGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from user_item_collect_goods_list, or the cast fails.
    return (UserItemCollectGoodsListBinding)bind(component, view, R.layout.user_item_collect_goods_list);
  }
}
