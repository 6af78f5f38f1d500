/*
 * Declares the typed view references for the base_action_more_release layout: three text actions,
 * a start image, a background view and the motion layout. Every static inflate and bind method
 * passes R.layout.base_action_more_release to ViewDataBinding, which creates the concrete binding
 * that fills these final fields through the constructor. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
 */
package com.alvotia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alvotia.base.R;

public abstract class BaseActionMoreReleaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView action1;

  @NonNull
  public final MaterialTextView action2;

  @NonNull
  public final MaterialTextView action3;

  @NonNull
  public final ImageFilterView actionStart;

  @NonNull
  public final View bgView;

  @NonNull
  public final MotionLayout motionContentLayout;

  /**
   * Subclasses pass the views they found in exactly this parameter order; the fields are final, so
   * the views are fixed once the binding exists.
   */
  public BaseActionMoreReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView action1, MaterialTextView action2, MaterialTextView action3,
      ImageFilterView actionStart, View bgView, MotionLayout motionContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.actionStart = actionStart;
    this.bgView = bgView;
    this.motionContentLayout = motionContentLayout;
  }

  @NonNull
  public static BaseActionMoreReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseActionMoreReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActionMoreReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActionMoreReleaseBinding>inflateInternal(inflater, R.layout.base_action_more_release, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseActionMoreReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned binding's root view to a view tree.
    return ViewDataBinding.<BaseActionMoreReleaseBinding>inflateInternal(inflater, R.layout.base_action_more_release, null, false, component);
  }

  public static BaseActionMoreReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActionMoreReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the data binding library and casts it, so
    // the view must come from base_action_more_release.
    return (BaseActionMoreReleaseBinding)bind(component, view, R.layout.base_action_more_release);
  }
}
