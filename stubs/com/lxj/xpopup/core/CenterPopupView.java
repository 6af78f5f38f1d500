// Stand-in for XPopup (com.lxj.xpopup), not served on Maven Central: a popup whose layout
// (getImplLayoutId()) sits in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    /** Root view of the inflated getImplLayoutId() layout. */
    protected android.view.View popupImplView;

    public CenterPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        FrameLayout container = new FrameLayout(getContext());
        container.setClickable(true);
        int height = getPopupHeight() > 0 ? getPopupHeight() : LayoutParams.WRAP_CONTENT;
        int width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
        addView(container, new LayoutParams(width, height, Gravity.CENTER));
        if (getImplLayoutId() != 0) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
            container.addView(popupImplView);
        }
    }
}
