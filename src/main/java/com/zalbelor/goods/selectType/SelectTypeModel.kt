/*
 * Fetches the goods classes when the ViewModel is created and publishes them through goodClasses.
 * SelectTypeActivity observes that. Calling loadType again repeats the request with its loading
 * callbacks.
 */
package com.zalbelor.goods.selectType

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.FirstNode
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks

class SelectTypeModel(application: Application) : BaseViewModel(application)  {
    val goodClasses:MutableLiveData<List<FirstNode>> = MutableLiveData<List<FirstNode>>()

    init{
        loadType()
    }

     fun loadType(){
         // Only the success callback is supplied, so goodClasses keeps its previous value when the
         // request fails.
         requestWithLoadingCallbacks({
             GoodsClient.getService().getGoodsClasses()
         }, success ={
             goodClasses.value = it
         })
     }
}
