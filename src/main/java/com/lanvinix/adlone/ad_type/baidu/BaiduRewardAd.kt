/*
 * Wraps the Baidu reward video ad. loadAd creates the SDK ad with a listener, sets the user id and
 * extra info, and starts loading. The listener forwards each SDK event to adCallback and reports
 * status codes to statusListener: -1 on failure, 2 when the video has downloaded, 3 when shown,
 * and 1 on close. Showing happens on its own once the download succeeds, through showIfReady. For
 * that reason show() is left empty.
 */
package com.lanvinix.adlone.ad_type.baidu

import android.content.Context
import com.baidu.mobads.sdk.api.RewardVideoAd
import adbase.BaseRewardAd
import logging.AdLogger

class BaiduRewardAd : BaseRewardAd() {
    /**
     * Stays null until loadAd runs; each later loadAd call replaces it.
     */
    private var rewardVideoAd: RewardVideoAd? = null

    override fun loadAd(context: Context, adId: String, userId: String, extraInfo: String) {
        // The listener captures this instance, so showIfReady and the callbacks act on the ad
        // stored in this field.
        rewardVideoAd = RewardVideoAd(context, adId, object : RewardVideoAd.RewardVideoAdListener {
            override fun onAdClick() {
                AdLogger.d(tag, "onAdClick")
                adCallback?.onADClick()
            }

            override fun onAdClose(p0: Float) {
                AdLogger.d(tag, "onAdClose" + p0)
                statusListener?.onStatusChanged(1)
                adCallback?.onADClose()
            }

            override fun onAdFailed(p0: String) {
                statusListener?.onStatusChanged(-1)
                AdLogger.d(tag, "onAdFailed" + p0)
                adCallback?.onError(p0)
            }

            override fun onAdLoaded() {
                AdLogger.d(tag, "onAdLoaded")
                adCallback?.onADLoad()
            }

            override fun onAdShow() {
                AdLogger.d(tag, "onAdShow")
                statusListener?.onStatusChanged(3)
                adCallback?.onADShow()
            }

            override fun onAdSkip(p0: Float) {
                AdLogger.d(tag, "onAdSkip" + p0)
                adCallback?.onSkip()
            }

            override fun onRewardVerify(p0: Boolean) {
                AdLogger.d(tag, "onRewardVerify" + p0)
                adCallback?.onReward()
            }

            override fun onVideoDownloadFailed() {
                AdLogger.d(tag, "onVideoDownloadFailed")
                // A download failure reaches the callback as an error with an empty message.
                statusListener?.onStatusChanged(-1)
                adCallback?.onError("")
            }

            override fun onVideoDownloadSuccess() {
                AdLogger.d(tag, "onVideoDownloadSuccess")
                statusListener?.onStatusChanged(2)
                // Showing starts here rather than in show(), as soon as the media is available.
                showIfReady()
            }

            override fun playCompletion() {
                AdLogger.d(tag, "playCompletion")
                adCallback?.onVideoComplete()
            }

        }, false)
        // User id and extra info are set before load() so that they apply to this load.
        rewardVideoAd?.setUserId(userId)
        rewardVideoAd?.setExtraInfo(extraInfo)
        //加载广告
        rewardVideoAd?.load()

    }

    fun getRewardVideoAd(): RewardVideoAd? {
        return rewardVideoAd
    }

    /**
     * Replacing the instance changes which ad showIfReady checks and shows.
     */
    fun setRewardVideoAd(rewardVideoAd: RewardVideoAd?) {
        this.rewardVideoAd = rewardVideoAd
    }

    override fun show() {
    }

    /** Auto show when ad loaded. */
    fun showIfReady() {
        // Does nothing before loadAd or while the SDK reports the ad as not ready. In those cases
        // no status is sent.
        if (rewardVideoAd != null) {
            // display the ad if it's ready
            if (rewardVideoAd!!.isReady) {
                rewardVideoAd!!.show()
                // onAdShow also reports 3, so a listener may see this value twice for one showing.
                statusListener?.onStatusChanged(3)
            }
        }
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }
}
