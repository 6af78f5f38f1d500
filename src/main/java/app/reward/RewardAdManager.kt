/*
 * Starts a rewarded ad by picking a random entry from the default look data and asking AdConfig
 * for the matching ad info. It then drives the given AppAdManager through mode switch, look type,
 * callback and load, in that order.
 */
package app.reward

import android.app.Activity
import android.content.Context
import android.util.Log
import com.lanvinix.adlone.RandomLookPicker
import adlistener.AdCallback
import app.ads.init.AdConfig

class RewardAdManager {
    //广告Id
     private fun getRewardAdIds(context: Context) : Array<String>{
        val ids = AdConfig.getRewardAdInfo (
            RandomLookPicker.pickRandom(RandomLookPicker.getDefaultData())
        )
        return ids

    }

    //加载广告
    fun loadRewardAd(
        context: Activity,
        appAd: AppAdManager,
        loadResult: AdCallback
    ) {

        // Read by position: index 0 becomes the look type and index 1 the ad id, so fewer than two
        // entries throws here.
        val ids = getRewardAdIds(context)
        showRewardAd(
            context,
            appAd,
            ids[0],
            ids[1],
            loadResult
        )

    }


    fun showRewardAd(
        context: Activity,
        appAd: AppAdManager,
        lookType: String,
        adId: String,
        loadResult: AdCallback
    ) {
        Log.v("showReward","lookType==="+lookType + "====adid==="+adId)
        Log.v("showReward","lookType==="+lookType + "====adid==="+adId)
        appAd.switchToAdMode()
        appAd.load(lookType)
        // The callback is set before loadAd, so loadResult is already in place when the load
        // starts.
        appAd.setCallback(loadResult)
        appAd.loadAd(
            context,
            adId
        )
    }

}
