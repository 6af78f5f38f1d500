/*
 * Gives typed access to the user_dialog_auth_pay layout: a close image, a price text, a
 * PayTypeView from the base UI widget package, and a pay text used as the button. The public
 * inflate and bind methods add DataBindingUtil's default component and call the overloads that
 * take one. Those give ViewDataBinding the layout id, and it builds the concrete subclass.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvotia.base.ui.widget.PayTypeView;
import com.zalbelor.user.R;

/**
 * Binding for user_dialog_auth_pay: the fee, the pay types and the pay button, with no variables.
 */
public abstract class UserDialogAuthPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView txPrice;

  /**
   * Typed as PayTypeView, so callers reach that widget's own methods through this field without a
   * cast.
   */
  @NonNull
  public final PayTypeView viewPay;

  /**
   * The parameters run btnPay, ivClose, txPrice, viewPay, matching the order of the fields they
   * set.
   */
  public UserDialogAuthPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPay, ImageView ivClose, TextView txPrice, PayTypeView viewPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivClose = ivClose;
    this.txPrice = txPrice;
    this.viewPay = viewPay;
  }

  @NonNull
  public static UserDialogAuthPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDialogAuthPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogAuthPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. Either way the binding
    // comes back, and its getRoot() gives the view.
    return ViewDataBinding.<UserDialogAuthPayBinding>inflateInternal(inflater, R.layout.user_dialog_auth_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserDialogAuthPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches getRoot() itself, for example as a dialog's
    // content.
    return ViewDataBinding.<UserDialogAuthPayBinding>inflateInternal(inflater, R.layout.user_dialog_auth_pay, null, false, component);
  }

  public static UserDialogAuthPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogAuthPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from user_dialog_auth_pay; the cast holds because the binding
    // built for that id is of this type.
    return (UserDialogAuthPayBinding)bind(component, view, R.layout.user_dialog_auth_pay);
  }
}
