/*
 * Typed handle for goods_item_df_commit_order_user with no view fields of its own; callers reach
 * the views through the root. Its static factories inflate
 * R.layout.goods_item_df_commit_order_user or wrap an existing view. Every overload that lacks a
 * component passes DataBindingUtil.getDefaultComponent().
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalbelor.goods.R;

/**
 * Binding for goods_item_df_commit_order_user.
 */
public abstract class GoodsItemDfCommitOrderUserBinding extends ViewDataBinding {
  /**
   * Takes no views, since GoodsItemDfCommitOrderUserBindingImpl supplies none; only the component,
   * root and local field count go to ViewDataBinding.
   */
  protected GoodsItemDfCommitOrderUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates using root's layout params and attaches only when attachToRoot is true.
   */
  @NonNull
  public static GoodsItemDfCommitOrderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemDfCommitOrderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemDfCommitOrderUserBinding>inflateInternal(inflater, R.layout.goods_item_df_commit_order_user, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree with no parent and the default component.
   */
  @NonNull
  public static GoodsItemDfCommitOrderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemDfCommitOrderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemDfCommitOrderUserBinding>inflateInternal(inflater, R.layout.goods_item_df_commit_order_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from goods_item_df_commit_order_user.
   */
  public static GoodsItemDfCommitOrderUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form used by bind(View).
   */
  @Deprecated
  public static GoodsItemDfCommitOrderUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsItemDfCommitOrderUserBinding)bind(component, view, R.layout.goods_item_df_commit_order_user);
  }
}
