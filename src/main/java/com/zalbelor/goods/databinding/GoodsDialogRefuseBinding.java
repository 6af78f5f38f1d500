/*
 * Holds final references to an ImageView, a RecyclerView and a TextView of the goods_dialog_refuse
 * layout. Static factories either inflate that layout or bind a root that is already inflated.
 * Each overload without a component uses DataBindingUtil.getDefaultComponent() and defers to a
 * deprecated overload that names R.layout.goods_dialog_refuse.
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
import androidx.recyclerview.widget.RecyclerView;
import com.zalbelor.goods.R;

/**
 * Binding for goods_dialog_refuse: a titled bottom sheet of reasons to choose from.
 */
public abstract class GoodsDialogRefuseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found and cast by the subclass, in this parameter order.
   * _localFieldCount is passed straight to ViewDataBinding, and the subclass gives 0.
   */
  protected GoodsDialogRefuseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExit, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExit = ivExit;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GoodsDialogRefuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When false, root only shapes
    // its layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogRefuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDialogRefuseBinding>inflateInternal(inflater, R.layout.goods_dialog_refuse, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogRefuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsDialogRefuseBinding>inflateInternal(inflater, R.layout.goods_dialog_refuse, null, false, component);
  }

  public static GoodsDialogRefuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDialogRefuseBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a goods_dialog_refuse inflation, because the result is cast to
    // this binding type.
    return (GoodsDialogRefuseBinding)bind(component, view, R.layout.goods_dialog_refuse);
  }
}
