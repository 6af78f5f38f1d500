// Stand-in for XPopup (com.lxj.xpopup), not served on Maven Central: told when the image viewer
// moves to another position, so the caller can hand it the matching source view.
package com.lxj.xpopup.interfaces;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
