/*
 * Concrete binding for app_activity_page_type. It keeps the root LinearLayout privately and
 * exposes frameeLayout through the base class. mapBindings finds the frame by id and the root by
 * its tag. After that the binding holds only a dirty flag, which construction and invalidateAll
 * set and executeBindings clears, because there are no variables or observed fields.
 */
package com.zalbelor.meiko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

public class AppActivityPageTypeBindingImpl extends AppActivityPageTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the frame's id to slot 1. Slot 0 is the tagged root.
        sViewsWithIds.put(R.id.frameeLayout, 1);
    }

    public AppActivityPageTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, one for the root and one for the frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppActivityPageTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame goes up to the base class. The root has no public field and is kept in
        // mboundView0.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the frame was found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single flag bit and then asks for a
                // rebind.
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
            // Nothing is bound, so only the flags are reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Declared after the methods but assigned once in the constructor, as a final field must be.
     */
    @NonNull
    private final LinearLayout mboundView0;
}
