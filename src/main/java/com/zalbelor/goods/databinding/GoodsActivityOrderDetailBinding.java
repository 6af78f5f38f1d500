/*
 * Defines the typed binding for the order detail screen: public references to its named views, the
 * bindable OrderDetailModel field, and static entry points that inflate the layout or attach to an
 * existing view. The constructor takes every view reference and the local field count from a
 * concrete subclass that resolves them from the layout. The subclass also implements setModel,
 * which stores the model and schedules a rebind. Callers reach the model through getModel, and
 * they reach views through the public fields once inflate or bind has returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.zalbelor.goods.R;
import com.zalbelor.goods.order_detail.OrderDetailModel;

/**
 * This class holds all of the variables that are used in the layout file.  It may not have
 * all of the variables that are used by any specific layout file, but it is a conservative
 * approximation.  By including all of the variables in every variation, it reduces the number
 * of variations and layout may only include the variables that it actually uses.
 * It is helpful to use this in tooling to find all of the known variables.
 */
public abstract class GoodsActivityOrderDetailBinding extends ViewDataBinding {

  /**
   * Holds the model that the subclass's setModel stores and getModel returns. It is null until a
   * model is set.
   */
  @Bindable public OrderDetailModel mModel;
  @NonNull
  public final ImageView ivLocation;
  @NonNull
  public final ImageView ivStoreLogo;
  @NonNull
  public final ImageView ivTop;
  @NonNull
  public final View line;
  @NonNull
  public final View lineBottom;
  @NonNull
  public final LinearLayout moreMsgShowView;
  @NonNull
  public final TextView price1;
  @NonNull
  public final TextView price2;
  @NonNull
  public final TextView price3;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final StateLayout stateLayout;
  @NonNull
  public final View topView;
  @NonNull
  public final TextView tvAction1;
  @NonNull
  public final TextView tvAction2;
  @NonNull
  public final TextView tvAction3;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvCompanyName;
  @NonNull
  public final TextView tvMobile;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvOrderStatus;
  @NonNull
  public final TextView tvOrderStatusHint;
  @NonNull
  public final TextView tvPushTime;
  @NonNull
  public final TextView tvTag;
  @NonNull
  public final LinearLayout viewBottom;
  @NonNull
  public final NestedScrollView viewContent;
  @NonNull
  public final LinearLayout viewOrderCopy;

  /**
   * Parameters are assigned in this fixed order, so the subclass must pass each view in the
   * matching position or a field gets the wrong view.
   */
  public GoodsActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLocation, ImageView ivStoreLogo, ImageView ivTop, View line,
      View lineBottom, LinearLayout moreMsgShowView, TextView price1, TextView price2,
      TextView price3, RecyclerView recyclerView, StateLayout stateLayout, View topView,
      TextView tvAction1, TextView tvAction2, TextView tvAction3, TextView tvAddress,
      TextView tvCompanyName, TextView tvMobile, TextView tvName, TextView tvOrderStatus,
      TextView tvOrderStatusHint, TextView tvPushTime, TextView tvTag, LinearLayout viewBottom,
      NestedScrollView viewContent, LinearLayout viewOrderCopy) {
    // The local field count tells the base class how many observable slots to keep for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.ivStoreLogo = ivStoreLogo;
    this.ivTop = ivTop;
    this.line = line;
    this.lineBottom = lineBottom;
    this.moreMsgShowView = moreMsgShowView;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.topView = topView;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusHint = tvOrderStatusHint;
    this.tvPushTime = tvPushTime;
    this.tvTag = tvTag;
    this.viewBottom = viewBottom;
    this.viewContent = viewContent;
    this.viewOrderCopy = viewOrderCopy;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the screen refreshes
   * after the next pass.
   */
  public abstract void setModel(@Nullable OrderDetailModel model);

  /**
   * Returns the stored field directly, so it is null before setModel runs.
   */
  @Nullable
  public OrderDetailModel getModel() {
    return mModel;
  }
  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static GoodsActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Uses a null parent and no attachment, through the two-argument form.
   */
  @NonNull
  public static GoodsActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the order detail layout. When root is null, attachToRoot has nothing to attach to.
   */
  @NonNull
  @Deprecated
  public static GoodsActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.goods_activity_order_detail, root, attachToRoot, component)
        ;
  }

  /**
   * Inflates without a parent, so layout params from a container are not applied.
   */
  @NonNull
  @Deprecated
  public static GoodsActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityOrderDetailBinding>inflateInternal(inflater, R.layout.goods_activity_order_detail, null, false, component)
        ;
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static GoodsActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the order detail layout, since the cast assumes that layout's
    // binding type.
    return (GoodsActivityOrderDetailBinding)bind(component, view, R.layout.goods_activity_order_detail);
  }
}
