/*
 * Keeps typed references to the nine id-bearing views of the comment layout, among them three
 * RatingBars, a RecyclerView and an ImageFilterView, together with a bindable ReportModel. Static
 * factories inflate or bind R.layout.goods_activity_comment through the data binding library.
 * Factories without a component fall back to DataBindingUtil.getDefaultComponent() and cast
 * whatever the library returns for that layout id. The view fields are set once in the
 * constructor, and afterwards only the model changes, through the abstract setModel.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbelor.goods.R;
import com.zalbelor.goods.comment.ReportModel;

public abstract class GoodsActivityCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView ivGoods;
    @NonNull
    public final TextView ivPicTitle;
    @NonNull
    public final RatingBar ratingBar1;
    @NonNull
    public final RatingBar ratingBar2;
    @NonNull
    public final RatingBar ratingBar3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsUnitPrice;
    /**
     * Model as last stored by the setModel implementation; getModel returns this field as is.
     */
    @Bindable
    public ReportModel mModel;

    /**
     * The concrete subclass supplies each view in this parameter order along with the number of
     * fields it observes.
     */
    public GoodsActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageFilterView ivGoods, TextView ivPicTitle, RatingBar ratingBar1,
                                          RatingBar ratingBar2, RatingBar ratingBar3, RecyclerView recyclerView,
                                          TextView tvConfirm, TextView tvGoodsName, TextView tvGoodsUnitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoods = ivGoods;
        this.ivPicTitle = ivPicTitle;
        this.ratingBar1 = ratingBar1;
        this.ratingBar2 = ratingBar2;
        this.ratingBar3 = ratingBar3;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsUnitPrice = tvGoodsUnitPrice;
    }

    /**
     * Uses the default component.
     */
    public static GoodsActivityCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated comment layout for the library to return this
        // binding type.
        return (GoodsActivityCommentBinding) bind(component, view, R.layout.goods_activity_comment);
    }

    @NonNull
    public static GoodsActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds
        // getRoot() itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the null-parent, unattached overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches inflateInternal with this layout id.
        return (GoodsActivityCommentBinding) inflateInternal(inflater, R.layout.goods_activity_comment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GoodsActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root has no parent and stays detached until the caller places it, for example
        // through setContentView.
        return (GoodsActivityCommentBinding) inflateInternal(inflater, R.layout.goods_activity_comment, null, false, component);
    }

    @Nullable
    public ReportModel getModel() {
        // Returns whatever mModel holds, possibly null.
        return mModel;
    }

    /**
     * The concrete subclass decides how a new model reaches the views; null is allowed.
     */
    public abstract void setModel(@Nullable ReportModel model);
}
