/*
 * Holds one process-wide LocaleData and a cached labels bundle, and resolves UI strings, access
 * keys, tooltips, image URLs and formatted messages from them. Derived keys are formed by
 * appending a suffix to a prefix, so getTooltip("SAVE") reads SAVE_TOOLTIP. If anything reads data
 * before initialize, a LocaleData for the default locale is created, and initialize then has no
 * effect until release is called.
 */
package com.qualara.pes.util.locale;

import com.qualara.pes.DebugWindow;
import com.qualara.pes.util.ResUtil;
import com.qualara.repository.Copyright;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Products: Content Services\r\n\r\n\u00a9 Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public final class UILocale {


	/* suffixes for UI keys */
	public static final String LABEL_SUFFIX = "_LABEL";
	public static final String KEY_SUFFIX = "_KEY";
	public static final String TOOLTIP_SUFFIX = "_TOOLTIP";
	public static final String IMAGE_SUFFIX = "_IMAGE";

	private static LocaleData localeData;

	private static ResourceBundle uiLabels = null;

	/**
	 * Only the first call after start or after release takes effect; later calls with another
	 * locale are ignored.
	 */
	public static void initialize(Locale loc) {
		if (localeData == null) {
			localeData = new LocaleData(loc);
			DebugWindow.println("The Locale Data has been initialized, is system default locale used? " + (loc==null ? "yes":"no") );
		}
	}

	/**
	 * This also clears uiLabels, so after a re-initialize, getLabels returns the bundle
	 * for the new locale.
	 */
	public static void release() {
		localeData = null;
		uiLabels = null;
	}

	public static LocaleData getLocaleData() {
		if (localeData == null)
			localeData = new LocaleData(Locale.getDefault());

		return localeData;
	}

	public static Locale getLocale() {
		return getLocaleData().getLocale();
	}

	/**
	 * The labels bundle is fetched once and cached. If the labels bundle failed to load, it stays
	 * null and is looked up again on the next call.
	 */
	public static ResourceBundle getLabels() {
		if (uiLabels == null) {
			if (localeData == null)
				getLocaleData();
			uiLabels = localeData.getResourceBundle(LocaleData.LABELS);
		}
		return uiLabels;
	}

	/**
	 * Returns the UI label for the given key.
	 */
	public static String getLabel(String key) {
	    return ResUtil.getString(key, getLabels());
	}

	public static Integer getAccessKey(String key) {
		return (Integer) ResUtil.getObject(key+KEY_SUFFIX, getLabels() );
	}

	/**
	 * Unboxes the Integer that getAccessKey reads from prefixKey_KEY.
	 */
	public static int getAccessMnemonic(String prefixKey) {
	    return getAccessKey(prefixKey);
	}

	/**
	 * Returns the tooltip stored under prefixKey_TOOLTIP.
	 */
	public static String getTooltip(String prefixKey) {
		return getLabel(prefixKey+TOOLTIP_SUFFIX);
	}

    /**
     * Returns the URL of the image named under prefixKey_IMAGE.
     */
	public static URL getImageURL(String key) {
			return getSystemURL(key+IMAGE_SUFFIX, getLabels());
	}

	/**
	 * Returns null when the key has no string value; otherwise the string is treated as a
	 * classpath resource name and resolved through this class's loader.
	 */
	public static URL getSystemURL(String key, ResourceBundle res) {
		String name = ResUtil.getString(key, res);
		if (name != null)
			return UILocale.class.getClassLoader().getResource(name);
		else
			return null;
	}

    /**
     * Wraps the single argument in a one-element array so it is passed to formatting as the only
     * argument.
     */
    public static String getMessage(String key, Object arg) {
        return getLocaleData().getMessage( getLabels(), key
                                       ,new Object[] { arg });

    }

    public static String getMessage(String key, Object[] objects) {
        return getLocaleData().getMessage(getLabels(), key, objects);
    }

}
