/*
 * Declares the binding for the start_activity_dev layout, with two bindable variables: a
 * DevActivity.ClickHandler and a DevModel. The static inflate and bind methods all pass the layout
 * id R.layout.start_activity_dev to ViewDataBinding. The binding class itself is then resolved
 * through DataBinderMapperImpl.getDataBinder, which checks the root tag and returns
 * StartActivityDevBindingImpl.
 */
package com.zalbelor.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.start.R;
import com.zalbelor.start.dev.DevActivity;
import com.zalbelor.start.dev.DevModel;

public abstract class StartActivityDevBinding extends ViewDataBinding {
  /**
   * Holds the handler only; subclasses assign it in setClick and read it when the confirm view is
   * clicked.
   */
  @Bindable
  public DevActivity.ClickHandler mClick;

  @Bindable
  public DevModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * StartActivityDevBindingImpl passes 4.
   */
  public StartActivityDevBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable DevActivity.ClickHandler click);

  @Nullable
  public DevActivity.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable DevModel vm);

  @Nullable
  public DevModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component, so callers need not supply one.
   */
  @NonNull
  public static StartActivityDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartActivityDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and never attaches, so layout params from a parent are not applied.
   */
  @NonNull
  @Deprecated
  public static StartActivityDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<StartActivityDevBinding>inflateInternal(inflater, R.layout.start_activity_dev, null, false, component);
  }

  @NonNull
  @Deprecated
  public static StartActivityDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartActivityDevBinding>inflateInternal(inflater, R.layout.start_activity_dev, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated start_activity_dev layout carrying its layout tag, or
   * the mapper lookup throws.
   */
  public static StartActivityDevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartActivityDevBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl returns StartActivityDevBindingImpl for this
    // layout id.
    return (StartActivityDevBinding)bind(component, view, R.layout.start_activity_dev);
  }
}
