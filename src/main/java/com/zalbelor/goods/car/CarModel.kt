/*
 * Exposes the paged cart list and two server actions: recalculating totals for a selection and
 * removing an entry. Results go out through LiveData: totals in carCalculateBean, the removed cart
 * id in removeId, and error messages in hintMsg.
 */
package com.zalbelor.goods.car

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zalbelor.goods.bean.CarCalculateBean
import com.zalbelor.goods.bean.CarPostBean
import com.zalbelor.goods.bean.Cart
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.base.ui.paging.PagingDefaults
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

import kotlinx.coroutines.flow.Flow

class CarModel(application: Application) : BasePagingViewModel<Cart>(application) {
    var carCalculateBean = MutableLiveData<CarCalculateBean>()
    var removeId = IntLiveData()
    /**
     * Counts the retries of the current recalculation. An outside call resets it to 0, while a
     * retry keeps counting.
     */
    var timeRegex = 0
    fun regexSelect(data: ArrayList<Cart>, time0: Boolean = true) {
        if (time0) {
            timeRegex = 0
        }
        val cards = arrayListOf<CarPostBean>().apply {
            data.forEach {
                // Sends each cart id with its quantity as a string.
                add(CarPostBean(it.cart_id, it.buy_num.toString()))
            }
        }
        requestWithLoadingCallbacks(
            block = { CalculateCartRequest(cards) }, success = {
                carCalculateBean.value = it
            }, error = {
                // Retry up to four times before reporting the error
                if (timeRegex < 4) {
                    // The retry passes time0 = false so the counter is not reset. That allows five
                    // attempts in total before hintMsg is set.
                    timeRegex += 1
                    regexSelect(data, false)
                } else {
                    hintMsg.value = it.msg
                }
            })

    }



    fun remove(c: Int) {
        requestWithLoadingCallbacks(
            block = { RemoveCartRequest(c) }, success = {
                removeId.value = c
            }, error = {
                hintMsg.value = it.msg
            })
    }

    override fun loadData(map: HashMap<String, Any>?): Flow<PagingData<Cart>> {
        // Each new paging source comes from the shared factory. cachedIn keeps the loaded pages in
        // viewModelScope, so collectors can share them.
        return Pager(
            PagingDefaults.defaultConfig,
            pagingSourceFactory = CarSourceFactory.instance
        ).flow.cachedIn(viewModelScope)
    }
}
