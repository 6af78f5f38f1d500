/*
 * Singleton that receives configuration updates through the loader's listener callback and passes
 * each non-null JSON object to ZjSdkConfig under its key. The local cache is only ever emptied
 * here and never filled.
 */
package com.zj.zjsdk.core;

import com.zj.zjsdk.core.config.ZjSdkConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.zj.zjsdk.core.config.ZjSdkConfig.AdConfig;
import adconfig.AdConfigLoader.ConfigListener;

public class AdConfigManager implements ConfigListener {
    private static AdConfigManager instance;
    private Map<String, AdConfig> configCache = new HashMap<>();

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        if (instance == null) {
            instance = new AdConfigManager();
        }
        return instance;
    }

    @Override
    public void updateConfig(JSONObject configObj, String configKey) {
        // The key is evicted before the null checks, so even a rejected update with a null object
        // clears any cached entry.
        if (configCache.containsKey(configKey)) {
            configCache.remove(configKey);
        }

        if (configObj == null || configKey == null) {
            return;
        }

        ZjSdkConfig.instance().updateAdConfig(configKey, configObj);
    }

    public void onConfigRemoved(String key) {
    }
}
