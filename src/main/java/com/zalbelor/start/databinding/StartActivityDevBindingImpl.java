/*
 * Binds a DevModel to a screen with three selectable environment rows, an editable custom address
 * and a confirm view. Setters and LiveData observers set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots those bits and re-reads only the parts of vm whose bits are set.
 * While doing so it re-registers each LiveData under its slot id 0 to 3, and onFieldChange maps
 * those slot ids back to bits. Clicks arrive through IndexedClickListener with a source id and are
 * routed to vm.selectType or to the click handler. Edits in the text field are written back into
 * vm.customUrl.
 */
package com.zalbelor.start.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalbelor.start.R;
import com.zalbelor.start.dev.DevActivity;
import com.zalbelor.start.dev.DevModel;
import com.alvotia.base.liveData.IntLiveData;
import com.alvotia.base.liveData.StringLiveData;

import ui.click.IndexedClickListener;

/**
 * The class is its own click callback, so each of the four listeners only needs to carry a source
 * id.
 */
public class StartActivityDevBindingImpl extends StartActivityDevBinding implements IndexedClickListener.ClickCallback {

    /**
     * No included layouts and no views looked up by id, so mapBindings finds all twelve views by
     * their binding tags alone.
     */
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
    private final LinearLayout mboundView0;
    /**
     * Rows 1, 4 and 7 are the three clickable choices. Each row pairs with an icon (2, 5, 8) and a
     * label (3, 6, 9), matching source ids 1, 2 and 3 and selectType(0), (1) and (2).
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Two-way bound: vm.customUrl sets its text, and the listener below writes user edits back
     * into vm.customUrl.
     */
    @NonNull
    private final EditText mboundView10;
    /**
     * Confirm view; its listener carries source id 4 and calls the click handler.
     */
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // click listeners, dispatched to _internalCallbackOnClick by their source id
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * All four listeners are created once in the constructor, and their source ids decide the
     * branch in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of mboundView10. It copies the current text into vm.customUrl
        // and does nothing when vm or customUrl is null. The write fires the LiveData observer
        // registered in slot 3, which sets bit 0x8 and leads to a rebind of the custom label in
        // mboundView9.
        @Override
        public void onChange() {
            // Inverse of vm.customUrl.getValue()
            //         is vm.customUrl.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // vm
            DevModel vm = mVm;

            // mVm is read once into a local so a concurrent setVm cannot change the model between
            // the null check and the use.
            if (vm != null) {
                // vm.customUrl
                StringLiveData vmCustomUrl = vm.getCustomUrl();

                if (vmCustomUrl != null) {
                    vmCustomUrl.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 12-slot array indexed by each view's tag number,
     * which the private constructor then unpacks.
     */
    public StartActivityDevBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StartActivityDevBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per LiveData: 0 testUrl, 1 switchType, 2 releaseUrl, 3
        // customUrl, the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each view's binding tag after mapping leaves the tags free for other use once
        // the views are bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback3 = new IndexedClickListener(this, 3);
        // Forces the first executeBindings to compute every value and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x40 alone satisfies every mask tested in
                // executeBindings (0x5f, 0x51, 0x52, 0x54, 0x58 and 0x40), so no other bit is
                // needed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set during a running executeBindings, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 1 are vm and click in DataBinderMapperImpl.InnerBrLookup. Any other id returns
        // false so the caller knows the variable was not taken. A value of the wrong type fails in
        // the cast.
        if (6 == variableId) {
            setVm((DevModel) variable);
        }
        else if (1 == variableId) {
            setClick((DevActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DevModel Vm) {
        // Bit 0x10 is part of every value mask, so a new model makes all four LiveData be re-read
        // and moved to the new model's instances.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable DevActivity.ClickHandler Click) {
        // Bit 0x20 is in no mask of executeBindings; nothing needs redrawing because the handler
        // is read from mClick only when the confirm view is clicked.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each case sets the dirty
        // bit for that LiveData, and a true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTestUrl((StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmSwitchType((IntLiveData) object, fieldId);
            case 2 :
                return onChangeVmReleaseUrl((StringLiveData) object, fieldId);
            case 3 :
                return onChangeVmCustomUrl((StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTestUrl(StringLiveData VmTestUrl, int fieldId) {
        // Only field id 0, the whole-object id, marks the value as changed; any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSwitchType(IntLiveData VmSwitchType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReleaseUrl(StringLiveData VmReleaseUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomUrl(StringLiveData VmCustomUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the values whose dirty bits are set, then pushes them into the views; values
     * that are not dirty stay at their defaults and are never written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while binding sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // "正式环境(" + vm.releaseUrl.getValue() + ")"
        String vmReleaseUrlValueJavaLangString1 = null;
        // vm.switchType
        IntLiveData vmSwitchType = null;
        // vm.switchType.getValue()
        Integer vmSwitchTypeGetValue = null;
        // vm
        DevModel vm = mVm;
        // "测试环境(" + vm.testUrl.getValue() + ")"
        String vmTestUrlValueJavaLangString2 = null;
        // vm.testUrl.getValue()
        String vmTestUrlValueJavaLangObjectNull1 = null;
        // vm.customUrl
        StringLiveData vmCustomUrl = null;
        // vm.releaseUrl
        StringLiveData vmReleaseUrl = null;
        // "自定义环境(" + vm.customUrl.getValue() + ")"
        String vmCustomUrlValueJavaLangString3 = null;
        // safeUnbox(vm.switchType.getValue())
        int switchTypeJavaLangObjectNullBoxedSwitchTypeJavaLangIntegerUnboxedNull = 0;
        // safeUnbox(vm.switchType.getValue()) == 0
        boolean boxedSwitchTypeJavaLangIntegerUnboxedSwitchType0 = false;
        // safeUnbox(vm.switchType.getValue()) == 1
        boolean boxedSwitchTypeJavaLangIntegerUnboxedSwitchType1 = false;
        // safeUnbox(vm.switchType.getValue()) == 2
        boolean boxedSwitchTypeJavaLangIntegerUnboxedSwitchType2 = false;
        // text color and icon of each environment row
        int switchType0TextColor = 0;
        Drawable switchType0Icon = null;
        int switchType1TextColor = 0;
        Drawable switchType1Icon = null;
        int switchType2TextColor = 0;
        Drawable switchType2Icon = null;
        // vm.testUrl
        StringLiveData vmTestUrl = null;
        // vm.customUrl.getValue()
        String vmCustomUrlValueJavaLangObjectNull2 = null;
        // vm.releaseUrl.getValue()
        String vmReleaseUrlValueJavaLangObjectNull3 = null;

        // 0x5f covers the four LiveData bits, vm (0x10) and full rebind (0x40), but not click
        // (0x20), so a handler change alone skips all of these reads.
        if ((dirtyFlags & 0x5fL) != 0) {

            // Runs when testUrl changed, vm changed or on a full rebind.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.testUrl
                        vmTestUrl = vm.getTestUrl();
                    }
                    // Moves the slot 0 observer onto the current LiveData. A null vm or testUrl
                    // leaves the slot without a LiveData, so old models stop triggering rebinds.
                    updateLiveDataRegistration(0, vmTestUrl);


                    // When testUrl or its value is null the label becomes the prefix plus "null)",
                    // because Java string concatenation prints a null reference as null.
                    if (vmTestUrl != null) {
                        // read vm.testUrl.getValue()
                        vmTestUrlValueJavaLangObjectNull1 = vmTestUrl.getValue();
                    }


                    // read ("测试环境(") + (vm.testUrl.getValue())
                    vmTestUrlValueJavaLangString2 = ("测试环境(") + (vmTestUrlValueJavaLangObjectNull1);


                    // read (("测试环境(") + (vm.testUrl.getValue())) + (")")
                    vmTestUrlValueJavaLangString2 = (vmTestUrlValueJavaLangString2) + (")");
            }
            // Example: a switchType value of 1 gives row 1 colorPrimary text and the
            // base_ic_choose_task_y1 icon, while rows 0 and 2 get color_333 and
            // base_ic_choose_task_n. A value outside 0 to 2, such as 5, shows no row as selected.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.switchType
                        vmSwitchType = vm.getSwitchType();
                    }
                    updateLiveDataRegistration(1, vmSwitchType);


                    // A missing vm, switchType or value leaves vmSwitchTypeGetValue null;
                    // safeUnbox turns null into 0, so row 0 is then shown as selected.
                    if (vmSwitchType != null) {
                        // read vm.switchType.getValue()
                        vmSwitchTypeGetValue = vmSwitchType.getValue();
                    }


                    // read safeUnbox(vm.switchType.getValue())
                    switchTypeJavaLangObjectNullBoxedSwitchTypeJavaLangIntegerUnboxedNull = ViewDataBinding.safeUnbox(vmSwitchTypeGetValue);


                    // read safeUnbox(vm.switchType.getValue()) == 1
                    boxedSwitchTypeJavaLangIntegerUnboxedSwitchType1 = (switchTypeJavaLangObjectNullBoxedSwitchTypeJavaLangIntegerUnboxedNull) == (1);
                if((dirtyFlags & 0x52L) != 0) {
                    if(boxedSwitchTypeJavaLangIntegerUnboxedSwitchType1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read safeUnbox(vm.switchType.getValue()) == 1 ? @drawable/base_ic_choose_task_y1 : @drawable/base_ic_choose_task_n
                switchType1Icon = ((boxedSwitchTypeJavaLangIntegerUnboxedSwitchType1) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.base_ic_choose_task_y1)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.base_ic_choose_task_n)));


                // read safeUnbox(vm.switchType.getValue()) == 1 ? @color/colorPrimary : @color/color_333
                switchType1TextColor = ((boxedSwitchTypeJavaLangIntegerUnboxedSwitchType1) ? (ViewDataBinding.getColorFromResource(mboundView6, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(mboundView6, R.color.color_333)));


                    // read safeUnbox(vm.switchType.getValue()) == 0
                    boxedSwitchTypeJavaLangIntegerUnboxedSwitchType0 = (switchTypeJavaLangObjectNullBoxedSwitchTypeJavaLangIntegerUnboxedNull) == (0);
                if((dirtyFlags & 0x52L) != 0) {
                    if(boxedSwitchTypeJavaLangIntegerUnboxedSwitchType0) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read safeUnbox(vm.switchType.getValue()) == 0 ? @drawable/base_ic_choose_task_y1 : @drawable/base_ic_choose_task_n
                switchType0Icon = ((boxedSwitchTypeJavaLangIntegerUnboxedSwitchType0) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.base_ic_choose_task_y1)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.base_ic_choose_task_n)));


                // read safeUnbox(vm.switchType.getValue()) == 0 ? @color/colorPrimary : @color/color_333
                switchType0TextColor = ((boxedSwitchTypeJavaLangIntegerUnboxedSwitchType0) ? (ViewDataBinding.getColorFromResource(mboundView3, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(mboundView3, R.color.color_333)));


                    // read safeUnbox(vm.switchType.getValue()) == 2
                    boxedSwitchTypeJavaLangIntegerUnboxedSwitchType2 = (switchTypeJavaLangObjectNullBoxedSwitchTypeJavaLangIntegerUnboxedNull) == (2);
                if((dirtyFlags & 0x52L) != 0) {
                    if(boxedSwitchTypeJavaLangIntegerUnboxedSwitchType2) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read safeUnbox(vm.switchType.getValue()) == 2 ? @color/colorPrimary : @color/color_333
                switchType2TextColor = ((boxedSwitchTypeJavaLangIntegerUnboxedSwitchType2) ? (ViewDataBinding.getColorFromResource(mboundView9, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(mboundView9, R.color.color_333)));


                // read safeUnbox(vm.switchType.getValue()) == 2 ? @drawable/base_ic_choose_task_y1 : @drawable/base_ic_choose_task_n
                switchType2Icon = ((boxedSwitchTypeJavaLangIntegerUnboxedSwitchType2) ? (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.base_ic_choose_task_y1)) : (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.base_ic_choose_task_n)));
            }
            // Same pattern as testUrl, for slot 2 and the row 1 label.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.releaseUrl
                        vmReleaseUrl = vm.getReleaseUrl();
                    }
                    updateLiveDataRegistration(2, vmReleaseUrl);


                    if (vmReleaseUrl != null) {
                        // read vm.releaseUrl.getValue()
                        vmReleaseUrlValueJavaLangObjectNull3 = vmReleaseUrl.getValue();
                    }


                    // read ("正式环境(") + (vm.releaseUrl.getValue())
                    vmReleaseUrlValueJavaLangString1 = ("正式环境(") + (vmReleaseUrlValueJavaLangObjectNull3);


                    // read (("正式环境(") + (vm.releaseUrl.getValue())) + (")")
                    vmReleaseUrlValueJavaLangString1 = (vmReleaseUrlValueJavaLangString1) + (")");
            }
            // Slot 3. The raw value feeds the edit field and the labelled string feeds the row 2
            // label.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.customUrl
                        vmCustomUrl = vm.getCustomUrl();
                    }
                    updateLiveDataRegistration(3, vmCustomUrl);


                    if (vmCustomUrl != null) {
                        // read vm.customUrl.getValue()
                        vmCustomUrlValueJavaLangObjectNull2 = vmCustomUrl.getValue();
                    }


                    // read ("自定义环境(") + (vm.customUrl.getValue())
                    vmCustomUrlValueJavaLangString3 = ("自定义环境(") + (vmCustomUrlValueJavaLangObjectNull2);


                    // read (("自定义环境(") + (vm.customUrl.getValue())) + (")")
                    vmCustomUrlValueJavaLangString3 = (vmCustomUrlValueJavaLangString3) + (")");
            }
        }
        // Listeners and the text watcher are attached only on a full rebind. They are final and
        // never change, so attaching them once per invalidateAll is enough.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            // Only the after-change hook is set, and it is the inverse listener that writes edits
            // back to vm.customUrl.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Writing vm.customUrl from the field and then setting the same text back here is a
            // round trip that the text adapter has to absorb.
            TextViewBindingAdapter.setText(this.mboundView10, vmCustomUrlValueJavaLangObjectNull2);
            TextViewBindingAdapter.setText(this.mboundView9, vmCustomUrlValueJavaLangString3);
        }
        // Icons and colors are applied together so all three rows always reflect the same
        // switchType value.
        if ((dirtyFlags & 0x52L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, switchType0Icon);
            this.mboundView3.setTextColor(switchType0TextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, switchType1Icon);
            this.mboundView6.setTextColor(switchType1TextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, switchType2Icon);
            this.mboundView9.setTextColor(switchType2TextColor);
        }
        // The row 0 label text is refreshed only for testUrl, vm or full-rebind changes; its color
        // is set in the block above.
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmTestUrlValueJavaLangString2);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, vmReleaseUrlValueJavaLangString1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model and the handler are read at click time, so a click before setVm or setClick
        // does nothing. Source ids 1 to 3 become selectType(0) to selectType(2).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                DevModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectType(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                DevModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectType(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                DevModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectType(2);
                }
                break;
            }
            // Source id 4 belongs to mboundView11 and goes to the handler, not the model.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                DevActivity.ClickHandler click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onConfirmClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 vm.testUrl, 0x2 vm.switchType, 0x4 vm.releaseUrl, 0x8 vm.customUrl,
    // 0x10 vm, 0x20 click, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
