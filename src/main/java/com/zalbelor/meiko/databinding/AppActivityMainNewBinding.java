/*
 * Declares typed handles to five views of the app_activity_main_new layout, where appMainMotion is
 * typed as a MotionLayout. The constructor stores the views that a subclass found. The static
 * factories either inflate the layout or wrap an existing tree: the short inflate and bind forms
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which pass
 * R.layout.app_activity_main_new to ViewDataBinding.
 */
package com.zalbelor.meiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

import io.mtc.common.widget.MyViewPager;

public abstract class AppActivityMainNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionMore;

  /**
   * Because this is typed as MotionLayout, the subclass must supply a MotionLayout here, and the
   * implementing class casts slot 0 to that type.
   */
  @NonNull
  public final MotionLayout appMainMotion;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MyViewPager myViewPager;

  @NonNull
  public final FrameLayout viewMore;

  /**
   * actionMore and linearLayout are both LinearLayout, so passing them in the wrong order would
   * compile but bind the wrong views.
   */
  public AppActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionMore,
      MotionLayout appMainMotion,
      LinearLayout linearLayout,
      MyViewPager myViewPager, FrameLayout viewMore) {
    // The base class gets only the component, root and local field count. The views are stored
    // afterwards as passed, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMore = actionMore;
    this.appMainMotion = appMainMotion;
    this.linearLayout = linearLayout;
    this.myViewPager = myViewPager;
    this.viewMore = viewMore;
  }

  @NonNull
  public static AppActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through with this layout's id. Any binding component
    // given here replaces the default one.
    return ViewDataBinding.<AppActivityMainNewBinding>inflateInternal(inflater, R.layout.app_activity_main_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the top view has no parent layout parameters.
    return ViewDataBinding.<AppActivityMainNewBinding>inflateInternal(inflater, R.layout.app_activity_main_new, null, false, component);
  }

  public static AppActivityMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding class for the given view.
    return (AppActivityMainNewBinding)bind(component, view, R.layout.app_activity_main_new);
  }
}
