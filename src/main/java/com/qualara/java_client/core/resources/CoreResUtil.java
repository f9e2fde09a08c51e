/*
 * Looks up localized strings, integer access keys and string arrays in resource bundles, resolves
 * image resources through the class loader, and derives a dataset name. A static cached bundle is
 * loaded lazily with the default name and locale on first use, and setLocale replaces it. Failed
 * lookups print a stack trace and return null instead of throwing, except in getResStringArray.
 * getDataSetName strips whitespace from IDS_DATASET and falls back to "DataSet" when the current
 * charset cannot encode it.
 */
package com.qualara.java_client.core.resources;

import com.qualara.java_client.core.common.ComponentState;

import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.Locale;
import java.util.ResourceBundle;

public class CoreResUtil {
    private static final String KEY_SUFFIX = "_KEY";
    /**
     * Cached default bundle; it stays null until getLabels or setLocale loads it.
     */
    private static ResourceBundle sComponentLabels = null;
    private static final String FALLBACK_DATASET_NAME = "DataSet"; //TODO: what if the fallback name is too long?

    public static void setLocale(Locale newLocale) {
        sComponentLabels = getBundle(ComponentResBundle.getDefaultResourceBundleName(), newLocale);
    }

    /**
     * Reports the JVM default locale, not the one passed to setLocale.
     */
    public static Locale getLocale() {
        return Locale.getDefault();
    }

    public static ResourceBundle getBundle(String sLabelBundleName, Locale lc) {
        ResourceBundle resourceBundle = null;
        ClassLoader cl = CoreResUtil.class.getClassLoader();
        String bundleName = sLabelBundleName;
        // A null or empty name falls back to the default bundle name, and a null locale falls back
        // to the JVM default.
        if (bundleName == null || bundleName.equals("")) {
            bundleName = ComponentResBundle.getDefaultResourceBundleName();
        }
        Locale toUseLocale = lc == null ? Locale.getDefault() : lc;
        try {
            resourceBundle = ResourceBundle.getBundle(bundleName, toUseLocale, cl);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resourceBundle;
    }

    public static String getString(String key) {
        return getString(getLabels(), key);
    }

    public static String getString(ResourceBundle bundle, String key) {
        String rtn = null;
        try {
            // A null bundle or a missing key is caught here, and null is returned.
            rtn = bundle.getString(key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return rtn;
    }

    public static Integer getDlgAccessKey(String key) {
        return getDlgAccessKey(getLabels(), key);
    }

    public static Integer getDlgAccessKey(ResourceBundle bundle, String key) {
        Integer rtn = null;
        try {
            // Key "OK" reads "OK_KEY"; a value that is not an Integer fails the cast, and null is
            // returned.
            rtn = (Integer) getObject(key + KEY_SUFFIX, bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rtn;
    }

    public static Object getObject(String key, ResourceBundle bundle) {
        Object rtn = null;
        try {
            rtn = bundle.getObject(key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rtn;
    }

    protected static ResourceBundle getLabels() {
        if (sComponentLabels == null) {
            // If loading fails, the field stays null and the load is retried on the next call.
            sComponentLabels = getBundle(null, null);
        }
        return sComponentLabels;
    }

    /**
     * Returns the URL of the image resource imageFileName, assuming it is in the default image folder of the component.
     */
    public static URL getImageResource(String imageFileName) {
        // The folder and file name are joined by plain concatenation, e.g. "img/" and "a.png" give
        // "img/a.png".
        String fullPath = ComponentResBundle.getImageFolder() + imageFileName;
        return getImageResourceFullPath(fullPath);
    }

    // Resolves an image resource by a path relative to the class loader root.
    public static URL getImageResourceFullPath(String fullPath) {
        URL rtnResult = null;
        if (fullPath != null) {
            ClassLoader cl = CoreResUtil.class.getClassLoader();
            // getResource returns null when nothing is found at that path.
            rtnResult = cl.getResource(fullPath);
        }
        return rtnResult;
    }

    public static String getDataSetName() {
        // Spaces, tabs and newlines are removed, e.g. "Data Set" becomes "DataSet".
        String dsName = CoreResUtil.getString("IDS_DATASET").replaceAll("[ \t\n]+", "");
        //TODO: here we only check if the rtnName can be encoded by the used Encoding, we don't check the Read\Write capability yet, test carefully!
        ByteBuffer bf = ByteBuffer.allocate(64);
        CharBuffer cb = CharBuffer.wrap(dsName.toCharArray());
        CharsetEncoder encoder = ComponentState.getCurrentCharset().newEncoder();
        // Only unmappable or malformed characters count as errors; running out of room in the
        // 64-byte buffer is reported as overflow, not as an error, so a long name is kept.
        CoderResult cr = encoder.encode(cb, bf, true);
        if (cr.isError()) {
            dsName = FALLBACK_DATASET_NAME;
        }
        return dsName;
    }

    public static String getSingleDataSetName() {
        // Prefixes "$", e.g. "$DataSet".
        return "$" + getDataSetName();
    }

    public static String[] getResStringArray(String key) {
        // Unlike the other lookups, this propagates MissingResourceException or ClassCastException
        // to the caller.
        return getLabels().getStringArray(key);
    }
}
