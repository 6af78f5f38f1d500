/*
 * Animates the background of a dragged grid tile. When a drag starts, the background fades from
 * light grey (0xf5f5f5) to white over 300 ms; when the drag ends, it fades from white back to
 * light grey. Both animations are skipped below API 21, where ValueAnimator.ofArgb does not exist,
 * so the tile's background stays unchanged there. Movement during a drag triggers nothing.
 */
package com.zalbelor.goods.comment

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemDragListener

class DragHighlightListener : OnItemDragListener {

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val holder = viewHolder as BaseViewHolder
        val startColor = Color.rgb(0xf5, 0xf5, 0xf5)
        val endColor = Color.WHITE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // ofArgb interpolates each ARGB channel separately, so the intermediate colours are
            // proper greys rather than blends of raw integer values.
            ValueAnimator.ofArgb(startColor,endColor)
                .apply {
                    addUpdateListener {
                        applyHolderColor(holder,it)
                    }
                    duration = 300L
                    start()
                }

        }
    }

    /**
     * The cast to Int holds because an ofArgb animator always produces Int colour values.
     */
    private fun applyHolderColor(holder: BaseViewHolder, animator: ValueAnimator){
        holder.itemView.setBackgroundColor(
            animator.animatedValue as Int)
    }

    override fun onItemDragMoving(
        viewHolder: RecyclerView.ViewHolder,
        fromPos: Int,
        targetHolder: RecyclerView.ViewHolder,
        toPos: Int
    ) {

    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val holder = viewHolder as BaseViewHolder
        val startColor = Color.rgb(0xf5, 0xf5, 0xf5)
        val endColor = Color.WHITE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ValueAnimator.ofArgb(endColor,startColor)
                .apply {
                    addUpdateListener {
                        applyHolderBackColor(holder, it)
                    }
                    duration = 300L
                    start()
                }

        }
    }

    private fun applyHolderBackColor(holder: BaseViewHolder, animator: ValueAnimator){
        holder.itemView.setBackgroundColor(
            animator.animatedValue as Int)
    }
}
