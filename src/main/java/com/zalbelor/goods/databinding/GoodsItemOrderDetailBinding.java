/*
 * Exposes the views of one ordered goods row: an image plus name, attribute, unit price and price
 * texts. The inflate overloads without a component fetch DataBindingUtil's default component and
 * pass it to their deprecated twins. Those call the ViewDataBinding helper with
 * goods_item_order_detail, while bind wraps views already inflated elsewhere. The constructor
 * stores each view once, so the fields keep referring to the same views for the binding's whole
 * life.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalbelor.goods.R;

/**
 * Binding for goods_item_order_detail: one goods of an order.
 */
public abstract class GoodsItemOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsAttr;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsUnitPrice;

  protected GoodsItemOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGoods, TextView tvGoodsAttr, TextView tvGoodsName, TextView tvGoodsPrice, TextView tvGoodsUnitPrice) {
    // The local field count is given to the base class so it can track that many observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvGoodsAttr = tvGoodsAttr;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsUnitPrice = tvGoodsUnitPrice;
  }

  @NonNull
  public static GoodsItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated layout becomes a child of root. When it is false,
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both go through this one layout id, which keeps the fields matched to
    // goods_item_order_detail.
    return ViewDataBinding.<GoodsItemOrderDetailBinding>inflateInternal(inflater, R.layout.goods_item_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the caller receives detached views and must attach getRoot()
    // itself.
    return ViewDataBinding.<GoodsItemOrderDetailBinding>inflateInternal(inflater, R.layout.goods_item_order_detail, null, false, component);
  }

  public static GoodsItemOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // This assumes the view came from goods_item_order_detail, since the result is cast to this
    // type.
    return (GoodsItemOrderDetailBinding)bind(component, view, R.layout.goods_item_order_detail);
  }
}
