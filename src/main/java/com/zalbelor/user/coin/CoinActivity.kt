/*
 * Shows the user's points ledger: a header with the total points of the logged-in user, and a
 * collapsing app bar above a pager of CoinFragment lists, one per tab title. The tab strip and the
 * ViewPager are bound together, so swipes and title taps stay in sync. selectPosition tracks the
 * current page, so a pull-to-refresh can post a value derived from it to the view model and also
 * reload user info.
 */
package com.zalbelor.user.coin

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivityCoinBinding
import com.alvotia.base.AppConstants
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.adapter.AdapterViewPager
import com.alvotia.base.ui.magic.BasePagerTitle
import com.alvotia.base.viewModel.BaseViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 *
 * 农账分明细界面
 */
@Route(path = "/user/coin_history")
class CoinActivity : BaseViewActivity<UserActivityCoinBinding>(R.layout.user_activity_coin) {

    /**
     * Created with the application-level AndroidViewModelFactory and also returned by
     * getPageViewModel, so the base activity works with this same instance.
     */
    val coinModel: CoinModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }
    /**
     * The lookup is deferred until first use, and findViewById can return null, which is why later
     * writes use a safe call.
     */
    val tvAllCoin by lazy { findViewById<TextView>(R.id.tvAllCoin) }

    private val fragments = ArrayList<Fragment>()

    private var pagerAdapter: AdapterViewPager? = null
    /**
     * The number of titles decides how many CoinFragments are built and how many tabs the
     * navigator shows.
     */
    val data = arrayListOf("全部", "使用", "获取")
    /**
     * Index of the current page, updated by onPageSelected; it starts at 0, the first tab.
     */
    var selectPosition: Int = 0

    override fun createObserver() {
        super.createObserver()
        // The header total follows loginUser, so the loadUserInfo call made on refresh can update
        // it.
        appViewModel.loginUser.observe(this, {
            tvAllCoin?.text = it.integral
        })
    }

    override fun getPageViewModel(): BaseViewModel? {
        return coinModel
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("农礼积分明细")
        getTitleView()?.setTextColor(AppConstants.getColor(R.color.white))
        val tvContentHint = findViewById<TextView>(R.id.tvContentHint)
        tvContentHint?.visibility = View.GONE
        // The white back icon is set only when the back view is an ImageView.
        if (getBackView() is ImageView) {
            (getBackView() as ImageView).setImageResource(R.mipmap.base_icon_back_white)
        }
        initTabLayout(data)
        mDataBinding.smartRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary))

        mDataBinding.appbarlayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            //verticalOffset小于0时禁用下拉刷新
            mDataBinding.smartRefresh.setEnabled(verticalOffset >= 0)
            //根据verticalOffset的值，逐渐改变透明度
            val alpha = Math.abs(verticalOffset * 1.0f) / Dp(180f).value
            // Dp(180f).value is the plain number 180, so alpha is the pixel offset divided by 180:
            // an offset of 0 gives a transparent header background and -90 gives 0.5.
            mDataBinding.ViewHeaderBg.alpha = alpha
        })
        mDataBinding.smartRefresh.setOnRefreshListener {
            // Posts the tab index plus 100, for example 102 when the third tab is selected. The
            // spinner is then cleared at once rather than after either load finishes.
            coinModel.actionInt.value = selectPosition + 100
            coinModel.loadUserInfo()
            mDataBinding.smartRefresh.isRefreshing = false
        }
    }

    private fun initTabLayout(titles: List<String>) {
        fragments.clear()
        // Builds one fragment per title, each given its index from 0 to size-1; an empty list
        // builds none.
        for (i in 0..titles.size - 1) {
            fragments.add(CoinFragment.newInstance(i))
        }
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        navigator.isAdjustMode = true
        navigator.adapter = TitleAdapter(titles, this)
        mDataBinding.tablayout.setNavigator(navigator)
        pagerAdapter = AdapterViewPager(supportFragmentManager, fragments, titles)
        // With three tabs, a limit of 2 keeps every page's fragment alive whichever tab is shown.
        mDataBinding.viewpager.offscreenPageLimit = 2
        mDataBinding.viewpager.adapter = pagerAdapter
        mDataBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                selectPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Passes pager scroll and selection events to the navigator so the highlighted title
        // follows swipes.
        ViewPagerHelper.bind(mDataBinding.tablayout, mDataBinding.viewpager)
    }

    override fun loadData() {

    }

    /**
     * Supplies the tab titles to the navigator and keeps the activity so that a title tap can move
     * its ViewPager.
     */
    class TitleAdapter(
        private val titles: List<String>,
        private val activity: CoinActivity
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        /**
         * A tap sets the pager's current item, which fires onPageSelected and so also updates
         * selectPosition.
         */
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val badgePagerTitleView = BasePagerTitle(activity, titles[index])
            badgePagerTitleView.setOnClickListener { v ->
                selectPage(activity, index, v)
            }
            return badgePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            // Returning null means no indicator is drawn under the titles.
            return null
        }

        private fun selectPage(activity: CoinActivity, i: Int, view: View?) {
            activity.mDataBinding.viewpager.currentItem = i
        }

    }

}
