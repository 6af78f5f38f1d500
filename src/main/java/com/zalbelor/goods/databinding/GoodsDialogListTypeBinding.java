/*
 * Keeps final references to an ImageView, a RecyclerView and a TextView from the
 * goods_dialog_list_type layout and provides static inflate and bind factories. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to deprecated overloads,
 * which pass R.layout.goods_dialog_list_type to ViewDataBinding.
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
 * Binding for goods_dialog_list_type: a titled bottom sheet with a list.
 */
public abstract class GoodsDialogListTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies the views already cast. Nothing shown here sets an adapter or layout
   * manager on recyclerView, so callers must do that before the list can show rows.
   */
  protected GoodsDialogListTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExit, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExit = ivExit;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GoodsDialogListTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root argument only supplies layout parameters unless attachToRoot is true, in which case
    // the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogListTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDialogListTypeBinding>inflateInternal(inflater, R.layout.goods_dialog_list_type, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogListTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false creates the top view detached and without parent layout parameters.
    return ViewDataBinding.<GoodsDialogListTypeBinding>inflateInternal(inflater, R.layout.goods_dialog_list_type, null, false, component);
  }

  public static GoodsDialogListTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDialogListTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsDialogListTypeBinding)bind(component, view, R.layout.goods_dialog_list_type);
  }
}
