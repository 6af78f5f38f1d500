/*
 * Concrete refund binding: it maps twelve view slots, keeps the model and click handler, and
 * writes the model's four StringLiveData values into two TextViews and two EditTexts. State is
 * shared through a long dirty mask. Bits 0x1 to 0x8 mark each LiveData, 0x10 the model, 0x20 the
 * handler and 0x40 a full refresh. Setters and onFieldChange set bits, and executeBindings takes
 * and clears them under a lock, then runs only the branches whose mask matches. Typed text flows
 * back through the inverse listeners into the model's price and content, and clicks go through
 * IndexedClickListener to _internalCallbackOnClick.
 */
package com.zalbelor.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.BR;
import com.zalbelor.goods.R;

public class GoodsActivityRefundBindingImpl extends GoodsActivityRefundBinding implements ui.click.IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout. Slot 0 is the root and the eleven ids fill slots 1 to
        // 11, matching the twelve slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ViewTab1, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.viewTab2, 3);
        sViewsWithIds.put(R.id.tv_title2, 4);
        sViewsWithIds.put(R.id.tv_reason, 5);
        sViewsWithIds.put(R.id.viewTab3, 6);
        sViewsWithIds.put(R.id.edt_price, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
        sViewsWithIds.put(R.id.edt_content, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when edtPrice's text changes and writes the text into model.price. If the model or its
     * price is null, the typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener edtPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.price.getValue() is model.price.setValue(text)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPrice);
            // Reads mModel once, so the null check and the write use the same object.
            com.zalbelor.goods.refund.RefundModel model = mModel;
            if (model != null && model.getPrice() != null) {
                model.getPrice().setValue(callbackArg_0);
            }
        }
    };
    /**
     * Works like the price listener, but for edtContent and model.content.
     */
    private androidx.databinding.InverseBindingListener edtContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.content.getValue() is model.content.setValue(text)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContent);
            com.zalbelor.goods.refund.RefundModel model = mModel;
            if (model != null && model.getContent() != null) {
                model.getContent().setValue(callbackArg_0);
            }
        }
    };
    /**
     * Each listener is created once in the constructor with an id from 1 to 3, and all of them
     * dispatch to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public GoodsActivityRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GoodsActivityRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields, one per LiveData read in executeBindings. Views are passed
        // in base field order, so edtContent is slot 9 and edtPrice is slot 7.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The id given to each listener is the sourceId later tested in _internalCallbackOnClick.
        mCallback1 = new ui.click.IndexedClickListener(this, 1);
        mCallback2 = new ui.click.IndexedClickListener(this, 2);
        mCallback3 = new ui.click.IndexedClickListener(this, 3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask in executeBindings includes it. A full pass
                // therefore rewrites all texts and re-attaches the watchers and listeners.
                mDirtyFlags = 0x40L;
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
        // Returns false for an id other than model or click, so the caller can tell the variable
        // is not part of this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.zalbelor.goods.refund.RefundModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zalbelor.goods.refund.RefundActivity.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zalbelor.goods.refund.RefundModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in each of the four text masks, so a new model refreshes all four texts
            // and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the model property changed, then schedules a
        // pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setClick(@Nullable com.zalbelor.goods.refund.RefundActivity.ActionHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings includes 0x20, because clicks read mClick when they
            // happen rather than at binding time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0..3: model.statusMsg, model.refundMsg, model.price, model.content.
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == BR._all) {
            synchronized(this) {
                    // Each LiveData change maps to its own bit. For example, a change in
                    // model.price arrives as localFieldId 2 and sets 1L << 2 = 0x4, which matches
                    // only the 0x54 branch.
                    mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        // Field ids outside 0 to 3, or a fieldId other than BR._all, leave the flags untouched and
        // report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a flag set while the views are
            // being written triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalbelor.goods.refund.RefundModel model = mModel;
        // 0x51 combines statusMsg (0x1), model (0x10) and full refresh (0x40).
        if ((dirtyFlags & 0x51L) != 0) {
            com.alvotia.base.liveData.StringLiveData modelStatusMsg = null;
            java.lang.String modelStatusMsgGetValue = null;
            if (model != null) {
                // read model.statusMsg
                modelStatusMsg = model.getStatusMsg();
            }
            // Slot 0 now observes the current statusMsg. Passing null when the model is absent
            // stops observing the previous one.
            updateLiveDataRegistration(0, modelStatusMsg);
            if (modelStatusMsg != null) {
                // read model.statusMsg.getValue()
                modelStatusMsgGetValue = modelStatusMsg.getValue();
            }
            // A null value reaches setText when the model or its LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, modelStatusMsgGetValue);
        }
        // 0x52 combines refundMsg (0x2) with the model and full-refresh bits.
        if ((dirtyFlags & 0x52L) != 0) {
            com.alvotia.base.liveData.StringLiveData modelRefundMsg = null;
            java.lang.String modelRefundMsgGetValue = null;
            if (model != null) {
                // read model.refundMsg
                modelRefundMsg = model.getRefundMsg();
            }
            updateLiveDataRegistration(1, modelRefundMsg);
            if (modelRefundMsg != null) {
                // read model.refundMsg.getValue()
                modelRefundMsgGetValue = modelRefundMsg.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, modelRefundMsgGetValue);
        }
        // 0x54 combines price (0x4) with the model and full-refresh bits.
        if ((dirtyFlags & 0x54L) != 0) {
            com.alvotia.base.liveData.StringLiveData modelPrice = null;
            java.lang.String modelPriceGetValue = null;
            if (model != null) {
                // read model.price
                modelPrice = model.getPrice();
            }
            updateLiveDataRegistration(2, modelPrice);
            if (modelPrice != null) {
                // read model.price.getValue()
                modelPriceGetValue = modelPrice.getValue();
            }
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids a feedback loop with the inverse listener that feeds typed text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPrice, modelPriceGetValue);
        }
        // 0x58 combines content (0x8) with the model and full-refresh bits.
        if ((dirtyFlags & 0x58L) != 0) {
            com.alvotia.base.liveData.StringLiveData modelContent = null;
            java.lang.String modelContentGetValue = null;
            if (model != null) {
                // read model.content
                modelContent = model.getContent();
            }
            updateLiveDataRegistration(3, modelContent);
            if (modelContent != null) {
                // read model.content.getValue()
                modelContentGetValue = modelContent.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContent, modelContentGetValue);
        }
        // Only a full refresh attaches the watchers and listeners. They do not depend on the
        // model, so model changes leave them as they are.
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs the inverse listener on each text change; the three null callbacks mean no
            // other text hooks are installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContentandroidTextAttrChanged);
            this.ViewTab1.setOnClickListener(mCallback1);
            this.viewTab2.setOnClickListener(mCallback2);
            this.tvSubmit.setOnClickListener(mCallback3);
        }
    }


    // callback ids: 1 = ViewTab1 (goods status), 2 = viewTab2 (reason), 3 = tvSubmit
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A null handler makes all three clicks no-ops.
        com.zalbelor.goods.refund.RefundActivity.ActionHandler click = mClick;
        if (click == null) {
            return;
        }
        // These ids are the ones given to the IndexedClickListener instances in the constructor.
        if (sourceId == 1) {
            click.showStatusDialog();
        }
        else if (sourceId == 2) {
            click.showReasonDialog();
        }
        else if (sourceId == 3) {
            click.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
