/*
 * Gives typed access to the views of the after-sale form and holds its two bindable variables. A
 * RefundModel supplies values to the texts and receives the edit texts' input, and an
 * ActionHandler receives clicks. The setters are abstract: the concrete subclass stores the value,
 * marks it dirty and schedules a rebind, while the getters here only return the stored field.
 * Instances come from the static inflate and bind methods, which forward to ViewDataBinding with
 * this layout; when no component is given, they use the default one from DataBindingUtil.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalbelor.goods.R;
import com.zalbelor.goods.refund.RefundModel;

/**
 * Binding for goods_activity_refund: goods status, reason, amount and remark of an after-sale application, bound to the model and click variables.
 */
public abstract class GoodsActivityRefundBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ViewTab1;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final LinearLayout viewTab2;

  @NonNull
  public final LinearLayout viewTab3;

  /**
   * Null until setModel is called. While it is null, the bound texts receive null values.
   */
  @Bindable
  protected RefundModel mModel;

  /**
   * Read at click time by the subclass, so replacing it changes the target of later clicks without
   * re-attaching listeners.
   */
  @Bindable
  protected com.zalbelor.goods.refund.RefundActivity.ActionHandler mClick;

  /**
   * The subclass hands in eleven views. The local field count it passes sizes the library's table
   * of observed fields.
   */
  protected GoodsActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ViewTab1, EditText edtContent, EditText edtPrice, RecyclerView recyclerView, TextView tvReason, TextView tvStatus, TextView tvSubmit, TextView tvTip, TextView tvTitle2, LinearLayout viewTab2, LinearLayout viewTab3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewTab1 = ViewTab1;
    this.edtContent = edtContent;
    this.edtPrice = edtPrice;
    this.recyclerView = recyclerView;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTitle2 = tvTitle2;
    this.viewTab2 = viewTab2;
    this.viewTab3 = viewTab3;
  }

  /**
   * Implementations must also mark the model dirty and request a rebind so the views pick up the
   * new values.
   */
  public abstract void setModel(@Nullable RefundModel model);

  @Nullable
  public RefundModel getModel() {
    // Returns the stored reference only; no binding pass is triggered.
    return mModel;
  }

  /**
   * A null handler makes clicks on the bound views do nothing.
   */
  public abstract void setClick(@Nullable com.zalbelor.goods.refund.RefundActivity.ActionHandler click);

  @Nullable
  public com.zalbelor.goods.refund.RefundActivity.ActionHandler getClick() {
    return mClick;
  }

  @NonNull
  public static GoodsActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityRefundBinding>inflateInternal(inflater, R.layout.goods_activity_refund, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityRefundBinding>inflateInternal(inflater, R.layout.goods_activity_refund, null, false, component);
  }

  public static GoodsActivityRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the refund layout. The model and click handler still have to be
    // set afterwards for any text or click to take effect.
    return (GoodsActivityRefundBinding)bind(component, view, R.layout.goods_activity_refund);
  }
}
