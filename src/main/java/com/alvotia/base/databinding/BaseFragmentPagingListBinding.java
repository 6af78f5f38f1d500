/*
 * Typed handle on the views of the paging-list layout: the static inflate and bind methods all
 * route to ViewDataBinding with that layout id, and the concrete binding created there fills the
 * three final fields through the constructor. Overloads without a component pass DataBindingUtil's
 * default one, and the deprecated ones take it explicitly.
 */
package com.alvotia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drake.statelayout.StateLayout;
import com.alvotia.base.R;

/**
 * Binding for the base_fragment_paging_list layout, exposing the refresh container, the state
 * layout and the list as fields that are set once in the constructor.
 */
public abstract class BaseFragmentPagingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout smartRefresh;

  @NonNull
  public final StateLayout stateLayout;

  public BaseFragmentPagingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout smartRefresh, StateLayout stateLayout) {
    // The local field count tells the base class how many observable fields to track; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static BaseFragmentPagingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentPagingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only if asked, and returns the binding the data
    // binding runtime made for it.
    return ViewDataBinding.<BaseFragmentPagingListBinding>inflateInternal(inflater, R.layout.base_fragment_paging_list, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFragmentPagingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentPagingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is not attached and gets no layout params from a parent; the caller
    // adds it.
    return ViewDataBinding.<BaseFragmentPagingListBinding>inflateInternal(inflater, R.layout.base_fragment_paging_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without inflating again.
   */
  public static BaseFragmentPagingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentPagingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from base_fragment_paging_list; another layout
    // gives a different binding type.
    return (BaseFragmentPagingListBinding)bind(component, view, R.layout.base_fragment_paging_list);
  }
}
