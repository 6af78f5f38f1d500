/*
 * Renders the home screen from an activity-scoped AppMainViewModel. A Success loading state passes
 * HomeData to initData, which fills the collapsible header sections (banner, nav grid, selection
 * strip, hot ads, seckill strip) and hands the category list to initTabLayout. initTabLayout
 * builds one HomeListFragment page per category. Pull-to-refresh writes the current tab index plus
 * 100 into actionInt and then calls refresh, and the next Success renders the data again. Clicks
 * route through HomeClickHandler and the two helper classes, which reach into this fragment's
 * binding and view models.
 */
package com.zalbelor.meiko.home

import android.os.Bundle
import android.view.View
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.luck.picture.lib.tools.DoubleUtils
import com.lxj.xpopup.XPopup
import com.zalbelor.meiko.AppMainViewModel
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.HomeData
import com.zalbelor.meiko.bean.Seckill
import com.zalbelor.meiko.bean.TypeBean
import com.zalbelor.meiko.databinding.AppFragmentHomeBinding
import com.zalbelor.meiko.databinding.AppHomeHeaderBinding
import com.alvotia.base.AppConstants
import com.alvotia.base.bean.AdvActionBean
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.ui.AppBaseActivity
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.adapter.AdapterViewPager
import com.alvotia.base.ui.views.click
import com.alvotia.base.utils.ActionRouter
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.ResultState
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import kotlin.math.abs

class HomeFragment : BaseViewFragment<AppFragmentHomeBinding>(R.layout.app_fragment_home) {

    /**
     * Set only on the first initTabLayout call and never reassigned, so every later category list
     * is compared against that first list.
     */
    private var mTitles: List<TypeBean>? = null

    override fun getFragmentViewModel(): BaseViewModel? = null

    private val fragments: ArrayList<Fragment> = ArrayList()
    private var pagerAdapter: AdapterViewPager? = null
    /**
     * Index of the last selected pager page, kept current by onPageSelected and read when a
     * refresh starts.
     */
    var selectPosition = 0

    lateinit var appHomeHeaderBinding: AppHomeHeaderBinding
    /**
     * Scoped to the activity, so this fragment shares one AppMainViewModel instance with the
     * activity and with anything else using the same owner.
     */
    val viewModel: AppMainViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }


    override fun initWidget(savedInstanceState: Bundle?) {
        appHomeHeaderBinding = mViewBinding.appHomeHeader
        // Offsets are 0 when the app bar is fully expanded and negative while it collapses, so
        // refresh is allowed only at full expansion. The alpha uses 180.dp.value, which is the
        // plain number 180f and not pixels, so an offset of -90 gives alpha 0.5 and -180 gives 1.
        mViewBinding.appbarlayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            mViewBinding.smartRefresh.isEnabled = verticalOffset >= 0
            val mScale = abs((verticalOffset * 1f)) / 180.dp.value
            mViewBinding.ViewHeaderBg.alpha = mScale
        })
        mViewBinding.smartRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        mViewBinding.smartRefresh.setOnRefreshListener {
            // The value is written before refresh() so it is already set when the refresh runs;
            // for example, tab 2 sends 102.
            viewModel.actionInt.value = selectPosition + 100
            viewModel.refresh()
        }
        mViewBinding.click = HomeClickHandler()
    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {
        // Loading shows the spinner, Error only hides it, and Success hides it and redraws every
        // section from the new data.
        viewModel.isLoading().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    mViewBinding.smartRefresh.isRefreshing = true
                }
                is ResultState.Error -> {
                    mViewBinding.smartRefresh.isRefreshing = false
                }
                is ResultState.Success -> {
                    mViewBinding.smartRefresh.isRefreshing = false
                    initData(it.value)
                }
            }
        }

        viewModel.carNumber.observe(this) {
            // For example, 150 shows "99+", 5 shows "5", and 0 or a negative count clears the
            // text.
            mViewBinding.tvCarUnmber.text = when {
                it > 99 -> "99+"
                it < 1 -> ""
                else -> it.toString()
            }

            mViewBinding.tvCarUnmber.visibility = if (it < 1) View.GONE else View.VISIBLE
        }
    }

    override fun loadData() {

    }

    private fun initData(data: HomeData) {
        // The bannerList label lets BannerAdapter receive the data list rather than the banner
        // view, which is the inner receiver here.
        data.banner?.apply bannerList@{
            mViewBinding.appHomeHeader.banner.apply {
                visibility = if (isEmpty()) View.GONE else View.VISIBLE
                adapter = BannerAdapter(this@bannerList)
                adapter.setOnBannerListener { data, _ ->

                    if (DoubleUtils.isFastDoubleClick()) {
                        return@setOnBannerListener
                    }
                    val banner = data as AdvActionBean
                    ActionRouter.routeAdv((activity as AppBaseActivity), banner)
                }
            }
        }
        data.nav?.apply navList@{
            mViewBinding.appHomeHeader.tabRecyclerView.apply {
                // Nav entries are laid out four per row.
                layoutManager = GridLayoutManager(activity, 4)
                val adapter = HomeActionAdapter()
                // The cast assumes the list is mutable.
                adapter.setNewInstance(this@navList as MutableList<AdvActionBean>)
                this.adapter = adapter
                adapter.setOnItemClickListener { _, _, position ->
                    if (DoubleUtils.isFastDoubleClick()) {
                        return@setOnItemClickListener
                    }

                    val data = adapter.getItem(position)
                    // Routing casts the fragment's context to AppBaseActivity, so the fragment
                    // must be hosted by one.
                    ActionRouter.routeAdv((this@HomeFragment.context as AppBaseActivity), data)

                }
            }
        }

        // A null list falls through to the elvis branch and an empty list returns early; both hide
        // the section. The elvis branch fires only on null, because run returns Unit otherwise.
        data.category_selection?.run {
            if (isEmpty()) {
                appHomeHeaderBinding.viewYouXuan.visibility = View.GONE
                return@run
            }
            appHomeHeaderBinding.viewYouXuan.visibility = View.VISIBLE
            appHomeHeaderBinding.tabRecyclerView1.apply {
                layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                val adapter = HomeYouXuanAdapter()
                adapter.setNewInstance(this@run as MutableList<TypeBean>)
                adapter.setOnItemClickListener { _, _, position ->
                    if (DoubleUtils.isFastDoubleClick()) {
                        return@setOnItemClickListener
                    }
                    val data = adapter.getItem(position)
                    val bundle = Bundle()
                    // The goods_type_list screen gets the name as its title and the label id and
                    // item id as strings, with the label flag set.
                    bundle.putString("title", data.name)
                    bundle.putString("type", data.label_id.toString())
                    bundle.putBoolean("label", true)
                    bundle.putString("childId", data.id.toString())

                    doIntent("/app/goods_type_list", bundle)
                }
                this.adapter = adapter
            }
        } ?: kotlin.run {
            appHomeHeaderBinding.viewYouXuan.visibility = View.GONE
        }

        // The first hot ad is always shown when the list is non-empty. The second is loaded and
        // made clickable only when the list has more than one item, and items past index 1 are
        // ignored.
        data.hot_ad?.run {
            if (this.isEmpty()) {
                appHomeHeaderBinding.viewHot.visibility = View.GONE
                return@run
            }
            appHomeHeaderBinding.viewHot.visibility = View.VISIBLE
            ImageLoader.loadImage(appHomeHeaderBinding.Ivhot1, this[0].image_url)
            // Ivhot2's click listener is attached only inside this else branch, so a hidden second
            // image never gets one.
            appHomeHeaderBinding.Ivhot2.visibility = if (this.size == 1) View.GONE else {
                ImageLoader.loadImage(appHomeHeaderBinding.Ivhot2, this[1].image_url)
                appHomeHeaderBinding.Ivhot2.click {
                    ActionRouter.routeAdv((requireActivity() as AppBaseActivity), this[1])
                }
                View.VISIBLE
            }
            appHomeHeaderBinding.Ivhot1.click {
                ActionRouter.routeAdv((requireActivity() as AppBaseActivity), this[0])
            }
        } ?: kotlin.run {
            appHomeHeaderBinding.viewHot.visibility = View.GONE
        }

        // Empty and null lists hide the seckill section in the same way as the other sections.
        data.seckill_list?.run {
            if (this.isEmpty()) {
                appHomeHeaderBinding.viewTime.visibility = View.GONE
                return@run
            } else {
                appHomeHeaderBinding.viewTime.visibility = View.VISIBLE
            }
            appHomeHeaderBinding.tabRecyclerView3.apply {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                val adapter = SeckAdapter()
                adapter.setNewInstance(this@run as MutableList<Seckill>)
                adapter.setOnItemClickListener { _, _, position ->
                    if (DoubleUtils.isFastDoubleClick()) {
                        return@setOnItemClickListener
                    }
                    val item = adapter.getItem(position)
                    // The detail screen receives the seckill item's id under "goodId".
                    val bundle = Bundle().also {
                        it.putInt("goodId", item.id)
                    }
                    doIntent("/goods/detail_pt", bundle)
                }
                this.adapter = adapter
            }
        } ?: kotlin.run {
            appHomeHeaderBinding.viewTime.visibility = View.GONE
        }

        // The pager is hidden when there are no categories; otherwise the tabs are built or kept
        // by initTabLayout.
        data.category_recommend?.run {
            if (isEmpty()) {
                mViewBinding.viewpager.visibility = View.GONE
                return@run
            }
            mViewBinding.viewpager.visibility = View.VISIBLE
            initTabLayout(this as MutableList<TypeBean>)
        } ?: kotlin.run {
            mViewBinding.viewpager.visibility = View.GONE
        }

    }

    /**
     * On the first call the list is stored and the pages are built. On later calls, if isSameType
     * finds the list identical to that first one, the existing pages and adapter are kept. Any
     * difference rebuilds every page, the navigator and the adapter.
     */
    private fun initTabLayout(titles: List<TypeBean>) {
        if (mTitles == null) {
            mTitles = titles
        } else {
            if (isSameType(titles)) {
                return
            }
        }
        // The old page list is cleared before new pages are added, so pages never duplicate across
        // rebuilds.
        fragments.clear()
        for (i in titles.indices) {
            // Each page gets its category id and its position in the list.
            fragments.add(HomeListFragment.newInstance(titles[i].id, i))
        }
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isAdjustMode = false
        // The adapter gets this fragment so that a tapped title can move this fragment's pager.
        commonNavigator.adapter = HomeTabNavigatorAdapter(titles, this)
        mViewBinding.tablayout.setNavigator(commonNavigator)


        pagerAdapter = AdapterViewPager(childFragmentManager, fragments, titles.map { it.name })

        // Two pages on each side of the current page stay alive while the user swipes.
        mViewBinding.viewpager.offscreenPageLimit = 2
        mViewBinding.viewpager.adapter = pagerAdapter
        mViewBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                selectPosition = position
            }
        })
        // Binding keeps the tab strip's selection and scrolling in step with the pager.
        ViewPagerHelper.bind(mViewBinding.tablayout, mViewBinding.viewpager)
    }

    /**
     * Returns false when nothing is stored or the sizes differ. Otherwise it returns true only if
     * every position matches on both id and name, so the same categories in a new order count as
     * different.
     */
    private fun isSameType(datas: List<TypeBean>) = when {
        mTitles == null || mTitles!!.size != datas.size -> {
            false
        }
        else -> {
            var isSameNow = true
            for ((index, data) in datas.withIndex()) {
                isSameNow = isSameNow && mTitles!![index].id == data.id
                isSameNow = isSameNow && mTitles!![index].name == data.name
            }
            isSameNow
        }
    }

    /**
     * The layout's click variable is bound to an instance of this class in initWidget.
     */
    inner class HomeClickHandler {
        fun goToShopCart() {
            doIntent("/goods/shopCar")
        }

        fun goToSearch() {
            doIntent("/goods/search_goods")
        }

        /**
         * Nothing happens without a logged-in user. A store_status of 3 shows a popup whose
         * confirm button copies the store address through StoreUrlCopyListener; any other status
         * opens the shop authorisation screen.
         */
        fun openShop() {
            val user = appViewModel.loginUser.value
            user?.apply {
                if (this.store_status == 3) {
                    val customPopup = XPopup.Builder(activity).asCustom(
                        CustomPopup(requireActivity())
                    ) as CustomPopup
                    customPopup.setContent(AppConstants.getString(R.string.shop_not_open_show))
                    customPopup.setCancelText("取消")
                    customPopup.setConfirmText("复制地址").setCuListener(StoreUrlCopyListener(this@HomeFragment))
                    customPopup.show()
                    return
                }
                doIntent("/goods/goods_shop_auth")
            }
        }
    }
}
