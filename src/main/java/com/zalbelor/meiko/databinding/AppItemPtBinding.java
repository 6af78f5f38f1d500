/*
 * Holds the four views of the app_item_pt row as public final fields and offers static ways to get
 * a binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.app_item_pt. Every bind overload ends in the base bind with the same id, and the result
 * is cast to this type. The forms without a component pass DataBindingUtil.getDefaultComponent().
 * The constructor is reached only from a subclass, which finds the views and hands them in.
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
 * Binding for app_item_pt: a group-buy product row.
 */
public abstract class AppItemPtBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv1;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The views arrive already found and cast, and _localFieldCount goes straight to the base class
   * unchanged.
   */
  protected AppItemPtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv1,
      android.widget.TextView tvAmount,
      android.widget.TextView tvPrice,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppItemPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so the returned root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppItemPtBinding>inflateInternal(inflater, R.layout.app_item_pt, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemPtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root belongs to no view
    // group until the caller adds it.
    return ViewDataBinding.<AppItemPtBinding>inflateInternal(inflater, R.layout.app_item_pt, null, false, component);
  }

  public static AppItemPtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemPtBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppItemPtBinding)bind(component, view, R.layout.app_item_pt);
  }
}
