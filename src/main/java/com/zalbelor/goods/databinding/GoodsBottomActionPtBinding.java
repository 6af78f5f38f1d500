/*
 * Typed access to the goods_bottom_action_pt layout, exposing three TextViews and a bindable
 * GoodPtDetailActivity.ClickActions handler. It has the same three views as
 * GoodsBottomActionBinding but a different handler type. The static inflate overloads obtain the
 * binding from the layout id through ViewDataBinding.inflateInternal, and the bind overloads go
 * through ViewDataBinding.bind. The short forms pass DataBindingUtil's default component, which
 * may be null.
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
import com.zalbelor.goods.detail.GoodPtDetailActivity;

public abstract class GoodsBottomActionPtBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvDianpu;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvMobile;

  /**
   * Null until setClick is called on the concrete binding for this layout; getClick returns it as
   * is.
   */
  @Bindable
  public GoodPtDetailActivity.ClickActions mClick;

  public GoodsBottomActionPtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDianpu, TextView tvIm, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDianpu = tvDianpu;
    this.tvIm = tvIm;
    this.tvMobile = tvMobile;
  }

  /**
   * Left abstract, so the concrete binding the library creates for this layout supplies the
   * storage and rebind steps.
   */
  public abstract void setClick(@Nullable GoodPtDetailActivity.ClickActions click);

  @Nullable
  public GoodPtDetailActivity.ClickActions getClick() {
    return mClick;
  }

  @NonNull
  public static GoodsBottomActionPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsBottomActionPtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsBottomActionPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsBottomActionPtBinding>inflateInternal(inflater, R.layout.goods_bottom_action_pt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsBottomActionPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached root view with no parent layout
    // params.
    return ViewDataBinding.<GoodsBottomActionPtBinding>inflateInternal(inflater, R.layout.goods_bottom_action_pt, null, false, component);
  }

  public static GoodsBottomActionPtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsBottomActionPtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a goods_bottom_action_pt layout.
    return (GoodsBottomActionPtBinding)bind(component, view, R.layout.goods_bottom_action_pt);
  }
}
