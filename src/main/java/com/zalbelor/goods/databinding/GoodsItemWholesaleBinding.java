/*
 * Gives typed access to eight views of the goods_item_wholesale layout and creates bindings for
 * it. The bind and inflate overloads without a component supply DataBindingUtil's default one,
 * then forward to the deprecated overloads. Those pass R.layout.goods_item_wholesale to
 * ViewDataBinding and cast the result to this type. Views arrive once through the constructor and
 * stay fixed in final fields.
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

public abstract class GoodsItemWholesaleBinding extends ViewDataBinding {
  @NonNull
  public final TextView edtNumber;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitPirce;

  @NonNull
  public final LinearLayout viewRegex;

  /**
   * Subclasses must pass the views in this parameter order. _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  public GoodsItemWholesaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edtNumber, TextView tvAdd, TextView tvDes, TextView tvDiv, TextView tvPrice,
      TextView tvTitle, TextView tvUnitPirce, LinearLayout viewRegex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNumber = edtNumber;
    this.tvAdd = tvAdd;
    this.tvDes = tvDes;
    this.tvDiv = tvDiv;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnitPirce = tvUnitPirce;
    this.viewRegex = viewRegex;
  }

  /**
   * The default component is null unless the app installed one through DataBindingUtil.
   */
  public static GoodsItemWholesaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemWholesaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding registered for goods_item_wholesale, and
    // the cast depends on that.
    return (GoodsItemWholesaleBinding)bind(component, view, R.layout.goods_item_wholesale);
  }

  @NonNull
  public static GoodsItemWholesaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemWholesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsItemWholesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. Otherwise root only provides layout
    // parameters.
    return (GoodsItemWholesaleBinding)inflateInternal(inflater, R.layout.goods_item_wholesale, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsItemWholesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach match the one-argument inflate.
    return (GoodsItemWholesaleBinding)inflateInternal(inflater, R.layout.goods_item_wholesale, null, false, component);
  }
}
