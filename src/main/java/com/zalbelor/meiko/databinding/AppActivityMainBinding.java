/*
 * Declares typed handles to six views of the app_activity_main layout: two LinearLayouts, a
 * ConstraintLayout, a plain separator View, a MyViewPager and a FrameLayout. A subclass finds
 * these views and passes them to the constructor, which stores them in final public fields so
 * callers reach them without lookups. The inflate and bind overloads follow one path. The short
 * forms add DataBindingUtil.getDefaultComponent() and call the deprecated forms, which hand
 * R.layout.app_activity_main to ViewDataBinding.
 */
package com.zalbelor.meiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

import io.mtc.common.widget.MyViewPager;

public abstract class AppActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionMore;

  @NonNull
  public final ConstraintLayout appMainMotion;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MyViewPager myViewPager;

  @NonNull
  public final FrameLayout viewMore;

  public AppActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionMore,
      ConstraintLayout appMainMotion, View lineBottom,
      LinearLayout linearLayout,
      MyViewPager myViewPager, FrameLayout viewMore) {
    // The base class receives only the component, root and field count. The views are assigned
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMore = actionMore;
    this.appMainMotion = appMainMotion;
    this.lineBottom = lineBottom;
    this.linearLayout = linearLayout;
    this.myViewPager = myViewPager;
    this.viewMore = viewMore;
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to inflateInternal together with the layout id, so they
    // keep their usual LayoutInflater meaning.
    return ViewDataBinding.<AppActivityMainBinding>inflateInternal(inflater, R.layout.app_activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // root view somewhere.
    return ViewDataBinding.<AppActivityMainBinding>inflateInternal(inflater, R.layout.app_activity_main, null, false, component);
  }

  public static AppActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view tree inflated from app_activity_main. The cast relies on the
    // layout id selecting this binding class.
    return (AppActivityMainBinding)bind(component, view, R.layout.app_activity_main);
  }
}
