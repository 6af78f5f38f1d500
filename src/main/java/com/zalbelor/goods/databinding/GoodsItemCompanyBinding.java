/*
 * Typed handle for the goods_item_company layout: six public view references set once in the
 * constructor, plus static factories that either inflate R.layout.goods_item_company or wrap a
 * view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and GoodsItemCompanyBindingImpl supplies the views.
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
 * Binding for goods_item_company: the store of the goods detail.
 */
public abstract class GoodsItemCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvGoSee;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvXLevel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive already looked up, and the
   * final fields are never reassigned.
   */
  protected GoodsItemCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCompanyLogo, TextView tvCompanyName, TextView tvGoSee, TextView tvLevel, TextView tvScore, TextView tvXLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvCompanyName = tvCompanyName;
    this.tvGoSee = tvGoSee;
    this.tvLevel = tvLevel;
    this.tvScore = tvScore;
    this.tvXLevel = tvXLevel;
  }

  /**
   * Inflates under an optional parent; when attachToRoot is true, the new tree is also added to
   * root.
   */
  @NonNull
  public static GoodsItemCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemCompanyBinding>inflateInternal(inflater, R.layout.goods_item_company, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the XML layout params of the layout's root are dropped and nothing is
   * attached.
   */
  @NonNull
  @Deprecated
  public static GoodsItemCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemCompanyBinding>inflateInternal(inflater, R.layout.goods_item_company, null, false, component);
  }

  /**
   * Wraps a view already inflated from goods_item_company instead of inflating a new one.
   */
  public static GoodsItemCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsItemCompanyBinding)bind(component, view, R.layout.goods_item_company);
  }
}
