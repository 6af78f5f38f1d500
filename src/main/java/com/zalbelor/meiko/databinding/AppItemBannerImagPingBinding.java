/*
 * Declares the typed view holder for the app_item_banner_imag_ping layout, which exposes one
 * ImageView named ivBanner. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that already exists.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which forward the component unchanged. The concrete subclass supplies the view through the
 * protected constructor.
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
 * Binding for app_item_banner_imag_ping: one zone banner picture.
 */
public abstract class AppItemBannerImagPingBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so the reference stays valid as long as the binding
   * does.
   */
  @NonNull
  public final android.widget.ImageView ivBanner;

  protected AppItemBannerImagPingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static AppItemBannerImagPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters, and the returned root must be
    // added by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemBannerImagPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppItemBannerImagPingBinding>inflateInternal(inflater, R.layout.app_item_banner_imag_ping, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemBannerImagPingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemBannerImagPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppItemBannerImagPingBinding>inflateInternal(inflater, R.layout.app_item_banner_imag_ping, null, false, component);
  }

  /**
   * The view passed in must come from app_item_banner_imag_ping, because the result of the
   * two-argument bind is cast to this type.
   */
  public static AppItemBannerImagPingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemBannerImagPingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppItemBannerImagPingBinding)bind(component, view, R.layout.app_item_banner_imag_ping);
  }
}
