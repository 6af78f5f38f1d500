/*
 * Typed handle on the views of the top-nav layout: an indicator strip, a state layout and a
 * ViewPager, filled once by the concrete binding through the constructor. Every inflate and bind
 * overload ends in ViewDataBinding with this layout id; the ones without a component use
 * DataBindingUtil's default.
 */
package com.alvotia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drake.statelayout.StateLayout;
import com.alvotia.base.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the base_fragment_top_nav layout: an indicator strip, a state layout and a pager,
 * all fixed at construction.
 */
public abstract class BaseFragmentTopNavBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * A subclass has to pass the views in this parameter order, whatever order it found them in.
   */
  public BaseFragmentTopNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, StateLayout stateLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.stateLayout = stateLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static BaseFragmentTopNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentTopNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseFragmentTopNavBinding>inflateInternal(inflater, R.layout.base_fragment_top_nav, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFragmentTopNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top-level view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentTopNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseFragmentTopNavBinding>inflateInternal(inflater, R.layout.base_fragment_top_nav, null, false, component);
  }

  public static BaseFragmentTopNavBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentTopNavBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree came from base_fragment_top_nav.
    return (BaseFragmentTopNavBinding)bind(component, view, R.layout.base_fragment_top_nav);
  }
}
