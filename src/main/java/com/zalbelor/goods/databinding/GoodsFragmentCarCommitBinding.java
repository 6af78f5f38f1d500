/*
 * Gives typed access to the goods_fragment_car_commit layout, whose only exposed view is a
 * RecyclerView, plus a CommitModel variable kept in mModel. The static inflate and bind methods
 * resolve the layout id through ViewDataBinding and return the concrete subclass. That subclass
 * implements setModel, and getModel reads the field back.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbelor.goods.R;
import com.zalbelor.goods.commit_order.CommitModel;

public abstract class GoodsFragmentCarCommitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable, so a property-change notification for the model id refers to this getter. It stays
   * null until setModel is called.
   */
  @Bindable
  public CommitModel mModel;

  public GoodsFragmentCarCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Left abstract so the subclass decides what else happens when the model is set.
   */
  public abstract void setModel(@Nullable CommitModel model);

  @Nullable
  public CommitModel getModel() {
    // Returns null before any setModel call or after setModel(null).
    return mModel;
  }

  @NonNull
  public static GoodsFragmentCarCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the inflated view out of root, which only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsFragmentCarCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsFragmentCarCommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsFragmentCarCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout's resource id.
    return ViewDataBinding.<GoodsFragmentCarCommitBinding>inflateInternal(inflater, R.layout.goods_fragment_car_commit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsFragmentCarCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsFragmentCarCommitBinding>inflateInternal(inflater, R.layout.goods_fragment_car_commit, null, false, component);
  }

  @Deprecated
  public static GoodsFragmentCarCommitBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (GoodsFragmentCarCommitBinding)bind(component, view, R.layout.goods_fragment_car_commit);
  }
}
