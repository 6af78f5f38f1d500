/*
 * Binds the open-shop screen to an OpenShopModel. Store name and store address are two-way bound
 * to edt0 and edt2, the city is shown in edt1, the check LiveData picks ivCheck's drawable, and
 * two views send clicks to the model. Changes arrive in two ways: setModel sets bit 0x10, and
 * onFieldChange sets one bit for each observed LiveData slot; both lead to a rebind request.
 * executeBindings later takes and clears mDirtyFlags and updates only the views whose bits are
 * set, while text typed into edt0 or edt2 goes back into the model through the two
 * InverseBindingListener fields. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.click.IndexedClickListener;

import com.zalbelor.goods.BR;
import com.zalbelor.goods.R;

public class GoodActivityOpenShopBindingImpl extends GoodActivityOpenShopBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lef0, 7);
        sViewsWithIds.put(R.id.lef1, 8);
        sViewsWithIds.put(R.id.lef2, 9);
        sViewsWithIds.put(R.id.edt3, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.tv2, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final TextView mboundView6;
    // inverse binding
    private androidx.databinding.InverseBindingListener edt0androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.storeName
            String modelStoreNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edt0);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.storeName
            com.alvotia.base.liveData.StringLiveData modelStoreName = null;
            // model
            com.zalbelor.goods.shop_open.OpenShopModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelStoreName = model.getStore_name();

                boolean modelStoreNameJavaLangObjectNull = false;

                modelStoreNameJavaLangObjectNull = (modelStoreName) != (null);
                if (modelStoreNameJavaLangObjectNull) {



                    // Setting the LiveData wakes the slot-1 observer, which sets bit 0x2 through
                    // onFieldChange and schedules a pass that writes this same text back to edt0.
                    modelStoreName.setValue(((String) (modelStoreNameGet)));
                }
            }
        }
    };
    /**
     * Works like edt0's listener but for edt2 and model.store_address; the change comes back as
     * bit 0x1 and rewrites edt2 on the next pass.
     */
    private androidx.databinding.InverseBindingListener edt2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.storeAddress
            String modelStoreAddressGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edt2);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.zalbelor.goods.shop_open.OpenShopModel model = mModel;
            // model.storeAddress
            com.alvotia.base.liveData.StringLiveData modelStoreAddress = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelStoreAddress = model.getStore_address();

                boolean modelStoreAddressJavaLangObjectNull = false;

                modelStoreAddressJavaLangObjectNull = (modelStoreAddress) != (null);
                if (modelStoreAddressJavaLangObjectNull) {


                    modelStoreAddress.setValue(((String) (modelStoreAddressGet)));
                }
            }
        }
    };
    /**
     * Click listeners for mboundView4 and mboundView6. They are created once in the constructor
     * and attached only on the initial pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Pending-change bits, as laid out in the flag mapping at the end of the class. The
     * constructor's invalidateAll replaces the -1 start value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public GoodActivityOpenShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 13 views (indices 0 to 12) under root, from the tagged views and
        // sViewsWithIds, and passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GoodActivityOpenShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding can observe, 0 to 3, which
        // updateLiveDataRegistration and onFieldChange both use.
        super(bindingComponent, root, 4
                , (android.widget.EditText) bindings[1]
                , (TextView) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
        );

        // Clears the tags mapBindings used to find these views, which leaves the tags free once
        // the views are held in fields.
        this.edt0.setTag(null);
        this.edt1.setTag(null);
        this.edt2.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);

        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 1);
        mCallback3 = new IndexedClickListener(this, 2);
        // Schedules the first full pass, which also attaches the text watchers and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only 0x20 is set. Every value mask in executeBindings
            // (0x31, 0x32, 0x34, 0x38) contains 0x20, so all views refresh and the listener block,
            // gated on 0x20 alone, runs again.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for executeBindings, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.model is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.zalbelor.goods.shop_open.OpenShopModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalbelor.goods.shop_open.OpenShopModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x10 is in all four value masks, so a new model makes the next pass re-read all
            // four LiveData fields and move their observers to it. The listener block is not
            // rerun, because it needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's own model property about the change before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // store_address, 1 store_name, 2 check, 3 addressCity. Returning true makes the caller
        // request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelStoreAddress((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 1:
                return onChangeModelStoreName((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 2:
                return onChangeModelCheck((com.alvotia.base.liveData.BooleanLiveData) object, fieldId);
            case 3:
                return onChangeModelAddressCity((com.alvotia.base.liveData.StringLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelStoreAddress(com.alvotia.base.liveData.StringLiveData ModelStoreAddress, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelStoreName(com.alvotia.base.liveData.StringLiveData ModelStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCheck(com.alvotia.base.liveData.BooleanLiveData ModelCheck, int fieldId) {
        // A check change sets 0x4, which picks ivCheck's drawable again on the next pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAddressCity(com.alvotia.base.liveData.StringLiveData ModelAddressCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a change that arrives while
        // views are being written sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvotia.base.liveData.StringLiveData modelStoreName = null;
        String modelStoreNameValue = null;
        com.alvotia.base.liveData.BooleanLiveData modelCheck = null;
        Boolean modelCheckCurrentValue = null;
        boolean modelCheckCurrentValueJavaLangBooleanUnbox = false;
        android.graphics.drawable.Drawable modelCheckCheckedModelCheckUncheckedModel1 = null;
        com.alvotia.base.liveData.StringLiveData modelAddressCity = null;
        String modelAddressCityValue = null;
        com.zalbelor.goods.shop_open.OpenShopModel model = mModel;
        com.alvotia.base.liveData.StringLiveData modelAddress = null;
        String modelAddressValue = null;

        // Each inner block re-reads one LiveData when its own bit, the model bit 0x10 or the
        // initial bit 0x20 is set. For example, a store_name change alone (0x2) enters only the
        // 0x32 block and leaves the other views untouched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.storeAddress
                        modelAddress = model.getStore_address();
                    }
                    // Registering in slot 0 routes later store_address changes to onFieldChange.
                    // With a null model, null is registered and the previous LiveData stops being
                    // observed.
                    updateLiveDataRegistration(0, modelAddress);


                    // A null model or LiveData leaves the value null, and edt2 then receives null
                    // text.
                    if (modelAddress != null) {
                        // read model.storeAddress.currentValue
                        modelAddressValue = modelAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.storeName
                        modelStoreName = model.getStore_name();
                    }
                    updateLiveDataRegistration(1, modelStoreName);


                    if (modelStoreName != null) {
                        // read model.storeName.currentValue
                        modelStoreNameValue = modelStoreName.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.check
                        modelCheck = model.getCheck();
                    }
                    updateLiveDataRegistration(2, modelCheck);


                    if (modelCheck != null) {
                        // read model.check.currentValue
                        modelCheckCurrentValue = modelCheck.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.check.currentValue)
                    modelCheckCurrentValueJavaLangBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelCheckCurrentValue);

                if((dirtyFlags & 0x34L) != 0) {
                    if(modelCheckCurrentValueJavaLangBooleanUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(model.check.currentValue) ? R.drawable.base_ic_choose_task_y1 : R.drawable.base_ic_choose_task_n)
                    modelCheckCheckedModelCheckUncheckedModel1 = (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), modelCheckCurrentValueJavaLangBooleanUnbox ? R.drawable.base_ic_choose_task_y1 : R.drawable.base_ic_choose_task_n));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.addressCity
                        modelAddressCity = model.getAddressCity();
                    }
                    updateLiveDataRegistration(3, modelAddressCity);


                    if (modelAddressCity != null) {
                        // read model.addressCity.currentValue
                        modelAddressCityValue = modelAddressCity.getValue();
                    }
            }
        }
        // Views are written only after all reads, and each write uses the same mask as its read,
        // so a view changes only when its value was just read again.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edt0, modelStoreNameValue);
        }
        // Runs only after invalidateAll, since nothing else sets 0x20, so text watchers and click
        // listeners are not attached again on ordinary changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse listener is passed; the nulls mean no before, on or after callbacks
            // are installed. edt1 gets no watcher, so the city text flows only from model to view.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edt0, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edt0androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edt2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edt2androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edt1, modelAddressCityValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edt2, modelAddressValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, modelCheckCheckedModelCheckUncheckedModel1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.zalbelor.goods.shop_open.OpenShopModel model = mModel;



        // mModel was read once above, so both cases act on the same model; when no model is set,
        // clicks do nothing. Case 1 comes from mboundView4 through mCallback2, case 2 from
        // mboundView6 through mCallback3.
        switch (sourceId) {
            case 1: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.checkAgreement();
                }
                break;
            }
            case 2: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.applyOpen();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.storeAddress
        flag 1 (0x2L): model.storeName
        flag 2 (0x4L): model.check
        flag 3 (0x8L): model.addressCity
        flag 4 (0x10L): model
        flag 5 (0x20L): initial binding (set by invalidateAll)
        flag 6 (0x40L): model.check is false
        flag 7 (0x80L): model.check is true
    flag mapping end*/
}
