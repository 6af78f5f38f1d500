/*
 * Holds a refund form's state and sends it to the goods service. commit uploads the photos, joins
 * the returned strings and submits them with content, price, refundMsg and statusMsg, reporting
 * progress through the loading and hint live data. loadTip fills refundBean, retrying on error
 * with the shared time counter.
 */
package com.zalbelor.goods.refund

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.RefundBean
import com.alvotia.base.NetworkManager
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.toErrorMessage
import com.alvotia.base.viewModel.getEventViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RefundModel(application: Application) : BaseViewModel(application) {

    var time = 0
    val content = StringLiveData()
    val price = StringLiveData()
    val refundMsg = StringLiveData()
    val statusMsg = StringLiveData()
    val refundBean = MutableLiveData<RefundBean>()
    fun commit(type: Int, file: List<String>,orderId:Int) {
        showAppLoading.value = "上传图片..."
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val fileName = mutableListOf<MultipartBody.Part>()
                    file.forEachIndexed { index, s ->
                        val file = File(s)
                        val fileBody = file.asRequestBody(
                            "image/*".toMediaTypeOrNull()
                        )
                        fileName.add(
                            MultipartBody.Part.createFormData(
                                "file[$index]",
                                file.name,
                                fileBody
                            )
                        )
                    }
                    val upLoadImage = NetworkManager.api.uploadPhotos(
                        toRequestBody("refund_photo"), fileName
                    )
                    // postValue is needed here because this block runs on the IO dispatcher, where
                    // setting a LiveData value directly would throw.
                    showAppLoading.postValue("提交信息...")
                    // The upload returns one string per photo, so a and b become a,b for the
                    // refund request.
                    val join = upLoadImage.responseData.joinToString(",") { it }

                    // The second argument is 1 only when statusMsg equals 已发货, and 0 otherwise,
                    // including when it is null.
                    GoodsClient.getService().applyRefund(orderId,if (statusMsg.value == "已发货") 1 else 0, type, refundMsg.value, join, price.value, content.value)
                }
            }.onSuccess {
                hideAppLoading.value = true
                if (it.isSuccess) {
                // On acceptance, the shared event view model learns of the success and of which
                // order changed.
                getEventViewModel().refundApplySuccess.value = true
                getEventViewModel().orderHasUpdateById.value = orderId
                } else {
                    hintMsg.value = it.responseMsg
                }

            }.onFailure {
                // Failures here include exceptions from building the file bodies, the upload or
                // the refund call.
                hideAppLoading.value = true
                hintMsg.value = it.toErrorMessage()
            }
        }
    }

    fun loadTip(isFirst: Boolean = false, showError: Boolean = false, type: String) {
        // The counter resets only when isFirst is true, so a call without it continues the count
        // left by an earlier one.
        if (isFirst) time = 0
        requestWithLoadingCallbacks(block = { GoodsClient.getService().getRefundTips(type) }, success = { refundBean.value = it }, error = {
            // Retry up to five times before reporting the error.
            if (time < 5) {
                // Retries pass type and showError, so isFirst takes its default on every
                // retry.
                loadTip(showError = showError, type = type)
                time++
            } else {
                if (showError) hintMsg.value = it.msg
            }
        })
    }

    fun toRequestBody(value: String): RequestBody {
        return value.toRequestBody("text/plain".toMediaTypeOrNull())
    }
}
