package com.qualara.ac.output.publicapi;

/**
 * The request and response objects of the output API: the formats an output item can be asked
 * for and the format options of a request.
 */
public class RequestResponseObjects {

	/** The formats an output item can be produced in. */
	public enum VISUALIZATION_FORMATS {
		HTML_TABLE,
		HTML_TABLE_ARRAY,
		DATATABLES_TABLE,
		DATATABLES_TABLE_ARRAY,
		HTML_CHART,
		HTML_CHART_ARRAY,
		INTERACTIVE_JS_BRUNEL,
		INTERACTIVE_JS_BRUNEL_ARRAY,
		IMAGE_PNG,
		IMAGE_JPEG
	}

	/**
	 * How an item is to be produced: its format, the look ("style"), whether it is a whole HTML
	 * page ("yes") or a fragment ("no"), where the page's assets are and how they are included
	 * ("local" writes the include tags, "global" leaves them to the page), whether RequireJS
	 * loads them, and the DataTables sort order of a table.
	 */
	public static class _FormatOptions {

		/** System property naming the root URL of the HTML assets; none means relative URLs. */
		public static final String HTML_ASSETS_ROOT_URL_PROPERTY = "qualara.output.htmlAssetsRootUrl";

		private String format;
		private String style = "carbon";
		private String htmlPageElements;
		private String htmlAssetsRootUrl = "";
		private String htmlIncludeMethod = "local";
		private Boolean requireJS = Boolean.FALSE;
		private String tableSortJson;

		public _FormatOptions() {
			this(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		}

		public _FormatOptions(String format) {
			this.format = format;
		}

		public static String getDefaultHtmlAssetsRootUrlSetting() {
			return System.getProperty(HTML_ASSETS_ROOT_URL_PROPERTY, "");
		}

		public static String getDefaultHtmlPageElementsSetting() {
			return "yes";
		}

		public String getFormat() {
			return format;
		}

		public void setFormat(String format) {
			this.format = format;
		}

		public String getStyle() {
			return style;
		}

		public void setStyle(String style) {
			this.style = style;
		}

		public String getHtmlPageElements() {
			return htmlPageElements;
		}

		/** @param htmlPageElements "yes" for a whole HTML page, "no" for a fragment */
		public void setHtmlPageElements(String htmlPageElements) {
			this.htmlPageElements = htmlPageElements;
		}

		/** @return whether the item is written as a whole HTML page (the default) */
		public boolean useHtmlPageElements() {
			String value = htmlPageElements != null ? htmlPageElements : getDefaultHtmlPageElementsSetting();
			return "yes".equalsIgnoreCase(value);
		}

		public String getHtmlAssetsRootUrl() {
			return htmlAssetsRootUrl;
		}

		public void setHtmlAssetsRootUrl(String htmlAssetsRootUrl) {
			this.htmlAssetsRootUrl = htmlAssetsRootUrl;
		}

		public String getHtmlIncludeMethod() {
			return htmlIncludeMethod;
		}

		public void setHtmlIncludeMethod(String htmlIncludeMethod) {
			this.htmlIncludeMethod = htmlIncludeMethod;
		}

		public Boolean getRequireJS() {
			return requireJS;
		}

		public void setRequireJS(Boolean requireJS) {
			this.requireJS = requireJS;
		}

		public String getTableSortJson() {
			return tableSortJson;
		}

		public void setTableSortJson(String tableSortJson) {
			this.tableSortJson = tableSortJson;
		}
	}
}
