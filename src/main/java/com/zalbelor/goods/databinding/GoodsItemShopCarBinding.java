/*
 * Gives typed access to the fourteen views of the goods_item_shop_car layout and creates bindings
 * for it. A caller either inflates the layout through an inflate overload or wraps an existing
 * view tree with bind. The short overloads fill in DataBindingUtil's default component and forward
 * to the overloads marked deprecated. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.goods_item_shop_car and cast the result to this type. The view references are handed in
 * once through the constructor and cannot change afterwards, because every field is final.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.R;

public abstract class GoodsItemShopCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView edtNumber;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageFilterView ivGoods;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAttrDes;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsUnitNumber;

  @NonNull
  public final TextView tvGoodsUnitPrice;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final LinearLayout viewRegex;

  /**
   * Subclasses pass the views in exactly this parameter order. _localFieldCount is the number of
   * observable fields the subclass watches, and it goes to ViewDataBinding unchanged.
   */
  public GoodsItemShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edtNumber, ImageView ivChoose, ImageFilterView ivGoods, ImageView ivStoreLogo,
      TextView tvAdd, TextView tvAttrDes, TextView tvCompanyName, TextView tvDiv,
      TextView tvGoodsName, TextView tvGoodsUnitNumber, TextView tvGoodsUnitPrice,
      TextView tvPushTime, TextView tvTag, LinearLayout viewRegex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNumber = edtNumber;
    this.ivChoose = ivChoose;
    this.ivGoods = ivGoods;
    this.ivStoreLogo = ivStoreLogo;
    this.tvAdd = tvAdd;
    this.tvAttrDes = tvAttrDes;
    this.tvCompanyName = tvCompanyName;
    this.tvDiv = tvDiv;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsUnitNumber = tvGoodsUnitNumber;
    this.tvGoodsUnitPrice = tvGoodsUnitPrice;
    this.tvPushTime = tvPushTime;
    this.tvTag = tvTag;
    this.viewRegex = viewRegex;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app set one with
   * setDefaultComponent.
   */
  public static GoodsItemShopCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemShopCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can create the binding registered for
    // goods_item_shop_car. The cast to this type relies on that mapping.
    return (GoodsItemShopCarBinding)bind(component, view, R.layout.goods_item_shop_car);
  }

  @NonNull
  public static GoodsItemShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters for the inflated root.
    return (GoodsItemShopCarBinding)inflateInternal(inflater, R.layout.goods_item_shop_car, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attach.
    return (GoodsItemShopCarBinding)inflateInternal(inflater, R.layout.goods_item_shop_car, null, false, component);
  }
}
