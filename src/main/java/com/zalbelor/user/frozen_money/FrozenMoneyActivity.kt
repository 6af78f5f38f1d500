/*
 * Shows the frozen-balance history screen: a header with the user's frozen_money, and a ViewPager
 * of three FrozenMoneyCoinFragment pages, one per tab title, driven by a MagicIndicator tab bar.
 * initWidget builds the tabs and pager. createObserver keeps the header amount in step with
 * appViewModel.loginUser. Pull-to-refresh pushes an action code into FrozenMoneyCoinModel and
 * reloads the user info. selectPosition, updated by the pager listener, is the state that links
 * paging and refresh.
 */
package com.zalbelor.user.frozen_money

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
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

@Route(path = "/user/frozen_money_history")
class FrozenMoneyActivity : BaseViewActivity<UserActivityCoinBinding>(R.layout.user_activity_coin) {
    /**
     * Index of the page shown now, read by the refresh listener to build the action code.
     */
    var selectPosition: Int = 0
    private var pagerAdapter: AdapterViewPager? = null
    /**
     * Tab titles; their order sets the index each fragment receives, 0 to 2.
     */
    val data: ArrayList<String> = arrayListOf("全部","使用", "获取")
    val coinModel: FrozenMoneyCoinModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(
            application
        )
    }
    override fun createObserver() {
        super.createObserver()
        // Each emission of the logged-in user rewrites the header total with its frozen_money
        // value.
        appViewModel.loginUser.observe(this) { userInfo ->
            tvAllCoin?.text = userInfo.frozen_money
        }
    }
    private fun initTabLayout(titles: List<String>) {
        // Cleared first so a repeated call does not append a second set of pages.
        fragments.clear()
        for (index in titles.indices) {
            fragments.add(FrozenMoneyCoinFragment.newInstance(index))
        }
        var commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val builder = BasePagerTitle(this@FrozenMoneyActivity, titles[index])
                // Tapping a title only moves the pager; the tab highlight then follows through the
                // ViewPagerHelper binding.
                builder.setOnClickListener {
                    selectTab(this@FrozenMoneyActivity, index, it) }
                return builder
            }

            override fun getIndicator(context: Context): IPagerIndicator? {

                // No indicator is drawn under the titles.
                return  null
            }

            private fun selectTab(
                activity: FrozenMoneyActivity,
                i: Int,
                view: View?
            ) {
                activity.mDataBinding.viewpager.currentItem = i
            }

        }
        mDataBinding.tablayout.navigator = commonNavigator
        pagerAdapter = AdapterViewPager(supportFragmentManager, fragments, titles)
        // With three pages, a limit of 2 keeps all of them loaded whichever one is shown.
        mDataBinding.viewpager.offscreenPageLimit = 2
        mDataBinding.viewpager.adapter = pagerAdapter
        mDataBinding.viewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                selectPosition = position
            }
        })

        ViewPagerHelper.bind(mDataBinding.tablayout, mDataBinding.viewpager)
    }

    override fun loadData() {

    }

    override fun getPageViewModel(): BaseViewModel? = coinModel

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("冻结余额明细")
        getTitleView()?.setTextColor(AppConstants.getColor(R.color.white))
        findViewById<TextView>(R.id.tvContentHint)?.setVisibility(View.GONE)
        findViewById<TextView>(R.id.tv1)?.setText("当前剩余(元)")
        if (getBackView() is ImageView) {
            (getBackView() as ImageView).setImageResource(R.mipmap.base_icon_back_white)
        }
        initTabLayout(data)
        mDataBinding.smartRefresh.setColorSchemeColors(
            resources.getColor(
                R.color.colorPrimary
            )
        )
        // The offset is 0 when fully expanded and negative while collapsing, so refresh is allowed
        // only at the top. The header alpha is the offset's size divided by 180, so -90 gives 0.5.
        mDataBinding.appbarlayout.addOnOffsetChangedListener { _, i ->
            mDataBinding.smartRefresh.isEnabled = i >= 0
            val totalScrollRange: Float = 180.dp.value
            mDataBinding.ViewHeaderBg.alpha= Math.abs(i*1.0f)/totalScrollRange
        }
        mDataBinding.smartRefresh.setOnRefreshListener {
            // Adds 100 to the tab index, so tab 2 sends 102. The spinner is then cleared at once
            // instead of waiting for the requests.
            coinModel.actionInt.value = selectPosition + 100
            coinModel.loadUserInfo()
            mDataBinding.smartRefresh.isRefreshing = false
        }
    }

    /**
     * Lazy, so the lookup runs on first use, after the layout is inflated, and yields null if the
     * layout lacks the view.
     */
    val tvAllCoin: TextView? by lazy {
        findViewById<TextView>(R.id.tvAllCoin)
    }
    private val fragments = ArrayList<Fragment>()
}
