/*
 * Binds paged comment entries into list rows: avatar, user name, time, text, star score, an
 * optional picture grid and an optional reply block. The diff callback matches rows by id and
 * treats two entries as unchanged when their toString output is equal. Tapping a grid picture
 * opens a full-screen viewer over all pictures of that comment, starting at the tapped one.
 */
package com.zalbelor.goods.comment_list

import com.alvotia.base.ui.ImageLoader
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import app.ui.image.ImageGridAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.XPopup
import com.zalbelor.goods.bean.CommentBean
import com.zalbelor.goods.databinding.GoodsItemCommentListBinding
import com.alvotia.base.glide.GlideImageLoader
import com.alvotia.base.ui.paging.BasePagingDataAdapter

class CommentAdapter :
    BasePagingDataAdapter<CommentBean, BaseDataBindingHolder<GoodsItemCommentListBinding>>(
        object: DiffUtil.ItemCallback<CommentBean>() {

            /**
             * Same id means same row; whether that row needs rebinding is decided separately by
             * the content check below.
             */
            override fun areItemsTheSame(oldItem: CommentBean, newItem: CommentBean) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: CommentBean,
                newItem: CommentBean
            ): Boolean {
                // Relies on toString reflecting every displayed field; a field left out of
                // toString would not cause a rebind when only that field changes.
                return oldItem.toString() == newItem.toString()
            }
        },
        com.zalbelor.goods.R.layout.goods_item_comment_list

    ) {
    override fun onBindViewHolder(holder: BaseDataBindingHolder<GoodsItemCommentListBinding>, position: Int) {
        // A null item leaves the row as it was; otherwise the block runs with the comment's fields
        // in scope.
        getItem(position)?.run {
            val dataBinding = holder.dataBinding as GoodsItemCommentListBinding

            ImageLoader.loadImage(dataBinding.ivAvatar, user.avatar)
            dataBinding.tvUserName.text = user.username
            dataBinding.tvTime.text = created_time
            dataBinding.tvContent.text = content
            dataBinding.ratingBar.rating = score.toFloat()

            // Rows are recycled, so the grid must be hidden explicitly for a null or empty list,
            // or a reused row would keep the previous comment's pictures.
            if (image.isNullOrEmpty()) {
                dataBinding.nineGridView.visibility = android.view.View.GONE
            } else {
                dataBinding.nineGridView.visibility = android.view.View.VISIBLE
                var imageInfo = image;
                val adapter =
                    ImageGridAdapter(dataBinding.root.context, image);
                dataBinding.nineGridView.adapter = adapter;
                // The tapped index opens the viewer on that same picture, and the callback keeps
                // the viewer's source view pointed at the thumbnail at the index being viewed.
                dataBinding.nineGridView.setOnImageClickListener { position, view ->
                    XPopup.Builder(dataBinding.nineGridView.context)
                        .asImageViewer(

                            view as ImageView,
                            position,
                            imageInfo,
                            { popupView, position ->
                                // 作用是当you目标View被移动了，调用updateSrcView()设置一下新的位置，单页模式也无所谓
                                popupView.updateSrcView(dataBinding.nineGridView.imageViews.get(position) as ImageView);
                            },
                            GlideImageLoader()
                        )
                        .show()
                }
            }
            when {
                // The block's visibility depends only on reply_time, not on the reply text; both
                // branches set visibility so recycled rows never keep an old state.
                TextUtils.isEmpty(reply_time) -> {
                    dataBinding.tvReplay.visibility = android.view.View.GONE
                    dataBinding.tvReplayLine.visibility = android.view.View.GONE
                }
                else -> {
                    dataBinding.tvReplay.visibility = android.view.View.VISIBLE
                    dataBinding.tvReplay.text = reply
                    dataBinding.tvReplayLine.visibility = android.view.View.VISIBLE
                }
            }
        }
    }

}
