/*
 * Concrete binding for app_activity_main_new. mapBindings finds the view pager by id and the other
 * four views by their binding tags, and the constructor hands the resulting array to the
 * base-class fields in the order they are declared. The only state is a dirty flag, which
 * construction and invalidateAll set and executeBindings clears.
 */
package com.zalbelor.meiko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

import io.mtc.common.widget.MyViewPager;

public class AppActivityMainNewBindingImpl extends AppActivityMainNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only myViewPager is found by id, into slot 4. Slots 0 to 3 are filled from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myViewPager, 4);
    }

    public AppActivityMainNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexed 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppActivityMainNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping from slot to argument: 3 is actionMore, 0 is the MotionLayout root, 1 is
        // linearLayout, 4 is myViewPager and 2 is viewMore.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (MotionLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (MyViewPager) bindings[4]
            , (FrameLayout) bindings[2]
            );
        // Clears the tags only on the four views that were located by tag, and leaves the id-found
        // pager alone.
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
                // One flag bit is enough because the binding has nothing else to track.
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
            // Clearing the flags is all there is to execute, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
