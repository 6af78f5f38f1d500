/*
 * Typed handle for goods_item_df_commit_order_header that exposes no view fields, only the root
 * reached through ViewDataBinding. Inflate overloads create the tree from
 * R.layout.goods_item_df_commit_order_header, and bind overloads wrap an existing one. The forms
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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
 * Binding for goods_item_df_commit_order_header.
 */
public abstract class GoodsItemDfCommitOrderHeaderBinding extends ViewDataBinding {
  /**
   * No views are stored, so the constructor only forwards to ViewDataBinding;
   * GoodsItemDfCommitOrderHeaderBindingImpl passes zero local fields.
   */
  protected GoodsItemDfCommitOrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GoodsItemDfCommitOrderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the parentless variant, and both hand the layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static GoodsItemDfCommitOrderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemDfCommitOrderHeaderBinding>inflateInternal(inflater, R.layout.goods_item_df_commit_order_header, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemDfCommitOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate with a chosen component: root is null and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static GoodsItemDfCommitOrderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemDfCommitOrderHeaderBinding>inflateInternal(inflater, R.layout.goods_item_df_commit_order_header, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout, using the default component.
   */
  public static GoodsItemDfCommitOrderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemDfCommitOrderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsItemDfCommitOrderHeaderBinding)bind(component, view, R.layout.goods_item_df_commit_order_header);
  }
}
