/*
 * Keeps the context and app id, registers itself with the config as the platforms listener,
 * initializes platforms from the config's current list, and broadcasts the outcome.
 */
package sdkinit;

import android.content.Context;
import android.content.Intent;

import com.zj.zjsdk.core.config.ZjSdkConfig;

import org.json.JSONArray;

/**
 * Singleton that loads config and starts platform loaders. The config can also call back later
 * through onPlatformsUpdated with fresh platforms.
 */
public class ZjSdkManager2 implements ZjSdkConfig.PlatformsListener {

    private static ZjSdkManager2 instance;

    public Context context;

    public boolean initialized;

    public String appId;

    public ZjSdkConfig config;

    public PlatformLoaderFactory platformFactory;

    private ZjSdkManager2() {
        config = ZjSdkConfig.instance();
        platformFactory = PlatformLoaderFactory.getInstance();
    }

    public static ZjSdkManager2 getInstance() {
        if (instance == null) {
            instance = new ZjSdkManager2();
        }
        return instance;
    }

    public void init(Context context, String appId) {
        this.context = context;
        this.appId = appId;
        config.load(context, appId, this);
        // The platforms are read right after load. A null list makes initPlatforms return false.
        initialized = platformFactory.initPlatforms(config.getPlatforms(), context);
        // init broadcasts only success; a failed result here sends nothing.
        if (initialized) {
            sendInitBroadcast(true);
        }
    }

    public void sendInitBroadcast(boolean result) {
        // The global flag is set before the broadcast. The "Result" extra is 1 or 0.
        ZjSdkConfig.hasInit = result;
        Intent intent = new Intent();
        intent.setAction("ZJSDK_Message_SdkInitComplete");
        intent.putExtra("Result", result ? 1 : 0);
        // Relies on init having stored context first.
        context.sendBroadcast(intent);
    }

    @Override
    public void onPlatformsUpdated(JSONArray platforms) {
        //广播
        initialized = platformFactory.initPlatforms(platforms, context);
        sendInitBroadcast(initialized);
    }

}
