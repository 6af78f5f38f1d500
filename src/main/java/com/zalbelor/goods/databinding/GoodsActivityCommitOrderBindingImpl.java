/*
 * Concrete binding for the commit order layout. It only locates views by id, because the layout
 * has no expressions, variables or observed fields. After construction, executeBindings does
 * nothing but clear the dirty flags.
 */
package com.zalbelor.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalbelor.goods.R;

public class GoodsActivityCommitOrderBindingImpl extends GoodsActivityCommitOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Eight ids fill slots 1 to 8; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 1);
        sViewsWithIds.put(R.id.fragment, 2);
        sViewsWithIds.put(R.id.line_bottom, 3);
        sViewsWithIds.put(R.id.viewBottom, 4);
        sViewsWithIds.put(R.id.tv_price_hint1, 5);
        sViewsWithIds.put(R.id.tv_price_hint2, 6);
        sViewsWithIds.put(R.id.tv_price_hint3, 7);
        sViewsWithIds.put(R.id.tv_create_action, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Dirty Notifier
    private long mDirtyFlags = -1;

    public GoodsActivityCommitOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GoodsActivityCommitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields. Views go in the parent constructor's parameter order, not slot
        // order; for example, the fragment container is slot 2 yet the first view argument.
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[2]
                , (android.view.View) bindings[3]
                , (com.drake.statelayout.StateLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings used when finding it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole binding as dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no field change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, since no view holds an expression to update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
