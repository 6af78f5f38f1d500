/*
 * Declares the typed view holder for the item_setting_top layout: five views (a CircleImageView
 * avatar, a divider view, an arrow image and two MineItemView rows) plus two bindable variables, a
 * SettingActions handler and a SettingModel. Subclasses implement the two setters, while the
 * getters here return the mClick and mModel fields those setters write. The static inflate and
 * bind factories all resolve through R.layout.item_setting_top, so the layout id decides which
 * concrete binding is created.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.setup.SettingActivity;
import com.zalbelor.user.setup.SettingModel;
import com.alvotia.base.ui.widget.MineItemView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSettingTopBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView next;

  @NonNull
  public final MineItemView tvBindWx;

  @NonNull
  public final MineItemView tvMobile;

  /**
   * Written by the subclass's setClick; the subclass reads it at tap time to route clicks.
   */
  @Bindable
  public SettingActivity.SettingActions mClick;

  /**
   * Written by the subclass's setModel and may be null, because setModel accepts null.
   */
  @Bindable
  public SettingModel mModel;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of
   * observable slots the subclass tracks, four in ItemSettingTopBindingImpl.
   */
  public ItemSettingTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, View line, ImageView next, MineItemView tvBindWx,
      MineItemView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.line = line;
    this.next = next;
    this.tvBindWx = tvBindWx;
    this.tvMobile = tvMobile;
  }

  /**
   * Implementations store the handler and schedule a rebind rather than touching views at once.
   */
  public abstract void setClick(@Nullable SettingActivity.SettingActions click);

  @Nullable
  public SettingActivity.SettingActions getClick() {
    return mClick;
  }

  public abstract void setModel(@Nullable SettingModel model);

  @Nullable
  public SettingModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the new view is not added to it.
   */
  @NonNull
  public static ItemSettingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingTopBinding>inflateInternal(inflater, R.layout.item_setting_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSettingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingTopBinding>inflateInternal(inflater, R.layout.item_setting_top, null, false, component);
  }

  /**
   * The view must have been inflated from item_setting_top for the returned binding to match this
   * type.
   */
  public static ItemSettingTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingTopBinding)bind(component, view, R.layout.item_setting_top);
  }
}
