/*
 * Routed screen at /goods/order_manager that shows orders in seven tabs, one per title in
 * getTitleList. Each page is an OrderListFragment built with its tab index. The pager first opens
 * at the routed position. It then follows OrderManagerModel.currentPosition, which ignores
 * negative values. Pausing resets the shared orderHasUpdateById event to 0.
 */
package com.zalbelor.goods.payOrder

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.ui.BaseViewTopNavActivity
import com.alvotia.base.viewModel.BaseViewModel
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/goods/order_manager")
class OrderManagerActivity : BaseViewTopNavActivity() {

    /**
     * The model is scoped to this activity, and the Android factory is used because its
     * constructor takes an Application.
     */
    val orderManagerModel by viewModels<OrderManagerModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    // 初始显示的标签页下标
    @JvmField
    @Autowired
    var position: Int = 0

    override fun createObserver() {
        orderManagerModel.currentPosition.observe(this) {
            // The initial value of -1 means no selection, so the pager is moved only for a real
            // index.
            if (it >= 0) {
                viewpager.setCurrentItem(it, false)
            }
        }
    }

    override fun getFragment(index: Int): Fragment {
        // The index matches the title order, so 0 is the all-orders tab and 6 is the last title.
        return OrderListFragment.newInstance(index)
    }

    override fun getTitleList(): MutableList<String> {
        return arrayListOf(
            "全部",
            "待支付",
            "待发货",
            "待收货",
            "待评价",
            "退款售后",
            "交易成功",
        )
    }

    override fun getNavigator(): IPagerNavigator {
        val navigator = super.getNavigator()
        if (navigator is CommonNavigator) {
            // With adjust mode off, the seven titles keep their own widths and scroll instead of
            // being squeezed to the screen width.
            navigator.isAdjustMode = false
        }

        return navigator
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("我的订单")
        super.initWidget(savedInstanceState)
        // Switches to the routed tab without animation once the base setup has run.
        viewpager.setCurrentItem(position, false)
    }

    override fun getPageViewModel(): BaseViewModel? {
        return null
    }

    override fun onPause() {
        eventViewModel.orderHasUpdateById.value = 0
        super.onPause()
    }
}
