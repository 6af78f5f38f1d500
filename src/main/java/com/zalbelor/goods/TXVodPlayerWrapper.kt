package com.zalbelor.goods

import android.content.Context
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * Stand-in for the LiteAV on-demand player (a video player is a device, and the LiteAV SDK is not
 * served): it keeps the address, the view it plays into and whether it is playing; no video is
 * decoded.
 */
class TXVodPlayerWrapper(private val context: Context) {
    var url: String? = null
        private set
    var playerView: TXCloudVideoView? = null
        private set
    var isPlaying = false
        private set

    fun play(url: String) {
        this.url = url
        isPlaying = true
    }

    fun setPlayerView(view: TXCloudVideoView?) {
        playerView = view
    }

    fun pause() {
        isPlaying = false
    }

    fun resume() {
        if (url != null) isPlaying = true
    }

    fun stopPlay() {
        isPlaying = false
        url = null
        playerView = null
    }
}
