/*
 * Exposes the views of the R.layout.app_fragment_home_new layout as public final fields, with
 * factory methods that bind to or inflate that layout. The class has no variable or setter, so it
 * only gives access to views. Compared with the home binding, it adds a search RecyclerView and an
 * EditText and keeps the included header binding out of its fields. The concrete subclass maps the
 * views into slots and passes them to the constructor in declaration order.
 */
package com.zalbelor.meiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zalbelor.meiko.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * All fields are final and fixed at construction; appHome, the root, is a MotionLayout here rather
 * than a ConstraintLayout.
 */
public abstract class AppFragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout appHome;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MotionLayout searchGoBtn;

  @NonNull
  public final TextView searchIvRight;

  @NonNull
  public final TextView searchIvRight1;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final ConstraintLayout searchViewRight;

  @NonNull
  public final ConstraintLayout searchViewRight1;

  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  @NonNull
  public final MagicIndicator tablayout;

  @NonNull
  public final TextView tvSearch1;

  @NonNull
  public final EditText tvSearchEdt;

  @NonNull
  public final ImageView tvSearchIcon;

  @NonNull
  public final ViewPager viewpager;

  public AppFragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout appHome, AppBarLayout appbarlayout, MotionLayout searchGoBtn,
      TextView searchIvRight, TextView searchIvRight1, RecyclerView searchRecyclerView,
      TextView searchTitle, ConstraintLayout searchViewRight, ConstraintLayout searchViewRight1,
      SwipeRefreshLayout smartRefresh, MagicIndicator tablayout, TextView tvSearch1,
      EditText tvSearchEdt, ImageView tvSearchIcon, ViewPager viewpager) {
    // The Impl passes 0 as the local-field count, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.appHome = appHome;
    this.appbarlayout = appbarlayout;
    this.searchGoBtn = searchGoBtn;
    this.searchIvRight = searchIvRight;
    this.searchIvRight1 = searchIvRight1;
    this.searchRecyclerView = searchRecyclerView;
    this.searchTitle = searchTitle;
    this.searchViewRight = searchViewRight;
    this.searchViewRight1 = searchViewRight1;
    this.smartRefresh = smartRefresh;
    this.tablayout = tablayout;
    this.tvSearch1 = tvSearch1;
    this.tvSearchEdt = tvSearchEdt;
    this.tvSearchIcon = tvSearchIcon;
    this.viewpager = viewpager;
  }

  /**
   * Attaches to a view that already holds the app_fragment_home_new hierarchy, using the default
   * binding component.
   */
  public static AppFragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to ViewDataBinding.bind decides which binding class is built before the
    // cast.
    return (AppFragmentHomeNewBinding)ViewDataBinding.bind(component, view, R.layout.app_fragment_home_new);
  }

  @NonNull
  public static AppFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, while false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is left unattached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_fragment_home_new and casts the binding that ViewDataBinding builds for it.
    return (AppFragmentHomeNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_fragment_home_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (AppFragmentHomeNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_fragment_home_new, null, false, component);
  }
}
