/*
 * Declares the abstract binding for the goods_fragment_item_df layout. It exposes only that
 * layout's root LinearLayout, kept under the name recyclerView, and declares no bindable
 * variables. The static inflate overloads inflate the layout resource and the bind overloads
 * attach to an existing view; both resolve through ViewDataBinding with this layout's id. The
 * concrete subclass does the view mapping.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.R;

public abstract class GoodsFragmentItemDfBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recyclerView;

  /**
   * The subclass passes the mapped root view here; _localFieldCount is how many observable fields
   * the base class tracks, and the subclass in this document passes zero.
   */
  public GoodsFragmentItemDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GoodsFragmentItemDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsFragmentItemDfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsFragmentItemDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.goods_fragment_item_df through data binding and returns
    // the binding; attachToRoot true also adds the view to root.
    return ViewDataBinding.<GoodsFragmentItemDfBinding>inflateInternal(inflater, R.layout.goods_fragment_item_df, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsFragmentItemDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsFragmentItemDfBinding>inflateInternal(inflater, R.layout.goods_fragment_item_df, null, false, component);
  }

  public static GoodsFragmentItemDfBinding bind(@NonNull View view) {
    // Binds an already inflated view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsFragmentItemDfBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding type by layout id, and the cast narrows the result to this class.
    return (GoodsFragmentItemDfBinding)bind(component, view, R.layout.goods_fragment_item_df);
  }
}
