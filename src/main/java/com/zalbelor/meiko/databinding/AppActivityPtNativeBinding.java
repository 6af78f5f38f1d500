/*
 * Declares the binding for app_activity_pt_native, which exposes fourteen members: thirteen views,
 * including two SwipeRefreshLayouts, a MagicIndicator, a ViewPager, an AppBarLayout and the search
 * and back controls, plus one nested AppPingHeaderBinding. A subclass finds these members and
 * passes them to the constructor, which stores each one in a final public field. Instances come
 * from the static inflate and bind methods: the short forms add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which give
 * R.layout.app_activity_pt_native to ViewDataBinding.
 */
package com.zalbelor.meiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zalbelor.meiko.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AppActivityPtNativeBinding extends ViewDataBinding {
  @NonNull
  public final View ViewHeaderBg;

  /**
   * Holds a binding object of type AppPingHeaderBinding rather than a View, so View methods cannot
   * be called on it directly.
   */
  @NonNull
  public final AppPingHeaderBinding appPingHeader;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ConstraintLayout headerTool;

  @NonNull
  public final ConstraintLayout searchGoBtn;

  /**
   * smartRefresh and swipeRefreshLayout share a type, so each one refers to whichever view the
   * subclass passed in that position.
   */
  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MagicIndicator tablayout;

  @NonNull
  public final ImageView toolBtnBack;

  /**
   * tvSearch1 is a TextView and tvSearchIcon is an ImageView, so the two are not interchangeable
   * even though their names are alike.
   */
  @NonNull
  public final TextView tvSearch1;

  @NonNull
  public final ImageView tvSearchIcon;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Several parameters share a type: contentView and errorView, headerTool and searchGoBtn,
   * smartRefresh and swipeRefreshLayout, and toolBtnBack and tvSearchIcon. A subclass that passes
   * any of these pairs in the wrong order would still compile but would bind the wrong views.
   */
  public AppActivityPtNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ViewHeaderBg, AppPingHeaderBinding appPingHeader,
      AppBarLayout appbarlayout,
      LinearLayout contentView,
      LinearLayout errorView,
      ConstraintLayout headerTool,
      ConstraintLayout searchGoBtn,
      SwipeRefreshLayout smartRefresh,
      SwipeRefreshLayout swipeRefreshLayout,
      MagicIndicator tablayout, ImageView toolBtnBack,
      TextView tvSearch1, ImageView tvSearchIcon,
      ViewPager viewpager) {
    // The base class receives only the component, root and local field count. All fourteen members
    // are assigned after it returns, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewHeaderBg = ViewHeaderBg;
    this.appPingHeader = appPingHeader;
    this.appbarlayout = appbarlayout;
    this.contentView = contentView;
    this.errorView = errorView;
    this.headerTool = headerTool;
    this.searchGoBtn = searchGoBtn;
    this.smartRefresh = smartRefresh;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tablayout = tablayout;
    this.toolBtnBack = toolBtnBack;
    this.tvSearch1 = tvSearch1;
    this.tvSearchIcon = tvSearchIcon;
    this.viewpager = viewpager;
  }

  @NonNull
  public static AppActivityPtNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityPtNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityPtNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged, along with this layout's id and the
    // given component.
    return ViewDataBinding.<AppActivityPtNativeBinding>inflateInternal(inflater, R.layout.app_activity_pt_native, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppActivityPtNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<AppActivityPtNativeBinding>inflateInternal(inflater, R.layout.app_activity_pt_native, null, false, component);
  }

  public static AppActivityPtNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityPtNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id picks this binding class for the view being wrapped.
    return (AppActivityPtNativeBinding)bind(component, view, R.layout.app_activity_pt_native);
  }
}
