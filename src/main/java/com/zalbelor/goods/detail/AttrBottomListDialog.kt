/*
 * Shows a bottom popup that lists goods attributes as name and value rows, with dividers between
 * rows, a title bar and a close button. The popup's layout comes from getImplLayoutId. onCreate
 * finds the views in that layout and sets up the list. The adapter, built lazily over mData, is
 * attached only as the last step.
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
import com.zalbelor.goods.bean.Attribute

class AttrBottomListDialog(context: Context, val mData: MutableList<Attribute>, val title:String) : BottomPopupView(context) {

    var recyclerView: RecyclerView? = null
    /**
     * The adapter is created on first access, which is the assignment at the end of onCreate. Each
     * row shows one Attribute, with its name in tv1 and its value in tv2.
     */
    val baseQuickAdapter: BaseQuickAdapter<Attribute, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<Attribute, BaseViewHolder>(R.layout.goods_item_attr_text, mData) {
            override fun convert(helper: BaseViewHolder, item: Attribute) {
               helper
                   .setText(R.id.tv1,item.name)
                   .setText(R.id.tv2,item.value)
            }

        }
    }

    override fun getImplLayoutId() = R.layout.goods_dialog_list_view



    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        val itemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // getDrawable can return null; in that case the divider keeps the default drawable of
        // DividerItemDecoration.
        ContextCompat.getDrawable(context, R.drawable.base_item_decoration)?.let {
            itemDecoration.setDrawable(it)
        }
        recyclerView?.addItemDecoration(itemDecoration)
        // Hide the title bar text when no title is given
        findViewById<TextView>(R.id.tvTitle).also {
            it.text=title
            if (TextUtils.isEmpty(title)){
                // GONE is used rather than INVISIBLE, so an empty title takes no layout space.
                it.visibility=View.GONE
            }
        }
        // Tapping the close icon only dismisses the popup; mData is not changed.
        findViewById<View>(R.id.iv_exit).setOnClickListener {
            dismiss()
        }
        recyclerView?.adapter=baseQuickAdapter

    }
}
