/*
 * Holds typed references to the views of goods_activity_order_tree_new and offers static ways to
 * obtain the binding. The inflate forms build the layout from a LayoutInflater; the bind forms
 * wrap a view that is already inflated. The forms without a component pass DataBindingUtil's
 * default component on to the deprecated forms, which do the work through ViewDataBinding.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalbelor.goods.R;

/**
 * Binding for goods_activity_order_tree_new: seven step pictures whose crossfade shows the group-buy progress, and the rule text.
 */
public abstract class GoodsActivityOrderTreeNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final ImageFilterView imageView2;

  @NonNull
  public final ImageFilterView imageView3;

  @NonNull
  public final ImageFilterView imageView4;

  @NonNull
  public final ImageFilterView imageView5;

  @NonNull
  public final ImageFilterView imageView6;

  @NonNull
  public final ImageFilterView imageView7;

  @NonNull
  public final TextView tvTip;

  protected GoodsActivityOrderTreeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView imageView, ImageFilterView imageView2, ImageFilterView imageView3, ImageFilterView imageView4, ImageFilterView imageView5, ImageFilterView imageView6, ImageFilterView imageView7, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.tvTip = tvTip;
  }

  @NonNull
  public static GoodsActivityOrderTreeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityOrderTreeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityOrderTreeNewBinding>inflateInternal(inflater, R.layout.goods_activity_order_tree_new, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityOrderTreeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityOrderTreeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated without a parent, so it gets no parent layout parameters and the
    // caller must attach the root view itself.
    return ViewDataBinding.<GoodsActivityOrderTreeNewBinding>inflateInternal(inflater, R.layout.goods_activity_order_tree_new, null, false, component);
  }

  public static GoodsActivityOrderTreeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityOrderTreeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a goods_activity_order_tree_new
    // layout.
    return (GoodsActivityOrderTreeNewBinding)bind(component, view, R.layout.goods_activity_order_tree_new);
  }
}
