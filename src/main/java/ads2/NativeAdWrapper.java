/*
 * Abstract subtype of SingleNativeAd that adds no members; its constructor only forwards all
 * arguments.
 */
package ads2;

import android.app.Activity;

import com.zj.zjsdk.ad.natives.ZjNativeAdListener;

public abstract class NativeAdWrapper extends SingleNativeAd {
    public NativeAdWrapper(Activity activity, String posID, ZjNativeAdListener listener) {
        super(activity, posID, listener);
    }
}
