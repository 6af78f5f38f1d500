/*
 * Starts the Sigmob SDK from a JSON config holding an app id and key. init returns true only after
 * startWithOptions has been called. It returns false when the config or context is missing, or
 * when reading the config throws.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;

import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.zj.zjsdk.adapter.gdt.GdtSdkInitAdapter;
import com.zj.zjsdk.base.BaseSdkInitAdapter;

import org.json.JSONObject;

public class SigmobSdkInitAdapter extends BaseSdkInitAdapter {
    private static final String TAG = GdtSdkInitAdapter.class.getSimpleName();

    public SigmobSdkInitAdapter(Context context, JSONObject jSONObject) {
        super(context, jSONObject);
    }

    @Override
    public boolean init() {
        if (this.config == null || getContext() == null) {
            return false;
        }
        try {
            // JSONObject.getString throws when a key is absent, so a missing appId or appKey ends
            // in the catch block and returns false.
            String string = this.config.getString("appId");
            String string2 = this.config.getString("appKey");
            Log.d("main", "ZjSigSdkInitAdapter.objAppId=" + string);
            if (string != null) {
                WindAds.sharedAds().startWithOptions(getContext(), new WindAdOptions(string, string2, false));
                return true;
            }
            return false;
        }catch (Exception e) {
            Log.d("main", "ZjSigSdkInitAdapter.e=" + e.toString());
            return false;
        }
    }
}
