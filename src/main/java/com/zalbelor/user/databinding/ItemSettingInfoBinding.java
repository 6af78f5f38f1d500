/*
 * Abstract binding for the item_setting_info layout, exposing one bindable SettingActions variable
 * that the generated subclass sets through setClick. Its static factories inflate or bind
 * item_setting_info through ViewDataBinding and use DataBindingUtil's default component when no
 * component is passed.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.setup.SettingActivity;

public abstract class ItemSettingInfoBinding extends ViewDataBinding {
  /**
   * Handler for the three rows of this layout; a null value makes their taps do nothing.
   */
  @Bindable
  public SettingActivity.SettingActions mClick;

  /**
   * The subclass passes 0 here because nothing in this layout is observed.
   */
  public ItemSettingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable SettingActivity.SettingActions click);

  @Nullable
  public SettingActivity.SettingActions getClick() {
    return mClick;
  }

  @NonNull
  public static ItemSettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<ItemSettingInfoBinding>inflateInternal(inflater, R.layout.item_setting_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingInfoBinding>inflateInternal(inflater, R.layout.item_setting_info, null, false, component);
  }

  public static ItemSettingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_setting_info.
    return (ItemSettingInfoBinding)bind(component, view, R.layout.item_setting_info);
  }
}
