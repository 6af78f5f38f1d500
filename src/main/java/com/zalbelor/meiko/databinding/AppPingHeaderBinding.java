/*
 * Holds the Banner view of the app_ping_header layout as a public final field and offers static
 * ways to get its binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.app_ping_header. Every bind overload ends in the base bind with that id, and the result
 * is cast to this type. The forms without a component pass DataBindingUtil.getDefaultComponent().
 * Only a subclass reaches the constructor, passing in the found banner.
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
 * Binding for app_ping_header: the zone banner.
 */
public abstract class AppPingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  /**
   * The banner arrives already found and cast, and _localFieldCount goes straight to the base
   * class.
   */
  protected AppPingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static AppPingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so the returned root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppPingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppPingHeaderBinding>inflateInternal(inflater, R.layout.app_ping_header, root, attachToRoot, component);
  }

  @NonNull
  public static AppPingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppPingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root stays detached until the
    // caller adds it.
    return ViewDataBinding.<AppPingHeaderBinding>inflateInternal(inflater, R.layout.app_ping_header, null, false, component);
  }

  public static AppPingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppPingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppPingHeaderBinding)bind(component, view, R.layout.app_ping_header);
  }
}
