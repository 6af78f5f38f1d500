/*
 * Shows a store's home page: a header with store info, a two-column paged goods list with sort
 * buttons, and a customer-service action. The state layout's refresh callback starts both the
 * store detail request and the first list load. Details come back through the storeDetail
 * LiveData, which sets the title and feeds the detail dialog and service actions. Sort taps write
 * sortType and rebuild the paging stream through loadRefresh. Pull-to-refresh and retry go through
 * the goods adapter, and its load states drive the footer and the swipe spinner.
 */
package com.zalbelor.goods.store

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.zalbelor.goods.R
import com.zalbelor.goods.databinding.GoodActivityStoreDetailBinding
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.paging.BaseLoadFooterAdapter
import com.alvotia.base.ui.views.click
import com.alvotia.base.viewModel.BaseViewModel
import kotlin.jvm.JvmField
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 商家主页
 */
@Route(path = "/goods/goods_store_detail")
class StoreDetailActivity :
        BaseViewActivity<GoodActivityStoreDetailBinding>(R.layout.good_activity_store_detail) {

    //商家Id
    @Autowired
    @JvmField
    var storeId: Int = 0

    //获取店铺模型
    val storeInfoModel: StoreModel by viewModels {
        // AndroidViewModelFactory builds the model with access to the Application, and viewModels
        // keeps the same instance across configuration changes.
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    //是否刷新状态
    var isRefreshing = false

    val homeGoodsAdapter: StoreGoodsAdapter by lazy {
        StoreGoodsAdapter()
    }

    /**
     * Returns null, so the base class gets no page view model; this screen holds its state in
     * storeInfoModel instead.
     */
    override fun getPageViewModel(): BaseViewModel? = null

    override fun createObserver() {
        super.createObserver()
        //监听状态 显示对应view
        storeInfoModel.loadStatus.observe(this) {
            // Status 1 switches the state layout to its error view and status 3 to its content
            // view; any other value leaves the current view as it is.
            when (it) {
                1 -> {
                    //展示完成状态
                    mDataBinding.stateLayout.showError()
                }
                //加载失败
                3 -> mDataBinding.stateLayout.showContent()
            }
        }
        //商铺详情
        storeInfoModel.storeDetail.observe(this) {
            //提取店铺名称
            setTitleText(it?.store_name)
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        //设置默认
        setTitleText("商家主页")
        // Exposes the sort handler and the model to the layout binding, so sort buttons can call
        // selectSort and read sortType directly.
        mDataBinding.click = SortClickHandler()
        mDataBinding.model = storeInfoModel
        mDataBinding.tvStoreName.click {
            showStoreDetail()
        }
        mDataBinding.tvService.click {
            //联系商家客服
            service()
        }
        mDataBinding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        mDataBinding.swipeRefresh.setOnRefreshListener {
            //刷新
            homeGoodsAdapter.refresh()
        }
        // A verticalOffset of 0 means the app bar is fully expanded; any collapse gives a negative
        // offset and disables the swipe gesture. This stops a pull-down from refreshing while the
        // user only wants to expand the header.
        mDataBinding.appbarlayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            //仅在头部完全展开时允许下拉刷新
            mDataBinding.swipeRefresh.isEnabled = verticalOffset >= 0
        })

        val layoutManager = GridLayoutManager(this@StoreDetailActivity, 2)

        mDataBinding.recyclerView.layoutManager = layoutManager

        val footerAdapter = BaseLoadFooterAdapter {
            //重试 列表加载
            homeGoodsAdapter.retry()
        }
        // With isolateViewTypes false, each child adapter's own view type numbers pass through
        // unchanged. This lets the span lookup below test for a fixed type value.
        val concatAdapter = ConcatAdapter(
                ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                homeGoodsAdapter,
                footerAdapter
        )

        mDataBinding.recyclerView.adapter = concatAdapter

        layoutManager.spanSizeLookup =  object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {

                LogUtils.e("==concatAdapter===_" + concatAdapter.getItemViewType(position))

                // An item whose view type is 333 spans both columns of the grid, and every other
                // item takes one column.
                return if (concatAdapter.getItemViewType(position) == 333) 2 else 1
            }
        }
        // The footer mirrors only the append state, so it shows loading or error for pages after
        // the first. Its retry button calls homeGoodsAdapter.retry.
        homeGoodsAdapter.addLoadStateListener {
            //加载更多
            footerAdapter.loadState = it.append
            //列表加载更多状态
            when (it.append) {
                is LoadState.Loading -> {
                    LogUtils.e("=====加载更多")
                }
                is LoadState.NotLoading -> {
                    LogUtils.e("=====加载成功")
                }
                is LoadState.Error -> {
                    LogUtils.e("=====加载失败")
                }
            }
            //刷新状态
            when (it.refresh) {
                is LoadState.Loading -> {
                }
                is LoadState.NotLoading -> {
                    LogUtils.e("=====刷新成功")
                }
                is LoadState.Error -> {
                    LogUtils.e("=====刷新失败")
                }
            }
        }

        // The retry callback and the first load share this path: it fetches the store details and
        // the first page together. The call to showLoading() then shows the loading state right away.
        mDataBinding.stateLayout.onRefresh {
            //获取详情
            storeInfoModel.loadStoreInfo(storeId.toString())
            //首次加载
            loadRefresh()
        }.showLoading()
        //设置错误重试view
        mDataBinding.stateLayout.setRetryIds(R.id.error_retry)

        //监听头部刷新状态
        lifecycleScope.launch {
            // collectLatest drops work for an older load state when a newer one arrives. Only the
            // latest refresh and append states affect the spinner.
            homeGoodsAdapter.loadStateFlow.collectLatest {
                //刷新状态
                val refreshLoadState = it.refresh
                val appendLoadState = it.append
                LogUtils.d("collect==refresh===$refreshLoadState")
                LogUtils.d("collect==append===$appendLoadState")
                //刷新成功 or 失败 关闭
                if (refreshLoadState is androidx.paging.LoadState.Loading) {
                    // Marks that a refresh is in progress, so that its end can be told apart from
                    // later append-only updates.
                    mDataBinding.swipeRefresh.isRefreshing = true
                    //是否刷新
                    isRefreshing = true
                } else {
                    // The flag makes the spinner stop and the scroll to the top happen once per
                    // refresh. Without it, each later page load would jump the list back to
                    // position 0.
                    if (isRefreshing) {
                        isRefreshing = false
                        //刷新完成
                        mDataBinding.swipeRefresh.isRefreshing = false
                        //滚动列表置顶
                        mDataBinding.recyclerView.scrollToPosition(0)
                    }
                }
            }
        }

    }

    /**
     * Left empty; the first fetch runs from the state layout's refresh callback set in initWidget.
     */
    override fun loadData() {

    }

    //加载刷新
    fun loadRefresh() {
        // Defaults are price field and order 0. Sort types 3 and 4 change only the direction. For
        // example, sortType 4 gives ("goods_price", 1), and sortType 1 gives ("goods_sale", 0).
        var orderField = "goods_price"
        var order = 0
        // Types 0 and unknown values, including a null sortType, send an empty field. Type 2 sorts
        // by "id".
        when (storeInfoModel.sortType.value) {
            0 -> {
                orderField = ""
            }
            1 -> {
                orderField = "goods_sale"
            }
            //最新
            2 -> {
                orderField = "id"
            }
            3 -> {
                order = 0
            }
            4 -> {
                order = 1
            }
            else -> {
                orderField = ""
            }
        }
        // Each call starts a new collection of the model's paging flow, and each emitted
        // PagingData replaces the adapter's contents.
        lifecycleScope.launch {
            storeInfoModel.getList(storeId.toString(), orderField, order).collect {
                //刷新列表
                homeGoodsAdapter.submitData(it)
            }
        }
    }

    //点击排序
    inner class SortClickHandler {

        fun selectSort(type: Int) {
            // A tap on the sort that is already selected does nothing, so repeated taps don't
            // reload the list.
            if (storeInfoModel.sortType.value != type) {
                storeInfoModel.sortType.value = type
                loadRefresh()
            }

        }
    }

    /**
     * Does nothing until the store details have loaded. A service URL takes priority over the
     * phone number.
     */
    fun service() {
        val storeDetail = storeInfoModel.storeDetail.value
        if (storeDetail != null) {
            val url = storeDetail.service_url
            val phone = storeDetail.store_mobile
            //未配置
            if (TextUtils.isEmpty(url) && TextUtils.isEmpty(phone)) {
                (XPopup.Builder(this)
                        .asCustom(CustomPopup(this)) as CustomPopup).apply {
                            // Shown when the store has neither a URL nor a phone. Confirm only
                            // dismisses the popup and shows a toast; no request is sent.
                            this.setContent("商家未配置在线客服")
                                    .setCancelText("取消")
                                    .setConfirmText("提醒一下")
                                    .setCuListener(object : CustomPopup.CustomPopupListener {
                                        override fun onConfirm(customPopup: CustomPopup) {
                                            customPopup.dismiss()
                                            showToast("已提醒")
                                        }

                                        override fun onCancel(customPopup: CustomPopup) {
                                            customPopup.dismiss()
                                        }
                                    })
                        }.show()
            } else {
                //优先使用链接
                if (!TextUtils.isEmpty(url)) {
                    //打开客服链接
                    val bundle = Bundle()
                    // Passes the service link under the key "url" to the "/app/html" route, which
                    // opens it.
                    bundle.putString("url", url)
                    doIntent("/app/html", bundle)

                } else if (!TextUtils.isEmpty(phone)) {
                    //打电话
                    (XPopup.Builder(this)
                            .asCustom(CustomPopup(this)) as CustomPopup).apply {
                                // Shows the phone number with a dial button. Confirming it is
                                // handled by DialPhoneListener.
                                this.setContent(phone)
                                        .setConfirmText("拨打电话")
                                        .setCancelText("取消")
                                        .setCuListener(DialPhoneListener(phone, this@StoreDetailActivity))
                            }.show()
                }
            }

        }
    }

    //拨号
    class DialPhoneListener(private val phone: String?, private val activity: StoreDetailActivity) : CustomPopup.CustomPopupListener {

        /**
         * ACTION_DIAL opens the dialer with the number filled in. The user still places the call,
         * so no call permission is needed.
         */
        override fun onConfirm(customPopup: CustomPopup) {
            //拨打电话
            val intent = Intent(Intent.ACTION_DIAL)
            //使用data解析成URI实例
            val data = Uri.parse("tel:$phone")
            intent.data = data
            activity.startActivity(intent)
            customPopup.dismiss()
        }

        override fun onCancel(customPopup: CustomPopup) {
            customPopup.dismiss()

        }
    }

    //显示店铺详情弹框
    fun showStoreDetail() {
        // Does nothing until the store details have loaded; the dialog is built from the detail
        // object held at that moment.
        val storeDetail = storeInfoModel.storeDetail.value
        if (storeDetail != null) {
            XPopup.Builder(this)
                    .asCustom(DialogStore(this, storeDetail)).show()
        }

    }
}
