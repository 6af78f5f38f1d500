/*
 * Typed handle for goods_item_detail_header, pairing a TXCloudVideoView from com.tencent.rtmp.ui
 * with an ImageView named button2. The constructor stores both views once. The static overloads
 * either inflate R.layout.goods_item_detail_header or attach to an existing view, passing
 * DataBindingUtil.getDefaultComponent() whenever no component is given, and
 * GoodsItemDetailHeaderBindingImpl supplies the views.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zalbelor.goods.R;

/**
 * Binding for goods_item_detail_header: the goods video with its play button.
 */
public abstract class GoodsItemDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView button2;

  /**
   * Video surface view from com.tencent.rtmp.ui; this binding only holds the reference and starts
   * no playback.
   */
  @NonNull
  public final TXCloudVideoView txCloudVideo;

  protected GoodsItemDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView button2, TXCloudVideoView txCloudVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.txCloudVideo = txCloudVideo;
  }

  /**
   * Inflates the header and, if attachToRoot is true, adds it to root.
   */
  @NonNull
  public static GoodsItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemDetailHeaderBinding>inflateInternal(inflater, R.layout.goods_item_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate: nothing is attached, and the header root's XML layout params are not
   * applied.
   */
  @NonNull
  @Deprecated
  public static GoodsItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemDetailHeaderBinding>inflateInternal(inflater, R.layout.goods_item_detail_header, null, false, component);
  }

  public static GoodsItemDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding looked up for view with this layout id to GoodsItemDetailHeaderBinding.
   */
  @Deprecated
  public static GoodsItemDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsItemDetailHeaderBinding)bind(component, view, R.layout.goods_item_detail_header);
  }
}
