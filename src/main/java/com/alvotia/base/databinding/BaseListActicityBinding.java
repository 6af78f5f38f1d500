/*
 * Exposes the RecyclerView and SmartRefreshLayout of base_list_acticity as final fields, which a
 * subclass sets once through the constructor. Every inflate overload ends in inflateInternal with
 * that layout id. The shorter overloads supply the default binding component, and when there is no
 * parent they inflate the tree detached. The bind overloads wrap a view already inflated from the
 * same layout and cast the result to this type.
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

public abstract class BaseListActicityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public BaseListActicityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static BaseListActicityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this passes a null root and attachToRoot false through the component
    // overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseListActicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseListActicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id is fixed here, and root and attachToRoot go straight to the inflater.
    return ViewDataBinding.<BaseListActicityBinding>inflateInternal(inflater, R.layout.base_list_acticity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseListActicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseListActicityBinding>inflateInternal(inflater, R.layout.base_list_acticity, null, false, component);
  }

  public static BaseListActicityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseListActicityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library builds, so the cast holds only for views
    // from base_list_acticity.
    return (BaseListActicityBinding)bind(component, view, R.layout.base_list_acticity);
  }
}
