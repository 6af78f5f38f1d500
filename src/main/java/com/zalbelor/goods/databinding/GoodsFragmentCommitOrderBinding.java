/*
 * Gives typed access to the goods_fragment_commit_order layout. It covers the NestedScrollView
 * root held in recyclerView, an included header exposed as its own binding in addressView, a
 * RecyclerView for attributes, and the text and image views for store and goods details. The
 * static methods inflate or bind this layout and return the concrete subclass, which fills the
 * fields and implements setModel. mModel carries the CommitModel that the subclass reads when it
 * refreshes views.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbelor.goods.R;
import com.zalbelor.goods.commit_order.CommitModel;

public abstract class GoodsFragmentCommitOrderBinding extends ViewDataBinding {
  @NonNull
  public final GoodsItemCommitOrderHeaderBinding addressView;

  @NonNull
  public final RecyclerView attrRecyclerView;

  @NonNull
  public final ImageFilterView ivGoods;

  @NonNull
  public final ImageView ivStoreLogo;

  /**
   * Typed as NestedScrollView; the subclass takes it from slot 0, the layout root.
   */
  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final TextView tvGoodsAttr;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsUnitPrice;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvYunPrice;

  /**
   * Null until setModel is called; the subclass reads it both in executeBindings and in its text
   * listener.
   */
  @Bindable
  public CommitModel mModel;

  /**
   * Several parameters share the TextView type, so the subclass must pass views in exactly this
   * order; a swapped argument would still compile.
   */
  public GoodsFragmentCommitOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GoodsItemCommitOrderHeaderBinding addressView,
      RecyclerView attrRecyclerView, ImageFilterView ivGoods, ImageView ivStoreLogo,
      NestedScrollView recyclerView, TextView tvGoodsAttr, TextView tvGoodsName,
      TextView tvGoodsUnitPrice, TextView tvPushTime, TextView tvStoreName, TextView tvTag,
      TextView tvYunPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.attrRecyclerView = attrRecyclerView;
    this.ivGoods = ivGoods;
    this.ivStoreLogo = ivStoreLogo;
    this.recyclerView = recyclerView;
    this.tvGoodsAttr = tvGoodsAttr;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsUnitPrice = tvGoodsUnitPrice;
    this.tvPushTime = tvPushTime;
    this.tvStoreName = tvStoreName;
    this.tvTag = tvTag;
    this.tvYunPrice = tvYunPrice;
  }

  /**
   * The implementation also sets a dirty bit and schedules a rebind.
   */
  public abstract void setModel(@Nullable CommitModel model);

  @Nullable
  public CommitModel getModel() {
    return mModel;
  }

  @NonNull
  public static GoodsFragmentCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the inflated view out of root, which only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsFragmentCommitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsFragmentCommitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsFragmentCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout's resource id.
    return ViewDataBinding.<GoodsFragmentCommitOrderBinding>inflateInternal(inflater, R.layout.goods_fragment_commit_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsFragmentCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsFragmentCommitOrderBinding>inflateInternal(inflater, R.layout.goods_fragment_commit_order, null, false, component);
  }

  @Deprecated
  public static GoodsFragmentCommitOrderBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (GoodsFragmentCommitOrderBinding)bind(component, view, R.layout.goods_fragment_commit_order);
  }
}
