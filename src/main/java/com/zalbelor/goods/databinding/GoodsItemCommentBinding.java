/*
 * Holds three views of one layout as public final fields, set once by the generated subclass, and
 * offers static factories that either inflate the layout or attach to an already inflated view.
 * The overloads without a component argument fill in DataBindingUtil's default component and pass
 * on to the deprecated ones, which supply the layout id to the library. The library then builds
 * the concrete subclass.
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
 * Binding for goods_item_comment: the reviews summary of the goods detail.
 */
public abstract class GoodsItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionMore;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final LinearLayout viewComment;

  /**
   * Views arrive already located by the subclass; the local field count goes on to the base class
   * unchanged.
   */
  protected GoodsItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionMore, TextView tvCommentTitle, LinearLayout viewComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMore = actionMore;
    this.tvCommentTitle = tvCommentTitle;
    this.viewComment = viewComment;
  }

  @NonNull
  public static GoodsItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was set; the library accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<GoodsItemCommentBinding>inflateInternal(inflater, R.layout.goods_item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root view gets no container layout params and stays detached.
    return ViewDataBinding.<GoodsItemCommentBinding>inflateInternal(inflater, R.layout.goods_item_comment, null, false, component);
  }

  public static GoodsItemCommentBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, for example by a list adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or no binding of this type can be built for it and
    // the cast cannot hold.
    return (GoodsItemCommentBinding)bind(component, view, R.layout.goods_item_comment);
  }
}
