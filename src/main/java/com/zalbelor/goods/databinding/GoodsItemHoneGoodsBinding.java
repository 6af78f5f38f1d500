/*
 * Gives typed access to the views of a single goods item: an image, a tag, a title, a price and an
 * amount. The static inflate and bind methods are the entry points. Each overload without a
 * component fetches DataBindingUtil's default component and forwards to its deprecated twin, which
 * calls the ViewDataBinding helper with this layout's resource id. The view fields are set once,
 * by the constructor, which a subclass calls with the views it has looked up.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalbelor.goods.R;

/**
 * Binding for goods_item_hone_goods: one goods of a list.
 */
public abstract class GoodsItemHoneGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  protected GoodsItemHoneGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView imageFilter, TextView tvAmount, TextView tvPrice, TextView tvTag, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFilter = imageFilter;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GoodsItemHoneGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemHoneGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the returned binding always matches
    // goods_item_hone_goods.
    return ViewDataBinding.<GoodsItemHoneGoodsBinding>inflateInternal(inflater, R.layout.goods_item_hone_goods, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemHoneGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemHoneGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the returned views are not attached anywhere; the
    // caller must add binding.getRoot() itself.
    return ViewDataBinding.<GoodsItemHoneGoodsBinding>inflateInternal(inflater, R.layout.goods_item_hone_goods, null, false, component);
  }

  public static GoodsItemHoneGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemHoneGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // This works on views already inflated from goods_item_hone_goods. The cast assumes the view
    // came from that layout.
    return (GoodsItemHoneGoodsBinding)bind(component, view, R.layout.goods_item_hone_goods);
  }
}
