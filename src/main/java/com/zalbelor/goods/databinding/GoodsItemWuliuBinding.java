/*
 * Gives typed access to six views of the goods_item_wuliu layout and creates bindings for it.
 * lineBottom and lineTop are held as plain View, tvCircle as ImageView and the rest as TextView.
 * The bind and inflate overloads without a component add DataBindingUtil's default one. The
 * deprecated overloads pass R.layout.goods_item_wuliu to ViewDataBinding and cast the result to
 * this type.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.R;

public abstract class GoodsItemWuliuBinding extends ViewDataBinding {
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ImageView tvCircle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  /**
   * Subclasses supply the six views in this order. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public GoodsItemWuliuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineBottom, View lineTop, ImageView tvCircle, TextView tvContent, TextView tvTime1,
      TextView tvTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvCircle = tvCircle;
    this.tvContent = tvContent;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  /**
   * Relies on DataBindingUtil's default component, which is null unless the app set one.
   */
  public static GoodsItemWuliuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemWuliuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast depends on the view coming from
    // goods_item_wuliu.
    return (GoodsItemWuliuBinding)bind(component, view, R.layout.goods_item_wuliu);
  }

  @NonNull
  public static GoodsItemWuliuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsItemWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root only provides layout
    // parameters.
    return (GoodsItemWuliuBinding)inflateInternal(inflater, R.layout.goods_item_wuliu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsItemWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, the same as the one-argument inflate.
    return (GoodsItemWuliuBinding)inflateInternal(inflater, R.layout.goods_item_wuliu, null, false, component);
  }
}
