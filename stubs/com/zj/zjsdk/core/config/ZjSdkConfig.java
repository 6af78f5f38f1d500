// Stand-in for the missing core of the ZJ ad SDK (com.zj.zjsdk, an AAR not served on Maven Central):
// no network; it drives the SDK's present ad classes through their own callbacks. Called members only.
package com.zj.zjsdk.core.config;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Configs of the SDK: the ad platforms to start and one config per ad position. They come from the
 * ZJ server, which is not reached here: position configs arrive through updateAdConfig (a JSON
 * object with a "list" of {platform, adId, params, initSdk, interfaceType, confirmDialog}, or one
 * such object). A network ad position with no config is served by the GDT ad under the position's
 * own id; the SDK's own H5, mini program and news positions need their config.
 */
public class ZjSdkConfig {
    public static boolean isDebug;
    public static boolean hasInit;

    private static ZjSdkConfig instance;

    public String zj_appId;

    private final Map<String, JSONObject> adConfigs = new HashMap<>();
    private final Map<String, int[]> adIdLimits = new HashMap<>();
    private JSONArray platforms = new JSONArray();
    private JSONObject params = new JSONObject();

    /** Hears the platform list again when the config changes after the first load. */
    public interface PlatformsListener {
        void onPlatformsUpdated(JSONArray platforms);
    }

    public static synchronized ZjSdkConfig instance() {
        if (instance == null) {
            instance = new ZjSdkConfig();
        }
        return instance;
    }

    public static class AdConfig {
        public String platform;
        public String adId;
        public JSONObject params;
        public int initSdk;
        public int interfaceType;
        public int confirmDialog;
        public long expireTimestamp;

        public boolean isValid() {
            return platform != null && !platform.isEmpty() && adId != null && !adId.isEmpty();
        }

        static AdConfig from(JSONObject json) {
            AdConfig config = new AdConfig();
            config.platform = json.optString("platform");
            config.adId = json.optString("adId");
            config.params = json.optJSONObject("params");
            config.initSdk = json.optInt("initSdk");
            config.interfaceType = json.optInt("interfaceType");
            config.confirmDialog = json.optInt("confirmDialog");
            config.expireTimestamp = json.optLong("expireTimestamp");
            return config;
        }
    }

    /** Loads the app's config. Without the ZJ server there is none beyond what was given already. */
    public synchronized void load(Context context, String appId, PlatformsListener listener) {
        zj_appId = appId;
    }

    public synchronized JSONArray getPlatforms() {
        return platforms;
    }

    public synchronized Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, params.opt(key));
        }
        return map;
    }

    /** The position the server assigns to an ad type; that table is not reached here, so none. */
    public String getTypeAdId(String adType) {
        return "";
    }

    public synchronized void updateAdConfig(String posId, JSONObject config) {
        adConfigs.put(posId, config);
    }

    /** Records a limit the ad networks reported for a position (error code and its detail). */
    public synchronized void addAdIdLimit(String posId, int errorCode, int detailCode) {
        adIdLimits.put(posId, new int[]{errorCode, detailCode});
    }

    public AdConfig getAdConfig(String posId, String adType) {
        return getAdConfigLunXun(posId, adType, null, null);
    }

    /** The first config of the position whose ad id has not failed yet, or null when none is left. */
    public synchronized AdConfig getAdConfigLunXun(String posId, String adType, Set<String> failedIds, String failedPlatform) {
        JSONArray candidates = candidates(posId, adType);
        for (int i = 0; i < candidates.length(); i++) {
            JSONObject json = candidates.optJSONObject(i);
            if (json == null) {
                continue;
            }
            AdConfig config = AdConfig.from(json);
            if (failedIds == null || !failedIds.contains(config.adId)) {
                return config;
            }
        }
        return null;
    }

    private JSONArray candidates(String posId, String adType) {
        JSONObject config = posId == null ? null : adConfigs.get(posId);
        if (config != null) {
            JSONArray list = config.optJSONArray("list");
            return list != null ? list : new JSONArray().put(config);
        }
        if (posId == null || ownType(adType)) {
            return new JSONArray();
        }
        JSONObject local = new JSONObject();
        try {
            local.put("platform", "gdt");
            local.put("adId", posId);
        } catch (Exception ignored) {
        }
        return new JSONArray().put(local);
    }

    private static boolean ownType(String adType) {
        return "H5AD".equals(adType) || "WECHAT_MINI".equals(adType) || "NEWS_AD".equals(adType);
    }
}
