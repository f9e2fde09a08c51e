/*
 * Looks up user-interface strings and images by key. getString asks each bundle in turn for the
 * key in the session's locale and keeps the first hit. The other getters add a suffix such as
 * ".LABEL" or ".IMAGE" to the key, and some fall back to a related key.
 */
package com.obvezo.ui.swing;

import java.net.URL;
import java.util.Locale;

import com.obvezo.core.util.ResourceBundleManager;
import com.obvezo.framework.ui.common.UISession;
import com.obvezo.framework.ui.swing.SwingResourceProvider;

/**
 * Resources from a bundle manager, searched in the given bundles in order (ids or base names),
 * in the session's resource locale. Image entries hold paths resolved by the bundles' loader.
 */
public class ResourceProviderWrapper implements SwingResourceProvider {
    private final ResourceBundleManager manager;
    private final String[] bundleIds;
    private final UISession session;

    public ResourceProviderWrapper(ResourceBundleManager manager, String[] bundleIds, UISession session) {
        this.manager = manager;
        // The array is cloned, so later changes to the caller's array do not change the search. A
        // null array means no bundle, so every lookup returns null.
        this.bundleIds = bundleIds == null ? new String[0] : bundleIds.clone();
        this.session = session;
    }

    private Locale locale() {
        // The locale is read on each lookup, so a change of the session's locale takes effect at
        // once.
        Locale l = session == null ? null : session.getResourceLocale();
        return l == null ? Locale.getDefault() : l;
    }

    public String getString(String key) {
        if (manager == null || key == null)
            return null;
        for (String id : bundleIds) {
            String s = manager.getString(id, key, locale());
            if (s != null)
                return s;
        }
        return null;
    }

    public String getLabel(String key) {
        return getString(key + ".LABEL");
    }

    public String getDescription(String key) {
        return getString(key + ".DESCRIPTION");
    }

    public String getTooltip(String key) {
        String s = getString(key + ".TOOLTIP");
        return s != null ? s : getDescription(key);
    }

    public Integer getAccessKey(String key) {
        String s = getString(key + ".MNEMONIC");
        // Only the first character counts, upper-cased and returned as its character code: "s"
        // gives 83.
        return s == null || s.isEmpty() ? null : Integer.valueOf(Character.toUpperCase(s.charAt(0)));
    }

    private URL image(String key) {
        String path = getString(key);
        if (path == null)
            return null;
        // The path is tried as a class-path resource first, then as an existing file; if neither
        // exists, the result is null.
        URL u = getClass().getClassLoader().getResource(path);
        if (u == null) {
            java.io.File f = new java.io.File(path);
            if (f.exists()) {
                try {
                    u = f.toURI().toURL();
                } catch (java.net.MalformedURLException e) {
                    u = null;
                }
            }
        }
        return u;
    }

    public URL getImageURL(String key) {
        return image(key + ".IMAGE");
    }

    public URL getLargeImageURL(String key) {
        URL u = image(key + ".LARGE_IMAGE");
        // Without a large image, the normal image is used.
        return u != null ? u : getImageURL(key);
    }

    public UISession getUISession() {
        return session;
    }
}
