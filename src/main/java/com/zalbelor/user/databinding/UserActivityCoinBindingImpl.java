/*
 * Backs UserActivityCoinBinding, whose one observed field is the header binding. Changes in the
 * header set one dirty bit and a full invalidate sets another. executeBindings has no variables of
 * its own to write, so it clears the bits and runs the header's pending bindings. All nine views,
 * the header's binding among them, come from a single mapBindings pass.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.BindingIds;

public class UserActivityCoinBindingImpl extends UserActivityCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the LinearLayout holding the include, 2 headerTool, 3 the
        // header binding, and 4 to 8 the id'd views below. Slots 0 to 2 have no id entry and are
        // found by their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include inside slot 1 uses user_coin_header and lands in slot 3 as a nested binding.
        sIncludes.setIncludes(1, 
            new String[] {"user_coin_header"},
            new int[] {3},
            new int[] {R.layout.user_coin_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefresh, 4);
        sViewsWithIds.put(R.id.appbarlayout, 5);
        sViewsWithIds.put(R.id.tablayout, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.ViewHeaderBg, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    // oncreate flag(s)
    private long mDirtyFlags = -1;


    public UserActivityCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserActivityCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (com.zalbelor.user.databinding.UserCoinHeaderBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.appHome.setTag(null);
        this.headerTool.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the header as local field 0, so its changes reach onFieldChange here.
        setContainedBinding(this.userCoinHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so both bindings rebind on the next pass.
        userCoinHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone also counts: flags of 0 here with a dirty header still
        // give true.
        if (userCoinHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes LiveData with the same owner.
        userCoinHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserCoinHeader(((com.zalbelor.user.databinding.UserCoinHeaderBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeUserCoinHeader(com.zalbelor.user.databinding.UserCoinHeaderBinding UserCoinHeader, int fieldId) {
        // Only a change reported with BindingIds.ALL sets bit 0x1. Any other fieldId returns false
        // and leaves the flags alone.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags clear, so the header's own pending bindings execute within this
        // pass.
        executeBindingsOn(userCoinHeader);
    }
    /* flag mapping
        flag 0 (0x1L): userCoinHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
