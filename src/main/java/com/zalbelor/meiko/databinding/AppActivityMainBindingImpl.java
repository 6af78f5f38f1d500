/*
 * Concrete binding for app_activity_main. Its static table tells mapBindings to find the view
 * pager and the bottom line by id, while the other four views are found by their binding tags. The
 * constructor then passes the filled array into the base-class fields. With no variables or
 * observed fields, the dirty flag only records that a rebind was requested, and executeBindings
 * just clears it.
 */
package com.zalbelor.meiko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

import io.mtc.common.widget.MyViewPager;

public class AppActivityMainBindingImpl extends AppActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot in the bindings array: myViewPager to 4 and
        // line_bottom to 5. Slots 0 to 3 are filled from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myViewPager, 4);
        sViewsWithIds.put(R.id.line_bottom, 5);
    }

    public AppActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one per bound view. The count must exceed the highest slot used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 is actionMore, 0
        // is the root ConstraintLayout, 5 is lineBottom, 1 is linearLayout, 4 is myViewPager and 2
        // is viewMore.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            , (LinearLayout) bindings[1]
            , (MyViewPager) bindings[4]
            , (FrameLayout) bindings[2]
            );
        // Only the four views found by tag have their tags cleared. myViewPager and lineBottom
        // were found by id and are left as they are.
        this.actionMore.setTag(null);
        this.appMainMotion.setTag(null);
        this.linearLayout.setTag(null);
        this.viewMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, replacing the all-ones start value.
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
            // No view properties are bound here, so only the flags change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
