package bmh;

import android.content.Context;

import com.zj.zjsdk.base.BaseSdkInitAdapter;

import org.json.JSONObject;

/**
 * Starts the BMH ad platform from its entry of the SDK config. Its SDK is not part of this build,
 * so there is nothing to start.
 */
public class BmhPlatformLoader extends BaseSdkInitAdapter {

    public BmhPlatformLoader(Context context, JSONObject config) {
        super(context, config);
    }

    @Override
    public boolean init() {
        // Returns false: the platform did not start, and the config is never read.
        return false;
    }
}
