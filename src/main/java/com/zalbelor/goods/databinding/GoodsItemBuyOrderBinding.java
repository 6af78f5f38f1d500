/*
 * Keeps final references to fourteen views of the goods_item_buy_order layout: four ImageViews,
 * three action TextViews and seven other TextViews. Static factories either inflate the layout or
 * bind a root that is already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that pass
 * R.layout.goods_item_buy_order to ViewDataBinding. Because the fields are final and set only by
 * the protected constructor, a binding's views never change for its lifetime.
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
 * Binding for goods_item_buy_order: one order of the order list with up to three actions.
 */
public abstract class GoodsItemBuyOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoods1;

  @NonNull
  public final ImageView ivGoods2;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvAction3;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsUnitPrice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOrderDes;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters go in alphabetical order of field name. Several share a type, for example tvAction1
   * to tvAction3, so swapping two of them would compile and silently put each view in the wrong
   * field. _localFieldCount goes straight to ViewDataBinding.
   */
  protected GoodsItemBuyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGoods, ImageView ivGoods1, ImageView ivGoods2, ImageView ivStoreLogo, TextView tvAction1, TextView tvAction2, TextView tvAction3, TextView tvGoodsName, TextView tvGoodsUnitPrice, TextView tvHint, TextView tvOrderDes, TextView tvPushTime, TextView tvStoreName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.ivGoods1 = ivGoods1;
    this.ivGoods2 = ivGoods2;
    this.ivStoreLogo = ivStoreLogo;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsUnitPrice = tvGoodsUnitPrice;
    this.tvHint = tvHint;
    this.tvOrderDes = tvOrderDes;
    this.tvPushTime = tvPushTime;
    this.tvStoreName = tvStoreName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static GoodsItemBuyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When false, root only shapes
    // its layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemBuyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemBuyOrderBinding>inflateInternal(inflater, R.layout.goods_item_buy_order, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemBuyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the row view is created detached and lacks parent layout
    // parameters.
    return ViewDataBinding.<GoodsItemBuyOrderBinding>inflateInternal(inflater, R.layout.goods_item_buy_order, null, false, component);
  }

  public static GoodsItemBuyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemBuyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a goods_item_buy_order inflation, since the binding found for it is
    // cast to this type.
    return (GoodsItemBuyOrderBinding)bind(component, view, R.layout.goods_item_buy_order);
  }
}
