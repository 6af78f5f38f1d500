/*
 * Static helpers that turn user settings into video options for the ad SDK's interstitial and
 * native express ads. minVideoDuration and maxVideoDuration are shared mutable bounds. They are
 * read by buildVideoOption2 and by the full-screen video adapter.
 */
package com.zj.zjsdk.adapter.gdt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.express2.VideoOption2;

public class AdUtils {

    public static int minVideoDuration = 10;
    public static int maxVideoDuration = 30;

    /**
     * Maps userSet to a play policy value. 1 gives 1 and 2 gives 2. 0 checks Wi-Fi and gives 1
     * when connected, 2 otherwise. Any other value leaves 0. For example, userSet 0 on mobile data
     * returns 2.
     */
    public static int getNetworkType(int userSet, Context context) {
        int videoPlayPolicy = 0;
        if (userSet == 1) {
            videoPlayPolicy = 1;
        } else if (userSet == 0) { // userSet==0
            NetworkInfo info = ((ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // getNetworkInfo can return null when there is no Wi-Fi network info, so null counts
            // as not connected.
            videoPlayPolicy = (info != null && info.isConnected()) ? 1
                    : 2;
        } else if (userSet == 2) {
            videoPlayPolicy = 2;
        }
        return videoPlayPolicy;
    }

    public static VideoOption buildVideoOption(boolean autoPlay) {
        // Muted auto-play is the inverse of autoPlay, so autoPlay false yields muted playback.
        return new VideoOption.Builder()
                .setAutoPlayMuted(!autoPlay)
                .setAutoPlayPolicy(1)
                .setDetailPageMuted(false)//声音开启时 详情页是否静音
                .build();
    }

    public static VideoOption2 buildVideoOption2(boolean autoPlay) {
        return new VideoOption2.Builder()
                .setAutoPlayMuted(!autoPlay)
                .setAutoPlayPolicy(VideoOption2.AutoPlayPolicy.ALWAYS)
                .setDetailPageMuted(false)//声音开启时 详情页是否静音
                .setMinVideoDuration(minVideoDuration)
                .setMaxVideoDuration(maxVideoDuration)
                .setAutoPlayPolicy(VideoOption2.AutoPlayPolicy.ALWAYS)
                .build();
    }

}
