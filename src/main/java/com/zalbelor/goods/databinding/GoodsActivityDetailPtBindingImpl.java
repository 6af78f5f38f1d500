/*
 * Binds the layout goods_activity_detail_pt in the same way as the detail binding. Ten view slots
 * are mapped at construction and the included goods_bottom_action_pt layout becomes a child
 * binding at slot 3. The single click value flows from setClick through mDirtyFlags to the child
 * during executeBindings. Invalidation, pending checks and the lifecycle owner are forwarded to
 * the child so both stay in step.
 */
package com.zalbelor.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.BR;
import com.zalbelor.goods.R;
import com.zalbelor.goods.detail.GoodPtDetailActivity;

public class GoodsActivityDetailPtBindingImpl extends GoodsActivityDetailPtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, one fewer than the detail layout because there is no ImageView; the include
        // sits inside slot 1 and its binding takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"goods_bottom_action_pt"},
            new int[] {3},
            new int[] {R.layout.goods_bottom_action_pt});
        // Slots 4 to 9 are found by view id; slots 0 to 2 carry binding tags that the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 4);
        sViewsWithIds.put(R.id.appbarlayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.tvIndex, 7);
        sViewsWithIds.put(R.id.magic_indicator, 8);
        sViewsWithIds.put(R.id.myViewPager, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.zalbelor.goods.databinding.GoodsBottomActionPtBinding mboundView1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public GoodsActivityDetailPtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GoodsActivityDetailPtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (io.mtc.common.widget.MyViewPager) bindings[9]
            , (com.drake.statelayout.StateLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.ViewHeaderBg.setTag(null);
        this.actionView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zalbelor.goods.databinding.GoodsBottomActionPtBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Queues the first pass, which pushes click, null until set, into the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views are rebound on the next pass even if
        // click has not changed.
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            // The cast throws ClassCastException if the value is not a ClickActions.
            setClick((GoodPtDetailActivity.ClickActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable GoodPtDetailActivity.ClickActions Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // notifyPropertyChanged informs observers of click, and requestRebind schedules
        // executeBindings to forward it.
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
        // Swap to zero under the lock; setters running meanwhile set bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalbelor.goods.detail.GoodPtDetailActivity.ClickActions click = mClick;

        // Example: a call to setClick leaves the flags at 0x1, 0x1 & 0x3 is nonzero, and the child
        // gets the new ClickActions.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setClick(click);
        }
        // Runs after the child's setClick so the child's pass already sees the new value.
        executeBindingsOn(mboundView1);
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
