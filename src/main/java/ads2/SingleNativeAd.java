/*
 * Abstract base for a native ad request that yields one ad data object, relaying SDK results to a
 * ZjNativeAdListener and pushing events as an AdLog through AdBase. setPlatAndId sets the platform
 * tag and logs a start; a result then comes to onZjNativeAdLoaded or onZjAdError. While
 * isAdLoading is true, an error counts as a load failure: the placement may be limited in
 * ZjSdkConfig and only adapterListener hears of it. Otherwise the app listener does.
 */
package ads2;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.natives.ZjNativeAdData;
import com.zj.zjsdk.ad.natives.ZjNativeAdListener;
import com.zj.zjsdk.base.AdBase;
import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.internal.event.AdEventHub;
import com.zj.zjsdk.internal.log.AdLog;
import com.zj.zjsdk.internal.log.AdLogImpl;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public abstract class SingleNativeAd extends AdBase {
    public SingleNativeAd(Activity activity, String posID, ZjNativeAdListener listener) {
        activityReference = new WeakReference<>(activity);
        this.posId = posID;
        this.listener = listener;
        // Built before platform is assigned, so the log's platform is null until setPlatAndId
        // runs.
        this.adLog = new AdLogImpl(platform, posId);
        adLog.adType = "Native";
    }

    public boolean confirm_dialog = false;
    public AdLog adLog;
    public ZjNativeAdListener listener;
    /**
     * Weak reference; getActivity returns null once the Activity is collected or if none was
     * given.
     */
    public WeakReference<Activity> activityReference;
    public String posId;
    public AdEventHub.AdEventListener adapterListener;
    public boolean isAdLoading;
    public String zj_pm;
    public String platform;

    //出现这些错误码时限制该广告位
    public static HashSet<Integer> _pauseCodeList;
    /**
     * Lazily filled static set, shared across instances of this class.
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

    public void loadAd() {}

    public void onZjAdError(ZjAdError adError) {
        if (isAdLoading) {
            // Listed codes add a placement limit with sub-code 0; for example, 5013 becomes
            // addAdIdLimit(posId, 5013, 0).
            if(getPauseCodeList().contains(adError.getErrorCode())){
                ZjSdkConfig.instance().addAdIdLimit(posId, adError.getErrorCode(), 0);
            }
            // For 6000, the first of the four sub-codes found in the message, in the order
            // written, is the one recorded; none found means no limit.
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
            adLog.setEvent("Event_Error", adError.getErrorCode() + ":" + adError.getErrorMsg());
            super.onZjPushLog(getActivity(), adLog);
            // During a load the app listener is not called; adapterListener alone receives the
            // failure with the zj_pm tag.
            if (adapterListener != null) {
                adapterListener.onAdLoadFail(posId, zj_pm, adError);
            }
        } else {
            if (listener != null) {
                listener.onZjAdError(adError);
            }
            adLog.setEvent("Event_Error", adError.getErrorCode() + ":" + adError.getErrorMsg());
            super.onZjPushLog(getActivity(), adLog);
        }


    }

    public void onZjNativeAdLoaded(ZjNativeAdData adData) {
        // Cleared before the listener runs, so errors raised afterwards go to the app listener.
        isAdLoading = false;
        if (listener != null) {
            listener.onZjNativeAdLoaded(adData);
        }

        // The load is logged with the show event name.
        adLog.setEvent("Event_Show", "onZjAdShow");
        super.onZjPushLog(getActivity(), adLog);
    }


    /**
     * The posId argument shadows the field and only sets the log's ad id; the platform tag also
     * feeds adapter failure reports.
     */
    public void setPlatAndId(String tkPlatForm, String posId) {
        this.zj_pm = tkPlatForm;
        adLog.platform = tkPlatForm;
        adLog.adId = posId;
        adLog.setEvent("Event_Start", "onZjAdStart");
        super.onZjPushLog(getActivity(), adLog);
    }
}
