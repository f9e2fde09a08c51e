package com.qualara.utilities.config;

import java.util.HashMap;
import java.util.Map;

/** Default values of configuration keys, used by Config when a key is not configured. */
public final class ConfigDefaults {

    private static volatile Map<String, String> defaults = new HashMap<String, String>();

    private ConfigDefaults() {
    }

    public static void setDefaultMap(Map<String, String> map) {
        // Copied and swapped whole, so readers see the old or the new map, never a mix; null
        // clears all defaults.
        defaults = map == null ? new HashMap<String, String>() : new HashMap<String, String>(map);
    }

    public static String getDefault(String key) {
        return defaults.get(key);
    }
}
