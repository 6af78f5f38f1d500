package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbelor.goods.R;

/**
 * This class holds all of the variables that are used in the layout file.  It may not have
 * all of the variables that are used by any specific layout file, but it is a conservative
 * approximation.  By including all of the variables in every variation, it reduces the number
 * of variations and layout may only include the variables that it actually uses.
 * It is helpful to use this in tooling to find all of the known variables.
 */
public abstract class GoodsActivityLogisticBinding extends ViewDataBinding {

  /**
   * Guaranteed non-null for the life of the binding, so callers can use it without a null check.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The recycler view is passed in already resolved from the layout, and the local field count
   * tells the base class how many observable fields it tracks.
   */
  public GoodsActivityLogisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GoodsActivityLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so custom binding adapters set through
    // DataBindingUtil apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static GoodsActivityLogisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixed here is the only layout this binding inflates; a root with
    // attachToRoot true adds the inflated tree to that parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.goods_activity_logistic, root, attachToRoot, component)
        ;
  }

  @NonNull
  @Deprecated
  public static GoodsActivityLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<GoodsActivityLogisticBinding>inflateInternal(inflater, R.layout.goods_activity_logistic, null, false, component)
        ;
  }

  public static GoodsActivityLogisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityLogisticBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of goods_activity_logistic; the cast assumes the library returns a
    // binding built for that layout.
    return (GoodsActivityLogisticBinding)bind(component, view, R.layout.goods_activity_logistic);
  }
}
