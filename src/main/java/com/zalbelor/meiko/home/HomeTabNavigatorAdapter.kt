/*
 * Feeds the CommonNavigator one title view per category, labelled with TypeBean.name. Tapping a
 * title sets the HomeFragment's pager to that index, and the pager in turn updates selectPosition.
 * No indicator is drawn, because getIndicator returns null.
 */
package com.zalbelor.meiko.home

import android.content.Context
import android.view.View
import com.zalbelor.meiko.bean.TypeBean
import com.alvotia.base.ui.magic.BasePagerTitle
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class HomeTabNavigatorAdapter(private val titles: List<TypeBean>, private val fragment: HomeFragment) :
    CommonNavigatorAdapter() {
    private fun onTabClicked(listener: HomeFragment, index: Int, v: View) {
        listener.mViewBinding.viewpager.currentItem = index
    }

    override fun getCount() = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // The title is built with the fragment's context, not the context the navigator passes in.
        val magicTitle = BasePagerTitle(fragment.requireContext(), titles[index].name)
        magicTitle.setOnClickListener {
            onTabClicked(fragment, index, it)
        }
        return magicTitle
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }
}
