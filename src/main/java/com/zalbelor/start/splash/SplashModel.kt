package com.zalbelor.start.splash

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.i0_2
import com.alvotia.base.NetworkManager
import com.alvotia.base.bean.ConfigBean
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.utils.SharedPrefUtils
import com.alvotia.base.utils.download.ContextDownloadSource
import com.alvotia.base.utils.download.DownloadState
import com.alvotia.base.utils.download.download
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.request
import com.alvotia.base.viewModel.parseErrorMsg
import com.alvotia.http.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashModel(application: Application) : BaseViewModel(application) {
    //时间
    private var time = 0

    var configBean = MutableLiveData<ConfigBean>()


    //是否同意协议
    private val IS_AGREEMENT_SURE = "is_agreement_sure"
    var isAgreementSure = BooleanLiveData()

    //加载数据成功
    var loadSucc = BooleanLiveData()


    //进度
    var progress = MutableLiveData<Float>()

    //下载成功返回地址
    var downSucc = MutableLiveData<Uri>()


    //下载失败
    var downFail = BooleanLiveData()


    init {
        // Restores the stored agreement choice so the prompt is skipped after it was accepted
        // once.
        isAgreementSure.value = SharedPrefUtils.getInstance().getBoolean(IS_AGREEMENT_SURE)
        loadSucc.value = true
    }

    /**
     * 同意协议
     */
    fun agreement() {
        SharedPrefUtils.getInstance().putBoolean(IS_AGREEMENT_SURE, true)
        isAgreementSure.value = true
    }

    fun downLoad(dowloadUrl: String) {
        // Cleared first so a retry after a failed download starts from a non-failed state.
        downFail.value = false
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    download(dowloadUrl, ContextDownloadSource(getApplication<Application>()))
                }
            }.onSuccess {
                // Collection runs outside the runCatching block, so exceptions thrown while
                // collecting are not turned into downFail here; only building the flow is covered.
                it.collect(DownloadEventCollector(this@SplashModel))
            }.onFailure {
                downFail.value = true
                hintMsg.value = "网络错误"
                i0_2.a0(it.message)
            }
        }
    }

    private class DownloadEventCollector(
        private val model: SplashModel
    ) : FlowCollector<DownloadState> {
        override suspend fun emit(value: DownloadState) {
            when (value) {
                is DownloadState.Progress -> {
                    // Progress is scaled by 100, e.g. 0.42 becomes 42.
                    model.progress.value = value.progress * 100
                }
                is DownloadState.Failure -> {
                    model.downFail.value = true
                    model.hintMsg.value = parseErrorMsg(value.throwable)
                }
                is DownloadState.Success -> {
                    model.downSucc.value = value.uri
                }
            }
        }
    }

    fun getConfig() {
        loadSucc.value = true
        showAppLoading.value = "请求配置中..."
        request(this, {
            NetworkManager.api.getWebSetting()
        }, { bean ->
            hideAppLoading.value = true
            configBean.value = bean
        }, { it: AppException ->
            if (time < 5) {
                getConfig()
            } else {
                loadSucc.value = false
                hideAppLoading.value = true
                hintMsg.value = it.msg
            }
            // The counter is bumped after the recursive call, so the new request is already queued
            // before the increment; failures at counts 0 to 4 retry, giving up to six attempts in
            // all before loadSucc turns false.
            time++
        })
    }

    /**
     * Resets the retry counter so a later getConfig gets a fresh set of attempts.
     */
    fun releaseTime() {
        time = 0
    }
}
