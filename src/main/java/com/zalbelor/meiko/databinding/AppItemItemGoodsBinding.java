/*
 * Declares the typed view holder for app_item_item_goods: an ImageView ivGoods, the text views
 * tvMarketPrice, tvName and tvPrice, and one bindable Seckill variable held in mItem. setItem is
 * abstract so the concrete class can store the item, raise its dirty flag and schedule a rebind.
 * getItem returns whatever was last stored, which may be null. The inflate and bind overloads work
 * as in the other bindings, with DataBindingUtil.getDefaultComponent() filling in a missing
 * component.
 */
package com.zalbelor.meiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

/**
 * Binding for app_item_item_goods: a flash sale card bound to its Seckill item.
 */
public abstract class AppItemItemGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGoods;

  @NonNull
  public final android.widget.TextView tvMarketPrice;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * In the shown classes only setItem writes this field, and reading it through getItem never
   * triggers a rebind.
   */
  @Bindable
  protected com.zalbelor.meiko.bean.Seckill mItem;

  /**
   * Parameters follow field order, ivGoods then tvMarketPrice, tvName and tvPrice. The three text
   * views share a type, so a subclass must keep that order.
   */
  protected AppItemItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivGoods,
      android.widget.TextView tvMarketPrice,
      android.widget.TextView tvName,
      android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvMarketPrice = tvMarketPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * A null item is accepted, and the concrete class still rebinds the views when it gets one.
   */
  public abstract void setItem(@Nullable com.zalbelor.meiko.bean.Seckill item);

  /**
   * Returns the stored reference itself, so changes made to the returned item do not reach the
   * views until the item is set again or the binding is invalidated.
   */
  @Nullable
  public com.zalbelor.meiko.bean.Seckill getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the returned view.
   */
  @NonNull
  public static AppItemItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppItemItemGoodsBinding>inflateInternal(inflater, R.layout.app_item_item_goods, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppItemItemGoodsBinding>inflateInternal(inflater, R.layout.app_item_item_goods, null, false, component);
  }

  public static AppItemItemGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppItemItemGoodsBinding)bind(component, view, R.layout.app_item_item_goods);
  }
}
