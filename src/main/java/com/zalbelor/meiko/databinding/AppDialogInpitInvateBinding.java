/*
 * Base binding for app_dialog_inpit_invate that exposes the invite code EditText and the cancel
 * and confirm TextViews. The shorter inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a component. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.app_dialog_inpit_invate. A generated
 * subclass passes the three views to the protected constructor, so the fields are final and never
 * reassigned.
 */
package com.zalbelor.meiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

/**
 * Binding for app_dialog_inpit_invate: the invite code field with cancel and confirm.
 */
public abstract class AppDialogInpitInvateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInvitedCode;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The views arrive in the order the subclass casts them from its bindings array, so this
   * parameter list and those casts must change together.
   */
  protected AppDialogInpitInvateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etInvitedCode,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInvitedCode = etInvitedCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static AppDialogInpitInvateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the view out of root, which then only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDialogInpitInvateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout id here guarantees that the three fields exist in the inflated tree.
    return ViewDataBinding.<AppDialogInpitInvateBinding>inflateInternal(inflater, R.layout.app_dialog_inpit_invate, root, attachToRoot, component);
  }

  @NonNull
  public static AppDialogInpitInvateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDialogInpitInvateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, as for dialog content that the caller attaches itself.
    return ViewDataBinding.<AppDialogInpitInvateBinding>inflateInternal(inflater, R.layout.app_dialog_inpit_invate, null, false, component);
  }

  public static AppDialogInpitInvateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppDialogInpitInvateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_dialog_inpit_invate.
    return (AppDialogInpitInvateBinding)bind(component, view, R.layout.app_dialog_inpit_invate);
  }
}
