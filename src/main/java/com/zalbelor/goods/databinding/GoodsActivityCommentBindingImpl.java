/*
 * Binds the comment screen's views to a ReportModel. The order bean's image, title and price fill
 * the header views, and model.content is kept in sync in both directions with the EditText. A new
 * model from setModel, or a change in either LiveData field, ORs a bit into mDirtyFlags.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The text watcher that copies typed text back into model.content is attached only on a full
 * invalidation.
 */
package com.zalbelor.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zalbelor.goods.BR;
import com.zalbelor.goods.R;


public class GoodsActivityCommentBindingImpl extends GoodsActivityCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps view ids to binding slots 5 to 10. Slot 0 is the root, and slots 1 to 4 are the
        // image, name, price and EditText views that the constructor finds and whose tags it
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPicTitle, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.ratingBar1, 7);
        sViewsWithIds.put(R.id.ratingBar2, 8);
        sViewsWithIds.put(R.id.ratingBar3, 9);
        sViewsWithIds.put(R.id.tvConfirm, 10);
    }

    /**
     * Runs when the EditText's text changes, after the watcher is attached in executeBindings. It
     * reads the current text as a String and writes it into model.content.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.content.value
            //         is model.content.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model
            com.zalbelor.goods.comment.ReportModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.content
            com.alvotia.base.liveData.StringLiveData modelContent = null;
            // model.content != null
            boolean modelContentJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            // The text is stored only when both the model and its content LiveData exist;
            // otherwise the typed text goes nowhere and nothing else changes.
            if (modelJavaLangObjectNull) {


                modelContent = model.getContent();

                modelContentJavaLangObjectNull = (modelContent) != (null);
                if (modelContentJavaLangObjectNull) {




                    modelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView4;
    // Dirty Notifier
    private long mDirtyFlags = -1L;

    public GoodsActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array to 11 slots, 0 through 10, matching the highest index used in
        // sViewsWithIds and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GoodsActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count. Field 0 is model.content and field 1 is
        // model.orderBean, the same numbers used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RatingBar) bindings[7]
                , (android.widget.RatingBar) bindings[8]
                , (android.widget.RatingBar) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags on the views holding expressions, which mapBindings used to find them.
        this.ivGoods.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsUnitPrice.setTag(null);
        setRootTag(root);
        // Starts fully invalidated, so the first executeBindings fills every view and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 3 (0x8), which lies inside all three masks tested in
            // executeBindings (0xd, 0xe and 0x8), so every group runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including bit 3 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false to tell the caller this binding
        // has no such variable.
        if (BR.model == variableId) {
            setModel((com.zalbelor.goods.comment.ReportModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalbelor.goods.comment.ReportModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 2 (0x4) is in both 0xd and 0xe, so a new model makes executeBindings reread
            // content and the order bean and move its LiveData registrations.
            mDirtyFlags |= 0x4L;
        }
        // Notifies BR.model observers first, then asks for a rebind so the dirty bits are acted
        // on.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the registration numbers used in executeBindings; any other id
        // is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeModelContent((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 1:
                return onChangeModelOrderBean((androidx.lifecycle.MutableLiveData<com.zalbelor.goods.bean.GoodNormalBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelContent(com.alvotia.base.liveData.StringLiveData ModelContent, int fieldId) {
        // Only a BR._all change marks bit 0; any other field id returns false and leaves the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelOrderBean(androidx.lifecycle.MutableLiveData<com.zalbelor.goods.bean.GoodNormalBean> ModelOrderBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by another thread while binding
        // runs are kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.zalbelor.goods.comment.ReportModel model = mModel;
        // model.content
        com.alvotia.base.liveData.StringLiveData modelContent = null;
        // model.content.value
        java.lang.String modelContentValue = null;
        // model.orderBean.value.price
        java.lang.String modelOrderBeanValuePrice = null;
        // model.orderBean.value
        com.zalbelor.goods.bean.GoodNormalBean modelOrderBeanValue = null;
        // model.orderBean
        androidx.lifecycle.MutableLiveData<com.zalbelor.goods.bean.GoodNormalBean> modelOrderBean = null;
        // model.orderBean.value.image
        java.lang.String modelOrderBeanValueImage = null;
        // ("¥") + (model.orderBean.value.price)
        java.lang.String tvGoodsUnitPriceContextModelOrderBeanValuePrice = null;
        // model.orderBean.value.title
        java.lang.String modelOrderBeanValueTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is bits 0, 2 and 3. For example, a content-only change gives flags 0x1; 0x1
            // & 0xd is 1, so this block runs, while 0x1 & 0xe is 0, so the order bean block is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                    }
                    // Ties local field 0 to the current content LiveData, or to none when the
                    // model is null, so later changes arrive through onFieldChange with id 0.
                    updateLiveDataRegistration(0, modelContent);


                    if (modelContent != null) {
                        // read model.content.value
                        modelContentValue = modelContent.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.orderBean
                        modelOrderBean = model.getOrderBean();
                    }
                    // Same as above for local field 1 and the order bean LiveData.
                    updateLiveDataRegistration(1, modelOrderBean);

                    if (modelOrderBean != null) {
                        // read model.orderBean.value
                        modelOrderBeanValue = modelOrderBean.getValue();
                    }

                    // With no order bean value, title, image and price stay null; Java
                    // concatenation then renders the null price as the text null after the ¥ sign.
                    if (modelOrderBeanValue != null) {
                        // read model.orderBean.value.price
                        modelOrderBeanValuePrice = modelOrderBeanValue.getPrice();

                        // read model.orderBean.value.title
                        modelOrderBeanValueTitle = modelOrderBeanValue.getTitle();

                        // read model.orderBean.value.image
                        modelOrderBeanValueImage = modelOrderBeanValue.getImage();
                    }
                    // read ("¥") + (model.orderBean.value.price)
                    tvGoodsUnitPriceContextModelOrderBeanValuePrice = ("¥") + (modelOrderBeanValuePrice);
            }
        }
        // Views are written outside the lock using the values gathered above. The header is
        // touched only for mask 0xe, so typing in the EditText (bit 0) never reloads the image.
        if ((dirtyFlags & 0xeL) != 0) {
            com.alvotia.base.ui.ImageLoader.loadImage(this.ivGoods, modelOrderBeanValueImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, modelOrderBeanValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsUnitPrice, tvGoodsUnitPriceContextModelOrderBeanValuePrice);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelContentValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Uses null for the before, on and after callbacks, so only the inverse listener
            // fires. It runs only for bit 3, meaning after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): model.content
    //   flag 1 (0x2L): model.orderBean
    //   flag 2 (0x4L): model
    //   flag 3 (0x8L): invalidate all
}
