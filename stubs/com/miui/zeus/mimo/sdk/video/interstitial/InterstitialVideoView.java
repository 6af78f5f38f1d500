// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk.video.interstitial;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

/** Plays an interstitial's video, with a close button; reports play state, clicks and the close. */
public class InterstitialVideoView extends FrameLayout {

    public interface MediaController {
        void onCloseClick();

        void onAdClick();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoEnd();
    }

    private final VideoView videoView;
    private MediaController controller;
    private boolean started;

    public InterstitialVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> {
            if (controller != null) {
                controller.onCloseClick();
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
        videoView.setOnClickListener(v -> {
            if (controller != null) {
                controller.onAdClick();
            }
        });
        videoView.setOnPreparedListener(mp -> {
            videoView.start();
            started = true;
            if (controller != null) {
                controller.onVideoStart();
            }
        });
        videoView.setOnCompletionListener(mp -> {
            if (controller != null) {
                controller.onVideoEnd();
            }
        });
    }

    public void setAdInfo(BaseAdInfo adInfo) {
        String path = adInfo.getVideoLocalPath();
        videoView.setVideoURI(Uri.parse(path != null ? path : adInfo.getVideoUrl()));
    }

    public void setInterstitialMediaController(MediaController controller) {
        this.controller = controller;
    }

    public void resumePlay() {
        if (started && !videoView.isPlaying()) {
            videoView.start();
            if (controller != null) {
                controller.onVideoResume();
            }
        }
    }

    public void pausePlay() {
        if (videoView.isPlaying()) {
            videoView.pause();
            if (controller != null) {
                controller.onVideoPause();
            }
        }
    }

    public void release() {
        videoView.stopPlayback();
        controller = null;
    }
}
