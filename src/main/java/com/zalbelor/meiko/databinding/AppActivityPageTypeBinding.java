/*
 * Declares the binding for app_activity_page_type, which exposes a single FrameLayout named
 * frameeLayout. The constructor stores the frame once the base class is set up. The static inflate
 * and bind methods create bindings: the short forms add DataBindingUtil.getDefaultComponent() and
 * call the deprecated forms, which pass the layout id to ViewDataBinding.
 */
package com.zalbelor.meiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

public abstract class AppActivityPageTypeBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can read it at any time after construction but cannot replace it.
   */
  @NonNull
  public final FrameLayout frameeLayout;

  public AppActivityPageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameeLayout) {
    // The frame is stored as given, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameeLayout = frameeLayout;
  }

  @NonNull
  public static AppActivityPageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityPageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityPageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the supplied root and attach flag, tying the result to
    // R.layout.app_activity_page_type.
    return ViewDataBinding.<AppActivityPageTypeBinding>inflateInternal(inflater, R.layout.app_activity_page_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppActivityPageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<AppActivityPageTypeBinding>inflateInternal(inflater, R.layout.app_activity_page_type, null, false, component);
  }

  public static AppActivityPageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityPageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree. The cast expects the layout id to resolve to this class.
    return (AppActivityPageTypeBinding)bind(component, view, R.layout.app_activity_page_type);
  }
}
