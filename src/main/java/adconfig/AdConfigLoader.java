package adconfig;

import org.json.JSONObject;

/**
 * Loads the ad position configs; a listener hears each config as it arrives under its key.
 */
public class AdConfigLoader {

    public interface ConfigListener {
        /**
         * configKey names the ad position that configObj belongs to.
         */
        void updateConfig(JSONObject configObj, String configKey);
    }
}
