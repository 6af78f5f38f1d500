/*
 * Loads a rewarded video through the SDK's RewardVideoAd and shows it as soon as loading succeeds,
 * forwarding SDK events to the statusListener and adCallback inherited from AdAdapter. Control
 * runs from load to the load listener, and on success to showAd with an interaction listener.
 * Failure reports status -1, video start reports 3 and reward reports 4. One RewardVideoAd
 * instance is kept across load calls until onDestroy recycles it.
 */
package ads.mimo

import android.app.Activity
import android.content.Context
import android.view.View
import com.miui.zeus.mimo.sdk.RewardVideoAd
import adbase.AdAdapter
import logging.AdLogger

class RewardAdapter : AdAdapter() {
    /**
     * Created on the first load and reused by later loads; onDestroy recycles it but leaves the
     * reference in place.
     */
    var rewardAd: RewardVideoAd? = null
    override fun load(context: Context, adId: String, vararg container: View) {
        if (rewardAd == null) {
            rewardAd = RewardVideoAd()
        }
        // The container views are ignored; only context and adId reach the SDK.
        rewardAd!!.loadAd(adId, object : RewardVideoAd.RewardVideoLoadListener {
            /**
             * 广告物料请求成功回调
             */
            override fun onAdRequestSuccess() {
                AdLogger.log(tag, "onAdRequestSuccess")
            }

            /**
             * 广告物料加载失败
             */
            override fun onAdLoadFailed(code: Int, s: String) {
                AdLogger.log(tag, "onAdLoadFailed ---i-->" + code + "s--->" + s)
                // A load failure reports -1 to statusListener first, then passes only the SDK
                // message, not the numeric code, to adCallback.onError.
                statusListener?.onStatusChanged(-1)
                adCallback?.onError(s)
            }

            /**
             * 广告物料加载成功
             */
            override fun onAdLoadSuccess() {
                adCallback?.onADLoad()
                // Showing starts right after adCallback.onADLoad, so context must be an Activity
                // or this cast throws ClassCastException.
                rewardAd!!.showAd(context as Activity, object : RewardVideoAd.RewardVideoInteractionListener {
                    /**
                     * 广告播放开始事件
                     */
                    override fun onAdPresent() {
                        AdLogger.log(tag, "onAdPresent")
                        adCallback?.onADShow()
                    }

                    /**
                     * 广告播放开始
                     */
                    override fun onVideoStart() {
                        AdLogger.log(tag, "onVideoStart")
                        // Both onAdPresent and onVideoStart forward onADShow, but only this one
                        // also reports status 3.
                        statusListener?.onStatusChanged(3)
                        adCallback?.onADShow()
                    }

                    /**
                     * 广告暂停播放事件
                     */
                    override fun onVideoPause() {
                        AdLogger.log(tag, "onVideoPause")
                    }

                    /**
                     * 广告播放完成事件
                     */
                    override fun onVideoComplete() {
                        AdLogger.log(tag, "onVideoComplete")
                        adCallback?.onVideoComplete()
                    }

                    /**
                     * 奖励达成事件
                     */
                    override fun onReward() {
                        AdLogger.log(tag, "onReward")
                        // Status 4 is reported before adCallback.onReward is called.
                        statusListener?.onStatusChanged(4)
                        adCallback?.onReward()
                    }

                    /**
                     * 广告点击事件
                     */
                    override fun onAdClick() {
                        AdLogger.log(tag, "onAdClick")
                        adCallback?.onADClick()
                    }

                    /**
                     * 广告关闭事件
                     */
                    override fun onAdDismissed() {
                        AdLogger.log(tag, "onAdDismissed")
                        adCallback?.onADClose()
                    }

                    /**
                     * 广告播放失败事件
                     */
                    override fun onAdFailed(code: String) {
                        AdLogger.log(tag, "onAdFailed")
                        // A playback failure reports -1 like a load failure, but the SDK supplies
                        // only a string code, and that code is passed on as the error text.
                        statusListener?.onStatusChanged(-1)
                        adCallback?.onError(code)
                    }

                    override fun onPicAdEnd() {
                        AdLogger.log(tag, "onPicAdEnd")
                    }
                })
            }
        })
    }

    override fun onResume() {}
    override fun onPause() {}
    /**
     * Does nothing if load was never called, because rewardAd is still null.
     */
    override fun onDestroy() {
        if (rewardAd != null) {
            rewardAd!!.recycle()
        }
    }
}
