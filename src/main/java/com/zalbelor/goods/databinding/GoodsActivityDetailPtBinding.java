/*
 * Declares the view fields and the bindable click value for the layout goods_activity_detail_pt,
 * leaving setClick to a subclass. The constructor only stores the views it is given. Each static
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, the shorter overloads supplying DataBindingUtil.getDefaultComponent() as the
 * component. The result is cast to this type, so the layout must map to a subclass of it.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.R;

public abstract class GoodsActivityDetailPtBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;

    @NonNull
    public final io.mtc.common.widget.MyViewPager myViewPager;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final android.widget.TextView tvIndex;

    @NonNull
    public final android.widget.FrameLayout ViewHeaderBg;

    @NonNull
    public final com.drake.statelayout.StateLayout stateLayout;

    @NonNull
    public final android.widget.FrameLayout actionView;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Written by the subclass's setClick, which also marks it dirty and requests a rebind;
     * assigning this public field directly does neither.
     */
    @Bindable
    public com.zalbelor.goods.detail.GoodPtDetailActivity.ClickActions mClick;

    @Nullable
    public com.zalbelor.goods.detail.GoodPtDetailActivity.ClickActions getClick() {
        return mClick;
    }

    /**
     * _localFieldCount sets how many observable slots the base class tracks;
     * GoodsActivityDetailPtBindingImpl passes 0 because it observes nothing.
     */
    public GoodsActivityDetailPtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout ViewHeaderBg, android.widget.FrameLayout actionView, com.google.android.material.appbar.AppBarLayout appbarlayout, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, io.mtc.common.widget.MyViewPager myViewPager, com.drake.statelayout.StateLayout stateLayout, android.widget.TextView tvIndex, androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ViewHeaderBg = ViewHeaderBg;
        this.actionView = actionView;
        this.appbarlayout = appbarlayout;
        this.magicIndicator = magicIndicator;
        this.myViewPager = myViewPager;
        this.stateLayout = stateLayout;
        this.tvIndex = tvIndex;
        this.viewPager = viewPager;
    }
    public abstract void setClick(@Nullable com.zalbelor.goods.detail.GoodPtDetailActivity.ClickActions Click);

    //static binding methods

    @NonNull
    public static GoodsActivityDetailPtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GoodsActivityDetailPtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (GoodsActivityDetailPtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.goods_activity_detail_pt, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsActivityDetailPtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GoodsActivityDetailPtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must add the
        // returned root view itself.
        return (GoodsActivityDetailPtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.goods_activity_detail_pt, null, false, component);
    }
    public static GoodsActivityDetailPtBinding bind(@NonNull View view) {
        // Binds a view that was already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsActivityDetailPtBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoodsActivityDetailPtBinding) ViewDataBinding.bind(component, view, R.layout.goods_activity_detail_pt);
    }
}
