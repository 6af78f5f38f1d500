/*
 * Data-binding base class for the good_activity_auth_succ layout. It holds final references to one
 * ImageView and five TextViews: status icon and text, error hint, price, unit and a right-side
 * action. The generated implementation finds these views in the inflated tree and passes them to
 * the constructor. Callers reach that implementation only through the static inflate and bind
 * overloads. Those resolve the layout with R.layout.good_activity_auth_succ. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the deprecated variants, which do
 * the actual inflation through ViewDataBinding.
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

public abstract class GoodActivityAuthSuccBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRightAction;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameter order must match the argument order in GoodActivityAuthSuccBindingImpl, or views
   * would land in the wrong fields.
   */
  public GoodActivityAuthSuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, TextView tvErrorHint, TextView tvPrice, TextView tvRightAction,
      TextView tvStatus, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvErrorHint = tvErrorHint;
    this.tvPrice = tvPrice;
    this.tvRightAction = tvRightAction;
    this.tvStatus = tvStatus;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static GoodActivityAuthSuccBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodActivityAuthSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodActivityAuthSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument variant below, both with
    // R.layout.good_activity_auth_succ.
    return ViewDataBinding.<GoodActivityAuthSuccBinding>inflateInternal(inflater, R.layout.good_activity_auth_succ, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodActivityAuthSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodActivityAuthSuccBinding>inflateInternal(inflater, R.layout.good_activity_auth_succ, null, false, component);
  }

  public static GoodActivityAuthSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodActivityAuthSuccBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast assumes that tree was inflated from
    // good_activity_auth_succ.
    return (GoodActivityAuthSuccBinding)bind(component, view, R.layout.good_activity_auth_succ);
  }
}
