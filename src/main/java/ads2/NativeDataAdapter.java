package ads2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.zj.zjsdk.ad.natives.ZjMediaView;
import com.zj.zjsdk.ad.natives.ZjNativeAdContainer;
import com.zj.zjsdk.ad.natives.ZjNativeAdEventListener;
import com.zj.zjsdk.ad.natives.ZjNativeAdMediaListener;

import java.util.List;

/**
 * One network's native ad data as ZjNativeAdData hands it to the app: its texts and images, and
 * the binding of the ad to the app's own views.
 */
public interface NativeDataAdapter {
    /**
     * The container must wrap the app's ad views. clickViews are the views whose taps count as
     * clicks on the ad.
     */
    void bindAdToView(Context context, ZjNativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews);

    void bindMediaView(ZjMediaView mediaView, ZjNativeAdMediaListener mediaListener);

    void setNativeAdEventListener(ZjNativeAdEventListener listener);

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    List<String> getImgList();

    String getCTAText();

    /**
     * ECPM comes both as a level string and as an int; callers choose which one to read.
     */
    String getECPMLevel();

    int getECPM();

    boolean isAppAd();

    long getDownloadCount();

    int getAppStatus();

    int getAdPatternType();

    int getAppScore();

    double getAppPrice();

    int getProgress();

    int getVideoDuration();

    int getPictureWidth();

    int getPictureHeight();

    /**
     * resume and destroy follow the host screen's lifecycle.
     */
    void resume();

    void destroy();
}
