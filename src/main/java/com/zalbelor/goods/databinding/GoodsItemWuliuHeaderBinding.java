/*
 * Holds typed references to the views of goods_item_wuliu_header and offers the static ways to
 * create or attach that binding. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with the layout id, and bind does the same for a view that is
 * already inflated. A generated subclass fills the final view fields once, through the protected
 * constructor.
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
 * Binding for goods_item_wuliu_header: order number and courier.
 */
public abstract class GoodsItemWuliuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopy1;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvwuliu;

  @NonNull
  public final LinearLayout viewCompany;

  @NonNull
  public final LinearLayout viewCompany1;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views arrive in the order the
   * subclass casts them from its bindings array, so any change to this parameter list has to be
   * matched there.
   */
  protected GoodsItemWuliuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCompanyName, TextView tvCopy, TextView tvCopy1, TextView tvHint, TextView tvOrderNumber, TextView tvwuliu, LinearLayout viewCompany, LinearLayout viewCompany1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompanyName = tvCompanyName;
    this.tvCopy = tvCopy;
    this.tvCopy1 = tvCopy1;
    this.tvHint = tvHint;
    this.tvOrderNumber = tvOrderNumber;
    this.tvwuliu = tvwuliu;
    this.viewCompany = viewCompany;
    this.viewCompany1 = viewCompany1;
  }

  @NonNull
  public static GoodsItemWuliuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemWuliuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a goods_item_wuliu_header tree.
    return ViewDataBinding.<GoodsItemWuliuHeaderBinding>inflateInternal(inflater, R.layout.goods_item_wuliu_header, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemWuliuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemWuliuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the layout is inflated on its own and the caller places the
    // returned root.
    return ViewDataBinding.<GoodsItemWuliuHeaderBinding>inflateInternal(inflater, R.layout.goods_item_wuliu_header, null, false, component);
  }

  public static GoodsItemWuliuHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemWuliuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of a goods_item_wuliu_header layout, because the
    // library resolves the binding class from the layout id and the view's tag.
    return (GoodsItemWuliuHeaderBinding)bind(component, view, R.layout.goods_item_wuliu_header);
  }
}
