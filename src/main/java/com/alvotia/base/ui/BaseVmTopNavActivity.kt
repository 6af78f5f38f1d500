/*
 * Base activity with a ViewPager and a MagicIndicator tab bar taken from the base_activity_top_nav
 * binding. After initWidget has set those fields, a subclass calls initTabLayout with its tab
 * titles. That method builds one fragment per title through getFragment, installs the navigator
 * from getNavigator, sets an AdapterViewPager, and binds the indicator to the pager so they move
 * together.
 */
package com.alvotia.base.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alvotia.base.R
import com.alvotia.base.databinding.BaseActivityTopNavBinding
import com.alvotia.base.ui.adapter.AdapterViewPager
import com.alvotia.base.viewModel.BaseViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 通用带viewpager 以及tabLayout 的根布局
 */
abstract class BaseVmTopNavActivity<T : BaseViewModel> :
    BaseVmActivity<T, BaseActivityTopNavBinding>() {

    override fun getLayoutId() = R.layout.base_activity_top_nav

    private var pagerAdapter: AdapterViewPager? = null
    lateinit var tabLayout: MagicIndicator
    lateinit var viewpager: ViewPager
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun initWidget(savedInstanceState: Bundle?) {
        viewpager = mDataBinding.viewpager
        tabLayout = mDataBinding.magicIndicator
    }

    override fun loadData() {
    }

    abstract fun getFragment(index: Int): Fragment
    fun initTabLayout(tList: MutableList<String>) {
        // The list is cleared so that a second call does not keep fragments from an earlier title
        // list.
        fragments.clear()
        for (i in tList.indices) {
            val fragment = getFragment(i)

            fragments.add(fragment)
        }
        tabLayout.navigator = getNavigator(tList)
        pagerAdapter = AdapterViewPager(supportFragmentManager, fragments, tList.toList())
        // Keeps two pages on each side of the current one alive.
        viewpager.offscreenPageLimit = 2
        viewpager.adapter = pagerAdapter
        ViewPagerHelper.bind(tabLayout, viewpager)
    }


    /**
     * By default, tabs are drawn by TopNavAdapter, which switches this activity's viewpager on
     * click.
     */
    open fun getNavigator(tList: MutableList<String>): IPagerNavigator {
        return CommonNavigator(this).apply {
            adapter = TopNavAdapter(tList, this@BaseVmTopNavActivity)
        }
    }

}
