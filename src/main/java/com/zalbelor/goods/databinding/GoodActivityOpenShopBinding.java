/*
 * Data-binding base class for the good_activity_open_shop layout. It holds final references to ten
 * views and one bindable OpenShopModel. Of the fields named edt, edt0 and edt2 are EditText while
 * edt1 and edt3 are plain TextView, so only the first two accept typed input. The concrete
 * setModel lives in the generated implementation. The static inflate and bind overloads all route
 * to R.layout.good_activity_open_shop. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.R;
import com.zalbelor.goods.shop_open.OpenShopModel;

public abstract class GoodActivityOpenShopBinding extends ViewDataBinding {
  @NonNull
  public final EditText edt0;

  @NonNull
  public final TextView edt1;

  @NonNull
  public final EditText edt2;

  @NonNull
  public final TextView edt3;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView lef0;

  @NonNull
  public final TextView lef1;

  @NonNull
  public final TextView lef2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @Bindable
  public OpenShopModel mModel;

  /**
   * Views arrive already located by the implementation; the parameter order must match the
   * argument order used there.
   */
  public GoodActivityOpenShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edt0, TextView edt1, EditText edt2, TextView edt3, ImageView ivCheck, TextView lef0,
      TextView lef1, TextView lef2, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edt0 = edt0;
    this.edt1 = edt1;
    this.edt2 = edt2;
    this.edt3 = edt3;
    this.ivCheck = ivCheck;
    this.lef0 = lef0;
    this.lef1 = lef1;
    this.lef2 = lef2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Abstract here because storing the model and scheduling a rebind is done by the generated
   * implementation.
   */
  public abstract void setModel(@Nullable OpenShopModel model);

  @Nullable
  public OpenShopModel getModel() {
    // Returns null until setModel has been called with a model.
    return mModel;
  }

  @NonNull
  public static GoodActivityOpenShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodActivityOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so with true the tree is added to root
    // before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodActivityOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, always with
    // R.layout.good_activity_open_shop.
    return ViewDataBinding.<GoodActivityOpenShopBinding>inflateInternal(inflater, R.layout.good_activity_open_shop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodActivityOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodActivityOpenShopBinding>inflateInternal(inflater, R.layout.good_activity_open_shop, null, false, component);
  }

  public static GoodActivityOpenShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodActivityOpenShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from good_activity_open_shop.
    return (GoodActivityOpenShopBinding)bind(component, view, R.layout.good_activity_open_shop);
  }
}
