/*
 * Builds a curated help HTML page from a nested result map by filling text templates read from
 * CoreResUtil. getCuratedHelpOutput reads the templates under the UI language locale. It then
 * walks each outer key as a group with an optional sub heading, writes a heading block, and under
 * it one data row per inner key, with an optional colour from rangeColorMap and the escaped,
 * comma-joined entries. setHeading, setOutput and setRangeColorMap must be called first: a null
 * heading or output, or a null colour map when a group has rows, throws inside the try and yields
 * the localized failure page instead.
 */
package com.qualara.java_client.core.curatedhelp.v2.model;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class CuratedHelpOutput {
    /**
     * Placeholder tokens looked for in the resource templates; GROUP_RESULT_BY is looked for in
     * the heading text itself and replaced by each group name.
     */
    public static  final String GROUP_RESULT_BY = "%group_result_by";
	public static final String CURATED_HELP_HEADING = "%curated_help_heading";
	public static final String CURATED_HELP_SUBHEADING = "%curated_help_sub_heading";
	public static final String CURATED_HELP_BACKGROUND_COLOR = "%bknd_color"; 
	public static final String VALUE_RANGES_NAME = "%value_ranges_name";
	public static final String CURATED_HELP_HTML_BR_APPENDER = "<br><br>";  
	public static final String REPLACEMENT_CURATED_HELP_REPLACEMENT_TEMPLATE = "%replacement_template";
	public static final String REPLACEMENT_CURATED_HELP_TEMPLATE = "%curated-help-template";
	/**
	 * Placeholder in the data row template that takes the colour fragment, or nothing when the
	 * range has no colour.
	 */
	private static final String REPLACEMENT_CURATED_HELP_BG_COLOR = "%curated_help_bg_color";
	private Map<String, Map<String, List<String>>> output;
	private Map<String, String> rangeColorMap;
	private String heading;
	private String subHeading;
	private String local  = "en";
	
	/**
	 * @param rangeColorMap the rangeColorMap to set
	 */
	public void setRangeColorMap(Map<String, String> rangeColorMap) {
		this.rangeColorMap = rangeColorMap;
	}

	/**
	 * @return the output
	 */
	public Map<String, Map<String, List<String>>> getOutput() {
		return output;
	}

	/**
	 * @param output the output to set
	 */
	public void setOutput(Map<String, Map<String, List<String>>> output) {
		this.output = output;
	}

	/**
	 * @return the heading
	 */
	public String getHeading() {
		return heading;
	}

	/**
	 * @param heading the heading to set
	 */
	public void setHeading(String heading) {
		this.heading = heading;
	}

	/**
	 * @return the local
	 */
	public String getLocal() {
		return local;
	}

	/**
	 * @param local the local to set
	 */
	public void setLocal(String local) {
		this.local = local;
	}

	/**
	 * @return the subHeading
	 */
	public String getSubHeading() {
		return subHeading;
	}

	/**
	 * @param subHeading the subHeading to set
	 */
	public void setSubHeading(String subHeading) {
		this.subHeading = subHeading;
	}

	/**
	 * Return curated help output html
	 * 
	 * @return String curated help output html
	 */
	public String getCuratedHelpOutput() {
		
		String html = "";
		
		try {

			
			// The locale is switched only around the getString calls so the templates come in the
			// UI language, then put back so other CoreResUtil users keep theirs.
			Locale defaultLocale = CoreResUtil.getLocale(); //get Locale

			// replace locale
			Locale localeToUse = UIToolResUtil.getOLangLocale();
			CoreResUtil.setLocale(localeToUse);

			String curatedHelpTemplate = CoreResUtil.getString("CURATED_HELP_HTML_TEMPLATE");
			String curatedHelpHeadingTemplate = CoreResUtil.getString("CURATED_HELP_HTML_TEMPLATE_HEADING");
			String curatedHelpSubHeadingTemplate = CoreResUtil.getString("CURATED_HELP_HTML_TEMPLATE_SUB_HEADING");
			String curatedHelpDataTemplate = CoreResUtil.getString("CURATED_HELP_HTML_TEMPLATE_DATA");
			
			// Restore locale
			CoreResUtil.setLocale(defaultLocale);
			// Remembers the group of the previous key so a run of keys with the same group shares
			// one heading. For keys "Region@##North" then "Region@##South", the first writes the
			// Region heading and the North sub heading, and the second writes only the South sub
			// heading. Only neighbouring keys are merged, so this depends on the iteration order
			// of the map given to setOutput.
			String previousGroup =  null;
			
			String heading = this.heading;
			String subheading = this.subHeading;
			StringBuilder tagData = new StringBuilder();
			for (String groups : output.keySet()){
				
				String subHeading = null;
				String group= groups;
				
				// keys may carry a sub heading as "group@##subHeading"
				if(groups.contains("@##")) {
					// With the default limit, trailing empty parts are dropped: "Region@##" gives
					// ["Region"] and no sub heading. The key "@##" alone gives an empty array, so
					// the length check keeps the whole key as the group. Parts after a second
					// separator are ignored.
					String[] split = groups.split("@##");
					if(split.length > 0) {
						subHeading = split.length > 1 ? split[1] : null;
						group = split[0];
					}
				}
				// Group names are substituted before escaping, so they are escaped along with the
				// heading text. A key that is the empty string is skipped together with all its
				// rows.
				if(this.heading.contains(GROUP_RESULT_BY)) {
					if(!StringUtils.isEmpty(groups))
					heading = curatedHelpHeadingTemplate
							.replace(CURATED_HELP_HEADING,this.heading.replace(GROUP_RESULT_BY, group)
									.replaceAll("&", "&" + "amp;").replaceAll("<", "&" + "lt;").replaceAll(">", "&" + "gt;")
									.replaceAll("\"", "&" + "quot;").replaceAll("'", "&" + "#39;"));
				 else
					continue;
				}
				else {
					// Without the placeholder, every key gets the heading wrapped in the heading
					// template and HTML-escaped.
					heading = curatedHelpHeadingTemplate
						.replace(CURATED_HELP_HEADING,this.heading.replaceAll("&", "&" + "amp;")
								.replaceAll("<", "&" + "lt;").replaceAll(">", "&" + "gt;")
								.replaceAll("\"", "&" + "quot;").replaceAll("'", "&" + "#39;"));
				}
			 	Map<String, List<String>> map = output.get(groups);
			 	
				if(!StringUtils.isEmpty(subHeading)) {
					// The sub heading text is HTML-escaped; a missing one becomes "" so the checks
					// below see an empty string rather than null.
					subHeading = subHeading.replace(CURATED_HELP_SUBHEADING, subHeading)
							 .replaceAll("&", "&" + "amp;").replaceAll("<", "&" + "lt;").replaceAll(">", "&" + "gt;")
							.replaceAll("\"", "&" + "quot;").replaceAll("'", "&" + "#39;");
				}else
					subHeading = "";
				
				
				if(null != previousGroup && null != subHeading && previousGroup.equals(group)) {
					if(!StringUtils.isEmpty(groups) && !StringUtils.isEmpty(subHeading))
						tagData.append(curatedHelpSubHeadingTemplate.replace(CURATED_HELP_SUBHEADING,subHeading));
				}
				else {
					tagData.append(heading);
					if(!StringUtils.isEmpty(subHeading))
						tagData.append(curatedHelpSubHeadingTemplate.replace(CURATED_HELP_SUBHEADING,subHeading));
				}
				previousGroup = group;
				for(String rangesName : map.keySet()) {
					String curatedHelpdata = curatedHelpDataTemplate;
					Locale locale = CoreResUtil.getLocale(); //get Locale

					Locale localeUsed = UIToolResUtil.getOLangLocale();
					CoreResUtil.setLocale(localeUsed);

					String curatedHelpBGColorTemplate = CoreResUtil.getString("CURATED_HELP_HTML_BG_COLOR");

					// Restore locale
					CoreResUtil.setLocale(locale);
					String bgColor = "";
				 	// The colour attribute is added only when rangeColorMap has a non-empty value
				 	// for this range name. With {"High": "red"}, the High row gets the colour
				 	// template with color="red", and other rows get nothing in its place.
				 	if(!StringUtils.isEmpty(rangeColorMap.get(rangesName)))
					 bgColor = curatedHelpBGColorTemplate.replace(CURATED_HELP_BACKGROUND_COLOR, "color="+"\""+escapeHtml(rangeColorMap.get(rangesName))+"\"");
					curatedHelpdata = curatedHelpdata.replace(REPLACEMENT_CURATED_HELP_BG_COLOR, bgColor );
					String data = listToStringWithSeparator(map.get(rangesName));
				
					
					// An empty list, or one holding only an empty string, joins to "" and is shown
					// as the localized no-data text.
					if(StringUtils.isEmpty(data)) {
						Locale locale1 = CoreResUtil.getLocale(); //get Locale

						Locale localeUsed1 = UIToolResUtil.getOLangLocale();
						CoreResUtil.setLocale(localeUsed1);

						data = CoreResUtil.getString("CURATED_HELP_HTML_TEMPLATE_NO_DATA_FOUND");

						// Restore locale
						CoreResUtil.setLocale(locale1);

						
					}					 
				 	tagData.append( curatedHelpdata.replace(REPLACEMENT_CURATED_HELP_REPLACEMENT_TEMPLATE,data)
						    .replace(VALUE_RANGES_NAME, escapeHtml(rangesName)));
					
					}
				}
			
			Locale locale2 = CoreResUtil.getLocale(); //get Locale

			Locale localeUsed2 = UIToolResUtil.getOLangLocale();
			CoreResUtil.setLocale(localeUsed2);

			String curatedHelpWarning = CoreResUtil.getString("CURATED_HELP_WARNING");

			// Restore locale
			CoreResUtil.setLocale(locale2);
			
			// The warning text and then the collected heading and row blocks fill the page
			// template.
			html = curatedHelpTemplate.replace("%curated_help_warning", curatedHelpWarning);
			
			return html.replace(REPLACEMENT_CURATED_HELP_TEMPLATE, tagData.toString());
		}catch(Exception e) {
			// Any exception, including a failed template lookup, is traced and replaced by the
			// localized page saying the help could not be generated.
			ComponentState.trace1("--> Curated Help File error " + e.getMessage(), 536870912);
			Locale locale = CoreResUtil.getLocale(); //get Locale

			Locale localeUsed = UIToolResUtil.getOLangLocale();
			CoreResUtil.setLocale(localeUsed);

			String curatedHelpHtmlTemplate = CoreResUtil.getString("UNABLE_TO_GENERATE_CURATED_HELP_TEMPLATE");
			String curatedHelpMsg = CoreResUtil.getString("UNABLE_TO_GENERATE_CURATED_HELP");

			// Restore locale
			CoreResUtil.setLocale(locale);
			
			return curatedHelpHtmlTemplate.replace("%replacement_string", curatedHelpMsg);
			
		}		 
	}
	/**
	 * Joins the HTML-escaped entries with ", ".
	 * 
	 * @param list containing data
	 * @return String 
	 */
	public static String listToStringWithSeparator(List<String> list) {
		 
		// Escapes each entry and joins the entries with ", ". For example, ["a<b", "c"] gives
		// "a&lt;b, c". An empty list gives "".
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			sb.append(list.get(i).replaceAll("&", "&" + "amp;").replaceAll("<", "&" + "lt;").replaceAll(">", "&" + "gt;")
					.replaceAll("\"", "&" + "quot;").replaceAll("'", "&" + "#39;")).append(", ");
		}
		try {
			// Strips the final ", " added by the loop. The end index overshoots the length, but
			// StringBuilder.replace clamps it: "a, b, " has length 6 and its last separator at 4,
			// so replace(4, 10, "") leaves "a, b". A null list or null entry throws before this
			// block.
			int lastIndexOfSeparator = sb.lastIndexOf(", ");
			if (lastIndexOfSeparator > -1) {
				if (sb.length() - 2 == lastIndexOfSeparator) {
					sb.replace(lastIndexOfSeparator, lastIndexOfSeparator + sb.length(), "");
				}
			}
		}catch(Exception e) {
			ComponentState.trace1("--> Curated Help File error " + e.getMessage(), 536870912);
		}
		
		return sb.toString();
	}

	/**
	 * Escapes the ampersand first so the entities made by the later steps are not escaped again:
	 * "<" becomes "&lt;", not "&amp;lt;". Null gives "".
	 */
	private static String escapeHtml(String value) {
		if (value == null) {
			return "";
		}
		return value.replace("&", "&" + "amp;").replace("<", "&" + "lt;").replace(">", "&" + "gt;")
				.replace("\"", "&" + "quot;").replace("'", "&" + "#39;");
	}

}
