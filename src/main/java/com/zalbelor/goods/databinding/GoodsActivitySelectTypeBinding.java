/*
 * Typed access to the goods_activity_select_type layout, with its RecyclerView exposed as a field.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * every bind overload ends in ViewDataBinding.bind. Either way the data binding library returns
 * the concrete subclass it maps to the layout. The shorter overloads only add DataBindingUtil's
 * default component.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbelor.goods.R;

public abstract class GoodsActivitySelectTypeBinding extends ViewDataBinding {

  /**
   * Set once by the constructor from the mapped view tree and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public GoodsActivitySelectTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GoodsActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true; otherwise root, if given,
    // only supplies layout params.
    return ViewDataBinding.<GoodsActivitySelectTypeBinding>inflateInternal(inflater, R.layout.goods_activity_select_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached root view with no parent layout
    // params.
    return ViewDataBinding.<GoodsActivitySelectTypeBinding>inflateInternal(inflater, R.layout.goods_activity_select_type, null, false, component);
  }

  public static GoodsActivitySelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivitySelectTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a goods_activity_select_type layout.
    return (GoodsActivitySelectTypeBinding)bind(component, view, R.layout.goods_activity_select_type);
  }
}
