/*
 * Binds the info settings section: three rows get click listeners that forward, by index, to
 * openBankManager, probeDoubleClickS and openUserAuth on the current SettingActions. Setting the
 * handler marks bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings clears
 * the flags and attaches the listeners only when 0x2 is present.
 */
package com.zalbelor.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.BindingIds;

import ui.click.IndexedClickListener;

public class ItemSettingInfoBindingImpl extends ItemSettingInfoBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.alvotia.base.ui.widget.MineItemView mboundView1;
    @NonNull
    private final com.alvotia.base.ui.widget.MineItemView mboundView2;
    @NonNull
    private final com.alvotia.base.ui.widget.MineItemView mboundView3;

    public ItemSettingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 4 tagged views, the root LinearLayout plus three rows, into an
        // array indexed by tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed-field slots, since the layout binds no LiveData.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alvotia.base.ui.widget.MineItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.alvotia.base.ui.widget.MineItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.alvotia.base.ui.widget.MineItemView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new IndexedClickListener(this, 2);
        mCallback11 = new IndexedClickListener(this, 3);
        mCallback9 = new IndexedClickListener(this, 1);
        // Narrows the all-ones starting flags to 0x2, so the first pass attaches all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.CLICK == variableId) {
            setClick((com.zalbelor.user.setup.SettingActivity.SettingActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.zalbelor.user.setup.SettingActivity.SettingActions Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x1 is tested by no executeBindings branch; clicks read mClick when they happen, so
            // swapping the handler needs no view work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.CLICK);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so a change made during the update
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners never change, so they are attached only on the full-refresh bit set by
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.zalbelor.user.setup.SettingActivity.SettingActions click = mClick;
        // click != null
        clickJavaLangObjectNull = (click) != (null);



        // For example, a tap on the first row arrives as sourceId 1 and calls openBankManager;
        // with mClick null, no case does anything.
        switch(sourceId) {
            case 2: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.probeDoubleClickS();
                }
                break;
            }
            case 3: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.openUserAuth();
                }
                break;
            }
            case 1: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.openBankManager();
                }
                break;
            }
        }
    }
    // Listener Stubs
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Each listener is final and created once, so every rebind reuses the same three objects.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
