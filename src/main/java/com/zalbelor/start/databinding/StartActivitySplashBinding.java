/*
 * Declares the view references of the splash layout and the static factories that create or attach
 * a binding for it. Each inflate overload without a component argument fetches the default binding
 * component and delegates to the deprecated overload that takes one. That overload inflates
 * start_activity_splash through inflateInternal and casts the result. bind does the same for a
 * view that is already inflated. The seven final fields are assigned once by the constructor and
 * stay fixed for the life of the binding.
 */
package com.zalbelor.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.start.R;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

@SuppressWarnings("unchecked")
public abstract class StartActivitySplashBinding extends ViewDataBinding {
   @NonNull
  public final RingProgressBar loadPb;

   @NonNull
  public final TextView tvBrowser;

   @NonNull
  public final TextView tvDev;

   @NonNull
  public final TextView tvLoadConfig;

   @NonNull
  public final TextView tvNext;

   @NonNull
  public final TextView tvSplash;

   @NonNull
  public final ConstraintLayout updateLayout;

  /**
   * The first three arguments go straight to ViewDataBinding. The rest must arrive in exactly this
   * order, because each one is assigned to the field in the same position.
   */
  public StartActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RingProgressBar loadPb, TextView tvBrowser, TextView tvDev, TextView tvLoadConfig,
      TextView tvNext, TextView tvSplash, ConstraintLayout updateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadPb = loadPb;
    this.tvBrowser = tvBrowser;
    this.tvDev = tvDev;
    this.tvLoadConfig = tvLoadConfig;
    this.tvNext = tvNext;
    this.tvSplash = tvSplash;
    this.updateLayout = updateLayout;
  }

  @NonNull
  public static StartActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflate(inflater, null, false) with the default component: no parent is given, so
    // the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ((StartActivitySplashBinding)inflateInternal(inflater, R.layout.start_activity_splash, null, false, bindingComponent));
  }

  @NonNull
  public static StartActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ((StartActivitySplashBinding)inflateInternal(inflater, R.layout.start_activity_splash, root, attachToRoot, bindingComponent));
  }

  public static StartActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartActivitySplashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base class returns for this view and layout. The cast assumes the
    // view was inflated from start_activity_splash.
    return (StartActivitySplashBinding)bind(component, view, R.layout.start_activity_splash);
  }
}
