/*
 * Supplies the tabs for a CommonNavigator: one BasePagerTitle per string in tList, with no
 * indicator line, and a tap on a tab moves the activity's viewpager to that tab's index.
 */
package com.alvotia.base.ui

import android.content.Context
import android.view.View
import com.alvotia.base.ui.magic.BasePagerTitle
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class TopNavAdapter(private val tList: MutableList<String>, private val activity: BaseVmTopNavActivity<*>) :
    CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return tList.size
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        // Returning null means no indicator is drawn under the tabs.
        return null
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // Each title is created with the activity as its context, not with the context passed in.
        val title = BasePagerTitle(activity, tList[index])
        title.setOnClickListener {
            onTabClick(activity, index, it)
        }
        return title
    }

    private fun onTabClick(activity: BaseVmTopNavActivity<*>, i: Int, it: View) {
        activity.viewpager.currentItem = i
    }

}
