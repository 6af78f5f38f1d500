/*
 * Holds typed references to the views of the after-sale detail layout and a bindable AfterModel,
 * and offers static factories that inflate or bind that layout through the data binding library.
 * Each factory uses the component it is given, or DataBindingUtil.getDefaultComponent() when none
 * is passed. Each one then calls ViewDataBinding.bind or inflateInternal with
 * R.layout.goods_activity_afer_sale_detail and casts the concrete binding the library returns for
 * that layout id. The subclass fills every view field once through the constructor, so those
 * references stay fixed for the binding's life. Only the model can be swapped later, through
 * setModel.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbelor.goods.R;
import com.zalbelor.goods.after_sales.AfterModel;

public abstract class GoodsActivityAferSaleDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout inputNumberView;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final View line;
    @NonNull
    public final View lineBottom;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout refundMarke;
    @NonNull
    public final TextView tvAction1;
    @NonNull
    public final TextView tvAction2;
    @NonNull
    public final TextView tvAction3;
    @NonNull
    public final TextView tvActionToInput;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvLeft1;
    @NonNull
    public final TextView tvLeft2;
    @NonNull
    public final TextView tvMarkeTip;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvOrderStatusHint;
    @NonNull
    public final LinearLayout tvWuliuRefund;
    @NonNull
    public final LinearLayout tvWuliuRefund1;
    @NonNull
    public final TextView tvleft4;
    @NonNull
    public final LinearLayout viewBottom;
    @NonNull
    public final NestedScrollView viewContent;
    @NonNull
    public final LinearLayout viewTab2;
    /**
     * Current model, returned by getModel. The subclass's setModel writes it, sets a dirty bit and
     * requests a rebind. Assigning the field directly stores the model but updates no view until
     * some other change triggers a bind pass.
     */
    @Bindable
    public AfterModel mModel;

    /**
     * The subclass passes every view already looked up from the inflated hierarchy, in this exact
     * parameter order. _localFieldCount tells the base class how many observable fields the
     * subclass registers listeners for; the subclass shown passes 1.
     */
    public GoodsActivityAferSaleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout inputNumberView,
                                                 ImageView ivTop, View line, View lineBottom, RecyclerView recyclerView,
                                                 LinearLayout refundMarke, TextView tvAction1, TextView tvAction2, TextView tvAction3,
                                                 TextView tvActionToInput, TextView tvCompanyName, TextView tvLeft1, TextView tvLeft2,
                                                 TextView tvMarkeTip, TextView tvOrderStatus, TextView tvOrderStatusHint, LinearLayout tvWuliuRefund,
                                                 LinearLayout tvWuliuRefund1, TextView tvleft4, LinearLayout viewBottom, NestedScrollView viewContent, LinearLayout viewTab2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputNumberView = inputNumberView;
        this.ivTop = ivTop;
        this.line = line;
        this.lineBottom = lineBottom;
        this.recyclerView = recyclerView;
        this.refundMarke = refundMarke;
        this.tvAction1 = tvAction1;
        this.tvAction2 = tvAction2;
        this.tvAction3 = tvAction3;
        this.tvActionToInput = tvActionToInput;
        this.tvCompanyName = tvCompanyName;
        this.tvLeft1 = tvLeft1;
        this.tvLeft2 = tvLeft2;
        this.tvMarkeTip = tvMarkeTip;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderStatusHint = tvOrderStatusHint;
        this.tvWuliuRefund = tvWuliuRefund;
        this.tvWuliuRefund1 = tvWuliuRefund1;
        this.tvleft4 = tvleft4;
        this.viewBottom = viewBottom;
        this.viewContent = viewContent;
        this.viewTab2 = viewTab2;
    }

    /**
     * Same as the two-argument form with the default component.
     */
    public static GoodsActivityAferSaleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsActivityAferSaleDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from the after-sale detail layout. The
        // cast holds because the library chooses the binding class from the layout id passed here.
        return (GoodsActivityAferSaleDetailBinding) bind(component, view, R.layout.goods_activity_afer_sale_detail);
    }

    @NonNull
    public static GoodsActivityAferSaleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root only supplies layout
        // parameters and the caller must add getRoot() itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsActivityAferSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest entry point; it ends in the null-parent, unattached inflate below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsActivityAferSaleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads funnel into inflateInternal with this layout id, which creates the
        // views and their binding in one step.
        return (GoodsActivityAferSaleDetailBinding) inflateInternal(inflater, R.layout.goods_activity_afer_sale_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GoodsActivityAferSaleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attaching, so the root gets no parent layout parameters and
        // stays detached until the caller places it, for example through setContentView.
        return (GoodsActivityAferSaleDetailBinding) inflateInternal(inflater, R.layout.goods_activity_afer_sale_detail, null, false, component);
    }

    @Nullable
    public AfterModel getModel() {
        return mModel;
    }

    /**
     * The subclass implementation stores the model in mModel, marks the model bit dirty and
     * schedules executeBindings.
     */
    public abstract void setModel(@Nullable AfterModel model);
}
