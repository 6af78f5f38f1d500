/*
 * Holds typed references to the views of the pay-order screen and offers static factories that
 * create it. The inflate overloads without a component argument fetch the default component from
 * DataBindingUtil and delegate to the deprecated overloads, which pass this layout to
 * ViewDataBinding.inflateInternal. bind wraps an already inflated view the same way. The data
 * binding library builds the concrete object that is returned, and that object fills the public
 * fields.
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
import com.alvotia.base.ui.widget.PayTypeView;
import com.zalbelor.goods.R;

/**
 * Binding for goods_activity_pay_order: amount, order number, pay types and the pay button.
 */
public abstract class GoodsActivityPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPaySure;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final PayTypeView viewPay;

  /**
   * Called by the concrete subclass once the views are located. Each view goes into a final field,
   * so the references cannot change for the life of the binding.
   */
  protected GoodsActivityPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOrderNumber, TextView tvPaySure, TextView tvPrice, PayTypeView viewPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaySure = tvPaySure;
    this.tvPrice = tvPrice;
    this.viewPay = viewPay;
  }

  @NonNull
  public static GoodsActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityPayOrderBinding>inflateInternal(inflater, R.layout.goods_activity_pay_order, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<GoodsActivityPayOrderBinding>inflateInternal(inflater, R.layout.goods_activity_pay_order, null, false, component);
  }

  public static GoodsActivityPayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the pay-order layout for the library to produce this binding
    // type.
    return (GoodsActivityPayOrderBinding)bind(component, view, R.layout.goods_activity_pay_order);
  }
}
