/*
 * Shows the detail page for one product identified by the injected goodId. It also wires the store
 * contact, customer service and wholesale purchase actions to the data binding. initWidget closes
 * the screen when no id is set. Otherwise it registers the detail request as the state layout's
 * refresh action, builds the two-page pager and fades the header as the app bar collapses. Data
 * then flows one way: GoodsViewModel publishes a load status and a detail bean, and createObserver
 * turns these into the state layout's state, the top image gallery and its "n/total" counter.
 * Every ClickActions method reads the same detail LiveData and does nothing until a detail has
 * arrived.
 */
package com.zalbelor.goods.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.zalbelor.goods.MyFragment
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.PostBodyBeanNew
import com.zalbelor.goods.bean.TopImageBean
import com.zalbelor.goods.databinding.GoodsActivityDetailPtBinding
import com.zalbelor.goods.df.DfFragment
import com.zalbelor.goods.pifa.PfFragment
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.glide.GlideImageLoader
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.adapter.AdapterViewPager
import com.alvotia.base.ui.magic.BasePagerTitle
import com.alvotia.base.viewModel.BaseViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import kotlin.math.abs

@Route(path = "/goods/detail_pt")
class GoodPtDetailActivity :
    BaseViewActivity<GoodsActivityDetailPtBinding>(R.layout.goods_activity_detail_pt) {
    /**
     * Created through the application-scoped AndroidViewModelFactory, and also handed to the base
     * class through getPageViewModel.
     */
    val goodsViewModel: GoodsViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)
    }

    lateinit var viewpager: ViewPager
    lateinit var tabLayout: MagicIndicator

    /**
     * -1 marks that no id was supplied; initWidget checks for it and finishes the activity.
     */
    @Autowired
    @JvmField
    var goodId: Int = -1

    private val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * The order matters: initTabLayout gives index 0 a PfFragment and every other index a
     * DfFragment, and the navigator uses these strings as tab titles.
     */
    val tList: List<String> = arrayListOf("批发", "代发")

    private var pagerAdapter: AdapterViewPager? = null

    /**
     * Both observers are tied to this activity's lifecycle, so updates arrive only while it is at
     * least started.
     */
    override fun createObserver() {
        super.createObserver()
        val activity = this

        goodsViewModel.loadStatus.observe(activity, Observer {
            when (it) {
                // Only statuses 1 and 3 change the layout; any other value leaves the current
                // state (for example loading) as it is.
                1 -> mDataBinding.stateLayout.showError()
                3 -> mDataBinding.stateLayout.showContent()
            }
        })

        // Each new detail replaces the gallery adapter with one page per image URL and registers
        // another page callback that keeps the counter in step.
        goodsViewModel.goodsDetailBena.observe(activity, Observer {
            val goods_images = it.goods_images
            mDataBinding.viewPager.adapter = object : FragmentStateAdapter(activity) {
                override fun getItemCount(): Int {
                    return goods_images.size
                }

                override fun createFragment(position: Int): Fragment {
                    return MyFragment.newInstance(TopImageBean(goods_images[position], "", 1))
                }
            }
            mDataBinding.tvIndex.visibility = View.VISIBLE
            // pagePosition is 0-based and the label is 1-based: with 5 images on page index 2 it
            // reads "3/5".
            mDataBinding.tvIndex.text = "${pagePosition + 1}/${goods_images.size}"

            mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    pagePosition = position
                    mDataBinding.tvIndex.text = "${pagePosition + 1}/${goods_images.size}"
                }
            })
        })
    }

    /**
     * The selected gallery page, written by the page callback and read when the counter text is
     * built.
     */
    var pagePosition = 0

    /**
     * Needs viewpager and tabLayout to be assigned first; initWidget assigns both lateinit fields
     * just before calling this.
     */
    private fun initTabLayout() {
        // Clearing first keeps the list at exactly one fragment per title if this runs again.
        fragments.clear()
        tList.forEachIndexed { index, _ ->
            if (index == 0) {
                fragments.add(PfFragment())
            } else {
                fragments.add(DfFragment())
            }
        }
        // The indicator is hidden but still gets a navigator and is bound to the pager below, so
        // it follows page changes.
        tabLayout.visibility = View.GONE
        tabLayout.navigator = navigator
        pagerAdapter = AdapterViewPager(
            supportFragmentManager,
            fragments,
            tList.toList()
        )
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // between them.
        viewpager.offscreenPageLimit = 2
        viewpager.adapter = pagerAdapter
        ViewPagerHelper.bind(tabLayout, viewpager)
    }

    /**
     * A getter rather than a stored value, so each read builds a new CommonNavigator.
     */
    val navigator: IPagerNavigator
        get() {
            val commonNavigator = CommonNavigator(this)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val pagerTitle = BasePagerTitle(this@GoodPtDetailActivity, tList[index])
                    // Tapping a title moves the pager, and ViewPagerHelper.bind carries page
                    // changes back to the indicator.
                    pagerTitle.setOnClickListener { viewpager.currentItem = index }
                    return pagerTitle
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    // Returning null means no indicator line is drawn under the titles.
                    return null
                }
            }
            // Adjust mode spreads the titles across the navigator's full width instead of letting
            // them scroll.
            commonNavigator.isAdjustMode = true
            return commonNavigator
        }

    override fun getPageViewModel(): BaseViewModel? = goodsViewModel

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarAlpha(0.5f)
            .init()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        // Without a valid id there is nothing to request, so the screen closes before any view
        // setup.
        if (goodId == -1) {
            finish()
        } else {
            goodsViewModel.isProduct.value = true
            setTitleText("商品详情")
            val stateLayout = mDataBinding.stateLayout
            // The detail request is the layout's refresh action; error_retry is the view id the
            // layout uses to retry after an error.
            stateLayout.onRefresh { goodsViewModel.loadPtDetail(goodId) }.showLoading()
            stateLayout.setRetryIds(R.id.error_retry)

            viewpager = mDataBinding.myViewPager
            tabLayout = mDataBinding.magicIndicator
            initTabLayout()

            mDataBinding.click = ClickActions()

            // The fraction is |verticalOffset| / totalScrollRange, 0 when fully expanded and 1
            // when fully collapsed. For example, with a range of 300 and an offset of -150, the
            // header background is halfway from transparent to white and the title halfway from
            // transparent to color_333.
            mDataBinding.appbarlayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val alphaColor =
                    ArgbEvaluatorHolder.eval(
                        abs(verticalOffset * 1f) / mDataBinding.appbarlayout.totalScrollRange,
                        resources.getColor(R.color.transparent),
                        resources.getColor(R.color.white)
                    )
                mDataBinding.ViewHeaderBg.setBackgroundColor(alphaColor)

                val infoBg =
                    ArgbEvaluatorHolder.eval(
                        abs(verticalOffset * 1f) / mDataBinding.appbarlayout.totalScrollRange,
                        resources.getColor(R.color.transparent),
                        resources.getColor(R.color.color_333)
                    )
                getTitleView()?.setTextColor(infoBg)
            })
        }
    }

    /**
     * Opens a full-screen viewer over all the detail images, starting at the position of imageUrl
     * in that list; it does nothing before a detail is loaded.
     */
    fun showImageView(imageUrl: String) {
        goodsViewModel.goodsDetailBena.value?.let {
            val goods_images = it.goods_images
            val index = goods_images.indexOf(imageUrl)
            XPopup.Builder(this@GoodPtDetailActivity)
                .asImageViewer(
                    null,
                    index,
                    goods_images,
                    null,
                    GlideImageLoader()
                ).show()
        }
    }


    /**
     * Set as the binding's click handler in initWidget; every method first needs the loaded detail
     * bean.
     */
    inner class ClickActions {
        /**
         * Opens the store page only when the detail carries store info, passing its id as
         * "storeId".
         */
        fun store() {
            goodsViewModel.goodsDetailBena.value?.let {
                it.store_info?.let { info ->
                    doIntent("/goods/goods_store_detail", Bundle().apply {
                        putInt("storeId", info.id)
                    })
                }
            }
        }

        /**
         * With no store phone (null or empty), a popup reports that none is set, and confirming
         * only shows a toast. With a number, confirming opens the dialer via ACTION_DIAL with a
         * tel: URI, which fills in the number without placing the call.
         */
        fun call() {
            goodsViewModel.goodsDetailBena.value?.let { data ->
                val activity = this@GoodPtDetailActivity
                val store_mobile = data.store_info?.store_mobile
                if (TextUtils.isEmpty(store_mobile)) {
                    (XPopup.Builder(activity).asCustom(CustomPopup(activity)) as CustomPopup)
                        .setContent("商家未配置联系方式")
                        .setCancelText("取消")
                        .setConfirmText("提醒一下")
                        .setCuListener(object : CustomPopup.CustomPopupListener {
                            override fun onConfirm(customPopup: CustomPopup) {
                                activity.showToast("已提醒")
                                customPopup.dismiss()
                            }

                            override fun onCancel(customPopup: CustomPopup) {
                                customPopup.dismiss()
                            }
                        })
                        .show()
                } else {
                    (XPopup.Builder(activity)
                        .asCustom(CustomPopup(activity)) as CustomPopup)
                        .setContent(store_mobile)
                        .setConfirmText("拨打电话")
                        .setCancelText("取消")
                        .setCuListener(object : CustomPopup.CustomPopupListener {
                            override fun onConfirm(customPopup: CustomPopup) {
                                // 打开拨号界面
                                val intent = Intent(Intent.ACTION_DIAL)
                                val data: Uri =
                                    Uri.parse("tel:${store_mobile}")
                                intent.data = data
                                activity.startActivity(intent)
                                customPopup.dismiss()
                            }

                            override fun onCancel(customPopup: CustomPopup) {
                                customPopup.dismiss()
                            }
                        })
                        .show()
                }
            }
        }

        /**
         * Same pattern as call: a missing service_url leads to a reminder popup, and a present one
         * is passed as "url" to the "/app/html" route.
         */
        fun service() {
            goodsViewModel.goodsDetailBena.value?.let { data ->
                val activity = this@GoodPtDetailActivity
                val wapUrl = data.store_info?.service_url
                if (TextUtils.isEmpty(wapUrl)) {
                    (XPopup.Builder(activity).asCustom(CustomPopup(activity)) as CustomPopup)
                        .setContent("商家未配置在线客服")
                        .setCancelText("取消")
                        .setConfirmText("提醒一下")
                        .setCuListener(object : CustomPopup.CustomPopupListener {
                            override fun onConfirm(customPopup: CustomPopup) {
                                customPopup.dismiss()
                                activity.showToast("已提醒")
                            }

                            override fun onCancel(customPopup: CustomPopup) {
                                customPopup.dismiss()
                            }
                        })
                        .show()
                } else {
                    activity.doIntent("/app/html", Bundle().apply {
                        putString("url", wapUrl)
                    })
                }
            }
        }

        /**
         * The dialog's callback gets the chosen items and a flag. A true flag adds them to the
         * cart through the view model. A false flag reduces each item to its wholesale_id and
         * buy_num and opens order_commit with a product-typed PostBodyBeanNew built from the
         * detail id and goodId.
         */
        fun wholesale() {
            goodsViewModel.goodsDetailBena.value?.let { data ->
                val activity = this@GoodPtDetailActivity
                val dialog = DialogPtWholesale(
                    context = activity,
                    detailBean = data,
                    callBack = { dataval, type ->
                        if (type) {
                            goodsViewModel.addShopCar(dataval, true)
                        } else {
                            val whoList = arrayListOf<WhoBeanNew>()
                            dataval.forEach {
                                whoList.add(WhoBeanNew(it.wholesale_id, it.buy_num))
                            }
                            activity.doIntent(
                                "/goods/order_commit",
                                Bundle().apply {
                                    putBoolean("isFromDetail", true)
                                    putString("type", "product")
                                    putInt("product_id", activity.goodId)
                                    putSerializable(
                                        "fromDetailData",
                                        PostBodyBeanNew(
                                            data.id, whoList, "product", activity.goodId
                                        )
                                    )
                                })
                        }
                    }
                )
                // Unlike the contact popups above, this one does not focus its quantity field on
                // showing.
                XPopup.Builder(activity).autoFocusEditText(false)
                    .asCustom(dialog).show()
            }
        }
    }

    /**
     * The only request for the detail is the state layout's refresh action set in initWidget, so
     * nothing is started here.
     */
    override fun loadData() {
    }
}
