/*
 * Gives typed access to the views of user_activity_coin, including a nested binding for its header
 * include. The short inflate and bind forms pass DataBindingUtil's default component to the forms
 * that name R.layout.user_activity_coin.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zalbelor.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for user_activity_coin; userCoinHeader is a nested binding from an include, not a
 * plain view.
 */
public abstract class UserActivityCoinBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View ViewHeaderBg;

  @NonNull
  public final ConstraintLayout appHome;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final FrameLayout headerTool;

  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  @NonNull
  public final MagicIndicator tablayout;

  /**
   * Reach the header's own views through this binding rather than through the root.
   */
  @NonNull
  public final UserCoinHeaderBinding userCoinHeader;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The eight views arrive already found by the subclass. _localFieldCount counts the observed
   * fields, which is one, the header, in the implementation.
   */
  public UserActivityCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ViewHeaderBg, ConstraintLayout appHome, AppBarLayout appbarlayout,
      FrameLayout headerTool, SwipeRefreshLayout smartRefresh, MagicIndicator tablayout,
      UserCoinHeaderBinding userCoinHeader, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewHeaderBg = ViewHeaderBg;
    this.appHome = appHome;
    this.appbarlayout = appbarlayout;
    this.headerTool = headerTool;
    this.smartRefresh = smartRefresh;
    this.tablayout = tablayout;
    this.userCoinHeader = userCoinHeader;
    this.viewpager = viewpager;
  }

  @NonNull
  public static UserActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityCoinBinding>inflateInternal(inflater, R.layout.user_activity_coin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<UserActivityCoinBinding>inflateInternal(inflater, R.layout.user_activity_coin, null, false, component);
  }

  public static UserActivityCoinBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result for R.layout.user_activity_coin; a view from another layout cannot yield
   * this type.
   */
  @Deprecated
  public static UserActivityCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityCoinBinding)bind(component, view, R.layout.user_activity_coin);
  }
}
