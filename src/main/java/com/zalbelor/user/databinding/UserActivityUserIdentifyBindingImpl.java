/*
 * Concrete binding for the identify layout. The public constructor scans the inflated tree into a
 * seventeen-slot array, and the private one casts the slots and hands them to the superclass in
 * its parameter order. With no variables or expressions, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single dirty bit. No view is ever updated after
 * construction.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;

public class UserActivityUserIdentifyBindingImpl extends UserActivityUserIdentifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the sixteen view ids to slots 1 through 16, leaving slot 0 for the root. For
        // example, R.id.etCardId goes to slot 8, which becomes the EditText passed as etCardId.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.unidentifiedLayout, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.etName, 5);
        sViewsWithIds.put(R.id.view4, 6);
        sViewsWithIds.put(R.id.temp_tv_2, 7);
        sViewsWithIds.put(R.id.etCardId, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.btnConfirm, 10);
        sViewsWithIds.put(R.id.textView9, 11);
        sViewsWithIds.put(R.id.identifiedLayout, 12);
        sViewsWithIds.put(R.id.temp_tv_4, 13);
        sViewsWithIds.put(R.id.tvRealName, 14);
        sViewsWithIds.put(R.id.temp_tv_3, 15);
        sViewsWithIds.put(R.id.tvCardId, 16);
    }
    /**
     * Starts with all bits set, so the binding reports pending work before invalidateAll narrows
     * the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserActivityUserIdentifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 covers the root in slot 0 plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UserActivityUserIdentifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the superclass parameters, not the slot numbers: bindings[10]
        // is btnConfirm, bindings[8] is etCardId and bindings[5] is etName. Exchanging two entries
        // of the same type compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            );
        // The root is the only slot with no entry in sViewsWithIds, and only its tag is cleared
        // after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first rebind.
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
            // This is true whenever any bit is set, which holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because the layout binds no data.
            mDirtyFlags = 0;
        }
    }
}
