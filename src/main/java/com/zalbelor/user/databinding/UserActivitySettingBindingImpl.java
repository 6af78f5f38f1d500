/*
 * Implements the settings screen binding, which forwards a SettingModel and a SettingActions
 * handler into four included item layouts placed inside secondLayout. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object lock, and requests a rebind. executeBindings
 * later copies and clears those bits, pushes only the values whose bits were set, and then flushes
 * each include's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * fan out to the same four includes, so the children stay in step with this parent.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalbelor.user.R;
import com.zalbelor.user.BindingIds;

public class UserActivitySettingBindingImpl extends UserActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: 0 is the root, 1 is firstLayout, 2 is secondLayout, 3 to 6 are the
        // includes, and 7 and 8 are the two views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include names, slot numbers and layout ids are matched by position, and all four sit
        // inside the view in slot 2.
        sIncludes.setIncludes(2, 
            new String[] {"item_setting_top", "item_setting_info", "item_setting_about", "item_setting_account"},
            new int[] {3, 4, 5, 6},
            new int[] {com.zalbelor.user.R.layout.item_setting_top, com.zalbelor.user.R.layout.item_setting_info,
                com.zalbelor.user.R.layout.item_setting_about, com.zalbelor.user.R.layout.item_setting_account});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.downloadLayout, 7);
        sViewsWithIds.put(R.id.loadPb, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout firstLayout;
    @NonNull
    private final android.widget.LinearLayout secondLayout;
    @Nullable
    private final com.zalbelor.user.databinding.ItemSettingTopBinding topBinding;
    @Nullable
    private final com.zalbelor.user.databinding.ItemSettingInfoBinding infoBinding;
    @Nullable
    private final com.zalbelor.user.databinding.ItemSettingAccountBinding accountBinding;

    public UserActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    private UserActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 stands for the viewAbout include, which is the only child
        // whose changes reach onFieldChange, at index 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (io.netopen.hotbitmapgg.library.view.RingProgressBar) bindings[8]
            , (com.zalbelor.user.databinding.ItemSettingAboutBinding) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both LinearLayouts are located by tag rather than id, and their tags are cleared once
        // they are stored.
        this.firstLayout = (android.widget.LinearLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[2];
        this.secondLayout.setTag(null);
        this.topBinding = (com.zalbelor.user.databinding.ItemSettingTopBinding) bindings[3];
        // Each include is registered as a child of this binding. viewAbout is held in the parent
        // class, so it is registered from that field after the other three.
        setContainedBinding(this.topBinding);
        this.infoBinding = (com.zalbelor.user.databinding.ItemSettingInfoBinding) bindings[4];
        setContainedBinding(this.infoBinding);
        this.accountBinding = (com.zalbelor.user.databinding.ItemSettingAccountBinding) bindings[6];
        setContainedBinding(this.accountBinding);
        setContainedBinding(this.viewAbout);
        setRootTag(root);
        // Runs only after every field is set, because invalidateAll dereferences all four include
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 3 alone matches both masks in executeBindings,
                // since 0x8 & 0xc and 0x8 & 0xa are both nonzero, so every value is pushed again.
                mDirtyFlags = 0x8L;
        }
        topBinding.invalidateAll();
        infoBinding.invalidateAll();
        viewAbout.invalidateAll();
        accountBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; failing that, any include with work pending makes this
        // binding pending.
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (viewAbout.hasPendingBindings()) {
            return true;
        }
        if (accountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model is registered under BindingIds.MSG_BEAN, not under a model id.
        if (BindingIds.MSG_BEAN == variableId) {
            setModel((com.zalbelor.user.setup.SettingModel) variable);
        }
        else if (BindingIds.CLICK == variableId) {
            setClick((com.zalbelor.user.setup.SettingActivity.SettingActions) variable);
        }
        else {
            // Any id other than MSG_BEAN or CLICK leaves both fields untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalbelor.user.setup.SettingModel Model) {
        // The field is written before the flag is raised, while executeBindings clears the flags
        // before it reads the field. A value set during a pass is therefore either read by that
        // pass or leaves a flag for the next one.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of BindingIds.MSG_BEAN are told of the change before the rebind is requested.
        notifyPropertyChanged(BindingIds.MSG_BEAN);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.zalbelor.user.setup.SettingActivity.SettingActions Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 2 selects only the click branch: 0x4 & 0xc is nonzero and 0x4 & 0xa is zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.CLICK);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include receives the same owner as this binding.
        topBinding.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
        viewAbout.setLifecycleOwner(lifecycleOwner);
        accountBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the viewAbout include passed to the parent constructor; any other
                // index returns false.
                return onChangeViewAbout((com.zalbelor.user.databinding.ItemSettingAboutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAbout(com.zalbelor.user.databinding.ItemSettingAboutBinding ViewAbout, int fieldId) {
        // Only a change reported as BindingIds.ALL marks flag 0. Flag 0 only makes hasPendingBindings
        // true, since neither mask below tests it.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during this pass raises
            // fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalbelor.user.setup.SettingModel model = mModel;
        com.zalbelor.user.setup.SettingActivity.SettingActions click = mClick;
        // Mask 0xc covers flags 2 and 3, so a new click handler or a full invalidate sends the
        // handler to all four includes.
        if ((dirtyFlags & 0xcL) != 0) {
            topBinding.setClick(click);
            infoBinding.setClick(click);
            accountBinding.setClick(click);
            this.viewAbout.setClick(click);
        }
        // Mask 0xa covers flags 1 and 3, and only the top and about includes take the model. For
        // example, after setModel alone dirtyFlags is 0x2, so 0x2 & 0xc is 0 and only this block
        // runs.
        if ((dirtyFlags & 0xaL) != 0) {
            topBinding.setModel(model);
            this.viewAbout.setModel(model);
        }
        // Runs whatever dirtyFlags held, so each include flushes changes of its own even when
        // nothing was pushed to it here.
        executeBindingsOn(topBinding);
        executeBindingsOn(infoBinding);
        executeBindingsOn(viewAbout);
        executeBindingsOn(accountBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAbout
        flag 1 (0x2L): model
        flag 2 (0x4L): click
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
