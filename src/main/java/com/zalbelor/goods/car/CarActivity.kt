/*
 * Shows a paged shopping cart: pages from carModel.loadData are fed into CarAdapter, and the user
 * can select rows, change quantities, delete items or open a product. Each selection or quantity
 * change goes through jisuan, which resets the totals itself when nothing is selected and
 * otherwise asks carModel.regexSelect. The result comes back through the carCalculateBean
 * observer, which fills the price and button text. The isRefreshing and isLoading flags spot the
 * end of a refresh or append load, so the select-all icon and totals are recomputed once the new
 * rows are present.
 */
package com.zalbelor.goods.car

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.Cart
import com.zalbelor.goods.databinding.GoodsActivityShopCarBinding
import com.zalbelor.goods.dialog.InputNumberPopup
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.paging.BaseLoadFooterAdapter
import com.alvotia.base.viewModel.BaseViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/goods/shopCar")
class CarActivity : BaseViewActivity<GoodsActivityShopCarBinding>(R.layout.goods_activity_shop_car) {

    /**
     * Set when an append load starts and cleared when it leaves Loading, so the resync below runs
     * once per finished append and not on every emitted load state.
     */
    var isLoading = false
    /**
     * Same scheme as isLoading, for the refresh load that also drives the swipe spinner.
     */
    var isRefreshing = false

    val carModel: CarModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    /**
     * 结算计算方法
     */
    fun jisuan() {
        // Nothing is computed here for a non-empty selection; the totals arrive later through the
        // carCalculateBean observer in createObserver.
        val selectInfo = adapter.getSelectInfo()
        if (selectInfo.isEmpty()) {
            mDataBinding.tvPrice.text = "0"
            mDataBinding.tvSure.text = "结算"
            return
        }
        carModel.regexSelect(selectInfo)
    }


    fun regexInit(selectAll: Boolean) {
        // The icon reflects the flag returned by the adapter's selection methods, so it must be
        // called after every change to the selection or the item set.
        val drawableResId = if (selectAll) R.drawable.base_ic_choose_task_y1 else R.drawable.base_ic_choose_task_n

        mDataBinding.ivChoose.setImageResource(drawableResId)
    }

    override fun createObserver() {
        super.createObserver()
        carModel.carCalculateBean.observe(this) {
            // Writes the model's result for the current selection; submitOrder later reads the
            // cart ids from this same value.
            mDataBinding.tvPrice.text = it.total_card_price.toString()
            mDataBinding.tvSure.text = "结算(" + it.total_num + ")"
        }

        carModel.removeId.observe(this) {
            // The emitted id is not used; any removal reloads the list from the first page.
            adapter.refresh()
        }
    }

    inner class CarClickHandler {
        /**
         * 全选按钮点击
         */
        fun toggleSelectAll() {
            val selectAll = adapter.selectAll()
            regexInit(selectAll)
            jisuan()
        }

        /**
         * 提交订单
         */
        fun submitOrder() {
            // The ids come from the last calculated bean, not from the adapter; for example, data
            // holding cart_id 3 and 7 sends "3,7". If no calculation has arrived yet, the value is
            // null and nothing happens.
            if (adapter.getSelectInfo().isEmpty()) return
            val carCalculateBean = carModel.carCalculateBean.value
            carCalculateBean?.apply {
                val strings = data.map {
                    it.cart_id.toString()
                }
                val joinToString = strings.joinToString(",")
                this@CarActivity.doIntent(
                    "/goods/order_commit",
                    Bundle().apply {
                        putString("cart_ids", joinToString)
                    })
            }
        }
    }

    /**
     * 适配器
     */
    val adapter by lazy { CarAdapter() }

    override fun initWidget(savedInstanceState: Bundle?) {
        // Clearing the flag before the observer below is registered stops it from adding a refresh
        // on top of the initial load, since LiveData hands the latest value to a new observer.
        eventViewModel.goodShpCarUpdate.value = false
        setTitleText("购物车")
        mDataBinding.click = CarClickHandler()
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Child views registered here and at the second call below are all routed to
        // mItemChildClickListener.
        adapter.addChildClickViewIds(R.id.iv_choose)

        // peek reads a loaded item without triggering a page load; returning true consumes the
        // long press.
        adapter.mItemLongClickListener = { view, position ->
            adapter.peek(position)?.let {
                val xPopup = XPopup.Builder(this).asCustom(CustomPopup(this)) as CustomPopup
                xPopup.setContent("是否删除该商品")
                xPopup.setCancelText("取消")
                xPopup.setConfirmText("确认").setCuListener(object : CustomPopup.CustomPopupListener {
                    override fun onConfirm(customPopup: CustomPopup) {
                        customPopup.dismiss()
                        // Only the request is made here; the list refreshes when removeId emits.
                        carModel.remove(it.cart_id)
                    }

                    override fun onCancel(customPopup: CustomPopup) {
                        customPopup.dismiss()
                    }
                })
                xPopup.show()
            }
            true
        }


        adapter.addChildClickViewIds(R.id.tv_div, R.id.tv_add, R.id.edt_number)

        adapter.mItemChildClickListener = { view, position ->
            val cart = adapter.snapshot().items[position]
            when (view.id) {
                R.id.tv_div -> {
                    // The item is changed in place and redrawn; for example, with minimum 2, a
                    // quantity of 3 becomes 2 and further taps are ignored. Totals are
                    // recalculated only when the row is selected.
                    if (cart.buy_num > cart.buy_min_num.toInt()) {
                        cart.buy_num--
                        adapter.notifyItemChanged(position)
                        if (adapter.isSelectById(cart.cart_id)) {
                            jisuan()
                        }
                    }
                }

                R.id.tv_add -> {
                    // Quantities are capped at 99999 by the plus button, the same limit the input
                    // dialog applies.
                    if (cart.buy_num < 99999) {
                        cart.buy_num++
                        adapter.notifyItemChanged(position)
                        if (adapter.isSelectById(cart.cart_id)) {
                            jisuan()
                        }
                    }
                }

                R.id.edt_number -> {
                    // The dialog opens with the current quantity; empty input shows a toast and
                    // leaves the dialog open.
                    val inputNumberPopup = InputNumberPopup(this, cart.buy_num.toString()) { dialog, input ->
                        if (TextUtils.isEmpty(input)) {
                            showToast("请输入数量")
                            return@InputNumberPopup
                        }
                        dialog.dismiss()
                        // 校验输入内容
                        val finalBuyNum = when {
                            // Clamped to the allowed range: with minimum "2", input "1" or "2"
                            // gives "2", "150000" gives "99999", and "15" stays 15.
                            input.toInt() <= cart.buy_min_num.toInt() -> cart.buy_min_num   // 数量起购
                            input.toInt()>=100000->"99999"   // 数量上限
                            else -> input
                        }
                        // The row is redrawn and totals recalculated only when the value actually
                        // changed.
                        if (cart.buy_num !=finalBuyNum.toInt()) {
                            cart.buy_num = finalBuyNum.toInt()
                            adapter.notifyItemChanged(position)
                            if (adapter.isSelectById(cart.cart_id)) {
                                jisuan()
                            }
                        }
                    }
                    XPopup.Builder(this).asCustom(inputNumberPopup).show()
                }

                R.id.iv_choose -> {
                    // selectItem toggles the row and returns whether every row is now selected,
                    // which drives the select-all icon.
                    val selectAll = adapter.selectItem(position)
                    regexInit(selectAll)
                    jisuan()
                }

            }
        }

        adapter.mItemClickListener = { _, position ->
            adapter.peek(position)?.let {
                // Items of type "product" open detail_pt and all others open detail; both routes
                // get goods_id under "goodId".
                if (it.type == "product") {
                    this@CarActivity.doIntent("/goods/detail_pt", Bundle().apply {
                        putInt("goodId", it.goods_id)
                    })
                } else {
                    this@CarActivity.doIntent("/goods/detail", Bundle().apply {
                        putInt("goodId", it.goods_id)
                    })
                }
            }
        }

        //设置列表项更新的动画


        (mDataBinding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // The footer's retry button retries the failed page load through the adapter.
        mDataBinding.recyclerView.adapter = adapter.withLoadStateFooter(BaseLoadFooterAdapter { adapter.retry() })
        lifecycleScope.launch {
            // Each PagingData emitted by the model replaces the adapter's data.
            carModel.loadData(null).collect { pagingData ->
                adapter.submitData(pagingData)
            }
        }
        mDataBinding.swipeRefresh.setOnRefreshListener {
            adapter.refresh()
        }

        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest {
                // While refresh is Loading the spinner shows; on its first non-loading state after
                // that, the spinner is hidden and the select-all icon and totals are recomputed
                // from the reloaded rows.
                when (val refresh = it.refresh) {
                    is LoadState.Loading -> {
                        mDataBinding.swipeRefresh.isRefreshing = true
                        isRefreshing = true
                    }
                    else -> {
                        if (isRefreshing){
                            isRefreshing = false
                            mDataBinding.swipeRefresh.isRefreshing = false
                            val selectAll = adapter.isSelectAll()
                            regexInit(selectAll)
                            jisuan()
                        }
                    }
                }

                // Rows added by an append can change whether everything is selected, so the icon
                // and totals are recomputed once the append finishes.
                when (val append = it.append) {
                    is LoadState.Loading -> {
                        isLoading = true
                    }
                    else -> {
                        if (isLoading){
                            isLoading = false
                            // 加载更多状态的监听
                            val selectAll = adapter.isSelectAll()
                            regexInit(selectAll)
                            jisuan()
                        }
                    }
                }

            }
        }

        //购物车更新事件，刷新列表
        eventViewModel.goodShpCarUpdate.observe(this) {
            // The flag is reset before refreshing so each update event triggers one reload.
            if (it) {
                eventViewModel.goodShpCarUpdate.value = false
                adapter.refresh()
            }
        }
    }

    /**
     * Left empty because loading starts in initWidget through the paging flow.
     */
    override fun loadData() {

    }

    /**
     * No page view model is supplied; the screen uses carModel, declared above.
     */
    override fun getPageViewModel(): BaseViewModel? = null
}
