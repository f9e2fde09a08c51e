package com.qualara.java_client.ui.utilities;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.ui.resources.ResUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * SearchUtils for search alias.
 * <p>Sometimes user want to search something with different terminology, so we use alias for help topic.
 * <li>add a pair like this " IDH_KSB_TUT_INFERENCE : Confidence Intervals " to SearchAlias.json for help topic</li>
 * <li>add a pair like this "HTAPPLY TRANS TO CASES : filter cases" to SearchAlias.json for cf command, action </li>
 * </p>
 */
public class SearchAliasUtils {

    private static JSONObject AliasJson;

    static {
        Locale locale = ResUtil.getLocale();
        InputStream aliasStream = ResUtil.class.getResourceAsStream("SearchAlias.json");
        try {
            // Only the section for the current locale's string form, for example "en" or "de_DE",
            // is kept. If there is no such key AliasJson stays null, and hasAlias then reports
            // false.
            AliasJson = (JSONObject)JSONObject.parse(aliasStream).get(locale.toString());
       }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean hasAlias(String command){
        if(AliasJson == null)
            return false;
        return AliasJson.containsKey(command);
    }

    /**
     * Call only after hasAlias returned true; with no alias data loaded, AliasJson is null and
     * this throws.
     */
    public static String getAlias(String command){
        return (String) AliasJson.get(command);
    }
}
