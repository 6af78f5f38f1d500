/*
 * Loads and displays a splash ad in a single SDK call inside the first container view, turning SDK
 * callbacks into status codes on the inherited statusListener. Unlike the reward adapter, it never
 * calls adCallback. Load and render failures report -1, load and show both report 2, and dismissal
 * reports 1.
 */
package ads.mimo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.miui.zeus.mimo.sdk.SplashAd
import adbase.AdAdapter
import logging.AdLogger

class SplashAdapter : AdAdapter() {
    /**
     * Created on the first load and kept for later loads until onDestroy destroys it.
     */
    private var splashAd: SplashAd? = null

    override fun load(context: Context, adId: String, vararg container: View) {
        if (splashAd == null) {
            splashAd = SplashAd()
        }


        // container must hold at least one View, and the first must be a ViewGroup; otherwise the
        // index throws ArrayIndexOutOfBoundsException or the cast throws ClassCastException.
        splashAd!!.loadAndShow(container[0] as ViewGroup, adId, object : SplashAd.SplashAdListener {
            override fun onAdDismissed() {
                AdLogger.d(tag, "onAdDismissed")
                statusListener?.onStatusChanged(1)
            }

            /**
             * 加载失败
             */
            override fun onAdLoadFailed(errorCode: Int, errorMessage: String) {
                AdLogger.d(tag, "onAdLoadFailed" + errorCode + "==S==" + errorMessage)
                statusListener?.onStatusChanged(-1)
            }

            /**
             * 加载成功回调
             */
            override fun onAdLoaded() {
                AdLogger.d(this@SplashAdapter.tag, "onAdLoaded")
                statusListener?.onStatusChanged(2)
            }

            /**
             * 广告渲染失败
             */
            override fun onAdRenderFailed() {
                AdLogger.d(tag, "onAdRenderFailed")
                statusListener?.onStatusChanged(-1)
            }

            /**
             * 广告展示回调
             */
            override fun onAdShow() {
                AdLogger.d(tag, "onAdShow")
                statusListener?.onStatusChanged(2)
            }

            /**
             * 广告点击回调
             */
            override fun onAdClick() {
                // Clicks are only logged and report no status.
                AdLogger.d(tag, "onAdClick")
            }


        })

    }

    override fun onResume() {

    }

    override fun onPause() {
    }

    override fun onDestroy() {
        if (splashAd != null) {
            splashAd!!.destroy()
        }
    }

}
