/*
 * Shows a header with the user's deduction total and three tabs, each a DkFragment created with
 * its tab index, paged by a ViewPager bound to a MagicIndicator navigator. initWidget builds the
 * tabs from data and wires the header: the app bar offset fades the header background and allows
 * pull-to-refresh only while the bar is fully expanded. A refresh writes 100 plus the selected tab
 * into coinModel.actionInt and reloads user info. selectPosition is kept current by the page
 * listener.
 */
package com.zalbelor.user.dk

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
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

@Route(path = "/user/dk_history")
class DkActivity : BaseViewActivity<UserActivityCoinBinding>(R.layout.user_activity_coin) {

    private var pagerAdapter: AdapterViewPager? = null
    /**
     * Index of the visible page, set by onPageSelected and read by the refresh listener; 0 matches
     * the first tab.
     */
    var selectPosition = 0;
    /**
     * Tab titles; their order fixes the index given to each DkFragment and to selectPosition.
     */
    val data = arrayListOf("全部", "使用", "获取")

    private fun initTabLayout(titles: List<String>) {
        // Cleared first so a second call does not append a second set of fragments.
        fragments.clear()
        // One fragment per title, so i equals the page position.
        for (i in 0..titles.size - 1) {
            fragments.add(DkFragment.newInstance(i))
        }
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles over the full width instead of scrolling them.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = TabTitleAdapter(titles, this)
        mDataBinding!!.tablayout.navigator = commonNavigator
        pagerAdapter = AdapterViewPager(supportFragmentManager, fragments, titles)
        // With three pages, a limit of 2 keeps every page alive once created.
        mDataBinding!!.viewpager.offscreenPageLimit = 2
        mDataBinding!!.viewpager.adapter = pagerAdapter
        mDataBinding!!.viewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                selectPosition = position
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Keeps the navigator in step with swipes and selection on the ViewPager.
        ViewPagerHelper.bind(mDataBinding!!.tablayout, mDataBinding!!.viewpager)
    }


    /**
     * Supplies one clickable title per entry and no indicator; a tap moves the ViewPager to that
     * index.
     */
    class TabTitleAdapter(val titles: List<String>, val activity: DkActivity) :
        CommonNavigatorAdapter() {
        override fun getCount() = titles.size

        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return BasePagerTitle(activity, titles[index]).apply {
                setOnClickListener {
                    activity.mDataBinding!!.viewpager.setCurrentItem(index)
                }
            }
        }
    }

    /**
     * Initialized at construction, so it exists before initWidget calls initTabLayout.
     */
    private val fragments = ArrayList<Fragment>()

    override fun createObserver() {
        super.createObserver()
        // Updates the header total from the user's deduction field; the safe call skips a layout
        // without tvAllCoin.
        appViewModel.loginUser.observe(this) {
            tvAllCoin?.text = it.deduction
        }
    }

    /**
     * Scoped to this activity's store, so it lives as long as the activity.
     */
    val coinModel: DkModel by ViewModelLazy(
        DkModel::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory.getInstance(this.application) })


    override fun getPageViewModel(): BaseViewModel? {
        return coinModel
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("抵扣券明细")
        if (getTitleView() != null) {
            getTitleView()!!.setTextColor(AppConstants.getColor(R.color.white))
        }
        findViewById<TextView>(R.id.tvContentHint)?.text = "抵扣券可在部分商品下单时进行抵扣"
        val backView = getBackView()
        // Only an ImageView back view gets the white icon.
        if (backView is ImageView) {
            (backView as ImageView).setImageResource(R.mipmap.base_icon_back_white)
        }
        initTabLayout(data)
        mDataBinding!!.smartRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        mDataBinding!!.appbarlayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                mDataBinding!!.smartRefresh.isEnabled = i >= 0
                // header background becomes more opaque the further the app bar is scrolled
                val value =
                    Math.abs(i * 1.0F) / Dp(180f).value
                // Dp(180f).value is just 180, so an offset of -90 gives alpha 0.5 and -180 gives
                // 1.
                mDataBinding!!.ViewHeaderBg.setAlpha(value)

            })
        mDataBinding!!.smartRefresh.setOnRefreshListener {
            // On the third tab, position 2 gives 102.
            coinModel.actionInt.value = 100 + selectPosition
            coinModel.loadUserInfo()
            // The spinner is hidden at once and does not wait for the reload.
            mDataBinding!!.smartRefresh.isRefreshing = false
        }
    }

    override fun loadData() {

    }
    /**
     * Looked up on first use; null when the layout has no such view.
     */
    val tvAllCoin:TextView? by lazy {
        findViewById<TextView>(R.id.tvAllCoin)
    }
}
