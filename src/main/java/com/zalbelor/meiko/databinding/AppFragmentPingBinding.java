/*
 * Exposes the views of the R.layout.app_fragment_ping layout as public final fields, set once
 * through the constructor, and provides bind and inflate factories keyed to that layout id. It
 * declares no variables, so the binding only gives access to views such as the RecyclerView,
 * SwipeRefreshLayout, StateLayout, error view and title texts.
 */
package com.zalbelor.meiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drake.statelayout.StateLayout;
import com.zalbelor.meiko.R;

/**
 * Each field is final and fixed for the life of the binding and its view tree.
 */
public abstract class AppFragmentPingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchIvRight1;

  @NonNull
  public final ConstraintLayout searchViewRight1;

  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView toolTitleView;

  @NonNull
  public final TextView tvCarUnmber;

  public AppFragmentPingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorView, RecyclerView recyclerView, TextView searchIvRight1,
      ConstraintLayout searchViewRight1, SwipeRefreshLayout smartRefresh, StateLayout stateLayout,
      TextView toolTitleView, TextView tvCarUnmber) {
    // The local-field count is passed on before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.searchIvRight1 = searchIvRight1;
    this.searchViewRight1 = searchViewRight1;
    this.smartRefresh = smartRefresh;
    this.stateLayout = stateLayout;
    this.toolTitleView = toolTitleView;
    this.tvCarUnmber = tvCarUnmber;
  }

  /**
   * Attaches to a view that already holds the app_fragment_ping hierarchy, using the default
   * binding component.
   */
  public static AppFragmentPingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentPingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given to ViewDataBinding.bind decides which binding is built before the cast.
    return (AppFragmentPingBinding)ViewDataBinding.bind(component, view, R.layout.app_fragment_ping);
  }

  @NonNull
  public static AppFragmentPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, while false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentPingBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppFragmentPingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_fragment_ping, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppFragmentPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (AppFragmentPingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_fragment_ping, null, false, component);
  }
}
