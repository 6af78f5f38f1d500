/*
 * Gives typed access to the views of the goods_dialog_show_wholesale layout. Each public final
 * field holds one view from that layout. The static methods either inflate the layout or attach to
 * an already inflated view, and they return the concrete binding that fills these fields. The
 * short inflate and bind overloads pass DataBindingUtil's default component to the longer forms,
 * which hand this layout's resource id to ViewDataBinding. No model getter or setter is declared,
 * so callers work on the views directly.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbelor.goods.R;

/**
 * Callers get an instance only through the static methods below; the subclass constructor supplies
 * every view field.
 */
public abstract class GoodsDialogShowWholesaleBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageFilterView ivGoods;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View spaceLineView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvShopCar;

  @NonNull
  public final LinearLayoutCompat viewHint;

  @NonNull
  public final LinearLayout viewRegex;

  /**
   * Each view is stored once in a final NonNull field, so every view must be passed.
   * _localFieldCount tells the base class how many observable slots to keep.
   */
  public GoodsDialogShowWholesaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, EditText edtNumber, ImageView ivExit, ImageFilterView ivGoods,
      RecyclerView recyclerView, View spaceLineView, TextView tvAdd, TextView tvBuy, TextView tvDiv,
      TextView tvGoodsTitle, TextView tvPrice, TextView tvPriceAll, TextView tvShopCar,
      LinearLayoutCompat viewHint, LinearLayout viewRegex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.edtNumber = edtNumber;
    this.ivExit = ivExit;
    this.ivGoods = ivGoods;
    this.recyclerView = recyclerView;
    this.spaceLineView = spaceLineView;
    this.tvAdd = tvAdd;
    this.tvBuy = tvBuy;
    this.tvDiv = tvDiv;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
    this.tvPriceAll = tvPriceAll;
    this.tvShopCar = tvShopCar;
    this.viewHint = viewHint;
    this.viewRegex = viewRegex;
  }

  @NonNull
  public static GoodsDialogShowWholesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root, which then only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogShowWholesaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogShowWholesaleBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsDialogShowWholesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout's resource id, which lets ViewDataBinding
    // create the matching concrete binding.
    return ViewDataBinding.<GoodsDialogShowWholesaleBinding>inflateInternal(inflater, R.layout.goods_dialog_show_wholesale, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsDialogShowWholesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsDialogShowWholesaleBinding>inflateInternal(inflater, R.layout.goods_dialog_show_wholesale, null, false, component);
  }

  @Deprecated
  public static GoodsDialogShowWholesaleBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (GoodsDialogShowWholesaleBinding)bind(component, view, R.layout.goods_dialog_show_wholesale);
  }
}
