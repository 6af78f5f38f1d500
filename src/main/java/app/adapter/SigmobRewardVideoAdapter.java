/*
 * Adapts a Sigmob rewarded video ad to the ZJ reward-video event hub. The constructor creates one
 * Sigmob ad for the position and user id and registers this object as its listener. loadAd and
 * both showAD overloads act on that single instance. Sigmob callbacks are translated into hub
 * events, with the reward granted on close only when playback completed.
 */
package app.adapter;

import android.app.Activity;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;
import com.zj.zjsdk.internal.event.AdEventHub;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

public class SigmobRewardVideoAdapter extends AdEventHub implements WindRewardedVideoAdListener {
    private WindRewardedVideoAd rewardVideoAd;

    public SigmobRewardVideoAdapter(Activity activity, String posId, ZjRewardVideoAdListener zjRewardVideoAdListener, boolean z) {
        super(activity, posId, zjRewardVideoAdListener, z);
        // Extra request options carry the user id as a string, alongside the same id passed
        // directly to the request.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("lance", String.valueOf(this.userId));
        if (this.rewardVideoAd == null) {
            this.rewardVideoAd = new WindRewardedVideoAd(getActivity(), new WindRewardAdRequest(posId, this.userId, hashMap));
        }
        this.rewardVideoAd.setWindRewardedVideoAdListener(this);
    }

    /**
     * Shows only when the SDK reports the ad ready. Otherwise it raises error 999001 with a fixed
     * message and does not mark the ad as shown. markShown runs after show has been called.
     */
    private void showRewardVideo() {
        if (this.rewardVideoAd == null || !this.rewardVideoAd.isReady()) {
            super.onZjAdError(new ZjAdError(999001, "暂无可用激励视频广告，请等待缓存加载或者重新刷新"));
            return;
        }
        this.rewardVideoAd.show(getActivity(), null);
        super.markShown();
    }

    @Override
    public void destroy() {
        if (this.rewardVideoAd != null) {
            this.rewardVideoAd.destroy();
        }
    }

    @Override
    public long getExpireTimestamp() {
        // Always reports a zero expiry timestamp, whatever the load state.
        return 0L;
    }

    @Override
    public boolean hasShown() {
        // Returns a constant false and does not consult the markShown state.
        return false;
    }

    @Override
    public void loadAd() {
        loadRewardVideo();
    }

    @Override
    public void onVideoAdClicked(String placementId) {
        super.onZjAdClick();
    }

    /**
     * The reward event fires before the close event, and only when Sigmob reports the play as
     * complete. A skipped video closes without a reward.
     */
    @Override
    public void onVideoAdClosed(WindRewardInfo windRewardInfo, String placementId) {
        if (windRewardInfo.isComplete()) {
            onZjAdReward(this.posId);
        }
        super.onZjAdClose();
    }

    @Override
    public void onVideoAdLoadError(WindAdError windAdError, String placementId) {
        super.onZjAdError(new ZjAdError(windAdError.getErrorCode(), windAdError.getMessage()));
    }

    @Override
    public void onVideoAdLoadSuccess(String placementId) {
        super.onZjAdVideoCached();
    }

    @Override
    public void onVideoAdPlayEnd(String placementId) {
        onZjAdVideoComplete();
    }

    @Override
    public void onVideoAdPlayError(WindAdError windAdError, String placementId) {
        onZjAdError(new ZjAdError(windAdError.getErrorCode(), windAdError.getMessage()));
    }

    @Override
    public void onVideoAdPlayStart(String placementId) {
        onZjAdShow();
    }

    @Override
    public void onVideoAdPreLoadFail(String placementId) {
        // Pre-load failure has no Sigmob error object, so code 1001 is used with the placement id
        // as the message.
        super.onZjAdError(new ZjAdError(1001, "" + placementId));
    }

    @Override
    public void onVideoAdPreLoadSuccess(String placementId) {
        // Reports the adapter's own posId instead of the placement id passed in by Sigmob.
        super.onZjAdLoaded(this.posId);
    }

    @Override
    public void showAD() {
        showRewardVideo();
    }

    /**
     * Ignores the passed activity; the show path always uses getActivity().
     */
    @Override
    public void showAD(Activity activity) {
        showRewardVideo();
    }

    public void loadRewardVideo() {
        // Loads on the instance created in the constructor.
        this.rewardVideoAd.loadAd();
    }
}
