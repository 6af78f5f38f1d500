/*
 * Typed handle for goods_item_header_comment_list, exposing a RatingBar, a RecyclerView and two
 * TextViews as final fields set once in the constructor. The static inflate overloads build the
 * tree from R.layout.goods_item_header_comment_list, and the bind overloads wrap an existing one.
 * Both pass DataBindingUtil.getDefaultComponent() when no component is given and end in
 * ViewDataBinding.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalbelor.goods.R;

/**
 * Binding for goods_item_header_comment_list: score, good rate and the review tags.
 */
public abstract class GoodsItemHeaderCommentListBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  /**
   * Only the reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScore1;

  /**
   * Views arrive in field order: ratingBar, recyclerView, tvScore, tvScore1. A caller that swapped
   * the two TextViews would still compile, so the order must match.
   */
  protected GoodsItemHeaderCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, RatingBar ratingBar, RecyclerView recyclerView, TextView tvScore, TextView tvScore1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.tvScore = tvScore;
    this.tvScore1 = tvScore1;
  }

  @NonNull
  public static GoodsItemHeaderCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component inflate; the three-argument overload delegates here with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static GoodsItemHeaderCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemHeaderCommentListBinding>inflateInternal(inflater, R.layout.goods_item_header_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemHeaderCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless form: root is null and attachToRoot is false, so nothing is attached.
   */
  @NonNull
  @Deprecated
  public static GoodsItemHeaderCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemHeaderCommentListBinding>inflateInternal(inflater, R.layout.goods_item_header_comment_list, null, false, component);
  }

  public static GoodsItemHeaderCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id.
   */
  @Deprecated
  public static GoodsItemHeaderCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsItemHeaderCommentListBinding)bind(component, view, R.layout.goods_item_header_comment_list);
  }
}
