/*
 * Gives typed access to the views of the user_activity_payword layout, which holds a single
 * FragmentContainerView. Every inflate and bind overload ends in one of the two that take a
 * component. Those pass R.layout.user_activity_payword to ViewDataBinding, which builds the
 * concrete binding. The shorter overloads fill in DataBindingUtil's default component.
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
 * Binding for user_activity_payword: the host of the pay-password graph, with no variables.
 */
public abstract class UserActivityPaywordBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView hostFragment;

  public UserActivityPaywordBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView hostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostFragment = hostFragment;
  }

  @NonNull
  public static UserActivityPaywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityPaywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPaywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is inflated with root's layout params but not added to
    // root, so the caller adds getRoot() itself.
    return ViewDataBinding.<UserActivityPaywordBinding>inflateInternal(inflater, R.layout.user_activity_payword, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserActivityPaywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params; the caller attaches it
    // later.
    return ViewDataBinding.<UserActivityPaywordBinding>inflateInternal(inflater, R.layout.user_activity_payword, null, false, component);
  }

  public static UserActivityPaywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityPaywordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding builds the binding for this layout id, and that
    // binding is of this type.
    return (UserActivityPaywordBinding)bind(component, view, R.layout.user_activity_payword);
  }
}
