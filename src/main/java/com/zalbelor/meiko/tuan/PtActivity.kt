/*
 * Shows a screen of product categories as swipeable tabs, each page holding a PtListFragment, with
 * a banner header, a search button and two refresh gestures. After initWidget passes category_id
 * to PtViewModel and asks it to load categories, the productTypeList observer rebuilds the tabs
 * and pages through initTabLayout. The productLoadFail observer switches between the error view
 * and the content, and bannerData fills the header banner. The `data` list backs both the pager
 * titles and the navigator count, so both must be rebuilt together.
 */
package com.zalbelor.meiko.tuan

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.luck.picture.lib.tools.DoubleUtils
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.TypeBean
import com.zalbelor.meiko.databinding.AppActivityPtNativeBinding
import com.zalbelor.meiko.ping.BannerPingAdapter
import com.alvotia.base.bean.AdvActionBean
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.adapter.AdapterViewPager
import com.alvotia.base.ui.magic.BasePagerTitle
import com.alvotia.base.ui.views.click
import com.alvotia.base.utils.ActionRouter
import com.alvotia.base.viewModel.BaseViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import kotlin.math.abs

/**
 * 拼团列表
 */
@Route(path = "/app/ping_home")
class PtActivity : BaseViewActivity<AppActivityPtNativeBinding>(R.layout.app_activity_pt_native) {
    @JvmField @Autowired var category_id: Int = 0
    lateinit var viewpager: ViewPager
    lateinit var tabLayout: MagicIndicator
    private var pagerAdapter: AdapterViewPager? = null
    private val viewModel: PtViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)
    }
    private val fragments = ArrayList<Fragment>()
    /**
     * Tab titles at the same indexes as `fragments`, read by both the navigator adapter and the
     * pager adapter.
     */
    var data = ArrayList<String>()
    /**
     * Index of the page last selected, updated by the page change listener and read by the
     * smartRefresh handler.
     */
    var selectPosition = 0

    override fun getPageViewModel(): BaseViewModel? = viewModel

    /**
     * Each failure result also ends the swipeRefreshLayout spinner, so a pull-to-refresh ends on
     * both success and failure.
     */
    override fun createObserver() {
        viewModel.productTypeList.observe(this, Observer {
            initTabLayout(it)
        })
        viewModel.productLoadFail.observe(this, Observer {
            mDataBinding.swipeRefreshLayout.isRefreshing = false
            // On failure the back icon is dark and only errorView shows; otherwise the icon is
            // white over the content.
            if (it) {
                (getBackView() as? ImageView)?.setImageResource(R.mipmap.base_icon_back_black)
                mDataBinding.errorView.visibility = android.view.View.VISIBLE
                mDataBinding.contentView.visibility = android.view.View.GONE
            } else {
                (getBackView() as? ImageView)?.setImageResource(R.mipmap.base_icon_back_white)
                mDataBinding.errorView.visibility = android.view.View.GONE
                mDataBinding.contentView.visibility = android.view.View.VISIBLE
            }
        })
        viewModel.bannerData.observe(this) {
            // A null banner list leaves the banner as it was, while an empty list hides it.
            it ?: return@observe
            with(mDataBinding.appPingHeader) {
                banner.visibility = if (it.isNotEmpty()) {
                    android.view.View.VISIBLE
                } else {
                    android.view.View.GONE
                }
                banner.adapter = BannerPingAdapter(it)
                banner.adapter.setOnBannerListener { data, position ->
                    if (DoubleUtils.isFastDoubleClick()) return@setOnBannerListener
                    ActionRouter.routeAdv(this@PtActivity, data as AdvActionBean)
                }
            }
        }
    }


    private fun getNavigator(): IPagerNavigator {
        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, each title keeps its own width and the tab row scrolls rather than
        // splitting the width evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return data.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val tab = BasePagerTitle(this@PtActivity, data[index])
                tab.setOnClickListener { switchToTab(this@PtActivity, index, it) }
                return tab
            }

            // No indicator is drawn under the selected tab.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        return commonNavigator
    }


    override fun initWidget(savedInstanceState: Bundle?) {
        viewpager = mDataBinding.viewpager
        tabLayout = mDataBinding.tablayout
        viewModel.category_id.value = category_id
        viewModel.loadProductType()
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0). The
        // header background fades in as the bar collapses: Dp.value is the plain number 180, so an
        // offset of -90 gives alpha 90 / 180 = 0.5.
        mDataBinding.appbarlayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            mDataBinding.smartRefresh.isEnabled = verticalOffset >= 0
            val alpha: Float = abs(1f * verticalOffset) / 180.dp.value
            mDataBinding.ViewHeaderBg.alpha = alpha
        })
        mDataBinding.searchGoBtn.click {
            val bundle = Bundle().apply {
                putBoolean("isPingGoods", true)
            }
            doIntent("/goods/search_goods", bundle)
        }
        // Sets the spinner colours for smartRefresh; the swipeRefreshLayout handler is set later
        // in initTabLayout.
        mDataBinding.smartRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
    }

    override fun loadData() {

    }


    private fun initTabLayout(datas: List<TypeBean>) {
        // Both lists are cleared first, so a reload replaces the tabs instead of appending to
        // them; category i gets fragment i and title i.
        fragments.clear()
        data.clear()
        datas.forEachIndexed { index, value ->
            fragments.add(PtListFragment.newInstance(index, value.id))
            data.add(value.name)
        }
        tabLayout.navigator = getNavigator()
        pagerAdapter = AdapterViewPager(supportFragmentManager, fragments, data)
        // Keeps up to two pages on each side of the current one alive.
        viewpager.offscreenPageLimit = 2
        viewpager.adapter = pagerAdapter
        ViewPagerHelper.bind(tabLayout, viewpager)
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                selectPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        mDataBinding.swipeRefreshLayout.setOnRefreshListener {
            // Pulling on the error or content layout reloads the category list.
            viewModel.loadProductType(true, true)
        }
        mDataBinding.smartRefresh.setOnRefreshListener {
            // Publishes the current tab offset by 100 (tab 2 becomes 102) and stops the spinner
            // right away, without waiting for any reload.
            viewModel.actionInt.value = selectPosition + 100
            mDataBinding.smartRefresh.isRefreshing = false
        }
    }

    /**
     * Changing currentItem also fires onPageSelected, which updates selectPosition.
     */
    private fun switchToTab(activity: PtActivity, i: Int, view: View) {
        activity.mDataBinding.viewpager.currentItem = i
    }

}
