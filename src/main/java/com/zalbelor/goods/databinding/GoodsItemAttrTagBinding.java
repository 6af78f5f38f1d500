/*
 * Holds a single final TextView, tvTag, from the goods_item_attr_tag layout, with static factories
 * that inflate that layout or bind a root that is already inflated. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalbelor.goods.R;

/**
 * Binding for goods_item_attr_tag: one tag.
 */
public abstract class GoodsItemAttrTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * Only tvTag is kept here. The root view goes to ViewDataBinding through _root and is read back
   * with getRoot().
   */
  protected GoodsItemAttrTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static GoodsItemAttrTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters and also receives the view when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemAttrTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemAttrTagBinding>inflateInternal(inflater, R.layout.goods_item_attr_tag, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemAttrTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemAttrTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemAttrTagBinding>inflateInternal(inflater, R.layout.goods_item_attr_tag, null, false, component);
  }

  public static GoodsItemAttrTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemAttrTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a goods_item_attr_tag inflation.
    return (GoodsItemAttrTagBinding)bind(component, view, R.layout.goods_item_attr_tag);
  }
}
