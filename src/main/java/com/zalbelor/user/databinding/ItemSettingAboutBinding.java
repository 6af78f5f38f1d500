/*
 * Abstract binding for the item_setting_about layout that keeps the cancel-account and version
 * rows, plus the bindable model and click-action variables; the generated subclass provides the
 * setters. Each static factory inflates or binds that one layout through ViewDataBinding and falls
 * back to DataBindingUtil's default component when none is given.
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
import com.zalbelor.user.setup.SettingModel;
import com.alvotia.base.ui.widget.MineItemView;

public abstract class ItemSettingAboutBinding extends ViewDataBinding {
  @NonNull
  public final MineItemView viewCancelAccount;

  @NonNull
  public final MineItemView viewVersion;

  /**
   * Read by the subclass during binding to fill the row that shows the model's cache size.
   */
  @Bindable
  public SettingModel mModel;

  /**
   * Holds the click handlers that the rows call into when tapped; a null value makes taps do
   * nothing.
   */
  @Bindable
  public SettingActivity.SettingActions mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass passes
   * 1, for the model's cache-size LiveData.
   */
  public ItemSettingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineItemView viewCancelAccount, MineItemView viewVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCancelAccount = viewCancelAccount;
    this.viewVersion = viewVersion;
  }

  public abstract void setModel(@Nullable SettingModel Model);

  @Nullable
  public SettingModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable SettingActivity.SettingActions click);

  @Nullable
  public SettingActivity.SettingActions getClick() {
    return mClick;
  }

  @NonNull
  public static ItemSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_setting_about and returns the binding for it; attachToRoot
    // decides whether the new view is added to root or root only supplies layout params.
    return ViewDataBinding.<ItemSettingAboutBinding>inflateInternal(inflater, R.layout.item_setting_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingAboutBinding>inflateInternal(inflater, R.layout.item_setting_about, null, false, component);
  }

  public static ItemSettingAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingAboutBinding)bind(component, view, R.layout.item_setting_about);
  }
}
