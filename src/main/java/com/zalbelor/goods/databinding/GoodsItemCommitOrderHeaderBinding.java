/*
 * Exposes the four views of a header layout as public final fields: a LinearLayout container, two
 * texts for name and address, and a separate hint text. Static factories inflate the layout or
 * attach to an existing view. The overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which give goods_item_commit_order_header to
 * the library. The class binds no variables, so any text and visibility on these views is set by
 * the code that holds the binding.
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
 * Binding for goods_item_commit_order_header: the chosen address, or a hint to choose one.
 */
public abstract class GoodsItemCommitOrderHeaderBinding extends ViewDataBinding {
  /**
   * Container view kept apart from tvSelectHint, so callers can toggle one against the other.
   */
  @NonNull
  public final LinearLayout selectShowView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectHint;

  /**
   * The subclass passes the four views already cast; they are stored unchanged.
   */
  protected GoodsItemCommitOrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout selectShowView, TextView tvAddress, TextView tvName, TextView tvSelectHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectShowView = selectShowView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSelectHint = tvSelectHint;
  }

  @NonNull
  public static GoodsItemCommitOrderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommitOrderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the header to root; false only applies root's layout params.
    return ViewDataBinding.<GoodsItemCommitOrderHeaderBinding>inflateInternal(inflater, R.layout.goods_item_commit_order_header, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemCommitOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommitOrderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the header is created detached.
    return ViewDataBinding.<GoodsItemCommitOrderHeaderBinding>inflateInternal(inflater, R.layout.goods_item_commit_order_header, null, false, component);
  }

  public static GoodsItemCommitOrderHeaderBinding bind(@NonNull View view) {
    // Wraps a header view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemCommitOrderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the result to be this type.
    return (GoodsItemCommitOrderHeaderBinding)bind(component, view, R.layout.goods_item_commit_order_header);
  }
}
