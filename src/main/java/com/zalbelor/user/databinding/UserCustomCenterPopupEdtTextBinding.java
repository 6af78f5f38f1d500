/*
 * Gives typed access to the user_custom_center_popup_edt_text layout: a title text, one EditText
 * and cancel and confirm texts, each held as a final field. The public inflate and bind methods
 * add DataBindingUtil's default component and call the component-taking overloads. Those give
 * ViewDataBinding the layout id, and it builds the concrete subclass, which passes the views it
 * finds into the constructor.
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
 * Binding for user_custom_center_popup_edt_text: a title, one input and two buttons, with no variables.
 */
public abstract class UserCustomCenterPopupEdtTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The only editable view in this layout, so callers read the entered text from this field.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found. _localFieldCount counts observed fields, and the concrete
   * subclass passes 0 because the layout has no variables.
   */
  public UserCustomCenterPopupEdtTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, EditText tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserCustomCenterPopupEdtTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCustomCenterPopupEdtTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCustomCenterPopupEdtTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. In either case the method
    // returns the binding, not the view.
    return ViewDataBinding.<UserCustomCenterPopupEdtTextBinding>inflateInternal(inflater, R.layout.user_custom_center_popup_edt_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserCustomCenterPopupEdtTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places getRoot() itself.
    return ViewDataBinding.<UserCustomCenterPopupEdtTextBinding>inflateInternal(inflater, R.layout.user_custom_center_popup_edt_text, null, false, component);
  }

  public static UserCustomCenterPopupEdtTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCustomCenterPopupEdtTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout id; the cast holds because the binding built
    // for that id is of this type.
    return (UserCustomCenterPopupEdtTextBinding)bind(component, view, R.layout.user_custom_center_popup_edt_text);
  }
}
