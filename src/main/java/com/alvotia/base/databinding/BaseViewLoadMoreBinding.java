/*
 * Holds the seven views of base_view_load_more as final fields. These are a ConstraintLayout and
 * two LinearLayouts named for the end, fail and loading states, plus a ProgressBar and three
 * TextViews. A subclass supplies the views once through the constructor. Every inflate overload
 * ends in inflateInternal with the layout id. The shorter overloads add the default binding
 * component, and when no parent is given they inflate with a null root and no attachment. The bind
 * overloads wrap a view already inflated from the same layout.
 */
package com.alvotia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alvotia.base.R;

public abstract class BaseViewLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loadMoreLoadEndView;

  @NonNull
  public final LinearLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Each view is stored once and the fields are final, so a binding never points at views from
   * another inflation.
   */
  public BaseViewLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadMoreLoadEndView, LinearLayout loadMoreLoadFailView,
      LinearLayout loadMoreLoadingView, ProgressBar loadingProgress, TextView loadingText,
      TextView tvHint, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvHint = tvHint;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static BaseViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this passes a null root and attachToRoot false through the component
    // overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, and root and attachToRoot pass straight to the inflater. If
    // attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<BaseViewLoadMoreBinding>inflateInternal(inflater, R.layout.base_view_load_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used by the shorter overload, this inflates detached with the component given by the caller.
    return ViewDataBinding.<BaseViewLoadMoreBinding>inflateInternal(inflater, R.layout.base_view_load_more, null, false, component);
  }

  public static BaseViewLoadMoreBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseViewLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds, so the cast holds only for views from
    // base_view_load_more.
    return (BaseViewLoadMoreBinding)bind(component, view, R.layout.base_view_load_more);
  }
}
