/*
 * Keeps the search EditText tvSearch1 and model.searchKey matched in both directions.
 * executeBindings reads the SearchModel's searchKey LiveData, observes it in slot 0 and writes its
 * value into tvSearch1. The inverse listener copies typed text back into that LiveData. Three bits
 * in mDirtyFlags drive this: searchKey changed, model replaced, and the initial pass, which is the
 * only one that installs the text watcher.
 */
package com.zalbelor.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.R;
import com.zalbelor.goods.BR;

public class GoodActivitySearchBindingImpl extends GoodActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The back button, search label and list are found by id at indices 2 to 4; tvSearch1 at 1
        // and the root at 0 are the tagged views the constructor clears.
        sViewsWithIds.put(R.id.tool_btn_back, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // inverse binding
    private androidx.databinding.InverseBindingListener tvSearch1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.searchKey
            String modelSearchKeyGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSearch1);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.searchKey
            com.alvotia.base.liveData.StringLiveData modelSearchKey = null;
            // model
            com.zalbelor.goods.search.SearchModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSearchKey = model.getSearchKey();

                boolean modelSearchKeyJavaLangObjectNull = false;

                modelSearchKeyJavaLangObjectNull = (modelSearchKey) != (null);
                if (modelSearchKeyJavaLangObjectNull) {



                    // The LiveData then reports back through onFieldChange with bit 0x1, and the
                    // next pass hands the same text to tvSearch1. The text adapter leaves the
                    // field alone when its contents are unchanged.
                    modelSearchKey.setValue(((String) (modelSearchKeyGet)));
                }
            }
        }
    };
    private long mDirtyFlags = -1L;

    public GoodActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views: the root, tvSearch1 and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GoodActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which holds searchKey.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[1]
        );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, and mask 0x7 contains it, so the first pass both reads searchKey
            // and installs the watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.zalbelor.goods.search.SearchModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalbelor.goods.search.SearchModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x2 makes the next pass fetch searchKey from the new model and move the slot-0
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelSearchKey((com.alvotia.base.liveData.StringLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelSearchKey(com.alvotia.base.liveData.StringLiveData ModelSearchKey, int fieldId) {
        // Only BR._all, the id LiveData changes arrive with, marks the binding dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the bits under the lock, so edits made during this pass set new bits
        // for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvotia.base.liveData.StringLiveData modelSearchKey = null;
        String modelSearchKeyValue = null;
        com.zalbelor.goods.search.SearchModel model = mModel;



        // Any of the three bits re-reads searchKey. For example, setModel alone gives 0x2, which
        // passes the 0x7 test but not the 0x4 watcher test below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.searchKey
                    modelSearchKey = model.getSearchKey();
                }
                // With a null model, null is registered and the old searchKey stops being
                // observed.
                updateLiveDataRegistration(0, modelSearchKey);


                if (modelSearchKey != null) {
                    // read model.searchKey.currentValue
                    modelSearchKeyValue = modelSearchKey.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText receives null when the model or searchKey is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearch1, modelSearchKeyValue);
        }
        // Runs only after invalidateAll, so the inverse listener is attached once and kept through
        // later passes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearch1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSearch1androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.searchKey
        flag 1 (0x2L): model
        flag 2 (0x4L): initial binding (set by invalidateAll)
    flag mapping end*/
}
