/*
 * Renders one balance record into three text views: the amount, with a sign and colour chosen by
 * whether it is positive, the creation time and the memo. setItem raises bit 0x1, and
 * invalidateAll raises bit 0x2. The scheduled executeBindings takes and clears the bits under the
 * lock and reads the item once. It then rewrites all three views whenever either bit is pending. A
 * null item shows "0.0" in the non-positive colour and clears the other two texts.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalbelor.user.R;
import com.zalbelor.user.BindingIds;
import com.zalbelor.user.bean.BalanceBean;

public class UserItemBalanceBindingImpl extends UserItemBalanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because the views are found by their binding tags. The four slots
        // are the root and the three text views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserItemBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserItemBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is tvCoin, slot 2 is tvTime and slot 1 is tvTitle, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoin.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept apart from 0x1, which setItem raises;
                // executeBindings acts on either bit.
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
        // Only BindingIds.ITEM is accepted; any other id leaves the row unchanged and returns
        // false.
        if (BindingIds.ITEM == variableId) {
            setItem((BalanceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BalanceBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is raised before requestRebind so that the scheduled pass sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.ITEM);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means a setItem that arrives during the pass raises its
            // bit again, and the next pass picks it up.
            mDirtyFlags = 0;
        }
        com.zalbelor.user.bean.BalanceBean item = mItem;
        float itemMoney = 0.0f;
        boolean itemMoneyPositive = false;
        java.lang.String itemMemo = null;
        java.lang.String itemCreatedAt = null;
        int coinTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemMoney = item.getMoney();
                itemMemo = item.getMemo();
                itemCreatedAt = item.getCreated_at();
            }
            // Zero and negative amounts both count as not positive. For example, 12.5 gives
            // "+12.5" in color_F8000E, while 0 gives "0.0" and -3.5 gives "-3.5" in color_333; the
            // minus sign comes from the float itself.
            itemMoneyPositive = itemMoney > 0.0f;
            // 0x20L selects the signed text, 0x10L the plain one
            if (itemMoneyPositive) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
            coinTextColor = itemMoneyPositive ? getColorFromResource(tvCoin, R.color.color_F8000E) : getColorFromResource(tvCoin, R.color.color_333);
        }
        // When neither bit 0x1 nor bit 0x2 is pending, neither selector bit has been raised, so
        // both strings stay null and nothing is written.
        java.lang.String plainMoney = ((dirtyFlags & 0x10L) != 0) ? "" + itemMoney : null;
        java.lang.String signedMoney = ((dirtyFlags & 0x20L) != 0) ? "+" + itemMoney : null;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String coinText = itemMoneyPositive ? signedMoney : plainMoney;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, coinText);
            this.tvCoin.setTextColor(coinTextColor);
            // A null creation time or memo clears the matching text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemMemo);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
