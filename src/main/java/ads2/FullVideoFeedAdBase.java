/*
 * Abstract loader for a full-screen video feed ad at one placement id, keeping the Activity,
 * listeners and request params for a subclass to use; the no-argument loadAd asks for a single ad.
 */
package ads2;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdListener;
import com.zj.zjsdk.ad.natives.ZjNativeFullVideoFeedListener;

import org.json.JSONObject;

public abstract class FullVideoFeedAdBase {
    public Activity activity;
    public String posId;
    public String adType;
    public ZjNativeFullVideoFeedListener adListener;
    public ZjAdListener baseAdListener;

    public JSONObject params;
    public FullVideoFeedAdBase(Activity activity, String posId, ZjNativeFullVideoFeedListener adListener) {
        this.activity = activity;
        this.posId = posId;
        // Fixed type label; the constructor leaves params and baseAdListener null.
        adType = "NativeFullVideoFeedAd";
        this.adListener = adListener;
    }

    public void loadAd() {
        loadAd(1);
    }

    public void loadAd(int adCount){}
}
