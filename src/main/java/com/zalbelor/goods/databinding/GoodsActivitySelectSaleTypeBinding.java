/*
 * Gives typed access to the select-sale-type screen's three LinearLayout rows and its
 * RecyclerView. It has no bindable variables, so callers wire clicks and the list adapter through
 * the public fields. The three-argument inflate, the one-argument inflate and the single-argument
 * bind take the default component from DataBindingUtil and forward to the deprecated overloads,
 * which pass this layout to ViewDataBinding. The library builds the concrete subclass that fills
 * the fields.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalbelor.goods.R;

/**
 * Binding for goods_activity_select_sale_type: three after-sale types above the order goods.
 */
public abstract class GoodsActivitySelectSaleTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout viewAction1;

  @NonNull
  public final LinearLayout viewAction2;

  @NonNull
  public final LinearLayout viewAction3;

  /**
   * Receives the located views from the subclass. The fields are final and keep these references
   * for the binding's life.
   */
  protected GoodsActivitySelectSaleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, LinearLayout viewAction1, LinearLayout viewAction2, LinearLayout viewAction3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewAction1 = viewAction1;
    this.viewAction2 = viewAction2;
    this.viewAction3 = viewAction3;
  }

  @NonNull
  public static GoodsActivitySelectSaleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivitySelectSaleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsActivitySelectSaleTypeBinding>inflateInternal(inflater, R.layout.goods_activity_select_sale_type, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivitySelectSaleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivitySelectSaleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view carries no layout parameters until it is added
    // to a container.
    return ViewDataBinding.<GoodsActivitySelectSaleTypeBinding>inflateInternal(inflater, R.layout.goods_activity_select_sale_type, null, false, component);
  }

  public static GoodsActivitySelectSaleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivitySelectSaleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of this layout; the cast relies on the library matching it to
    // this type.
    return (GoodsActivitySelectSaleTypeBinding)bind(component, view, R.layout.goods_activity_select_sale_type);
  }
}
