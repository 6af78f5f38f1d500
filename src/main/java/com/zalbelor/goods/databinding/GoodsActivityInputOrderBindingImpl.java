/*
 * Binds a form to an InputModel: the model's name LiveData is shown in edt1, its deliveryNo
 * LiveData in edt2, and text typed into edt2 is written back to deliveryNo. setModel and the two
 * LiveData change handlers each set a bit in mDirtyFlags. executeBindings clears the bits under
 * the lock, re-registers the LiveData observers and updates only the views whose bits are set. The
 * text watcher and the tvPaySure click listener, built with this binding as its callback, are
 * attached only on the full-refresh pass, and the callback calls model.commit().
 */
package com.zalbelor.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ui.click.IndexedClickListener;

import com.zalbelor.goods.BR;
import com.zalbelor.goods.R;
import com.zalbelor.goods.after_sales.InputModel;

/**
 * Acts as the callback for its own click listener, receiving the source id that the listener was
 * created with.
 */
public class GoodsActivityInputOrderBindingImpl extends GoodsActivityInputOrderBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the four views listed below are found by id, and the tagged views
        // take slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lef1, 4);
        sViewsWithIds.put(R.id.lef2, 5);
        sViewsWithIds.put(R.id.lef3, 6);
        sViewsWithIds.put(R.id.edt3, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener edt2androidTextAttrChanged = new InverseBindingListener() {
        // Runs when edt2's text changes: it reads the text and stores it into
        // model.getDeliveryNo() only when both the model and that LiveData are non-null; otherwise
        // the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of model.deliveryNo.getValue()
            //         is model.getDeliveryNo().setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edt2);
            // model
            InputModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getDeliveryNo()
            com.alvotia.base.liveData.StringLiveData modelDeliveryNo = null;
            // model.deliveryNo != null
            boolean modelDeliveryNoJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelDeliveryNo = model.getDeliveryNo();

                modelDeliveryNoJavaLangObjectNull = (modelDeliveryNo) != (null);
                if (modelDeliveryNoJavaLangObjectNull) {




                    // Writing the LiveData can notify this binding's observer, setting bit 0x1 so
                    // that edt2 is set again on the next pass.
                    modelDeliveryNo.setValue(((java.lang.String) (text)));
                }
            }
        }
    };

    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public GoodsActivityInputOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 3 by binding tag, 4 to 7 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GoodsActivityInputOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the observable slots used by updateLiveDataRegistration: 0 for deliveryNo, 1
        // for name.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.edt1.setTag(null);
        this.edt2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPaySure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // The listener must exist before this first invalidation, because the full-refresh pass
        // attaches it to tvPaySure.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it passes the 0xf, 0xd, 0xe and 0x8 tests in
                // executeBindings, so every view and listener is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((InputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable InputModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 passes both the 0xd and 0xe tests, so a new model re-reads and re-registers both
            // LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is deliveryNo and 1
        // is name; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDeliveryNo((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 1 :
                return onChangeModelName((com.alvotia.base.liveData.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDeliveryNo(com.alvotia.base.liveData.StringLiveData ModelDeliveryNo, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other fieldId returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(com.alvotia.base.liveData.StringLiveData ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swap the flags to zero under the lock so changes arriving during this pass are kept for
        // the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDeliveryNoGetValue = null;
        com.zalbelor.goods.after_sales.InputModel model = mModel;
        com.alvotia.base.liveData.StringLiveData modelDeliveryNo = null;
        java.lang.String modelNameGetValue = null;
        com.alvotia.base.liveData.StringLiveData modelName = null;
        boolean modelJavaLangObjectNull = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1: a full refresh, a new model or a deliveryNo change.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read model != null
                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelDeliveryNo = model.getDeliveryNo();
                }
                // Called even when the model is null, with a null LiveData, so the observer on a
                // previous model's deliveryNo is removed.
                updateLiveDataRegistration(0, modelDeliveryNo);


                if (modelDeliveryNo != null) {
                    // read model.deliveryNo.getValue()
                    modelDeliveryNoGetValue = modelDeliveryNo.getValue();
                }
            }
            // 0xe is 0x8 | 0x4 | 0x2, the same test for name.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read model != null
                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelName = model.getName();
                }
                updateLiveDataRegistration(1, modelName);


                if (modelName != null) {
                    // read model.name.getValue()
                    modelNameGetValue = modelName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a deliveryNo emission leaves the flags at 0x1, and 0x1 & 0xe is 0, so edt1
            // keeps its text and only edt2 is updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edt1, modelNameGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edt2, modelDeliveryNoGetValue);
        }
        // Listeners are wired only on the full-refresh pass; setModel alone (0x4) leaves them as
        // they are.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the inverse listener is supplied, the three text callbacks being null, so edits
            // to edt2 flow back through edt2androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edt2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edt2androidTextAttrChanged);
            this.tvPaySure.setOnClickListener(mCallback1);
        }
    }
    // callback Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.zalbelor.goods.after_sales.InputModel model = mModel;



        // sourceId is not checked because this binding creates only the one listener, with id 1;
        // with no model the tap does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.commit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.deliveryNo
        flag 1 (0x2L): model.name
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
