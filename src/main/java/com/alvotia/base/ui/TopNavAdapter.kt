package com.alvotia.base.ui

import android.content.Context
import android.view.View
import com.alvotia.base.ui.magic.BasePagerTitle
import x7.a_2
import x7.c
import x7.d_2

/**
 * Tab titles for the indicator; the tab count is the title list size, and this code returns no
 * indicator line.
 */
class TopNavAdapter(private val tList: MutableList<String>, private val activity: BaseVmTopNavActivity<*>) :
    a_2() {

    override fun a(): Int {
        return tList.size
    }

    override fun b(context: Context): c? {
        return null
    }

    override fun c(context: Context, index: Int): d_2 {
        val title = BasePagerTitle(activity, tList[index])
        title.setOnClickListener {
            onTabClick(activity, index, it)
        }
        return title
    }

    private fun onTabClick(activity: BaseVmTopNavActivity<*>, i: Int, it: View) {
        // Tapping a tab moves the pager; the indicator then follows through the ViewPagerHelper
        // binding.
        activity.viewpager.currentItem = i
    }

}
