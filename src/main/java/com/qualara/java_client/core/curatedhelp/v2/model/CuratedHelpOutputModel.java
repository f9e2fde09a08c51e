/*
 * Builds one curated help HTML page from a list of blocks, each carrying its own heading, nested
 * result map and range colour map. Blocks are laid out one after another with the same heading,
 * sub heading and data row layout as CuratedHelpOutput. When the list is null or empty,
 * getCuratedHelpOutput instead returns a failure page chosen by the two flags, the regular
 * expression message first, or an empty string when neither flag applies. The locale in effect on
 * entry is restored in a finally block on every path.
 */
package com.qualara.java_client.core.curatedhelp.v2.model;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class CuratedHelpOutputModel {
    public static  final String GROUP_RESULT_BY = "%group_result_by";
	public static final String CURATED_HELP_HEADING = "%curated_help_heading";
	public static final String CURATED_HELP_SUBHEADING = "%curated_help_sub_heading";
	public static final String CURATED_HELP_BACKGROUND_COLOR = "%bknd_color";
	public static final String VALUE_RANGES_NAME = "%value_ranges_name";
	public static final String CURATED_HELP_HTML_BR_APPENDER = "<br><br>";
	public static final String REPLACEMENT_CURATED_HELP_REPLACEMENT_TEMPLATE = "%replacement_template";
	public static final String REPLACEMENT_CURATED_HELP_TEMPLATE = "%curated-help-template";
	private static final String REPLACEMENT_CURATED_HELP_BG_COLOR = "%curated_help_bg_color";
	/**
	 * Rendered in list order; a block contributes only when its output and rangeColorMap are both
	 * non-null and non-empty.
	 */
	private List<CuratedHelpOutputBlockModel> curatedHelpOutputBlockModelList;
	/**
	 * Consulted only when the block list is null or empty; the regular expression flag wins when
	 * both are set and its message is not blank.
	 */
	private boolean isUnableToGenerated = false;
	private boolean isRegExpressionValueNotFound = false;
	private String regularExpressionFailureMsg;


	/**
	 * @return the regularExpressionFailureMsg
	 */
	public String getRegularExpressionFailureMsg() {
		return regularExpressionFailureMsg;
	}

	/**
	 * @param regularExpressionFailureMsg the regularExpressionFailureMsg to set
	 */
	public void setRegularExpressionFailureMsg(String regularExpressionFailureMsg) {
		this.regularExpressionFailureMsg = regularExpressionFailureMsg;
	}

	/**
	 * @return the curatedHelpOutputBlockModelList
	 */
	public List<CuratedHelpOutputBlockModel> getCuratedHelpOutputBlockModelList() {
		return curatedHelpOutputBlockModelList;
	}

	/**
	 * @param curatedHelpOutputBlockModelList the curatedHelpOutputBlockModelList to set
	 */
	public void setCuratedHelpOutputBlockModelList(
			List<CuratedHelpOutputBlockModel> curatedHelpOutputBlockModelList) {
		this.curatedHelpOutputBlockModelList = curatedHelpOutputBlockModelList;
	}

	/**
	 * Return curated help output html
	 * 
	 * @return String curated help output html
	 */
	public String getCuratedHelpOutput() {
		
		String html = "";
		// Captured before anything else so the finally block can put it back, including after the
		// early returns and after an exception.
		Locale defaultLocale = CoreResUtil.getLocale(); //get Locale
		
		String curatedHelpWarning;
		StringBuilder tagData = new StringBuilder();
		try {
			if(null != curatedHelpOutputBlockModelList && !curatedHelpOutputBlockModelList.isEmpty()) {
				// The page, heading, sub heading and data templates are read under whatever locale
				// is current; only the colour, no-data and warning lookups switch to the UI
				// language locale.
				html = CoreResUtil.getString("CURATED_HELP_HTML_TEMPLATE");

				curatedHelpOutputBlockModelList.forEach(curatedHelpOutputBlockModel -> {
					String heading = curatedHelpOutputBlockModel.getHeading() == null ? "" : 
						curatedHelpOutputBlockModel.getHeading();
					String curatedHelpHeadingTemplate = CoreResUtil.getString("CURATED_HELP_HTML_TEMPLATE_HEADING");
					String curatedHelpSubHeadingTemplate = CoreResUtil.getString("CURATED_HELP_HTML_TEMPLATE_SUB_HEADING");
					// Reset for every block, so a block always starts with its own heading even
					// when its first group equals the last group of the previous block.
					String previousGroup =  null;
					String curatedHelpDataTemplate = CoreResUtil.getString("CURATED_HELP_HTML_TEMPLATE_DATA");
					// A block with entries but a null or empty colour map is skipped whole, not
					// drawn without colours.
					if(null != curatedHelpOutputBlockModel && null != curatedHelpOutputBlockModel.getOutput() && 
							!curatedHelpOutputBlockModel.getOutput().isEmpty() 
							&& null != curatedHelpOutputBlockModel.getRangeColorMap()
							&& !curatedHelpOutputBlockModel.getRangeColorMap().isEmpty()) {
						
						for (Map.Entry<String, Map<String, List<String>>> entry : curatedHelpOutputBlockModel.getOutput().entrySet()) {

									String subHeading = null;
									String group = entry.getKey();
									String groups = entry.getKey();

									// keys may carry a sub heading as "group@##subHeading"
									if (groups.contains("@##")) {
										// The limit -1 keeps trailing empty parts, so a key
										// containing the separator always splits into at least two
										// parts and split[1] exists. "Region@##" gives group
										// "Region" and an empty sub heading, and "@##" gives both
										// empty.
										String[] split = groups.split("@##", -1);
										if (split.length > 0) {
											subHeading = split[1];
											group = split[0];
										}
									}
									// A null block heading goes to the else branch, where
									// escapeHtml turns it into "", giving a heading block with
									// empty text.
									if (null != curatedHelpOutputBlockModel.getHeading() && curatedHelpOutputBlockModel.getHeading().contains(GROUP_RESULT_BY)) {
										if (!StringUtils.isEmpty(groups))
											heading = curatedHelpHeadingTemplate
													.replace(CURATED_HELP_HEADING, curatedHelpOutputBlockModel.getHeading().replace(GROUP_RESULT_BY, group)
															.replaceAll("&", "&" + "amp;").replaceAll("<", "&" + "lt;").replaceAll(">", "&" + "gt;")
															.replaceAll("\"", "&" + "quot;").replaceAll("'", "&" + "#39;"));
										else
											continue;
									} else {
										heading = curatedHelpHeadingTemplate
												.replace(CURATED_HELP_HEADING, escapeHtml(curatedHelpOutputBlockModel.getHeading()));
									}
									Map<String, List<String>> map = entry.getValue();

									if (!StringUtils.isEmpty(subHeading)) {
										subHeading = subHeading.replace(CURATED_HELP_SUBHEADING, subHeading)
												.replaceAll("&", "&" + "amp;").replaceAll("<", "&" + "lt;").replaceAll(">", "&" + "gt;")
												.replaceAll("\"", "&" + "quot;").replaceAll("'", "&" + "#39;");
									} else {
										subHeading = "";
									}


									// Same merging rule as CuratedHelpOutput: neighbouring keys
									// with the same group share one heading and add only their sub
									// headings.
									if (null != previousGroup && null != subHeading && previousGroup.equals(group)) {
										if (!StringUtils.isEmpty(groups) && !StringUtils.isEmpty(subHeading))
											tagData.append(curatedHelpSubHeadingTemplate.replace(CURATED_HELP_SUBHEADING, subHeading));
									} else {
										tagData.append(heading);
										if (!StringUtils.isEmpty(subHeading))
											tagData.append(curatedHelpSubHeadingTemplate.replace(CURATED_HELP_SUBHEADING, subHeading));
									}
									previousGroup = group;
									for (String rangesName : map.keySet()) {
										String curatedHelpdata = curatedHelpDataTemplate;
										Locale locale = CoreResUtil.getLocale(); //get Locale

										Locale localeUsed = UIToolResUtil.getOLangLocale();
										CoreResUtil.setLocale(localeUsed);

										String curatedHelpBGColorTemplate = CoreResUtil.getString("CURATED_HELP_HTML_BG_COLOR");

										// Restore locale
										CoreResUtil.setLocale(locale);
										String bgColor = "";
										// The colour is looked up in this block's own map, so
										// equal range names in different blocks can get different
										// colours.
										if (!StringUtils.isEmpty(curatedHelpOutputBlockModel.getRangeColorMap().get(rangesName)))
											bgColor = curatedHelpBGColorTemplate.replace(CURATED_HELP_BACKGROUND_COLOR, "color=" + "\"" + escapeHtml(curatedHelpOutputBlockModel.getRangeColorMap().get(rangesName)) + "\"");
										curatedHelpdata = curatedHelpdata.replace(REPLACEMENT_CURATED_HELP_BG_COLOR, bgColor);
										String data = listToStringWithSeparator(map.get(rangesName));


										// An empty entry list joins to "" and is shown as the
										// localized no-data text.
										if (StringUtils.isEmpty(data)) {
											Locale locale1 = CoreResUtil.getLocale(); //get Locale

											Locale localeUsed1 = UIToolResUtil.getOLangLocale();
											CoreResUtil.setLocale(localeUsed1);

											data = CoreResUtil.getString("CURATED_HELP_HTML_TEMPLATE_NO_DATA_FOUND");

											// Restore locale
											CoreResUtil.setLocale(locale1);


										}
										tagData.append(curatedHelpdata.replace(REPLACEMENT_CURATED_HELP_REPLACEMENT_TEMPLATE, data)
												.replace(VALUE_RANGES_NAME, escapeHtml(rangesName)));

									}
								}
					}
				});
			}
			else {
				// Needs both the flag and a message with non-whitespace text; a blank message
				// falls through to the generic failure check.
				if(isRegExpressionValueNotFound && null != regularExpressionFailureMsg && regularExpressionFailureMsg.trim().length() > 0) {
					html = getUnableToFindRegExpressionValue();
					return html;
				}
				if(isUnableToGenerated) {
					html = getUnableToGenerateCuratedHelpHtml();
					return html;
				}
			}
			// Reached with html still "" when the list is empty and neither failure page applies,
			// so the replacements below leave an empty string.
			Locale locale2 = CoreResUtil.getLocale(); //get Locale

			Locale localeUsed2 = UIToolResUtil.getOLangLocale();
			CoreResUtil.setLocale(localeUsed2);

			curatedHelpWarning = CoreResUtil.getString("CURATED_HELP_WARNING");

			// Restore locale
			CoreResUtil.setLocale(locale2);

			html = html.replace("%curated_help_warning", curatedHelpWarning);

			html = html.replace(REPLACEMENT_CURATED_HELP_TEMPLATE, tagData.toString());
		}catch(Exception e) {
			e.printStackTrace();
		}finally {
			CoreResUtil.setLocale(defaultLocale);

		}
		return html;
	}
	/**
	 * Joins the HTML-escaped entries with ", ".
	 * 
	 * @param list containing data
	 * @return String 
	 */
	public static String listToStringWithSeparator(List<String> list) {
		 
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			sb.append(list.get(i).replaceAll("&", "&" + "amp;").replaceAll("<", "&" + "lt;").replaceAll(">", "&" + "gt;")
					.replaceAll("\"", "&" + "quot;").replaceAll("'", "&" + "#39;")).append(", ");
		}
		try {
			// Drops the last ", " the same way as CuratedHelpOutput; an end index past the length
			// is clamped by StringBuilder.replace.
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
	 * Ampersand first so the later entities are not escaped twice; null gives "".
	 */
	private static String escapeHtml(String value) {
		if (value == null) {
			return "";
		}
		return value.replace("&", "&" + "amp;").replace("<", "&" + "lt;").replace(">", "&" + "gt;")
				.replace("\"", "&" + "quot;").replace("'", "&" + "#39;");
	}

	/**
	 * Fills the failure template with the stored message, reading the template under the current
	 * locale rather than the UI language one; an empty message falls back to the generic failure
	 * page.
	 */
	private String getUnableToFindRegExpressionValue() {
		String html;
		String regularExpressionMsg =  getRegularExpressionFailureMsg();

		if (StringUtils.isEmpty(regularExpressionMsg)) {
			html = getUnableToGenerateCuratedHelpHtml();
		}else {
			html = CoreResUtil.getString("UNABLE_TO_GENERATE_CURATED_HELP_TEMPLATE").replace("%replacement_string", regularExpressionMsg) ;
		}

		return html;
	}

	/**
	 * Reads both strings under the UI language locale and restores the caller's locale in finally.
	 * If a lookup throws, it traces the error and returns null, which getCuratedHelpOutput then
	 * returns as its result.
	 */
	private String getUnableToGenerateCuratedHelpHtml() {	
		Locale locale = CoreResUtil.getLocale(); //get Locale

		try {
			Locale localeUsed = UIToolResUtil.getOLangLocale();
			CoreResUtil.setLocale(localeUsed);

			String curatedHelpHtmlTemplate = CoreResUtil.getString("UNABLE_TO_GENERATE_CURATED_HELP_TEMPLATE");
			String curatedHelpMsg = CoreResUtil.getString("UNABLE_TO_GENERATE_CURATED_HELP");

			return curatedHelpHtmlTemplate.replace("%replacement_string", curatedHelpMsg);
		}catch(Exception e) {
			ComponentState.trace1("--> Curated Help File error " + e.getMessage(), 536870912);

		}finally {
			CoreResUtil.setLocale(locale);
		}
		return null;
	}

	public boolean isUnableToGenerated() {
		return isUnableToGenerated;
	}

	/**
	 * Only stored here; it takes effect on the next getCuratedHelpOutput call, and only when there
	 * are no blocks to render.
	 */
	public void setUnableToGenerated(boolean unableToGenerated) {
		isUnableToGenerated = unableToGenerated;
	}

	public boolean isRegExpressionValueNotFound() {
		return isRegExpressionValueNotFound;
	}

	public void setRegExpressionValueNotFound(boolean regExpressionValueNotFound) {
		isRegExpressionValueNotFound = regExpressionValueNotFound;
	}
}
