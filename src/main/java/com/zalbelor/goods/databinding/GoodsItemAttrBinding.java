/*
 * Declares the abstract binding for the goods_item_attr layout. It holds final references to 16
 * views in that layout: text views, image views and two ConstraintLayout containers. No bindable
 * variables are declared, so the binding serves as direct view access. The static inflate
 * overloads inflate the layout resource and the bind overloads attach to an already inflated view;
 * both resolve through ViewDataBinding using this layout's id.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.R;

public abstract class GoodsItemAttrBinding extends ViewDataBinding {
  @NonNull
  public final TextView attrName;

  @NonNull
  public final ImageView attrNameMore;

  @NonNull
  public final TextView attrPrice;

  @NonNull
  public final ImageView attrPriceMore;

  @NonNull
  public final TextView attrStart;

  @NonNull
  public final ImageView attrStartMore;

  @NonNull
  public final TextView attrWuliu;

  @NonNull
  public final ImageView attrWuliuMore;

  @NonNull
  public final TextView tvAttrDesNew;

  @NonNull
  public final TextView tvGoodsDes;

  @NonNull
  public final TextView tvGuige1;

  @NonNull
  public final TextView tvGuige2;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvWho;

  @NonNull
  public final ConstraintLayout viewAttr;

  @NonNull
  public final ConstraintLayout viewWho;

  /**
   * A concrete subclass supplies each view after mapping the layout, in this parameter order;
   * _localFieldCount is the number of observable fields the base class tracks. The parameter order
   * must match the subclass's call exactly, because neighbouring parameters share types and a swap
   * would not fail to compile.
   */
  public GoodsItemAttrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attrName, ImageView attrNameMore, TextView attrPrice, ImageView attrPriceMore,
      TextView attrStart, ImageView attrStartMore, TextView attrWuliu, ImageView attrWuliuMore,
      TextView tvAttrDesNew, TextView tvGoodsDes, TextView tvGuige1, TextView tvGuige2,
      TextView tvSendAddress, TextView tvWho, ConstraintLayout viewAttr,
      ConstraintLayout viewWho) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attrName = attrName;
    this.attrNameMore = attrNameMore;
    this.attrPrice = attrPrice;
    this.attrPriceMore = attrPriceMore;
    this.attrStart = attrStart;
    this.attrStartMore = attrStartMore;
    this.attrWuliu = attrWuliu;
    this.attrWuliuMore = attrWuliuMore;
    this.tvAttrDesNew = tvAttrDesNew;
    this.tvGoodsDes = tvGoodsDes;
    this.tvGuige1 = tvGuige1;
    this.tvGuige2 = tvGuige2;
    this.tvSendAddress = tvSendAddress;
    this.tvWho = tvWho;
    this.viewAttr = viewAttr;
    this.viewWho = viewWho;
  }

  @NonNull
  public static GoodsItemAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.goods_item_attr through data binding and returns the
    // binding; attachToRoot true also adds the view to root.
    return ViewDataBinding.<GoodsItemAttrBinding>inflateInternal(inflater, R.layout.goods_item_attr, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsItemAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<GoodsItemAttrBinding>inflateInternal(inflater, R.layout.goods_item_attr, null, false, component);
  }

  public static GoodsItemAttrBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemAttrBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding type registered for the layout id, and the cast narrows the
    // general ViewDataBinding to this class.
    return (GoodsItemAttrBinding)bind(component, view, R.layout.goods_item_attr);
  }
}
