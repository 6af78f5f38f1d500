/*
 * Abstract binding for the item_setting_account layout with a single bindable SettingActions
 * variable, whose setClick the generated subclass implements. The static inflate and bind methods
 * create or attach the binding for that layout through ViewDataBinding, using DataBindingUtil's
 * default component when the caller gives none.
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

public abstract class ItemSettingAccountBinding extends ViewDataBinding {
  /**
   * Handler that the layout's one clickable view calls; when it is null, taps do nothing.
   */
  @Bindable
  public SettingActivity.SettingActions mClick;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes no LiveData or
   * observable fields.
   */
  public ItemSettingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable SettingActivity.SettingActions click);

  @Nullable
  public SettingActivity.SettingActions getClick() {
    return mClick;
  }

  @NonNull
  public static ItemSettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_setting_account into root when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ItemSettingAccountBinding>inflateInternal(inflater, R.layout.item_setting_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingAccountBinding>inflateInternal(inflater, R.layout.item_setting_account, null, false, component);
  }

  public static ItemSettingAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_setting_account.
    return (ItemSettingAccountBinding)bind(component, view, R.layout.item_setting_account);
  }
}
