/*
 * Declares the typed view holder for app_item_ping: an ImageView ivThumb, TextViews tvName and
 * tvPrice, and one bindable PingBean variable kept in mItem. The abstract setItem lets the
 * concrete class store the item, mark itself dirty and request a rebind. getItem hands back the
 * last stored item or null. The inflate and bind overloads follow the same pattern as the other
 * layouts, defaulting the component through DataBindingUtil.getDefaultComponent().
 */
package com.zalbelor.meiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

/**
 * Binding for app_item_ping: a welfare zone card bound to its PingBean item.
 */
public abstract class AppItemPingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivThumb;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * In the shown classes only setItem assigns this field, and a read through getItem has no side
   * effect.
   */
  @Bindable
  protected com.zalbelor.meiko.bean.PingBean mItem;

  /**
   * Parameters run ivThumb, tvName, tvPrice, and the two text views must not be swapped since the
   * types match.
   */
  protected AppItemPingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivThumb,
      android.widget.TextView tvName,
      android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Null is allowed, and the views are still refreshed after it is set.
   */
  public abstract void setItem(@Nullable com.zalbelor.meiko.bean.PingBean item);

  /**
   * Returns the stored reference itself, so edits to it reach the views only after setItem or
   * invalidateAll.
   */
  @Nullable
  public com.zalbelor.meiko.bean.PingBean getItem() {
    return mItem;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters, and the caller attaches the
   * view.
   */
  @NonNull
  public static AppItemPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppItemPingBinding>inflateInternal(inflater, R.layout.app_item_ping, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemPingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppItemPingBinding>inflateInternal(inflater, R.layout.app_item_ping, null, false, component);
  }

  /**
   * The view must be inflated from app_item_ping, because the two-argument bind casts its result
   * to this type.
   */
  public static AppItemPingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemPingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppItemPingBinding)bind(component, view, R.layout.app_item_ping);
  }
}
