/*
 * Gives typed access to the views of the R.layout.app_fragment_home layout and to its one
 * click-handler variable. Callers get an instance through bind or inflate, which hand the layout
 * id to ViewDataBinding. The concrete subclass receives the located views and passes them to the
 * constructor, which stores them in the public final fields. The handler lives in mClick and is
 * written through the abstract setClick, so the subclass can mark bindings dirty and notify
 * observers; getClick only reads the field.
 */
package com.zalbelor.meiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zalbelor.meiko.R;
import com.zalbelor.meiko.home.HomeFragment;
import com.alvotia.base.ui.VerticalSwipeRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every view field is final and set once in the constructor, so a binding object stays tied to one
 * inflated view tree for its whole life.
 */
public abstract class AppFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View ViewHeaderBg;

  @NonNull
  public final ConstraintLayout appHome;

  @NonNull
  public final AppHomeHeaderBinding appHomeHeader;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ConstraintLayout headerTool;

  @NonNull
  public final MotionLayout searchGoBtn;

  @NonNull
  public final AppCompatTextView searchIvRight;

  @NonNull
  public final TextView searchIvRight1;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final ConstraintLayout searchViewRight;

  @NonNull
  public final ConstraintLayout searchViewRight1;

  @NonNull
  public final VerticalSwipeRefreshLayout smartRefresh;

  @NonNull
  public final MagicIndicator tablayout;

  @NonNull
  public final TextView tvCarUnmber;

  @NonNull
  public final TextView tvSearch1;

  @NonNull
  public final ImageView tvSearchIcon;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Public and mutable, but assigning it directly skips the dirty-flag and property-change steps
   * that setClick performs, so it should be written through setClick.
   */
  @Bindable
  public HomeFragment.HomeClickHandler mClick;

  public AppFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ViewHeaderBg, ConstraintLayout appHome, AppHomeHeaderBinding appHomeHeader,
      AppBarLayout appbarlayout, ConstraintLayout headerTool, MotionLayout searchGoBtn,
      AppCompatTextView searchIvRight, TextView searchIvRight1, TextView searchTitle,
      ConstraintLayout searchViewRight, ConstraintLayout searchViewRight1,
      VerticalSwipeRefreshLayout smartRefresh, MagicIndicator tablayout, TextView tvCarUnmber,
      TextView tvSearch1, ImageView tvSearchIcon, ViewPager viewpager) {
    // The local-field count goes to ViewDataBinding before any view is stored; the home Impl
    // passes 1, because its only observed field is the included header binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewHeaderBg = ViewHeaderBg;
    this.appHome = appHome;
    this.appHomeHeader = appHomeHeader;
    this.appbarlayout = appbarlayout;
    this.headerTool = headerTool;
    this.searchGoBtn = searchGoBtn;
    this.searchIvRight = searchIvRight;
    this.searchIvRight1 = searchIvRight1;
    this.searchTitle = searchTitle;
    this.searchViewRight = searchViewRight;
    this.searchViewRight1 = searchViewRight1;
    this.smartRefresh = smartRefresh;
    this.tablayout = tablayout;
    this.tvCarUnmber = tvCarUnmber;
    this.tvSearch1 = tvSearch1;
    this.tvSearchIcon = tvSearchIcon;
    this.viewpager = viewpager;
  }

  /**
   * The Impl stores the handler, sets its dirty bit, notifies observers and requests a rebind. A
   * null handler is accepted and makes the three click callbacks do nothing.
   */
  public abstract void setClick(@Nullable HomeFragment.HomeClickHandler click);

  @Nullable
  public HomeFragment.HomeClickHandler getClick() {
    return mClick;
  }

  /**
   * Attaches to a view that already holds the app_fragment_home hierarchy, using whatever default
   * binding component DataBindingUtil holds.
   */
  public static AppFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the layout id passed here
    // decides which binding class comes back.
    return (AppFragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.app_fragment_home);
  }

  @NonNull
  public static AppFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppFragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (AppFragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_fragment_home, null, false, component);
  }
}
