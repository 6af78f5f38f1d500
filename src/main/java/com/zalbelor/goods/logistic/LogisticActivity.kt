/*
 * Shows courier tracking for one order that the router passes in as orderBean. initWidget attaches
 * a header with the order number. If the order has no courier number it shows a hint; otherwise it
 * asks LogisticModel to load tracking. The courierData observer then either fills the header with
 * company and courier number and hands the entries to the adapter, or shows a hint chosen by
 * status code. The adapter gets entries only inside that observer, so row binding can rely on
 * courierData already holding a value.
 */
package com.zalbelor.goods.logistic

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.GoodNormalBean
import com.zalbelor.goods.bean.ItemCBean
import com.zalbelor.goods.databinding.GoodsActivityLogisticBinding
import com.zalbelor.goods.databinding.GoodsItemWuliuHeaderBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel

@Route(path = "/goods/logistic")
class LogisticActivity :
    BaseViewActivity<GoodsActivityLogisticBinding>(R.layout.goods_activity_logistic) {

    @Autowired
    @JvmField
    var orderBean: GoodNormalBean? = null

    /**
     * layoutPosition counts the header as 0, so the first tracking entry is at position 1.
     */
    val adapter: BaseQuickAdapter<ItemCBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ItemCBean, BaseViewHolder>(R.layout.goods_item_wuliu) {
            override fun convert(holder: BaseViewHolder, item: ItemCBean) {
                var time1 = ""
                var time2 = ""
                // A time longer than 10 characters is split into its first 10 characters and the
                // trimmed remainder; a shorter or empty time leaves both fields blank.
                if (item.time.length > 10) {
                    time1 = item.time.substring(0, 10)
                    time2 = item.time.substring(10).trim()
                }

                resources.getColor(R.color.color_333)
                val defaultBg = R.drawable.base_circle_999
                // Only the first entry can differ: it gets the theme color and circle unless
                // deliverystatus is "3", when it is grey like the others. Its top line is hidden,
                // while every other entry shows one.
                val (color, brbg, visibleFirst) = if (holder.layoutPosition == 1) {
                    //第一条
                    if (viewModel.courierData.value!!.result.deliverystatus == "3") {
                        Triple(resources.getColor(R.color.color_999), defaultBg, false)
                    } else
                        Triple(
                            resources.getColor(R.color.colorPrimary),
                            R.drawable.base_circle_theme,
                            false
                        )
                } else {
                    Triple(resources.getColor(R.color.color_999), defaultBg, true)
                }
                // Because of the header offset, the last of N entries sits at position N. For
                // example, 3 entries sit at positions 1, 2 and 3, so only position 3 hides its
                // bottom line.
                val visibleLast = holder.layoutPosition != data.size
                holder
                    .setText(R.id.tv_time1, time2)
                    .setText(R.id.tv_time2, time1)
                    .setText(R.id.tv_content, item.status)
                    .setTextColor(R.id.tv_time1, color)
                    .setTextColor(R.id.tv_time2, color)
                    .setTextColor(R.id.tv_content, color)
                    .setImageResource(R.id.tv_circle, brbg)
                    .setVisible(R.id.lineTop, visibleFirst)
                    .setVisible(R.id.lineBottom, visibleLast)
            }
        }
    }
    val viewModel by viewModels<LogisticModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    //Header
    private val headerBinding: GoodsItemWuliuHeaderBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.goods_item_wuliu_header,
            null,
            false
        )
    }

    /**
     * Sets the order number and copy action only when orderBean is present; the root view is
     * returned either way.
     */
    private fun getHeaderView(): View {
        orderBean?.apply {
            headerBinding.apply {
                tvOrderNumber.text = "${orderNo}"
                tvCopy.setOnClickListener {
                    ClipboardUtils.copyText(orderNo)
                }
            }
        }
        return headerBinding.root

    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("物流信息")
        // With no order there is nothing to query, and the steps below dereference orderBean with
        // !!.
        if (orderBean == null) {
            finish()
            return
        }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The header is added before any data so that entries start at position 1.
        adapter.addHeaderView(getHeaderView())
        mDataBinding.recyclerView.adapter = adapter
        val courierNo = orderBean!!.courier_no
        if (courierNo.isNullOrEmpty()) {
            headerBinding.tvHint.text = "暂无该订单的物流信息"
            headerBinding.tvHint.visibility = View.VISIBLE
            headerBinding.viewCompany.visibility = View.GONE
            headerBinding.viewCompany1.visibility = View.GONE
        } else {
            //订单不为空且有物流单号，调用物流接口
            viewModel.loadLogistic(courierNo, orderBean!!.id)
        }

        //物流信息回调
        viewModel.courierData.observe(this) {
            // Only status "0" shows the result; any other status falls through to the hint branch.
            if (it.status == "0") {
                it.result?.apply {
                    headerBinding.apply {
                        tvHint.visibility = View.GONE
                        viewCompany.visibility = View.VISIBLE
                        viewCompany1.visibility = View.VISIBLE
                        tvCompanyName.text = expName
                        // courierNo here is the local value read from orderBean above, not a field
                        // of the result.
                        tvwuliu.text = courierNo
                        tvCopy1.setOnClickListener {
                            ClipboardUtils.copyText(courierNo)
                            showToast("复制成功")
                        }
                    }
                    // Replaces the whole list; the cast needs the result list to be a MutableList
                    // at runtime.
                    adapter.setNewInstance(list as MutableList<ItemCBean>)
                }
            } else {
                // Codes 201, 203 and 204 each get their own hint, and any other non-zero status
                // gets a generic one.
                val string = when (it.status) {
                    "201" -> "快递单号错误"
                    "203" -> "快递公司不存在"
                    "204" -> "快递公司识别失败"
                    else -> "暂未查询到该订单的物流信息"
                }
                headerBinding.tvHint.text = string
                headerBinding.tvHint.visibility = View.VISIBLE
                headerBinding.viewCompany.visibility = View.GONE
                headerBinding.viewCompany1.visibility = View.GONE
            }
        }

    }

    override fun getPageViewModel(): BaseViewModel? = viewModel

    override fun loadData() {
    }

}
