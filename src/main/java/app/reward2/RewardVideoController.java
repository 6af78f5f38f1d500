/*
 * Adds a countdown label and a volume toggle on top of a reward video and keeps them in step with
 * the player. bindView must run first: it inflates the overlay into the given container, then
 * registers this object as the volume button's click listener and as the video view's ad listener.
 * After that, progress callbacks refresh the remaining-seconds text. Mute changes from either the
 * button or the player go through setMuted, which updates both the player and the button's
 * selected state.
 */
package app.reward2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.video.RewardVideoView;

import util.ResourceIdLookup;

public class RewardVideoController implements View.OnClickListener,
        RewardVideoView.OnVideoAdListener {
    private ImageView volumeButton;
    private TextView countDownText;
    private Context context;
    private RewardVideoView videoView;
    private View rootView;

    public RewardVideoController(Context context, RewardVideoView videoView) {
        this.context = context;
        this.videoView = videoView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ResourceIdLookup.getId("mimo_reward_iv_volume_button")) {
            setMuted(!this.videoView.muted);
        }
    }


    @Override
    public void onVideoPrepared() {
    }

    @Override
    public void onVideoProgress(int position, int duration) {
        // Remaining time is clamped at zero, divided by 1000 and rounded; for example, duration
        // 15000 and position 3400 give 11.6, shown as 12.
        this.countDownText.setText(Math.round((double) Math.round(Math.max(duration - position, 0) / 1000.0)) + "秒");
    }

    @Override
    public void onMuteChanged(boolean muted) {
        setMuted(muted);
    }

    @Override
    public void onVideoBufferingStart() {
    }

    public void bindView(ViewGroup viewGroup) {
        // Inflation and listener registration happen only once, so later calls with another
        // container change nothing.
        if (this.rootView == null) {
            // inflating with a parent attaches the layout and returns the parent itself
            this.rootView = LayoutInflater.from(this.context).inflate(ResourceIdLookup.getLayoutId("mimo_reward_view_media_controller"), viewGroup);
            this.countDownText = (TextView) this.rootView.findViewById(ResourceIdLookup.getId("mimo_reward_tv_count_down"));
            this.volumeButton = (ImageView) this.rootView.findViewById(ResourceIdLookup.getId("mimo_reward_iv_volume_button"));
            this.volumeButton.setOnClickListener(this);
            // Until this registration, no progress or mute callbacks reach this controller, so the
            // countdown stays empty.
            this.videoView.setOnVideoAdListener(this);
        }
    }


    @Override
    public void onVideoBufferingEnd() {
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onVolumeUnavailable() {
        // This callback can come before bindView has created the button, hence the null check.
        if (this.volumeButton != null) {
            this.volumeButton.setVisibility(View.GONE);
        }
    }

    /**
     * This relies on bindView having assigned volumeButton. The button is selected while sound is
     * on, so selected means unmuted.
     */
    public void setMuted(boolean muted) {
        this.videoView.setMute(muted);
        this.volumeButton.setSelected(!muted);
    }



    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoResume() {
    }

    @Override
    public void onVideoEnd() {
    }
}
