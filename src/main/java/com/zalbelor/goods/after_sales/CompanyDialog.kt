/*
 * Lists the courier companies from list in a bottom popup that reuses the refuse dialog layout
 * with its own title. Tapping a row closes the popup and hands that company to callBack. Nothing
 * is wired until the popup's onCreate binds the inflated layout.
 */
package com.zalbelor.goods.after_sales

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.CompanyBean
import com.zalbelor.goods.databinding.GoodsDialogRefuseBinding

/**
 * Bottom sheet listing the courier companies; the chosen one goes to callBack and the sheet closes.
 */
class CompanyDialog(
    context: Context,
    val list: MutableList<CompanyBean>,
    val callBack: (CompanyBean) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.goods_dialog_refuse

    override fun onCreate() {
        super.onCreate()
        // With ?.run, a null binding leaves the title, the close button and the list all unwired.
        DataBindingUtil.bind<GoodsDialogRefuseBinding>(popupImplView)?.run {
            tvTitle.text = "选择物流公司"
            ivExit.setOnClickListener { dismiss() }
            recyclerView.layoutManager = LinearLayoutManager(context)
            // Each row shows only the company's name in base_item_tv's single text view.
            recyclerView.adapter = object : BaseQuickAdapter<CompanyBean, BaseViewHolder>(R.layout.base_item_tv, list) {
                override fun convert(holder: BaseViewHolder, item: CompanyBean) {
                    holder.setText(R.id.tv_text, item.name)
                }
            }.apply {
                setOnItemClickListener { _, _, position ->
                    dismiss()
                    // The chosen company is read from list at the tapped position. dismiss is
                    // called before callBack, so the callback runs while the popup is already
                    // closing.
                    callBack(list[position])
                }
            }
        }
    }
}
