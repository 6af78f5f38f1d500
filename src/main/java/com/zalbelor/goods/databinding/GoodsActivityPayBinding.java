/*
 * Keeps a typed reference to the fragment container of goods_activity_pay and offers static ways
 * to obtain the binding. The inflate forms build the layout; the bind forms wrap a view that is
 * already inflated. The forms without a component pass DataBindingUtil's default component on to
 * the deprecated forms, which call ViewDataBinding.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.zalbelor.goods.R;

/**
 * Binding for goods_activity_pay: the host of the pay and pay-result fragments.
 */
public abstract class GoodsActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navPay;

  /**
   * navPay is assigned once here, from the view a subclass maps out of the layout.
   */
  protected GoodsActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView navPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navPay = navPay;
  }

  @NonNull
  public static GoodsActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityPayBinding>inflateInternal(inflater, R.layout.goods_activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<GoodsActivityPayBinding>inflateInternal(inflater, R.layout.goods_activity_pay, null, false, component);
  }

  public static GoodsActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a goods_activity_pay layout.
    return (GoodsActivityPayBinding)bind(component, view, R.layout.goods_activity_pay);
  }
}
