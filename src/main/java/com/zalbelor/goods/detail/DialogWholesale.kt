/*
 * Shows a bottom sheet for buying one product in wholesale tiers. Each tier row lets the user step
 * or type a quantity, and the row's unit price and subtotal are recomputed from its price breaks.
 * A footer totals every row. onCreate fills the header from detailBean, loads wholesale_list into
 * the adapter and wires the buttons; jisuanItem updates one Wholesale in place and then calls
 * jisuan to redraw the footer. The buy and cart buttons gather qualifying rows into WhoBean
 * entries, dismiss the sheet and pass the list to callBack with a flag that separates cart from
 * purchase.
 */
package com.zalbelor.goods.detail

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.GoodsDetailBean
import com.zalbelor.goods.bean.Wholesale
import com.zalbelor.goods.databinding.GoodsDialogShowWholesaleBinding
import com.zalbelor.goods.databinding.GoodsItemWholesaleBinding
import com.zalbelor.goods.dialog.InputNumberPopup
import com.alvotia.base.AppConstants
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.utils.DoubleUtil
import io.mtc.common.utils.TextSpanUtils
import io.mtc.common.widget.ItemDecoration

/**
 * callBack gets the chosen rows as WhoBean(id, quantity) and isShopCar, which is true from the
 * cart button and false from the buy button.
 */
class DialogWholesale(
    context: Context,
    val detailBean: GoodsDetailBean,
    val callBack :(list:ArrayList<WhoBean>,isShopCar:Boolean)->Unit?
) : BottomPopupView(context) {

    // 批发适配器
    val adapter by lazy {
        // convert only displays fields already stored on the item, so jisuanItem must write
        // buy_number, all_price and unitPrice before it asks for a redraw.
        object : BaseQuickAdapter<Wholesale, BaseDataBindingHolder<GoodsItemWholesaleBinding>>(
            R.layout.goods_item_wholesale
        ) {
            @SuppressLint("SetTextI18n")
            override fun convert(
                holder: BaseDataBindingHolder<GoodsItemWholesaleBinding>,
                item: Wholesale
            ) {
                val binding = holder.dataBinding as GoodsItemWholesaleBinding
                binding.tvTitle.text = item.name
                val text = StringBuilder()
                binding.edtNumber.setText(item.buy_number)
                // A row that has not been priced yet has an empty all_price, and the subtotal then
                // shows 0.
                val price = if (TextUtils.isEmpty(item.all_price)) {
                    "0"
                } else {
                    item.all_price
                }
                binding.tvPrice.text = "小计:￥${price}"
                binding.tvUnitPirce.text = "单价:￥${if(item.unitPrice==null) 0 else item.unitPrice}"
                // Each price break becomes one line "num_text:¥price_text". The newline goes only
                // between entries, so the text never ends with a blank line.
                for ((index, attr) in item.attr.withIndex()) {
                    text.append("${attr.num_text}:¥${attr.price_text}")
                    if (index != item.attr.size - 1) {
                        text.append("\n")
                    }
                }
                binding.tvDes.text = text
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.goods_dialog_show_wholesale

    /**
     * The sheet takes 70% of the screen height.
     */
    override fun getPopupHeight(): Int = (XPopupUtils.getScreenHeight(context) * .7).toInt()

    /**
     * This is set in onCreate. jisuan writes through it with ?., so a call before binding leaves
     * the footer untouched.
     */
    var dataViewBinding: GoodsDialogShowWholesaleBinding? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        dataViewBinding = DataBindingUtil.bind(popupImplView)
        dataViewBinding?.run {
            ImageLoader.loadImage(ivGoods, detailBean.goods_master_image)
            tvGoodsTitle.text = detailBean.goods_name
            tvPrice.text = detailBean.goods_price
            ivExit.setOnClickListener { dismiss() }
            tvBuy.setOnClickListener {
                val list = arrayListOf<WhoBean>()
                // A row counts only when its quantity is non-empty and at least attr[0].num, the
                // first break's minimum. Every row therefore needs at least one break. jisuan uses
                // the same filter.
                adapter.data.forEach {
                    val buyNumber = it.buy_number
                    if (!TextUtils.isEmpty(buyNumber)) {
                        if (buyNumber.toInt() >= it.attr[0].num.toInt()) {
                            list.add(WhoBean(it.id.toString(), buyNumber))
                        }
                    }
                }

                // With nothing selected, a toast appears and the sheet stays open.
                if (list.size == 0) {
                    ToastUtils.showShort("请先选择规则")
                    return@setOnClickListener
                }
                // The sheet is dismissed first, and then the list is handed on.
                dismiss()
                callBack?.let { it1 -> it1(list, false) }
            }

            // The filter here matches the buy button, and only the flag passed to callBack
            // differs.
            tvShopCar.setOnClickListener {
                val list = arrayListOf<WhoBean>()
                adapter.data.forEach {
                    val buyNumber = it.buy_number
                    if (!TextUtils.isEmpty(buyNumber)) {
                        if (buyNumber.toInt() >= it.attr[0].num.toInt()) {
                            list.add(WhoBean(it.id.toString(), buyNumber))
                        }
                    }
                }
                if (list.size == 0) {
                    ToastUtils.showShort("请先选择规则")
                    return@setOnClickListener
                }
                dismiss()
                callBack?.let { it1 -> it1(list, true) }
            }

            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(ItemDecoration(context, R.drawable.base_item_decoration))
            recyclerView.adapter = adapter
            // jisuan runs once after loading so the footer reflects any quantities the items
            // already carry.
            detailBean.wholesale_list?.let {
                adapter.setNewInstance(it as MutableList<Wholesale>)
                jisuan()
            }
            // Taps on these three child views are routed to the listener below by view id.
            adapter.addChildClickViewIds(R.id.tv_div, R.id.tv_add, R.id.edt_number)
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            adapter.setOnItemChildClickListener { _, view, position ->
                val item = adapter.getItem(position) as Wholesale
                when (view.id) {
                    R.id.tv_div -> {
                        val buyNumber = item.buy_number
                        if (TextUtils.isEmpty(buyNumber)) {
                            return@setOnItemChildClickListener
                        }
                        // Quantity never goes below 0. Stepping from 1 to 0 passes through
                        // jisuanItem, which gives a unit price of "0" when no break reaches 0.
                        if (buyNumber.toInt() == 0) {
                            return@setOnItemChildClickListener
                        }
                        val newNumber = buyNumber.toInt() - 1
                        jisuanItem("$newNumber", item, position)
                    }
                    R.id.tv_add -> {
                        val buyNumber = item.buy_number
                        val newNumber: String
                        // The first add on an empty or "0" row jumps straight to the first break's
                        // minimum. For example, a first break of "10" gives 10, not 1.
                        if (TextUtils.isEmpty(buyNumber) || buyNumber == "0") {
                            newNumber = item.attr[0].num
                        } else {
                            // 99999 is the upper limit, and the add button does nothing once it is
                            // reached.
                            if (buyNumber.toInt() == 99999) {
                                return@setOnItemChildClickListener
                            }
                            newNumber = "${buyNumber.toInt() + 1}"
                        }
                        jisuanItem(newNumber, item, position)
                    }
                    R.id.edt_number -> {
                        XPopup.Builder(context)
                            .asCustom(
                                InputNumberPopup(context, "${item.buy_number}",
                                    inputCallback@{ dialog: CenterPopupView, input: String ->
                                        if (TextUtils.isEmpty(input)) {
                                            ToastUtils.showShort("请输入数量")
                                            return@inputCallback
                                        }
                                        dialog.dismiss()
                                        var finalInput = input

                                        // Typed input at or below the first break's minimum is set
                                        // to that minimum, so 3 becomes 10 when the minimum is 10.
                                        // Input of 100000 or more is clamped to 99999.
                                        if (finalInput.toInt() <= item.attr[0].num.toInt()) {
                                            finalInput = item.attr[0].num
                                        } else if (finalInput.toInt() >= 100000) {
                                            finalInput = "99999"
                                        }
                                        jisuanItem(finalInput, item, position)
                                    })
                            )
                            .show()
                    }
                }
            }
        }

    }

    /**
     * The quantity must parse as an Int, and position must be the item's adapter position so the
     * right row is redrawn.
     */
    @SuppressLint("SetTextI18n")
    fun jisuanItem(
        buyNumber: String,
        item: Wholesale,
        position: Int
    ) {
        var allPrice = "0"
        // The unit price is taken from the last break in attr order whose num is at or below the
        // quantity. With breaks 10@5 and 50@4, a quantity of 60 gives unit price "4" and subtotal
        // 60×4 = 240.0. A quantity of 5 matches no break, so both stay "0".
        item.attr.forEach {
            if (buyNumber.toInt() >= it.num.toInt()) {
                allPrice = it.price
            }
        }
        // The fields are written before notifyItemChanged so convert reads the new values. The
        // footer total is then refreshed.
        item.buy_number = buyNumber
        item.all_price = DoubleUtil.mul(buyNumber, allPrice).toString()
        item.unitPrice = allPrice
        adapter.notifyItemChanged(position)
        jisuan()
    }

    @SuppressLint("SetTextI18n")
    fun jisuan() {
        // The footer sums quantities and subtotals only for rows that reach their first break. For
        // example, rows of 60 (240.0) and 10 (50.0) give 70 items and 290.0.
        var count = 0
        var all_price = "0"
        adapter.data.forEach {
            if (!TextUtils.isEmpty(it.buy_number)) {
                if (it.buy_number.toInt() >= it.attr[0].num.toInt()) {
                    count += it.buy_number.toInt()
                    all_price = "${DoubleUtil.add(all_price.toDouble(), it.all_price.toDouble())}"
                }
            }
        }

        val text = "共${count}件商品 总计：¥$all_price"

        val color = R.color.color_F8000E
        // The first color span covers index 1 up to the end of "共count", which is the count digits
        // ("70" in "共70"). The second colors from the character after "总计：" to the end, including
        // ¥ and the amount.
        var span = TextSpanUtils.colorSpan(
            text,
            AppConstants.getColor(color),
            1,
            "共${count}".length
        )
        span = TextSpanUtils.colorSpanToEnd(
            span,
            AppConstants.getColor(color),
            "共${count}件商品 总计：".length
        )
        // Only the amount after ¥ gets the size-22 span.
        span =
            TextSpanUtils.sizeSpan(span, "共${count}件商品 总计：¥".length, text.length, 22, true)
        dataViewBinding?.tvPriceAll?.text = span

    }

}
