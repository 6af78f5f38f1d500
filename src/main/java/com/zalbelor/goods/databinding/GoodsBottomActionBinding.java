/*
 * Typed access to the goods_bottom_action layout, exposing three TextViews by id and a bindable
 * GoodDetailActivity.StoreActions handler for the layout's click expressions. The inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal, and the bind overloads go
 * through ViewDataBinding.bind. The shorter overloads supply DataBindingUtil's default component.
 * The subclass reads mClick only when a click happens, so the handler can be set before or after
 * the view is shown.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.R;
import com.zalbelor.goods.detail.GoodDetailActivity;

public abstract class GoodsBottomActionBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvDianpu;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvMobile;

  /**
   * Null until setClick is called; clicks are ignored while it is null.
   */
  @Bindable
  public GoodDetailActivity.StoreActions mClick;

  public GoodsBottomActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDianpu, TextView tvIm, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDianpu = tvDianpu;
    this.tvIm = tvIm;
    this.tvMobile = tvMobile;
  }

  /**
   * setVariable with BR.click also ends here; the subclass stores the value and requests a rebind.
   */
  public abstract void setClick(@Nullable GoodDetailActivity.StoreActions click);

  @Nullable
  public GoodDetailActivity.StoreActions getClick() {
    return mClick;
  }

  @NonNull
  public static GoodsBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if given, only supplies layout params for the inflated
    // view.
    return ViewDataBinding.<GoodsBottomActionBinding>inflateInternal(inflater, R.layout.goods_bottom_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsBottomActionBinding>inflateInternal(inflater, R.layout.goods_bottom_action, null, false, component);
  }

  public static GoodsBottomActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsBottomActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a goods_bottom_action layout.
    return (GoodsBottomActionBinding)bind(component, view, R.layout.goods_bottom_action);
  }
}
