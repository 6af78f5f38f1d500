/*
 * Bottom popup that lists the strings of list in a RecyclerView under title and hands the chosen
 * one to callBack. onCreate binds the popupImplView that BottomPopupView has already inflated from
 * getImplLayoutId, so that layout must be a data binding layout. Tapping a row closes the sheet
 * and then passes that row's string on, while the exit icon only closes it.
 */
package com.zalbelor.goods.payOrder

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.zalbelor.goods.R
import com.zalbelor.goods.databinding.GoodsDialogRefuseBinding

/**
 * Bottom sheet listing reasons (or goods states) to choose one from; the chosen text goes to
 * callBack and the sheet closes.
 */
class RefundDialog(
    context: Context,
    val list: MutableList<String>,
    val title: String = "请选择",
    val callBack: (String) -> Unit
) : BottomPopupView(context) {

    /**
     * The layout whose binding class onCreate expects.
     */
    override fun getImplLayoutId(): Int = R.layout.goods_dialog_refuse

    override fun onCreate() {
        super.onCreate()
        // super.onCreate runs first so popupImplView exists before it is bound.
        DataBindingUtil.bind<GoodsDialogRefuseBinding>(popupImplView)?.run {
            tvTitle.text = title
            ivExit.setOnClickListener { dismiss() }
            recyclerView.layoutManager = LinearLayoutManager(context)
            // The adapter is given list itself, so the row positions match the indexes read in the
            // click handler.
            recyclerView.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.base_item_tv, list) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.setText(R.id.tv_text, item)
                }
            }.apply {
                setOnItemClickListener { _, _, position ->
                    dismiss()
                    // dismiss comes before callBack, so the callback runs while the sheet is
                    // already closing. position indexes the same list the adapter shows.
                    callBack(list[position])
                }
            }
        }
    }
}
