/*
 * Gives a dragged photo tile visual feedback: its background fades from white to light grey when a
 * drag starts and back to white when it ends, each fade taking 300 ms. A draggable module calls
 * the three callbacks around a drag, and only the start and end callbacks touch the view.
 */
package com.zalbelor.goods.refund

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemDragListener

class ItemDragColorListener : OnItemDragListener {
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        // The cast requires every holder passed in to be a BaseViewHolder; any other holder type
        // throws ClassCastException.
        val holder: BaseViewHolder = viewHolder as BaseViewHolder
        val colorFrom: Int = Color.rgb(245, 245, 245)
        val colorTo = Color.WHITE
        // ValueAnimator.ofArgb exists only from API 21, so on older devices the drag ends with no
        // color change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val colorAnim = ValueAnimator.ofArgb(colorFrom, colorTo)
            colorAnim.addUpdateListener { animator ->
                holder.itemView.setBackgroundColor(animator.animatedValue as Int)
            }
            colorAnim.duration = 300
            colorAnim.start()
        }
    }

    override fun onItemDragMoving(
        viewHolder: RecyclerView.ViewHolder, from: Int, viewHolder1: RecyclerView.ViewHolder, to: Int
    ) {
        // The background only changes when a drag starts or ends
    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val holder: BaseViewHolder = viewHolder as BaseViewHolder
        val colorFrom: Int = Color.rgb(245, 245, 245)
        val colorTo = Color.WHITE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val colorAnim = ValueAnimator.ofArgb(colorTo, colorFrom)
            colorAnim.addUpdateListener { animator ->
                holder.itemView.setBackgroundColor(animator.animatedValue as Int)
            }
            colorAnim.duration = 300
            colorAnim.start()
        }
    }
}
