/*
 * Exposes the sixteen views of the user_activity_user_identify layout as typed final fields, among
 * them two EditText inputs and three ConstraintLayout containers. Static inflate overloads create
 * the hierarchy, and bind overloads wrap a view already inflated from it. All of them route
 * through the ViewDataBinding base helpers with R.layout.user_activity_user_identify, and
 * DataBindingUtil's default component is used when none is given. The concrete subclass built by
 * those helpers calls the constructor with the views it found.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;

public abstract class UserActivityUserIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etCardId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ConstraintLayout identifiedLayout;

  @NonNull
  public final TextView tempTv2;

  @NonNull
  public final TextView tempTv3;

  @NonNull
  public final TextView tempTv4;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final ConstraintLayout unidentifiedLayout;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  /**
   * The parameters are in alphabetical field order, not layout order. For example, btnConfirm
   * comes first here but sits in slot 10 of the subclass's bindings array. Since most arguments
   * share the TextView type, a misordered call would compile and wire the wrong view.
   */
  public UserActivityUserIdentifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, EditText etCardId, EditText etName,
      ConstraintLayout identifiedLayout, TextView tempTv2, TextView tempTv3, TextView tempTv4,
      TextView textView3, TextView textView9, TextView title, ConstraintLayout top, TextView tvCardId,
      TextView tvRealName, ConstraintLayout unidentifiedLayout, View view2, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etCardId = etCardId;
    this.etName = etName;
    this.identifiedLayout = identifiedLayout;
    this.tempTv2 = tempTv2;
    this.tempTv3 = tempTv3;
    this.tempTv4 = tempTv4;
    this.textView3 = textView3;
    this.textView9 = textView9;
    this.title = title;
    this.top = top;
    this.tvCardId = tvCardId;
    this.tvRealName = tvRealName;
    this.unidentifiedLayout = unidentifiedLayout;
    this.view2 = view2;
    this.view4 = view4;
  }

  @NonNull
  public static UserActivityUserIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    // This path has no parent, so the returned root is not attached and gets no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityUserIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout params for the root even if attachToParent is
    // false. When attachToParent is true, the root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityUserIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Each inflate overload ends here, and the layout id decides which binding class is produced.
    return ViewDataBinding.<UserActivityUserIdentifyBinding>inflateInternal(inflater, R.layout.user_activity_user_identify, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityUserIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityUserIdentifyBinding>inflateInternal(inflater, R.layout.user_activity_user_identify, null, false, component);
  }

  public static UserActivityUserIdentifyBinding bind(@NonNull View view) {
    // Use this on a view already inflated from user_activity_user_identify. The result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityUserIdentifyBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (UserActivityUserIdentifyBinding)bind(component, view, R.layout.user_activity_user_identify);
  }
}
