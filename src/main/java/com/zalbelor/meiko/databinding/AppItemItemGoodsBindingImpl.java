/*
 * Concrete binding for app_item_item_goods that copies the picture, name, price and market price
 * of a Seckill item into four views. With sViewsWithIds null, the views are found through their
 * binding tags, and those tags are cleared once the views are mapped. setItem raises flag 0x1 and
 * invalidateAll raises 0x2, and either one makes the next executeBindings pass read the item's
 * fields and push them to all four views. setVariable routes the item id to setItem, so callers
 * that bind by id land in the same path.
 */
package com.zalbelor.meiko.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.BR;
import com.zalbelor.meiko.R;

public class AppItemItemGoodsBindingImpl extends AppItemItemGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppItemItemGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 is the root in slot 0 plus four tagged views in slots 1 to 4, all located
        // by binding tag because no ids are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppItemItemGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots hold ivGoods 1, tvName 2, tvPrice 3 and tvMarketPrice 4, but the superclass wants
        // ivGoods, tvMarketPrice, tvName, tvPrice, so slot 4 is passed second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each binding tag has served its purpose once its view is in the array, so clearing it
        // leaves no binding marker on the views.
        this.ivGoods.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvMarketPrice.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and lies inside the 0x3 mask that executeBindings
                // tests, so the views update even when no item was ever set.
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
        // Only the item id is handled. Any other id leaves the binding untouched and returns
        // false.
        if (BR.item == variableId) {
            setItem((com.zalbelor.meiko.bean.Seckill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalbelor.meiko.bean.Seckill Item) {
        // The item is stored before the flag is raised, so a rebind triggered by that flag always
        // sees the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear about the change right away, while the views
        // change only when the scheduled rebind runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Example: after construction the flags hold 0x2, and a call to setItem makes them 0x3.
        // This pass copies 0x3 and resets the field to 0, then the mask test passes and all four
        // views are refreshed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalbelor.meiko.bean.Seckill item = mItem;
        java.lang.String itemGoodsMasterImage = null;
        java.lang.String itemGoodsName = null;
        java.lang.String itemPrice = null;
        java.lang.String itemMarketPrice = null;
        java.lang.String javaLangStringItemPrice = null;
        java.lang.String javaLangStringItemMarketPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every field stays null, so the image loader receives null and
                // both price lines read ¥ followed by null, because Java string concatenation
                // renders a null operand as the text null.
                if (item != null) {
                    itemGoodsMasterImage = item.getGoods_master_image();
                    itemGoodsName = item.getGoods_name();
                    itemPrice = item.getPrice();
                    itemMarketPrice = item.getMarket_price();
                }
                // The currency prefix is added here, so a price string of 9.90 shows as ¥9.90 in
                // tvPrice.
                javaLangStringItemPrice = ("¥") + (itemPrice);
                javaLangStringItemMarketPrice = ("¥") + (itemMarketPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The image and all three texts are refreshed together whenever either flag was set,
            // so no view keeps data from a previous item.
            com.alvotia.base.ui.ImageLoader.loadImage(this.ivGoods, itemGoodsMasterImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketPrice, javaLangStringItemMarketPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, javaLangStringItemPrice);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
