/*
 * Binds a form layout to a ShopAuthModel whose fields are StringLiveData or BooleanLiveData, in
 * both directions. Model fields are pushed into the views by executeBindings, and text typed into
 * seven EditTexts is pushed back into the model by inverse listeners. A single long bit mask,
 * mDirtyFlags, is shared by every path and decides which views executeBindings refreshes. LiveData
 * change handlers, setModel and invalidateAll set bits in that mask and schedule a rebind.
 * Clicking the view in slot 13 calls the model's checkAgreement. The constructor must run
 * invalidateAll so that the first pass attaches the text watchers and the click listener.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;

import ui.click.IndexedClickListener;

import com.zalbelor.goods.BR;
import com.zalbelor.goods.R;


/**
 * Implements ClickCallback so that the IndexedClickListener built in the constructor can call back
 * into _internalCallbackOnClick on this binding.
 */
public class GoodActivityShopAuthBindingImpl extends GoodActivityShopAuthBinding implements IndexedClickListener.ClickCallback {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 16 to 30 of the bindings array, for views that have an id
        // but no binding expression. Slots 0 to 15 are filled by mapBindings from the binding tags
        // placed in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lef0, 16);
        sViewsWithIds.put(R.id.lef1, 17);
        sViewsWithIds.put(R.id.lef2, 18);
        sViewsWithIds.put(R.id.lef3, 19);
        sViewsWithIds.put(R.id.lef4, 20);
        sViewsWithIds.put(R.id.lef5, 21);
        sViewsWithIds.put(R.id.lef6, 22);
        sViewsWithIds.put(R.id.lef7, 23);
        sViewsWithIds.put(R.id.view_line12, 24);
        sViewsWithIds.put(R.id.lef8, 25);
        sViewsWithIds.put(R.id.tvTip, 26);
        sViewsWithIds.put(R.id.ivSample, 27);
        sViewsWithIds.put(R.id.tvSample, 28);
        sViewsWithIds.put(R.id.tv1, 29);
        sViewsWithIds.put(R.id.tv2, 30);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the model's store_refuse_info text, and executeBindings hides it with GONE when that
     * text is null or empty.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Only receives mCallback9 as its click listener, which executeBindings attaches when the
     * 0x4000 bit is set.
     */
    @NonNull
    private final ConstraintLayout mboundView13;
    /**
     * Built once in the constructor with this binding and source id 1, then attached to
     * mboundView13 during the first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // listeners
    private InverseBindingListener edt0androidTextAttrChanged = new InverseBindingListener() {
        // Runs each time edt0's text changes, through the watcher attached in executeBindings. It
        // copies the current text into model.name and does nothing if the model or its name field
        // is null. setValue makes the LiveData notify observers, so onFieldChange slot 5 marks the
        // 0x20 bit and edt0 is set again. TextViewBindingAdapter.setText returns early when the
        // text is unchanged, so this round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of model.name.getValue
            //         is model.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edt0);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.zalbelor.goods.auth.ShopAuthModel model = mModel;
            // model.name != null
            boolean modelNameJavaLangObjectNull = false;
            // model.name
            com.alvotia.base.liveData.StringLiveData modelName = null;


            // The model is read once into a local, so a concurrent setModel cannot swap it between
            // this null check and its use.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelName = model.getName();

                modelNameJavaLangObjectNull = (modelName) != (null);
                if (modelNameJavaLangObjectNull) {




                    // The String cast is a no-op because getTextString already returns a String.
                    modelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edt1androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as edt0's listener, but copies edt1's text into model.mobile, which is
        // observed in slot 6 with bit 0x40.
        @Override
        public void onChange() {
            // Inverse of model.mobile.getValue
            //         is model.mobile.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edt1);
            // localize variables for thread safety
            // model.mobile != null
            boolean modelMobileJavaLangObjectNull = false;
            // model.mobile
            com.alvotia.base.liveData.StringLiveData modelMobile = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.zalbelor.goods.auth.ShopAuthModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMobile = model.getMobile();

                modelMobileJavaLangObjectNull = (modelMobile) != (null);
                if (modelMobileJavaLangObjectNull) {




                    modelMobile.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edt2androidTextAttrChanged = new InverseBindingListener() {
        // Copies edt2's text into model.id_card, observed in slot 12 with bit 0x1000. Nothing is
        // written when the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of model.id_card.getValue
            //         is model.id_card.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edt2);
            // localize variables for thread safety
            // model.id_card
            com.alvotia.base.liveData.StringLiveData modelIdCard = null;
            // model.id_card != null
            boolean modelIdCardJavaLangObjectNull = false;
            // model
            com.zalbelor.goods.auth.ShopAuthModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelIdCard = model.getId_card();

                modelIdCardJavaLangObjectNull = (modelIdCard) != (null);
                if (modelIdCardJavaLangObjectNull) {




                    modelIdCard.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edt3androidTextAttrChanged = new InverseBindingListener() {
        // Copies edt3's text into model.store_company_name, observed in slot 3 with bit 0x8.
        @Override
        public void onChange() {
            // Inverse of model.store_company_name.getValue
            //         is model.store_company_name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edt3);
            // localize variables for thread safety
            // model.store_company_name != null
            boolean modelStoreCompanyNameJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.store_company_name
            com.alvotia.base.liveData.StringLiveData modelStoreCompanyName = null;
            // model
            com.zalbelor.goods.auth.ShopAuthModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelStoreCompanyName = model.getStore_company_name();

                modelStoreCompanyNameJavaLangObjectNull = (modelStoreCompanyName) != (null);
                if (modelStoreCompanyNameJavaLangObjectNull) {




                    modelStoreCompanyName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edt5androidTextAttrChanged = new InverseBindingListener() {
        // Copies edt5's text into model.store_description, observed in slot 11 with bit 0x800.
        @Override
        public void onChange() {
            // Inverse of model.store_description.getValue
            //         is model.store_description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edt5);
            // localize variables for thread safety
            // model.store_description != null
            boolean modelStoreDescriptionJavaLangObjectNull = false;
            // model.store_description
            com.alvotia.base.liveData.StringLiveData modelStoreDescription = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.zalbelor.goods.auth.ShopAuthModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelStoreDescription = model.getStore_description();

                modelStoreDescriptionJavaLangObjectNull = (modelStoreDescription) != (null);
                if (modelStoreDescriptionJavaLangObjectNull) {




                    modelStoreDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edt6androidTextAttrChanged = new InverseBindingListener() {
        // Copies edt6's text into model.store_name, observed in slot 8 with bit 0x100.
        @Override
        public void onChange() {
            // Inverse of model.store_name.getValue
            //         is model.store_name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edt6);
            // localize variables for thread safety
            // model.store_name != null
            boolean modelStoreNameJavaLangObjectNull = false;
            // model.store_name
            com.alvotia.base.liveData.StringLiveData modelStoreName = null;
            // model
            com.zalbelor.goods.auth.ShopAuthModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelStoreName = model.getStore_name();

                modelStoreNameJavaLangObjectNull = (modelStoreName) != (null);
                if (modelStoreNameJavaLangObjectNull) {




                    modelStoreName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edt9androidTextAttrChanged = new InverseBindingListener() {
        // Copies edt9's text into model.store_address, observed in slot 0 with bit 0x1. edt4 and
        // edt7 have no such listener, so edits in them never reach the model.
        @Override
        public void onChange() {
            // Inverse of model.store_address.getValue
            //         is model.store_address.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edt9);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.store_address
            com.alvotia.base.liveData.StringLiveData modelStoreAddress = null;
            // model
            com.zalbelor.goods.auth.ShopAuthModel model = mModel;
            // model.store_address != null
            boolean modelStoreAddressJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelStoreAddress = model.getStore_address();

                modelStoreAddressJavaLangObjectNull = (modelStoreAddress) != (null);
                if (modelStoreAddressJavaLangObjectNull) {




                    modelStoreAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The bindings array has 31 slots, indexes 0 to 30, which covers both the tagged views and the
     * id-mapped views in sViewsWithIds.
     */
    public GoodActivityShopAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private GoodActivityShopAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 13 is the number of LiveData observer slots. It matches localFieldIds 0 to 12
        // in onFieldChange and the registration indexes used in executeBindings.
        super(bindingComponent, root, 13
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[24]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // leak into app code that reads view tags.
        this.edt0.setTag(null);
        this.edt1.setTag(null);
        this.edt2.setTag(null);
        this.edt3.setTag(null);
        this.edt4.setTag(null);
        this.edt5.setTag(null);
        this.edt6.setTag(null);
        this.edt7.setTag(null);
        this.edt9.setTag(null);
        this.imageShow.setTag(null);
        this.ivCheck.setTag(null);
        this.ivSample1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.tvConfirm.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback9 = new IndexedClickListener(this, 1);
        // Marks the 0x4000 bit and schedules the first executeBindings. Without this call the text
        // watchers and the click listener would never be attached.
        invalidateAll();
    }

    /**
     * Assigns 0x4000 instead of OR-ing it in, which replaces the initial all-ones value of
     * mDirtyFlags. Every refresh mask in executeBindings contains 0x4000, so a full pass re-reads
     * every field and also attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still pending. Right after construction this is
            // true, because of the 0x4000 bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is recognised. Any other id leaves the binding untouched and
        // returns false, so callers can tell that the variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((com.zalbelor.goods.auth.ShopAuthModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalbelor.goods.auth.ShopAuthModel Model) {
        // The field is assigned outside the lock. The lock only guards the dirty mask.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2000 is part of every per-field mask (0x6001 through 0x7000) but not of the
            // 0x4000-only listener block. Changing the model therefore re-reads and re-registers
            // all thirteen fields without attaching the watchers again.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding, for any layout that binds to it as a bindable
        // property.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot. Slot n was registered in executeBindings and maps to dirty
        // bit 1 shifted left by n, for example slot 5 (name) to 0x20 and slot 12 (id_card) to
        // 0x1000. Returning true tells the binding base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStoreAddress((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 1 :
                return onChangeModelImage((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 2 :
                return onChangeModelActionText((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 3 :
                return onChangeModelStoreCompanyName((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 4 :
                return onChangeModelStoreRefuseInfo((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 5 :
                return onChangeModelName((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 6 :
                return onChangeModelMobile((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 7 :
                return onChangeModelMainGoods((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 8 :
                return onChangeModelStoreName((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 9 :
                return onChangeModelCheck((com.alvotia.base.liveData.BooleanLiveData) object, fieldId);
            case 10 :
                return onChangeModelAddressCity((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 11 :
                return onChangeModelStoreDescription((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 12 :
                return onChangeModelIdCard((com.alvotia.base.liveData.StringLiveData) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Each of the thirteen handlers below reacts only to BR._all, which is what a LiveData change
     * is reported as, and then sets its own bit. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeModelStoreAddress(com.alvotia.base.liveData.StringLiveData ModelStoreAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImage(com.alvotia.base.liveData.StringLiveData ModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelActionText(com.alvotia.base.liveData.StringLiveData ModelActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStoreCompanyName(com.alvotia.base.liveData.StringLiveData ModelStoreCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStoreRefuseInfo(com.alvotia.base.liveData.StringLiveData ModelStoreRefuseInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(com.alvotia.base.liveData.StringLiveData ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMobile(com.alvotia.base.liveData.StringLiveData ModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMainGoods(com.alvotia.base.liveData.StringLiveData ModelMainGoods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStoreName(com.alvotia.base.liveData.StringLiveData ModelStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only handler that receives a BooleanLiveData. Its bit 0x200 drives the drawable shown in
     * ivCheck.
     */
    private boolean onChangeModelCheck(com.alvotia.base.liveData.BooleanLiveData ModelCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAddressCity(com.alvotia.base.liveData.StringLiveData ModelAddressCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStoreDescription(com.alvotia.base.liveData.StringLiveData ModelStoreDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIdCard(com.alvotia.base.liveData.StringLiveData ModelIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the mask and clears it under the lock. Any change that arrives
        // during this pass sets fresh bits in mDirtyFlags, and those bits schedule another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStoreAddressGetValue = null;
        com.alvotia.base.liveData.StringLiveData modelActionText = null;
        int modelCheckBooleanTrueR_drawableBase_ic_choose_task_y1RDrawableBase_ic_choose_task_n = 0;
        java.lang.String modelStoreCompanyNameGetValue = null;
        android.graphics.drawable.Drawable modelCheckBooleanTrueIvCheckAndroidDrawableGetDrawableIvCheckGetContextR_drawableBase_ic_choose_task_y1IvCheckAndroidDrawableGetDrawableIvCheckGetContextR_drawableBase_ic_choose_task_n = null;
        java.lang.String modelAddressCityGetValue = null;
        int imageIvSampleVISIBLEIvSampleINVISIBLE = 0;
        java.lang.String modelMobileGetValue = null;
        com.zalbelor.goods.auth.ShopAuthModel model = mModel;
        java.lang.String modelStoreNameGetValue = null;
        java.lang.String modelActionTextGetValue = null;
        java.lang.String modelStoreRefuseInfoGetValue = null;
        int modelStoreRefuseInfoGetValueIsEmptyVISIBLEGONE = 0;
        java.lang.String modelStoreDescriptionGetValue = null;
        int modelImageGetValueIsEmptyGONEVISIBLE = 0;
        com.alvotia.base.liveData.StringLiveData modelStoreName = null;
        com.alvotia.base.liveData.StringLiveData modelMobile = null;
        java.lang.String modelImageGetValue = null;
        com.alvotia.base.liveData.BooleanLiveData modelCheck = null;
        java.lang.String modelIdCardGetValue = null;
        com.alvotia.base.liveData.StringLiveData modelImage = null;
        com.alvotia.base.liveData.StringLiveData modelStoreRefuseInfo = null;
        com.alvotia.base.liveData.StringLiveData modelAddressCity = null;
        com.alvotia.base.liveData.StringLiveData modelName = null;
        java.lang.String modelNameGetValue = null;
        java.lang.String modelMainGoodsGetValue = null;
        com.alvotia.base.liveData.StringLiveData modelMainGoods = null;
        com.alvotia.base.liveData.StringLiveData modelStoreCompanyName = null;
        boolean modelImageGetValueJavaLangStringNull = false;
        com.alvotia.base.liveData.StringLiveData modelStoreDescription = null;
        com.alvotia.base.liveData.StringLiveData modelIdCard = null;
        boolean modelCheckSafeUnbox = false;
        com.alvotia.base.liveData.StringLiveData modelStoreAddress = null;
        boolean modelStoreRefuseInfoGetValueIsEmpty = false;
        java.lang.Boolean modelCheckGetValue = null;

        // 0x7fff covers bits 0x1 to 0x4000, meaning every field bit plus the model and
        // full-invalidate bits. The higher bits are only ever set on the local copy below.
        if (((dirtyFlags & 0x7fffL) != 0)) {


            // Each field block runs when its own bit, the model bit 0x2000 or the full bit 0x4000
            // is set. For example, a name change alone gives 0x20, which matches only the 0x6020
            // block, so every other field keeps its previous view value.
            if (((dirtyFlags & 0x6001L) != 0)) {

                    if (model != null) {
                        // read model.store_address
                        modelStoreAddress = model.getStore_address();
                    }
                    // This runs even when the model is null, so passing null drops the observer
                    // left over from a previous model. Observing the current LiveData keeps
                    // onFieldChange firing for it.
                    updateLiveDataRegistration(0, modelStoreAddress);


                    if (modelStoreAddress != null) {
                        // read model.store_address.getValue
                        modelStoreAddressGetValue = modelStoreAddress.getValue();
                    }
            }
            // TextUtils.isEmpty treats both null and "" as empty. With no model, or an empty image
            // string, imageShow becomes GONE and ivSample1 becomes VISIBLE. With a non-empty
            // string, imageShow is VISIBLE and ivSample1 is INVISIBLE, so it still takes up its
            // space.
            if (((dirtyFlags & 0x6002L) != 0)) {

                    if (model != null) {
                        // read model.image
                        modelImage = model.getImage();
                    }
                    updateLiveDataRegistration(1, modelImage);


                    if (modelImage != null) {
                        // read model.image.getValue
                        modelImageGetValue = modelImage.getValue();
                    }


                    // read TextUtils.isEmpty(model.image.getValue)
                    modelImageGetValueJavaLangStringNull = android.text.TextUtils.isEmpty(modelImageGetValue);
                // The bits set here mark which branch of the image condition was taken. They are
                // set only on the local snapshot and never reach mDirtyFlags.
                if((dirtyFlags & 0x6002L) != 0) {
                    if(modelImageGetValueJavaLangStringNull) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read TextUtils.isEmpty(model.image.getValue) ? View.GONE : View.VISIBLE
                    modelImageGetValueIsEmptyGONEVISIBLE = ((modelImageGetValueJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(model.image.getValue) ? View.VISIBLE : View.INVISIBLE
                    imageIvSampleVISIBLEIvSampleINVISIBLE = ((modelImageGetValueJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if (((dirtyFlags & 0x6004L) != 0)) {

                    if (model != null) {
                        // read model.actionText
                        modelActionText = model.getActionText();
                    }
                    updateLiveDataRegistration(2, modelActionText);


                    if (modelActionText != null) {
                        // read model.actionText.getValue
                        modelActionTextGetValue = modelActionText.getValue();
                    }
            }
            if (((dirtyFlags & 0x6008L) != 0)) {

                    if (model != null) {
                        // read model.store_company_name
                        modelStoreCompanyName = model.getStore_company_name();
                    }
                    updateLiveDataRegistration(3, modelStoreCompanyName);


                    if (modelStoreCompanyName != null) {
                        // read model.store_company_name.getValue
                        modelStoreCompanyNameGetValue = modelStoreCompanyName.getValue();
                    }
            }
            // A null or empty store_refuse_info makes mboundView1 GONE. Any other value makes it
            // VISIBLE with that text, even though the variable name lists VISIBLE first.
            if (((dirtyFlags & 0x6010L) != 0)) {

                    if (model != null) {
                        // read model.store_refuse_info
                        modelStoreRefuseInfo = model.getStore_refuse_info();
                    }
                    updateLiveDataRegistration(4, modelStoreRefuseInfo);


                    if (modelStoreRefuseInfo != null) {
                        // read model.store_refuse_info.getValue
                        modelStoreRefuseInfoGetValue = modelStoreRefuseInfo.getValue();
                    }


                    // read TextUtils.isEmpty(model.store_refuse_info.getValue)
                    modelStoreRefuseInfoGetValueIsEmpty = android.text.TextUtils.isEmpty(modelStoreRefuseInfoGetValue);
                // The branch bits 0x100000 and 0x80000 are recorded only in the local snapshot,
                // like the image branch bits above.
                if((dirtyFlags & 0x6010L) != 0) {
                    if(modelStoreRefuseInfoGetValueIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read TextUtils.isEmpty(model.store_refuse_info.getValue) ? View.GONE : View.VISIBLE
                    modelStoreRefuseInfoGetValueIsEmptyVISIBLEGONE = ((modelStoreRefuseInfoGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x6020L) != 0)) {

                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
                    updateLiveDataRegistration(5, modelName);


                    if (modelName != null) {
                        // read model.name.getValue
                        modelNameGetValue = modelName.getValue();
                    }
            }
            if (((dirtyFlags & 0x6040L) != 0)) {

                    if (model != null) {
                        // read model.mobile
                        modelMobile = model.getMobile();
                    }
                    updateLiveDataRegistration(6, modelMobile);


                    if (modelMobile != null) {
                        // read model.mobile.getValue
                        modelMobileGetValue = modelMobile.getValue();
                    }
            }
            if (((dirtyFlags & 0x6080L) != 0)) {

                    if (model != null) {
                        // read model.main_goods
                        modelMainGoods = model.getMain_goods();
                    }
                    updateLiveDataRegistration(7, modelMainGoods);


                    if (modelMainGoods != null) {
                        // read model.main_goods.getValue
                        modelMainGoodsGetValue = modelMainGoods.getValue();
                    }
            }
            if (((dirtyFlags & 0x6100L) != 0)) {

                    if (model != null) {
                        // read model.store_name
                        modelStoreName = model.getStore_name();
                    }
                    updateLiveDataRegistration(8, modelStoreName);


                    if (modelStoreName != null) {
                        // read model.store_name.getValue
                        modelStoreNameGetValue = modelStoreName.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. A missing model or an unset check value
            // therefore shows the base_ic_choose_task_n drawable, and only true shows
            // base_ic_choose_task_y1.
            if (((dirtyFlags & 0x6200L) != 0)) {

                    if (model != null) {
                        // read model.check
                        modelCheck = model.getCheck();
                    }
                    updateLiveDataRegistration(9, modelCheck);


                    if (modelCheck != null) {
                        // read model.check.getValue()
                        modelCheckGetValue = modelCheck.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.check.getValue())
                    modelCheckSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelCheckGetValue);
                if((dirtyFlags & 0x6200L) != 0) {
                    if(modelCheckSafeUnbox) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.check.getValue()) ? R.drawable.base_ic_choose_task_y1 : R.drawable.base_ic_choose_task_n
                    modelCheckBooleanTrueR_drawableBase_ic_choose_task_y1RDrawableBase_ic_choose_task_n = ((modelCheckSafeUnbox) ? (com.zalbelor.goods.R.drawable.base_ic_choose_task_y1) : (com.zalbelor.goods.R.drawable.base_ic_choose_task_n));


                    // read AppCompatResources.getDrawable(ivCheck.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(model.check.getValue()) ? R.drawable.base_ic_choose_task_y1 : R.drawable.base_ic_choose_task_n)
                    modelCheckBooleanTrueIvCheckAndroidDrawableGetDrawableIvCheckGetContextR_drawableBase_ic_choose_task_y1IvCheckAndroidDrawableGetDrawableIvCheckGetContextR_drawableBase_ic_choose_task_n = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), modelCheckBooleanTrueR_drawableBase_ic_choose_task_y1RDrawableBase_ic_choose_task_n);
            }
            if (((dirtyFlags & 0x6400L) != 0)) {

                    if (model != null) {
                        // read model.addressCity
                        modelAddressCity = model.getAddressCity();
                    }
                    updateLiveDataRegistration(10, modelAddressCity);


                    if (modelAddressCity != null) {
                        // read model.addressCity.getValue
                        modelAddressCityGetValue = modelAddressCity.getValue();
                    }
            }
            if (((dirtyFlags & 0x6800L) != 0)) {

                    if (model != null) {
                        // read model.store_description
                        modelStoreDescription = model.getStore_description();
                    }
                    updateLiveDataRegistration(11, modelStoreDescription);


                    if (modelStoreDescription != null) {
                        // read model.store_description.getValue
                        modelStoreDescriptionGetValue = modelStoreDescription.getValue();
                    }
            }
            // 0x7000 combines 0x4000, 0x2000 and id_card's bit 0x1000, following the same pattern
            // as every other field mask.
            if (((dirtyFlags & 0x7000L) != 0)) {

                    if (model != null) {
                        // read model.id_card
                        modelIdCard = model.getId_card();
                    }
                    updateLiveDataRegistration(12, modelIdCard);


                    if (modelIdCard != null) {
                        // read model.id_card.getValue
                        modelIdCardGetValue = modelIdCard.getValue();
                    }
            }
        }
        // View updates happen after all reads, and each one is guarded by the same mask as its
        // read. A view is only touched when its value was computed in this pass. Otherwise the
        // local stays null and would blank the view.
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edt0, modelNameGetValue);
        }
        // Only a full invalidation attaches the watchers, and it attaches each one once.
        // setTextWatcher replaces the previous watcher it installed rather than stacking them.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edt0, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edt0androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edt1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edt1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edt2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edt2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edt3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edt3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edt5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edt5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edt6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edt6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edt9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edt9androidTextAttrChanged);
            // Attached in the same one-time block as the watchers, because mCallback9 never
            // changes after construction.
            this.mboundView13.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edt1, modelMobileGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edt2, modelIdCardGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edt3, modelStoreCompanyNameGetValue);
        }
        // edt4 is written from main_goods, but no inverse listener is attached to it, so the
        // binding only ever flows from the model to this view.
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edt4, modelMainGoodsGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edt5, modelStoreDescriptionGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edt6, modelStoreNameGetValue);
        }
        // edt7 receives addressCity one way only, like edt4.
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edt7, modelAddressCityGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edt9, modelStoreAddressGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // loadImage receives the raw string, including null or empty values. The visibility
            // lines that follow hide imageShow in those cases.
            com.alvotia.base.ui.ImageLoader.loadImage(this.imageShow, modelImageGetValue);
            this.imageShow.setVisibility(modelImageGetValueIsEmptyGONEVISIBLE);
            this.ivSample1.setVisibility(imageIvSampleVISIBLEIvSampleINVISIBLE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, modelCheckBooleanTrueIvCheckAndroidDrawableGetDrawableIvCheckGetContextR_drawableBase_ic_choose_task_y1IvCheckAndroidDrawableGetDrawableIvCheckGetContextR_drawableBase_ic_choose_task_n);
        }
        // Text and visibility are set together, so an empty refuse message is both cleared and
        // hidden in the same pass.
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelStoreRefuseInfoGetValue);
            this.mboundView1.setVisibility(modelStoreRefuseInfoGetValueIsEmptyVISIBLEGONE);
        }
        // The confirm button's label comes from model.actionText, observed in slot 2 with bit 0x4.
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, modelActionTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.zalbelor.goods.auth.ShopAuthModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not read, because mCallback9 is the only listener routed here. A click with
        // no model bound does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // The click is forwarded to the model. Any change checkAgreement makes to model.check
            // comes back through slot 9 as bit 0x200 and updates ivCheck.
            model.checkAgreement();
        }
    }
}
