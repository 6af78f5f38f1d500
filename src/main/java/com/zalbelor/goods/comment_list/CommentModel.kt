/*
 * Builds a paged stream of comments for one goods item and separately loads that item's comment
 * summary. The paged path reads "goodId" and "type" from the params map, hands them to a new
 * CommentSource for each load, and caches the flow in viewModelScope. The summary path publishes
 * the response to commentData and the first label's name to selectName. On failure it re-calls
 * itself while the shared times counter is below five, then reports the message through hintMsg.
 */
package com.zalbelor.goods.comment_list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.CommentBean
import com.zalbelor.goods.bean.OrderCommentDataBean
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.PagingDefaults
import com.alvotia.base.viewModel.requestWithLoadingCallbacks
import kotlinx.coroutines.flow.Flow

class CommentModel(application: Application) : BasePagingViewModel<CommentBean>(application) {

    override fun loadData(params: HashMap<String, Any>?): Flow<PagingData<CommentBean>> {
        // "goodId" must be present and parse as an Int, or the lambda throws; a missing "type"
        // becomes the string "null" through toString.
        return Pager(PagingDefaults.defaultConfig, pagingSourceFactory = {
            CommentSource(
                params!!["goodId"]!!.toString().toInt(),
                params!!["type"].toString()
            )
        }).flow.cachedIn(viewModelScope)
    }
    val goodsId = IntLiveData()
    val commentData = MutableLiveData<OrderCommentDataBean>()
    val selectName = StringLiveData()
    fun loadData(goodsId: Int) {
        requestWithLoadingCallbacks({ GoodsClient.getService().getOrderCommentGoods(goodsId) }, {

            commentData.value = it;
            it?.label?.let {
                if (it.isNotEmpty()) {
                    // The first label becomes the default selection; an empty or null label list
                    // leaves selectName unchanged.
                    selectName.value = it[0].name
                }
            }
        }, {
            // retry up to five times before showing the error
            if (times < 5) {
                times += 1
                loadData(goodsId)
            } else {
                hintMsg.value = it.msg
            }
        })
    }
    /**
     * Counts failed summary requests across every call on this model instance, not per goods id.
     */
    var times = 0
}
