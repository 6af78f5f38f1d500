/*
 * Gives typed access to the single RecyclerView of app_home_list, set once through the
 * constructor. Static inflate and bind overloads route to inflateInternal or bind with that layout
 * id, and fill in the default component when none is given.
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

/**
 * Binding for app_home_list: one goods grid.
 */
public abstract class AppHomeListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * recyclerView is stored as passed; the subclass supplies it from slot 1 of its bindings array.
   */
  protected AppHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AppHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here picks the binding class to build, so the cast to AppHomeListBinding holds
    // only for this layout.
    return ViewDataBinding.<AppHomeListBinding>inflateInternal(inflater, R.layout.app_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static AppHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppHomeListBinding>inflateInternal(inflater, R.layout.app_home_list, null, false, component);
  }

  public static AppHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated earlier from app_home_list; a view from another layout breaks the cast.
    return (AppHomeListBinding)bind(component, view, R.layout.app_home_list);
  }
}
