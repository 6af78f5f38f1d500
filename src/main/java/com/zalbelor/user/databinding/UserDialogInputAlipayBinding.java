/*
 * Gives typed access to the user_dialog_input_alipay layout: two EditTexts for name and account,
 * plus cancel and confirm texts. The public inflate and bind methods add DataBindingUtil's default
 * component and call the overloads that take a component. Those pass
 * R.layout.user_dialog_input_alipay to ViewDataBinding, which builds the concrete binding with the
 * found views.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;

/**
 * Binding for user_dialog_input_alipay: the Alipay name and account inputs and two buttons, with no variables.
 */
public abstract class UserDialogInputAlipayBinding extends ViewDataBinding {
  /**
   * Editable, like tvName, so callers read both entries from these two fields.
   */
  @NonNull
  public final EditText tvAccount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText tvName;

  /**
   * The parameters run tvAccount, tvCancel, tvConfirm, tvName, and each sets the field of the same
   * name.
   */
  public UserDialogInputAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText tvAccount, TextView tvCancel, TextView tvConfirm, EditText tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
  }

  @NonNull
  public static UserDialogInputAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDialogInputAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogInputAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root. The binding is returned either way.
    return ViewDataBinding.<UserDialogInputAlipayBinding>inflateInternal(inflater, R.layout.user_dialog_input_alipay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserDialogInputAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is returned detached, and the caller places getRoot().
    return ViewDataBinding.<UserDialogInputAlipayBinding>inflateInternal(inflater, R.layout.user_dialog_input_alipay, null, false, component);
  }

  public static UserDialogInputAlipayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogInputAlipayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast holds because the binding built for
    // that id is of this type.
    return (UserDialogInputAlipayBinding)bind(component, view, R.layout.user_dialog_input_alipay);
  }
}
