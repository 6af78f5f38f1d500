/*
 * Concrete binding for the comment list layout. It has no expressions of its own and mainly wires
 * up the included header layout. Invalidation, pending checks, lifecycle owner and execution are
 * all forwarded to that header binding. The stored model is never read by executeBindings, and
 * changes in the header set bit 0 through onFieldChange.
 */
package com.zalbelor.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalbelor.goods.BR;
import com.zalbelor.goods.R;

public class GoodsActivityCommentListBindingImpl extends GoodsActivityCommentListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sizes the include table for 4 slots. Slot 1, the CollapsingToolbarLayout, holds
        // goods_item_header_comment_list, whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"goods_item_header_comment_list"},
            new int[] {2},
            new int[] {R.layout.goods_item_header_comment_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar has only an id, so it is found by id into slot 3.
        sViewsWithIds.put(R.id.appbarlayout, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    // Dirty Notifier
    private long mDirtyFlags = -1;

    public GoodsActivityCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GoodsActivityCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header binding as field 0. Slot 2 is the header binding object and
        // slot 3 is the app bar.
        super(bindingComponent, root, 1
                , (com.zalbelor.goods.databinding.GoodsItemHeaderCommentListBinding) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        );
        // Registers the header as field 0, so its changes come back through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.appHomeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 as the full-invalidation flag, then invalidates the header as well, so
            // both rebind.
            mDirtyFlags = 0x4L;
        }
        appHomeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (appHomeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.zalbelor.goods.comment.ReportModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalbelor.goods.comment.ReportModel Model) {
        // Only stores the model; it does not mark flags or request a rebind, since no view here
        // reads it.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the header, so its LiveData observation follows this
        // screen's lifecycle.
        this.appHomeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppHomeHeader((com.zalbelor.goods.databinding.GoodsItemHeaderCommentListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppHomeHeader(com.zalbelor.goods.databinding.GoodsItemHeaderCommentListBinding AppHomeHeader, int fieldId) {
        // Only a BR._all change marks bit 0; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all flags, then runs any pending bindings of the header through
            // executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appHomeHeader);
    }
}
