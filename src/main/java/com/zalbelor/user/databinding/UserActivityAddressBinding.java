/*
 * Declares the typed holder for the user_activity_address layout, whose only exposed view is the
 * FragmentContainerView hostFragment. It has no bindable variables. The static inflate and bind
 * factories resolve through R.layout.user_activity_address, and the concrete subclass looks up the
 * view and passes it to the constructor.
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

public abstract class UserActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView hostFragment;

  /**
   * The subclass passes zero for _localFieldCount, as nothing observable is bound here.
   */
  public UserActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView hostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostFragment = hostFragment;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the new view is not added to it.
   */
  @NonNull
  public static UserActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityAddressBinding>inflateInternal(inflater, R.layout.user_activity_address, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static UserActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityAddressBinding>inflateInternal(inflater, R.layout.user_activity_address, null, false, component);
  }

  /**
   * The view must come from user_activity_address for the returned binding to match this type.
   */
  public static UserActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityAddressBinding)bind(component, view, R.layout.user_activity_address);
  }
}
