/*
 * Exposes the single text view of its layout as a public final field and provides static
 * factories. One factory group inflates the layout; the other binds a view that is already
 * inflated. The overloads without a component use DataBindingUtil's default component and forward
 * to deprecated overloads, which pass goods_item_comment_tag to the library to build the concrete
 * subclass.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalbelor.goods.R;

/**
 * Binding for goods_item_comment_tag: one review tag.
 */
public abstract class GoodsItemCommentTagBinding extends ViewDataBinding {
  /**
   * The only view the layout exposes; set once in the constructor.
   */
  @NonNull
  public final TextView tvTag;

  /**
   * The local field count is passed through to the base class.
   */
  protected GoodsItemCommentTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static GoodsItemCommentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tag view to root; false only borrows root's layout params.
    return ViewDataBinding.<GoodsItemCommentTagBinding>inflateInternal(inflater, R.layout.goods_item_comment_tag, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent.
    return ViewDataBinding.<GoodsItemCommentTagBinding>inflateInternal(inflater, R.layout.goods_item_comment_tag, null, false, component);
  }

  public static GoodsItemCommentTagBinding bind(@NonNull View view) {
    // For a tag view already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemCommentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from this layout yields a binding that casts to this type.
    return (GoodsItemCommentTagBinding)bind(component, view, R.layout.goods_item_comment_tag);
  }
}
