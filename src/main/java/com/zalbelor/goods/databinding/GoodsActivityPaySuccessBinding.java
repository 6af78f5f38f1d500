/*
 * Gives typed access to the seven views of the pay result screen: an ImageView and six TextViews.
 * Static inflate and bind methods create it. The three-argument inflate, the one-argument inflate
 * and the single-view bind fetch the default component from DataBindingUtil and forward to the
 * deprecated overloads, which call into ViewDataBinding with this layout. No bindable variables
 * are declared, so callers set the views directly through the public fields.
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

/**
 * Binding for goods_activity_pay_success: the pay result with its two actions.
 */
public abstract class GoodsActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvLeftAction;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRightAction;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnit;

  /**
   * The concrete subclass supplies each view once it is located. The fields are final, so they
   * keep these references for the binding's whole life.
   */
  protected GoodsActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStatus, TextView tvErrorHint, TextView tvLeftAction, TextView tvPrice, TextView tvRightAction, TextView tvStatus, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvErrorHint = tvErrorHint;
    this.tvLeftAction = tvLeftAction;
    this.tvPrice = tvPrice;
    this.tvRightAction = tvRightAction;
    this.tvStatus = tvStatus;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static GoodsActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root may still be non-null to give the inflated view its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityPaySuccessBinding>inflateInternal(inflater, R.layout.goods_activity_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<GoodsActivityPaySuccessBinding>inflateInternal(inflater, R.layout.goods_activity_pay_success, null, false, component);
  }

  public static GoodsActivityPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of the pay result layout. The cast to this type relies on the library
    // resolving that layout.
    return (GoodsActivityPaySuccessBinding)bind(component, view, R.layout.goods_activity_pay_success);
  }
}
