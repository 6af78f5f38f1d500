package com.alvotia.base.ui.views

import android.view.View
import com.luck.picture.lib.tools.DoubleUtils

/**
 * Sets a click listener that ignores fast repeated clicks.
 */
fun View.click(action: (View) -> Unit = {}) {
    this.setOnClickListener {
        handleClick(action, this)
    }
}

private fun handleClick(action: (View) -> Unit, thisClick: View) {
    // A click that comes too soon after the last one is dropped.
    if (DoubleUtils.isFastDoubleClick()) return
    // The action gets the view that was clicked.
    action(thisClick)
}
