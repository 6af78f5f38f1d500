/*
 * Routes clicks in the pay-type layout to a PayTypeClickHandler. The constructor takes views from
 * the array that mapBindings fills: slots 9 to 15 come from the id table, slot 0 is the root
 * viewPay, and slots 1 to 8 are the eight views that receive listeners. The constructor builds
 * eight IndexedClickListener instances that call back into this object. executeBindings attaches
 * them once the invalidate-all bit is set. Each click then reaches _internalCallbackOnClick with
 * its number, and that method reads mClick and calls the matching handler method. Because of this,
 * replacing the handler never requires reattaching the listeners.
 */
package com.alvotia.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvotia.base.BR;
import com.alvotia.base.R;

import ui.click.IndexedClickListener;

public class BaseChoosePayTypeBindingImpl extends BaseChoosePayTypeBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids fill slots 9 to 15. The size of 16 passed at 491 covers slots 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivWxState, 9);
        sViewsWithIds.put(R.id.ivAliState, 10);
        sViewsWithIds.put(R.id.ivAliWebState, 11);
        sViewsWithIds.put(R.id.ivBalanceState, 12);
        sViewsWithIds.put(R.id.tvFrozen, 13);
        sViewsWithIds.put(R.id.ivFrozenState, 14);
        sViewsWithIds.put(R.id.ivBankState, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BaseChoosePayTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * For example, ivAliState comes from slot 10, tvBank from slot 8 and viewPay from slot 0,
     * which is the root itself.
     */
    private BaseChoosePayTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // This image has no public field. It is kept only so that listener 7 can be attached to
        // it.
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Clears the tags on the bound views. setRootTag then records this binding on the root so
        // a later bind can find it.
        this.tvBank.setTag(null);
        this.viewAliPay.setTag(null);
        this.viewAliWebPay.setTag(null);
        this.viewBalancePay.setTag(null);
        this.viewBankPay.setTag(null);
        this.viewFrozenPay.setTag(null);
        this.viewPay.setTag(null);
        this.viewWxPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new IndexedClickListener(this, 8);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback7 = new IndexedClickListener(this, 7);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches all eight listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 because bit 0x1 is reserved for the click variable, as the flag mapping
                // below shows.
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
        // Only BR.click is accepted. For any other id the method returns false and leaves the
        // state unchanged.
        if (BR.click == variableId) {
            // A value that is not a PayTypeClickHandler makes this cast throw a
            // ClassCastException.
            setClick((com.alvotia.base.utils.PayTypeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.alvotia.base.utils.PayTypeClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone attaches nothing in executeBindings. The listeners already read mClick
            // when a click happens, so storing the field is enough.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // Schedules a pass that clears the flag, which lets hasPendingBindings return false again.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setClick that runs during the pass sets its
        // bit again for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2, so the listeners are attached. After only
        // setClick the flags are 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView7.setOnClickListener(mCallback7);
            // tvBank and the slot 7 image both route to onSelectBank, through ids 8 and 7.
            this.tvBank.setOnClickListener(mCallback8);
            this.viewAliPay.setOnClickListener(mCallback2);
            this.viewAliWebPay.setOnClickListener(mCallback3);
            this.viewBalancePay.setOnClickListener(mCallback4);
            this.viewBankPay.setOnClickListener(mCallback6);
            this.viewFrozenPay.setOnClickListener(mCallback5);
            this.viewWxPay.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The number is the one given to the IndexedClickListener at construction. A null mClick
        // makes every case a no-op, and the click is dropped.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvotia.base.utils.PayTypeClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onSelectBank();
                }
                break;
            }
            // Number 6 is the viewBankPay row, which calls onBankClick. That is a different method
            // from the onSelectBank call used for numbers 8 and 7.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvotia.base.utils.PayTypeClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onBankClick();
                }
                break;
            }
            // Number 4 is the viewBalancePay row.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvotia.base.utils.PayTypeClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onBalanceClick();
                }
                break;
            }
            // Number 2 is the viewAliPay row.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvotia.base.utils.PayTypeClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onAliClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvotia.base.utils.PayTypeClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onSelectBank();
                }
                break;
            }
            // Number 5 is the viewFrozenPay row.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvotia.base.utils.PayTypeClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onFrozenClick();
                }
                break;
            }
            // Number 3 is the viewAliWebPay row.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvotia.base.utils.PayTypeClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onAliWebClick();
                }
                break;
            }
            // Number 1 is the viewWxPay row.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvotia.base.utils.PayTypeClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onWxClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
