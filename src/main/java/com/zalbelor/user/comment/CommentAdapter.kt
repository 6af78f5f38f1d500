/*
 * Binds paged CommentBean items into list rows, with the constructor's type choosing how each row
 * reports its status. For each row it sets the binding item, the rating and a nine-image grid.
 * Tapping a grid image opens a full-screen XPopup viewer over the same image list. Type 0 rows
 * hide the user line and show rejected or reviewed. Other types show the user line and pending or
 * replied, depending on reply_time.
 */
package com.zalbelor.user.comment

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.zalbelor.user.R
import com.zalbelor.user.bean.CommentBean
import com.zalbelor.user.databinding.UserItemCommonBinding
import com.alvotia.base.AppConstants
import com.alvotia.base.glide.GlideImageLoader
import com.alvotia.base.ui.paging.BasePagingDataAdapter
import app.ui.image.ImageGridAdapter

/**
 * Both callbacks compare only id, so an item that keeps its id but changes other fields counts as
 * unchanged and is not rebound.
 */
class CommentAdapter(val type: Int) : BasePagingDataAdapter<CommentBean, BaseDataBindingHolder<UserItemCommonBinding>>(object : DiffUtil.ItemCallback<CommentBean>() {
    override fun areItemsTheSame(oldItem: CommentBean, newItem: CommentBean): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CommentBean, newItem: CommentBean): Boolean {
        return oldItem.id == newItem.id
    }
}, R.layout.user_item_common) {


    override fun onBindViewHolder(holder: BaseDataBindingHolder<UserItemCommonBinding>, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholders not yet loaded; such rows are left as they are.
        if (item != null) {
            val b = holder.dataBinding as UserItemCommonBinding
            b.item = item
            b.ratingBar.rating = item.score.toFloat()

            // The lambda's position is the tapped image index inside the grid, not the adapter
            // position.
            b.nineGridView.setOnImageClickListener { position, imageView ->
                XPopup.Builder(b.root.context)
                    .asImageViewer(imageView as ImageView, position, item.image as ArrayList<String>?, object : OnSrcViewUpdateListener {
                        override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
                            // When the viewer swipes to another image, the grid cell at that index
                            // becomes the source view, so closing the viewer animates back to the
                            // matching thumbnail.
                            popupView.updateSrcView(b.nineGridView.imageViews[position] as ImageView)
                        }
                    }, GlideImageLoader())
                    .show()
            }
            b.nineGridView.adapter = ImageGridAdapter(b.root.context, item.image)

            // Every branch sets both visibility and status colour, because recycled holders keep
            // what the previous row set.
            if (type == 0) {
                b.tvUser.visibility = View.GONE
                // Status 2 is shown as rejected in red; any other status is shown as reviewed in
                // grey.
                if (item.status == 2) {
                    b.tvStatus.text = "被驳回"
                    b.tvStatus.setTextColor(AppConstants.getColor(R.color.color_F8000E))
                } else {
                    b.tvStatus.text = "已评价"
                    b.tvStatus.setTextColor(AppConstants.getColor(R.color.color_999))
                }
            } else {
                b.tvUser.visibility = View.VISIBLE
                // A null or empty reply_time counts as not yet replied.
                if (TextUtils.isEmpty(item.reply_time)) {
                    b.tvStatus.text = "待回复"
                    b.tvStatus.setTextColor(AppConstants.getColor(R.color.color_F8000E))
                } else {
                    b.tvStatus.text = "已回复"
                    b.tvStatus.setTextColor(AppConstants.getColor(R.color.color_999))
                }
            }
        }
    }
}
