/*
 * Concrete binding for goods_fragment_commit_order_pt that keeps a remark EditText in two-way sync
 * with model.oneRemark. The constructor maps 14 view slots from the root, with the included header
 * at slot 3, and then marks everything dirty. Pending work is a bitmask in mDirtyFlags, always
 * read and written under a lock on this: 0x1 is the header, 0x2 the oneRemark live data, 0x4 the
 * model variable and 0x8 full invalidation. setModel, changes in observed fields and invalidateAll
 * set bits and request a rebind. executeBindings then takes and clears the mask, pushes the remark
 * into the EditText and, on full invalidation, installs a watcher that writes user edits back to
 * the model.
 */
package com.zalbelor.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zalbelor.goods.R;
import com.zalbelor.goods.BR;

public class GoodsFragmentCommitOrderPtBindingImpl extends GoodsFragmentCommitOrderPtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table holds 14 binding slots; setIncludes records that the container at slot 1 holds
        // the goods_item_commit_order_header include, whose binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"goods_item_commit_order_header"},
            new int[] {3},
            new int[] {R.layout.goods_item_commit_order_header});
        // Maps view ids to slots 4 to 13 so mapBindings places each of those views at that index;
        // the private constructor reads the same indices when it hands the views to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 4);
        sViewsWithIds.put(R.id.ivStoreLogo, 5);
        sViewsWithIds.put(R.id.tv_store_name, 6);
        sViewsWithIds.put(R.id.tv_push_time, 7);
        sViewsWithIds.put(R.id.iv_goods, 8);
        sViewsWithIds.put(R.id.tv_goods_name, 9);
        sViewsWithIds.put(R.id.tv_goods_attr, 10);
        sViewsWithIds.put(R.id.tv_goods_unit_price, 11);
        sViewsWithIds.put(R.id.tv_goods_unit_number, 12);
        sViewsWithIds.put(R.id.tvYunPrice, 13);
    }
    /**
     * Container at slot 1 that hosts the included header; it is only kept so that its tag can be
     * cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Remark input at slot 2, both displayed from and written back to model.oneRemark.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Fires when the EditText's text changes once setTextWatcher installs it. It reads the current
     * text and stores it in model.oneRemark, reading mModel at that moment so it follows whichever
     * model is current. If the model or its oneRemark is null, the edit is dropped.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.oneRemark.getValue()
            //         is model.oneRemark.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // model
            com.zalbelor.goods.commit_order.CommitModel model = mModel;
            // model.oneRemark
            com.alvotia.base.liveData.StringLiveData modelOneRemark = null;
            // model.oneRemark != null
            boolean modelOneRemarkJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelOneRemark = model.getOneRemark();

                modelOneRemarkJavaLangObjectNull = (modelOneRemark) != (null);
                if (modelOneRemarkJavaLangObjectNull) {




                    // Writing the live data notifies its observers; when this binding observes it
                    // at local field 1 (which needs a lifecycle owner), the change returns through
                    // onChangeModelOneRemark as dirty bit 0x2.
                    modelOneRemark.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    public GoodsFragmentCommitOrderPtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 14 slots using the include and id
        // tables; the private constructor then takes views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GoodsFragmentCommitOrderPtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is the header binding and field 1 is oneRemark,
        // matching the cases in onFieldChange. Slot 0 is the root NestedScrollView, stored as
        // recyclerView.
        super(bindingComponent, root, 2
            , (com.zalbelor.goods.databinding.GoodsItemCommitOrderHeaderBinding) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // Links the included header to this binding, so rebind requests raised by the header are
        // routed through this one.
        setContainedBinding(this.addressView);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clears the layout tags that mapBindings used to find the bound views.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pushes the initial text and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone makes executeBindings do everything, because
                // 0x8 lies inside the 0xe mask and also passes the watcher check. The header is
                // then invalidated as well.
                mDirtyFlags = 0x8L;
        }
        addressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit remains for this binding or if the included header still has work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false so the caller knows the variable
        // is not part of this layout. A value that is not a CommitModel fails the cast with
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((com.zalbelor.goods.commit_order.CommitModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalbelor.goods.commit_order.CommitModel Model) {
        // mModel is assigned before the dirty bit is set, so executeBindings reads the new model;
        // notifyPropertyChanged tells observers of the @Bindable model property.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that its LiveData observation follows the same
        // lifecycle.
        addressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header and 1 is the oneRemark live data registered in
        // executeBindings; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressView((com.zalbelor.goods.databinding.GoodsItemCommitOrderHeaderBinding) object, fieldId);
            case 1 :
                return onChangeModelOneRemark((com.alvotia.base.liveData.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressView(com.zalbelor.goods.databinding.GoodsItemCommitOrderHeaderBinding AddressView, int fieldId) {
        // Only a BR._all notification marks the header dirty; other field ids are ignored and
        // report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOneRemark(com.alvotia.base.liveData.StringLiveData ModelOneRemark, int fieldId) {
        // A LiveData change arrives as BR._all, which sets 0x2 so the next pass rereads the
        // remark.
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
        // The mask is copied and cleared under the lock, so bits set while binding is in progress
        // are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOneRemarkGetValue = null;
        com.zalbelor.goods.commit_order.CommitModel model = mModel;
        com.alvotia.base.liveData.StringLiveData modelOneRemark = null;

        // 0xe is 0x2 | 0x4 | 0x8, meaning the remark changed, the model was replaced or everything
        // was invalidated. For example, setModel leaves 0x4, and 0x4 & 0xe = 4, so oneRemark is
        // read again.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.oneRemark
                    modelOneRemark = model.getOneRemark();
                }
                // Points local field 1 at the current oneRemark; a null model passes null here,
                // which drops the observation of any earlier live data.
                updateLiveDataRegistration(1, modelOneRemark);


                if (modelOneRemark != null) {
                    // read model.oneRemark.getValue()
                    modelOneRemarkGetValue = modelOneRemark.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model or a null oneRemark the EditText receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelOneRemarkGetValue);
        }
        // The watcher is installed only on full invalidation, not on every model change, because
        // the listener reads mModel each time it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Runs the included header's pending bindings after this binding's own updates.
        executeBindingsOn(addressView);
    }
}
