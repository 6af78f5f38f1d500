/*
 * Exposes a category row's title text and check image as typed fields. The inflate overloads
 * without a component take DataBindingUtil's default component and forward to the deprecated
 * overloads. Those inflate goods_item_node_first through the ViewDataBinding helper, while bind
 * wraps views that already exist. The constructor stores the two views once, as supplied by a
 * subclass.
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
import com.zalbelor.goods.R;

/**
 * Binding for goods_item_node_first: a category with its check mark.
 */
public abstract class GoodsItemNodeFirstBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView title;

  protected GoodsItemNodeFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView check, TextView title) {
    // The local field count is passed on so the base class can size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.title = title;
  }

  @NonNull
  public static GoodsItemNodeFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot chooses between adding the layout to root and only borrowing root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemNodeFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemNodeFirstBinding>inflateInternal(inflater, R.layout.goods_item_node_first, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemNodeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemNodeFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view stays detached until the caller
    // adds it.
    return ViewDataBinding.<GoodsItemNodeFirstBinding>inflateInternal(inflater, R.layout.goods_item_node_first, null, false, component);
  }

  public static GoodsItemNodeFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemNodeFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from goods_item_node_first.
    return (GoodsItemNodeFirstBinding)bind(component, view, R.layout.goods_item_node_first);
  }
}
