/*
 * Gives typed access to the five id views of app_fragment_pt_native: a back ImageView, a title
 * TextView, a MagicIndicator, a SwipeRefreshLayout and a ViewPager. They are public final fields,
 * set once by the subclass constructor. Static inflate and bind overloads route to inflateInternal
 * or bind with the layout id, and use the default component when none is given.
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
 * Binding for app_fragment_pt_native: zone tabs over a pager, under pull to refresh.
 */
public abstract class AppFragmentPtNativeBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.ImageView toolBtnBack;

  @NonNull
  public final android.widget.TextView toolTitleView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  protected AppFragmentPtNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      android.widget.ImageView toolBtnBack,
      android.widget.TextView toolTitleView,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBtnBack = toolBtnBack;
    this.toolTitleView = toolTitleView;
    this.viewpager = viewpager;
  }

  @NonNull
  public static AppFragmentPtNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentPtNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the library instantiates, so it must
    // stay app_fragment_pt_native for the cast to hold.
    return ViewDataBinding.<AppFragmentPtNativeBinding>inflateInternal(inflater, R.layout.app_fragment_pt_native, root, attachToRoot, component);
  }

  @NonNull
  public static AppFragmentPtNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentPtNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is created detached and without layout
    // parameters from any container, for the caller to add later.
    return ViewDataBinding.<AppFragmentPtNativeBinding>inflateInternal(inflater, R.layout.app_fragment_pt_native, null, false, component);
  }

  public static AppFragmentPtNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentPtNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view that already exists. That view must come from app_fragment_pt_native, or the
    // cast fails.
    return (AppFragmentPtNativeBinding)bind(component, view, R.layout.app_fragment_pt_native);
  }
}
