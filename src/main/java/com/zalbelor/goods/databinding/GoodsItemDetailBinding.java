/*
 * Typed handle for the goods_item_detail layout, holding one WebView from com.tencent.smtt.sdk
 * rather than android.webkit. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.goods_item_detail. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and GoodsItemDetailBindingImpl fills the field.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.smtt.sdk.WebView;
import com.zalbelor.goods.R;

/**
 * Binding for goods_item_detail: the goods description page.
 */
public abstract class GoodsItemDetailBinding extends ViewDataBinding {
  /**
   * Because the field has the com.tencent.smtt.sdk type, callers get that class's API, not that of
   * android.webkit.WebView.
   */
  @NonNull
  public final WebView webView;

  protected GoodsItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static GoodsItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly; the three-argument overload calls this with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static GoodsItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemDetailBinding>inflateInternal(inflater, R.layout.goods_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemDetailBinding>inflateInternal(inflater, R.layout.goods_item_detail, null, false, component);
  }

  /**
   * Binds to an existing view tree inflated from goods_item_detail instead of inflating one.
   */
  public static GoodsItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsItemDetailBinding)bind(component, view, R.layout.goods_item_detail);
  }
}
