/*
 * Loads a rewarded video through ZjRewardVideoAd with a user ID and an extra string, then shows it
 * when the video is cached. SDK events map onto the status listener inherited from BaseRewardAd: 2
 * on load, 3 on show, 1 on close, and -1 on load or show errors. Click, exposure, reward, trade-ID
 * and completion events are only logged. The listener reads reward, which is assigned after the
 * listener is built but before loadAd, so it is set by the time caching fires.
 */
package ads.zj

import android.app.Activity
import android.content.Context
import com.zj.zjsdk.ad.ZjAdError
import com.zj.zjsdk.ad.ZjRewardVideoAd
import com.zj.zjsdk.ad.ZjRewardVideoAdListener
import adbase.BaseRewardAd
import logging.AdLogger

class ZjRewardAdapter : BaseRewardAd() {
    /**
     * Reading this before loadAd has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var reward: ZjRewardVideoAd
    override fun loadAd(context: Context?, adId: String?, userId: String, extraInfo: String) {
        // context must be a non-null Activity; a null or other Context makes this cast throw.
        val activity = context as Activity
        val zjRewardVideoAdListener: ZjRewardVideoAdListener = object : ZjRewardVideoAdListener
        {
            override fun onZjAdClick() {
                AdLogger.d(tag, "onZjAdClick")
            }

            override fun onZjAdClose() {
                AdLogger.d(tag, "onZjAdClose")
                statusListener.onStatusChanged(1)
            }

            override fun onZjAdError(error: ZjAdError?) {
                AdLogger.d(tag, "onZjAdError $error")
                statusListener.onStatusChanged(-1)
            }

            override fun onZjAdExpose() {
                AdLogger.d(tag, "onZjAdExpose")
            }

            override fun onZjAdLoaded(tradeId: String?) {
                AdLogger.d(tag, "onZjAdLoaded==$tradeId")
                statusListener?.onStatusChanged(2)
            }

            // The reward event carries a code, but only the log records it and no status is
            // reported.
            override fun onZjAdReward(code: String?) {
                AdLogger.d(tag, "onZjAdReward===$code")
            }

            override fun onZjAdShow() {
                AdLogger.d(tag, "onZjAdShow")
                statusListener.onStatusChanged(3)
            }

            override fun onZjAdShowError(error: ZjAdError?) {
                AdLogger.d(tag, "onZjAdShowError===$error")
                statusListener.onStatusChanged(-1)
            }

            override fun onZjAdTradeId(data: String?, msg: String?, finish: Boolean) {
                AdLogger.d(tag, "onZjAdTradeId===$data")
            }

            override fun onZjAdVideoCached() {
                AdLogger.d(tag, "onZjAdVideoCached")
                reward.showAD()
            }

            override fun onZjAdVideoComplete() {
                AdLogger.d(tag, "onZjAdVideoComplete")
            }
        }
        reward = ZjRewardVideoAd(activity, adId, zjRewardVideoAdListener)

        //设置用户唯一ID
        reward.setUserId(userId)
        //设置拓展参数
        reward.setExtra(extraInfo)
        // Called after setUserId and setExtra, so both values are already set on the ad when
        // loading starts.
        reward.loadAd()
    }

    override fun onResume() {}
    override fun onPause() {}
    override fun onDestroy() {}
}
