/*
 * Shows a DkBean as a title, a time and an amount whose sign decides both its prefix and its
 * color. setItem, or setVariable with BindingIds.MODEL, stores the bean, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings copies and clears the flags under the lock, reads
 * createtime, deduction and memo once, and writes all three views. Bit 0x2, set by invalidateAll
 * from the constructor, forces the first pass.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalbelor.user.R;
import com.zalbelor.user.BindingIds;

public class UserItemDkBindingImpl extends UserItemDkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed. The root and the three text views are all found by their
        // binding tags, in slots 0 to 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserItemDkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, then tvTitle at 1, tvTime at 2 and tvCoin at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserItemDkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to locate the views, now that each has a field.
        this.tvCoin.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone passes the 0x3 test in executeBindings, so
                // all views refresh.
                mDirtyFlags = 0x2L;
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
        if (BindingIds.MODEL == variableId) {
            // A value of any other type throws ClassCastException. A null value is accepted and
            // the views show the defaults.
            setItem((com.zalbelor.user.bean.DkBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalbelor.user.bean.DkBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs, so a pending 0x2 full refresh stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.MODEL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear together under the lock, so a setItem during the pass sets fresh bits
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        com.zalbelor.user.bean.DkBean item = mItem;
        java.lang.String itemCreatetime = null;
        float itemDeduction = 0f;
        java.lang.String itemMemo = null;
        boolean javaLangFloatItemDeductionGTZero = false;
        int itemDeductionGTZeroTvCoinAndroidColorColor_f8000eTvCoinAndroidColorColor_333 = 0;
        java.lang.String stringFloatItemDeduction1 = null;
        java.lang.String stringFloatItemDeduction = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves deduction at 0f and the strings null, so tvCoin shows "0.0"
                // in color_333, while tvTime and tvTitle get null text.
                if (item != null) {
                    // read item.createtime
                    itemCreatetime = item.getCreatetime();
                    // read item.deduction
                    itemDeduction = item.getDeduction();
                    // read item.memo
                    itemMemo = item.getMemo();
                }


                // read (item.deduction) > (0)
                javaLangFloatItemDeductionGTZero = (itemDeduction) > (0);
                // read (item.deduction) + ("")
                stringFloatItemDeduction1 = (itemDeduction) + ("");
                // read ("+") + (item.deduction)
                stringFloatItemDeduction = ("+") + (itemDeduction);
            // Bits 0x4 to 0x20 note which color and text branch was chosen, and they are set only
            // in the local flag copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangFloatItemDeductionGTZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read (item.deduction) > (0) ? @color/color_F8000E : @color/color_333
                itemDeductionGTZeroTvCoinAndroidColorColor_f8000eTvCoinAndroidColorColor_333 = ((javaLangFloatItemDeductionGTZero) ? (getColorFromResource(tvCoin, R.color.color_F8000E)) : (getColorFromResource(tvCoin, R.color.color_333)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only a strictly positive amount gets the plus sign: 5.5f shows "+5.5", -2.0f shows
            // "-2.0" with its own minus, and 0f shows "0.0". Float-to-string conversion adds the
            // ".0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, javaLangFloatItemDeductionGTZero ? stringFloatItemDeduction : stringFloatItemDeduction1);
            // The color is resolved from resources through tvCoin: color_F8000E when the amount is
            // positive, and color_333 otherwise, zero included.
            this.tvCoin.setTextColor(itemDeductionGTZeroTvCoinAndroidColorColor_f8000eTvCoinAndroidColorColor_333);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemMemo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): (item.deduction) > (0) is false: @color/color_333
        flag 3 (0x8L): (item.deduction) > (0) is true: @color/color_F8000E
        flag 4 (0x10L): (item.deduction) + ("")
        flag 5 (0x20L): ("+") + (item.deduction)
    flag mapping end*/
}
