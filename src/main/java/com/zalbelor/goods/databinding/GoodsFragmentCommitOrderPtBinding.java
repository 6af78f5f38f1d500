/*
 * Declares the abstract binding for the goods_fragment_commit_order_pt layout. It keeps final
 * references to that layout's views and to an included header binding, plus the bindable
 * CommitModel variable. Instances come from the inflate overloads, which inflate the layout
 * resource, or from the bind overloads, which attach to a view that already exists. Both routes
 * end in ViewDataBinding.inflateInternal or bind with this layout's id. A concrete subclass
 * implements setModel and performs the view updates, while getModel only reads mModel back.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.R;
import com.zalbelor.goods.commit_order.CommitModel;

public abstract class GoodsFragmentCommitOrderPtBinding extends ViewDataBinding {
  @NonNull
  public final GoodsItemCommitOrderHeaderBinding addressView;

  @NonNull
  public final ImageFilterView ivGoods;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final TextView tvGoodsAttr;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsUnitNumber;

  @NonNull
  public final TextView tvGoodsUnitPrice;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvYunPrice;

  /**
   * Written by the subclass's setModel and read by getModel; it stays null until a model is
   * supplied, and the subclass's binding code treats null as "no remark text".
   */
  @Bindable
  public CommitModel mModel;

  /**
   * The subclass calls this after it maps the layout's views into an array, passing the matching
   * view for each field; _localFieldCount is the number of observable fields the base class tracks
   * for change callbacks.
   */
  public GoodsFragmentCommitOrderPtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GoodsItemCommitOrderHeaderBinding addressView,
      ImageFilterView ivGoods, ImageView ivStoreLogo, NestedScrollView recyclerView,
      TextView tvGoodsAttr, TextView tvGoodsName, TextView tvGoodsUnitNumber,
      TextView tvGoodsUnitPrice, TextView tvPushTime, TextView tvStoreName, TextView tvTag,
      TextView tvYunPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.ivGoods = ivGoods;
    this.ivStoreLogo = ivStoreLogo;
    this.recyclerView = recyclerView;
    this.tvGoodsAttr = tvGoodsAttr;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsUnitNumber = tvGoodsUnitNumber;
    this.tvGoodsUnitPrice = tvGoodsUnitPrice;
    this.tvPushTime = tvPushTime;
    this.tvStoreName = tvStoreName;
    this.tvTag = tvTag;
    this.tvYunPrice = tvYunPrice;
  }

  /**
   * The implementation in this document stores the model, sets its dirty bit, notifies property
   * observers and schedules a rebind, so views refresh on the next frame rather than at once.
   */
  public abstract void setModel(@Nullable CommitModel model);

  @Nullable
  public CommitModel getModel() {
    return mModel;
  }

  @NonNull
  public static GoodsFragmentCommitOrderPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that never set a custom
    // DataBindingComponent still get one; when attachToRoot is false the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsFragmentCommitOrderPtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsFragmentCommitOrderPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.goods_fragment_commit_order_pt through data binding and
    // returns the matching binding; with attachToRoot true the inflated view is also added to
    // root.
    return ViewDataBinding.<GoodsFragmentCommitOrderPtBinding>inflateInternal(inflater, R.layout.goods_fragment_commit_order_pt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsFragmentCommitOrderPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<GoodsFragmentCommitOrderPtBinding>inflateInternal(inflater, R.layout.goods_fragment_commit_order_pt, null, false, component);
  }

  public static GoodsFragmentCommitOrderPtBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsFragmentCommitOrderPtBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding type registered for the layout id; the cast narrows the general
    // ViewDataBinding it returns to this class.
    return (GoodsFragmentCommitOrderPtBinding)bind(component, view, R.layout.goods_fragment_commit_order_pt);
  }
}
