/*
 * Exposes the price and summary block of a goods page as typed fields: price, favourite, goods
 * name, a rank layout, sales info, total stock number and sales number. The inflate overloads
 * without a component take DataBindingUtil's default component and forward to the deprecated
 * overloads. Those inflate goods_item_price_content through the ViewDataBinding helper, while bind
 * wraps views that already exist. A subclass supplies all seven views to the constructor, which
 * stores them once in final fields.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalbelor.goods.R;

/**
 * Binding for goods_item_price_content: price, name, stock and sales, favourite.
 */
public abstract class GoodsItemPriceContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rankView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvGoodsAllNumber;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellInfo;

  @NonNull
  public final TextView tvSellNumber;

  protected GoodsItemPriceContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rankView, TextView tvCollect, TextView tvGoodsAllNumber, TextView tvGoodsName, TextView tvPrice, TextView tvSellInfo, TextView tvSellNumber) {
    // The local field count is handed to the base class, which uses it to track that many
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rankView = rankView;
    this.tvCollect = tvCollect;
    this.tvGoodsAllNumber = tvGoodsAllNumber;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSellInfo = tvSellInfo;
    this.tvSellNumber = tvSellNumber;
  }

  @NonNull
  public static GoodsItemPriceContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the inflated block is added to root. If it is false, root may be
    // null and only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemPriceContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the detached variant, both with this layout id, so the
    // fields always match goods_item_price_content.
    return ViewDataBinding.<GoodsItemPriceContentBinding>inflateInternal(inflater, R.layout.goods_item_price_content, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemPriceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemPriceContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach getRoot() before the
    // block is shown.
    return ViewDataBinding.<GoodsItemPriceContentBinding>inflateInternal(inflater, R.layout.goods_item_price_content, null, false, component);
  }

  public static GoodsItemPriceContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemPriceContentBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds views already inflated from goods_item_price_content. A view from another layout
    // would not fit the cast.
    return (GoodsItemPriceContentBinding)bind(component, view, R.layout.goods_item_price_content);
  }
}
