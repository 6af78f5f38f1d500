/*
 * Gives typed access to the app_activity_empty layout. The inflate overloads build the view tree
 * from the layout resource and return a binding for it, and the bind overloads wrap a view tree
 * that already exists. The short overloads add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which do the work through ViewDataBinding.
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

public abstract class AppActivityEmptyBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observed local fields to ViewDataBinding unchanged.
   */
  public AppActivityEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters for the top view.
    return ViewDataBinding.<AppActivityEmptyBinding>inflateInternal(inflater, R.layout.app_activity_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<AppActivityEmptyBinding>inflateInternal(inflater, R.layout.app_activity_empty, null, false, component);
  }

  public static AppActivityEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built for the view, and the cast assumes it is
    // this one.
    return (AppActivityEmptyBinding)bind(component, view, R.layout.app_activity_empty);
  }
}
