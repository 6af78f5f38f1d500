/*
 * Concrete binding for app_item_ping that writes a PingBean's thumbnail, name and price into three
 * views under a LinearLayout root. With no id table, the views are located by binding tag and
 * their tags are cleared afterwards. setItem sets flag 0x1 and invalidateAll sets 0x2, and
 * executeBindings refreshes every view when either is present. Calls through setVariable with the
 * item id go through the same setItem path.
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

public class AppItemPingBindingImpl extends AppItemPingBinding  {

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

    public AppItemPingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 is the root in slot 0 plus the three tagged views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppItemPingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and field order agree: ivThumb 1, tvName 2, tvPrice 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared once each view sits in the array, so no binding marker stays on the
        // child views.
        this.ivThumb.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything, and it lies within the 0x3 mask tested during
                // binding.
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
        // Only the item id is handled. Every other id returns false and leaves the binding
        // unchanged.
        if (BR.item == variableId) {
            setItem((com.zalbelor.meiko.bean.PingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalbelor.meiko.bean.PingBean Item) {
        // The item is assigned before the flag, so any rebind prompted by the flag reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told at once, and the views follow on the scheduled rebind.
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
        // Example: a fresh binding holds 0x2, and setItem turns it into 0x3. This pass copies 0x3
        // and stores 0, and since 0x3 & 0x3 is nonzero, all three views update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalbelor.meiko.bean.PingBean item = mItem;
        java.lang.String itemThumb = null;
        java.lang.String itemName = null;
        java.lang.String itemPrice = null;
        java.lang.String javaLangStringItemPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves thumb, name and price null, so the image loader gets null,
                // the name text is set to null and the price reads ¥ followed by null, because
                // string concatenation writes a null operand as null.
                if (item != null) {
                    itemThumb = item.getThumb();
                    itemName = item.getName();
                    itemPrice = item.getPrice();
                }
                // Adding the prefix turns a price string such as 25 into ¥25 for tvPrice.
                javaLangStringItemPrice = ("¥") + (itemPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written in the same pass, so a recycled card never mixes fields
            // from two items.
            com.alvotia.base.ui.ImageLoader.loadImage(this.ivThumb, itemThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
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
