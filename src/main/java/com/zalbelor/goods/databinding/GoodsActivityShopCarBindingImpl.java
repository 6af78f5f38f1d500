/*
 * Concrete shop-car binding that connects two click targets to CarClickHandler. The constructor
 * maps eight views and passes the id-mapped ones to the base class. It then creates two
 * IndexedClickListener objects numbered 1 and 2 and calls invalidateAll, so the first
 * executeBindings attaches them. Each click reaches _internalCallbackOnClick, which reads mClick
 * at that moment. Replacing the handler through setClick therefore needs no listener rebinding,
 * which is why executeBindings ignores the handler's dirty bit.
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
import com.zalbelor.goods.R;

public class GoodsActivityShopCarBindingImpl extends GoodsActivityShopCarBinding implements IndexedClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids listed here fill slots 3 to 7. Slots 0 to 2 are found by their binding tags instead,
    // which is why those three views get setTag(null) in the constructor.
    sViewsWithIds.put(R.id.swipeRefresh, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.iv_choose, 5);
    sViewsWithIds.put(R.id.tv_price111, 6);
    sViewsWithIds.put(R.id.tv_price, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback20;
  @Nullable
  private final android.view.View.OnClickListener mCallback19;

  public GoodsActivityShopCarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root, the LinearLayout at slot 1, tvSure, and the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private GoodsActivityShopCarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvSure.setTag(null);
    setRootTag(root);
    // listeners
    mCallback20 = new IndexedClickListener(this, 2);
    mCallback19 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the listener-wiring bit; the handler bit 0x1 is left clear, so after construction
        // the flags are exactly 0x2.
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
    boolean variableSet = true;
    if (BR.click == variableId) {
      // A value of the wrong type throws ClassCastException here, before any state changes.
      setClick((com.zalbelor.goods.car.CarActivity.CarClickHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClick(@Nullable com.zalbelor.goods.car.CarActivity.CarClickHandler Click) {
    this.mClick = Click;
    synchronized(this) {
      // executeBindings never tests bit 0x1, so its only effect is to keep hasPendingBindings true
      // until the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers registered on this binding for BR.click.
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
    // Example: after construction the flags are 0x2, so both listeners are set once. After a
    // setClick alone the flags are 0x1, so this block is skipped and the existing listeners stay
    // in place.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback19);
      this.tvSure.setOnClickListener(mCallback20);
    }
  }

  // callback ids: 1 = mboundView1, 2 = tvSure
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    if (sourceId == 1) {
      // Read on every click, so the latest handler from setClick is used; with a null handler the
      // click does nothing.
      com.zalbelor.goods.car.CarActivity.CarClickHandler click = this.mClick;
      if (click != null) {
        click.toggleSelectAll();
      }
    }
    else if (sourceId == 2) {
      com.zalbelor.goods.car.CarActivity.CarClickHandler click = this.mClick;
      if (click != null) {
        click.submitOrder();
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
