/*
 * Declares typed references for the base_activity_fragment layout: a FragmentContainerView named
 * fragment and the root LinearLayout. Every inflate and bind method resolves through
 * R.layout.base_activity_fragment, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before forwarding.
 */
package com.alvotia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.alvotia.base.R;

public abstract class BaseActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final LinearLayout root;

  /**
   * The generated subclass passes the container and root found while binding; both fields are
   * final afterwards.
   */
  public BaseActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragment, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.root = root;
  }

  @NonNull
  public static BaseActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityFragmentBinding>inflateInternal(inflater, R.layout.base_activity_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a view tree.
    return ViewDataBinding.<BaseActivityFragmentBinding>inflateInternal(inflater, R.layout.base_activity_fragment, null, false, component);
  }

  public static BaseActivityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id, so the view must come from
    // base_activity_fragment.
    return (BaseActivityFragmentBinding)bind(component, view, R.layout.base_activity_fragment);
  }
}
