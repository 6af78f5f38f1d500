/*
 * Binds the app_fragment_home_new layout; its only work at bind time is keeping the included
 * header binding up to date. The constructor maps 17 slots, stores the views, registers the header
 * as a child binding and calls invalidateAll. Each executeBindings then clears the flags and runs
 * the header's bindings. There are no variables, listeners or observed fields, so mDirtyFlags only
 * records that a rebind was requested.
 */
package com.zalbelor.meiko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalbelor.meiko.R;

public class AppFragmentHomeNewBindingImpl extends AppFragmentHomeNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds an include of app_home_header whose binding lands in slot 2; the 17 matches
        // the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"app_home_header"},
            new int[] {2},
            new int[] {R.layout.app_home_header});
        // Views found by id fill slots 3 to 16, while slots 0 and 1 are the root and the tagged
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefresh, 3);
        sViewsWithIds.put(R.id.appbarlayout, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.search_recyclerView, 7);
        sViewsWithIds.put(R.id.search_title, 8);
        sViewsWithIds.put(R.id.search_go_btn, 9);
        sViewsWithIds.put(R.id.tv_search_icon, 10);
        sViewsWithIds.put(R.id.tv_search_1, 11);
        sViewsWithIds.put(R.id.tv_search_edt, 12);
        sViewsWithIds.put(R.id.search_view_right, 13);
        sViewsWithIds.put(R.id.search_iv_right, 14);
        sViewsWithIds.put(R.id.search_view_right1, 15);
        sViewsWithIds.put(R.id.search_iv_right1, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Kept private, so callers cannot reach the header's views through this class.
     */
    @Nullable
    private final com.zalbelor.meiko.databinding.AppHomeHeaderBinding mboundView11;

    public AppFragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AppFragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Clearing the tags on the root and slot 1 removes the markers mapBindings used to locate
        // them.
        this.appHome.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zalbelor.meiko.databinding.AppHomeHeaderBinding) bindings[2];
        // Registering the header as a child ties its rebinds to this binding's.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Schedules the first pass, which runs the header's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set and simply marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        // The header is invalidated too, so its own bindings run on the next pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the header counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and the returned value is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header's lifecycle-aware bindings share it.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing of its own to bind, so the flags are cleared without being read.
            mDirtyFlags = 0;
        }
        // The header's bindings run on every pass.
        executeBindingsOn(mboundView11);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
