/*
 * Fills the after-sale detail views from the AfterModel's orderDetail LiveData and keeps them
 * current. The constructor maps the inflated hierarchy into a 29-slot array, hands the views to
 * the parent and calls invalidateAll. setModel and invalidateAll set a bit in mDirtyFlags and
 * request a rebind. onFieldChange sets a bit and returns true so the base class schedules one.
 * executeBindings then reads and clears those bits in one locked step and recomputes every value.
 * During each pass it re-registers the observer on the current orderDetail LiveData, so both a new
 * model and a new value posted to that LiveData lead back to executeBindings. Texts come from
 * RefundDetailBean fields, and two logistics rows are shown or hidden depending on whether their
 * numbers are empty.
 */
package com.zalbelor.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalbelor.goods.R;
import com.zalbelor.goods.BR;

public class GoodsActivityAferSaleDetailBindingImpl extends GoodsActivityAferSaleDetailBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by android:id take slots 12 through 28. Slots 0 to 11 go to the views the
        // layout binds expressions to, which mapBindings locates by their tags instead. Each
        // number here must match the index the constructor reads for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewContent, 12);
        sViewsWithIds.put(R.id.iv_top, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.tv_company_name, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.tvLeft1, 17);
        sViewsWithIds.put(R.id.viewTab2, 18);
        sViewsWithIds.put(R.id.tv_left2, 19);
        sViewsWithIds.put(R.id.tvleft4, 20);
        sViewsWithIds.put(R.id.inputNumberView, 21);
        sViewsWithIds.put(R.id.tvActionToInput, 22);
        sViewsWithIds.put(R.id.refundMarke, 23);
        sViewsWithIds.put(R.id.line_bottom, 24);
        sViewsWithIds.put(R.id.viewBottom, 25);
        sViewsWithIds.put(R.id.tvAction1, 26);
        sViewsWithIds.put(R.id.tvAction2, 27);
        sViewsWithIds.put(R.id.tvAction3, 28);
    }

    /**
     * Slot 0, the outermost view of the layout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * These six TextViews receive bound text but have no entry in sViewsWithIds, so they are
     * reachable only here and are not public fields of the parent.
     */
    @NonNull
    private final TextView tvReDeliveryNo;
    @NonNull
    private final TextView tvRefundRemark;
    @NonNull
    private final TextView tvAmount;
    @NonNull
    private final TextView tvCreatedAt;
    @NonNull
    private final TextView tvRefundNo;
    @NonNull
    private final TextView tvDeliveryNo;
    /**
     * Bit 0x1 means the orderDetail value changed, 0x2 means the model was replaced and 0x4 means
     * a full invalidation. The field starts at -1, all bits set, so hasPendingBindings already
     * reports true before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public GoodsActivityAferSaleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots means the highest index, 28, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private GoodsActivityAferSaleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observable is the orderDetail LiveData,
        // tracked as local field 0. The casts must follow the parent constructor's order, for
        // example slot 21 to inputNumberView and slot 11 to tvMarkeTip.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (android.widget.LinearLayout) bindings[18]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, which frees the
        // tag for other use. The same applies to every tagged view below.
        this.rootLayout.setTag(null);
        this.tvReDeliveryNo = (android.widget.TextView) bindings[10];
        this.tvReDeliveryNo.setTag(null);
        this.tvRefundRemark = (android.widget.TextView) bindings[3];
        this.tvRefundRemark.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[4];
        this.tvAmount.setTag(null);
        this.tvCreatedAt = (android.widget.TextView) bindings[5];
        this.tvCreatedAt.setTag(null);
        this.tvRefundNo = (android.widget.TextView) bindings[6];
        this.tvRefundNo.setTag(null);
        this.tvDeliveryNo = (android.widget.TextView) bindings[8];
        this.tvDeliveryNo.setTag(null);
        this.tvMarkeTip.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderStatusHint.setTag(null);
        this.tvWuliuRefund.setTag(null);
        this.tvWuliuRefund1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // Sets 0x4, so the first executeBindings fills every view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x4 alone falls inside the 0x7 mask that
            // triggers a full recompute.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setModel or orderDetail change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id leaves state untouched and returns false.
        if (BR.model == variableId) {
            setModel((com.zalbelor.goods.after_sales.AfterModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalbelor.goods.after_sales.AfterModel Model) {
        // The model is stored before the dirty bit is set so the scheduled pass reads the new one.
        // Nothing compares it with the old model, so setting the same instance still rebinds.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the orderDetail LiveData registered in executeBindings; no other local
        // field exists, and returning false for other ids triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelOrderDetail((androidx.lifecycle.MutableLiveData<com.zalbelor.goods.bean.RefundDetailBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelOrderDetail(androidx.lifecycle.MutableLiveData<com.zalbelor.goods.bean.RefundDetailBean> ModelOrderDetail, int fieldId) {
        // A LiveData change arrives with the field id BR._all; it marks 0x1 and rebinds.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock: a setModel or LiveData change that arrives mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOrderDetailRefundRemark = null;
        androidx.lifecycle.LiveData<com.zalbelor.goods.bean.RefundDetailBean> modelOrderDetail = null;
        java.lang.String modelOrderDetailAmount = null;
        java.lang.String modelOrderDetailCreatedAt = null;
        java.lang.String modelOrderDetailReDeliveryNo = null;
        com.zalbelor.goods.after_sales.AfterModel model = mModel;
        java.lang.String modelOrderDetailDeliveryNo = null;
        java.lang.String modelOrderDetailStatusText = null;
        java.lang.String modelOrderDetailRefuseRemark = null;
        java.lang.String modelOrderDetailRefundNo = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelOrderDetailReDeliveryNoInt2VISIBLEInt0INVISIBLE = 0;
        java.lang.String modelOrderDetailTips = null;
        String modelAmountInRMBAmount = null;
        com.zalbelor.goods.bean.RefundDetailBean modelOrderDetailGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelOrderDetailDeliveryNoInt2VISIBLEInt0INVISIBLE = 0;

        // Any of 0x1, 0x2 or 0x4 recomputes every value, since all texts derive from the same
        // orderDetail value.
        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.orderDetail
                modelOrderDetail = model.getOrderDetail();
            }
            // Called even when the model or its LiveData is null, which drops the observer on any
            // previous orderDetail. The library observes LiveData only once a LifecycleOwner is
            // set on the binding; after that, value changes return through onFieldChange case 0.
            updateLiveDataRegistration(0, modelOrderDetail);


            if (modelOrderDetail != null) {
                // read model.orderDetail.getValue()
                modelOrderDetailGetValue = modelOrderDetail.getValue();
            }


            // Until the LiveData holds a value, every string stays null and both logistics rows
            // end up GONE.
            if (modelOrderDetailGetValue != null) {
                // read model.orderDetail.getValue().refuse_remark
                modelOrderDetailRefuseRemark = modelOrderDetailGetValue.getRefuse_remark();
                // read model.orderDetail.getValue().re_delivery_no
                modelOrderDetailReDeliveryNo = modelOrderDetailGetValue.getRe_delivery_no();
                // read model.orderDetail.getValue().delivery_no
                modelOrderDetailDeliveryNo = modelOrderDetailGetValue.getDelivery_no();
                // read model.orderDetail.getValue().tips
                modelOrderDetailTips = modelOrderDetailGetValue.getTips();
                // read model.orderDetail.getValue().refund_no
                modelOrderDetailRefundNo = modelOrderDetailGetValue.getRefund_no();
                // read model.orderDetail.getValue().refund_remark
                modelOrderDetailRefundRemark = modelOrderDetailGetValue.getRefund_remark();
                // read model.orderDetail.getValue().amount
                modelOrderDetailAmount = modelOrderDetailGetValue.getAmount();
                // read model.orderDetail.getValue().created_at
                modelOrderDetailCreatedAt = modelOrderDetailGetValue.getCreated_at();
                // read model.orderDetail.getValue().status_text
                modelOrderDetailStatusText = modelOrderDetailGetValue.getStatus_text();
            }

            // Prefixes the yen/yuan sign, for example amount "12.50" becomes "¥12.50".
            modelAmountInRMBAmount = "\u00a5" + modelOrderDetailAmount;

            // read TextUtils.isEmpty(model.orderDetail.getValue().re_delivery_no)
            if (dirtyFlags != 0) {
                if (android.text.TextUtils.isEmpty(modelOrderDetailReDeliveryNo)) {
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x20;
                }
            }

            // read TextUtils.isEmpty(model.orderDetail.getValue().re_delivery_no) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxModelOrderDetailReDeliveryNoInt2VISIBLEInt0INVISIBLE = ((android.text.TextUtils.isEmpty(modelOrderDetailReDeliveryNo)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(model.orderDetail.getValue().delivery_no)
            if (dirtyFlags != 0) {
                if (android.text.TextUtils.isEmpty(modelOrderDetailDeliveryNo)) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }

            // read TextUtils.isEmpty(model.orderDetail.getValue().delivery_no) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxModelOrderDetailDeliveryNoInt2VISIBLEInt0INVISIBLE = ((android.text.TextUtils.isEmpty(modelOrderDetailDeliveryNo)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so repeated passes with unchanged data do not reset the views. A null value
            // clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundRemark, modelOrderDetailRefundRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, modelAmountInRMBAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedAt, modelOrderDetailCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReDeliveryNo, modelOrderDetailReDeliveryNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundNo, modelOrderDetailRefundNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryNo, modelOrderDetailDeliveryNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarkeTip, modelOrderDetailRefuseRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, modelOrderDetailStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatusHint, modelOrderDetailTips);
            // A null or empty delivery_no gives GONE, so the row takes no space; a value such as
            // "A123" gives VISIBLE.
            this.tvWuliuRefund.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelOrderDetailDeliveryNoInt2VISIBLEInt0INVISIBLE);
            // Same rule for the second row, driven by re_delivery_no.
            this.tvWuliuRefund1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelOrderDetailReDeliveryNoInt2VISIBLEInt0INVISIBLE);
        }
    }
}
