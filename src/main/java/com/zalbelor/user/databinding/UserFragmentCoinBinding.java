/*
 * Gives typed access to the user_fragment_coin layout: a StateLayout and a RecyclerView, both held
 * as final fields. The public inflate and bind methods add DataBindingUtil's default component and
 * call the overloads that take one. Those give ViewDataBinding the layout id, and it builds the
 * concrete subclass that passes the two views in.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.zalbelor.user.R;

/**
 * Binding for user_fragment_coin: a state layout around one list, with no variables.
 */
public abstract class UserFragmentCoinBinding extends ViewDataBinding {
  /**
   * The list view. The adapter and layout manager are set by whoever owns this binding, not here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * The parameters run recyclerView then stateLayout, matching the fields they set.
   */
  public UserFragmentCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static UserFragmentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. The binding is returned
    // either way.
    return ViewDataBinding.<UserFragmentCoinBinding>inflateInternal(inflater, R.layout.user_fragment_coin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserFragmentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<UserFragmentCoinBinding>inflateInternal(inflater, R.layout.user_fragment_coin, null, false, component);
  }

  public static UserFragmentCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout id; the cast holds because the binding built
    // for that id is of this type.
    return (UserFragmentCoinBinding)bind(component, view, R.layout.user_fragment_coin);
  }
}
