/*
 * Concrete binding that maps sixteen slots of its layout. Slot 0 is the FrameLayout root, slot 1 a
 * LinearLayout that includes app_ping_header, slot 2 that included binding, and slots 3 to 15 the
 * id'd views. The included AppPingHeaderBinding is watched as local field 0, so a full change in
 * it sets dirty bit 0x1. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to that child. There are no variables, so executeBindings only clears the flags and
 * runs the child's bindings.
 */
package com.zalbelor.meiko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalbelor.meiko.BR;
import com.zalbelor.meiko.R;

public class AppActivityPtNativeBindingImpl extends AppActivityPtNativeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the slot count. setIncludes(1, ...) states that the view in slot 1 contains
        // app_ping_header, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"app_ping_header"},
            new int[] {2},
            new int[] {R.layout.app_ping_header});
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the constructor casts by position. For example, ViewHeaderBg in
        // slot 10 becomes the first view argument and headerTool in slot 11 the sixth.
        sViewsWithIds.put(R.id.contentView, 3);
        sViewsWithIds.put(R.id.smartRefresh, 4);
        sViewsWithIds.put(R.id.appbarlayout, 5);
        sViewsWithIds.put(R.id.tablayout, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.errorView, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.ViewHeaderBg, 10);
        sViewsWithIds.put(R.id.headerTool, 11);
        sViewsWithIds.put(R.id.tool_btn_back, 12);
        sViewsWithIds.put(R.id.search_go_btn, 13);
        sViewsWithIds.put(R.id.tv_search_icon, 14);
        sViewsWithIds.put(R.id.tv_search_1, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppActivityPtNativeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 has to cover the highest slot, 15, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AppActivityPtNativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included header, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (com.zalbelor.meiko.databinding.AppPingHeaderBinding) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout also carried a lookup tag, so it is cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the header to this binding, so a rebind the header requests goes through this one.
        setContainedBinding(this.appPingHeader);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own flag, while 0x1 is kept for header changes, as the
                // flag mapping below shows.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        appPingHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so executing this binding covers
        // both.
        if (appPingHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so that the header's LiveData follows the same lifecycle.
        appPingHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only watched field, and any other id falls through to false.
                return onChangeAppPingHeader((com.zalbelor.meiko.databinding.AppPingHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppPingHeader(com.zalbelor.meiko.databinding.AppPingHeaderBinding AppPingHeader, int fieldId) {
        // Only a change to the whole header (BR._all) marks this binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's bindings in the same pass, after this binding's flags are cleared.
        executeBindingsOn(appPingHeader);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appPingHeader
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
