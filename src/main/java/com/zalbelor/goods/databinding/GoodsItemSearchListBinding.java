/*
 * Wraps the search list item layout in a binding that has no view fields of its own; only the
 * root, reached through the base class, is available. The inflate overloads without a component
 * fetch DataBindingUtil's default component and call their deprecated twins. Those inflate
 * goods_item_search_list through the ViewDataBinding helper, while bind wraps views already
 * inflated from it.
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
 * Binding for goods_item_search_list.
 */
public abstract class GoodsItemSearchListBinding extends ViewDataBinding {
  protected GoodsItemSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed on for the base class's observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GoodsItemSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot picks between adding the layout to root and only using root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemSearchListBinding>inflateInternal(inflater, R.layout.goods_item_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false leave the returned root detached.
    return ViewDataBinding.<GoodsItemSearchListBinding>inflateInternal(inflater, R.layout.goods_item_search_list, null, false, component);
  }

  public static GoodsItemSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from goods_item_search_list.
    return (GoodsItemSearchListBinding)bind(component, view, R.layout.goods_item_search_list);
  }
}
