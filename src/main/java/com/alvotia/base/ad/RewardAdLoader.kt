/*
 * Loads and shows a rewarded video ad on a randomly picked platform, and after each failure
 * retries on a fresh pick. loadRewardAd asks fetchRewardConfig for a platform and ad id.
 * showRewardAd then shows a loading state, starts the load, registers a status listener and
 * displays the ad with the user id and task JSON. Status codes come back through onAdCallback on
 * the UI thread. It either retries through showRewardAd with a raised attempt count or reports the
 * outcome to loadResult.
 */
package com.alvotia.base.ad

import app.ads.init.AdConfig
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.alvotia.base.AppConstants
import com.alvotia.base.BaseApplication
import com.alvotia.base.R
import com.alvotia.base.bean.TaskPostBean
import com.alvotia.base.entity.UserInfo
import com.alvotia.base.ui.AppBaseActivity
import com.alvotia.base.viewModel.AppViewModel
import app.reward.AppAdManager

class RewardAdLoader {

    /**
     * Returns the AdConfig array for a weighted random platform; callers read index 0 as the
     * platform and index 1 as the ad id.
     */
    fun fetchRewardConfig(context: Context): Array<String> {
        val viewModel: AppViewModel = (context.applicationContext as BaseApplication).getAppViewModelProvider().get(
            AppViewModel::class.java)
        val rewardList = AdRandomPicker.getRandomRewardPool()
        val pickLookType = AdRandomPicker.pickLookType(rewardList)//随机返回平台id
        return AdConfig.getRewardAdInfo(pickLookType)
    }

    /**
     * Starts at attempt 0 with the default cap of 3 and task id "-1", and retries keep that id.
     */
    fun loadRewardAd(context: AppBaseActivity, appAd: AppAdManager, loadResult: (Boolean) -> Unit) {
        val config = fetchRewardConfig(context)
        showRewardAd(
            context = context,
            appAd = appAd,
            lookType = config[0],
            adId = config[1],
            "-1",
            loadResult = { loadResult(it) }
        )
    }

    /**
     * Status -1 retries while loadCount is below retryCount, so with defaults attempts 0, 1, 2 and
     * 3 run, and a fourth failure hides loading and reports false. Status 3 only hides loading, 4
     * reports true, and any other value is ignored.
     */
    private fun onAdCallback(
        context: AppBaseActivity,
        loadCount: Int,
        retryCount: Int,
        loadResult: (Boolean) -> Unit,
        self: RewardAdLoader,
        appAd: AppAdManager,
        taskId: String,
        adValue: Int
    ) {
        // Callbacks run on the main thread because they update the activity's loading view and
        // invoke loadResult.
        ThreadUtils.runOnUiThread {
            when (adValue) {
                -1 -> {
                    // 未超过最大重试次数时，重新选取平台后重试
                    if (loadCount < retryCount) {
                        // Each retry draws a fresh platform, so it may land on the same one again.
                        val config = self.fetchRewardConfig(context)
                        self.showRewardAd(
                            context = context,
                            appAd = appAd,
                            lookType = config[0],
                            adId = config[1],
                            taskId = taskId,
                            time = loadCount + 1,
                            retryTime = retryCount,
                            loadResult = loadResult
                        )
                    } else {
                        // 超过最大重试次数，隐藏加载状态
                        context.hiddenLoading()
                        loadResult.invoke(false)
                    }
                }

                3 -> {
                    context.hiddenLoading()
                }

                4 -> {
                    loadResult.invoke(true)
                }
            }
        }
    }

    /**
     * 显示激励视频广告
     * @param context  AppBaseActivity 上下文
     * @param appAd    AppAdManager 广告管理器
     * @param lookType String 广告平台
     * @param adId     String 广告ID
     * @param taskId   String 任务ID
     * @param time Int 当前加载次数（重试用）
     * @param retryTime Int 最大重试次数
     * @param loadResult (Boolean) -> Unit 加载结果回调
     */
    fun showRewardAd(
        context: AppBaseActivity,
        appAd: AppAdManager,
        lookType: String,
        adId: String,
        taskId: String,
        time: Int = 0,
        retryTime: Int = 3,
        loadResult: (Boolean) -> Unit
    ) {
        Log.v("showReward", "lookType===$lookType====adid===$adId")
        Log.v("showReward", "lookType===$lookType====adid===$adId")

        context.showLoading(AppConstants.getString(R.string.ad_loading))
        appAd.switchToAdMode()
        appAd.load(lookType)
        appAd.setStatusListener { adValue ->
            onAdCallback(
                context = context,
                loadCount = time,
                retryCount = retryTime,
                loadResult = loadResult,
                self = this,
                appAd = appAd,
                taskId = taskId,
                adValue = adValue
            )
        }
        // With no logged-in user, userInfo?.id.toString() passes the string "null" as the user id.
        val viewModel: AppViewModel = (context.application as BaseApplication).getAppViewModelProvider().get(
            AppViewModel::class.java)
        val userInfo: UserInfo? = viewModel.loginUser.value
        val taskPostBean = TaskPostBean(taskId)
        appAd.showAdWithParams(context, adId, userInfo?.id.toString(), GsonUtils.toJson(taskPostBean))
    }
}
