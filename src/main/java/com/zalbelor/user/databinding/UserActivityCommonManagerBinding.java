/*
 * Gives typed access to the two tab texts and the pager of user_activity_common_manager. The
 * shorter inflate and bind forms fill in DataBindingUtil's default component and forward to the
 * forms that name the layout.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalbelor.user.R;

/**
 * Binding for user_activity_common_manager: two tab texts above a pager, with no variables.
 */
public abstract class UserActivityCommonManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftTab1;

  @NonNull
  public final TextView rightTab2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the three views already located by the subclass. _localFieldCount is the number of
   * observed fields, which is zero in the implementation.
   */
  public UserActivityCommonManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView leftTab1, TextView rightTab2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTab1 = leftTab1;
    this.rightTab2 = rightTab2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static UserActivityCommonManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the tree is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityCommonManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityCommonManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityCommonManagerBinding>inflateInternal(inflater, R.layout.user_activity_common_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserActivityCommonManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<UserActivityCommonManagerBinding>inflateInternal(inflater, R.layout.user_activity_common_manager, null, false, component);
  }

  public static UserActivityCommonManagerBinding bind(@NonNull View view) {
    // Works only on a view inflated from this layout, because the overload below casts to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityCommonManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout fails this cast.
    return (UserActivityCommonManagerBinding)bind(component, view, R.layout.user_activity_common_manager);
  }
}
