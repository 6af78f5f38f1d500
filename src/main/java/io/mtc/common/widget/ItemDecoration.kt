package io.mtc.common.widget

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Divider between the rows of a vertical list, drawn with the given drawable (its height is the
 * gap).
 */
class ItemDecoration(context: Context, @DrawableRes drawableId: Int) :
    DividerItemDecoration(context, VERTICAL) {
    init {
        ContextCompat.getDrawable(context, drawableId)?.let { setDrawable(it) }
    }
}
