/*
 * Gives typed access to the views of the base_custom_center_popup_edt layout: a title, an editable
 * content field, cancel and confirm texts, a close FrameLayout and a divider view. Static inflate
 * methods create the tree from that layout, and bind wraps a tree already inflated from it. Both
 * go through ViewDataBinding, with the short overloads adding DataBindingUtil's default component.
 * The class declares no bindable variables, so callers read and set the views directly, for
 * example the entered text in tvContent.
 */
package com.alvotia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvotia.base.R;

public abstract class BaseCustomCenterPopupEdtBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewClose;

  @NonNull
  public final View viewLine;

  /**
   * tvContent is an EditText, not a TextView, so it holds input that the user can change. The
   * parameter order must match the subclass's super call.
   */
  public BaseCustomCenterPopupEdtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvConfirm, EditText tvContent,
      TextView tvTitle, FrameLayout viewClose, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewClose = viewClose;
    this.viewLine = viewLine;
  }

  @NonNull
  public static BaseCustomCenterPopupEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCustomCenterPopupEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the tree is added to that root. Otherwise it is returned
    // detached.
    return ViewDataBinding.<BaseCustomCenterPopupEdtBinding>inflateInternal(inflater, R.layout.base_custom_center_popup_edt, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCustomCenterPopupEdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCustomCenterPopupEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and leaves attaching to the caller.
    return ViewDataBinding.<BaseCustomCenterPopupEdtBinding>inflateInternal(inflater, R.layout.base_custom_center_popup_edt, null, false, component);
  }

  /**
   * The view must come from base_custom_center_popup_edt. bind wraps the existing tree and does
   * not inflate a new one.
   */
  public static BaseCustomCenterPopupEdtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCustomCenterPopupEdtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind for this layout id and casts the result to this binding
    // type.
    return (BaseCustomCenterPopupEdtBinding)bind(component, view, R.layout.base_custom_center_popup_edt);
  }
}
