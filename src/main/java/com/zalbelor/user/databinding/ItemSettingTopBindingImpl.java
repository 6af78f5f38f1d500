/*
 * Connects a SettingModel's four StringLiveData fields and a SettingActions handler to the
 * settings header views. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under a lock, rereads only
 * the model fields whose own bit or a covering bit is set, re-registers their LiveData observers
 * and pushes the values into the views. Taps on four views go through IndexedClickListener
 * instances, whose index selects the SettingActions method in _internalCallbackOnClick.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.BindingIds;

import ui.click.IndexedClickListener;


import io.mtc.common.utils.StringUtils;

public class ItemSettingTopBindingImpl extends ItemSettingTopBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included; only next and line are located by id, at slots 5 and 6, while slots
        // 0 to 4 are tagged views whose tags the constructor clears after lookup.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.next, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.alvotia.base.ui.widget.MineItemView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // oncreate flag(s)
    private long mDirtyFlags = -1;


    public ItemSettingTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, indices 0 to 6, matching the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSettingTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, 0 to 3, one per StringLiveData field handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.alvotia.base.ui.widget.MineItemView) bindings[3]
            , (com.alvotia.base.ui.widget.MineItemView) bindings[4]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.alvotia.base.ui.widget.MineItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBindWx.setTag(null);
        this.tvMobile.setTag(null);
        // Tags the root with this binding so bind() on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback16 = new IndexedClickListener(this, 1);
        mCallback17 = new IndexedClickListener(this, 2);
        mCallback18 = new IndexedClickListener(this, 3);
        mCallback19 = new IndexedClickListener(this, 4);
        // Schedules a first pass that sets listeners and reads every model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is set only here; every read mask (0x51, 0x52, 0x54, 0x58) includes it, so
                // assigning it alone is enough to reread all four fields and also attach the
                // listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set by LiveData changes that have not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BindingIds.MSG_BEAN is the id routed to setModel and CLICK to setClick; any other id
        // returns false so the caller knows no variable was set, and a value of the wrong type
        // throws ClassCastException at the cast.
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
    public void setClick(@Nullable com.zalbelor.user.setup.SettingActivity.SettingActions Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 is in none of the masks tested by executeBindings, so a new handler updates
            // no view; clicks pick up the handler from mClick when they happen.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.CLICK);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.zalbelor.user.setup.SettingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in every field mask, so replacing the model rereads all four fields and
            // moves the observers to the new model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.MSG_BEAN);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // userName, 1 phone, 2 avatar, 3 wxHintText; true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserName(((com.alvotia.base.liveData.StringLiveData) object), fieldId);
            case 1 :
                return onChangeModelPhone(((com.alvotia.base.liveData.StringLiveData) object), fieldId);
            case 2 :
                return onChangeModelAvatar(((com.alvotia.base.liveData.StringLiveData) object), fieldId);
            case 3 :
                return onChangeModelWxHintText(((com.alvotia.base.liveData.StringLiveData) object), fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserName(com.alvotia.base.liveData.StringLiveData ModelUserName, int fieldId) {
        // Only BindingIds.ALL marks the field dirty; any other fieldId returns false and causes no
        // rebind, and the same rule holds for the three methods below.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhone(com.alvotia.base.liveData.StringLiveData ModelPhone, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAvatar(com.alvotia.base.liveData.StringLiveData ModelAvatar, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWxHintText(com.alvotia.base.liveData.StringLiveData ModelWxHintText, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and is handled by a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one model reference even if setModel runs
        // meanwhile.
        com.zalbelor.user.setup.SettingModel model = mModel;
        java.lang.String modelPhoneValue = null;
        java.lang.String modelUserNameValue = null;
        com.alvotia.base.liveData.StringLiveData modelPhone = null;
        java.lang.String modelWxHintTextValue = null;
        com.alvotia.base.liveData.StringLiveData modelUserName = null;
        java.lang.String modelAvatarValue = null;
        com.alvotia.base.liveData.StringLiveData modelAvatar = null;
        com.alvotia.base.liveData.StringLiveData modelWxHintText = null;

        // 0x5f covers bits 0 to 4 and 0x40, so reading is skipped only when just the click bit
        // 0x20 is set.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: a userName change sets 0x1; 0x1 & 0x51 is nonzero but 0x1 & 0x52, 0x54 and
            // 0x58 are zero, so only userName is reread and only mboundView2's right text changes
            // below.
            if ((dirtyFlags & 0x51L) != 0) {

                if (model != null) {
                    // read model.userName
                    modelUserName = model.getUserName();
                }
                // Runs even when modelUserName is null, so slot 0 stops observing the LiveData of
                // a previous model.
                updateLiveDataRegistration(0, modelUserName);


                if (modelUserName != null) {
                    // read model.userName.value
                    modelUserNameValue = modelUserName.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                // read model.phone
                if (model != null) {
                    modelPhone = model.getPhone();
                }
                updateLiveDataRegistration(1, modelPhone);


                // read normalize(model.phone.value)
                modelPhoneValue = StringUtils.normalize(modelPhone != null ? modelPhone.getValue() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                // read model.avatar
                if (model != null) {
                    modelAvatar = model.getAvatar();
                }
                updateLiveDataRegistration(2, modelAvatar);


                if (modelAvatar != null) {
                    // read model.avatar.value
                    modelAvatarValue = modelAvatar.getValue();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                // read model.wxHintText
                if (model != null) {
                    modelWxHintText = model.getWxHintText();
                }
                updateLiveDataRegistration(3, modelWxHintText);


                if (modelWxHintText != null) {
                    // read model.wxHintText.value
                    modelWxHintTextValue = modelWxHintText.getValue();
                }
            }
        }
        // Reloads the avatar for an avatar change, a new model or a full invalidation; a null
        // value is handed to ImageLoader as it is.
        if ((dirtyFlags & 0x54L) != 0) {

            com.alvotia.base.ui.ImageLoader.loadImage(this.avatar, modelAvatarValue);
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.avatar.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback17);
            this.tvBindWx.setOnClickListener(mCallback18);
            this.tvMobile.setOnClickListener(mCallback19);
        }
        // These writes use the same masks as the reads above, so each view is written only when
        // its value was just reread.
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView2.setRightDesc(modelUserNameValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.tvBindWx.setRightDesc(modelWxHintTextValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.tvMobile.setRightDesc(modelPhoneValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickJavaLangObjectNull = false;
        // Copied to a local once so a concurrent setClick cannot change the handler mid-dispatch;
        // with no handler set, taps do nothing.
        com.zalbelor.user.setup.SettingActivity.SettingActions click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // sourceId is the index given to each IndexedClickListener: 1 avatar, 2 mboundView2, 3
            // tvBindWx, 4 tvMobile; any other id falls through without a call.
            switch(sourceId) {
                case 1: {
                    click.pickAvatar();
                    break;
                }
                case 2: {
                    click.editNickName();
                    break;
                }
                case 3: {
                    click.bindWeChat();
                    break;
                }
                case 4: {
                    click.onVersionTapped();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.userName
        flag 1 (0x2L): model.phone
        flag 2 (0x4L): model.avatar
        flag 3 (0x8L): model.wxHintText
        flag 4 (0x10L): model
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
