/*
 * Gives typed access to the nav_bank container of user_activity_bank. The shorter inflate and bind
 * forms fill in DataBindingUtil's default component and forward to the forms that name
 * R.layout.user_activity_bank.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalbelor.user.R;

/**
 * Binding for user_activity_bank: the host of the nav_bank graph, with no variables.
 */
public abstract class UserActivityBankBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navBank;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the container is fixed once
   * here.
   */
  public UserActivityBankBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView navBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBank = navBank;
  }

  @NonNull
  public static UserActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityBankBinding>inflateInternal(inflater, R.layout.user_activity_bank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<UserActivityBankBinding>inflateInternal(inflater, R.layout.user_activity_bank, null, false, component);
  }

  public static UserActivityBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from user_activity_bank for the cast to hold.
    return (UserActivityBankBinding)bind(component, view, R.layout.user_activity_bank);
  }
}
