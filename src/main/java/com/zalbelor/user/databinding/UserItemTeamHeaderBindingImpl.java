/*
 * Copies five string values from a TeamInfoBean into the team header's TextViews. mapBindings
 * gathers the LinearLayout root, five tagged TextViews and ten id-mapped views. setItem stores the
 * item, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the bits, and when either was set it reads all five getters and writes all five
 * texts. No conversion or formatting happens here: each value is shown as the bean returns it.
 */
package com.zalbelor.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.BindingIds;
import com.zalbelor.user.R;
import com.zalbelor.user.bean.TeamInfoBean;

public class UserItemTeamHeaderBindingImpl extends UserItemTeamHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids in slots 6 to 15 belong to views this binding never writes; slots 1 to 5 hold
        // the tagged TextViews that receive item values.
        sViewsWithIds.put(R.id.tv_all_person_title, 6);
        sViewsWithIds.put(R.id.tv_all_person_title1, 7);
        sViewsWithIds.put(R.id.tv_share, 8);
        sViewsWithIds.put(R.id.tv_share1, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.guideline1, 11);
        sViewsWithIds.put(R.id.viewBg, 12);
        sViewsWithIds.put(R.id.tv_zt_title, 13);
        sViewsWithIds.put(R.id.tv_yj_title, 14);
        sViewsWithIds.put(R.id.tv_yj_title1, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public UserItemTeamHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots = the root, plus five tagged TextViews, plus ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UserItemTeamHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order. For example, tvZtPerson is in slot 3
        // but is the thirteenth view argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the five TextViews found by tag have their tags reset.
        this.tvAllPerson.setTag(null);
        this.tvAllPerson2.setTag(null);
        this.tvYjNumber.setTag(null);
        this.tvYjNumber1.setTag(null);
        this.tvZtPerson.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending 0x1, which is harmless because executeBindings
                // tests both bits together with 0x3.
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
    public void setItem(@Nullable TeamInfoBean item) {
        // The item is stored before the bit is set, so the next pass reads this item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.ITEM);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the ITEM id is accepted; other ids return false and leave the item unchanged.
        if (BindingIds.ITEM == variableId) {
            setItem((com.zalbelor.user.bean.TeamInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock; a setItem during the writes below sets the bit
            // again for a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalbelor.user.bean.TeamInfoBean item = mItem;
        java.lang.String itemCountNum = null;
        java.lang.String itemJackpot_total = null;
        java.lang.String itemCount_price = null;
        java.lang.String itemZhitui_amount = null;
        java.lang.String itemDirect_num = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all five strings null, and they are still written, so every
                // bound TextView receives null text.
                if (item != null) {
                    // read item.count_num
                    itemCountNum = item.getCount_num();
                    // read item.jackpot_total
                    itemJackpot_total = item.getJackpot_total();
                    // read item.count_price
                    itemCount_price = item.getCount_price();
                    // read item.zhitui_amount
                    itemZhitui_amount = item.getZhitui_amount();
                    // read item.direct_num
                    itemDirect_num = item.getDirect_num();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mapping: count_num goes to tvAllPerson, jackpot_total to tvAllPerson2, zhitui_amount
            // to tvYjNumber, count_price to tvYjNumber1 and direct_num to tvZtPerson. The title
            // and share views are not changed by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllPerson, itemCountNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllPerson2, itemJackpot_total);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYjNumber, itemZhitui_amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYjNumber1, itemCount_price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZtPerson, itemDirect_num);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
