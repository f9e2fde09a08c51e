package com.qualara.ac.outputcommon.data;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Holds one static bundle shared by every caller in this class loader.
 */
class CommonOutputResUtil {
    /**
     * Set the locale to a specific value.
     * @param pLocale Locale that should be used.
     */
    static void setLocale(Locale pLocale) {
        // Replaces the shared bundle for all callers. If loading fails it becomes null, and the
        // next lookup reloads with the default locale.
        sComponentLabels = getBundle(CommonOutputResourceBundle.getDefaultResourceBundleName(), pLocale);
    }
    /**
     * Get the ResourceBundle for the specified bundle and locale.
     *
     *
     * @param pResourceBundleName Name of the ResourceBundle, will be generically
     * referred to as the "components labels". If empty will default to the default output resource bundle.
     * @param pLocale Locale to use. If null will default to the default locale.
     * @return the ResourceBundle for the specified bundle and locale, or null if it cannot be loaded
     */
    private static ResourceBundle getBundle(String pResourceBundleName, Locale pLocale) {
        String goodResourceName = pResourceBundleName;
        if ((pResourceBundleName == null) || (pResourceBundleName.equals(""))) {
            goodResourceName = CommonOutputResourceBundle.getDefaultResourceBundleName();
        }
        ResourceBundle res = null;
        Locale locale = pLocale == null ? Locale.getDefault() : pLocale;

        try {
            // Load failures such as a missing bundle become null here rather than propagating.
            res = ResourceBundle.getBundle(goodResourceName, locale,
                    CommonOutputResUtil.class.getClassLoader());
        } catch (Exception e) {
            res = null;
        }
        return res;
    }

    /**
     * Get a string from the shared (common) resource bundle.
     *
     * @param pKey Key to look up the string
     * @return localized string
     */
    static String getString(String pKey) {
        return getString(getLabels(), pKey);
    }

    /**
     * Get a string from the given resource bundle
     *
     * @param pResource resource bundle to use
     * @param pKey Key to look up the string
     * @return localized string
     */
    private static String getString(ResourceBundle pResource, String pKey) {
        String str = null;
        try {
            // containsKey is checked first, so a missing key returns the key itself instead of
            // throwing.
            if (null == pResource || !pResource.containsKey(pKey)) {
                // no bundle or no entry for the key: return the key itself
                return pKey;
            }

            str = pResource.getString(pKey);
            return str;
        } catch (Exception e) {
            // we couldn't load the components labels so just return the key itself
            return pKey;
        }
    }

    /**
     * Return the common components bundle, creating it if it doesn't exist.
     *
     * @return common components bundle
     */
    private static ResourceBundle getLabels() {
        // Loads lazily with the default locale. While loading keeps failing, every lookup tries
        // again.
        if (sComponentLabels == null) {
            sComponentLabels = getBundle(null, null);
        }
        return sComponentLabels;
    }

    /** Bundle holding common messages */
    private static ResourceBundle sComponentLabels = null;

}
