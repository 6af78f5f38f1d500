/*
 * Typed access to the three text views of the user_item_dk layout and the DkBean they show, plus
 * static factories that inflate user_item_dk or bind a view already inflated from it. setItem is
 * abstract. The concrete subclass stores the bean in mItem and schedules the pass that writes it
 * into the views.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.bean.DkBean;

public abstract class UserItemDkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last bean passed to setItem, read on each binding pass. It is null before the first call.
   */
  @Bindable
  public DkBean mItem;

  public UserItemDkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCoin, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoin = tvCoin;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Views are not touched here. Implementations record the bean and request a rebind.
   */
  public abstract void setItem(@Nullable DkBean item);

  @Nullable
  public DkBean getItem() {
    return mItem;
  }

  @NonNull
  public static UserItemDkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adapter-style form: root gives layout params, and attachToRoot decides whether the view is
    // added. The default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemDkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemDkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the user_item_dk layout id.
    return ViewDataBinding.<UserItemDkBinding>inflateInternal(inflater, R.layout.user_item_dk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserItemDkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return ViewDataBinding.<UserItemDkBinding>inflateInternal(inflater, R.layout.user_item_dk, null, false, component);
  }

  public static UserItemDkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemDkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from user_item_dk, otherwise the cast to this type fails.
    return (UserItemDkBinding)bind(component, view, R.layout.user_item_dk);
  }
}
