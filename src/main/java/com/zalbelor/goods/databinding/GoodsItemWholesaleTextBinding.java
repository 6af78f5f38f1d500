/*
 * Gives typed access to eight views of the goods_item_wholesale_text layout and creates bindings
 * for it. The same field names and types appear here as in GoodsItemWholesaleBinding, but
 * everything is tied to a different layout id. The bind and inflate overloads without a component
 * supply DataBindingUtil's default one and forward to the deprecated overloads. Those hand
 * R.layout.goods_item_wholesale_text to ViewDataBinding and cast the result.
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

public abstract class GoodsItemWholesaleTextBinding extends ViewDataBinding {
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
   * The views must arrive in this parameter order. _localFieldCount passes straight through to
   * ViewDataBinding.
   */
  public GoodsItemWholesaleTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView edtNumber, TextView tvAdd, TextView tvDes, TextView tvDiv,
      TextView tvPrice, TextView tvTitle, TextView tvUnitPirce, LinearLayout viewRegex) {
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
   * Uses the default component, null unless the app set one through DataBindingUtil.
   */
  public static GoodsItemWholesaleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemWholesaleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to choose the binding class. The cast holds only for
    // views of goods_item_wholesale_text.
    return (GoodsItemWholesaleTextBinding)bind(component, view, R.layout.goods_item_wholesale_text);
  }

  @NonNull
  public static GoodsItemWholesaleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemWholesaleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsItemWholesaleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. Otherwise root only shapes the layout parameters.
    return (GoodsItemWholesaleTextBinding)inflateInternal(inflater, R.layout.goods_item_wholesale_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsItemWholesaleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach make this match the one-argument inflate.
    return (GoodsItemWholesaleTextBinding)inflateInternal(inflater, R.layout.goods_item_wholesale_text, null, false, component);
  }
}
