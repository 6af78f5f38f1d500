/*
 * Binds a withdraw screen's views to the WithDrawModel held in mVm. It writes the amount into
 * etPrice, the Alipay account into tvAliPay and one of three selection icons, and it pushes edits
 * made in etPrice back into the model's edtMoney. A change arrives through setVm or through one of
 * the three LiveData fields registered in executeBindings; each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the views whose bits are set. Clicks on four views reach _internalCallbackOnClick through
 * IndexedClickListener, which dispatches by index to the model.
 */
package com.zalbelor.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalbelor.user.BindingIds;
import com.zalbelor.user.R;

import ui.click.IndexedClickListener;

public class UserActivityWithDrawBindingImpl extends UserActivityWithDrawBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by resource id take indices 12 to 21 of the binding array, and views
        // carrying binding expressions take 0 to 11. Dirty bits used throughout are 0x1 edtMoney,
        // 0x2 type, 0x4 aliAccount, 0x8 the vm itself and 0x10 a full refresh.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(R.id.ivTop, 13);
        sViewsWithIds.put(R.id.tv1, 14);
        sViewsWithIds.put(R.id.tvCanDraw, 15);
        sViewsWithIds.put(R.id.tv11111, 16);
        sViewsWithIds.put(R.id.llInfo, 17);
        sViewsWithIds.put(R.id.tv22, 18);
        sViewsWithIds.put(R.id.tvSelectBank, 19);
        sViewsWithIds.put(R.id.tvTip, 20);
        sViewsWithIds.put(R.id.tvConfirm, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * Selection icon shown for type 1; mboundView6 serves type 2 and mboundView9 serves type 3.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on text changes of etPrice once the watcher is installed and copies the current
        // text into vm.edtMoney. The edit is dropped when either the model or its edtMoney is
        // null.
        @Override
        public void onChange() {
            // Inverse of vm.edtMoney.getValue()
            //         is vm.getEdtMoney().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice);
            // localize variables for thread safety
            // vm
            com.zalbelor.user.withdraw.WithDrawModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.edtMoney != null
                boolean vmEdtMoneyJavaLangObjectNull = false;
                // vm.edtMoney
                androidx.lifecycle.MutableLiveData vmEdtMoney = vm.getEdtMoney();
                // vm.edtMoney != null
                vmEdtMoneyJavaLangObjectNull = (vmEdtMoney) != (null);
                if (vmEdtMoneyJavaLangObjectNull) {



                    // setValue rather than postValue, so this relies on running on the main
                    // thread, which holds for text-change callbacks.
                    vmEdtMoney.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State flags for tracking if data models have changed
    private long mDirtyFlags = -1L;

    /**
     * 22 is the size of the binding array, one slot for each index 0 to 21 read below.
     */
    public UserActivityWithDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private UserActivityWithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the registration slots 0, 1 and 2
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            );
        // Bound views had their tags read while being mapped, and the tags are cleared here so
        // they don't stay on the views.
        this.etPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAliPay.setTag(null);
        this.tvOpPrice.setTag(null);
        this.tvWxPay.setTag(null);
        this.viewAlipay.setTag(null);
        this.viewBankPay.setTag(null);
        this.viewWxpay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new IndexedClickListener(this, 4);
        mCallback12 = new IndexedClickListener(this, 1);
        mCallback13 = new IndexedClickListener(this, 2);
        mCallback14 = new IndexedClickListener(this, 3);
        // mDirtyFlags starts at -1, and this call replaces all of those bits with 0x10. The first
        // pass therefore refreshes every view and installs the watcher and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so this bit alone refreshes
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setVm,
            // invalidateAll or observed field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.VM is accepted; any other id returns false and leaves the binding unchanged.
        if (BindingIds.VM == variableId) {
            setVm((com.zalbelor.user.withdraw.WithDrawModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalbelor.user.withdraw.WithDrawModel Vm) {
        // The field is written outside the lock. The 0x8 bit then makes the next pass re-read all
        // three LiveData fields from the new model, and with a null Vm it clears them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is edtMoney, 1 is type
        // and 2 is aliAccount. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEdtMoney((com.alvotia.base.liveData.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmType((com.alvotia.base.liveData.IntLiveData) object, fieldId);
            case 2 :
                return onChangeVmAliAccount((com.alvotia.base.liveData.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEdtMoney(com.alvotia.base.liveData.StringLiveData VmEdtMoney, int fieldId) {
        // Only BindingIds.ALL counts as a change; any other field id leaves the flags as they are and
        // returns false.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for edtMoney; bit 0x2 makes the next pass recompute the three icons.
     */
    private boolean onChangeVmType(com.alvotia.base.liveData.IntLiveData VmType, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass refresh tvAliPay.
     */
    private boolean onChangeVmAliAccount(com.alvotia.base.liveData.StringLiveData VmAliAccount, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEdtMoneyGetValue = null;
        com.alvotia.base.liveData.StringLiveData vmEdtMoney = null;
        int typeValue = 0;
        boolean typeValueInt3 = false;
        boolean typeValueInt1 = false;
        com.alvotia.base.liveData.IntLiveData vmType = null;
        java.lang.String vmAliAccountValue = null;
        android.graphics.drawable.Drawable vmTypeInt1mboundView4AndroidDrawableBaseIcChooseTaskY1MboundView4AndroidDrawableBaseIcChooseTaskN = null;
        com.alvotia.base.liveData.StringLiveData vmAliAccount = null;
        android.graphics.drawable.Drawable vmTypeInt3mboundView9AndroidDrawableBaseIcChooseTaskY1MboundView9AndroidDrawableBaseIcChooseTaskN = null;
        boolean typeValueInt2 = false;
        com.zalbelor.user.withdraw.WithDrawModel Vm = mVm;
        android.graphics.drawable.Drawable vmTypeInt2mboundView6AndroidDrawableBaseIcChooseTaskY1MboundView6AndroidDrawableBaseIcChooseTaskN = null;

        // 0x1f covers every source bit; when none is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is edtMoney, vm or full refresh. For example, setVm sets 0x8, which passes this
            // test and the two tests below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Vm != null) {
                        // read vm.edtMoney
                        vmEdtMoney = Vm.getEdtMoney();
                    }
                    // Registering slot 0 replaces whatever LiveData that slot observed before, so
                    // after a setVm the old model's edtMoney no longer triggers rebinds. A null
                    // value leaves the slot observing nothing.
                    updateLiveDataRegistration(0, vmEdtMoney);


                    if (vmEdtMoney != null) {
                        // read vm.edtMoney.getValue()
                        vmEdtMoneyGetValue = vmEdtMoney.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Vm != null) {
                        // read vm.type
                        vmType = Vm.getType();
                    }
                    // In the safeUnbox below, a missing model, a missing type or a null value all
                    // become 0, which selects none of the icons. For example, type 2 gives false
                    // for the 3 and 1 checks and true for the 2 check, so only mboundView6 gets
                    // base_ic_choose_task_y1.
                    updateLiveDataRegistration(1, vmType);


                    // read vm.type.getValue()
                    typeValue = androidx.databinding.ViewDataBinding.safeUnbox(vmType != null ? vmType.getValue() : null);


                    // read vm.type.getValue() == 3
                    typeValueInt3 = (typeValue) == (3);
                    // read vm.type.getValue() == 1
                    typeValueInt1 = (typeValue) == (1);
                    // read vm.type.getValue() == 2
                    typeValueInt2 = (typeValue) == (2);
                // Each test records in the local flags which way its comparison went: 0x400 or
                // 0x200 for type 3, 0x100 or 0x80 for type 1, and 0x40 or 0x20 for type 2.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(typeValueInt3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(typeValueInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(typeValueInt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read vm.type.getValue() == 1 ? @drawable/base_ic_choose_task_y1 : @drawable/base_ic_choose_task_n
                    vmTypeInt1mboundView4AndroidDrawableBaseIcChooseTaskY1MboundView4AndroidDrawableBaseIcChooseTaskN = ((typeValueInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.base_ic_choose_task_y1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.base_ic_choose_task_n)));
                    // read vm.type.getValue() == 3 ? @drawable/base_ic_choose_task_y1 : @drawable/base_ic_choose_task_n
                    vmTypeInt3mboundView9AndroidDrawableBaseIcChooseTaskY1MboundView9AndroidDrawableBaseIcChooseTaskN = ((typeValueInt3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.base_ic_choose_task_y1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.base_ic_choose_task_n)));
                    // read vm.type.getValue() == 2 ? @drawable/base_ic_choose_task_y1 : @drawable/base_ic_choose_task_n
                    vmTypeInt2mboundView6AndroidDrawableBaseIcChooseTaskY1MboundView6AndroidDrawableBaseIcChooseTaskN = ((typeValueInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.base_ic_choose_task_y1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.base_ic_choose_task_n)));
            }
            // 0x1c is aliAccount, vm or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Vm != null) {
                        // read vm.aliAccount
                        vmAliAccount = Vm.getAliAccount();
                    }
                    // Slot 2, with the same replace-or-clear rule as slot 0.
                    updateLiveDataRegistration(2, vmAliAccount);


                    if (vmAliAccount != null) {
                        // read vm.aliAccount.getValue()
                        vmAliAccountValue = vmAliAccount.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null model or a null edtMoney, etPrice receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, vmEdtMoneyGetValue);
        }
        // Only the full-refresh bit installs the watcher and the click listeners, so they are
        // attached on the first pass and after invalidateAll but not on setVm alone. Both read mVm
        // when they fire, so they follow later model changes without being re-attached.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriceandroidTextAttrChanged);
            this.tvOpPrice.setOnClickListener(mCallback12);
            this.viewAlipay.setOnClickListener(mCallback14);
            this.viewBankPay.setOnClickListener(mCallback13);
            this.viewWxpay.setOnClickListener(mCallback15);
        }
        // Uses the drawables computed under the same 0x1a mask above.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vmTypeInt1mboundView4AndroidDrawableBaseIcChooseTaskY1MboundView4AndroidDrawableBaseIcChooseTaskN);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, vmTypeInt2mboundView6AndroidDrawableBaseIcChooseTaskY1MboundView6AndroidDrawableBaseIcChooseTaskN);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, vmTypeInt3mboundView9AndroidDrawableBaseIcChooseTaskY1MboundView9AndroidDrawableBaseIcChooseTaskN);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAliPay, vmAliAccountValue);
        }
    }
    // callback impls
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.zalbelor.user.withdraw.WithDrawModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Reached by index 1, the tvOpPrice click.
            vm.allDraw();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.zalbelor.user.withdraw.WithDrawModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Reached by index 2, the viewBankPay click; 1 is the type value whose icon is
            // mboundView4.
            vm.select(1);
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.zalbelor.user.withdraw.WithDrawModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Reached by index 3, the viewAlipay click; 2 is the type value whose icon is
            // mboundView6.
            vm.select(2);
        }
    }
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.zalbelor.user.withdraw.WithDrawModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Reached by index 4, the viewWxpay click; 3 is the type value whose icon is
            // mboundView9.
            vm.select(3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // An index outside 1 to 4 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
