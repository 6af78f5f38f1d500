/*
 * Holds the three text views of the app_item_task_header layout as public final fields and offers
 * static ways to get its binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.app_item_task_header. Every bind overload ends in the base bind with that id, and
 * the result is cast to this type. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor is reached only from a subclass that has
 * already found the views.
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
 * Binding for app_item_task_header: the three notes above the daily tasks.
 */
public abstract class AppItemTaskHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.widget.TextView tv3;

  /**
   * The views arrive already found and cast, and _localFieldCount goes straight to the base class
   * unchanged.
   */
  protected AppItemTaskHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tv1,
      android.widget.TextView tv2,
      android.widget.TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @NonNull
  public static AppItemTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so the returned root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppItemTaskHeaderBinding>inflateInternal(inflater, R.layout.app_item_task_header, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a view group itself.
    return ViewDataBinding.<AppItemTaskHeaderBinding>inflateInternal(inflater, R.layout.app_item_task_header, null, false, component);
  }

  public static AppItemTaskHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemTaskHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppItemTaskHeaderBinding)bind(component, view, R.layout.app_item_task_header);
  }
}
