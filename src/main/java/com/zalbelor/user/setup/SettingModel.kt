/*
 * Backs a settings screen: it exposes profile fields, image cache size and download progress as
 * LiveData, and runs profile updates, account cancellation, WeChat binding and an app package
 * download. Profile changes go through requestWithLoadingCallbacks. On success they set
 * userInfoHasUpdate on the shared event view model, and on failure they put the server message in
 * hintMsg. The download sets isUpIng before it starts, and its failure and success paths clear it,
 * so a call made while one is running returns at once. The nested collector feeds download states
 * into the LiveData from the viewModelScope coroutine.
 */
package com.zalbelor.user.setup

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.zalbelor.user.UserRepository
import com.zalbelor.user.bean.UpdatePostBean
import com.zalbelor.user.bean.UpdateUserBean
import com.alvotia.base.NetworkManager
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.utils.ImageCacheManager
import com.alvotia.base.utils.download.ContextDownloadSource
import com.alvotia.base.utils.download.DownloadState
import com.alvotia.base.utils.download.downloadApk
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.getEventViewModel
import com.alvotia.base.viewModel.requestWithLoadingCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class SettingModel(application: Application) : BaseViewModel(application) {
    var avatar = StringLiveData()
    var userName = StringLiveData()
    var wxHintText = StringLiveData()
    var phone = StringLiveData()
    var cacheSize = StringLiveData()

    var progress = MutableLiveData<Float>()
    var downSucc = MutableLiveData<Uri>()
    var downFail = BooleanLiveData()
    var isUpIng = BooleanLiveData()
    var cancelSucc = BooleanLiveData()


    fun checkVersion() {
    }

    fun loadCache() {
        // Shows whatever size string the cache manager reports.
        cacheSize.value = ImageCacheManager.getInstance().cacheSize
    }

    fun clearCache() {
        ImageCacheManager.getInstance().clearCache()
        // Writes a fixed label instead of reading the size again after clearing.
        cacheSize.value = "0.00MB"
    }

    /**
     * Wraps a plain string as a text/plain body; updateAvatar uses it for the upload's type field.
     */
    fun toRequestBody(value: String): RequestBody {
        return RequestBody.create("text/plain".toMediaTypeOrNull(), value)
    }

    fun updateNickName(nickName: String) {
        requestWithLoadingCallbacks({
            UserRepository.getApi().updateUser(UpdatePostBean(arrayListOf("nickname"), UpdateUserBean(nickname = nickName)))
        },success = {
            getEventViewModel().userInfoHasUpdate.value = true
        },error = {
            hintMsg.value = it.msg
        })
    }

    /**
     * Chains two requests: it uploads the file, takes the first returned entry as the avatar
     * value, then updates the user's avatar field with it. The success handler requires a
     * non-null, non-empty upload result, because the `!!` throws on null.
     */
    fun updateAvatar(file: File) {
        val requestFile: RequestBody =
            file.asRequestBody("image/png".toMediaTypeOrNull())
        val filePart: MultipartBody.Part =
            MultipartBody.Part.createFormData("file[0]", file.name, requestFile)
        requestWithLoadingCallbacks({ NetworkManager.api.uploadPhoto(toRequestBody("user_avatar"), filePart) },
            success = {
                val avatar = it!![0]
                requestWithLoadingCallbacks({
                    UserRepository.getApi().updateUser(
                        UpdatePostBean(
                            arrayListOf("avatar"),
                            UpdateUserBean(avatar = avatar))
                    )
                }, success = {
                    getEventViewModel().userInfoHasUpdate.value = true
                },error = {
                    hintMsg.value = it.msg
                })
            },
            error = {
                hintMsg.value = it.msg
            })
    }

    fun downLoad(dowloadUrl: String, ) {
        // Re-entry guard: it is true from here until a failure or success state clears it.
        if (isUpIng.value == true) return
        isUpIng.value = true
        viewModelScope.launch {
            // runCatching wraps only the creation of the download flow on the IO dispatcher.
            // Exceptions thrown later while collecting are not handled by onFailure.
            kotlin.runCatching {
                withContext(Dispatchers.IO){
                    downloadApk(
                        dowloadUrl,
                        ContextDownloadSource(getApplication())
                    )
                }
            }.onSuccess { downloadFlow ->
                downloadFlow.collect(DownloadProgressCollector(this@SettingModel))
            }.onFailure {
                // Clears the guard so the download can be retried, then shows a network error hint
                // and flags downFail.
                isUpIng.value = false
                hintMsg.value = "网络错误"
                LogUtils.e(it.message)
                downFail.value=true
            }
        }

    }

    /**
     * Only sets cancelSucc on success; what follows is left to whoever observes it.
     */
    fun cancelAccount() {
        requestWithLoadingCallbacks({ UserRepository.getApi().cancelAccount() }, success = {
            cancelSucc.value = true
        }, error = {
            hintMsg.value = it.msg
        })
    }

    /**
     * Passes false plus a custom loading message. Both callbacks set hideAppLoading, so the
     * loading state is cleared whether binding succeeds or fails.
     */
    fun bindWx(code:String){
        requestWithLoadingCallbacks({UserRepository.getApi().bindWeChat(code)}, success = {
            getEventViewModel().userInfoHasUpdate.value = true
            hideAppLoading.value = true
        }, error = {
            hideAppLoading.value = true
            hintMsg.value = it.msg
        }, false, loadingMessage = "绑定中...")
    }

    /**
     * 下载状态收集器
     */
    private class DownloadProgressCollector(private val model: SettingModel) :
        FlowCollector<DownloadState> {
        override suspend fun emit(value: DownloadState) {
            //处理下载事件
            when (value) {
                is DownloadState.Progress -> {
                    LogUtils.d("process${value.progress}")
                    // Scales the reported progress by 100; for example, 0.42 is stored as 42.0.
                    model.progress.value = value.progress*100

                }
                is DownloadState.Failure -> {
                    // Clearing isUpIng here and on success is what allows downLoad to run again.
                    model.isUpIng.value = false
                    model.hintMsg.value = "下载失败"
                    model.downFail.value=true

                }
                is DownloadState.Success -> {
                    model.isUpIng.value = false
                    model.downSucc.value = value.uri
                }
            }
        }
    }

}
