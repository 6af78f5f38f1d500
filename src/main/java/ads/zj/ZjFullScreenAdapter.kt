/*
 * Loads a full-screen video through ZjFullScreenVideoAd and shows it once the video is cached, not
 * when it loads. SDK events map to statusListener codes: 2 on load, 3 on show, 1 on close and -1
 * on error.
 */
package ads.zj

import android.app.Activity
import android.content.Context
import android.view.View
import com.zj.zjsdk.ad.ZjAdError
import com.zj.zjsdk.ad.ZjFullScreenVideoAd
import com.zj.zjsdk.ad.ZjFullScreenVideoAdListener
import adbase.AdAdapter
import logging.AdLogger

class ZjFullScreenAdapter : AdAdapter() {
    var fullScreenAd: ZjFullScreenVideoAd? = null
    override fun load(context: Context, adId: String, vararg container: View) {
        // context must be an Activity. The ad is built, stored in fullScreenAd through also, and
        // only then told to loadAd, so the caching callback can find it.
        ZjFullScreenVideoAd(context as Activity, adId,
            object : ZjFullScreenVideoAdListener {
                // Clicks and video completion are ignored and report no status.
                override fun onZjAdClicked() {}
                override fun onZjAdClosed() {
                    AdLogger.d(tag,"onZjAdTickOver")
                    statusListener?.onStatusChanged(1)
                }

                override fun onZjAdError(error: ZjAdError?) {
                    AdLogger.d(tag,"onZjAdTickOver")
                    statusListener?.onStatusChanged(-1)
                }

                override fun onZjAdLoaded() {
                    AdLogger.d(tag,"onZjAdLoaded")
                    statusListener?.onStatusChanged(2)
                }

                override fun onZjAdShow() {
                    AdLogger.d(tag,"onZjAdShow")
                    statusListener?.onStatusChanged(3)
                }

                override fun onZjAdVideoCached() {
                    // If fullScreenAd were null at this point, the safe call would skip showing
                    // without any report.
                    fullScreenAd?.showAd()
                }

                override fun onZjAdVideoComplete() {}
            }).also {
            fullScreenAd = it
        }.loadAd()

    }

    override fun onResume() {}
    override fun onPause() {}
    override fun onDestroy() {}
}
