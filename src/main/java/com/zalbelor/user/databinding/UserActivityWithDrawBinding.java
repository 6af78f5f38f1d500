/*
 * Exposes the seventeen views of the user_activity_with_draw layout as typed final fields, plus a
 * bindable WithDrawModel in mVm. Static inflate and bind overloads all reach the ViewDataBinding
 * base helpers with R.layout.user_activity_with_draw, and DataBindingUtil's default component is
 * substituted when none is passed. The model is assigned through the abstract setVm, which the
 * concrete subclass must implement, and read back through getVm. Until a model is set, mVm is null
 * in this class, and getVm returns that null.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.withdraw.WithDrawModel;

public abstract class UserActivityWithDrawBinding extends ViewDataBinding {

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final View ivTop;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11111;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvCanDraw;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOpPrice;

  @NonNull
  public final TextView tvSelectBank;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWxPay;

  @NonNull
  public final LinearLayoutCompat viewAlipay;

  @NonNull
  public final LinearLayoutCompat viewBankPay;

  @NonNull
  public final LinearLayoutCompat viewWxpay;

  @Bindable
  public WithDrawModel mVm;

  /**
   * The views arrive in alphabetical field order. Callers must keep that order because fourteen
   * parameters share the TextView or plain View type. The _localFieldCount value is passed
   * unchanged to the base class.
   */
  public UserActivityWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPrice, View ivTop, LinearLayout llInfo, View top, TextView tv1, TextView tv11111,
      TextView tv22, TextView tvAliPay, TextView tvCanDraw, TextView tvConfirm, TextView tvOpPrice,
      TextView tvSelectBank, TextView tvTip, TextView tvWxPay, LinearLayoutCompat viewAlipay,
      LinearLayoutCompat viewBankPay, LinearLayoutCompat viewWxpay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrice = etPrice;
    this.ivTop = ivTop;
    this.llInfo = llInfo;
    this.top = top;
    this.tv1 = tv1;
    this.tv11111 = tv11111;
    this.tv22 = tv22;
    this.tvAliPay = tvAliPay;
    this.tvCanDraw = tvCanDraw;
    this.tvConfirm = tvConfirm;
    this.tvOpPrice = tvOpPrice;
    this.tvSelectBank = tvSelectBank;
    this.tvTip = tvTip;
    this.tvWxPay = tvWxPay;
    this.viewAlipay = viewAlipay;
    this.viewBankPay = viewBankPay;
    this.viewWxpay = viewWxpay;
  }

  @NonNull
  public static UserActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // This path uses the default component and no parent, so the caller must attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent provides layout params for the root. The root is added to parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Each inflate path ends here, with the layout id selecting this binding type.
    return ViewDataBinding.<UserActivityWithDrawBinding>inflateInternal(inflater, R.layout.user_activity_with_draw, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityWithDrawBinding>inflateInternal(inflater, R.layout.user_activity_with_draw, null, false, component);
  }

  public static UserActivityWithDrawBinding bind(@NonNull View view) {
    // The view must be the root of a user_activity_with_draw hierarchy, because the two-argument
    // form casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityWithDrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityWithDrawBinding)bind(component, view, R.layout.user_activity_with_draw);
  }

  /**
   * Subclasses implement this to store the model. Passing null is allowed by the annotation.
   */
  public abstract void setVm(@Nullable WithDrawModel vm);

  @Nullable
  public WithDrawModel getVm() {
    // Returns the current field value with no copy, so callers see the same model instance the
    // binding holds.
    return mVm;
  }
}
