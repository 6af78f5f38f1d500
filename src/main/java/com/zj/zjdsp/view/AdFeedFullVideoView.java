/*
 * Feed ad cell that shows a cover image, a video player, an info bar and a play button, and
 * forwards playback and click events to an InternalListener. loadSubViews must run before
 * loadData, because loadData writes into the child views that loadSubViews looks up. Playback
 * starts from position 0 as soon as the media view reports it is prepared. Tapping the cell
 * reveals the play button, which hides itself again after two seconds while the video plays;
 * tapping the button calls pauseStart. When attached, the view finds and caches the nearest
 * ancestor that is a ScrollingView.
 */
package com.zj.zjdsp.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ScrollingView;

import com.zj.zjdsp.R;
import com.zj.zjdsp.ad.assist.ZjDspAdError;
import com.zj.zjdsp.adCore.assist.ZjDspAdErrorTypes;
import com.zj.zjdsp.adCore.model.ZjDspAdItemData;
import com.zj.zjdsp.widget.AdRelativeLayout;
import com.zj.zjdsp.widget.CircleImageButton;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class AdFeedFullVideoView extends AdRelativeLayout implements AdMediaView.AdMediaViewListener, View.OnClickListener {
    /**
     * Held weakly so this view does not keep the activity reachable; getActivity returns null once
     * the activity is collected.
     */
    public WeakReference<Activity> reference;
    public WeakReference<ScrollingView> parentScrollingViewReference;
    /**
     * Set once the parent walk ends at a ScrollingView or an Activity, after which no new walk
     * runs. If the cached ScrollingView is later collected, getParentScrollingView returns null. A
     * walk that runs off the top of the hierarchy leaves the flag false, so a later call tries
     * again.
     */
    public boolean hasRecursiveEnd;

    public com.zj.zjdsp.view.NetImageView imageView;
    public AdMediaView adMediaView;
    public AdInfoView infoView;
    public CircleImageButton playButton;

    public InternalListener internalListener;
    /**
     * Holds the most recent auto-hide timer for the play button, so a tap on the button can cancel
     * it.
     */
    public Timer timer;
    public ZjDspAdItemData adItemData;

    public AdFeedFullVideoView(Context context) {
        super(context);
    }

    public AdFeedFullVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdFeedFullVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Activity getActivity() {
        return reference != null ? reference.get() : null;
    }

    /**
     * Returns the cached ancestor while it is still alive. Otherwise, if no walk has ended yet, it
     * climbs the parent chain and caches the result weakly.
     */
    public ScrollingView getParentScrollingView() {
        if (parentScrollingViewReference != null && parentScrollingViewReference.get() != null) {
            return parentScrollingViewReference.get();
        }
        if (!hasRecursiveEnd) {
            ScrollingView scrollingView = getParentScrollingView(getParent());
            if (scrollingView != null) {
                parentScrollingViewReference = new WeakReference<>(scrollingView);
                return scrollingView;
            }
        }
        return null;
    }

    /**
     * Recurses up through getParent. A null parent returns null without setting hasRecursiveEnd.
     */
    private ScrollingView getParentScrollingView(ViewParent parent) {
        if (parent != null) {
            if (parent instanceof ScrollingView) {
                hasRecursiveEnd = true;
                return (ScrollingView) parent;
            } else if (parent instanceof Activity) {
                hasRecursiveEnd = true;
                return null;
            } else {
                return getParentScrollingView(parent.getParent());
            }
        } else {
            return null;
        }
    }

    /**
     * Needs loadSubViews to have run, and needs adItemData.video to be non-null because its url is
     * read directly. The data is kept for the info bar and for later logging.
     */
    public void loadData(Activity activity, ZjDspAdItemData adItemData) {
        reference = new WeakReference<>(activity);
        this.adItemData = adItemData;
        adMediaView.setVideoUrl(adItemData.video.url);
        imageView.setImageURL(adItemData.image);
        infoView.setLogoUrl(adItemData.logo);
        infoView.setTitle(adItemData.title);
        infoView.setDesc(adItemData.desc);
    }

    /**
     * Registers this view as the click listener for itself, the play button, the info bar and the
     * info bar's state button. onClick tells them apart by identity or by id.
     */
    public void loadSubViews() {
        imageView = findViewById(R.id.zj_image_ad);
        setOnClickListener(this);
        adMediaView = findViewById(R.id.zj_mediaView_video);
        adMediaView.listener = this;
        playButton = findViewById(R.id.zj_button_play);
        playButton.setOnClickListener(this);
        infoView = findViewById(R.id.zj_infoView_ad);
        infoView.setOnClickListener(this);
        infoView.getStateButton().setOnClickListener(this);
    }

    /**
     * Starts playback from the beginning as soon as the video is prepared, so the ad plays without
     * waiting for a tap.
     */
    @Override
    public void onPrepared(int duration) {
        adMediaView.startVideo(0);
    }

    @Override
    public void onPlayStateChanged(String state) {

    }

    @Override
    public void onPlayCompletion() {
        if (internalListener != null) {
            internalListener.onPlayCompletion();
        }
    }

    /**
     * Forwards adMediaView.getPlayDuration() rather than the playSecond value it receives.
     */
    @Override
    public void onPlayTimeChanged(int playSecond) {
        if (internalListener != null) {
            internalListener.onPlayTimeChanged(adMediaView.getPlayDuration());
        }
    }

    /**
     * Every player error is reported as Error_SDK_VIDEO; the code and message are not forwarded.
     */
    @Override
    public void onPlayError(int code, String error) {
        if (internalListener != null) {
            internalListener.onAdError(ZjDspAdErrorTypes.Error_SDK_VIDEO);
        }
    }

    @Override
    public void onMuteStateChanged(boolean isMute) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parent chain exists only once the view is attached, so the scrolling ancestor is
        // looked up here.
        getParentScrollingView();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Log.i("@_onLayout", changed + "> left:" + l + ",top:" + t + "-->right:" + r + ",bottom:" + b + "~:" + adItemData.title);
        getParent();
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        Log.i("@_onOverScrolled", "X:" + scrollX + ",Y:" + scrollY + "-->clampedX:" + clampedX + ",clampedY:" + clampedY + "~:" + adItemData.title);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        Log.i("@_onScrollChanged", "X:" + l + ",Y:" + t + "-->X:" + oldl + ",Y:" + oldt + "~:" + adItemData.title);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        //hasWindowFocus == true 可以理解成已经显示在当前窗口了
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onWindowVisibilityChanged(int visibility) {

        super.onWindowVisibilityChanged(visibility);
        Log.i("@_onWindowVisibilityChanged", visibility + "-" + adItemData.title);
    }

    public void setInternalListener(InternalListener tl) {
        internalListener = tl;
    }

    public void setState(String action) {
        infoView.setState(action);
    }

    @Override
    public void onClick(View v) {
        if (v == this) {
            // Acts only while the button is hidden. It shows the pause icon if the video is
            // playing and the play icon otherwise.
            if (playButton.getVisibility() == INVISIBLE) {
                if (adMediaView.isPlaying()) {
                    playButton.setImageResource(R.drawable.zj_new_pause_video);
                } else {
                    playButton.setImageResource(R.drawable.zj_new_play_video);
                }
                playButton.setVisibility(VISIBLE);
                // Auto-hides after 2000 ms only while playing; when paused, the button stays
                // visible. Each reveal creates a new Timer, and the field keeps the newest one.
                if (adMediaView.isPlaying()) {
                    timer = new Timer();
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            // Timer runs off the UI thread; hand the view update back to it
                            playButton.post(new Runnable() {
                                @Override
                                public void run() {
                                    playButton.setVisibility(View.INVISIBLE);
                                }
                            });
                        }
                    };
                    timer.schedule(task, 2000);
                }
            }
        } else {
            int id = v.getId();
            if (id == R.id.zj_button_play) {
                if (timer != null) {
                    // Cancels the pending auto-hide so it cannot hide the button just after the
                    // user's tap.
                    timer.cancel();
                }
                adMediaView.pauseStart();
                // After pauseStart, the button is hidden if the video is playing; otherwise it
                // stays visible with the play icon.
                if (adMediaView.isPlaying()) {
                    playButton.setVisibility(View.INVISIBLE);
                } else {
                    playButton.setImageResource(R.drawable.zj_new_play_video);
                }
            } else if (id == R.id.zj_infoView_ad || id == R.id.zj_button_state) {
                if (internalListener != null) {
                    internalListener.onAdClick();
                }
            }
        }
    }

    /**
     * Callbacks the hosting code receives for playback progress, completion, clicks and errors.
     */
    public interface InternalListener {
        void onPlayCompletion();

        void onPlayTimeChanged(int playSecond);

        void onAdClick();

        void onAdError(ZjDspAdError error);
    }
}
