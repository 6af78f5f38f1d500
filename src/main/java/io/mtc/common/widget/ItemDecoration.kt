package io.mtc.common.widget

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Divider between the rows of a vertical list: the theme's divider, or the given drawable (its
 * height is the gap).
 */
class ItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL) {

    constructor(context: Context, @DrawableRes drawableId: Int) : this(context) {
        // When getDrawable gives null, the theme's divider stays.
        ContextCompat.getDrawable(context, drawableId)?.let { setDrawable(it) }
    }
}
