/*
 * Exposes the RecyclerView and SmartRefreshLayout of base_list_fragment as final fields, which a
 * subclass fills once through the constructor. Each inflate overload ends in inflateInternal with
 * that layout id. The shorter overloads supply the default binding component, and when no parent
 * is given they inflate the tree detached. The bind overloads wrap a view that was already
 * inflated from the same layout and cast the result.
 */
package com.alvotia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alvotia.base.R;

public abstract class BaseListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public BaseListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this uses a null root and attachToRoot false through the component
    // overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, and root and attachToRoot are passed straight to the inflater.
    return ViewDataBinding.<BaseListFragmentBinding>inflateInternal(inflater, R.layout.base_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseListFragmentBinding>inflateInternal(inflater, R.layout.base_list_fragment, null, false, component);
  }

  public static BaseListFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds, so the cast holds only for views
    // from base_list_fragment.
    return (BaseListFragmentBinding)bind(component, view, R.layout.base_list_fragment);
  }
}
