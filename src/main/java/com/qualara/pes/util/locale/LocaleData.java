/*
 * Builds, for one locale, a map from bundle ids to loaded resource bundles, plus a FormatHelper,
 * and resolves messages from a bundle. The constructor settles the locale first, falling back to
 * the JVM default when it is null, because initializeResources loads each bundle for that locale.
 * By default the map has a single entry, LABELS, loaded from LABELS_PATH.
 */
package com.qualara.pes.util.locale;

import com.qualara.pes.DebugWindow;
import com.qualara.pes.util.FormatHelper;
import com.qualara.pes.util.ResUtil;
import com.qualara.repository.Copyright;
import com.qualara.util.text.StringUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Holds the resource bundles and the format helper for a locale.
 */

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Products: Content Services\r\n\r\n\u00a9 Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public class LocaleData {

    public static final String LABELS = "resources.labels";

    public final String LABELS_PATH = "com.qualara.pes.resource.LabelsBundle";

    private final FormatHelper formatHelper;

    private HashMap resources;
    private final Locale locale;


    public LocaleData(Locale locale) {
        // construct app locale data
        if(locale != null) {
            this.locale = locale;
        } else {
            this.locale = Locale.getDefault();

        }
        resources = initializeResources(getDefaultResourceMap());

        formatHelper = new FormatHelper(this.locale);
    }

    public FormatHelper getFormatHelper() {
        return formatHelper;
    }


    private HashMap getDefaultResourceMap() {

        HashMap resMap = new HashMap();
        resMap.put(LABELS, LABELS_PATH);
        return resMap;
    }


    /**
     * Each String value is taken as a bundle name and loaded for this object's locale. A bundle
     * that fails to load is logged and left out, so getResourceBundle then returns null for its
     * id.
     */
    protected HashMap initializeResources(Map resourceMap) {

        HashMap resources = new HashMap();
        for (Iterator it = resourceMap.keySet().iterator(); it.hasNext();) {
            Object key = it.next();
            Object value = resourceMap.get(key);
            if (value instanceof String) {
                ResourceBundle bundle = ResUtil.loadBundle((String) value, locale);
                if (bundle != null) {
                    resources.put(key, bundle);
                }
                else {
                    DebugWindow.println("LocaleData: no such resource '"+value+"'");
                }
            }
            else {
                // non-string values are stored as they are
                resources.put(key, value);
            }

        }
        return resources;
    }

    public Locale getLocale() {
        return locale;
    }

    /**
     * Returns null for an unknown id. A stored value that is not a ResourceBundle makes this cast
     * throw ClassCastException.
     */
    public ResourceBundle getResourceBundle(Object bundleId) {
        return (ResourceBundle) resources.get(bundleId);
    }

    /**
     * When ResUtil finds no string, the key itself is returned, so a lookup of "NO_SUCH_KEY"
     * yields "NO_SUCH_KEY". Formatting is applied only when at least one argument is given.
     */
    public String getMessage(ResourceBundle resources, String key,
            Object [] args) {

        String msg = ResUtil.getString(key, resources);
        if (msg == null)
            return key;

        if (args != null && args.length > 0)
            msg = StringUtil.format(msg, args);

        return msg;
    }
}
