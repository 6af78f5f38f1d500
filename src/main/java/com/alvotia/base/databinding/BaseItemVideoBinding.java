/*
 * Gives typed access to the five views of the base_item_video layout: two ImageFilterView images,
 * a RoundedImageView and two TextViews. A subclass passes the views to the constructor, which
 * keeps them in final fields for the life of the binding. Every inflate overload ends in
 * inflateInternal with the base_item_video layout id. The shorter overloads fill in the default
 * binding component, and when no parent is given they inflate with a null root and no attachment.
 * The bind overloads wrap a view that was already inflated from the same layout.
 */
package com.alvotia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvotia.base.R;

public abstract class BaseItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivAvator;

  @NonNull
  public final ImageFilterView ivStatus;

  @NonNull
  public final RoundedImageView ivVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  public BaseItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivAvator, ImageFilterView ivStatus, RoundedImageView ivVideo, TextView tvName,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.ivStatus = ivStatus;
    this.ivVideo = ivVideo;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static BaseItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the call on to the component overload, which uses a null parent and attachToRoot
    // false, so the tree is returned detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, and root and attachToRoot go straight to the inflater. If
    // attachToRoot is true, the tree is added to root, and the returned binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<BaseItemVideoBinding>inflateInternal(inflater, R.layout.base_item_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseItemVideoBinding>inflateInternal(inflater, R.layout.base_item_video, null, false, component);
  }

  public static BaseItemVideoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, so the cast holds only
    // for a view inflated from base_item_video.
    return (BaseItemVideoBinding)bind(component, view, R.layout.base_item_video);
  }
}
