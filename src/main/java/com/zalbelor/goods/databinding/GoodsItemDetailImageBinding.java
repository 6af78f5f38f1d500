/*
 * Typed handle for goods_item_detail_image with a single ImageView, coverImage. The static inflate
 * overloads build a new tree from R.layout.goods_item_detail_image, and the bind overloads wrap an
 * existing one. Each form without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(), and GoodsItemDetailImageBindingImpl passes the ImageView
 * into the constructor.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalbelor.goods.R;

/**
 * Binding for goods_item_detail_image: one goods picture.
 */
public abstract class GoodsItemDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  protected GoodsItemDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }

  /**
   * When attachToRoot is false but root is given, root only supplies layout params and the tree
   * stays detached.
   */
  @NonNull
  public static GoodsItemDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemDetailImageBinding>inflateInternal(inflater, R.layout.goods_item_detail_image, root, attachToRoot, component);
  }

  /**
   * Shorthand for a detached inflate with the default component.
   */
  @NonNull
  public static GoodsItemDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemDetailImageBinding>inflateInternal(inflater, R.layout.goods_item_detail_image, null, false, component);
  }

  /**
   * Reuses views already inflated from this layout; nothing new is inflated.
   */
  public static GoodsItemDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component instead of the default.
   */
  @Deprecated
  public static GoodsItemDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsItemDetailImageBinding)bind(component, view, R.layout.goods_item_detail_image);
  }
}
