/*
 * Binds the goods detail layout: the constructor maps the inflated view tree into an array, passes
 * the views to the superclass fields and wraps the included bottom-action layout as a child
 * binding. The only bindable value, click, is stored by setClick and recorded as a bit in
 * mDirtyFlags. executeBindings later reads and clears those bits under the object lock and
 * forwards click into the child. Invalidation, the pending check and the lifecycle owner are
 * passed on to the child as well, so both refresh in the same pass.
 */
package com.zalbelor.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.BR;
import com.zalbelor.goods.R;
import com.zalbelor.goods.detail.GoodDetailActivity;

public class GoodsActivityDetailBindingImpl extends GoodsActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the view in slot 1 (actionView) hosts the included layout, whose binding
        // is stored at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"goods_bottom_action"},
            new int[] {3},
            new int[] {R.layout.goods_bottom_action});
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are found by their
        // binding tags and slot 3 through the include, so they are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 4);
        sViewsWithIds.put(R.id.appbarlayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.tvIndex, 7);
        sViewsWithIds.put(R.id.tvAuthShop, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
        sViewsWithIds.put(R.id.myViewPager, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.zalbelor.goods.databinding.GoodsBottomActionBinding mboundView1;

    /**
     * Bit 0x1 means click changed and 0x2 means refresh everything; the starting all-ones value is
     * overwritten with 0x2 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public GoodsActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GoodsActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (io.mtc.common.widget.MyViewPager) bindings[10]
            , (com.drake.statelayout.StateLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.ViewHeaderBg.setTag(null);
        this.actionView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zalbelor.goods.databinding.GoodsBottomActionBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x2 alone already passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child also counts as pending, even when this binding's own flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false so the caller knows it was not applied.
        if (BR.click == variableId) {
            setClick((GoodDetailActivity.StoreActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable GoodDetailActivity.StoreActions Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setClick that lands during this pass sets a new bit
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalbelor.goods.detail.GoodDetailActivity.StoreActions click = mClick;

        // Example: straight after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // child receives click, which is null if setClick was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setClick(click);
        }
        // Runs the child's own pending work now, after it has been handed click.
        executeBindingsOn(mboundView1);
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
