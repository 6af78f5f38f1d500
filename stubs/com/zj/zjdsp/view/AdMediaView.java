// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.view;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

/** Plays an ad's video and reports its progress. */
public class AdMediaView extends FrameLayout {
    private static final long TICK_MS = 1000;

    public interface AdMediaViewListener {
        void onPrepared(int duration);

        void onPlayStateChanged(String state);

        void onPlayCompletion();

        void onPlayTimeChanged(int playSecond);

        void onPlayError(int code, String error);

        void onMuteStateChanged(boolean isMute);
    }

    public AdMediaViewListener listener;
    private final VideoView videoView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (videoView.isPlaying()) {
                if (listener != null) {
                    listener.onPlayTimeChanged(videoView.getCurrentPosition() / 1000);
                }
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public AdMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(mp -> {
            if (listener != null) {
                listener.onPrepared(mp.getDuration());
            }
        });
        videoView.setOnCompletionListener(mp -> {
            handler.removeCallbacks(tick);
            if (listener != null) {
                listener.onPlayCompletion();
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onPlayError(what, "video error " + extra);
            }
            return true;
        });
    }

    public void setVideoUrl(String url) {
        videoView.setVideoURI(Uri.parse(url));
    }

    public void startVideo(int positionMs) {
        videoView.seekTo(positionMs);
        videoView.start();
        stateChanged();
    }

    /** Pauses a playing video, resumes a paused one. */
    public void pauseStart() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
        stateChanged();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    /** Seconds played so far. */
    public int getPlayDuration() {
        return videoView.getCurrentPosition() / 1000;
    }

    private void stateChanged() {
        handler.removeCallbacks(tick);
        if (videoView.isPlaying()) {
            handler.postDelayed(tick, TICK_MS);
        }
        if (listener != null) {
            listener.onPlayStateChanged(videoView.isPlaying() ? "playing" : "paused");
        }
    }
}
