/*
 * Typed binding for the goods_activity_commit_order layout. It exposes the state layout, fragment
 * container, bottom bar, divider, price hints and create action text as public final fields. It
 * has no bindable variables. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.goods_activity_commit_order, using DataBindingUtil's default component when none is
 * passed.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.drake.statelayout.StateLayout;
import com.zalbelor.goods.R;

public abstract class GoodsActivityCommitOrderBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvCreateAction;

  @NonNull
  public final TextView tvPriceHint1;

  @NonNull
  public final TextView tvPriceHint2;

  @NonNull
  public final TextView tvPriceHint3;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * Stores each view handed over by the subclass, which pulls them out of its bindings array; the
   * local field count is passed up unchanged.
   */
  public GoodsActivityCommitOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragment, View lineBottom, StateLayout stateLayout,
      TextView tvCreateAction, TextView tvPriceHint1, TextView tvPriceHint2, TextView tvPriceHint3,
      ConstraintLayout viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.lineBottom = lineBottom;
    this.stateLayout = stateLayout;
    this.tvCreateAction = tvCreateAction;
    this.tvPriceHint1 = tvPriceHint1;
    this.tvPriceHint2 = tvPriceHint2;
    this.tvPriceHint3 = tvPriceHint3;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static GoodsActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<GoodsActivityCommitOrderBinding>inflateInternal(inflater, R.layout.goods_activity_commit_order, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static GoodsActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates into the given parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<GoodsActivityCommitOrderBinding>inflateInternal(inflater, R.layout.goods_activity_commit_order, root, attachToRoot, _bindingComponent);
  }

  public static GoodsActivityCommitOrderBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityCommitOrderBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Casts the result of ViewDataBinding.bind for this layout resource to this type.
    return (GoodsActivityCommitOrderBinding)bind(_bindingComponent, view, R.layout.goods_activity_commit_order);
  }
}
