/*
 * Exposes eight views of one list row as public final fields: an avatar image, a rating bar, an
 * image grid widget, a divider-like plain View and four text views. Static factories inflate the
 * layout or wrap an existing view. The overloads without a component argument add
 * DataBindingUtil's default component and delegate to the deprecated overloads, which name the
 * goods_item_comment_list layout to the library. Field values are fixed once the subclass
 * constructor has run.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alvotia.base.ui.widget.NineGridView;
import com.zalbelor.goods.R;

/**
 * Binding for goods_item_comment_list: one review.
 */
public abstract class GoodsItemCommentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as the grid widget from the base UI module; the view in the layout must be this class
   * for the subclass cast to succeed.
   */
  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReplay;

  /**
   * Typed as a plain View, so only View members such as visibility can be used on it.
   */
  @NonNull
  public final View tvReplayLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * The subclass passes views already cast from their slots; each is kept as is.
   */
  protected GoodsItemCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, NineGridView nineGridView, RatingBar ratingBar, TextView tvContent, TextView tvReplay, View tvReplayLine, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.nineGridView = nineGridView;
    this.ratingBar = ratingBar;
    this.tvContent = tvContent;
    this.tvReplay = tvReplay;
    this.tvReplayLine = tvReplayLine;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static GoodsItemCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. For list rows the usual call passes the parent with
    // false, so layout params apply without attaching.
    return ViewDataBinding.<GoodsItemCommentListBinding>inflateInternal(inflater, R.layout.goods_item_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row's root gets no container layout params.
    return ViewDataBinding.<GoodsItemCommentListBinding>inflateInternal(inflater, R.layout.goods_item_comment_list, null, false, component);
  }

  public static GoodsItemCommentListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be this layout's root for the cast to hold.
    return (GoodsItemCommentListBinding)bind(component, view, R.layout.goods_item_comment_list);
  }
}
