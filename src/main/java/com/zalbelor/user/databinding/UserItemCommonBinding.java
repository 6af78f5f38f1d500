/*
 * Typed holder for the eleven named views of the user_item_common layout and the CommentBean they
 * display. It offers the same inflate and bind factories as the other item bindings. The item is
 * @Bindable and read through getItem. setItem is abstract, so the concrete subclass records the
 * change and schedules a rebind. Every factory resolves to inflateInternal or the inherited bind
 * with R.layout.user_item_common.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.bean.CommentBean;
import com.alvotia.base.ui.widget.NineGridView;

public abstract class UserItemCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivGood;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ConstraintLayout viewOrder;

  /**
   * Holds the bean last passed to setItem. The concrete binding reads it on each binding pass. It
   * is null until the first call.
   */
  @Bindable
  public CommentBean mItem;

  /**
   * Each view argument is taken from the subclass's mapped bindings array and stored as given.
   * _localFieldCount sizes the base class's observable-field tracking.
   */
  public UserItemCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivGood, NineGridView nineGridView, RatingBar ratingBar, TextView tvAction1,
      TextView tvAction2, TextView tvContent, TextView tvPrice, TextView tvStatus, TextView tvTitle,
      TextView tvUser, ConstraintLayout viewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGood = ivGood;
    this.nineGridView = nineGridView;
    this.ratingBar = ratingBar;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.viewOrder = viewOrder;
  }

  /**
   * Implementations store the item in mItem and request a rebind. The views change on the next
   * binding pass, not inside this call.
   */
  public abstract void setItem(@Nullable CommentBean item);

  @Nullable
  public CommentBean getItem() {
    // Returns whatever setItem last stored, or null before the first call.
    return mItem;
  }

  @NonNull
  public static UserItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adapter-style form: root gives layout params, and attachToRoot decides whether the view is
    // added to it. The default component is supplied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the user_item_common layout id, which decides the
    // binding class returned.
    return ViewDataBinding.<UserItemCommonBinding>inflateInternal(inflater, R.layout.user_item_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return ViewDataBinding.<UserItemCommonBinding>inflateInternal(inflater, R.layout.user_item_common, null, false, component);
  }

  public static UserItemCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from user_item_common, otherwise the cast to this type fails.
    return (UserItemCommonBinding)bind(component, view, R.layout.user_item_common);
  }
}
