/*
 * Declares typed references for the base_activity_list layout: a RecyclerView and a
 * SmartRefreshLayout. The root view is not exposed as a field here, unlike the fragment bindings.
 * Every inflate and bind method resolves through R.layout.base_activity_list, and overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() before forwarding.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alvotia.base.R;

public abstract class BaseActivityListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Parameter order is recyclerView then smartRefresh; the subclass passes its array slots in that
   * order.
   */
  public BaseActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static BaseActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityListBinding>inflateInternal(inflater, R.layout.base_activity_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a view tree.
    return ViewDataBinding.<BaseActivityListBinding>inflateInternal(inflater, R.layout.base_activity_list, null, false, component);
  }

  public static BaseActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id, so the view must come from
    // base_activity_list.
    return (BaseActivityListBinding)bind(component, view, R.layout.base_activity_list);
  }
}
