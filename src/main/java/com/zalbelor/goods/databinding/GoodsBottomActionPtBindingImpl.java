/*
 * Concrete binding for a bottom action bar. It locates six views by their layout tags, gives three
 * TextViews to the base class and keeps the root plus two more TextViews itself. A click handler
 * is its only variable. Five IndexedClickListener instances with ids 1 to 5 are attached on a full
 * pass, and each click reaches _internalCallbackOnClick, which reads the current handler and calls
 * the method for that id. The dirty mask uses 0x1 for the handler and 0x2 for a full refresh.
 */
package com.zalbelor.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.click.IndexedClickListener;

import com.zalbelor.goods.BR;

public class GoodsBottomActionPtBindingImpl extends GoodsBottomActionPtBinding implements IndexedClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id map is needed: mapBindings finds all six bound views through the tags the layout gives
    // them.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback16;
  @Nullable
  private final android.view.View.OnClickListener mCallback17;
  @Nullable
  private final android.view.View.OnClickListener mCallback14;
  @Nullable
  private final android.view.View.OnClickListener mCallback15;
  @Nullable
  private final android.view.View.OnClickListener mCallback18;

  public GoodsBottomActionPtBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root in slot 0 and five tagged views in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GoodsBottomActionPtBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed local fields. Slots 1 to 3 go to the base class, while slots 4 and 5 stay in
    // this class.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each bound view's layout tag is cleared once it has been mapped.
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvDianpu.setTag(null);
    this.tvIm.setTag(null);
    this.tvMobile.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new IndexedClickListener(this, 3);
    // Listener ids are not in field-name order: mCallback16 above carries id 3, and ids 4 and 5
    // belong to mboundView4 and mboundView5.
    mCallback17 = new IndexedClickListener(this, 4);
    mCallback14 = new IndexedClickListener(this, 1);
    mCallback15 = new IndexedClickListener(this, 2);
    mCallback18 = new IndexedClickListener(this, 5);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-refresh bit 0x2 is set, and that is the bit that attaches the listeners.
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
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the click variable is accepted; any other id returns false.
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((com.zalbelor.goods.detail.GoodPtDetailActivity.ClickActions) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClick(@Nullable com.zalbelor.goods.detail.GoodPtDetailActivity.ClickActions Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 is never tested in executeBindings. Clicks read mClick when they happen, so a new
      // handler needs no re-attachment.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full refresh; setting the handler alone leaves them in
    // place.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView4.setOnClickListener(mCallback17);
      this.mboundView5.setOnClickListener(mCallback18);
      this.tvDianpu.setOnClickListener(mCallback14);
      this.tvIm.setOnClickListener(mCallback15);
      this.tvMobile.setOnClickListener(mCallback16);
    }
  }

  // callback ids: 1 = tvDianpu, 2 = tvIm, 3 = tvMobile, 4 = mboundView4, 5 = mboundView5
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // The handler is read once per click; with a null handler, every id does nothing.
    com.zalbelor.goods.detail.GoodPtDetailActivity.ClickActions click = this.mClick;
    if (sourceId == 1) {
      if (click != null) {
        click.store();
      }
    }
    else if (sourceId == 2) {
      if (click != null) {
        click.service();
      }
    }
    else if (sourceId == 3) {
      if (click != null) {
        click.call();
      }
    }
    else if (sourceId == 4 || sourceId == 5) {
      // Clicks on mboundView4 and mboundView5 both lead to the same wholesale call.
      if (click != null) {
        click.wholesale();
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
