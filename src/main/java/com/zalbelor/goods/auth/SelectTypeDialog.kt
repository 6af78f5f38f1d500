/*
 * A bottom popup that lists FirstNode categories for multiple selection and hands the chosen names
 * to callBack as one comma-joined string. Tapping a row flips that item's isSelect flag and
 * redraws only that row through NodeAdapter. Tapping the title gathers every selected name in list
 * order. An empty selection shows a toast and keeps the popup open.
 */
package com.zalbelor.goods.auth

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.core.BottomPopupView
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.FirstNode
import com.zalbelor.goods.databinding.GoodsDialogListTypeBinding
import com.zalbelor.goods.databinding.GoodsItemNodeFirstBinding
import io.mtc.common.widget.ItemDecoration

class SelectTypeDialog(
    context: Context,
    val mData: List<FirstNode>,
    val callBack: (String) -> Unit = {},
) : BottomPopupView(context) {

    val mAdapter: BaseQuickAdapter<FirstNode, BaseDataBindingHolder<GoodsItemNodeFirstBinding>> by lazy {
        NodeAdapter(R.layout.goods_item_node_first).apply {
            setOnItemClickListener { adapter, view, position ->
                getItem(position).let {
                    // The flag changes on the item object itself, so the title handler reads the
                    // selection straight from mAdapter.data.
                    it.isSelect = !it.isSelect
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.goods_dialog_list_type
    }

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<GoodsDialogListTypeBinding>(popupImplView)?.run {
            tvTitle.text = "选择主营商品"
            ivExit.setOnClickListener { dismiss() }
            tvTitle.setOnClickListener {
                val sb = StringBuilder()
                mAdapter.data.forEach {
                    if (it.isSelect) {
                        sb.append(it.name).append(",")
                    }
                }
                // For example, selecting "A" and "C" builds "A,C,", which the trim turns into
                // "A,C". With nothing selected, str stays empty and the toast branch returns
                // early.
                var str = sb.toString()
                if (str.endsWith(",")) {
                    str = str.substring(0, str.length - 1)
                }
                if (str.isEmpty()) {
                    ToastUtils.showShort("请选择分类")
                    return@setOnClickListener
                }
                // The popup is dismissed before callBack runs, so the caller gets the string while
                // the popup is closing.
                dismiss()
                callBack(str)
            }
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = mAdapter
            mAdapter.setList(mData as MutableList<FirstNode>)
            recyclerView.addItemDecoration(
                ItemDecoration(
                    context,
                    R.drawable.base_item_decoration,
                )
            )
        }
    }
}
