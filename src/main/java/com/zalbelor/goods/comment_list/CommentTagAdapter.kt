/*
 * Renders comment tag chips as "name(number)", so a tag "Good" with 12 comments reads "Good(12)".
 * Each bind compares the tag's name with the activity model's selectName: the match gets the
 * selected background and white text, the rest the unselected background and primary color.
 * Selection changes therefore appear only after the activity rebinds the list.
 */
package com.zalbelor.goods.comment_list

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.Label
import com.zalbelor.goods.databinding.GoodsItemAttrTagBinding

class CommentTagAdapter(private val activity: CommentListActivity, layoutResId :Int):
    BaseQuickAdapter<Label, BaseDataBindingHolder<GoodsItemAttrTagBinding>>(layoutResId)  {
    override fun convert(holder:  BaseDataBindingHolder<GoodsItemAttrTagBinding>, item: Label) {
        holder.getView<TextView>(R.id.tv_tag).text = "${item.name}(${item.number})"

        // Matching is by name, so tags sharing a name would all show as selected.
        val isSelect: Boolean = item.name  == activity.mViewModel.selectName.value

        val id = if (isSelect) {
            R.drawable.goods_shape_select_comment
        } else {
            R.drawable.goods_shape_unselect_comment
        }
        val textColor = if (isSelect) {
             R.color.color_white
        } else {
            R.color.colorPrimary
        }
        holder.setTextColor(R.id.tv_tag,activity.resources.getColor(textColor))
        holder.itemView.setBackgroundResource(id)
    }




}
