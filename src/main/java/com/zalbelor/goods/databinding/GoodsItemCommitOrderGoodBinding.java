/*
 * Declares the nine views of a cart-item layout as public final fields and one bindable
 * CommitResponseBean variable, together with the static factories that create or attach the
 * binding. The subclass implements setData. It stores the bean, marks it dirty and schedules a
 * pass, and that pass reads the bean into the views. getData returns whatever was last stored, or
 * null before any setData. The overloads without a component add DataBindingUtil's default
 * component and delegate to the deprecated ones, which carry the layout id.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalbelor.goods.R;
import com.zalbelor.goods.bean.CommitResponseBean;

/**
 * Binding for goods_item_commit_order_good: one cart goods of the order to place, shown from the data variable; the remark row opens the remark input.
 */
public abstract class GoodsItemCommitOrderGoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final TextView tvAttrDes;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsUnitPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final LinearLayout viewRemark;

  @Bindable
  protected CommitResponseBean mData;

  /**
   * Local field count comes from the subclass; views are stored exactly as cast there.
   */
  protected GoodsItemCommitOrderGoodBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGoods, ImageView ivStoreLogo, TextView tvAttrDes, TextView tvGoodsName, TextView tvGoodsUnitPrice, TextView tvPrice, TextView tvRemark, TextView tvStoreName, LinearLayout viewRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.ivStoreLogo = ivStoreLogo;
    this.tvAttrDes = tvAttrDes;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsUnitPrice = tvGoodsUnitPrice;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvStoreName = tvStoreName;
    this.viewRemark = viewRemark;
  }

  /**
   * Passing null is allowed: the next pass then sets the bean-driven texts to null.
   */
  public abstract void setData(@Nullable CommitResponseBean data);

  @Nullable
  public CommitResponseBean getData() {
    // Reflects the last setData value even before the rebind has run.
    return mData;
  }

  @NonNull
  public static GoodsItemCommitOrderGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommitOrderGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only takes root's layout params.
    return ViewDataBinding.<GoodsItemCommitOrderGoodBinding>inflateInternal(inflater, R.layout.goods_item_commit_order_good, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemCommitOrderGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommitOrderGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated detached.
    return ViewDataBinding.<GoodsItemCommitOrderGoodBinding>inflateInternal(inflater, R.layout.goods_item_commit_order_good, null, false, component);
  }

  public static GoodsItemCommitOrderGoodBinding bind(@NonNull View view) {
    // Wraps an already inflated row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemCommitOrderGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (GoodsItemCommitOrderGoodBinding)bind(component, view, R.layout.goods_item_commit_order_good);
  }
}
