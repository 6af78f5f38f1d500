/*
 * Base binding for goods_tree_base_layout with no view fields, so callers work only with its root
 * view. The inflate and bind overloads come in pairs: the shorter ones supply
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take a component. Those pass
 * R.layout.goods_tree_base_layout to ViewDataBinding.inflateInternal or bind.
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
 * Binding for goods_tree_base_layout.
 */
public abstract class GoodsTreeBaseLayoutBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no views to store.
   */
  protected GoodsTreeBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GoodsTreeBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsTreeBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false still uses root for layout params without adding the view.
    return ViewDataBinding.<GoodsTreeBaseLayoutBinding>inflateInternal(inflater, R.layout.goods_tree_base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsTreeBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsTreeBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the returned root.
    return ViewDataBinding.<GoodsTreeBaseLayoutBinding>inflateInternal(inflater, R.layout.goods_tree_base_layout, null, false, component);
  }

  public static GoodsTreeBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsTreeBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from goods_tree_base_layout.
    return (GoodsTreeBaseLayoutBinding)bind(component, view, R.layout.goods_tree_base_layout);
  }
}
