/*
 * Binds the home fragment layout: it maps the inflated tree into slots, wires three click
 * listeners to the handler set through setClick, and folds the included header binding into its
 * own rebind cycle. Construction runs mapBindings, stores the views, creates the listeners and
 * calls invalidateAll, which sets bit 0x4. The next executeBindings attaches the listeners and
 * then runs the header's bindings. Changes are tracked in mDirtyFlags under the object's lock:
 * setClick sets 0x2 and a reported header change sets 0x1. A click reaches
 * _internalCallbackOnClick with the listener's source id, which picks one handler method.
 */
package com.zalbelor.meiko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ui.click.IndexedClickListener;

import com.zalbelor.meiko.R;
import com.zalbelor.meiko.IndexConstants;

/**
 * Implements IndexedClickListener.ClickCallback so that one shared callback method can route all three click
 * listeners by source id.
 */
public class AppFragmentHomeBindingImpl extends AppFragmentHomeBinding implements IndexedClickListener.ClickCallback {

    /**
     * Slot 1 (the LinearLayout) holds an include of app_home_header whose binding goes to slot 5;
     * the 18 here matches the slot count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"app_home_header"},
            new int[] {5},
            new int[] {R.layout.app_home_header});
        // Views found by id fill slots 6 to 17. Slots 0 to 4 are the root and the four tagged
        // views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefresh, 6);
        sViewsWithIds.put(R.id.appbarlayout, 7);
        sViewsWithIds.put(R.id.tablayout, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.ViewHeaderBg, 10);
        sViewsWithIds.put(R.id.headerTool, 11);
        sViewsWithIds.put(R.id.search_title, 12);
        sViewsWithIds.put(R.id.search_go_btn, 13);
        sViewsWithIds.put(R.id.tv_search_icon, 14);
        sViewsWithIds.put(R.id.search_iv_right, 15);
        sViewsWithIds.put(R.id.search_iv_right1, 16);
        sViewsWithIds.put(R.id.tvCarUnmber, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Callbacks 1, 2 and 3 go to tvSearch1, searchViewRight and searchViewRight1 respectively in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AppFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AppFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot order set by sIncludes and sViewsWithIds; for example slot
        // 10 is ViewHeaderBg, slot 5 the header binding and slot 0 the root appHome.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalbelor.meiko.databinding.AppHomeHeaderBinding) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.alvotia.base.ui.VerticalSwipeRefreshLayout) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Clearing the tags on slots 0 to 4 removes the markers mapBindings used to find them,
        // leaving those views' tags free for other use.
        this.appHome.setTag(null);
        // Registers the header as a child binding so it is rebound along with this one.
        setContainedBinding(this.appHomeHeader);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.searchViewRight.setTag(null);
        this.searchViewRight1.setTag(null);
        this.tvSearch1.setTag(null);
        // Tags the root with this binding so later lookups on the same view return this object.
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // Must come after the listeners exist, because the executeBindings it schedules hands them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 is the bit that makes executeBindings attach
                // the listeners.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the header, so its bindings run on the next pass as well.
        appHomeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included header has any; the
            // header is checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appHomeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click-handler id is accepted, and any other id returns false so the caller
        // knows this layout has no such variable. The cast throws if an object of another type is
        // passed under that id.
        if (IndexConstants.indexFirst == variableId) {
            setClick((com.zalbelor.meiko.home.HomeFragment.HomeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.zalbelor.meiko.home.HomeFragment.HomeClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed. executeBindings never tests this bit, since
            // the listeners read mClick when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(IndexConstants.indexFirst);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the header so its lifecycle-aware bindings follow the same owner.
        appHomeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header binding; every other id returns false.
                return onChangeAppHomeHeader((com.zalbelor.meiko.databinding.AppHomeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppHomeHeader(com.zalbelor.meiko.databinding.AppHomeHeaderBinding AppHomeHeader, int fieldId) {
        // Only a change reported with indexNone sets bit 0x1 and returns true; other field ids
        // leave the flags untouched.
        if (fieldId == IndexConstants.indexNone) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so changes that arrive during this
            // pass stay recorded for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When only 0x2 is set (for example, a new handler), this block is skipped and the
        // listeners already in place stay.
        if ((dirtyFlags & 0x4L) != 0) {
            this.searchViewRight.setOnClickListener(mCallback2);
            this.searchViewRight1.setOnClickListener(mCallback3);
            this.tvSearch1.setOnClickListener(mCallback1);
        }
        // Runs the header's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(appHomeHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.zalbelor.meiko.home.HomeFragment.HomeClickHandler Click = mClick;
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    // Source id 2 comes from the listener on searchViewRight.
                    Click.openShop();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.zalbelor.meiko.home.HomeFragment.HomeClickHandler Click = mClick;
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    // Source id 1 comes from the listener on tvSearch1.
                    Click.goToSearch();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zalbelor.meiko.home.HomeFragment.HomeClickHandler Click = mClick;
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    // Source id 3 comes from the listener on searchViewRight1.
                    Click.goToShopCart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appHomeHeader
        flag 1 (0x2L): Click
        flag 2 (0x4L): null
    flag mapping end*/
}
