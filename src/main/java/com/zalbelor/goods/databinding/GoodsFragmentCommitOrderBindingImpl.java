/*
 * Concrete binding for the commit-order layout that keeps an EditText in two-way sync with the
 * model's oneRemark string LiveData. executeBindings reads mModel, observes oneRemark in local
 * slot 1 and writes its value into the EditText, while the listener installed on a full rebind
 * pushes typed text back into the same LiveData. The included header binding sits in slot 0, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to it.
 * Dirty bits are 0x1 for a header change, 0x2 for a oneRemark change, 0x4 for a replaced model and
 * 0x8 for full invalidation.
 */
package com.zalbelor.goods.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.zalbelor.goods.BR;
import com.zalbelor.goods.R;
import com.zalbelor.goods.commit_order.CommitModel;

public class GoodsFragmentCommitOrderBindingImpl extends GoodsFragmentCommitOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 matches the bindings array length passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The header layout is included inside the view at index 1, and its binding lands at index
        // 3, which the constructor casts to addressView.
        sIncludes.setIncludes(1, 
            new String[] {"goods_item_commit_order_header"},
            new int[] {3},
            new int[] {com.zalbelor.goods.R.layout.goods_item_commit_order_header});
        // Indices 4 to 13 come from view ids. Indices 0 to 3 are the root, the include parent, the
        // EditText and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 4);
        sViewsWithIds.put(R.id.ivStoreLogo, 5);
        sViewsWithIds.put(R.id.tv_store_name, 6);
        sViewsWithIds.put(R.id.tv_push_time, 7);
        sViewsWithIds.put(R.id.iv_goods, 8);
        sViewsWithIds.put(R.id.tv_goods_name, 9);
        sViewsWithIds.put(R.id.tv_goods_attr, 10);
        sViewsWithIds.put(R.id.tv_goods_unit_price, 11);
        sViewsWithIds.put(R.id.attrRecyclerView, 12);
        sViewsWithIds.put(R.id.tvYunPrice, 13);
    }
    /**
     * Parent of the included header, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Has no id entry; mapBindings places it at index 2.
     */
    @NonNull
    private final EditText mboundView2;
    // writes the edited remark back into model.oneRemark
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String first, so the value written back is exactly what
            // the EditText shows.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            CommitModel roomFragmentModel = mModel;
            // A null model or a null oneRemark ends the callback without writing, so edits made
            // before setModel are dropped.
            com.alvotia.base.liveData.StringLiveData roomFragmentModelOneRemark = null;
            boolean roomFragmentModelJavaLangObjectNull = false;



            roomFragmentModelJavaLangObjectNull = (roomFragmentModel) != (null);
            if (roomFragmentModelJavaLangObjectNull) {


                roomFragmentModelOneRemark = roomFragmentModel.getOneRemark();

                boolean roomFragmentModelOneRemarkJavaLangObjectNull = false;
                roomFragmentModelOneRemarkJavaLangObjectNull = (roomFragmentModelOneRemark) != (null);
                if (roomFragmentModelOneRemarkJavaLangObjectNull) {




                    // Anything observing oneRemark, including this binding's slot 1 registration,
                    // sees the new value.
                    roomFragmentModelOneRemark.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public GoodsFragmentCommitOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indices 0 to 13 as laid out in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GoodsFragmentCommitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for addressView and 1 for model.oneRemark, matching the switch
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zalbelor.goods.databinding.GoodsItemCommitOrderHeaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (ImageFilterView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // Registers the header binding as contained in this one, which is why this class forwards
        // invalidation and execution to it.
        setContainedBinding(this.addressView);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 drives both branches in executeBindings: 0x8 & 0xe is nonzero, so the text
                // is rewritten, and the 0x8 test installs the text listener.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so hasPendingBindings reports true until both rebinds
        // run.
        addressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header rebind counts as pending here even when this binding's own flags are
        // clear.
        if (addressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            {
                setModel((CommitModel) variable);
            }
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the header is observed with the same owner as here.
        addressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable CommitModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x4 is set here. Since 0x4 & 0xe is nonzero, the next executeBindings
            // re-reads oneRemark from the new model and rewrites the text. Since 0x4 & 0x8 is
            // zero, the listener is not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the model id before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local slot ids used for the contained header and for
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressView((com.zalbelor.goods.databinding.GoodsItemCommitOrderHeaderBinding) object, fieldId);
            case 1 :
                return onChangeModelOneRemark((com.alvotia.base.liveData.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressView(com.zalbelor.goods.databinding.GoodsItemCommitOrderHeaderBinding AddressView, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOneRemark(com.alvotia.base.liveData.StringLiveData ModelOneRemark, int fieldId) {
        // The same rule applies to oneRemark: only BR._all marks bit 0x2 and reports a change.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelOneRemarkValue = null;
        CommitModel model = mModel;
        com.alvotia.base.liveData.StringLiveData modelOneRemark = null;

        // 0xe is 0x2 | 0x4 | 0x8, so a header-only change (0x1) skips reading and writing the
        // remark.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.oneRemark
                    modelOneRemark = model.getOneRemark();
                }
                // Moves the slot 1 observer to the current oneRemark instance, so replacing the
                // model also switches which LiveData drives the EditText.
                updateLiveDataRegistration(1, modelOneRemark);


                // If the model or oneRemark is null, the value passed to the EditText stays null.
                if (modelOneRemark != null) {
                    // read model.oneRemark.value
                    androidxDatabindingViewDataBindingSafeUnboxModelOneRemarkValue = modelOneRemark.getValue();
                }
        }
        // Uses the same mask as the read above, so the text is written only on a pass that just
        // read the value.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxModelOneRemarkValue);
        }
        // 0x8 is set only by invalidateAll, so the listener is attached on full rebinds such as
        // the first one queued by the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Runs the header's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(addressView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
