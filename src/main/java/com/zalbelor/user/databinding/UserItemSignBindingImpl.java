/*
 * Turns one SignData into the look of a sign-in cell: title text, coin text, text colours, the
 * visibility of tvRepir and the background of the root ConstraintLayout. setItem stores the item
 * and sets bit 0x1; invalidateAll sets bit 0x2; both request a rebind. executeBindings then
 * snapshots and clears these bits. When either bit is set, it reads is_sign, is_repair, name and
 * integral once and writes all the affected views. Colour and drawable lookups use the context of
 * the root or of each TextView.
 */
package com.zalbelor.user.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalbelor.user.BindingIds;
import com.zalbelor.user.R;
import com.zalbelor.user.bean.SignData;

public class UserItemSignBindingImpl extends UserItemSignBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only iv and iv7 are found by id, in slots 6 and 7; mapBindings fills slots 1 to 5 from
        // the layout's binding tags.
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.iv7, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserItemSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0, the tagged TextViews at 1 to 5, and the two images
        // at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserItemSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views located through binding tags get their tags reset to null; iv and iv7 were
        // located by id and are left alone.
        this.tvCoin.setTag(null);
        this.tvCoin7.setTag(null);
        this.tvRepir.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitle7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but the 0x3 mask in executeBindings treats 0x1 and
                // 0x2 alike, so replacing a pending 0x1 changes nothing.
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
    public void setItem(@Nullable SignData item) {
        // mItem is written first and the bit is set under the lock. executeBindings takes the bits
        // and only then reads mItem, so it sees this item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the ITEM property, then asks for a pass. Several calls before that
        // pass leave the single 0x1 bit set, so the pass reads only the latest item.
        notifyPropertyChanged(BindingIds.ITEM);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the layout's ITEM variable to setItem; any other id returns false and its value
        // is ignored.
        if (BindingIds.ITEM == variableId) {
            setItem((com.zalbelor.user.bean.SignData) variable);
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
            // Copies and clears the bits under the lock. A setItem arriving while the views are
            // being written sets its bit again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a change to mItem during this pass is picked up only by the
        // next one.
        com.zalbelor.user.bean.SignData item = mItem;
        boolean itemIs_sign = false;
        java.lang.String itemName = null;
        int itemIntegral = 0;
        int tvCoin7TextColor = 0;
        boolean itemIs_repair = false;
        java.lang.String tvCoinText = null;
        int tvCoinTextColor = 0;
        int tvTitleTextColor = 0;
        int tvRepirVisibility = 0;
        Drawable itemIs_repairBackground = null;
        Drawable background = null;

        // Everything below depends on bit 0x1 or 0x2. The constructor's invalidateAll leaves 0x2
        // set, so the first pass always enters.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item keeps the defaults: not signed, not repaired, a null name and
                // integral 0.
                if (item != null) {
                    // read item.is_sign
                    itemIs_sign = item.is_sign();
                    // read item.is_repair
                    itemIs_repair = item.is_repair();
                    // read item.name
                    itemName = item.getName();
                    // read item.integral
                    itemIntegral = item.getIntegral();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIs_sign) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIs_repair) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x1000 was added just above only for an unsigned item; it gates the
            // repair-background lookup below.
            if((dirtyFlags & 0x1000L) != 0) {
                if(itemIs_repair) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read itemIs_repair ? View.VISIBLE : View.GONE
                tvRepirVisibility = (itemIs_repair) ? View.VISIBLE : View.GONE;
            // The integral is joined with a fixed suffix. For example, integral 5 gives "5"
            // followed by the suffix, and a null item gives "0" followed by the suffix.
            tvCoinText = (itemIntegral) + ("抵扣券");
        }
        // Only unsigned items need this drawable: repaired ones get user_bg_repir and the rest get
        // base_shape_f5_5dp.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read itemIs_repair ? @drawable/user_bg_repir : @drawable/base_shape_f5_5dp
            itemIs_repairBackground = AppCompatResources.getDrawable(mboundView0.getContext(),
                    itemIs_repair ? R.drawable.user_bg_repir : R.drawable.base_shape_f5_5dp);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a signed day is coloured like a repaired one
            if (itemIs_sign) {
                // From here on, itemIs_repair only selects white text. The visibility and the
                // repair background were already taken from the real flag.
                itemIs_repair = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIs_repair) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
                // read itemIs_repair ? @color/color_white : @color/color_333
                tvCoin7TextColor = getColorFromResource(tvCoin7, itemIs_repair ? R.color.color_white : R.color.color_333);
                // read itemIs_repair ? @color/color_white : @color/color_999
                tvCoinTextColor = getColorFromResource(tvCoin, itemIs_repair ? R.color.color_white : R.color.color_999);
                // read itemIs_repair ? @color/color_white : @color/color_333
                tvTitleTextColor = getColorFromResource(tvTitle, itemIs_repair ? R.color.color_white : R.color.color_333);
            // read itemIs_sign ? @drawable/base_gradient_theme_5dp : itemIs_repair ? @drawable/user_bg_repir : @drawable/base_shape_f5_5dp
            background = itemIs_sign
                    ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.base_gradient_theme_5dp)
                    : itemIs_repairBackground;
        }
        // Worked cases: signed and not repaired gives the gradient background, white colours and
        // tvRepir GONE. Unsigned and repaired gives user_bg_repir, white colours and tvRepir
        // VISIBLE. Neither gives base_shape_f5_5dp, tvTitle and tvCoin7 in color_333, tvCoin in
        // color_999, and tvRepir GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, background);
            TextViewBindingAdapter.setText(this.tvCoin, tvCoinText);
            this.tvCoin.setTextColor(tvCoinTextColor);
            this.tvCoin7.setTextColor(tvCoin7TextColor);
            this.tvRepir.setVisibility(tvRepirVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, itemName);
            this.tvTitle.setTextColor(tvTitleTextColor);
            // tvTitle7 shows the same name as tvTitle, but this binding does not change its text
            // colour; iv and iv7 are not touched either.
            TextViewBindingAdapter.setText(this.tvTitle7, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
