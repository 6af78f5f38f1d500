// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served on Maven Central: no
// network; ads are blank views that run the caller's own callbacks (loaded, shown, closed; for videos
// completed and rewarded). Called members only.
package com.miui.zeus.mimo.sdk.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

/** Plays a reward video; reports its state, progress and sound to a media controller. */
public class RewardVideoView extends FrameLayout {
    private static final long PROGRESS_MS = 1000;

    public interface OnVideoAdListener {
        void onVideoPrepared();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoEnd();

        void onVideoProgress(int position, int duration);

        void onMuteChanged(boolean muted);

        void onVideoBufferingStart();

        void onVideoBufferingEnd();

        void onVideoError();

        void onVolumeUnavailable();
    }

    public boolean muted;
    private final VideoView videoView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private OnVideoAdListener listener;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (listener != null && videoView.isPlaying()) {
                listener.onVideoProgress(videoView.getCurrentPosition(), videoView.getDuration());
                handler.postDelayed(this, PROGRESS_MS);
            }
        }
    };

    public RewardVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(mp -> {
            player = mp;
            applyVolume();
            if (listener != null) {
                listener.onVideoPrepared();
            }
            videoView.start();
            if (listener != null) {
                listener.onVideoStart();
            }
            handler.post(progress);
        });
        videoView.setOnInfoListener((mp, what, extra) -> {
            if (listener != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                listener.onVideoBufferingStart();
            } else if (listener != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                listener.onVideoBufferingEnd();
            }
            return false;
        });
        videoView.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progress);
            if (listener != null) {
                listener.onVideoEnd();
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onVideoError();
            }
            return true;
        });
    }

    public void setOnVideoAdListener(OnVideoAdListener listener) {
        this.listener = listener;
    }

    public void setMute(boolean mute) {
        muted = mute;
        applyVolume();
        if (listener != null) {
            listener.onMuteChanged(mute);
        }
    }

    private void applyVolume() {
        if (player != null) {
            float volume = muted ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }
}
