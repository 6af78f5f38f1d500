/*
 * Declares the typed view holder for app_item_hone_goods: an ImageFilterView named imageFilter and
 * four TextViews, tvAmount, tvPrice, tvTag and tvTitle. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an inflated view. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. No variable is declared, so callers fill every view through these public fields.
 */
package com.zalbelor.meiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

/**
 * Binding for app_item_hone_goods: a goods card.
 */
public abstract class AppItemHoneGoodsBinding extends ViewDataBinding {
  /**
   * ImageFilterView comes from the ConstraintLayout utils widget package, not from the platform
   * ImageView.
   */
  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView imageFilter;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTag;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views arrive in the order imageFilter, tvAmount, tvPrice, tvTag, tvTitle. All but the first
   * share the TextView type, so a subclass that swaps two of them still compiles and shows text in
   * the wrong place.
   */
  protected AppItemHoneGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.utils.widget.ImageFilterView imageFilter,
      android.widget.TextView tvAmount,
      android.widget.TextView tvPrice,
      android.widget.TextView tvTag,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFilter = imageFilter;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only contributes layout parameters, and the caller adds the
   * returned view.
   */
  @NonNull
  public static AppItemHoneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemHoneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppItemHoneGoodsBinding>inflateInternal(inflater, R.layout.app_item_hone_goods, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemHoneGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemHoneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppItemHoneGoodsBinding>inflateInternal(inflater, R.layout.app_item_hone_goods, null, false, component);
  }

  /**
   * The view must come from app_item_hone_goods, since the two-argument bind casts its result to
   * this type.
   */
  public static AppItemHoneGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemHoneGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppItemHoneGoodsBinding)bind(component, view, R.layout.app_item_hone_goods);
  }
}
