/*
 * Exposes nine views of app_home_header as public final fields: a Banner, three RecyclerViews, two
 * ImageViews and three LinearLayout sections. The subclass constructor fills them once from its
 * bindings array. The static overloads below create or look up that subclass through
 * inflateInternal or bind with the app_home_header layout id, and supply the default component
 * when none is passed.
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
 * Binding for app_home_header: banner, nav grid, featured categories, hot ads and the flash sale row.
 */
public abstract class AppHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView Ivhot1;

  @NonNull
  public final android.widget.ImageView Ivhot2;

  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabRecyclerView1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabRecyclerView3;

  @NonNull
  public final android.widget.LinearLayout viewHot;

  @NonNull
  public final android.widget.LinearLayout viewTime;

  @NonNull
  public final android.widget.LinearLayout viewYouXuan;

  /**
   * Parameters must arrive in this exact order, and the subclass reads them from its bindings
   * array out of slot order to match it.
   */
  protected AppHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView Ivhot1,
      android.widget.ImageView Ivhot2,
      com.youth.banner.Banner banner,
      androidx.recyclerview.widget.RecyclerView tabRecyclerView,
      androidx.recyclerview.widget.RecyclerView tabRecyclerView1,
      androidx.recyclerview.widget.RecyclerView tabRecyclerView3,
      android.widget.LinearLayout viewHot,
      android.widget.LinearLayout viewTime,
      android.widget.LinearLayout viewYouXuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Ivhot1 = Ivhot1;
    this.Ivhot2 = Ivhot2;
    this.banner = banner;
    // tabRecyclerView, tabRecyclerView1 and tabRecyclerView3 are three separate views, taken from
    // three different slots.
    this.tabRecyclerView = tabRecyclerView;
    this.tabRecyclerView1 = tabRecyclerView1;
    this.tabRecyclerView3 = tabRecyclerView3;
    this.viewHot = viewHot;
    this.viewTime = viewTime;
    this.viewYouXuan = viewYouXuan;
  }

  @NonNull
  public static AppHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root at once; when it is false,
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppHomeHeaderBinding>inflateInternal(inflater, R.layout.app_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static AppHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout parameters are not applied until the view is added
    // to a container.
    return ViewDataBinding.<AppHomeHeaderBinding>inflateInternal(inflater, R.layout.app_home_header, null, false, component);
  }

  public static AppHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from app_home_header; the cast fails if the view came from a
    // different layout.
    return (AppHomeHeaderBinding)bind(component, view, R.layout.app_home_header);
  }
}
