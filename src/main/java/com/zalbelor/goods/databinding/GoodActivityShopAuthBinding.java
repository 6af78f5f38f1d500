/*
 * Binds the views of the good_activity_shop_auth layout to typed fields and holds a ShopAuthModel
 * for that layout's expressions. Callers get an instance from the static inflate or bind methods.
 * Each of these ends in ViewDataBinding's inflateInternal or bind with that layout id. The
 * overloads without a component pass DataBindingUtil's default component. Because the class is
 * abstract, every instance is a subclass that supplies setModel, while this class only stores the
 * views and exposes the model field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.R;
import com.zalbelor.goods.auth.ShopAuthModel;

/**
 * Holds one public final field per view, so callers reach views directly instead of looking them
 * up by id each time.
 */
public abstract class GoodActivityShopAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText edt0;

  @NonNull
  public final EditText edt1;

  @NonNull
  public final EditText edt2;

  @NonNull
  public final EditText edt3;

  /**
   * Typed as TextView, not EditText, like edt7, so code that treats every edt field as editable
   * must check the declared type.
   */
  @NonNull
  public final TextView edt4;

  @NonNull
  public final EditText edt5;

  @NonNull
  public final EditText edt6;

  @NonNull
  public final TextView edt7;

  @NonNull
  public final EditText edt9;

  @NonNull
  public final ImageFilterView imageShow;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final LinearLayoutCompat ivSample1;

  @NonNull
  public final TextView lef0;

  @NonNull
  public final TextView lef1;

  @NonNull
  public final TextView lef2;

  @NonNull
  public final TextView lef3;

  @NonNull
  public final TextView lef4;

  @NonNull
  public final TextView lef5;

  @NonNull
  public final TextView lef6;

  @NonNull
  public final TextView lef7;

  @NonNull
  public final TextView lef8;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine12;

  @Bindable
  public ShopAuthModel mModel;

  public GoodActivityShopAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edt0, EditText edt1, EditText edt2, EditText edt3, TextView edt4, EditText edt5,
      EditText edt6, TextView edt7, EditText edt9, ImageFilterView imageShow, ImageView ivCheck,
      ImageView ivSample, LinearLayoutCompat ivSample1, TextView lef0, TextView lef1, TextView lef2,
      TextView lef3, TextView lef4, TextView lef5, TextView lef6, TextView lef7, TextView lef8,
      TextView tv1, TextView tv2, TextView tvConfirm, TextView tvSample, TextView tvTip,
      View viewLine12) {
    // The superclass needs the component, the root view and the local field count before any field
    // here is set; the counts and views come from the caller, normally the framework.
    super(_bindingComponent, _root, _localFieldCount);
    this.edt0 = edt0;
    this.edt1 = edt1;
    this.edt2 = edt2;
    this.edt3 = edt3;
    this.edt4 = edt4;
    this.edt5 = edt5;
    this.edt6 = edt6;
    this.edt7 = edt7;
    this.edt9 = edt9;
    this.imageShow = imageShow;
    this.ivCheck = ivCheck;
    this.ivSample = ivSample;
    this.ivSample1 = ivSample1;
    this.lef0 = lef0;
    this.lef1 = lef1;
    this.lef2 = lef2;
    this.lef3 = lef3;
    this.lef4 = lef4;
    this.lef5 = lef5;
    this.lef6 = lef6;
    this.lef7 = lef7;
    this.lef8 = lef8;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvConfirm = tvConfirm;
    this.tvSample = tvSample;
    this.tvTip = tvTip;
    this.viewLine12 = viewLine12;
  }

  /**
   * Left abstract, so each subclass decides how a new model is stored and how the bound views are
   * refreshed.
   */
  public abstract void setModel(@Nullable ShopAuthModel model);

  @Nullable
  public ShopAuthModel getModel() {
    return mModel;
  }

  @NonNull
  public static GoodActivityShopAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths share the one layout-loading
    // step below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodActivityShopAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that always passes a null parent and false for attachToRoot, so
    // the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GoodActivityShopAuthBinding bind(@NonNull View view) {
    // Uses the default component; the view must be a root inflated from this layout for the cast
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GoodActivityShopAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this binding class only ever inflates
    // good_activity_shop_auth, whatever parent is given.
    return ViewDataBinding.<GoodActivityShopAuthBinding>inflateInternal(inflater, R.layout.good_activity_shop_auth, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GoodActivityShopAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodActivityShopAuthBinding>inflateInternal(inflater, R.layout.good_activity_shop_auth, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static GoodActivityShopAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type; the layout id tells the framework
    // which binding to build for the view.
    return (GoodActivityShopAuthBinding)bind(component, view, R.layout.good_activity_shop_auth);
  }
}
