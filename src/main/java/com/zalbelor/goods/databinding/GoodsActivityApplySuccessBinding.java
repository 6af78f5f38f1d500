/*
 * Exposes the seven id-bearing views of the apply-success layout as typed fields and provides
 * static factories that inflate or bind that layout. No bindable variable is declared, so the
 * binding itself fills none of these views, and any content has to be set on the fields directly.
 * Every factory falls back to the default component when none is given and passes
 * R.layout.goods_activity_apply_success to the library. The library returns the matching subclass,
 * which is cast here.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.R;

public abstract class GoodsActivityApplySuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvErrorHint;
    @NonNull
    public final TextView tvLeftAction;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRightAction;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvUnit;

    /**
     * The subclass passes 0 for _localFieldCount because it observes nothing, and supplies each
     * view from its mapped slot.
     */
    public GoodsActivityApplySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView ivStatus, TextView tvErrorHint, TextView tvLeftAction,
                                               TextView tvPrice, TextView tvRightAction, TextView tvStatus,
                                               TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.tvErrorHint = tvErrorHint;
        this.tvLeftAction = tvLeftAction;
        this.tvPrice = tvPrice;
        this.tvRightAction = tvRightAction;
        this.tvStatus = tvStatus;
        this.tvUnit = tvUnit;
    }

    /**
     * Uses the default component.
     */
    public static GoodsActivityApplySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsActivityApplySuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated apply-success layout, otherwise the library
        // cannot return this binding type for the cast.
        return (GoodsActivityApplySuccessBinding) bind(component, view, R.layout.goods_activity_apply_success);
    }

    @NonNull
    public static GoodsActivityApplySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsActivityApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the null-parent, unattached overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsActivityApplySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches inflateInternal with this layout id.
        return (GoodsActivityApplySuccessBinding) inflateInternal(inflater, R.layout.goods_activity_apply_success, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GoodsActivityApplySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated root has no parent and stays detached until the caller adds it.
        return (GoodsActivityApplySuccessBinding) inflateInternal(inflater, R.layout.goods_activity_apply_success, null, false, component);
    }
}
