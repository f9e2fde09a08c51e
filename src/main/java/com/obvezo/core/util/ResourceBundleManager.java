package com.obvezo.core.util;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Finds localized strings in a set of property bundles, each registered under an id and loaded
 * through one class loader (so bundles can live beside an extension's files).
 */
public class ResourceBundleManager {
    private final ClassLoader loader;
    /**
     * Registration order decides which bundle wins in getString(key, locale).
     */
    private final Map<String, String> baseNames = new LinkedHashMap<String, String>();

    public ResourceBundleManager(ClassLoader loader) {
        this.loader = loader;
    }

    /** Registers the bundle with the base name (a ".properties" suffix is dropped) under an id. */
    public void registerBundle(String bundleId, String baseName) {
        // "msgs/Labels.properties" becomes "msgs/Labels", the base name ResourceBundle expects.
        if (baseName.endsWith(".properties"))
            baseName = baseName.substring(0, baseName.length() - ".properties".length());
        // Registering an id again replaces its base name but keeps its place in the search order.
        baseNames.put(bundleId, baseName);
    }

    public String[] getBundleIDs() {
        return baseNames.keySet().toArray(new String[0]);
    }

    /** The string from the bundle registered under the id (or with that base name), or null. */
    public String getString(String bundleId, String key, Locale locale) {
        String baseName = baseNames.get(bundleId);
        if (baseName == null) {
            if (bundleId == null)
                return null;
            // An unregistered id is used as the base name itself; 11 is the length of
            // ".properties".
            baseName = bundleId.endsWith(".properties") ? bundleId.substring(0, bundleId.length() - 11) : bundleId;
        }
        try {
            // Bundles load through the given loader, not the caller's.
            ResourceBundle bundle = ResourceBundle.getBundle(baseName, locale, loader);
            // containsKey avoids the MissingResourceException that getString throws for an absent
            // key.
            return bundle.containsKey(key) ? bundle.getString(key) : null;
        } catch (MissingResourceException e) {
            // A missing bundle reads the same as a missing key: null.
            return null;
        }
    }

    /** The string from the first registered bundle that holds the key, or null. */
    public String getString(String key, Locale locale) {
        for (String id : baseNames.keySet()) {
            String s = getString(id, key, locale);
            if (s != null)
                return s;
        }
        return null;
    }
}
