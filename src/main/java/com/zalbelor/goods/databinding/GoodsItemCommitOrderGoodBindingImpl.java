/*
 * Fills one item row from a CommitResponseBean. setData stores the bean, raises bit 0x1 and
 * schedules a pass. invalidateAll raises bit 0x2 instead. executeBindings snapshots and clears the
 * bits under the instance lock; if either bit is set, it reads store, goods, price and attribute
 * values from the bean and writes them all to the row's views. Every pass recomputes every value,
 * so a pass started by either bit leaves the views consistent with the current bean.
 */
package com.zalbelor.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.BR;
import com.zalbelor.goods.R;

public class GoodsItemCommitOrderGoodBindingImpl extends GoodsItemCommitOrderGoodBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 go to the ids; slot 0 is the root, hence ten slots below.
        sViewsWithIds.put(R.id.ivStoreLogo, 1);
        sViewsWithIds.put(R.id.tv_store_name, 2);
        sViewsWithIds.put(R.id.iv_goods, 3);
        sViewsWithIds.put(R.id.tv_goods_name, 4);
        sViewsWithIds.put(R.id.tv_goods_unit_price, 5);
        sViewsWithIds.put(R.id.tv_attr_des, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.viewRemark, 8);
        sViewsWithIds.put(R.id.tv_remark, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GoodsItemCommitOrderGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = root plus nine ids; adjust together with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GoodsItemCommitOrderGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order maps to slots 3, 1, 6, 4, 5, 7, 9, 2, 8; for example ivGoods is slot 3 and
        // ivStoreLogo slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Root LinearLayout from slot 0, its mapping tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass even before any data is set, so texts begin as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, separate from the 0x1 data bit; the 0x3 mask in
                // executeBindings catches both.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is handled, and the value is cast without a check, so any other object type
        // throws ClassCastException. Other ids return false to signal they were not applied.
        if (BR.data == variableId) {
            setData((com.zalbelor.goods.bean.CommitResponseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalbelor.goods.bean.CommitResponseBean Data) {
        // The field is stored before the flag is raised, so the scheduled pass reads the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about BR.data, then schedules the pass that updates the views.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and reset under the lock: a setData arriving during the pass raises fresh bits for
        // a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so a null bean or null store leads to null texts and images below.
        com.zalbelor.goods.bean.CommitResponseBean data = mData;
        com.zalbelor.goods.bean.Store dataStore = null;
        java.lang.String dataStoreStoreName = null;
        java.lang.String dataStoreStoreLogo = null;
        java.lang.String dataGoodsName = null;
        java.lang.String dataGoodsMasterImage = null;
        java.lang.String stringValueOfDataGoodsPrice = null;
        java.lang.String stringValueOfDataTotalPrice = null;
        java.lang.String attrDes = null;

        // 0x1 from setData or 0x2 from invalidateAll both lead to the same full recompute.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a bean present, the prices get their prefixes by string concatenation; for
                // example, a goods price of 12.5 becomes the currency sign followed by 12.5.
                if (data != null) {
                    // read data.store
                    dataStore = data.getStore();
                    // read data.goods_name
                    dataGoodsName = data.getGoods_name();
                    // read data.goods_master_image
                    dataGoodsMasterImage = data.getGoods_master_image();
                    // "￥" + data.goods_price
                    stringValueOfDataGoodsPrice = "￥" + data.getGoods_price();
                    // "小计：¥" + data.total_price
                    stringValueOfDataTotalPrice = "小计：¥" + data.getTotal_price();
                    // each tier "name x num"
                    java.lang.StringBuilder sb = new java.lang.StringBuilder();
                    // A null attribute list leaves the builder empty, so the attribute text
                    // becomes an empty string, not null.
                    if (data.getAttr() != null) {
                        for (com.zalbelor.goods.bean.AttrCommit a : data.getAttr()) {
                            // Two spaces go between entries but none before the first: attributes
                            // (M, 2) and (L, 1) give "M x2  L x1".
                            if (sb.length() > 0) sb.append("  ");
                            sb.append(a.getName()).append(" x").append(a.getNum());
                        }
                    }
                    // An empty list also gives an empty string.
                    attrDes = sb.toString();
                }
                // Store fields are read only when the bean has a store; otherwise logo and name
                // stay null.
                if (dataStore != null) {
                    // read data.store.store_name
                    dataStoreStoreName = dataStore.getStore_name();
                    // read data.store.store_logo
                    dataStoreStoreLogo = dataStore.getStore_logo();
                }
        }
        // Same mask, so views are written only on a pass that recomputed the values, null ones
        // included.
        if ((dirtyFlags & 0x3L) != 0) {
            // Image loading goes through the base module's loader with the string read from the
            // bean.
            com.alvotia.base.ui.ImageLoader.loadImage(this.ivStoreLogo, dataStoreStoreLogo);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, dataStoreStoreName);
            com.alvotia.base.ui.ImageLoader.loadImage(this.ivGoods, dataGoodsMasterImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, dataGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsUnitPrice, stringValueOfDataGoodsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttrDes, attrDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfDataTotalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
