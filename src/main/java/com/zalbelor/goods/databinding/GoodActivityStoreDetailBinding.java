/*
 * Typed holder for the store detail screen, pairing eight laid-out views with two bindable
 * variables. A StoreModel supplies the data and a SortClickHandler receives sort choices. The
 * getters return the stored fields directly, while the setters are abstract, so the concrete
 * subclass decides which dirty flags each assignment raises and when a rebind is requested. As
 * with the other bindings, every bind and inflate overload resolves to the
 * good_activity_store_detail layout id, using the default component when none is passed.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zalbelor.goods.R;
import com.zalbelor.goods.store.StoreDetailActivity;
import com.zalbelor.goods.store.StoreModel;

public abstract class GoodActivityStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageFilterView ivLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStoreLevel;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The concrete subclass reads this field when a sort view is tapped rather than at bind time.
   * While it is null, taps on the sort views do nothing.
   */
  @Bindable
  public StoreDetailActivity.SortClickHandler mClick;

  /**
   * Source of the store detail and sort type LiveData that the subclass observes. While it is
   * null, the texts stay empty and the sort colors fall back to sort value 0.
   */
  @Bindable
  public StoreModel mModel;

  /**
   * The subclass passes the views in the order of this parameter list, which is not the order of
   * their slot numbers in its view array.
   */
  public GoodActivityStoreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, ImageFilterView ivLogo,
      RecyclerView recyclerView, StateLayout stateLayout, SwipeRefreshLayout swipeRefresh,
      TextView tvService, TextView tvStoreLevel, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.ivLogo = ivLogo;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvService = tvService;
    this.tvStoreLevel = tvStoreLevel;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Implementations store the handler in mClick and request a rebind, so getClick returns the same
   * instance afterwards.
   */
  public abstract void setClick(
      @Nullable StoreDetailActivity.SortClickHandler click);

  @Nullable
  public StoreDetailActivity.SortClickHandler getClick() {
    return mClick;
  }

  /**
   * Implementations store the model in mModel, flag both the detail and sort parts for refresh,
   * and request a rebind.
   */
  public abstract void setModel(@Nullable StoreModel model);

  @Nullable
  public StoreModel getModel() {
    return mModel;
  }

  public static GoodActivityStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodActivityStoreDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GoodActivityStoreDetailBinding)bind(component, view, R.layout.good_activity_store_detail);
  }

  @NonNull
  public static GoodActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GoodActivityStoreDetailBinding)inflateInternal(inflater, R.layout.good_activity_store_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GoodActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload ends here or in bind. The fixed layout id is what makes the cast to this type
    // hold.
    return (GoodActivityStoreDetailBinding)inflateInternal(inflater, R.layout.good_activity_store_detail, root, attachToRoot, component);
  }
}
