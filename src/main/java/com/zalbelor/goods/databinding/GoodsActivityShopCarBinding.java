/*
 * Typed access to the goods_activity_shop_car layout. It exposes a swipe-refresh list, an icon,
 * two price texts and a confirm text, plus a bindable CarActivity.CarClickHandler that the
 * layout's click bindings call into. The subclass reads mClick directly whenever a click arrives.
 * setClick is left abstract so that the subclass can store the handler, mark itself dirty and
 * notify observers in one step. The inflate and bind overloads all resolve to this layout id, and
 * the shorter ones supply the default component.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalbelor.goods.R;
import com.zalbelor.goods.car.CarActivity;

public abstract class GoodsActivityShopCarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice111;

  @NonNull
  public final TextView tvSure;

  @Bindable
  public CarActivity.CarClickHandler mClick;

  public GoodsActivityShopCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChoose, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView tvPrice, TextView tvPrice111, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvPrice = tvPrice;
    this.tvPrice111 = tvPrice111;
    this.tvSure = tvSure;
  }

  /**
   * setVariable with BR.click routes here as well; the subclass stores the handler, sets its dirty
   * bit and requests a rebind.
   */
  public abstract void setClick(@Nullable CarActivity.CarClickHandler click);

  /**
   * Returns the stored handler as is, which is null before any setClick.
   */
  @Nullable
  public CarActivity.CarClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static GoodsActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library picks the concrete binding class from the layout id; attachToRoot
    // decides whether the inflated root is added to root.
    return ViewDataBinding.<GoodsActivityShopCarBinding>inflateInternal(inflater, R.layout.goods_activity_shop_car, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityShopCarBinding>inflateInternal(inflater, R.layout.goods_activity_shop_car, null, false, component);
  }

  public static GoodsActivityShopCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityShopCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a goods_activity_shop_car layout.
    return (GoodsActivityShopCarBinding)bind(component, view, R.layout.goods_activity_shop_car);
  }
}
