/*
 * Keeps the store detail header and sort bar in step with a StoreModel and turns taps on the sort
 * bar into SortClickHandler calls. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the model once, and writes only the views whose masks match. The model's storeDetail
 * and sortType LiveData occupy observable slots 0 and 1, which is how onFieldChange tells which
 * one fired.
 */
package com.zalbelor.goods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ui.click.IndexedClickListener;

import com.zalbelor.goods.BR;
import com.zalbelor.goods.R;
import com.zalbelor.goods.bean.StoreDetailInfo;
import com.zalbelor.goods.store.StoreDetailActivity;
import com.zalbelor.goods.store.StoreModel;
import com.alvotia.base.liveData.IntLiveData;


public class GoodActivityStoreDetailBindingImpl extends GoodActivityStoreDetailBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 15 are found by view id. The casts in the constructor must use the same slot
        // numbers, otherwise a view lands in the wrong handle.
        sViewsWithIds.put(R.id.stateLayout, 11);
        sViewsWithIds.put(R.id.swipeRefresh, 12);
        sViewsWithIds.put(R.id.appbarlayout, 13);
        sViewsWithIds.put(R.id.tvService, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    /**
     * Views with no id field of their own, held by slot number. Slot 4 shows the area text; slots
     * 5, 6, 7 and 9 are colored by sort value; slot 8 takes the fourth sort click; slot 10 shows
     * the arrow icon.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each listener is built with this binding and an index, and that index is the sourceId that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback10;

    public GoodActivityStoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the view array, one more than the highest slot used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GoodActivityStoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for storeDetail and slot 1 for sortType, matching the two
        // cases of onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.drake.statelayout.StateLayout) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvStoreLevel.setTag(null);
        this.tvStoreName.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll. This way the first executeBindings,
        // driven by the 0x10 bit, has them ready to attach.
        mCallback11 = new IndexedClickListener(this, 2);
        mCallback12 = new IndexedClickListener(this, 3);
        mCallback13 = new IndexedClickListener(this, 4);
        mCallback10 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the refresh-everything bit. The outer 0x17 mask and the 0x15, 0x16 and
                // 0x10 masks all include it, so this single bit rewrites every view.
                mDirtyFlags = 0x10L;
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
        // Ids come from BR. An id matching neither model nor click returns false, so the caller
        // can tell the value was not applied.
        if (BR.model == variableId) {
            setModel((com.zalbelor.goods.store.StoreModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zalbelor.goods.store.StoreDetailActivity.SortClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalbelor.goods.store.StoreModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 marks the model as replaced. Both the detail mask 0x15 and the sort mask 0x16
            // include it because both LiveData are reached through the model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.zalbelor.goods.store.StoreDetailActivity.SortClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch of executeBindings tests 0x8. The handler is read from mClick at tap time,
            // so replacing it needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStoreDetail((androidx.lifecycle.MutableLiveData<com.zalbelor.goods.bean.StoreDetailInfo>) object, fieldId);
            case 1 :
                return onChangeModelSortType((com.alvotia.base.liveData.IntLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStoreDetail(androidx.lifecycle.MutableLiveData<com.zalbelor.goods.bean.StoreDetailInfo> ModelStoreDetail, int fieldId) {
        // Only BR._all raises a bit here. 0x1 feeds only the 0x15 detail branch, so a new store
        // detail leaves the sort bar untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSortType(com.alvotia.base.liveData.IntLiveData ModelSortType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 feeds only the 0x16 sort branch, so a sort change never rereads the
                    // store detail.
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
            // Snapshot and clear under the lock. Bits set while the rest of this method runs then
            // stay in mDirtyFlags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<StoreDetailInfo> modelStoreDetail = null;
        String modelStoreDetailAreaInfo = null;
        StoreModel model = mModel;
        String modelStoreDetailStoreLogo = null;
        int modelStoreDetailStoreLevelId = 0;
        String modelStoreDetailStoreName = null;
        StoreDetailInfo modelStoreDetailGetValue = null;
        IntLiveData modelSortType = null;
        String areaInfoText = null;
        String storeLevelText = null;
        int modelSortTypeValue = 0;
        Drawable mboundView10Drawable = null;
        boolean modelSortTypeInt0 = false;
        boolean modelSortTypeInt1 = false;
        boolean modelSortTypeInt2 = false;
        boolean modelSortTypeInt3 = false;
        boolean modelSortTypeInt4 = false;
        boolean modelSortTypeGreaterThan2 = false;
        int mboundView5TextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView7TextColor = 0;
        int mboundView9TextColor = 0;

        // Entered when any of these is set: detail changed (0x1), sort changed (0x2), model set
        // (0x4) or refresh everything (0x10).
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.storeDetail
                    modelStoreDetail = model.getStoreDetail();
                }
                // Runs even with a null value so that slot 0 stops observing the LiveData of a
                // model that was replaced or removed.
                updateLiveDataRegistration(0, modelStoreDetail);

                if (modelStoreDetail != null) {
                    // read model.storeDetail.getValue()
                    modelStoreDetailGetValue = modelStoreDetail.getValue();
                }

                // With no detail value yet, the logo and name stay null and the level id stays 0.
                if (modelStoreDetailGetValue != null) {
                    modelStoreDetailStoreLogo = modelStoreDetailGetValue.getStore_logo();
                    modelStoreDetailStoreName = modelStoreDetailGetValue.getStore_name();
                    modelStoreDetailAreaInfo = modelStoreDetailGetValue.getArea_info();
                    modelStoreDetailStoreLevelId = modelStoreDetailGetValue.getStore_level_id();
                }

                areaInfoText = "\u5730\u533a\uff1a" + modelStoreDetailAreaInfo;
                // The level id sits between a fixed prefix and suffix. A missing detail therefore
                // shows level 0 rather than an empty text.
                storeLevelText = "\u5e97\u94fa" + modelStoreDetailStoreLevelId + "\u7ea7";
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (model != null) {
                    // read model.sortType
                    modelSortType = model.getSortType();
                }
                // Same re-registration as slot 0, here for sortType in slot 1.
                updateLiveDataRegistration(1, modelSortType);

                // read ViewDataBinding.safeUnbox(model.sortType.value)
                modelSortTypeValue = ViewDataBinding.safeUnbox(modelSortType != null ? modelSortType.getValue() : null);
                modelSortTypeInt1 = (modelSortTypeValue == 1);
                modelSortTypeInt0 = (modelSortTypeValue == 0);
                modelSortTypeInt3 = (modelSortTypeValue == 3);
                modelSortTypeGreaterThan2 = (modelSortTypeValue > 2);
                modelSortTypeInt2 = (modelSortTypeValue == 2);
                // These bits go only into the local copy and record which way each comparison
                // went. Of them, only 0x20, meaning the sort value is not 3, is read again below.
                if((dirtyFlags & 0x16L) != 0) {
                    if(modelSortTypeInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(modelSortTypeInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(modelSortTypeInt3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(modelSortTypeGreaterThan2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(modelSortTypeInt2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // A text is primary colored when the sort value matches its slot, and color_333
                // otherwise: slot 5 for 0, slot 6 for 1, slot 7 for 2, and slot 9 for anything
                // above 2. For example, sort value 4 colors only slot 9.
                mboundView6TextColor = ViewDataBinding.getColorFromResource(mboundView6, modelSortTypeInt1 ? R.color.colorPrimary : R.color.color_333);
                mboundView5TextColor = modelSortTypeInt0 ? ViewDataBinding.getColorFromResource(mboundView5, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(mboundView5, R.color.color_333);
                mboundView9TextColor = ViewDataBinding.getColorFromResource(mboundView9, modelSortTypeGreaterThan2 ? R.color.colorPrimary : R.color.color_333);
                mboundView7TextColor = ViewDataBinding.getColorFromResource(mboundView7, modelSortTypeInt2 ? R.color.colorPrimary : R.color.color_333);
            }
        }
        // Entered only when the sort value is not 3. Value 4 picks the down arrow and any other
        // value picks the default icon, so 0 gives default.
        if ((dirtyFlags & 0x20L) != 0) {
                modelSortTypeInt4 = (modelSortTypeValue == 4);
            if((dirtyFlags & 0x20L) != 0) {
                if(modelSortTypeInt4) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                mboundView10Drawable = AppCompatResources.getDrawable(mboundView10.getContext(), modelSortTypeInt4 ? R.drawable.good_filter_select_down : R.drawable.good_filter_select_default);
        }
        // For 3 the branch above was skipped and left the drawable null, so it is filled in here.
        // Result: 3 up, 4 down, anything else default.
        if ((dirtyFlags & 0x16L) != 0) {
                // sort type 3 shows the upward arrow
                if (modelSortTypeInt3) {
                    mboundView10Drawable = AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.good_filter_select_up);
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The logo, area, level and name are written only on detail-related bits, so a sort
            // change alone leaves them as they are.
            com.alvotia.base.ui.ImageLoader.loadImage(ivLogo, modelStoreDetailStoreLogo);
            TextViewBindingAdapter.setText(mboundView4, areaInfoText);
            TextViewBindingAdapter.setText(tvStoreLevel, storeLevelText);
            TextViewBindingAdapter.setText(tvStoreName, modelStoreDetailStoreName);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The drawable and the colors are written under the same 0x16 mask that computed them.
            // Outside that mask the locals still hold their zero or null starting values.
            ImageViewBindingAdapter.setImageDrawable(mboundView10, mboundView10Drawable);
            this.mboundView5.setTextColor(mboundView5TextColor);
            this.mboundView6.setTextColor(mboundView6TextColor);
            this.mboundView7.setTextColor(mboundView7TextColor);
            this.mboundView9.setTextColor(mboundView9TextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are attached only on a full refresh. They are fixed objects, so later
            // model or handler changes never need to reattach them.
            this.mboundView5.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback11);
            this.mboundView7.setOnClickListener(mCallback12);
            this.mboundView8.setOnClickListener(mCallback13);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                StoreDetailActivity.SortClickHandler click = mClick;
                if (click != null) {
                    click.selectSort(0);
                }
                break;
            }
            case 2: {
                StoreDetailActivity.SortClickHandler click = mClick;
                if (click != null) {
                    click.selectSort(1);
                }
                break;
            }
            case 3: {
                StoreDetailActivity.SortClickHandler click = mClick;
                if (click != null) {
                    click.selectSort(2);
                }
                break;
            }
            case 4: {
                // Needs both a handler and a model; if either is null the tap is ignored. The
                // current value is read at tap time, so from 0 the taps go 3, then 4, then 3
                // again.
                StoreModel model = mModel;
                StoreDetailActivity.SortClickHandler click = mClick;
                if (click != null && model != null) {
                    IntLiveData modelSortType = model.getSortType();
                    if (modelSortType != null) {
                        // toggles between sort types 3 and 4
                        if (modelSortType.getValue().intValue() == 3) {
                            click.selectSort(4);
                        }
                        else {
                            click.selectSort(3);
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x10. Bits: 0x1 detail, 0x2
     * sort, 0x4 model, 0x8 click, 0x10 refresh everything.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
