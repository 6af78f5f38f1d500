/*
 * Abstract base for a native movie ad that relays SDK callbacks to the app's listener and writes
 * events to an AdLog pushed through AdBase. setPlatAndId tags the log with the serving platform
 * and logs a start event; results then arrive through onZjAdLoad or onZjAdError. The isAdLoading
 * flag decides where an error goes: while it is true, the error may put a limit on the placement
 * in ZjSdkConfig and is reported only to adapterListener; otherwise it goes to the app listener.
 * onZjAdLoad clears the flag.
 */
package ads2;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.natives.ZjNativeMovieAdListener;
import com.zj.zjsdk.base.AdBase;
import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.internal.event.AdEventHub;
import com.zj.zjsdk.internal.log.AdLog;
import com.zj.zjsdk.internal.log.AdLogImpl;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public abstract class MovieAdBase extends AdBase {
    public MovieAdBase(Activity activity, ViewGroup view, String posID, ZjNativeMovieAdListener listener) {
        activityReference = new WeakReference<>(activity);
        this.posId = posID;
        this.listener = listener;
        // platform has no initializer and is not yet assigned, so the log starts with a null
        // platform until setPlatAndId replaces it.
        this.adLog = new AdLogImpl(platform, posId);
        adLog.adType = "Native";
        viewGroup = view;
    }

    public boolean confirm_dialog = false;
    public AdLog adLog;
    public ZjNativeMovieAdListener listener;
    public ViewGroup viewGroup;
    /**
     * Weak, so holding this ad does not keep the Activity alive; getActivity can then return null.
     */
    public WeakReference<Activity> activityReference;
    public String posId;
    public AdEventHub.AdEventListener adapterListener;
    /**
     * When true, onZjAdError treats errors as load failures for adapterListener; onZjAdLoad resets
     * it to false.
     */
    public boolean isAdLoading;
    public String zj_pm;
    public String platform;

    //出现这些错误码时限制该广告位
    public static HashSet<Integer> _pauseCodeList;
    /**
     * Built on first use and then shared by all instances through the static field.
     */
    private HashSet<Integer> getPauseCodeList(){
        if(_pauseCodeList == null){
            _pauseCodeList = new HashSet<>();
            _pauseCodeList.add(5013);
            _pauseCodeList.add(5004);
            _pauseCodeList.add(5005);
            _pauseCodeList.add(5009);

            _pauseCodeList.add(5021);
            _pauseCodeList.add(40020);
        }
        return _pauseCodeList;
    }

    public Activity getActivity() {
        if (activityReference != null) {
            return activityReference.get();
        }
        return null;
    }

    /**
     * 设置跳过时间
     */
    public void setSkipTime(int s) {

    }

    public void loadAd() {
    }

    public void destroy() {
    }

    public void resume() {

    }

    /**
     * 设置视频自动播放时是否静音
     */
    public void setAutoPlayMuted(boolean muted){
        
    }

    public void onZjAdError(ZjAdError adError) {
        if (isAdLoading) {
            // Listed codes limit the placement with a sub-code of 0; for example, code 5004
            // becomes addAdIdLimit(posId, 5004, 0).
            if(getPauseCodeList().contains(adError.getErrorCode())){
                ZjSdkConfig.instance().addAdIdLimit(posId, adError.getErrorCode(), 0);
            }
            // Code 6000 is refined by its message: the first of the four sub-codes found, checked
            // in the order written, becomes the limit's sub-code, and a message with none of them
            // adds no limit. A null message would throw on contains.
            if (adError.getErrorCode() == 6000) {
                String s = adError.getErrorMsg();
                if(s.contains("100133")){
                    ZjSdkConfig.instance().addAdIdLimit(posId, 6000, 100133);
                }else if(s.contains("100135")){
                    ZjSdkConfig.instance().addAdIdLimit(posId, 6000, 100135);
                }else if(s.contains("100126")){
                    ZjSdkConfig.instance().addAdIdLimit(posId, 6000, 100126);
                }else if (s.contains("106001")) {
                    ZjSdkConfig.instance().addAdIdLimit(posId, 6000, 106001);
                }
            }
            // Logged as code, a colon, then the message, the same in both branches.
            adLog.setEvent("Event_Error", adError.getErrorCode() + ":" + adError.getErrorMsg());
            super.onZjPushLog(getActivity(), adLog);
            // During a load the app listener is not told; only adapterListener hears of the
            // failure, with the platform tag set by setPlatAndId.
            if (adapterListener != null) {
                adapterListener.onAdLoadFail(posId, zj_pm, adError);
            }
        } else {
            // Outside a load no placement limit is added; the app listener is told first, then the
            // error is logged.
            if (listener != null) {
                listener.onZjAdError(adError);
            }
            adLog.setEvent("Event_Error", adError.getErrorCode() + ":" + adError.getErrorMsg());
            super.onZjPushLog(getActivity(), adLog);
        }


    }

    public void onZjAdLoad() {
        // Cleared before notifying so that later errors reach the app listener instead of being
        // treated as load failures.
        isAdLoading = false;
        if (listener != null) {
            listener.onZjAdLoad();
        }
    }


    /**
     * Shown and clicked events are forwarded and then logged; skip and completion are only
     * forwarded.
     */
    public void onZjAdShown() {
        if (listener != null) {
            listener.onZjAdShown();
        }

        adLog.setEvent("Event_Show", "onZjAdShow");
        super.onZjPushLog(getActivity(), adLog);
    }

    public void onZjAdClicked() {
        if (listener != null) {
            listener.onZjAdClicked();
        }

        adLog.setEvent("Event_Click", "onZjAdClick");
        super.onZjPushLog(getActivity(), adLog);
    }

    public void onZjVideoSkip() {
        if (listener != null) {
            listener.onZjVideoSkip();
        }
    }

    public void onZjVideoCompleted() {
        if (listener != null) {
            listener.onZjVideoCompleted();
        }
    }

    /**
     * Sets the platform tag used in failure reports and in the log. The posId argument shadows the
     * field and only replaces the log's ad id. A start event is pushed, so call this before
     * loading for later events to carry the tag.
     */
    public void setPlatAndId(String tkPlatForm, String posId) {
        this.zj_pm = tkPlatForm;
        adLog.platform = tkPlatForm;
        adLog.adId = posId;
        adLog.setEvent("Event_Start", "onZjAdStart");
        super.onZjPushLog(getActivity(), adLog);
    }


}
