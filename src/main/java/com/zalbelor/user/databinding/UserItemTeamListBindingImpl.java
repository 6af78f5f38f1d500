/*
 * Concrete binding for the team list item. The constructor maps the layout's views into an 11-slot
 * array, hands them to the superclass and marks everything dirty. setItem and invalidateAll record
 * work as bits in mDirtyFlags and request a rebind. executeBindings then reads the bean's price,
 * direct amount and user fields and writes them into the avatar and text views. The flag bits are
 * shared between callers and the binding pass, so every access to them is synchronized.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.BindingIds;
import com.zalbelor.user.R;


public class UserItemTeamListBindingImpl extends UserItemTeamListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bound expressions get fixed slots 7 to 10 in the bindings array,
        // and mapBindings fills slots 0 to 6 with the remaining views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view111, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.view222, 9);
        sViewsWithIds.put(R.id.tv2, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserItemTeamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the size of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserItemTeamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that matches the superclass parameter order; for example, slot
        // 1 becomes ivAvatar and slot 8 becomes tv1.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // mapBindings has already located these views, so their layout tags are cleared.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvMobile.setTag(null);
        this.tvMoney.setTag(null);
        this.tvMoney2.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        // Sets flag 1 (0x2) so that the first executeBindings passes the 0x3 mask and fills every
        // view, even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new item or from invalidateAll, means the views are out
            // of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the ITEM id is handled; other ids return false, and a non-TeamUserBean value for
        // ITEM throws ClassCastException.
        if (BindingIds.ITEM == variableId) {
            setItem((com.zalbelor.user.bean.TeamUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalbelor.user.bean.TeamUserBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0 marks the item as changed; requestRebind then schedules executeBindings to
            // apply it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.ITEM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so every change
        // notification is reported as unhandled.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setItem that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalbelor.user.bean.TeamUserBean item = mItem;
        java.lang.String mobileText = null;
        com.alvotia.base.entity.UserInfo user = null;
        java.lang.String userGetPhone = null;
        java.lang.String userGetCreated_time = null;
        java.lang.String itemGetZhitui_amount = null;
        java.lang.String createTimeText = null;
        java.lang.String itemGetPrice = null;
        java.lang.String userGetAvatar = null;
        java.lang.String userGetNickname = null;

        // With a null item or a null user, every value read here stays null. The concatenations
        // still produce text: a null phone gives the phone label followed by "null".
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.user
                    user = item.getUser();
                    // read item.zhitui_amount
                    itemGetZhitui_amount = item.getZhitui_amount();
                    // read item.price
                    itemGetPrice = item.getPrice();
                }


                if (user != null) {
                    // read item.user.phone
                    userGetPhone = user.getPhone();
                    // read item.user.created_time
                    userGetCreated_time = user.getCreated_time();
                    // read item.user.avatar
                    userGetAvatar = user.getAvatar();
                    // read item.user.nickname
                    userGetNickname = user.getNickname();
                }


                // read (@{"手机号："} + item.user.phone)
                mobileText = ("手机号：") + (userGetPhone);
                // read (@{"注册时间："} + item.user.created_time)
                createTimeText = ("注册时间：") + (userGetCreated_time);
        }
        // The same mask applies, so the views are only written when the item changed or everything
        // was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            com.alvotia.base.ui.ImageLoader.loadImage(this.ivAvatar, userGetAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, createTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, mobileText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, itemGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney2, itemGetZhitui_amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userGetNickname);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
