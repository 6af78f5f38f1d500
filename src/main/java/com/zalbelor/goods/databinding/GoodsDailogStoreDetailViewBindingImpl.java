/*
 * Builds the store detail binding from an inflated view tree. A static table gives each view id a
 * slot, mapBindings fills a 14-slot array in one walk of the tree, and the constructor casts the
 * slots into the base class fields. With no variables or observed fields, binding state is a
 * single dirty flag: invalidateAll sets it and requests a rebind, and executeBindings only clears
 * it.
 */
package com.zalbelor.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.BR;
import com.zalbelor.goods.R;

public class GoodsDailogStoreDetailViewBindingImpl extends GoodsDailogStoreDetailViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 come from this table. Slot 0 is the root LinearLayout, which has no entry
        // and is read into mboundView0. The 14 given to mapBindings is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_exit, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
        sViewsWithIds.put(R.id.progress1, 4);
        sViewsWithIds.put(R.id.tv_score1, 5);
        sViewsWithIds.put(R.id.progress2, 6);
        sViewsWithIds.put(R.id.tv_score2, 7);
        sViewsWithIds.put(R.id.progress3, 8);
        sViewsWithIds.put(R.id.tv_score3, 9);
        sViewsWithIds.put(R.id.tv_company_name, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.tv_zhizi, 12);
        sViewsWithIds.put(R.id.tv_qy_zhizi, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GoodsDailogStoreDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GoodsDailogStoreDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, ivExit comes
        // first from slot 2, while tvTitle comes near the end from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (com.alvotia.base.ui.widget.MineItemView) bindings[11]
            , (com.alvotia.base.ui.widget.MineItemView) bindings[10]
            , (com.alvotia.base.ui.widget.MineItemView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.alvotia.base.ui.widget.MineItemView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag records this instance on the
        // root view, so a later bind on that root returns this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1, so the first pending-bindings pass runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for every id and stores nothing, since this binding has no variable
            // fields.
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
