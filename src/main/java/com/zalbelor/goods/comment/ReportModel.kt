/*
 * Submits a review for an order by uploading local image files as one multipart request, then
 * posting the review text, the returned image links and three scores. Both network calls run
 * together on the IO dispatcher. The outcome comes back through LiveData: reportSuccess on
 * success, or hintMsg with a message otherwise. orderBean must hold an order before report is
 * called.
 */
package com.zalbelor.goods.comment

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalbelor.goods.GoodsClient
import com.zalbelor.goods.bean.CommentPostBean
import com.zalbelor.goods.bean.GoodNormalBean
import com.alvotia.base.NetworkManager
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.toErrorMessage
import com.alvotia.base.viewModel.getEventViewModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ReportModel(application: Application) : BaseViewModel(application) {

    /**
     * Review text, passed unchanged into CommentPostBean; it may still be null if nothing was
     * entered.
     */
    var content = StringLiveData()

    /**
     * Set to true only when the post response reports isSuccess.
     */
    var reportSuccess = BooleanLiveData()

    // Uploads the photos first, if any, then posts the comment with the scores.
    fun report(file: List<String>, totalScore: Float, logisticsScore: Float, serviceScore: Float) {
        viewModelScope.launch {
            kotlin.runCatching {
                // Loading messages inside this block use postValue because it runs off the main
                // thread, and its result is the postComment response that onSuccess receives.
                withContext(Dispatchers.IO) {
                    val photoLinks = arrayListOf<String>()
                    if (file.isNotEmpty()) {
                        showAppLoading.postValue("上传图片...")
                        val list = mutableListOf<MultipartBody.Part>()
                        // Each part is named by its position, so three paths give file[0], file[1]
                        // and file[2].
                        file.forEachIndexed { index, item ->
                            val photo = File(item)
                            val photoRequestBody = photo.asRequestBody("image/*".toMediaTypeOrNull())
                            val photoBody = MultipartBody.Part.createFormData("file[$index]", photo.name, photoRequestBody)
                            list.add(photoBody)
                        }
                        NetworkManager.api.uploadPhotos(
                            module = toRequestBody("order_comment"),
                            file = list
                        ).responseData.run {
                            // A null responseData leaves photoLinks empty, and the comment is
                            // still posted without links.
                            this?.forEach {
                                photoLinks.add(it)
                            }
                        }
                    }
                    showAppLoading.postValue("提交信息...")
                    // If orderBean has no value, the !! throws, and runCatching routes that to
                    // onFailure.
                    GoodsClient.getService().postComment(
                        CommentPostBean(
                            orderBean.value!!.id.toString(),
                            content.value,
                            photoLinks,
                            totalScore.toInt(),
                            logisticsScore.toInt(),
                            serviceScore.toInt()
                        )
                    )
                }
            }.onSuccess {
                // This runs back on the main thread, so the value is assigned directly.
                hideAppLoading.value = true
                if (it.isSuccess) {
                    // Publishes the order id on the shared event view model's orderHasUpdateById.
                    getEventViewModel().orderHasUpdateById.setValue(orderBean.value!!.id)
                    reportSuccess.value = true
                } else {
                    hintMsg.setValue(it.responseMsg)
                }
            }.onFailure {
                hideAppLoading.value = true
                hintMsg.setValue(it.toErrorMessage())
            }
        }
    }

    /**
     * Wraps a plain string as a text/plain part and is used for the upload's module field.
     */
    fun toRequestBody(value: String): RequestBody {
        return RequestBody.create("text/plain".toMediaTypeOrNull(), value)
    }

    /**
     * Must be set before report, whose success path reads its id twice.
     */
    var orderBean = MutableLiveData<GoodNormalBean>()

}
