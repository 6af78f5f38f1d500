/*
 * Provides typed entry points for inflating the app_fragment_pt layout or attaching to an existing
 * one. They all funnel into two library calls: inflateInternal for new views and bind for an
 * existing one. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for app_fragment_pt: an empty frame.
 */
public abstract class AppFragmentPtBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no id views; the subclass passes a local
   * field count of 0.
   */
  protected AppFragmentPtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppFragmentPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return ViewDataBinding.<AppFragmentPtBinding>inflateInternal(inflater, R.layout.app_fragment_pt, root, attachToRoot, component);
  }

  @NonNull
  public static AppFragmentPtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFragmentPtBinding>inflateInternal(inflater, R.layout.app_fragment_pt, null, false, component);
  }

  public static AppFragmentPtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentPtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_fragment_pt, since the layout id is what
    // selects the binding class.
    return (AppFragmentPtBinding)bind(component, view, R.layout.app_fragment_pt);
  }
}
