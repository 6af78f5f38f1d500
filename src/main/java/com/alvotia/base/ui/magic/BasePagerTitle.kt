/*
 * A text title for MagicIndicator tabs. It shows the primary colour and bold text when selected,
 * and the grey color_666 at normal weight when deselected. It starts in the deselected look.
 */
package com.alvotia.base.ui.magic

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alvotia.base.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A tab title: bold and in the theme colour while its page is the selected one.
 */
open class BasePagerTitle(context: Context, title: String) : AppCompatTextView(context), IPagerTitleView {

    init {
        text = title
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // 12dp of horizontal padding converted to pixels; for example, density 3 gives 36px,
        // truncated toward zero.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        // Applies the deselected colour and weight at construction, so a title that is never
        // selected still has them; the index arguments are unused.
        onDeselected(0, 0)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(ContextCompat.getColor(context, R.color.color_666))
        typeface = Typeface.DEFAULT
    }
}
