/*
 * Typed binding for the goods_activity_detail layout. It exposes public final fields for the
 * header background, action area, app bar, indicator, pagers, state layout, shop image and index
 * text, plus a bindable StoreActions click handler. setClick is abstract, and getClick simply
 * returns mClick. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.goods_activity_detail, using DataBindingUtil's default component when none is passed.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zalbelor.goods.R;
import com.zalbelor.goods.detail.GoodDetailActivity;

import io.mtc.common.widget.MyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class GoodsActivityDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout ViewHeaderBg;

    @NonNull
    public final FrameLayout actionView;

    @NonNull
    public final AppBarLayout appbarlayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final MyViewPager myViewPager;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final ImageView tvAuthShop;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Public and nullable; getClick returns it as is, so it stays null until something assigns it.
     */
    @Bindable
    public GoodDetailActivity.StoreActions mClick;

    /**
     * Stores each view passed in; the local field count goes straight to ViewDataBinding.
     */
    public GoodsActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout ViewHeaderBg, FrameLayout actionView, AppBarLayout appbarlayout,
            MagicIndicator magicIndicator, MyViewPager myViewPager, StateLayout stateLayout,
            ImageView tvAuthShop, TextView tvIndex, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ViewHeaderBg = ViewHeaderBg;
        this.actionView = actionView;
        this.appbarlayout = appbarlayout;
        this.magicIndicator = magicIndicator;
        this.myViewPager = myViewPager;
        this.stateLayout = stateLayout;
        this.tvAuthShop = tvAuthShop;
        this.tvIndex = tvIndex;
        this.viewPager = viewPager;
    }

    /**
     * Abstract; getClick reads mClick only, so whatever an implementation does with click decides
     * what getClick later returns.
     */
    public abstract void setClick(@Nullable GoodDetailActivity.StoreActions click);

    @Nullable
    public GoodDetailActivity.StoreActions getClick() {
        return mClick;
    }

    @NonNull
    public static GoodsActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<GoodsActivityDetailBinding>inflateInternal(inflater, R.layout.goods_activity_detail, null, false, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static GoodsActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates into the given parent, attaching only when attachToRoot is true.
        return ViewDataBinding.<GoodsActivityDetailBinding>inflateInternal(inflater, R.layout.goods_activity_detail, root, attachToRoot, _bindingComponent);
    }

    public static GoodsActivityDetailBinding bind(@NonNull View view) {
        // Binds an existing view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsActivityDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Casts the result of ViewDataBinding.bind for goods_activity_detail to this type.
        return (GoodsActivityDetailBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.goods_activity_detail);
    }
}
