/*
 * Gives typed access to the pay-type chooser layout. It holds six state ImageViews, two TextViews
 * and seven LinearLayouts, one row per payment option plus the root viewPay. It also holds a
 * bindable PayTypeClickHandler in mClick. The static inflate and bind methods create or wrap the
 * tree for base_choose_pay_type through ViewDataBinding, and the default-component overloads
 * delegate to the deprecated ones. The subclass implements setClick to store the handler and
 * schedule a rebind. Its click listeners read mClick each time a view is clicked.
 */
package com.alvotia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvotia.base.R;
import com.alvotia.base.utils.PayTypeClickHandler;

public abstract class BaseChoosePayTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAliState;

  @NonNull
  public final ImageView ivAliWebState;

  @NonNull
  public final ImageView ivBalanceState;

  @NonNull
  public final ImageView ivBankState;

  @NonNull
  public final ImageView ivFrozenState;

  @NonNull
  public final ImageView ivWxState;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final LinearLayout viewAliPay;

  @NonNull
  public final LinearLayout viewAliWebPay;

  @NonNull
  public final LinearLayout viewBalancePay;

  @NonNull
  public final LinearLayout viewBankPay;

  @NonNull
  public final LinearLayout viewFrozenPay;

  @NonNull
  public final LinearLayout viewPay;

  @NonNull
  public final LinearLayout viewWxPay;

  /**
   * Null until setClick is called. While it is null, the subclass's listeners skip the call, so
   * clicks do nothing.
   */
  @Bindable
  public PayTypeClickHandler mClick;

  /**
   * Fifteen views arrive in a fixed order, and many share a type. Swapping two ImageView or
   * LinearLayout arguments in a subclass would still compile but would wire the wrong field.
   */
  public BaseChoosePayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAliState, ImageView ivAliWebState, ImageView ivBalanceState, ImageView ivBankState,
      ImageView ivFrozenState, ImageView ivWxState, TextView tvBank, TextView tvFrozen,
      LinearLayout viewAliPay, LinearLayout viewAliWebPay, LinearLayout viewBalancePay,
      LinearLayout viewBankPay, LinearLayout viewFrozenPay, LinearLayout viewPay,
      LinearLayout viewWxPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAliState = ivAliState;
    this.ivAliWebState = ivAliWebState;
    this.ivBalanceState = ivBalanceState;
    this.ivBankState = ivBankState;
    this.ivFrozenState = ivFrozenState;
    this.ivWxState = ivWxState;
    this.tvBank = tvBank;
    this.tvFrozen = tvFrozen;
    this.viewAliPay = viewAliPay;
    this.viewAliWebPay = viewAliWebPay;
    this.viewBalancePay = viewBalancePay;
    this.viewBankPay = viewBankPay;
    this.viewFrozenPay = viewFrozenPay;
    this.viewPay = viewPay;
    this.viewWxPay = viewWxPay;
  }

  @NonNull
  public static BaseChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates base_choose_pay_type and returns the binding that ViewDataBinding creates for it.
    return ViewDataBinding.<BaseChoosePayTypeBinding>inflateInternal(inflater, R.layout.base_choose_pay_type, root, attachToRoot, component);
  }

  @NonNull
  public static BaseChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseChoosePayTypeBinding>inflateInternal(inflater, R.layout.base_choose_pay_type, null, false, component);
  }

  /**
   * The view must come from base_choose_pay_type. bind wraps the existing views and does not
   * create new ones.
   */
  public static BaseChoosePayTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseChoosePayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseChoosePayTypeBinding)bind(component, view, R.layout.base_choose_pay_type);
  }

  /**
   * Declared abstract so the implementation can set its dirty flag, notify BR.click observers and
   * request a rebind, as well as store the value.
   */
  public abstract void setClick(@Nullable PayTypeClickHandler click);

  /**
   * Returns the stored field directly. It can be null before any setClick call.
   */
  @Nullable
  public PayTypeClickHandler getClick() {
    return mClick;
  }
}
