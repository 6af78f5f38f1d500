/*
 * Builds a tabbed pager screen. initWidget takes the view pager and MagicIndicator from the
 * binding, asks the subclass for a title list and one fragment per title index, and hands both
 * lists to an AdapterViewPager on the child fragment manager. The indicator gets a CommonNavigator
 * whose titles are BasePagerTitle views. Tapping a title sets the pager's current item, and
 * ViewPagerHelper keeps the indicator in step with swipes. getTitleList is called again for every
 * count and title lookup, so it should keep returning the same titles.
 */
package com.alvotia.base.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alvotia.base.R
import com.alvotia.base.databinding.BaseFragmentTopNavBinding
import com.alvotia.base.ui.adapter.AdapterViewPager
import com.alvotia.base.ui.magic.BasePagerTitle
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

abstract class BaseViewTopFragment: BaseViewFragment<BaseFragmentTopNavBinding>(R.layout.base_fragment_top_nav) {

    lateinit var viewpager:ViewPager
    lateinit var tabLayout: MagicIndicator
    private var pagerAdapter: AdapterViewPager? = null

    private val fragments: ArrayList<Fragment> = ArrayList<androidx.fragment.app.Fragment>()

    override fun initWidget(savedInstanceState: Bundle?) {
        viewpager = mViewBinding.viewpager
        tabLayout = mViewBinding.magicIndicator
        initTabLayout()
    }

    abstract fun getTitleList():List<String>

    abstract fun getFragment(index: Int):Fragment

    private fun initTabLayout(){
        // The list lives as long as the fragment, so clearing it stops a second initWidget call,
        // after the view is recreated, from appending duplicate pages.
        fragments.clear()
        val titleList = getTitleList()
        titleList.forEachIndexed { index, s ->
            fragments.add(getFragment(index))
        }
        tabLayout.navigator = getNavigator()
        pagerAdapter = AdapterViewPager(childFragmentManager, fragments, titleList.toList())
        // Keeps two pages on each side of the current one alive; with three tabs, every page stays
        // created.
        viewpager.offscreenPageLimit = 2
        viewpager.adapter = pagerAdapter
        ViewPagerHelper.bind(tabLayout,viewpager)
    }


    open fun getNavigator(): IPagerNavigator {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return getTitleList().size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null draws no indicator line under the titles.
                return null
            }

            private fun selectTab(view: View?, position: Int) {
                viewpager.currentItem = position
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = BasePagerTitle(requireActivity(), getTitleList()[index])
                simplePagerTitleView.setOnClickListener { view -> selectTab(view, index) }
                return simplePagerTitleView
            }
        }
        // With adjust mode off, titles keep their own widths and scroll rather than being
        // stretched to fill the bar.
        commonNavigator.isAdjustMode = false
        return commonNavigator
    }

    /**
     * Left empty here; the override is still open to subclasses.
     */
    override fun loadData() {

    }
}
