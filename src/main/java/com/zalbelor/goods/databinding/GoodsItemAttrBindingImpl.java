/*
 * Creates the goods attribute item binding. Sixteen view ids map to slots 1 to 16, and mapBindings
 * fills a 17-slot array with the root LinearLayout at slot 0. The constructor casts each slot to
 * its widget type and passes it to the GoodsItemAttrBinding constructor. There are no variables,
 * so rebinding only sets and clears one dirty flag under synchronized(this).
 */
package com.zalbelor.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.BR;
import com.zalbelor.goods.R;

public class GoodsItemAttrBindingImpl extends GoodsItemAttrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_goods_des, 1);
        sViewsWithIds.put(R.id.view_who, 2);
        sViewsWithIds.put(R.id.tv_who, 3);
        sViewsWithIds.put(R.id.tv_guige1, 4);
        sViewsWithIds.put(R.id.tv_guige2, 5);
        sViewsWithIds.put(R.id.view_attr, 6);
        sViewsWithIds.put(R.id.tv_attr_des_new, 7);
        sViewsWithIds.put(R.id.tv_send_address, 8);
        // Each attr_ label is followed by an attr_ _more slot. The constructor casts the label
        // slots to TextView and the _more slots to ImageView, giving four TextView and ImageView
        // pairs across slots 9 to 16.
        sViewsWithIds.put(R.id.attr_name, 9);
        sViewsWithIds.put(R.id.attr_name_more, 10);
        sViewsWithIds.put(R.id.attr_price, 11);
        sViewsWithIds.put(R.id.attr_price_more, 12);
        sViewsWithIds.put(R.id.attr_start, 13);
        sViewsWithIds.put(R.id.attr_start_more, 14);
        sViewsWithIds.put(R.id.attr_wuliu, 15);
        sViewsWithIds.put(R.id.attr_wuliu_more, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GoodsItemAttrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GoodsItemAttrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order. The list opens with
        // slots 9 to 16, then 7, 1, 4, 5, 8 and 3, and ends with the two ConstraintLayouts at
        // slots 6 and 2. If a cast does not match the inflated view's class, it throws
        // ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag ties this instance to the root view,
        // so bind on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately. Until that
        // runs, hasPendingBindings stays true.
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
            // Every variable id is accepted and ignored, because there is nowhere to store one.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
