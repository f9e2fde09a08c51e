/*
 * Builds and searches the in-memory index behind the control bar search. loadDialogObject turns
 * the statistics menu groups into one JSON group of type 2, and loadResource reads the per-locale
 * groups from a JSON resource; both results sit in static fields shared by every caller. search
 * then matches the typed text against each group's labels and aliases, and fills a list model with
 * help page URLs for type 1 groups and with enabled command actions for the rest. A source yields
 * no results until its loader has run.
 */
package com.qualara.java_client.ui.utilities;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.cf_integration.action.CFCommandAction;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.command.CustomCommandAction;
import com.qualara.java_client.ui.controlbar.SearchResultItem;
import com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem;
import com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ResUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;

/**
 * SearchUtils for control bar search.
 */
public class SearchUtils {

    /**
     * Groups read from searchResource.json for the current locale; stays null until loadResource
     * sets it, and search then skips it.
     */
    private static JSONArray JsonDict = null;
    /**
     * The single group of statistics dialog items built by loadDialogObject; handleSearch returns
     * at once while it is null.
     */
    private static JSONObject JsonDialogDict = null;
    private static ResourceBundle sResourceBundle;
    /**
     * Captured once when the class loads and never reassigned here, so loadResource compares
     * against the startup locale, not the locale of the last load.
     */
    private static Locale currentLocal = ResUtil.getLocale();

    /**
     * Convert the map which contains category mapping to list of menu items to JSONObject
     * holding the action id and display name of every menu item.
     * @param frame is the space where the pop-up dialog is located
     */
    public static void loadDialogObject(JFrame frame) {
        LinkedHashMap<String, List<MenuItem>> statisticsMenuGroups = MenuUtil.loadSearchDialogListMap(frame);
        sResourceBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

        JSONObject jsonDialogDict = new JSONObject();
        JSONArray dialogValues = new JSONArray();
        JSONObject dialogSingleDict = null;
        // Walks every group in map order, so dialog items keep the menu order; separator entries
        // are dropped because they name no dialog.
        for (List<MenuItem> menueItems : statisticsMenuGroups.values()) {
            for (MenuItem item : menueItems) {
                if (!item.getActionId().equals("separator")) {
                    dialogSingleDict = new JSONObject();
                    dialogSingleDict.put("href", item.getActionId());
                    dialogSingleDict.put("label", item.getDisplayName());
                    // The alias is a second text that isMatch checks, so a dialog can be found by
                    // a term that is not in its display name.
                    if (SearchAliasUtils.hasAlias(item.getActionId()))
                        dialogSingleDict.put("alias", SearchAliasUtils.getAlias(item.getActionId()));
                    dialogValues.add(dialogSingleDict);
                }
            }
        }
        jsonDialogDict.put("topLabel", ResUtil.getString(sResourceBundle, "IDS_SEARCH_TABLE_TOPIC_DIALOG"));
        jsonDialogDict.put("value", dialogValues);
        // Stored as a Long because handleSearch unboxes type with a long cast, which would throw
        // ClassCastException for an Integer.
        jsonDialogDict.put("type", 2L);
        JsonDialogDict = jsonDialogDict;
    }

    /**
     * Load a json format search resource.
     * This resource has four parts.
     * <li>procedures</li>
     * <li>statistics menu items </li>
     * <li>help topics</li>
     * <li>syntax reference</li>
     * <p>
     * The result's format like this:
     * <code>
     * {
     * "topLabel": "Procedures",
     * "type": 2,
     * "value": [
     * {
     * "label": "procedure label",
     * "href": "cf command"
     * }
     * ]
     * }
     * </code>
     * </p>
     */
    public static void loadResource() {
        Locale locale = ResUtil.getLocale();
        // Reloading is skipped only when data is already loaded and the locale still equals the
        // startup locale; any other locale rereads the file on each call.
        if (getJsonDict() != null && locale.equals(currentLocal))
            return;
        try {
            // The resource is resolved relative to ResUtil's package, and its top-level keys must
            // match Locale.toString(), such as en or de_DE, for the lookup below to find a group
            // array.
            InputStream inputStream = ResUtil.class.getResourceAsStream("searchResource.json");
            JSONObject searchResource = JSONObject.parse(inputStream);
            JsonDict = (JSONArray) searchResource.get(locale.toString());
        } catch (NullPointerException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * First filter procedures,statics menu items,help topics and syntax reference from resource and dialog map.
     * Then filter help topic's alias.
     *
     * @param inputValue is the key that user want to search.
     * @param frame      is the space where the pop-up dialog is located
     * @return is the list model that want to show in pop-up dialog.
     */
    public static DefaultListModel<SearchResultItem> search(String inputValue, JFrame frame) {
        DefaultListModel<SearchResultItem> resultsModel = new DefaultListModel<>();
        // The placeholder text of the empty field counts as no input, so it yields an empty model
        // instead of matching labels.
        if (inputValue.equals("Search...") || inputValue.equals(""))
            return resultsModel;
        // Dialog hits are added before resource hits, so they appear first in the list.
        handleSearch(JsonDialogDict, inputValue, resultsModel, frame);
        if (JsonDict != null) {
            for (Object item : JsonDict) {
                JSONObject type = (JSONObject) item;
                handleSearch(type, inputValue, resultsModel, frame);
            }
        }
        return resultsModel;
    }

    private static void handleSearch(JSONObject options, String inputValue, DefaultListModel<SearchResultItem> model, JFrame frame){
        if(options == null)
            return;
        JSONArray value = (JSONArray) options.get("value");
        long type = (long) options.get("type");
        String topLabel = (String) options.get("topLabel");
        ActionCatalog actionCatalog = ActionCatalog.getActionCatalog();
        // Only under the plain en locale are the short group labels widened for display; other
        // locales keep the label from the data.
        if(ResUtil.getLocale().toString().equals("en")) {
            if ("Reference".equals(topLabel))
                topLabel = "Syntax Reference";

            if ("Help".equals(topLabel))
                topLabel = "Help Topics";
        }
        JSONObject item = null;
        String urlPrefix = VersionInfo.getStatisticKCURL();
        for (int k = 0; k < value.size(); k++) {
            item = (JSONObject) value.get(k);
            if (isMatch(inputValue, (String) item.get("label")) || (item.containsKey("alias") && isMatch(inputValue, (String) item.get("alias")))) {
                String href = (String) item.get("href");
                // Type 1 groups are help topics: href is appended to the prefix from VersionInfo
                // with a lang parameter, so locale de_DE gives ?lang=de-DE.
                if (type == 1) {
                    String language = ResUtil.getLocale().toString().replace('_', '-');
                    String helpURL = urlPrefix + href + "?lang=" + language;
                    model.addElement(new SearchResultItem(type, helpURL, (String) item.get("label"), topLabel));
                } else {
                    // Other types are commands: an href with no matching action fails the
                    // instanceof checks, and an exception while reading the enable state leaves
                    // enabled false, so in both cases the item is silently omitted.
                    Boolean enabled = false;
                    SpssAction action = actionCatalog.getSpssAction(href);
                    if (action instanceof ProcedureAction || action instanceof CFCommandAction || action instanceof CustomCommandAction) {
                        try {
                            enabled = action.getMenuItemEnableStatus(action.getTopWindow(frame));
                        } catch (Exception e) {
                        }
                        if(enabled)
                        model.addElement(new SearchResultItem(type, href, (String) item.get("label"), topLabel));

                    }
                }
            }
        }
    }

    /**
     * Case-insensitive substring test: the input is trimmed and lowercased, then quoted so
     * characters like '(' or '.' match literally, and the surrounding class matches any characters
     * including line breaks; for example " Freq " becomes freq and matches Frequencies.
     */
    private static boolean isMatch(String inputValue, String regex) {
        if (inputValue.isEmpty() || "".equals(regex))
            return false;
        inputValue = inputValue.trim().toLowerCase();
        regex = regex.toLowerCase();
        Pattern pattern = Pattern.compile("[\\s|\\S]*" + Pattern.quote(inputValue) + "[\\s|\\S]*");
        Matcher matcher = pattern.matcher(regex);
        return matcher.matches();
    }

    public static JSONObject getJsonDialogDict(){
        return JsonDialogDict;
    }

    /**
     * loadResource also calls this to tell whether the resource groups are already loaded.
     */
    public static JSONArray getJsonDict(){
        return JsonDict;
    }

}
