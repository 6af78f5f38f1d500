/*
 * Declares the typed view holder for app_item_home_tab, a cell with an ImageView iv and a TextView
 * tv. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions. The concrete
 * subclass passes both views into the protected constructor.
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
 * Binding for app_item_home_tab: a nav grid cell.
 */
public abstract class AppItemHomeTabBinding extends ViewDataBinding {
  /**
   * This class declares no bindable variable, so callers set the picture on iv and the label on tv
   * directly.
   */
  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.TextView tv;

  /**
   * The image view comes before the text view, and a subclass must pass them in that order.
   */
  protected AppItemHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv,
      android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static AppItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppItemHomeTabBinding>inflateInternal(inflater, R.layout.app_item_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppItemHomeTabBinding>inflateInternal(inflater, R.layout.app_item_home_tab, null, false, component);
  }

  /**
   * The cast in the two-argument bind assumes the view was inflated from app_item_home_tab.
   */
  public static AppItemHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppItemHomeTabBinding)bind(component, view, R.layout.app_item_home_tab);
  }
}
