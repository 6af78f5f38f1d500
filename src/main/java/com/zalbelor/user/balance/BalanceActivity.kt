/*
 * Shows the user's balance with three swipeable tabs, each a BalanceFragment created with its tab
 * index and linked to a tab strip. The balance text follows appViewModel.loginUser. A
 * pull-to-refresh writes the current tab to coinModel.actionInt and then reloads user info, and
 * the spinner stops when coinModel.loadEnd emits true. selectPosition is written by the page
 * listener and read by the refresh handler. Withdrawal opens only for users with is_auth equal to
 * 1; other users get a popup handled by WithDrawPopupListener.
 */
package com.zalbelor.user.balance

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
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.zalbelor.user.R
import com.zalbelor.user.databinding.UserActivityBalanceBinding
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.AppConstants
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.adapter.AdapterViewPager
import com.alvotia.base.ui.magic.BasePagerTitle
import com.alvotia.base.ui.views.click
import com.alvotia.base.viewModel.BaseViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import kotlin.math.abs

@Route(path = "/user/balance_history")
class BalanceActivity : BaseViewActivity<UserActivityBalanceBinding>(R.layout.user_activity_balance) {
    /**
     * Index of the visible tab, kept in step by onPageSelected; it starts at 0, which is the
     * pager's first page.
     */
    var selectPosition = 0
    /**
     * Tab titles: their count sets how many fragments are made, so indices 0 to 2 go to
     * BalanceFragment.newInstance.
     */
    val data: ArrayList<String> = arrayListOf("全部", "支出", "收入")

    /**
     * Built through the application-scoped AndroidViewModelFactory and also handed to the base
     * class through getPageViewModel.
     */
    val coinModel: BalanceModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)
    }
    private val fragments = ArrayList<Fragment>()
    private var pagerAdapter: AdapterViewPager? = null
    /**
     * These lookups run on first access and use ?. at each call site, so a view missing from the
     * layout is skipped rather than crashing.
     */
    val tvAllCoin: TextView? by lazy { findViewById<TextView>(R.id.tvAllCoin) }
    val tvPayPassWord: TextView? by lazy { findViewById<TextView>(R.id.tvPayPassWord) }
    val tvWithDraw: TextView? by lazy { findViewById<TextView>(R.id.tvWithDraw) }

    override fun getPageViewModel(): BaseViewModel? = coinModel

    /**
     * The balance text is rewritten on every loginUser emission, so any later user reload
     * refreshes it.
     */
    override fun createObserver() {
        super.createObserver()
        appViewModel.loginUser.observe(this) {
            tvAllCoin?.text = it.money
        }

    }
    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("余额")
        getTitleView()?.setTextColor(AppConstants.getColor(R.color.white))
        if (getBackView() is ImageView) {
            (getBackView() as ImageView).setImageResource(R.mipmap.base_icon_back_white)
        }
        initTabLayout(data)
        // Refresh only while the app bar is fully expanded; fade the header background in as it collapses
        mDataBinding.appbarlayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // AppBarLayout reports 0 when fully expanded and negative values while collapsing,
                // so pull-to-refresh works only at the top.
                mDataBinding.smartRefresh.isEnabled = verticalOffset >= 0
                // The divisor is the plain number 180, so an offset of -90 gives alpha 0.5 and
                // -180 gives 1.
                val alpha = abs(1f * verticalOffset) / 180.dp.value
                mDataBinding.ViewHeaderBg.alpha = alpha
            }
        })
        mDataBinding.smartRefresh.setOnRefreshListener {
            // Encodes the current tab as 100 plus its index, so tab 0 gives 100 and tab 2 gives
            // 102, before the reload starts.
            coinModel.actionInt.value = 100 + selectPosition
            coinModel.loadUserInfo()
        }
        coinModel.loadUserInfo()
        tvWithDraw?.click {
            val user = appViewModel.loginUser.value
            // With no logged-in user the click does nothing.
            if (user != null) {
                if (user.is_auth == 1) {
                    doIntent("/user/with_draw")
                } else {
                    // Inside apply, this is the popup passed to asCustom, while
                    // this@BalanceActivity supplies the context and the listener's activity.
                    CustomPopup(this).apply {
                        (XPopup.Builder(this@BalanceActivity)
                            .asCustom(this) as CustomPopup)
                            .setContent("需要实名认证通过才能申请提现")
                            .setCancelText("取消")
                            .setConfirmText("去认证")
                            .setCuListener(WithDrawPopupListener(this@BalanceActivity))
                            .show()
                    }
                }
            }
        }
        tvPayPassWord?.click {
            doIntent("/user/pay_password_reset")
        }
        // Keeps the spinner visible while loadEnd is false and hides it once it turns true.
        coinModel.loadEnd.observe(this) {
            mDataBinding.smartRefresh.isRefreshing = !it
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag is cleared every time the screen is paused.
        eventViewModel.balanceHasChange.value = false
    }

    override fun loadData() {

    }

    /**
     * Clearing first stops a repeat call from adding duplicate fragments.
     */
    private fun initTabLayout(titles: List<String>) {
        fragments.clear()
        for (i in 0..<titles.size) {
            fragments.add(BalanceFragment.newInstance(i))
        }
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = TabTitleAdapter(titles, this)
        mDataBinding.tablayout.navigator = commonNavigator
        pagerAdapter = AdapterViewPager(supportFragmentManager, fragments, titles)
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not rebuild fragments.
        mDataBinding.viewpager.offscreenPageLimit = 2
        mDataBinding.viewpager.adapter = pagerAdapter
        mDataBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                selectPosition = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Ties the navigator's selection and scrolling to the pager so both stay in step.
        ViewPagerHelper.bind(mDataBinding.tablayout, mDataBinding.viewpager)
    }

    /**
     * Supplies one title view per tab. Tapping a title moves the pager, which in turn fires
     * onPageSelected and updates selectPosition.
     */
    class TabTitleAdapter(private val titles: List<String>, private val activity: BalanceActivity) :
        CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val pagerTitleView: BasePagerTitle = BasePagerTitle(activity, titles[index])
            pagerTitleView.setOnClickListener { selectTab(activity, index, it) }
            return pagerTitleView
        }

        /**
         * Returning null means no indicator line is drawn under the titles.
         */
        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

        private fun selectTab(activity: BalanceActivity, i: Int, it: View?) {
            activity.mDataBinding.viewpager.currentItem = i
        }
    }
}
