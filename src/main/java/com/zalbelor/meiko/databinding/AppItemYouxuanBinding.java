/*
 * Holds the single ImageFilterView of the app_item_youxuan layout as a public final field and
 * offers static ways to get its binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.app_item_youxuan. Every bind overload ends in the
 * base bind with that id, and the result is cast to this type. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). Only a subclass calls the constructor, passing in the
 * view it has found.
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
 * Binding for app_item_youxuan: a featured category picture.
 */
public abstract class AppItemYouxuanBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView imageFilter;

  /**
   * The view arrives already found and cast, and _localFieldCount goes straight to the base class.
   */
  protected AppItemYouxuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.utils.widget.ImageFilterView imageFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFilter = imageFilter;
  }

  @NonNull
  public static AppItemYouxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so the returned root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemYouxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppItemYouxuanBinding>inflateInternal(inflater, R.layout.app_item_youxuan, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemYouxuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemYouxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the returned root unattached.
    return ViewDataBinding.<AppItemYouxuanBinding>inflateInternal(inflater, R.layout.app_item_youxuan, null, false, component);
  }

  public static AppItemYouxuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemYouxuanBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppItemYouxuanBinding)bind(component, view, R.layout.app_item_youxuan);
  }
}
