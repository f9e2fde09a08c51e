package com.qualara.java_client.core.curatedhelp;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.resources.CoreResUtil;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * The CuratedHelpOutput class contains the values used to generate the HTML string.
 *
 */
public class CuratedHelpOutput {


	
	/* No need to translated Start */
	public static final String GROUP_RESULT_BY = "%group_result_by";





	/**
	 * These are placeholder tokens that are searched for in resource templates, so they must match
	 * the resource strings character for character.
	 */
	public static final String CURATED_HELP_HEADING = "%curated_help_heading";
	public static final String CURATED_HELP_BACKGROUND_COLOR = "%bknd_color";
	public static final String VALUE_RANGES_NAME ="%value_ranges_name";
	public static final String CURATED_HELP_HTML_BR_APPENDER = "<br><br>";
	public static final String REPLACEMENT_CURATED_HELP_REPLACEMENT_TEMPLATE ="%replacement_template";
	public static final String REPLACEMENT_CURATED_HELP_TEMPLATE = "%curated-help-template";
	/* No need to translated L End */

	private static final String REPLACEMENT_CURATED_HELP_BG_COLOR = "%curated_help_bg_color";
	

	/**
	 * This maps a group name to a map of range name to values. An empty group name means no
	 * grouping.
	 */
	private Map<String,Map<String, List<String>>> output;
	private Map<String, String> rangeColorMap;
	private String heading;
	
	
	/**
	 * This defaults to "en"; getCuratedHelpOutput never reads it, and uses ComponentState's locale
	 * instead.
	 */
	private String local = "en";

	
	
	/**
	 * @param rangeColorMap the rangeColorMap to set
	 */
	public void setRangeColorMap(Map<String, String> rangeColorMap) {
		this.rangeColorMap = rangeColorMap;
	}
	

	/**
	 * Gets the output.
	 *
	 * @return the output
	 */
	public Map<String, Map<String, List<String>>> getOutput() {
		return output;
	}


	/**
	 * Sets the output.
	 *
	 * @param output the output to set
	 */
	public void setOutput(Map<String,Map<String, List<String>>> output) {
		this.output = output;
	}
	

	/**
	 * Gets the heading.
	 *
	 * @return the heading
	 */
	public String getHeading() {
		return heading;
	}


	/**
	 * Sets the heading.
	 *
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
	 * Gets the curated help output.
	 *
	 * @return the curated help output
	 */
	public String getCuratedHelpOutput() {
		// This builds the HTML by filling resource templates for the output-language locale. Any
		// exception gives the localized "unable to generate" message instead, so this method never
		// throws.
		String returnValue ="";
		try{
			

			String curatedHelpHTMLTemplate = "";
			String curatedHelpHTMLTemplateHeading = "";
			String curatedHelpHTMLTemplateData = "";

			String heading = this.heading;
			

			// Both the JVM default locale and CoreResUtil's locale are switched only for the
			// lookup and restored right after. An exception between the switch and the restore
			// leaves them switched.
			java.util.Locale prevLocale = CoreResUtil.getLocale();
			
			Locale.setDefault(ComponentState.getOLangLocale());
			CoreResUtil.setLocale(ComponentState.getOLangLocale());
			
			curatedHelpHTMLTemplate = CoreResUtil.getString("CURATED_HELP_HTML_TEMPLATE");
			curatedHelpHTMLTemplateHeading = CoreResUtil.getString("CURATED_HELP_HTML_TEMPLATE_HEADING");
			curatedHelpHTMLTemplateData = CoreResUtil.getString("CURATED_HELP_HTML_TEMPLATE_DATA");

			
			Locale.setDefault(prevLocale);
			CoreResUtil.setLocale(prevLocale);


			StringBuilder stringBuilder = new StringBuilder();
			for(String groupName:output.keySet()){
				
				// When the heading has a group token, each named group gets its own heading and
				// groups with an empty name are skipped. Without the token, every group builds the
				// heading.
				if(this.heading.contains(GROUP_RESULT_BY)){
					
					if(StringUtils.isEmpty(groupName)){
						continue;
					}else{

						// The heading is HTML-escaped with & first; escaping & later would
						// double-escape entities already produced, for example &lt; would become
						// &amp;lt;.
						heading = curatedHelpHTMLTemplateHeading.replace(CuratedHelpOutput.CURATED_HELP_HEADING, this.heading.replace(GROUP_RESULT_BY, groupName).replaceAll("&", "&amp;").replaceAll("<","&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;").replaceAll("'", "&#39;"));
					}					
				}else{
					heading = curatedHelpHTMLTemplateHeading.replace(CuratedHelpOutput.CURATED_HELP_HEADING, this.heading.replaceAll("&", "&amp;").replaceAll("<","&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;").replaceAll("'", "&#39;"));
				}



				Map<String,List<String>> tableOutput = output.get(groupName);

				stringBuilder.append(heading);
				// Process the output object to create the required string.
				for(String key:tableOutput.keySet()){
					String curatedHelpHTMLTemplateDataCopy =  curatedHelpHTMLTemplateData;

					
					prevLocale = CoreResUtil.getLocale();
					Locale.setDefault(ComponentState.getOLangLocale());
					CoreResUtil.setLocale(ComponentState.getOLangLocale());
					String curatedHelpHTMLBackgroundColor = CoreResUtil.getString("CURATED_HELP_HTML_BG_COLOR");
					Locale.setDefault(prevLocale);
					CoreResUtil.setLocale(prevLocale);
					String curatedHelpBgColor = "";
					// rangeColorMap must have been set, or this line throws a NullPointerException
					// and the whole output falls back to the error message.
					if(!StringUtils.isEmpty(this.rangeColorMap.get(key))){						
						curatedHelpBgColor = curatedHelpHTMLBackgroundColor.replace(CURATED_HELP_BACKGROUND_COLOR, "color=\""+this.rangeColorMap.get(key)+"\"");
					}
					curatedHelpHTMLTemplateDataCopy = curatedHelpHTMLTemplateDataCopy.replace(REPLACEMENT_CURATED_HELP_BG_COLOR, curatedHelpBgColor);
					
					String dataFieldsString = listToStringWithSeparator(tableOutput.get(key));

					// An empty or all-empty value list shows the localized "no data found" text
					// instead of a blank cell.
					if(StringUtils.isEmpty(dataFieldsString)){
						
						prevLocale = CoreResUtil.getLocale();
						Locale.setDefault(ComponentState.getOLangLocale());
						CoreResUtil.setLocale(ComponentState.getOLangLocale());						
						dataFieldsString = CoreResUtil.getString("CURATED_HELP_HTML_TEMPLATE_NO_DATA_FOUND");						
						Locale.setDefault(prevLocale);
						CoreResUtil.setLocale(prevLocale);
					}
					curatedHelpHTMLTemplateDataCopy = curatedHelpHTMLTemplateDataCopy.replace(REPLACEMENT_CURATED_HELP_REPLACEMENT_TEMPLATE,dataFieldsString );

					// The range name key is HTML-escaped, like the values and the heading.
					stringBuilder.append(curatedHelpHTMLTemplateDataCopy.replace(VALUE_RANGES_NAME, key.replaceAll("&", "&amp;").replaceAll("<","&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;").replaceAll("'", "&#39;")));
				}
			}

			prevLocale = CoreResUtil.getLocale();

			Locale.setDefault(ComponentState.getOLangLocale());
			CoreResUtil.setLocale(ComponentState.getOLangLocale());						
			String curatedWarning = CoreResUtil.getString("CURATED_HELP_WARNING");						
			Locale.setDefault(prevLocale);
			CoreResUtil.setLocale(prevLocale);

			// "%curated_help_warning" is a literal token here, not a constant, so it must match
			// the resource template exactly.
			returnValue = curatedHelpHTMLTemplate.replace("%curated_help_warning", curatedWarning).replace(REPLACEMENT_CURATED_HELP_TEMPLATE,stringBuilder.toString());
		}catch(Exception e){
			ComponentState.trace1("--> Curated Help File error "+ e.getMessage(), 536870912);
			java.util.Locale prevLocale = CoreResUtil.getLocale();
			Locale.setDefault(ComponentState.getOLangLocale());
			CoreResUtil.setLocale(ComponentState.getOLangLocale());
			String unableToGenerateHelpTemp = CoreResUtil.getString("UNABLE_TO_GENERATE_CURATED_HELP_TEMPLATE");
			String unableToGenerteHelp = CoreResUtil.getString("UNABLE_TO_GENERATE_CURATED_HELP");
			Locale.setDefault(prevLocale);
			CoreResUtil.setLocale(prevLocale);
			unableToGenerteHelp = unableToGenerateHelpTemp.replace("%replacement_string", unableToGenerteHelp);
			returnValue = unableToGenerteHelp;

		}

		return returnValue;
	}
	
	/**
	 * List to string with separator.
	 *
	 * @param arrayList the array list
	 * @return the string
	 */
	public static String listToStringWithSeparator(List<String> arrayList){
		// This escapes each value for HTML and joins the values with ", ". For example,
		// ["a<b","c"] becomes "a&lt;b, c". A null list throws, and a null element throws as well.
		StringBuilder stringBuilder = new StringBuilder();
		for(int i = 0 ; i < arrayList.size();i++){
			stringBuilder.append(arrayList.get(i).replaceAll("&", "&amp;").replaceAll("<","&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;").replaceAll("'", "&#39;")).append(", ");
		}

		// removing the last comma and space.
		try{
			int pos = stringBuilder.lastIndexOf(", ");
			// The separator is removed only when it is the final two characters; the end index
			// overshoots, but StringBuilder.replace clamps it to the length.
			if (pos > -1 && (stringBuilder.length() - 2) == pos) {
				stringBuilder.replace(pos, pos + stringBuilder.length(), "");
			}
		}catch(Exception e){
			ComponentState.trace1("--> Curated Help File error "+ e.getMessage(), 536870912);
		}
		return stringBuilder.toString();
	}
}
