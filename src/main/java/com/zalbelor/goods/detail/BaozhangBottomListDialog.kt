/*
 * Shows a bottom popup that lists BzBean entries, each as a title line and a hint line. It reuses
 * goods_dialog_list_view with its title bar, close button and divided list. onCreate wires the
 * close button first, then sets up the list and title. The lazily built adapter is attached as the
 * last step.
 */
package com.zalbelor.goods.detail

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.zalbelor.goods.R

class BaozhangBottomListDialog(context: Context, val mData: MutableList<BzBean>, val title:String) : BottomPopupView(context) {

    var recyclerView: RecyclerView? = null
    /**
     * The adapter is created over mData on first access in onCreate. Each row puts the entry's
     * title in tv_title and its content in tv_hint.
     */
    val baseQuickAdapter: BaseQuickAdapter<BzBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<BzBean, BaseViewHolder>(R.layout.goods_item_bz, mData) {
            override fun convert(helper: BaseViewHolder, item: BzBean) {
               helper
                   .setText(R.id.tv_title,item.title)
                   .setText(R.id.tv_hint,item.content)
            }
        }
    }
    override fun getImplLayoutId() = R.layout.goods_dialog_list_view


    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        findViewById<View>(R.id.iv_exit).setOnClickListener {
            dismiss()
        }

        recyclerView?.layoutManager = LinearLayoutManager(context)
        val itemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable is null, the divider falls back to the default drawable of
        // DividerItemDecoration.
        ContextCompat.getDrawable(context, R.drawable.base_item_decoration)?.let {
            itemDecoration.setDrawable(it)
        }
        recyclerView?.addItemDecoration(itemDecoration)
        // Hide the title bar text when no title is given
        findViewById<TextView>(R.id.tvTitle).also {
            it.text = title
            if (TextUtils.isEmpty(title)) {
                // GONE rather than INVISIBLE, so an empty title such as "" takes no space.
                it.visibility = View.GONE
            }
        }
        recyclerView?.adapter=baseQuickAdapter

    }
}
