/*
 * Reads and writes the page setup preferences of the output page setup dialog. All of them live
 * under the dialog_settings/output_page_setup_dialog node of the core user preferences. String
 * getters fall back to a localized resource string when a key has never been stored, except
 * space-after, which falls back to a fixed literal. Setters write straight through with put or
 * putBoolean, and saving the page header also stores a page-header_changed flag that
 * isPageHeaderFooterModified reads back.
 */
package com.qualara.java_client.core.template.viewer;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;

/**
 * this class encapsulates details of fetching / storing user preferences for
 * page setup
 * 
 */
public class PageAttributes {

	/**
	 * The available chart size values.
	 */
	public static final String[] CHART_SIZE = { "as-is", "full-height",
			"half-height", "quarter-height" };

	public static String getPrefChartSize() {
		return getPreference("chart-size", "IDS_PAGE_ATTRIBUTES_DEFAULT_CHART_SIZE");
	}

	public static void setPrefChartSize(String chartSize) {
		setPreference("chart-size", chartSize);
	}

	/**
	 * Reads the same node as getPreference but defaults to the literal 12pt instead of a resource
	 * lookup, so no resource bundle is consulted for this key.
	 */
	public static String getPrefSpaceAfter() {
		return PrefsMgr.getPrefsMgr().getCoreUserPrefs()
		.node("dialog_settings")
		.node("output_page_setup_dialog")
		.get("space-after", "12pt");
	}

	public static void setPrefSpaceAfter(String spaceAfter) {
		setPreference("space-after", spaceAfter);
	}
	
	public static String getPrefInitialPageNumber() {
		return getPreference("initial-page-number", "IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER");
	}

	public static void setPrefInitialPageNumber(String initialPageNumber) {
		setPreference("initial-page-number", initialPageNumber);
	}

	public static String getPrefPageHeader() {
		return getPreference("page-header", "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_HEADER");
	}
	
	/**
	 * Returns false until setPrefPageHeader has stored the flag at least once.
	 */
	public static boolean isPageHeaderFooterModified() {
		return getPreference("page-header_changed", false);
	}

	/**
	 * Stores the header text and then marks it changed; nothing in this class ever resets the flag
	 * to false.
	 */
	public static void setPrefPageHeader(String pageHeader) {	
		setPreference("page-header", pageHeader);
		setPreference("page-header_changed", true);
	}

	public static String getPrefPageFooter() {
		return getPreference("page-footer", "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_FOOTER");
	}

	public static void setPrefPageFooter(String pageFooter) {
		setPreference("page-footer", pageFooter);
	}
	
	/**
	 * Resolves a resource key in the default component bundle, using the locale from
	 * ComponentState.getOLangLocale.
	 */
	private static String getResString(String resKey) {
		return CoreResUtil.getString(CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(),
				ComponentState.getOLangLocale()), resKey);
	}

	/**
	 * The resource default is resolved on every call, even when the key is already stored, because
	 * it is evaluated before get runs.
	 */
	private static String getPreference(String key, String resKey) {
		return PrefsMgr.getPrefsMgr().getCoreUserPrefs()
				.node("dialog_settings")
				.node("output_page_setup_dialog")
				.get(key, getResString(resKey));
	}
	
	private static Boolean getPreference(String key, Boolean value) {
		return PrefsMgr.getPrefsMgr().getCoreUserPrefs()
				.node("dialog_settings")
				.node("output_page_setup_dialog")
				.getBoolean(key, value);
	}

	private static void setPreference(String key, String value) {
		PrefsMgr.getPrefsMgr().getCoreUserPrefs().node("dialog_settings")
		.node("output_page_setup_dialog").put(key, value);
	}	
	
	private static void setPreference(String key, Boolean value) {
		PrefsMgr.getPrefsMgr().getCoreUserPrefs().node("dialog_settings")
		.node("output_page_setup_dialog").putBoolean(key, value);
	}	

}
