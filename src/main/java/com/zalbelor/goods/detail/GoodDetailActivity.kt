/*
 * Shows one product's detail screen, opened through the "/goods/detail" route with a goodId.
 * initWidget registers the reload action on the state layout. createObserver reacts to the view
 * model's loadStatus and goodsDetailBena LiveData by switching the state layout and filling the
 * top image pager. The inner StoreActions, handed to the binding, and the share button all read
 * the latest goodsDetailBena value and do nothing while it is null. Popups are built with XPopup
 * around CustomPopup, and the separate listener classes in this package handle their buttons. A
 * lower pager holds the wholesale fragment.
 */
package com.zalbelor.goods.detail

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.zalbelor.goods.MyFragment
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.TopImageBean
import com.zalbelor.goods.databinding.GoodsActivityDetailBinding
import com.zalbelor.goods.df.DfFragment
import com.zalbelor.goods.pifa.PfFragment
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.glide.GlideImageLoader
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.adapter.AdapterViewPager
import com.alvotia.base.ui.magic.BasePagerTitle
import com.alvotia.base.ui.views.click
import com.alvotia.base.utils.ImageUploader
import com.alvotia.base.utils.MediaUtils
import com.alvotia.base.viewModel.BaseViewModel
import java.io.File
import java.util.ArrayList
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/goods/detail")
class GoodDetailActivity :
    BaseViewActivity<GoodsActivityDetailBinding>(R.layout.goods_activity_detail) {
    /**
     * Zero-based index of the image page last selected, written by the image pager callback and
     * used in the counter text.
     */
    var pagePosition = 0

    /**
     * Filled by route injection; it stays -1 when no id was passed, and initWidget then closes the
     * screen.
     */
    @JvmField @Autowired
    var goodId: Int = -1
    lateinit var viewpager: ViewPager
    lateinit var tabLayout: MagicIndicator

    /**
     * Built with the application factory; the same instance is returned as the page view model and
     * is read by WholesaleConfirmListener through the activity.
     */
    val goodsViewModel: GoodsViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)
    }

    /**
     * Turns off the dark status-bar font and sets a half alpha on the bar, so the header shows
     * behind it.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarAlpha(0.5f)
            .init()
    }

    /**
     * Looked up lazily on first use, after the layout exists; findViewById gives null when the
     * layout has no such id, hence the nullable types.
     */
    val viewToolRight: View? by lazy { findViewById<View>(R.id.tool_view_action_more) }
    val imageToolRight: ImageView? by lazy { findViewById<View>(R.id.tool_iv_action_more) as ImageView? }

    /**
     * Click handlers handed to the binding as its click variable; each one returns quietly when no
     * detail has loaded yet.
     */
    inner class StoreActions() {

        fun onServiceClick() {
            // An empty or missing service url gets a notice popup whose confirm only shows a
            // toast; otherwise the url is passed in a Bundle to the "/app/html" route.
            goodsViewModel.goodsDetailBena.value?.let { goodsDetailBean ->
                val url = goodsDetailBean.store_info?.service_url
                if (TextUtils.isEmpty(url)) {
                    XPopup.Builder(this@GoodDetailActivity)
                        .asCustom(CustomPopup(this@GoodDetailActivity)).run {
                            // asCustom returns XPopup's base popup type, so the cast is needed to
                            // reach CustomPopup's setters.
                            this as CustomPopup
                            setContent("商家未配置在线客服")
                            setCancelText("取消")
                            setConfirmText("提醒一下")
                                .setCuListener(ServiceMissingListener(this@GoodDetailActivity))
                        }.show()
                } else {
                    doIntent(
                        "/app/html",
                        Bundle().apply {
                            putString("url", url)
                        }
                    )
                }
            }
        }

        fun onWholesaleClick() {
            // Shows the wholesale dialog for the current detail; its result goes to
            // WholesaleConfirmListener, which calls either addShopCar or the order page.
            goodsViewModel.goodsDetailBena.value?.let { goodsDetailBean ->
                XPopup.Builder(this@GoodDetailActivity).asCustom(
                    DialogWholesale(
                        this@GoodDetailActivity, goodsDetailBean,
                        WholesaleConfirmListener(this@GoodDetailActivity, goodsDetailBean)
                    )
                ).show()
            }
        }

        fun onStoreClick() {
            // Opens the store page with the store id; nothing happens when store_info is null.
            goodsViewModel.goodsDetailBena.value?.let {
                it.store_info?.run {
                    doIntent(
                        "/goods/goods_store_detail",
                        Bundle().apply {
                            putInt("storeId", this@run.id)
                        }
                    )
                }
            }
        }

        fun call() {
            goodsViewModel.goodsDetailBena.value?.let {
                val mobile = it.store_info?.store_mobile
                // Same pattern as onServiceClick: without a store number a notice popup appears,
                // otherwise the popup shows the number and DialPopupListener hands it to the
                // dialer on confirm.
                if (TextUtils.isEmpty(mobile)) {
                    XPopup.Builder(this@GoodDetailActivity)
                        .asCustom(CustomPopup(this@GoodDetailActivity))
                        .run {
                            this as CustomPopup
                            setContent("商家未配置联系方式")
                            setCancelText("取消")
                            setConfirmText("提醒一下")
                                .setCuListener(MobileMissingListener(this@GoodDetailActivity))
                        }
                        .show()
                } else {
                    // The popup is created first, so the instance that is configured is the one
                    // shown.
                    CustomPopup(this@GoodDetailActivity).let { customPopup ->
                        XPopup.Builder(this@GoodDetailActivity)
                            .asCustom(customPopup)
                            .run {
                                this as CustomPopup
                                setContent(mobile)
                                setConfirmText("拨打电话")
                                setCancelText("取消")
                                setCuListener(DialPopupListener(mobile, this@GoodDetailActivity))
                            }
                            .show()
                    }
                }
            }
        }
    }

    override fun getPageViewModel(): BaseViewModel? = goodsViewModel

    override fun createObserver() {
        super.createObserver()
        // Only status 1 (error view) and 3 (content view) change the state layout; any other value
        // leaves the current view, such as the loading view, in place.
        goodsViewModel.loadStatus.observe(this) {
            when (it) {
                1 -> {
                    mDataBinding.stateLayout.showError()
                }
                3 -> {
                    mDataBinding.stateLayout.showContent()
                }
            }
        }
        // Each new detail value installs a fresh adapter, so the image pages are rebuilt from that
        // value's goods_images list.
        goodsViewModel.goodsDetailBena.observe(this) { detail ->
            val goods_images = detail.goods_images
            mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return goods_images.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Each page wraps one image url in a TopImageBean and shows it in a
                    // MyFragment.
                    return TopImageBean(goods_images[position], "", 1).run {
                        MyFragment.newInstance(this)
                    }
                }
            }
            mDataBinding.tvIndex.visibility = View.VISIBLE
            mDataBinding.tvIndex.text = "${pagePosition}/${goods_images.size}"
            mDataBinding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    pagePosition = position
                    // position is zero-based, so one is added: the first of 5 images reads 1/5.
                    mDataBinding.tvIndex.text = "${pagePosition + 1}/${goods_images.size}"
                }
            })
        }

        // This label's click only shows a toast.
        mDataBinding.tvAuthShop.click {
            showToast("敬请期待")
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        // With no injected id there is nothing to load, so the screen closes before any view
        // setup.
        if (goodId == -1) {
            finish()
            return
        }
        setTitleText("商品详情")
        // The lambda registered here is the only call to loadDetail in this class, since loadData
        // is empty; error_retry is set as a retry id on the same layout.
        val stateLayout = mDataBinding.stateLayout.onRefresh {
            goodsViewModel.loadDetail(goodId)
        }
        stateLayout.showLoading()
        mDataBinding.stateLayout.setRetryIds(R.id.error_retry)
        // Both lateinit fields must be assigned before initTabLayout, which reads them.
        viewpager = mDataBinding.myViewPager
        tabLayout = mDataBinding.magicIndicator
        initTabLayout()
        mDataBinding.click = StoreActions()

        // verticalOffset runs from 0 when expanded down to minus totalScrollRange when collapsed,
        // so rate goes from 0 to 1; with a range of 400 and an offset of -200, rate is 0.5 and
        // both colors sit halfway between transparent and their target.
        mDataBinding.appbarlayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val rate = abs(verticalOffset * 1.0f) / mDataBinding.appbarlayout.totalScrollRange
            val bgColor = ArgbEvaluatorHolder.eval(
                rate,
                resources.getColor(R.color.transparent),
                resources.getColor(R.color.white)
            )
            val titleColor = ArgbEvaluatorHolder.eval(
                rate,
                resources.getColor(R.color.transparent),
                resources.getColor(R.color.color_333)
            )
            mDataBinding.ViewHeaderBg.setBackgroundColor(bgColor)
            // getTitleView may return null, and then only the header background fades.
            getTitleView()?.setTextColor(titleColor)
        })

        imageToolRight?.setImageResource(R.mipmap.goods_icon_action_more)
        viewToolRight?.apply {
            // The button gets its icon but is hidden, so the share handler below runs only once
            // the view is made visible.
            visibility = View.GONE
            setOnClickListener {
                goodsViewModel.goodsDetailBena.value?.let {
                    val images = it.goods_images
                    ImageUploader(this@GoodDetailActivity)
                    // Runs in the activity's lifecycle scope, so it is cancelled when the activity
                    // is destroyed; runCatching wraps the whole list, so one failing image cancels
                    // the share and shows the failure toast.
                    lifecycleScope.launch {
                        runCatching {
                            // Copy every image into the share folder and collect its uri
                            withContext(Dispatchers.IO) {
                                val list = ArrayList<Uri>()
                                images.forEach {
                                    // submit().get() blocks until Glide has the file on disk,
                                    // which is why this loop must stay on the IO dispatcher.
                                    val imgFile =
                                        Glide.with(this@GoodDetailActivity).downloadOnly()
                                            .load(it).submit().get()

                                    val externalFilesDir =
                                        getExternalFilesDir(null)
                                    val filePath = externalFilesDir?.absolutePath + "/shareData/"
                                    val dir = File(filePath)
                                    if (!dir.exists()) {
                                        dir.mkdirs()
                                    }
                                    // The type is taken from the downloaded bytes, not the url, so
                                    // the copy gets a matching extension.
                                    val detectImageType =
                                        MediaUtils.detectImageType(imgFile.inputStream())
                                    var extension = MediaUtils.getImageExtension(detectImageType)
                                    // Files are named by the current time in milliseconds, and an
                                    // existing file with that name is replaced.
                                    val file1 = File(filePath, "${System.currentTimeMillis()}.$extension")
                                    if (file1.exists()) {
                                        file1.delete()
                                    }
                                    file1.createNewFile()
                                    // A new stream is opened because the one given to
                                    // detectImageType has already been read from.
                                    MediaUtils.copyStreamToFile(file1, imgFile.inputStream())
                                    LogUtils.e(file1)
                                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        FileProvider.getUriForFile(
                                            this@GoodDetailActivity,
                                            packageName + ".fileprovider", file1
                                        )
                                    } else {
                                        Uri.fromFile(file1)
                                    }
                                    LogUtils.e(uri.path)
                                    list.add(uri)
                                }
                                // The uris, in goods_images order, become the result handed to
                                // onSuccess.
                                list
                            }
                        }.onSuccess { result ->
                            MediaUtils.shareToWeChatTimeline(
                                this@GoodDetailActivity,
                                result, "pyq", "测试问题"
                            )
                        }.onFailure {
                            LogUtils.d(it.message)
                            showToast("分享失败")
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens a full-screen viewer over all product images, starting at the tapped one; indexOf
     * gives -1 when the url is not in the list.
     */
    fun showImageView(imageUrl: String) {
        goodsViewModel.goodsDetailBena.value?.let {
            val goods_images = it.goods_images
            val indexOf = goods_images.indexOf(imageUrl)
            XPopup.Builder(this)
                .asImageViewer(null, indexOf, goods_images, null, GlideImageLoader()).show()
        }
    }

    override fun loadData() {
    }

    /**
     * Pages of the lower pager; cleared before each fill so a second call adds no duplicates.
     */
    private val fragments =
        ArrayList<Fragment>()
    /**
     * One title per lower page; with a single entry, only PfFragment is ever created.
     */
    val tList: List<String> = arrayListOf("批发")
    private var pagerAdapter: AdapterViewPager? = null
    private fun initTabLayout() {
        fragments.clear()
        // Index 0 gets a PfFragment and any later index a DfFragment.
        tList.forEachIndexed { index, s ->
            if (index == 0) {
                fragments.add(PfFragment())
            } else {
                fragments.add(DfFragment())
            }
        }

        // The strip is hidden, but it is still bound to the pager below, so it follows page
        // changes if shown.
        tabLayout.visibility = View.GONE
        tabLayout.navigator = getNavigator()

        pagerAdapter = AdapterViewPager(supportFragmentManager, fragments, tList.toList())
        viewpager.offscreenPageLimit = 2
        viewpager.adapter = pagerAdapter
        ViewPagerHelper.bind(tabLayout, viewpager)
    }

    fun getNavigator(): IPagerNavigator {
        // Builds the title strip: one BasePagerTitle per tList entry, a tap on a title selects
        // that page, adjust mode spreads the titles over the width, and getIndicator returns null,
        // so no indicator is drawn.
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val pagerTitle = BasePagerTitle(this@GoodDetailActivity, tList[index])
                pagerTitle.setOnClickListener {
                    viewpager.currentItem = index
                }
                return pagerTitle
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        })
        commonNavigator.isAdjustMode = true
        return commonNavigator
    }
}
