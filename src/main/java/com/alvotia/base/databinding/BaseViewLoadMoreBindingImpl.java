/*
 * Collects the FrameLayout root of the load-more layout and its seven views with ids into an
 * eight-slot array in a single pass. It then hands the seven views to the parent's fields by slot
 * number. The binding holds no variables, so the cycle of invalidating, rebinding and executing
 * only sets and clears mDirtyFlags.
 */
package com.alvotia.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvotia.base.R;

public class BaseViewLoadMoreBindingImpl extends BaseViewLoadMoreBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots follow the order in which the ids are put here, 1 to 7, with slot 0 left for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.load_more_loading_view, 1);
    sViewsWithIds.put(R.id.loading_progress, 2);
    sViewsWithIds.put(R.id.loading_text, 3);
    sViewsWithIds.put(R.id.load_more_load_fail_view, 4);
    sViewsWithIds.put(R.id.tv_prompt, 5);
    sViewsWithIds.put(R.id.load_more_load_end_view, 6);
    sViewsWithIds.put(R.id.tv_hint, 7);
  }

  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public BaseViewLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has eight slots: the root plus seven views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private BaseViewLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent parameters run end, fail, loading, progress, text, hint, prompt, so the slots are
    // taken in the order 6, 4, 1, 2, 3, 7, 5. For example, load_more_load_end_view is put at slot
    // 6 and arrives first, as a ConstraintLayout.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's mapping tag. setRootTag then records this binding on the root view so it
    // can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Narrows the all-bits-set starting value to one bit and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written under the lock so that other threads reading it through
        // hasPendingBindings see the update.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a rebind is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id, keeps nothing, and returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flag, and no view is updated.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
