/*
 * Fills the comment item layout from a CommentBean. setItem, called directly or through
 * setVariable with BindingIds.MODEL, stores the bean, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings later copies and clears the flags under the lock, reads the bean's getters once,
 * builds the labelled strings, and pushes them into the text views and the image loader.
 * invalidateAll sets bit 0x2 to mark a full refresh, so the constructor's call makes sure one pass
 * runs even before any item arrives.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalbelor.user.R;
import com.zalbelor.user.BindingIds;


public class UserItemCommonBindingImpl extends UserItemCommonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that no expression touches are listed here, at slots 10 to 15. The bound
        // views in slots 1 to 9 are found by mapBindings from their binding tags, which is why the
        // constructor clears those tags.
        sViewsWithIds.put(R.id.viewOrder, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.ratingBar, 12);
        sViewsWithIds.put(R.id.nineGridView, 13);
        sViewsWithIds.put(R.id.tvAction1, 14);
        sViewsWithIds.put(R.id.tvAction2, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public UserItemCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, nine bound views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UserItemCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (com.alvotia.base.ui.widget.NineGridView) bindings[13]
            , (android.widget.RatingBar) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the tags mapBindings used to locate the bound views, leaving those tags free for
        // other use.
        this.ivGood.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContent.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone still passes the 0x3 mask in executeBindings,
                // so every bound view is rewritten.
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
        // Only BindingIds.MODEL is accepted. Any other id returns false so the caller learns the
        // variable does not belong to this layout.
        if (BindingIds.MODEL == variableId) {
            // A value of any other type throws ClassCastException here. A null value is passed
            // through and clears the item.
            setItem((com.zalbelor.user.bean.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalbelor.user.bean.CommentBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 full refresh is not dropped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners before the rebind is scheduled. The views only
        // change when executeBindings runs.
        notifyPropertyChanged(BindingIds.MODEL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is tracked and this path
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem that arrives mid-pass sets new bits
        // and gets its own pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass comes from the same bean even if
        // setItem replaces it meanwhile.
        com.zalbelor.user.bean.CommentBean item = mItem;
        java.lang.String itemCreated_at = null;
        java.lang.String itemReply = null;
        java.lang.String itemReceive_name = null;
        java.lang.String stringIntNum = null;
        java.lang.String itemGoods_master_image = null;
        java.lang.String itemGoods_name = null;
        java.lang.String itemOrder_number1 = null;
        int integerIntNum = 0;
        java.lang.String itemOrder_numberGet = null;
        boolean itemReplyReplyEmpty = false;
        java.lang.String stringIntNumJavaLangObjectNull = null;
        java.lang.String itemContent = null;
        java.lang.String stringIntNum1 = null;
        java.lang.String stringItemPrice = null;
        int itemReplyReplyEmptyViewGONEViewVISIBLE = 0;

        // Either bit, item changed or full refresh, recomputes every value. The two cases do
        // identical work.
        if ((dirtyFlags & 0x3L) != 0) {



                // When item is null every getter result stays at its default: strings null and num
                // 0.
                if (item != null) {
                    // read item.created_at
                    itemCreated_at = item.getCreated_at();
                    // read item.reply
                    itemReply = item.getReply();
                    // read item.receive_name
                    itemReceive_name = item.getReceive_name();
                    // read item.num
                    integerIntNum = item.getNum();
                    // read item.goods_master_image
                    itemGoods_master_image = item.getGoods_master_image();
                    // read item.goods_name
                    itemGoods_name = item.getGoods_name();
                    // read item.order_number
                    itemOrder_number1 = item.getOrder_number();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.price
                    stringItemPrice = item.getPrice();
                }


                // read TextUtils.isEmpty(item.reply)
                itemReplyReplyEmpty = android.text.TextUtils.isEmpty(itemReply);
                // read ("x") + (item.num)
                stringIntNumJavaLangObjectNull = ("x") + (integerIntNum);
                // read ("收货人：") + (item.receive_name)
                stringIntNum = ("收货人：") + (itemReceive_name);
                // read ("订单号：") + (item.order_number)
                itemOrder_numberGet = ("订单号：") + (itemOrder_number1);
                // read ("¥") + (item.price)
                stringIntNum1 = ("¥") + (stringItemPrice);
            // With a null item the labels still render: num 0 gives "x0", and a null price gives
            // "¥null", because Java string concatenation turns null into the text null.
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 only note which side of the reply test applied, in the local
                // flag copy. mDirtyFlags was already cleared and gets neither bit.
                if(itemReplyReplyEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(item.reply) ? View.GONE : View.VISIBLE
                itemReplyReplyEmptyViewGONEViewVISIBLE = ((itemReplyReplyEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All writes run together, so a change to any one value of the bean rewrites all nine
        // bound views.
        if ((dirtyFlags & 0x3L) != 0) {

            // ImageLoader.loadImage receives the raw image string, which is null when the item is
            // null.
            com.alvotia.base.ui.ImageLoader.loadImage(this.ivGood, itemGoods_master_image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemOrder_numberGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringIntNumJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemCreated_at);
            // The reply text is set even when it is empty, and its visibility is set next.
            // TextUtils.isEmpty treats both null and "" as empty, so a reply of "" hides the view,
            // while "Thanks" makes it VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemReply);
            this.mboundView9.setVisibility(itemReplyReplyEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringIntNum1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemGoods_name);
            // tvUser shows the receiver label built above, while tvTitle shows the goods name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, stringIntNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
