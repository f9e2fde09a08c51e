package com.qualara.ae.smdmodelbuilder;

import java.util.Properties;

/**
 * The configuration properties of the smart metadata builder, each with its key in the
 * configuration and its default value.
 */
public enum SmdProperty {

    /** Directory holding extension files (*.properties) whose entries override the inferred metadata. */
    EXTENSION_DIR("extensionDir", null),

    /** Name of the model and of its query subject. */
    MODEL_NAME("modelName", "smdModel"),

    /**
     * The most distinct values a numeric field may have to be taken as an attribute (a category)
     * rather than a measure, when its measurement level does not say which it is.
     */
    MAX_CATEGORIES("maxCategories", "24");

    private final String key;

    private final String defaultValue;

    SmdProperty(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /** The value in the configuration, or the default when it is not set. */
    public String get(Properties configuration) {
        // A null configuration, or a key that is not set, gives the default.
        String v = configuration == null ? null : configuration.getProperty(key);
        return v == null ? defaultValue : v;
    }

    /** The value as a number; the default when it is not set or not a number. */
    public int getInt(Properties configuration) {
        try {
            // Surrounding blanks are allowed, so " 30 " reads as 30; "abc" gives the default, 24
            // for MAX_CATEGORIES.
            return Integer.parseInt(get(configuration).trim());
        } catch (RuntimeException e) {
            // Only meaningful for properties whose default is a number.
            return Integer.parseInt(defaultValue);
        }
    }

    /** Sets the value in the configuration. */
    public void put(Properties configuration, String value) {
        // Unlike get, the configuration must not be null here.
        configuration.setProperty(key, value);
    }
}
