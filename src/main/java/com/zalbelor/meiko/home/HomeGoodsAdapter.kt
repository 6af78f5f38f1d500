/*
 * Renders paged HomeGoodBean items as grid cards that open the goods detail route on a tap. The
 * single view type it reports is the value HomeListFragment's span lookup checks.
 */
package com.zalbelor.meiko.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.DoubleUtils
import com.zalbelor.meiko.R
import com.zalbelor.meiko.bean.HomeGoodBean
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class HomeGoodsAdapter : BasePagingDataAdapter<HomeGoodBean, BaseViewHolder>(diffCallback(), R.layout.app_item_hone_goods) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // getItem returns null for placeholder rows, and those rows are left unbound.
        getItem(position)?.let { item ->
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.goods_name
            // The tag is given the adapter position but is hidden on the next line.
            holder.itemView.findViewById<TextView>(R.id.tvTag).text = position.toString()
            holder.itemView.findViewById<TextView>(R.id.tvTag).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_price).text = "¥"+item.goods_price
            holder.itemView.findViewById<TextView>(R.id.tv_amount).text = "成交"+item.make_amount+"元"
            ImageLoader.loadImage(holder.itemView.findViewById(R.id.imageFilter), item.goods_master_image)
            holder.itemView.setOnClickListener {
                // A tap that follows the previous one too quickly is ignored, so a double tap
                // opens one detail page.
                if (!DoubleUtils.isFastDoubleClick()) {
                    ARouter.getInstance().build("/goods/detail").with(Bundle().apply {
                        putInt("goodId", item.id)
                    }).navigation()
                }
            }
        }
    }
    /**
     * Every card reports 222. The fragment's span lookup widens only 333, so each card takes one
     * of the two columns.
     */
    override fun getItemViewType(position: Int): Int {
        return 222;
    }
}
