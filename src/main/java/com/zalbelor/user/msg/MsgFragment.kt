/*
 * Shows a paged message list and keeps its rows in step with read and delete results from
 * MsgModel. The model comes from the activity scope, so it outlives this fragment and can be
 * shared with other fragments of the same activity. A tap selects the message in the model and
 * opens the detail screen. A long press asks for confirmation before requesting deletion. Both
 * observers patch the matching item in the adapter's current snapshot and redraw only that row, so
 * the pager is not reloaded.
 */
package com.zalbelor.user.msg

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.zalbelor.user.R
import com.zalbelor.user.bean.MsgBean
import com.alvotia.base.databinding.BaseFragmentPagingListBinding
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.ui.paging.BasePagingDataAdapter
import com.alvotia.base.ui.paging.BasePagingFragment
import io.mtc.common.widget.ItemDecoration

class MsgFragment : BasePagingFragment<MsgBean, MsgModel>() {

    private val msgAdapter: MsgAdapter by lazy {
        MsgAdapter()
    }
    /**
     * Scoped to the activity rather than this fragment, so the selected message and the
     * read/delete ids stay available after navigating away.
     */
    private val msgModel: MsgModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().application)
    }

    override fun createOpenViewModel(): MsgModel {
        return msgModel
    }

    override fun createObserver() {
        super.createObserver()
        // Scans only the items already loaded into the snapshot. For example, id 7 at position 3
        // sets that bean's is_read to 1 and redraws row 3, while an id not loaded yet changes
        // nothing.
        msgModel.readId.observe(this) { id ->
            var index = -1
            msgAdapter.snapshot().items.forEachIndexed { i, bean ->
                if (id == bean.id) {
                    bean.is_read = 1
                    index = i
                }
            }
            if (index != -1) {
                msgAdapter.notifyItemChanged(index)
            }
        }
        // The deleted item stays in the list with is_del set, so how it looks after the redraw
        // depends on how the adapter binds is_del.
        msgModel.delId.observe(this) { id ->
            var index = -1
            msgAdapter.snapshot().items.forEachIndexed { i, bean ->
                if (id == bean.id) {
                    bean.is_del = true
                    index = i
                }
            }
            if (index != -1) {
                msgAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        (mViewBinding as BaseFragmentPagingListBinding).recyclerView.addItemDecoration(
            ItemDecoration(
                requireContext(),
                R.drawable.base_item_decoration
            )
        )
    }

    override fun getAdapter(): BasePagingDataAdapter<MsgBean, *> = msgAdapter
    /**
     * A null entry at the position is skipped by the let, so neither selection nor navigation
     * happens.
     */
    override var mItemClickListener: ((View, Int) -> Unit)? = { _, position ->
        msgAdapter.snapshot()[position]?.let { bean ->
            msgModel.selectMsg(bean)
            nav()?.navigate(R.id.action_msgFragment_to_msgDetailFragment)
        }
    }
    override var mItemLongClickListener: ((View, Int) -> Boolean)? = { _, position ->
        msgAdapter.peek(position)?.let { bean ->
            (XPopup.Builder(requireActivity()).asCustom(CustomPopup(requireActivity())) as CustomPopup).apply {
                setContent("是否删除该消息")
                setCancelText("取消")
                setConfirmText("确认").setCuListener(object : CustomPopup.CustomPopupListener {
                    // The row changes only later, when delMsg succeeds and delId emits.
                    override fun onConfirm(customPopup: CustomPopup) {
                        customPopup.dismiss()
                        //确认删除
                        msgModel.delMsg(bean.id)
                    }

                    override fun onCancel(customPopup: CustomPopup) {
                        customPopup.dismiss()
                    }

                })
            }.show()
        }
        true
    }
}
