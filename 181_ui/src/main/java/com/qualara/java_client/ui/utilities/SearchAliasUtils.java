/*
 * Loads search aliases from the SearchAlias.json resource, keeping only the object stored under
 * the current UI locale's string form. The static block loads it once.
 * reloadAliasNameOnUILanguageChanged reads the file again only when that string differs, ignoring
 * case, from the one last recorded. hasAlias and getAlias look words up in the shared map.
 */
package com.qualara.java_client.ui.utilities;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.ui.resources.ResUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class SearchAliasUtils {
	private static JSONObject AliasJson = null;
	private static String localeLanguageTag;
	static {
		final Locale locale = ResUtil.getLocale();
		try {
			localeLanguageTag = locale.toString();
			AliasJson = (JSONObject)((JSONObject)JSONObject.parse(ResUtil.class.getResourceAsStream("SearchAlias.json")))
					.get(locale.toString());
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
	
	public static boolean hasAlias(String word) {
		// Also false when the JSON has no entry for the locale, since the lookup then leaves the
		// map null.
		if (AliasJson == null)
			return false;
		else
			return AliasJson.containsKey(word);
	}
	
	public static String getAlias(String word) {
		return (String)AliasJson.get(word);
	}
	
	public static void reloadAliasNameOnUILanguageChanged() {
		final Locale locale = ResUtil.getLocale();
		// Returning here means the resource is parsed again only on a real language switch.
		if(null == localeLanguageTag  || localeLanguageTag.equalsIgnoreCase(locale.toString())) {
			return;
		}
		localeLanguageTag = locale.toString();
		InputStream in = ResUtil.class.getResourceAsStream("SearchAlias.json");
		try {
			AliasJson = (JSONObject)((JSONObject)JSONObject.parse(in)).get(locale.toString());
		} catch (IOException ex) {
			// keep the previously loaded aliases if the file cannot be read
		} finally {
			if(null != in) {
				try {
					in.close();
				}catch(Exception ex) {
					
				}
			}
		}
		
	}

}
