/*
 * Fills the order detail screen from the OrderDetailBean held in the model's LiveData. Dirty bits
 * track what changed: 0x1 for the LiveData, 0x2 for the model and 0x4 for a full invalidation.
 * setModel and LiveData updates set these bits and request a rebind. executeBindings then takes a
 * snapshot of the bits and clears them. It reads the bean, registers the LiveData in observable
 * slot 0, and writes text and visibility to the views. Section visibility depends on the order
 * status (zero, four, or greater than one) and on whether the delivery time is empty.
 */
package com.zalbelor.goods.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zalbelor.goods.BR;
import com.zalbelor.goods.R;
import com.zalbelor.goods.bean.OrderDetailBean;
import com.zalbelor.goods.order_detail.OrderDetailModel;

public class GoodsActivityOrderDetailBindingImpl extends GoodsActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are found by ID at indices 19 to 39. Indices 0 to 18 are views found
        // by their binding tags.
        sViewsWithIds.put(R.id.stateLayout, 19);
        sViewsWithIds.put(R.id.viewContent, 20);
        sViewsWithIds.put(R.id.iv_top, 21);
        sViewsWithIds.put(R.id.tv_order_status_hint, 22);
        sViewsWithIds.put(R.id.line, 23);
        sViewsWithIds.put(R.id.top_view, 24);
        sViewsWithIds.put(R.id.iv_location, 25);
        sViewsWithIds.put(R.id.tv_tag, 26);
        sViewsWithIds.put(R.id.ivStoreLogo, 27);
        sViewsWithIds.put(R.id.tv_company_name, 28);
        sViewsWithIds.put(R.id.tv_push_time, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
        sViewsWithIds.put(R.id.viewOrderCopy, 31);
        sViewsWithIds.put(R.id.moreMsgShowView, 32);
        sViewsWithIds.put(R.id.line_bottom, 33);
        sViewsWithIds.put(R.id.viewBottom, 34);
        sViewsWithIds.put(R.id.price_1, 35);
        sViewsWithIds.put(R.id.price_2, 36);
        sViewsWithIds.put(R.id.tvAction1, 37);
        sViewsWithIds.put(R.id.tvAction2, 38);
        sViewsWithIds.put(R.id.tvAction3, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    private long mDirtyFlags = -1L;
    public GoodsActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 40 covers indices 0 through 39 from both the tag lookup and the ID
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private GoodsActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is slot 0, which holds the bean LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.drake.statelayout.StateLayout) bindings[19]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate this view once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.price3.setTag(null);
        this.tvAddress.setTag(null);
        this.tvMobile.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderStatus.setTag(null);
        // Tags the root so that bind on this view can later find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which falls inside the 0x7 mask that executeBindings checks, so
                // every view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.model == variableId) {
            setModel((com.zalbelor.goods.order_detail.OrderDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalbelor.goods.order_detail.OrderDetailModel Model) {
        // The field is stored before the dirty bit and the rebind request, so the next pass reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the LiveData that executeBindings registers, so its changes arrive here.
            case 0 :
                return onChangeModelOrderDetailBean((androidx.lifecycle.MutableLiveData<com.zalbelor.goods.bean.OrderDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOrderDetailBean(androidx.lifecycle.MutableLiveData<com.zalbelor.goods.bean.OrderDetailBean> ModelOrderDetailBean, int fieldId) {
        // A LiveData change is reported as BR._all. Returning true after setting 0x1 lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change made during this pass sets fresh
        // bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderStatusCn = null;
        java.lang.String freightMoneyText = null;
        java.lang.String createdAt = null;
        java.lang.String receiveTel = null;
        java.lang.String fullAddress = null;
        java.lang.String totalPrice = null;
        java.lang.String totalPriceText = null;
        java.lang.String deliveryTime = null;
        java.lang.String orderNo = null;
        java.lang.String receiveName = null;
        java.lang.String payTime = null;
        java.lang.String paymentNameCn = null;
        java.lang.String receiptTime = null;
        int statusZeroVisibility = 0;
        int statusFourVisibility = 0;
        int statusAboveOneVisibility = 0;
        int deliveryTimeVisibility = 0;
        OrderDetailModel model = mModel;

        // Any of the model, LiveData or full-invalidation bits causes every value to be
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<OrderDetailBean> modelOrderDetailBean = null;
            OrderDetailBean modelOrderDetailBeanGetValue = null;
            int orderStatus = 0;
            java.lang.String freightMoney = null;
            java.lang.String receiveArea = null;
            java.lang.String receiveAddress = null;

            if (model != null) {
                // read model.orderDetailBean
                modelOrderDetailBean = model.getOrderDetailBean();
            }
            // Runs even when the LiveData is null, so slot 0 follows the current model's LiveData
            // and a null value drops the earlier one.
            updateLiveDataRegistration(0, modelOrderDetailBean);

            if (modelOrderDetailBean != null) {
                // read model.orderDetailBean.getValue()
                modelOrderDetailBeanGetValue = modelOrderDetailBean.getValue();
            }

            // With no bean, the strings stay null and orderStatus stays 0. Status zero then
            // applies and the delivery time counts as empty.
            if (modelOrderDetailBeanGetValue != null) {
                orderStatus = modelOrderDetailBeanGetValue.getOrder_status();
                freightMoney = modelOrderDetailBeanGetValue.getFreight_money();
                createdAt = modelOrderDetailBeanGetValue.getCreated_at();
                orderStatusCn = modelOrderDetailBeanGetValue.getOrder_status_cn();
                receiveArea = modelOrderDetailBeanGetValue.getReceive_area();
                receiveTel = modelOrderDetailBeanGetValue.getReceive_tel();
                receiveAddress = modelOrderDetailBeanGetValue.getReceive_address();
                totalPrice = modelOrderDetailBeanGetValue.getTotal_price();
                deliveryTime = modelOrderDetailBeanGetValue.getDelivery_time();
                orderNo = modelOrderDetailBeanGetValue.getOrder_no();
                receiveName = modelOrderDetailBeanGetValue.getReceive_name();
                payTime = modelOrderDetailBeanGetValue.getPay_time();
                paymentNameCn = modelOrderDetailBeanGetValue.getPayment_name_cn();
                receiptTime = modelOrderDetailBeanGetValue.getReceipt_time();
            }

            boolean statusIsZero = (orderStatus == 0);
            boolean statusIsFour = (orderStatus == 4);
            // For example, status 2, 3 or 4 shows both sections that use statusAboveOneVisibility,
            // while 0 or 1 hides them.
            boolean statusAboveOne = (orderStatus > 1);
            // For example, freightMoney "12.00" becomes "¥12.00".
            freightMoneyText = ("¥" + (freightMoney));
            // Area and address are joined without a separator: "AreaX" and "Street 5" give
            // "AreaXStreet 5".
            fullAddress = (receiveArea + (receiveAddress));
            totalPriceText = ("¥" + (totalPrice));
            // TextUtils.isEmpty treats both null and "" as empty, and either one hides the
            // delivery time row.
            boolean deliveryTimeEmpty = TextUtils.isEmpty(deliveryTime);

            if((dirtyFlags & 0x7L) != 0) {
                if(statusIsZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(statusIsFour) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(statusAboveOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(deliveryTimeEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // A hidden section uses GONE, so it also takes up no space in the layout.
            statusZeroVisibility = (statusIsZero ? View.VISIBLE : View.GONE);
            statusFourVisibility = (statusIsFour ? View.VISIBLE : View.GONE);
            statusAboveOneVisibility = (statusAboveOne ? View.VISIBLE : View.GONE);
            deliveryTimeVisibility = (deliveryTimeEmpty ? View.GONE : View.VISIBLE);
        }
        // All bound views are written together, because every value depends on the same bean.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, payTime);
            // This row and mboundView9 share one visibility, so they always show or hide together.
            this.mboundView11.setVisibility(statusAboveOneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, paymentNameCn);
            this.mboundView13.setVisibility(deliveryTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, deliveryTime);
            this.mboundView15.setVisibility(statusFourVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, receiptTime);
            this.mboundView17.setVisibility(statusZeroVisibility);
            // This view shows the total with the ¥ prefix, while price3 further down gets the raw
            // total.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, totalPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, freightMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, createdAt);
            this.mboundView9.setVisibility(statusAboveOneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price3, totalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, fullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, receiveTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, receiveName);
            // Shows the status text as the bean gives it, separate from the numeric status that
            // drives visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, orderStatusCn);
        }
    }
}
