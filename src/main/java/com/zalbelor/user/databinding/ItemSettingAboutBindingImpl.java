/*
 * Binds the settings "about" section: seven rows get click listeners that forward, by index, to
 * the matching SettingActions method, and one row shows the text of the model's cache-size
 * LiveData. Setters and LiveData changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates just the affected views. Bit 0x1
 * marks a cache-size change, 0x2 a new model, 0x4 a new click handler and 0x8 a full refresh.
 */
package com.zalbelor.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.BindingIds;

import ui.click.IndexedClickListener;

public class ItemSettingAboutBindingImpl extends ItemSettingAboutBinding implements IndexedClickListener.ClickCallback {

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
    @NonNull
    private final com.alvotia.base.ui.widget.MineItemView mboundView4;
    @NonNull
    private final com.alvotia.base.ui.widget.MineItemView mboundView5;

    public ItemSettingAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 8 tagged views into an array indexed by their tag
        // number, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSettingAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the cache-size LiveData; bindings index
        // 7 is the cancel-account row and index 6 is the version row.
        super(bindingComponent, root, 1
            , (com.alvotia.base.ui.widget.MineItemView) bindings[7]
            , (com.alvotia.base.ui.widget.MineItemView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alvotia.base.ui.widget.MineItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.alvotia.base.ui.widget.MineItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.alvotia.base.ui.widget.MineItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.alvotia.base.ui.widget.MineItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.alvotia.base.ui.widget.MineItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.viewCancelAccount.setTag(null);
        this.viewVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new IndexedClickListener(this, 7);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // Replaces the all-ones starting flags with just the full-refresh bit, so the first
        // executeBindings attaches the listeners and reads the cache size.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone is enough, since both masks tested in
                // executeBindings include it.
                mDirtyFlags = 0x8L;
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
        // An unknown id leaves everything untouched and returns false.
        if (BindingIds.MSG_BEAN == variableId) {
            setModel((com.zalbelor.user.setup.SettingModel) variable);
        }
        else if (BindingIds.CLICK == variableId) {
            setClick((com.zalbelor.user.setup.SettingActivity.SettingActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalbelor.user.setup.SettingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires the @Bindable change for the model before scheduling the rebind that re-reads its
        // cache size.
        notifyPropertyChanged(BindingIds.MSG_BEAN);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.zalbelor.user.setup.SettingActivity.SettingActions Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in no executeBindings mask: the click path reads mClick when a tap
            // happens, so the new handler takes effect with no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.CLICK);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the cache-size LiveData; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCacheSize((com.alvotia.base.liveData.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCacheSize(com.alvotia.base.liveData.StringLiveData ModelCacheSize, int fieldId) {
        // Only a whole-object change marks 0x1 and returns true; any other fieldId is ignored.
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
        // Flags are copied and cleared under the lock, so a change that arrives while views update
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCacheSizeGet = null;
        com.alvotia.base.liveData.StringLiveData modelCacheSize = null;
        com.zalbelor.user.setup.SettingModel model = mModel;

        // 0xb is 0x8 | 0x2 | 0x1, meaning a refresh, a new model or a cache-size change; for
        // example, a setModel call leaves the flags at 0x2, which passes this test.
        if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.cacheSize
                    modelCacheSize = model.getCacheSize();
                }
                // Passing null when the model or its LiveData is absent drops any earlier
                // observation, so an old model's cache size stops triggering rebinds.
                updateLiveDataRegistration(0, modelCacheSize);


                if (modelCacheSize != null) {
                    // read model.cacheSize.get()
                    modelCacheSizeGet = modelCacheSize.getValue();
                }
        }

        // The listeners are fixed objects, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.viewCancelAccount.setOnClickListener(mCallback7);
            this.viewVersion.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Shows null rather than stale text when the model or its value is missing.
            this.mboundView5.setRightDesc(modelCacheSizeGet);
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



        // With a null click handler every case is a no-op; the ids match the indices given to the
        // listeners in the constructor.
        switch(sourceId) {
            case 7: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.showLogoutDialog();
                }
                break;
            }
            case 5: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.clearCache2();
                }
                break;
            }
            case 6: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.checkForUpdate();
                }
                break;
            }
            case 3: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.openPrivacyPolicy();
                }
                break;
            }
            case 4: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.probeDoubleClickK();
                }
                break;
            }
            case 1: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.openUserAgreement();
                }
                break;
            }
            case 2: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.openHelpCenter();
                }
                break;
            }
        }
    }
    // Listener Stubs
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
