/*
 * Declares the abstract binding for the goods_fragment_item_pifa layout. Its only view field is
 * the root RecyclerView, and it declares no bindable variables. The inflate overloads inflate the
 * layout resource and the bind overloads attach to a view that already exists; both resolve
 * through ViewDataBinding with this layout's id. The concrete subclass maps the root into the
 * field.
 */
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

public abstract class GoodsFragmentItemPifaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the mapped root RecyclerView here; _localFieldCount is the number of
   * observable fields the base tracks, and the subclass in this document passes zero.
   */
  public GoodsFragmentItemPifaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GoodsFragmentItemPifaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false the parent only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsFragmentItemPifaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsFragmentItemPifaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.goods_fragment_item_pifa through data binding and returns
    // the binding; attachToRoot true also adds the view to root.
    return ViewDataBinding.<GoodsFragmentItemPifaBinding>inflateInternal(inflater, R.layout.goods_fragment_item_pifa, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsFragmentItemPifaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsFragmentItemPifaBinding>inflateInternal(inflater, R.layout.goods_fragment_item_pifa, null, false, component);
  }

  public static GoodsFragmentItemPifaBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsFragmentItemPifaBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding type from the layout id; the cast narrows the general result to
    // this class.
    return (GoodsFragmentItemPifaBinding)bind(component, view, R.layout.goods_fragment_item_pifa);
  }
}
