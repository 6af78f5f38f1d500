/*
 * Holds final references to thirteen views of the goods_dailog_store_detail_view layout and offers
 * static factories that either inflate that layout or attach to a root that is already inflated.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated twin, which passes the layout id to ViewDataBinding. A concrete
 * subclass finds the views and hands them to the protected constructor, so each field is set once
 * and never reassigned.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alvotia.base.ui.widget.MineItemView;
import com.zalbelor.goods.R;

/**
 * Binding for goods_dailog_store_detail_view: the store introduction sheet.
 */
public abstract class GoodsDailogStoreDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final MineItemView tvAddress;

  @NonNull
  public final MineItemView tvCompanyName;

  @NonNull
  public final MineItemView tvQyZhizi;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MineItemView tvZhizi;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked. The view
   * arguments must arrive in exactly this order, which follows the field names alphabetically
   * rather than their place in the layout. Swapping two arguments of the same type would compile
   * and silently put each view in the other's field.
   */
  protected GoodsDailogStoreDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExit, ProgressBar progress1, ProgressBar progress2, ProgressBar progress3, MineItemView tvAddress, MineItemView tvCompanyName, MineItemView tvQyZhizi, TextView tvScore, TextView tvScore1, TextView tvScore2, TextView tvScore3, TextView tvTitle, MineItemView tvZhizi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExit = ivExit;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvQyZhizi = tvQyZhizi;
    this.tvScore = tvScore;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
    this.tvTitle = tvTitle;
    this.tvZhizi = tvZhizi;
  }

  @NonNull
  public static GoodsDailogStoreDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated top view.
    // With true, the view is also added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDailogStoreDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDailogStoreDetailViewBinding>inflateInternal(inflater, R.layout.goods_dailog_store_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDailogStoreDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the top view gets no layout parameters until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDailogStoreDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsDailogStoreDetailViewBinding>inflateInternal(inflater, R.layout.goods_dailog_store_detail_view, null, false, component);
  }

  public static GoodsDailogStoreDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDailogStoreDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a goods_dailog_store_detail_view inflation; the cast narrows
    // whatever binding ViewDataBinding finds for it.
    return (GoodsDailogStoreDetailViewBinding)bind(component, view, R.layout.goods_dailog_store_detail_view);
  }
}
