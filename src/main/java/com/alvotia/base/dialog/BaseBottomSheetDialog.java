/*
 * Bottom-sheet dialog fragment that opens at the full height of the display. onCreate applies the
 * dialog style and allows cancelling. onStart finds the sheet container inside the
 * BottomSheetDialog, sets its layout height and peek height to the display height, and expands it.
 * behavior is public and is set only once onStart has found the sheet.
 */
package com.alvotia.base.dialog;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alvotia.base.R;

public class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    private FrameLayout bottomSheet;
    public BottomSheetBehavior<FrameLayout> behavior;

    /**
     * Display height in pixels from the current resources, used as both the layout height and the
     * peek height.
     */
    public int getHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog);
        //设置点击空白区域是否可以取消Dialog
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        //设置bottomDialog以外区域可以触摸取消
        dialog.setCanceledOnTouchOutside(true);
        bottomSheet = dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // When the container is not found, sizing is skipped and behavior stays unassigned.
        if (bottomSheet == null) return;
        ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        layoutParams.height = getHeight();
        bottomSheet.setLayoutParams(layoutParams);
        behavior = BottomSheetBehavior.from(bottomSheet);
        // With the peek height equal to the sheet height, the collapsed and expanded positions
        // match, so the sheet does not rest half-open.
        behavior.setPeekHeight(getHeight());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
