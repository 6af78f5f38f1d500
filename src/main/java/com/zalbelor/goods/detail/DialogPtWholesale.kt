/*
 * Shows a bottom popup where the user picks one wholesale option of the goods in detailBean and
 * sets a quantity, then hands the choice to callBack as a direct purchase or an add-to-cart.
 * onCreate binds the layout, fills the header from detailBean, wires the quantity field and the
 * plus and minus buttons, and loads the options into a flexbox list with the first one
 * preselected. selectPosition and attrBean hold the current choice and are read by the adapter's
 * convert and by both confirm buttons. buyNumber is shared by the text watcher, the buttons and
 * jsPrice, which rebuilds the total line after each change.
 */
package com.zalbelor.goods.detail

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.GoodsDetailBean
import com.zalbelor.goods.bean.Wholesale
import com.zalbelor.goods.databinding.GoodsDialogShowWholesaleBinding
import com.zalbelor.goods.databinding.GoodsItemAttrTagBinding
import com.alvotia.base.AppConstants
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.utils.DoubleUtil
import com.alvotia.base.utils.NumberInputFilter
import io.mtc.common.utils.TextSpanUtils

class DialogPtWholesale(context: Context,
                        val detailBean: GoodsDetailBean,
                        val callBack: (dataList: ArrayList<WhoBean>, isAddShopCar: Boolean) -> Unit
) : BottomPopupView(context) {


    /**
     * Draws each option as a tag, styled as selected only when its layout position equals
     * selectPosition, so a change of selection shows only after notifyItemChanged on both the old
     * and the new row.
     */
    val adapter by lazy {
        object :
            BaseQuickAdapter<Wholesale, BaseDataBindingHolder<GoodsItemAttrTagBinding>>(R.layout.goods_item_attr_tag) {
            override fun convert(
                holder: BaseDataBindingHolder<GoodsItemAttrTagBinding>,
                item: Wholesale
            ) {
                holder.getView<TextView>(R.id.tv_tag).text = item.name
                val bg: Int
                val textColorRes: Int
                if (holder.layoutPosition == selectPosition) {
                    bg = R.drawable.goods_shape_select_attr
                    textColorRes = R.color.color_white
                } else {
                    bg = R.drawable.goods_shape_unselect_attr
                    textColorRes = R.color.color_333
                }
                holder.setTextColor(R.id.tv_tag, this@DialogPtWholesale.resources.getColor(textColorRes))
                holder.itemView.setBackgroundResource(bg)
            }
        }
    }


    var attrBean: Wholesale? = null
    /**
     * -1 means no option is chosen; onCreate sets it to 0 when the list is not empty.
     */
    var selectPosition = -1
    var dataViewBinding: GoodsDialogShowWholesaleBinding? = null
    var buyNumber = 1
    /**
     * These filters are put ahead of the edit field's own filters in onCreate rather than
     * replacing them.
     */
    var inputFilters: Array<InputFilter> = arrayOf(NumberInputFilter(0))

    /**
     * Multiplies goods_price by buyNumber through DoubleUtil.mul and styles the text by offsets.
     * For buyNumber 12, "共12".length is 3, so the first span covers offsets 1 to 3, the digits
     * "12". The second span starts at pcont.length, where "¥" begins. The size-22 span starts one
     * character later, so it covers only the amount.
     */
    private fun jsPrice() {
        val f = DoubleUtil.mul(detailBean.goods_price, buyNumber.toString())
        val content = "共$buyNumber" + "件商品 总计：¥$f"
        val pcont = "共${buyNumber}件商品 总计："
        val spannable = TextSpanUtils.sizeSpan(
            TextSpanUtils.colorSpanToEnd(
                TextSpanUtils.colorSpan(
                    content,
                    AppConstants.getColor(R.color.color_F8000E), 1, "共$buyNumber".length
                ),
                AppConstants.getColor(R.color.color_F8000E), pcont.length
            ), pcont.length + 1, content.length, 22, true
        )
        dataViewBinding?.tvPriceAll?.text = spannable
    }

    override fun getImplLayoutId(): Int {
        return R.layout.goods_dialog_show_wholesale
    }

    override fun getPopupHeight(): Int {
        // The popup height is fixed at 70% of the screen height.
        return (XPopupUtils.getScreenHeight(context) * 0.7).toInt()
    }


    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        dataViewBinding =
            DataBindingUtil.bind(popupImplView)
        dataViewBinding?.apply {
            ImageLoader.loadImage(ivGoods, detailBean.goods_master_image)
            tvGoodsTitle.text = detailBean.goods_name
            tvPrice.text = detailBean.goods_price
            viewRegex.visibility = View.VISIBLE

            // Keeping the field's existing filters means limits defined in the layout still apply
            // next to the number filter.
            val list = inputFilters.toMutableList()
            for (i in edtNumber.filters) {
                list.add(i)
            }
            edtNumber.filters = list.toTypedArray()


            // The initial text is set before the watcher is added, so it does not trigger jsPrice;
            // the first total comes from the explicit call further down.
            edtNumber.setText(buyNumber.toString())
            edtNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // An empty field gives 0 instead of failing to parse; the confirm buttons then
                    // refuse a quantity of 0.
                    buyNumber = s.toString().let { if (it.isNotEmpty()) it.toInt() else 0 }
                    jsPrice()
                }
            })

            edtNumber.isFocusableInTouchMode = true
            edtNumber.clearFocus()

            tvAdd.setOnClickListener {
                // setText fires afterTextChanged, which re-reads buyNumber from the text and
                // updates the total.
                buyNumber++
                edtNumber.setText(buyNumber.toString())
            }
            tvDiv.setOnClickListener {
                // The minus button stops at 1, but the user can still type 0, which the confirm
                // buttons catch.
                if (buyNumber > 1) {
                    buyNumber--
                    edtNumber.setText(buyNumber.toString())
                }

            }

            ivExit.setOnClickListener { dismiss() }

            tvBuy.text = "确认购买"
            tvBuy.setOnClickListener {
                // The list holds at most the one chosen option, with its id and quantity as
                // strings. An empty list shows a toast and stops before the quantity check. The
                // popup is dismissed before callBack runs, with false marking a direct purchase.
                val dataList = arrayListOf<WhoBean>()
                if (attrBean != null) {
                    dataList.add(WhoBean(attrBean!!.id.toString(),buyNumber.toString()))
                }
                if (dataList.size == 0) {
                    ToastUtils.showShort("请先选择规则");
                    return@setOnClickListener
                }
                if (buyNumber == 0) {
                    ToastUtils.showShort("请添加数量");
                    return@setOnClickListener
                }

                dismiss()
                callBack(dataList, false)
            }

            tvShopCar.setOnClickListener {
                // Same checks as the buy button, but callBack gets true, meaning add to cart.
                val dataList = arrayListOf<WhoBean>()
                if (attrBean != null) {
                    dataList.add(WhoBean(attrBean!!.id.toString(),buyNumber.toString()))
                }
                if (dataList.size == 0) {
                    ToastUtils.showShort("请先选择规则");
                    return@setOnClickListener
                }
                if (buyNumber == 0) {
                    ToastUtils.showShort("请添加数量");
                    return@setOnClickListener
                }
                dismiss()
                callBack(dataList, true)
            }

            val flexboxLayoutManager = FlexboxLayoutManager(context)
            recyclerView.layoutManager = flexboxLayoutManager
            recyclerView.adapter = adapter
            jsPrice()

            // disable the change animation so a reselected item does not flash
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false

            // The first option is chosen before setNewInstance, so the first bind already draws it
            // highlighted.
            val wholesaleList = detailBean.wholesale_list
            if (wholesaleList.size > 0) {
                selectPosition = 0
                attrBean = wholesaleList[selectPosition]
            }
            adapter.setNewInstance(wholesaleList as MutableList<Wholesale>?)

            adapter.setOnItemClickListener { _, _, position ->
                val newItem = adapter.getItem(position) as Wholesale
                // Clicking the option that is already chosen does nothing and skips the redraw.
                if (selectPosition == position) {
                    return@setOnItemClickListener
                }
                var oldSelectPosition = -1;
                if (attrBean != null) {
                    // The old row is found by matching attrBean's id in the adapter data instead
                    // of reading selectPosition. When several items share that id, the last match
                    // wins.
                    for ((index, item) in adapter.data.withIndex()) {
                        if (attrBean!!.id == item.id) {
                            oldSelectPosition = index
                        }
                    }
                }
                attrBean = newItem
                selectPosition = position
                // The old row is redrawn only if it was found, so the first pick after an empty
                // selection refreshes just the new row.
                if (oldSelectPosition != -1) {
                    adapter.notifyItemChanged(oldSelectPosition)
                }
                adapter.notifyItemChanged(selectPosition)
            }
        }

    }


}
