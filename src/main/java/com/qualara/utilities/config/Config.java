package com.qualara.utilities.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The process configuration: properties loaded from the configuration file and from callers,
 * looked up with a fallback to the defaults of ConfigDefaults. System properties override both.
 */
public final class Config {

    /** System property naming the configuration file read by initFromFileSystem. */
    public static final String CONFIG_FILE_PROPERTY = "config.file";
    /**
     * A relative path, resolved against the working directory.
     */
    private static final String DEFAULT_CONFIG_FILE = "config/analyticserver.properties";

    private static final Properties props = new Properties();

    private Config() {
    }

    /** Loads the configuration file (system property config.file, else the default path) if it exists. */
    public static void initFromFileSystem() {
        File f = new File(System.getProperty(CONFIG_FILE_PROPERTY, DEFAULT_CONFIG_FILE));
        // A missing file is not an error; values then come only from load calls, system properties
        // and defaults.
        if (f.isFile()) {
            try (InputStream in = new FileInputStream(f)) {
                Properties p = new Properties();
                p.load(in);
                load(p);
            } catch (IOException e) {
                // An existing file that cannot be read stops initialisation instead of running on
                // defaults.
                throw new IllegalStateException("Cannot read configuration " + f, e);
            }
        }
    }

    /** Adds (or replaces) the given properties. */
    public static void load(Properties p) {
        synchronized (props) {
            // Same keys are overwritten, so a later load wins; properties already set but absent
            // from p are kept.
            for (String k : p.stringPropertyNames()) {
                props.setProperty(k, p.getProperty(k));
            }
        }
    }

    /** The live configuration properties. */
    public static Properties getProperties() {
        // The object the lookups use, not a copy, so changes through it apply at once.
        return props;
    }

    public static String getString(String key) {
        // Lookup order: system property, then loaded properties, then ConfigDefaults.
        String v = System.getProperty(key);
        if (v == null) {
            v = props.getProperty(key);
        }
        return v != null ? v : ConfigDefaults.getDefault(key);
    }

    public static String getString(String key, String def) {
        String v = getString(key);
        // def applies only when no level has the key.
        return v != null ? v : def;
    }

    public static int getInt(String key, int def) {
        String v = getString(key);
        try {
            // Surrounding spaces are allowed; a value that is not a number gives def instead of
            // failing.
            return v == null ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static Integer getInt(String key, Integer def) {
        String v = getString(key);
        try {
            // The boxed form lets callers pass null as def.
            return v == null ? def : Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long getLong(String key, long def) {
        String v = getString(key);
        try {
            return v == null ? def : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static boolean getBoolean(String key, boolean def) {
        String v = getString(key);
        // Only "true" in any case gives true; any other set value gives false, not def.
        return v == null ? def : Boolean.parseBoolean(v.trim());
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /** The configuration as "key=value" lines, sorted, with password values hidden. */
    public static String stringify() {
        StringBuilder sb = new StringBuilder();
        // Copied under the lock and sorted by key, then formatted outside the lock.
        Map<String, String> sorted = new TreeMap<String, String>();
        synchronized (props) {
            for (String k : props.stringPropertyNames()) {
                // Any key containing "password" in any case is masked; system properties and
                // defaults are not listed.
                sorted.put(k, k.toLowerCase().contains("password") ? "****" : props.getProperty(k));
            }
        }
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        }
        return sb.toString();
    }
}
