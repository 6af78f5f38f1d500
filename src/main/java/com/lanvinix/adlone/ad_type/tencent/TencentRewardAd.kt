/*
 * Wraps the Tencent reward video ad. loadAd creates the SDK ad with a shared listener, attaches
 * server-side verification options carrying the user id and the task id as custom data, and starts
 * loading. The listener forwards events to adCallback and reports status codes to statusListener:
 * 2 on load and on cache, 3 on show, 4 on reward, 1 on close, and -1 on error. The cached video
 * shows on its own only when no adCallback is attached; otherwise the caller calls show().
 */
package com.lanvinix.adlone.ad_type.tencent

import android.content.Context
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions
import com.qq.e.comm.util.AdError
import adbase.BaseRewardAd
import logging.AdLogger
import java.util.Locale

class TencentRewardAd : BaseRewardAd() {
    /**
     * Null until loadAd runs, so both show methods do nothing before then.
     */
    private var rewardVideo: RewardVideoAD? = null

    override fun loadAd(context: Context, adId: String, userId: String, taskId: String) {

        rewardVideo = RewardVideoAD(context, adId, rewardListener, true)
        val options = ServerSideVerificationOptions.Builder()
            .setUserId(userId)
            .setCustomData(taskId)
                .build()
        rewardVideo?.setServerSideVerificationOptions(options)
        rewardVideo?.loadAD()
    }

    /**
     * Property initializers run when the object is constructed, so this listener already exists by
     * the time loadAd passes it to the SDK.
     */
    private val rewardListener = object : RewardVideoADListener {
        override fun onADLoad() {
            statusListener?.onStatusChanged(2)
            adCallback?.onADLoad()
        }

        /**
         * 视频素材缓存成功，可在此回调后进行广告展示
         */
        override fun onVideoCached() {
            AdLogger.log(tag, "onVideoCached")
            // With a callback attached, the caller decides when to show; without one, the ad is
            // shown as soon as the video is cached.
            if (adCallback == null) {
                showIfLoaded()
            }
            statusListener?.onStatusChanged(2)
        }

        override fun onADShow() {
            AdLogger.log(tag, "onADShow")
            statusListener?.onStatusChanged(3)
            adCallback?.onADShow()
        }

        override fun onADExpose() {
            AdLogger.log(tag, "onADExpose")
        }

        override fun onReward(map: Map<String, Any>) {
            // If the map has no transId entry, the log shows null.
            AdLogger.log(tag, "onReward " + map["transId"])
            statusListener?.onStatusChanged(4)
            adCallback?.onReward()
        }

        override fun onADClick() {
            AdLogger.log(tag, "onADClick")
            adCallback?.onADClick()
        }

        override fun onVideoComplete() {
            AdLogger.log(tag, "onVideoComplete")
            adCallback?.onVideoComplete()
        }

        override fun onADClose() {
            statusListener?.onStatusChanged(1)
            adCallback?.onADClose()
        }

        /**
         * 广告流程出错回调
         */
        override fun onError(adError: AdError) {
            // The formatted text is used only for the log. The callback receives the raw SDK error
            // message.
            val error = String.format(
                Locale.getDefault(),
                "onError, error code: %d, error msg: %s",
                adError.errorCode,
                adError.errorMsg
            )
            AdLogger.log(tag, "onError, adError=$error")
            statusListener?.onStatusChanged(-1)
            adCallback?.onError(adError.errorMsg)
        }
    }

    /** Auto show when ad loaded. */
    fun showIfLoaded() {
        rewardVideo?.showAD()
    }

    override fun show() {
        rewardVideo?.showAD()
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }
}
