/*
 * Exposes the guarantees row through one typed field, the inner viewBz layout. The inflate
 * overloads without a component fetch DataBindingUtil's default component and call their
 * deprecated twins. Those inflate goods_item_pifa_bz through the ViewDataBinding helper, while
 * bind wraps views already inflated from that layout.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalbelor.goods.R;

/**
 * Binding for goods_item_pifa_bz: the guarantees row.
 */
public abstract class GoodsItemPifaBzBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewBz;

  protected GoodsItemPifaBzBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout viewBz) {
    // The local field count lets the base class size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBz = viewBz;
  }

  @NonNull
  public static GoodsItemPifaBzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new layout is added to root or only uses root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemPifaBzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemPifaBzBinding>inflateInternal(inflater, R.layout.goods_item_pifa_bz, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemPifaBzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemPifaBzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return detached views that the caller must attach.
    return ViewDataBinding.<GoodsItemPifaBzBinding>inflateInternal(inflater, R.layout.goods_item_pifa_bz, null, false, component);
  }

  public static GoodsItemPifaBzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemPifaBzBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from goods_item_pifa_bz.
    return (GoodsItemPifaBzBinding)bind(component, view, R.layout.goods_item_pifa_bz);
  }
}
