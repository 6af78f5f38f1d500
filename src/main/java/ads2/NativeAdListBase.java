/*
 * Abstract base for a native ad request that returns a list of ad data, forwarding SDK results to
 * the app listener and logging events through AdBase. setPlatAndId tags the log and records a
 * start event; a loaded list arrives in onZjNativeAdLoaded and a failure in onZjAdError. There the
 * isAdLoading flag picks the route: when it is true the placement may be limited in ZjSdkConfig
 * and adapterListener is told; when it is false the app listener is told.
 */
package ads2;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.natives.ZjNativeAdData;
import com.zj.zjsdk.ad.natives.ZjNativeAdListListener;
import com.zj.zjsdk.base.AdBase;
import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.internal.event.AdEventHub;
import com.zj.zjsdk.internal.log.AdLog;
import com.zj.zjsdk.internal.log.AdLogImpl;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;

public abstract class NativeAdListBase extends AdBase {
    public NativeAdListBase(Activity activity, String posID, ZjNativeAdListListener listener) {
        activityReference = new WeakReference<>(activity);
        this.posId = posID;
        this.listener = listener;
        // platform has no initializer, so the log is built with a null platform; setPlatAndId
        // fills it later.
        this.adLog = new AdLogImpl(platform, posId);
        adLog.adType = "Native";
    }

    public boolean confirm_dialog = false;
    public AdLog adLog;
    public ZjNativeAdListListener listener;
    public WeakReference<Activity> activityReference;
    public String posId;
    public AdEventHub.AdEventListener adapterListener;
    public boolean isAdLoading;
    public String zj_pm;
    public String platform;

    //出现这些错误码时限制该广告位
    public static HashSet<Integer> _pauseCodeList;
    /**
     * Created on the first call and held in the static field, so one set is shared by all
     * instances of this class.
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

    public void loadAd(int adCount) {}

    public void onZjAdError(ZjAdError adError) {
        if (isAdLoading) {
            // Listed codes limit the placement with sub-code 0; for example, 5009 becomes
            // addAdIdLimit(posId, 5009, 0).
            if(getPauseCodeList().contains(adError.getErrorCode())){
                ZjSdkConfig.instance().addAdIdLimit(posId, adError.getErrorCode(), 0);
            }
            // For 6000, only the first sub-code matched in the message, in the order written, is
            // recorded; no match adds no limit, and a null message would throw on contains.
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
            // Load failures skip the app listener and go to adapterListener with the zj_pm tag.
            if (adapterListener != null) {
                adapterListener.onAdLoadFail(posId, zj_pm, adError);
            }
        } else {
            // Outside a load nothing is limited; the app listener gets the error before it is
            // logged.
            if (listener != null) {
                listener.onZjAdError(adError);
            }
            adLog.setEvent("Event_Error", adError.getErrorCode() + ":" + adError.getErrorMsg());
            super.onZjPushLog(getActivity(), adLog);
        }


    }

    public void onZjNativeAdLoaded(List<ZjNativeAdData> adData) {
        // Reset first, so any error after this point goes to the app listener instead of being
        // treated as a load failure.
        isAdLoading = false;
        if (listener != null) {
            listener.onZjNativeAdLoaded(adData);
        }

        // A successful load is logged under the show event name; there is no separate load event.
        adLog.setEvent("Event_Show", "onZjAdShow");
        super.onZjPushLog(getActivity(), adLog);
    }


    /**
     * The posId argument shadows the field and only updates the log's ad id; the start event is
     * pushed right away.
     */
    public void setPlatAndId(String tkPlatForm, String posId) {
        this.zj_pm = tkPlatForm;
        adLog.platform = tkPlatForm;
        adLog.adId = posId;
        adLog.setEvent("Event_Start", "onZjAdStart");
        super.onZjPushLog(getActivity(), adLog);
    }

}
