/*
 * Typed binding for the goods_activity_comment_list layout. It exposes the included header binding
 * and the app bar, holds a bindable ReportModel and offers static inflate and bind factories. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.goods_activity_comment_list, using DataBindingUtil's default component when none is
 * given. The concrete subclass supplies setModel and the binding logic.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalbelor.goods.R;
import com.zalbelor.goods.comment.ReportModel;

public abstract class GoodsActivityCommentListBinding extends ViewDataBinding {
  @NonNull
  public final GoodsItemHeaderCommentListBinding appHomeHeader;

  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * Read by getModel and written by the subclass's setModel; it stays null until a model is set.
   */
  @Bindable
  public ReportModel mModel;

  /**
   * The local field count is passed straight to ViewDataBinding; the subclass passes 1, for the
   * included header.
   */
  public GoodsActivityCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GoodsItemHeaderCommentListBinding appHomeHeader,
      AppBarLayout appbarlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appHomeHeader = appHomeHeader;
    this.appbarlayout = appbarlayout;
  }

  public abstract void setModel(@Nullable ReportModel model);

  @Nullable
  public ReportModel getModel() {
    return mModel;
  }

  @NonNull
  public static GoodsActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<GoodsActivityCommentListBinding>inflateInternal(inflater, R.layout.goods_activity_comment_list, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static GoodsActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates into the given parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<GoodsActivityCommentListBinding>inflateInternal(inflater, R.layout.goods_activity_comment_list, root, attachToRoot, _bindingComponent);
  }

  public static GoodsActivityCommentListBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityCommentListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Casts the result of ViewDataBinding.bind for this layout resource to this type.
    return (GoodsActivityCommentListBinding)bind(_bindingComponent, view, R.layout.goods_activity_comment_list);
  }
}
