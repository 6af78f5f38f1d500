/*
 * Gives typed access to the user_fragment_collect layout. It holds a FragmentContainerView for the
 * list content and a ConstraintLayout bar below it with a select-all row, its image, a confirm
 * text and a separator view. The public inflate and bind methods add DataBindingUtil's default
 * component and call the component-taking overloads. Those hand the layout id to ViewDataBinding,
 * which builds the concrete subclass and passes the six views in.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalbelor.user.R;

/**
 * Binding for user_fragment_collect: the list container and the bottom select-all bar, with no variables.
 */
public abstract class UserFragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  /**
   * A FragmentContainerView, so the child fragment placed here is managed by the owner's
   * FragmentManager, not by this binding.
   */
  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout selectAll;

  /**
   * Typed as plain View, so callers can only use the general View methods on it.
   */
  @NonNull
  public final View spaceLineView;

  @NonNull
  public final TextView tvSure;

  /**
   * The six parameters run in the same order as the fields, and each is assigned once to the final
   * field of the same name.
   */
  public UserFragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomView, FragmentContainerView containerView, ImageView ivChoose, LinearLayout selectAll, View spaceLineView, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.containerView = containerView;
    this.ivChoose = ivChoose;
    this.selectAll = selectAll;
    this.spaceLineView = spaceLineView;
    this.tvSure = tvSure;
  }

  @NonNull
  public static UserFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. The binding, not the view,
    // is returned.
    return ViewDataBinding.<UserFragmentCollectBinding>inflateInternal(inflater, R.layout.user_fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller places getRoot().
    return ViewDataBinding.<UserFragmentCollectBinding>inflateInternal(inflater, R.layout.user_fragment_collect, null, false, component);
  }

  public static UserFragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from user_fragment_collect; the cast holds because the binding
    // built for that id is of this type.
    return (UserFragmentCollectBinding)bind(component, view, R.layout.user_fragment_collect);
  }
}
