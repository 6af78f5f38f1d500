/*
 * Builds a tabbed pager of PtListFragment pages with a MagicIndicator title row. initWidget caches
 * the ViewPager and MagicIndicator from the binding, and initTabLayout reads those lateinit views,
 * so it must run after initWidget. initTabLayout turns each TypeBean into one page and appends its
 * name to data. The navigator's adapter reads data for its count and titles, and
 * ViewPagerHelper.bind keeps the title row and pager in step. The AppMainViewModel is scoped to
 * the host activity.
 */
package com.zalbelor.meiko.tuan

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zalbelor.meiko.AppMainViewModel
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.TypeBean
import com.zalbelor.meiko.databinding.AppFragmentPtNativeBinding
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.ui.adapter.AdapterViewPager
import com.alvotia.base.ui.magic.BasePagerTitle
import com.alvotia.base.viewModel.BaseViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class PTNativeFragment :
    BaseViewFragment<AppFragmentPtNativeBinding>(R.layout.app_fragment_pt_native) {
    override fun getFragmentViewModel(): BaseViewModel? {
        return null
    }


    /**
     * Activity scope means every fragment in the same activity that asks for AppMainViewModel gets
     * the same instance, built by the application factory.
     */
    val viewModel by activityViewModels<AppMainViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        viewpager = mViewBinding.viewpager
        tabLayout = mViewBinding.magicIndicator
    }


    lateinit var tabLayout: MagicIndicator
    lateinit var viewpager: ViewPager

    private var pagerAdapter: AdapterViewPager? = null

    override fun lazyLoadData() {}


    private fun getNavigator(): IPagerNavigator {
        val commonNavigator = CommonNavigator(requireContext())
        // With adjust mode off, titles keep their own width and the row scrolls, instead of
        // splitting the screen width equally.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The count is read from data on each call, so it follows whatever titles data
                // holds when the navigator asks.
                return data.size
            }


            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Title i shows data[i], and clicking it moves the pager to page i, so data must
                // stay in the same order as the pages.
                val pagerTitle = BasePagerTitle(requireContext(), data[index])
                pagerTitle.setOnClickListener {
                    mViewBinding.viewpager.currentItem = index
                }
                return pagerTitle
            }


            override fun getIndicator(context: Context): IPagerIndicator? {
                // Null means no indicator line is drawn under the selected title.
                return null
            }
        }
        return commonNavigator
    }

    override fun createObserver() {}

    private val fragments = mutableListOf<Fragment>()
    var data: ArrayList<String> = arrayListOf()
    private fun initTabLayout(datas: List<TypeBean>) {
        fragments.clear()
        // Each item gets a page built from its index and id, and its name is appended in the same
        // pass, so tab i and page i refer to the same TypeBean.
        datas.forEachIndexed { index, item ->
            fragments.add(PtListFragment.newInstance(index, item.id))
            data.add(item.name)
        }

        tabLayout.navigator = getNavigator()

        pagerAdapter = AdapterViewPager(childFragmentManager, fragments, data)
        // Keeps two pages on each side of the current one alive, so switching to a nearby tab does
        // not rebuild its list.
        viewpager.offscreenPageLimit = 2
        viewpager.adapter = pagerAdapter
        ViewPagerHelper.bind(tabLayout, viewpager)

        // Looks the back button up in the root view; if the view is null or has no such id, the
        // safe calls make this a no-op.
        view?.findViewById<View>(R.id.tool_btn_back)?.visibility = View.GONE
        setTitleText("福利专区")
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
        }
    }

    override fun loadData() {
    }

}
