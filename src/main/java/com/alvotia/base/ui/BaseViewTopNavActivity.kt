/*
 * Builds a screen with a swipeable pager of fragments under a tab strip. Subclasses supply the tab
 * titles and one fragment per index. initWidget takes both views from the binding and then sets up
 * the tabs, so getTitleList and getFragment are called during initWidget. One fragment is made per
 * title and handed, with the titles, to the pager adapter. The tab strip is then bound to the
 * pager so that swiping and tapping a tab stay in step.
 */
package com.alvotia.base.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alvotia.base.R
import com.alvotia.base.databinding.BaseActivityTopNavBinding
import com.alvotia.base.ui.adapter.AdapterViewPager
import com.alvotia.base.ui.magic.BasePagerTitle
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

abstract class BaseViewTopNavActivity : BaseViewActivity<BaseActivityTopNavBinding>(R.layout.base_activity_top_nav) {

    abstract fun getTitleList(): List<String>

    abstract fun getFragment(index:Int): Fragment

    /**
     * Assigned in initWidget; reading it or tabLayout before that throws, since both are lateinit.
     */
    lateinit var viewpager: ViewPager
    lateinit var tabLayout: MagicIndicator

    private val fragments = ArrayList<Fragment>()
    private var pagerAdapter: AdapterViewPager? = null

    override fun initWidget(savedInstanceState: Bundle?) {
        viewpager = mDataBinding.viewpager
        tabLayout = mDataBinding.magicIndicator
        initTabLayout()
    }

    override fun loadData() {

    }

    private fun initTabLayout() {
        // Clearing first stops a repeated call from appending a second set of fragments.
        fragments.clear()
        val titleList = getTitleList()
        // The fragment count follows the title count: three titles call getFragment(0), (1) and
        // (2).
        titleList.forEachIndexed { index, s ->
            fragments.add(getFragment(index))
        }
        tabLayout.navigator = getNavigator()
        pagerAdapter =
            AdapterViewPager(supportFragmentManager, fragments, titleList.toList())
        // Keeps up to two pages on each side of the current page alive.
        viewpager.offscreenPageLimit = 2
        viewpager.adapter = pagerAdapter
        ViewPagerHelper.bind(tabLayout, viewpager)

    }

    /**
     * Open so subclasses can supply another navigator. getCount and getTitleView call getTitleList
     * again, so it should return the same titles that initTabLayout used to build the fragments.
     */
    open fun getNavigator(): IPagerNavigator = CommonNavigator(this).apply {
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = getTitleList().size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return BasePagerTitle(
                    this@BaseViewTopNavActivity,
                    getTitleList()[index]
                ).apply{
                    setOnClickListener{
                        onTabClick(this@BaseViewTopNavActivity, index, it)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null draws no indicator under the titles.
                return null
            }

            private fun onTabClick(activity: BaseViewTopNavActivity, index: Int, view: View) {
                activity.viewpager.currentItem = index
            }
        }
        // Adjust mode spreads the titles across the strip's width instead of scrolling them.
        isAdjustMode = true
    }
}
