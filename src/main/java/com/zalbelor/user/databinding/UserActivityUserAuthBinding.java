/*
 * Exposes the views of the user_activity_user_auth layout as typed final fields. It also offers
 * static entry points that either inflate that layout or attach to a view already built from it.
 * Every inflate and bind overload ends in the ViewDataBinding base helpers with
 * R.layout.user_activity_user_auth, and DataBindingUtil's default component fills in when the
 * caller passes none. The concrete subclass that those helpers create supplies the view references
 * to the constructor.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;

public abstract class UserActivityUserAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final FrameLayout top;

  /**
   * The int count is forwarded to the base class untouched. The views are stored exactly as
   * passed, so a caller must hand them in the order the parameters list them, since several share
   * the TextView type and a swap would still compile.
   */
  public UserActivityUserAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ImageView imageView2, TextView textView14, TextView textView15,
      TextView textView17, TextView textView8, FrameLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imageView2 = imageView2;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView8 = textView8;
    this.top = top;
  }

  @NonNull
  public static UserActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent and does not attach, so the caller adds the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths end here. The layout id is what ties the returned object to this binding
    // type.
    return ViewDataBinding.<UserActivityUserAuthBinding>inflateInternal(inflater, R.layout.user_activity_user_auth, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityUserAuthBinding>inflateInternal(inflater, R.layout.user_activity_user_auth, null, false, component);
  }

  /**
   * The base bind result is cast to this type, so view must be the root of a
   * user_activity_user_auth hierarchy.
   */
  public static UserActivityUserAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityUserAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityUserAuthBinding)bind(component, view, R.layout.user_activity_user_auth);
  }
}
