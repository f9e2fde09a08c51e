/*
 * Builds and runs the application's free-text search over three sources. The first is dialog
 * entries taken from the frame's menu tree, plus a fixed list of extra dialog ids whose '>'-joined
 * labels are assembled from resource bundles. The second is a locale-keyed JSON resource of topic
 * categories with a separate syntax-text dictionary, and the third is the installed extension
 * descriptions. loadResource fills the JSON and extension state, and loadDialogObject fills the
 * dialog category; search needs both to have run, because it iterates the extension list directly.
 * search asks isMatch, a case-insensitive substring test, for each entry and turns hits into
 * SearchResultItem rows. The previous key and its hits are kept in static fields so a lengthened
 * key only rechecks earlier hits.
 */
package com.qualara.java_client.ui.utilities;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controlbar.SearchResultItem;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.base.utilities.manage_extensions.StatsAppInfo;
import com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem;
import com.qualara.java_client.ui.controlbar.ToolbarsUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.doc_util.FrameMenuBuildUtil;
import com.qualara.java_client.ui.doc_types.doc_util.MenuCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemCache;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo;
import com.qualara.shared.extensionmanager.utilities.ExtensionManageUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionMgr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;

/**
 * Holds only static state and static methods, so every caller shares one set of loaded
 * dictionaries and one record of the last search.
 */
public class SearchUtils {

    /**
     * Category objects for the current locale, read from the JSON resource; each one carries a
     * "value" array of entries, a Long "type" and a "topLabel" that handleSearch reads.
     */
    private static JSONArray JsonDict = null;
    /**
     * The dialog category built by loadDialogObject, in the same shape as the JsonDict categories
     * but with type 2.
     */
    private static JSONObject JsonDialogDict = null;
    /**
     * Maps syntax keys to syntax body text; handleSearch looks bodies up by version prefix plus
     * href, and getURLSyntaxBlocks also falls back to a key that ends with the href.
     */
    private static JSONObject SyntaxDict = null;
    /**
     * Extension descriptions captured by loadResource; the extension pass of search iterates this
     * list without a null check.
     */
    private static ArrayList<ExtensionGeneralInfo> mExtensionInfo = null;

    /**
     * Locale captured once when the class loads; loadResource compares the current locale against
     * it to decide whether the loaded dictionaries can be reused.
     */
    private static final Locale currentLocal = ResUtil.getLocale();

    /**
     * Separator between path steps in labels; search results display it as an arrow.
     */
    private static final String menuSeparatorChar = ">";

    /**
     * Key of the previous search; an empty value turns off narrowing in handleSearch.
     */
    private static String mLastSearchedKey = "";
    /**
     * Hits recorded by the previous search. It is cleared and refilled in place after each search,
     * so it always describes that last call only.
     */
    private static final List<String>  mLastFound = new ArrayList<String>();
    /**
     * Localized top label used for every extension result.
     */
    private static String mExtensions;
    /**
     * Localized name of the extension hub, shown in parentheses-led extension result labels.
     */
    private static String mExtensionHub;

    /**
     * Walks the frame's menus with loadSearchDialogListMap, flattens every top-level list into one
     * array of {href, label, alias} objects, appends the extra dialog entries, and stores the
     * result as the dialog category. It must run before search, or the dialog category is null and
     * handleSearch skips it.
     */
    public static void loadDialogObject (JFrame topFrame) {

        // The map is ordered by top-level menu, so the flattened array keeps menu order, and that
        // order becomes the result order for dialogs.
        LinkedHashMap<String, List<MenuItem>> dialogMenu = loadSearchDialogListMap(topFrame);
        JSONObject menuObject = new JSONObject();
        JSONArray valueArray= new JSONArray();
        for (List<MenuItem> miArray : dialogMenu.values()) {
            for (MenuItem mi : miArray) {
                // Entries whose action id is "separator" become no searchable object.
                if (!mi.getActionId().equals("separator")) {
                    JSONObject tempObj = new JSONObject();
                    tempObj.put("href", mi.getActionId());
                    tempObj.put("label", mi.getDisplayName());
                    // The alias is stored only when one exists, because handleSearch treats a
                    // missing or empty alias as no alias match.
                    boolean hasAlias = SearchAliasUtils.hasAlias(mi.getActionId());
                    if (hasAlias) {
                        String alias = SearchAliasUtils.getAlias(mi.getActionId());
                        tempObj.put("alias", alias);
                    }
                    valueArray.add(tempObj);
                }
            }
        }
        // Extra dialog entries go after all menu entries, so they are listed after menu hits in
        // the results.
        getGatingChildren(valueArray);
        menuObject.put("topLabel", ResUtil.getString(ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), "IDS_SEARCH_TABLE_TOPIC_DIALOG") );
        menuObject.put("value", valueArray);
        // Must stay a Long: handleSearch casts the stored object to long, so an Integer would
        // throw a ClassCastException. Type 2 also sends hits through the action-enabled check
        // instead of the documentation branch.
        menuObject.put("type", 2L);
        // Replaces the category in one assignment, so a rebuild swaps in the new entries whole.
        JsonDialogDict = menuObject;
    }

    /**
     * Action ids that are never offered as search results (same list as the toolbar builder).
     */
    private static final Set<String> UNSEARCHABLE_ACTION_IDS = new HashSet<String>(Arrays.asList(
            "file_save_as", "file_save_restore_point", "file_exit",
            "edit_select_all", "edit_select_all_charts", "edit_select_all_logs", "edit_select_all_notes",
            "edit_select_all_others", "edit_select_all_page_titles", "edit_select_all_pivot_tables",
            "edit_select_all_text", "edit_select_all_title", "edit_select_warnings",
            "edit_paste_variables", "edit_paste_after", "edit_copy_objects",
            "view_status_bar", "view_customize_toolbar", "view_outline_font", "view_outline_size_small",
            "view_outline_size_medium", "view_outline_size_large",
            "help_license_authorization", "window_min_all", "edit_paste_special",
            "view_look_and_feel", "view_fonts", "view_grid_lines", "view_menu_editor",
            "analyze_mult_resp_def_sets", "analyze_mult_resp_crosstabs", "analyze_mult_resp_frequency",
            "help_spss_forums", "help_command_syntax_ref", "help_docs_in_pdf_format",
            "help_compatibility_report_tool", "help_spss_pred_community", "help_check_updates"));

    /**
     * Maps each top-level menu (by its localized text) of the given frame to the items beneath
     * it; an item's display name is its full menu path joined with '>'. The "Add-ons" menu is
     * skipped. Returns an empty map for a frame that is not an SpssFrame.
     * (MenuUtil has no such method, so the walk is done here.)
     */
    static LinkedHashMap<String, List<MenuItem>> loadSearchDialogListMap(JFrame frameToLoad) {
        // A LinkedHashMap keeps the top-level menus in menu-bar order for loadDialogObject.
        LinkedHashMap<String, List<MenuItem>> map = new LinkedHashMap<String, List<MenuItem>>();
        if (!(frameToLoad instanceof SpssFrame)) {
            return map;
        }
        // The cached menu tree is walked instead of live Swing menus.
        MenuItemCache rootItem = ((SpssFrame) frameToLoad).getMenuTreeCache();
        if (!(rootItem instanceof MenuCache)) {
            return map;
        }
        MenuCache root = (MenuCache) rootItem;
        // Only direct children of the root are top-level menus; their entries are collected
        // recursively by loadSearchMenus.
        for (int i = 0; i < root.getItemCount(); i++) {
            MenuItemCache child = root.getItem(i);
            String itemName = child.getItemId();
            // At the top level, only submenus count; loose items, null ids and the "Add-ons" menu
            // are skipped.
            if (!(child instanceof MenuCache) || itemName == null || itemName.equals("Add-ons")) {
                continue;
            }
            // An id with ';' after its first character is localized from the part before ';'. For
            // example, "File;x" becomes ResUtil.getString("File"). An id with no ';', or one whose
            // ';' is at index 0, is localized whole.
            String key = itemName.indexOf(';') > 0
                    ? ResUtil.getString(itemName.substring(0, itemName.indexOf(';')))
                    : ResUtil.getString(itemName);
            // Two top-level menus that localize to the same text share one list, so their items
            // merge under one key.
            List<MenuItem> items = map.get(key);
            if (items == null) {
                items = new ArrayList<MenuItem>();
                map.put(key, items);
            }
            // The localized key becomes the first step of every path collected for this menu.
            loadSearchMenus(items, (MenuCache) child, key);
        }
        return map;
    }

    /**
     * Depth-first walk that appends one MenuItem per searchable leaf to menuItems, with the
     * display name built as prefixStr plus '>' plus each deeper step. For example, "Analyze" then
     * a submenu then a leaf gives "Analyze>Sub>Leaf".
     */
    private static void loadSearchMenus(List<MenuItem> menuItems, MenuCache parent, String prefixStr) {
        for (int i = 0; i < parent.getItemCount(); i++) {
            MenuItemCache child = parent.getItem(i);
            String itemName = child.getItemId();
            if (itemName == null) {
                continue;
            }
            int semi = itemName.indexOf(';');
            if (child instanceof MenuCache) {
                // For a submenu, the text before ';' is used raw, not localized, while a plain id
                // is localized and trimmed; the grown prefix is passed down so deeper leaves carry
                // the full path.
                String segment = semi > 0 ? itemName.substring(0, semi) : ResUtil.getString(itemName).trim();
                loadSearchMenus(menuItems, (MenuCache) child, (prefixStr + menuSeparatorChar + segment).trim());
            } else if (semi > 0) {
                // user-defined tool item: "<toolKey>;..."
                String toolKey = itemName.substring(0, semi);
                // A tool item is kept only when ToolbarsUtil knows the key. Its name and image key
                // come from that tool, not from the resource bundle.
                if (!toolKey.equals("separator") && ToolbarsUtil.getUserDefinedTool(toolKey) != null) {
                    String path = (prefixStr + menuSeparatorChar + ToolbarsUtil.getUserDefinedTool(toolKey).getName()).trim();
                    MenuItem mi = new MenuItem(toolKey, path, ToolbarsUtil.getUserDefinedTool(toolKey).getImageKey(), true);
                    // Skips an item equal to one already collected for this top-level menu, so
                    // merged menus do not repeat entries.
                    if (!menuItems.contains(mi)) {
                        menuItems.add(mi);
                    }
                }
            } else if (!itemName.equals("separator") && !UNSEARCHABLE_ACTION_IDS.contains(itemName)
                    && ResUtil.getString(itemName) != null && FrameMenuBuildUtil.isValidLicense(itemName)) {
                // Reached only for ids that are not separators, not in UNSEARCHABLE_ACTION_IDS,
                // have a resource string and pass the license check. The action must also exist in
                // the catalog and report showMenu().
                SpssAction action = ActionCatalog.getActionCatalog().getSpssAction(itemName);
                if (action != null && action.showMenu()) {
                    // Trailing "..." is removed from the localized label. For example,
                    // "Frequencies..." under "Analyze>Descriptive" gives
                    // "Analyze>Descriptive>Frequencies".
                    String path = (prefixStr + menuSeparatorChar + ResUtil.getString(itemName).replace("...", "")).trim();
                    MenuItem mi = new MenuItem(itemName, path, false);
                    if (!menuItems.contains(mi)) {
                        menuItems.add(mi);
                    }
                }
            }
        }
    }

    /**
     * Loads the search JSON, the syntax dictionary and the extension list, unless JsonDict is
     * already loaded and the locale still equals the class-load locale. Both conditions must hold
     * to skip the reload.
     */
    public static void loadResource(){
        Locale locale = ResUtil.getLocale();
        // After clear() sets JsonDict to null, this check fails, so the next call reloads
        // everything.
        if (SearchUtils.getJsonDict()!=null && locale.equals(currentLocal))
            return;
        // The file is chosen by deployment: searchResource_onPrem.json or
        // searchResource_SaaS.json.
        String fileName ="searchResource_";
        if(VersionInfo.IsApplicationOnPrem())
            fileName+="onPrem";
        else
            fileName+="SaaS";
        fileName+= ".json";
        try {
            // The resource is looked up relative to ResUtil's class, so the file must sit in
            // ResUtil's package.
            JSONObject JsonObject = JSONObject.parse(ResUtil.class.getResourceAsStream(fileName));
            // Categories are keyed by locale.toString(), such as "en" or "de_DE". If the file has
            // no entry for the locale, JsonDict stays null and search skips the category loop.
            JsonDict = (JSONArray)JsonObject.get(locale.toString());
            // One "syntax" object is shared by all locales in the file.
            SyntaxDict = (JSONObject)JsonObject.get("syntax");
            // Application info is given to the extension manager and the builder before the
            // extension list is read below.
            StatsAppInfo info = new StatsAppInfo();
            ExtensionManageUtil.getInstance().setApplicationInfo(info);
            StatsCDBAppInfo cdbInfo = new StatsCDBAppInfo(false);
            BuilderUtil.getInstance().setAppInfo(cdbInfo);
            // The list is captured first, and the manager's instance is cleaned afterwards; the
            // captured list is what search uses.
            mExtensionInfo = ExtensionMgr.getExtensionMgr().getExtensionGeneralInfos();
            ExtensionMgr.getExtensionMgr().cleanInstance();
            // This bundle uses Locale.getDefault() rather than ResUtil's locale, unlike the JSON
            // lookup above.
            ResourceBundle bundle = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());
            mExtensions =  bundle.getString("Extensions");
            mExtensionHub =  bundle.getString("utilities_manage_extension_bundle"); // for extension

        } catch (NullPointerException | IOException e) {
            // On a NullPointerException or IOException, the fields assigned before the failure
            // keep their new values and the rest keep their old ones.
            e.printStackTrace();
        }
    }

    /**
     * Returns a fresh list model in a fixed order: dialog hits first, then extension hits, then
     * hits from each JSON category in file order. The hrefs and titles collected along the way are
     * remembered for the next call.
     */
    public static DefaultListModel<SearchResultItem> search(String searchKey, JFrame topFrame) {
        DefaultListModel<SearchResultItem> listModel = new DefaultListModel<SearchResultItem>();
        ArrayList<String> toRemove = new ArrayList<String>();
        // The placeholder text, an empty key and any one-character key return an empty model and
        // leave the remembered key and hits unchanged.
        if (searchKey.equals("Search...")||
                searchKey.equals("")||searchKey.length()< 2)
            return listModel;
        //search dialogs
        handleSearch(JsonDialogDict, toRemove, searchKey, listModel, topFrame);
        // The extension pass ignores narrowing and always scans every extension; it fails if
        // loadResource has not filled mExtensionInfo.
        handleSearch(toRemove, searchKey, listModel);
        // With no category array for the locale, only dialog and extension hits are returned.
        if (JsonDict!=null) {
            Iterator<Object> it =  JsonDict.iterator();
            while (it.hasNext()) {
                final JSONObject menu =(JSONObject)it.next();
                handleSearch(menu, toRemove, searchKey, listModel, topFrame);
            }
        }
        // Recorded only after all passes finish, so every category in this call is narrowed
        // against the same previous hits.
        mLastSearchedKey = searchKey;
        mLastFound.clear();
        mLastFound.addAll(toRemove);
        return listModel;
    }

    /**
     * Matches each entry of one category against the key and appends result items. Type 1 entries
     * become documentation results that carry a URL and syntax text; every other type is treated
     * as an action id and shown only when that action is enabled for the frame.
     */
    private static void handleSearch (JSONObject category, ArrayList<String> toRemove, String searchKey, DefaultListModel<SearchResultItem> listModel, JFrame topFrame) {
        if (null == category) {
            return;
        }
        // A null category, for example before loadDialogObject has run, adds nothing.
        final JSONArray array = (JSONArray) category.get("value");
        // Unboxing the stored Long; the category's "type" must be a Long.
        final long type = (long) category.get("type");
        String mainTopic = (String) category.get("topLabel");
        ActionCatalog actionCatalog = ActionCatalog.getActionCatalog();
        // For the "en" locale only, two top labels get longer display names; other locales show
        // the JSON label as is.
        if (ResUtil.getLocale().toString().equals("en") ) {
            if ("Reference".equals(mainTopic)){
                mainTopic = "Syntax Reference";
            }
            if ("Help".equals(mainTopic)){
                mainTopic = "Help Topics";
            }
        }

        // Narrowing is on when the new key extends the previous one, for example "freq" followed
        // by "frequ". Any entry that contains "frequ" also contains "freq", so entries that missed
        // before cannot match now.
        boolean longInput = (!mLastSearchedKey.isEmpty() && searchKey.startsWith(mLastSearchedKey));

        String docURL = VersionInfo.getStatisticDocsURL();
        Iterator<Object> it = array.iterator();
        while (it.hasNext()) {
            JSONObject obj = (JSONObject) it.next();
            String href = (String)obj.get("href");
            // Entries absent from the previous hits are skipped without running any match.
            if (longInput && !mLastFound.contains(href)) {
                // the key only extends the previous one, so only previous hits can match
                continue;
            }
            String label = (String)obj.get("label");
            // Keyword-mode matching; only whether the result is empty matters here.
            boolean titleMatch = !isMatch(searchKey, label, true).isEmpty();
            boolean aliasMatch = false;
            String aliasText = "";
            // The alias snippet is kept so a dialog result can show which alias text matched.
            String alias = (String)obj.get("alias");
            if (null!= alias && !alias.isEmpty()) {
                aliasText = isMatch(searchKey, alias, true);
                aliasMatch = !(aliasText.isEmpty());
            }
            boolean bodyMatch = false;
            String body = "";
            // The body is searched only when the title and alias both missed, the entry is a
            // documentation entry, and its href lies under the reference-project path.
            if (!titleMatch && !aliasMatch && type == 1L && href.startsWith("/statistics_reference_project_ddita")) {
                String currentVersion = VersionInfo.getProductVersionForDoc();
                // On-prem builds use the product version in the prefix; with version V the key
                // becomes "SSLVMB_V" followed by the href, while other builds use "SSLVMB_sub".
                String versionPrefix = VersionInfo.IsApplicationOnPrem()? "SSLVMB_"+currentVersion : "SSLVMB_sub";
                String key = versionPrefix+href;
                body = (String) SyntaxDict.get(key);
                if (null != body && !body.isEmpty()) {
                    // Non-keyword mode returns the key itself on a match, so the value serves only
                    // as a hit flag; the whole body is shown later.
                    String temp = isMatch(searchKey, body, false);
                    bodyMatch = !(temp.isEmpty());
                }
            }
            // A hit on any of title, alias or body adds the entry.
            boolean add = titleMatch || aliasMatch || bodyMatch;
            if (add) {
                // The href is recorded even if the action turns out disabled below, so a disabled
                // dialog stays a candidate for a lengthened key.
                toRemove.add(href);
                // Path separators are shown as arrows; for example, "Analyze>Descriptive" is
                // displayed as "Analyze → Descriptive".
                String mainTopicDisplay = label.replaceAll(menuSeparatorChar, " \u2192 ");
                if (type == 1L) {
                    String syntax = body;
                    if (!bodyMatch) {
                        // When the body did not match, the syntax text is fetched by href, which
                        // may fall back to a key ending in the href, or give "".
                        syntax = getURLSyntaxBlocks(href);
                    }
                    String text = "<h2>" + mainTopicDisplay + "</h2><div style=\"margin-left: 10px;" + "margin-right: 10px;\">"+  syntax + "</div>";
                    // The result target is the documentation base URL with the href appended.
                    String url = docURL + href;
                    SearchResultItem item = new SearchResultItem(type, url, mainTopicDisplay, mainTopic, text);
                    listModel.addElement(item);
                } else {
                    boolean enabled =false;
                    // For dialog categories the href is an action id looked up in the catalog.
                    SpssAction action = actionCatalog.getSpssAction(href);
                    try {
                        // Any exception, including a missing action, counts as disabled, so that
                        // entry yields no row.
                        enabled = action.getMenuItemEnableStatus(action.getTopWindow(topFrame));
                    } catch (Exception e) {
                        enabled = false;
                    }
                    if (enabled) {
                        String mainString = "<h2>"+mainTopicDisplay+"</h2>";
                        // The matched alias lines are added under the heading only when the alias
                        // produced a snippet.
                        if (!aliasText.isEmpty()) {
                            mainString += "<p style=\"word-wrap: break-word;width: 500px;margin: 10px;\">"+aliasText+"</p>";
                        }
                        SearchResultItem item = new SearchResultItem(type, href, mainTopicDisplay, mainTopic, mainString);
                        listModel.addElement(item);
                    }
                }
            }
        }
    }

    /**
     * Matches the key against each extension's display name, summary and description. Every hit
     * becomes a type 5 row that targets the manage-extensions action, with a label shaped like
     * "Extensions → Hub (Title)".
     */
    private static void handleSearch (ArrayList<String> toRemove, String searchKey, DefaultListModel<SearchResultItem> listModel) {
        // Every extension is checked; mLastFound is not consulted here.
        for(ExtensionGeneralInfo info: mExtensionInfo) {
            boolean titleMatch = false;
            boolean summaryMatch = false;
            boolean bodyMatch = false;
            String itemTitle = info.getPreferredDisplayName();
            String itemSummary = info.getSummary();
            String itemBody = info.getmDescription();
            // Any of the three fields may be null; isMatch returns "" for null, so a null field
            // simply never matches.
            titleMatch = titleMatch ||!isMatch(searchKey, itemTitle, true).isEmpty();
            summaryMatch = summaryMatch ||!isMatch(searchKey, itemSummary, true).isEmpty();
            bodyMatch = bodyMatch ||!isMatch(searchKey, itemBody, true).isEmpty();
            if (titleMatch|| summaryMatch|| bodyMatch) {
                // Extension titles are recorded alongside hrefs, so the next narrowed pass sees
                // them in mLastFound too.
                toRemove.add(itemTitle);
                String topLable = mExtensions;
                String text = "<html><h2>"+itemTitle+"</h2>";
                text += "<h3>"+itemSummary+"</h3>";
                text += "<p style=\"word-wrap: break-word;width: 500px;margin: 10px;\">"+itemBody+"</p>";
                String actionKey = "utilities_manage_extension_bundle";
                String label = topLable + " \u2192 " + mExtensionHub + " (" + itemTitle;
                label += ")";
                // Type 5 marks an extension result for SearchResultItem, next to 1 for
                // documentation and 2 for dialogs.
                int type = 5; // type value for extension results
                if (info.getProperty() == ExtensionGeneralInfo.ExtensionProperty.ALREADY_INSTALLED_NO_UPDATE || info.getProperty() == ExtensionGeneralInfo.ExtensionProperty.ALREADY_INSTALLED_UPDATE_AVAILABLE) {
                    label += " " ;
                }
                // All extension rows share one action key, so choosing any of them runs the same
                // action.
                SearchResultItem item = new SearchResultItem(type, actionKey, label, topLable, text);
                listModel.addElement(item);
            }
        }
    }

    /**
     * Returns the syntax text for a key: an exact entry first, otherwise the first entry whose key
     * ends with stringKey in the map's iteration order, otherwise "". For example, "/x.html" finds
     * a stored "SSLVMB_sub/x.html".
     */
    public static String getURLSyntaxBlocks(String stringKey) {
        String block = "";
        // With no syntax dictionary loaded, the result is "".
        if (null!= SyntaxDict) {
            block = (String) SyntaxDict.get(stringKey);
            if (null == block || block.isEmpty()) {
                // The fallback scan is linear over all keys and stops at the first suffix match.
                for (Object item : SyntaxDict.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String url = (String) entry.getKey();
                    if (url.endsWith(stringKey)) {
                        block = (String) entry.getValue();
                        return block;
                    }
                }
                // An exact key holding an empty string also falls through to here when no suffix
                // key matches.
                block = "";
            }
        }
        return block;
    }

    /**
     * Case-insensitive substring test that returns "" on a miss. With bKeyWordOnly false, a hit
     * returns searchKey itself. With it true, a hit returns each '|'-delimited segment of content
     * that holds an occurrence, joined with "<br />".
     */
    private static String isMatch(String searchKey, String content, boolean bKeyWordOnly) {
        String sRetStr = "";
        // Null or empty key or content never match.
        if ( (null == searchKey) || (null==content) || searchKey.isEmpty() || content.isEmpty()) {
            return sRetStr;
        }

        StringBuilder stringBuilder = new StringBuilder();
        if (searchKey.isEmpty()|| "".equals(content)) {
            return stringBuilder.toString();
        }
        Pattern pattern =null;
        // The key is trimmed and lowercased, and the content is lowercased below, so "Mean" and
        // "mean" match alike.
        String localSearchKey = searchKey.trim().toLowerCase();
        try {

            // Pattern.quote keeps characters such as '.' or '(' in the key literal; the
            // surrounding classes let anything, including newlines, sit on either side.
            pattern = Pattern.compile("[\\s|\\S]*"+ Pattern.quote(localSearchKey) +"[\\s|\\S]*");
            Matcher sm = pattern.matcher(content.toLowerCase());
            if (sm.matches()) {

                // Callers that only need a yes or no use this early return and skip the snippet
                // work.
                if (!bKeyWordOnly) {
                    return searchKey;

                }
                String sbar="|";
                Pattern p = Pattern.compile(Pattern.quote(localSearchKey));
                Matcher m = p.matcher(content.toLowerCase());
                int lastTag = 0;
                int beginIndex;
                int endIndex;
                // Worked through for content "Mean|Median|Mode" and key "me": the hit at 0 gives
                // segment "Mean", and lastTag becomes 4; the hit at 5 gives "Median", and lastTag
                // becomes 11; "Mode" has no hit. The result is "Mean<br />Median".
                while(m.find()) {
                    beginIndex = m.start();
                    // Occurrences inside a segment already emitted are skipped, so each segment
                    // appears once.
                    if (beginIndex < lastTag)
                        continue;
                    endIndex = m.end();
                    // The segment starts just after the nearest '|' at or before the hit, or at 0
                    // when there is none.
                    int s0 = content.lastIndexOf(sbar, beginIndex);
                    s0 = (s0>=0? (s0+1) : 0);
                    if (s0 >beginIndex)
                        s0 = beginIndex;
                    // The segment ends at the next '|' after the hit. The clamp below keeps the
                    // end no earlier than the hit's end.
                    int s1 = content.indexOf(sbar,endIndex);
                    s1 =(s1 >=0? s1 :(content.length() -1));
                    if (s1 < endIndex)
                        s1 = endIndex;
                    // Later snippets are separated by HTML line breaks, since callers embed the
                    // result in HTML.
                    if (stringBuilder.length ()>0)
                        stringBuilder.append("<br />");
                    sRetStr =content.substring (s0, s1).trim();
                    lastTag =s1;
                    stringBuilder.append(sRetStr);
                }
            }
        } catch (Exception e) {
        }
        // If any exception occurred above, the snippets gathered before it are returned.
        sRetStr = stringBuilder.toString();
        return sRetStr;
    }

    /**
     * Drops the loaded JSON, syntax and extension state so the next loadResource reloads; the
     * dialog category and the last-search record are kept.
     */
    public static void clear() {
        JsonDict = null;
        SyntaxDict = null;
        mExtensions = null;
        mExtensionInfo = null;
        mExtensionHub = null;
    }

    /**
     * loadResource uses a non-null value here as the sign that resources are already loaded.
     */
    public static JSONArray getJsonDict() {
        return JsonDict;
    }

    /**
     * Appends one {href, label, alias} entry for each id in the fixed list, after the menu
     * entries. The labels are '>'-joined paths built by getGatingString, so they display as arrows
     * like menu paths.
     */
    private static void getGatingChildren(JSONArray list) {

        // Each id must fall under one of the prefixes that getGatingString handles, or its label
        // stays the raw id.
        String[] gatingArray = {
                "analyze_complex_samples_crosstab",
                "analyze_complex_samples_glm",
                "analyze_complex_samples_sel",
                "analyze_data_reduction_opt_scaling_cat_principal",
                "analyze_data_reduction_opt_scaling_multi_corres",
                "analyze_data_reduction_opt_scaling_nonlinear_can",
                "analyze_gen_linear_rep_measures_define",
                "analyze_mult_resp_crosstabs",
                "analyze_mult_resp_def_sets",
                "analyze_mult_resp_frequency",
                "analyze_qlty_cont_control_cu_cases_are_subgroups",
                "analyze_qlty_cont_control_cu_cases_are_units",
                "analyze_qlty_cont_control_individuals_and_moving_range",
                "analyze_qlty_cont_control_pnp_cases_are_subgroups",
                "analyze_qlty_cont_control_pnp_cases_are_units",
                "analyze_qlty_cont_control_xbar_cases_are_subgroups",
                "analyze_qlty_cont_control_xbar_cases_are_units",
                "analyze_qlty_cont_pareto_simple_group_of_cases",
                "analyze_qlty_cont_pareto_simple_individual_cases",
                "analyze_qlty_cont_pareto_simple_sums_of_separate_var",
                "analyze_qlty_cont_pareto_stacked_group_of_cases",
                "analyze_qlty_cont_pareto_stacked_individual_cases",
                "analyze_qlty_cont_pareto_stacked_sums_of_separate_var",
                "analyze_rfm_customer",
                "analyze_rfm_transaction",
                "analyze_scale_create_prox_from_data",
                "analyze_scale_mult_matr_prox_in_cols",
                "analyze_scale_mult_matr_prox_in_matrices",
                "analyze_scale_mult_matr_prox_in_one_col",
                "analyze_scale_mult_proxscal",
                "analyze_scale_one_matr_prox_in_matrices",
                "analyze_scale_one_matr_prox_in_one_col",
                "analyze_survival_cox_reg_time_cov",
                "analyze_temporal_causal_modeling_model",
                "analyze_time_series_exploration",
                "analyze_time_series_legacy_exploration",
                "analyze_time_series_seasonal_decomp",
                "application_direct_marketing_rfm_data_format",
                "data_compare_dataset_continue_gating",
                "data_merge_files_continue_add_cases",
                "data_merge_files_continue_add_vars",
                "graphs_legacy_dialogs_3_d_scatter",
                "graphs_legacy_dialogs_area_simple_group_of_cases",
                "graphs_legacy_dialogs_area_simple_individual_cases",
                "graphs_legacy_dialogs_area_simple_separate_variable",
                "graphs_legacy_dialogs_area_stacked_group_of_cases",
                "graphs_legacy_dialogs_area_stacked_individual_cases",
                "graphs_legacy_dialogs_area_stacked_separate_variable",
                "graphs_legacy_dialogs_bar_clustered_group_of_cases",
                "graphs_legacy_dialogs_bar_clustered_individual_cases",
                "graphs_legacy_dialogs_bar_clustered_separate_variable",
                "graphs_legacy_dialogs_bar_simple_group_of_cases",
                "graphs_legacy_dialogs_bar_simple_individual_cases",
                "graphs_legacy_dialogs_bar_simple_separate_variable",
                "graphs_legacy_dialogs_bar_stacked_group_of_cases",
                "graphs_legacy_dialogs_bar_stacked_individual_cases",
                "graphs_legacy_dialogs_bar_stacked_separate_variable",
                "graphs_legacy_dialogs_clustered_boxplot_group_of",
                "graphs_legacy_dialogs_clustered_boxplot_separate",
                "graphs_legacy_dialogs_error_bar_clustered_group_of_cases",
                "graphs_legacy_dialogs_error_bar_clustered_separate_variables",
                "graphs_legacy_dialogs_error_bar_simple_group_of_cases",
                "graphs_legacy_dialogs_error_bar_simple_separate_variables",
                "graphs_legacy_dialogs_high_low_clustered_groups_of_cases",
                "graphs_legacy_dialogs_high_low_clustered_range_bar_groups_of_cases",
                "graphs_legacy_dialogs_high_low_clustered_range_bar_seperate_variables",
                "graphs_legacy_dialogs_high_low_clustered_range_bar_values_of_individual_cases",
                "graphs_legacy_dialogs_high_low_clustered_seperate_variables",
                "graphs_legacy_dialogs_high_low_clustered_values_of_individual_cases",
                "graphs_legacy_dialogs_high_low_difference_area_groups_of_cases",
                "graphs_legacy_dialogs_high_low_difference_area_seperate_variables",
                "graphs_legacy_dialogs_high_low_difference_area_values_of_individual_cases",
                "graphs_legacy_dialogs_high_low_simple_groups_of_cases",
                "graphs_legacy_dialogs_high_low_simple_range_bar_groups_of_cases",
                "graphs_legacy_dialogs_high_low_simple_range_bar_seperate_variables",
                "graphs_legacy_dialogs_high_low_simple_range_bar_values_of_individual_cases",
                "graphs_legacy_dialogs_high_low_simple_seperate_variables",
                "graphs_legacy_dialogs_high_low_simple_values_of_individual_cases",
                "graphs_legacy_dialogs_line_dropline_group_of_cases",
                "graphs_legacy_dialogs_line_dropline_individual_cases",
                "graphs_legacy_dialogs_line_dropline_separate_variable",
                "graphs_legacy_dialogs_line_multi_group_of_cases",
                "graphs_legacy_dialogs_line_multi_individual_cases",
                "graphs_legacy_dialogs_line_multi_separate_variable",
                "graphs_legacy_dialogs_line_simple_group_of_cases",
                "graphs_legacy_dialogs_line_simple_individual_cases",
                "graphs_legacy_dialogs_line_simple_separate_variable",
                "graphs_legacy_dialogs_matrix_scatter",
                "graphs_legacy_dialogs_overlay_scatter",
                "graphs_legacy_dialogs_pie_summary_groups_cases",
                "graphs_legacy_dialogs_pie_summary_sep_vars",
                "graphs_legacy_dialogs_pie_value_individual_cases",
                "graphs_legacy_dialogs_simple_boxplot_group_of",
                "graphs_legacy_dialogs_simple_boxplot_separate",
                "graphs_legacy_dialogs_simple_dot_scatter",
                "graphs_legacy_dialogs_simple_scatter",
                "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group",
                "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables",
                "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases",
                "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group",
                "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables",
                "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases",
                "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group",
                "utilities_monte_carlo_simulation_create_data_dialog",
                "utilities_monte_carlo_simulation_dialog",
                "utilities_monte_carlo_simulation_simple_model_dialog"
        };
        // Entries are appended in array order, so results for these ids keep this order.
        for (String href:gatingArray) {
            JSONObject ob = new JSONObject();
            // If no label can be built, the href itself becomes the searchable label.
            String label = getGatingString(href);
            ob.put("href", href);
            ob.put("label", label);
            boolean hasAlias = SearchAliasUtils.hasAlias(href);
            if (hasAlias) {
                String alias = SearchAliasUtils.getAlias(href);
                ob.put("alias", alias);
            }
            list.add(ob);
        }

    }

    /**
     * Picks a label builder by href prefix: legacy graphs, analyze ids, data ids, or Monte Carlo
     * ids. Any other id keeps the href as its label.
     */
    private static String getGatingString(String href) {
        String label = href;
        ResourceBundle bundle = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());
        // The legacy-graph check comes first; its ids start with "graphs_" and match none of the
        // later prefixes.
        if (href.startsWith("graphs_legacy_dialogs")) {
            label = getLegacyGraphString(href);
        } else if (href.startsWith("analyze_")) {
            label = getGatingAnalyzeString(href);
        } else if (href.startsWith("data_")) {
            // A missing data key is caught below and turns the whole label back into the href.
            String top ="Data";
            try {
                top = bundle.getString(top);
                // For example, "data_merge_files_continue_add_cases" becomes Data>Merge Files>Add
                // Cases, each step localized.
                if (href.equals("data_compare_dataset_continue_gating"))
                    top = top+">"+bundle.getString("data_compare_dataset");
                else if (href.startsWith("data_merge_files_continue_add")) {
                    top += ">";
                    top += bundle.getString("data_merge_files");
                    if (href.endsWith("_cases"))
                        top += ">"+bundle.getString("data_merge_files_add_cases");
                    else if (href.endsWith("_vars"))
                        top += ">"+bundle.getString("data_merge_files_add_vars");
                }
            } catch (Exception e) {
                top = href;
            }
            label = top;
        } else if (href.startsWith("utilities_monte_carlo_simulation")) {
            // Monte Carlo labels are placed under Analyze. These lookups are not wrapped in a try,
            // so a missing key propagates to the caller.
            String top =bundle.getString("Analyze");
            top += ">";
            String dialogLabel = bundle.getString("analyze_simulation_gating_dialog");
            top+=dialogLabel;
            ResourceBundle MCbundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), Locale.getDefault());
            // The two specific suffixes are tested before the generic "_dialog", because all three
            // ids end in "_dialog".
            if (href.endsWith("_create_data_dialog")) {
                top+=">";
                top+= MCbundle.getString("IDS_SIMULATION_CREATE_DATA_LABEL");
            } else if (href.endsWith("_simple_model_dialog")) {
                top+=">";
                top+= MCbundle.getString("IDS_SIMULATION_LOAD_PLAN_LABEL");
            } else if (href.endsWith("_dialog")) {
                top+=">";
                top+= MCbundle.getString("IDS_SIMULATION_MANUALLY_LABEL");
            }
            label = top;
        }
        return label;

    }

    /**
     * Builds a localized Graphs>Legacy Dialogs>chart path, adds a Clustered, Simple or Stacked
     * step where one applies, and adds a data-arrangement step from the href's ending. For
     * example, "graphs_legacy_dialogs_bar_clustered_group_of_cases" becomes
     * Graphs>Legacy>Bar>Clustered>Summaries for groups of cases.
     */
    private static String getLegacyGraphString(String href) {
        String label = href;
        // Cleared for high-low, scatter and pie, whose own step already names the variant.
        boolean addLast = true;
        if (href.startsWith("graphs_legacy_dialogs")) {
            try {
                // Any missing key jumps to the empty catch; if this first lookup fails, the label
                // stays the href.
                ResourceBundle bundle = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());
                ResourceBundle graphBundle = ResUtil.getBundle(GraphsResBundle.getDefaultResourceBundleName(), Locale.getDefault());
                // Assigned only after both bundle lookups succeed; later steps are appended one at
                // a time, so a failure keeps the steps already added.
                label = bundle.getString("Graphs") + ">" + bundle.getString("graphs_legacy_dialogs");
                // find which chart
                if (href.startsWith("graphs_legacy_dialogs_bar")) {
                    label += ">" + bundle.getString("graphs_legacy_dialogs_bar");
                } else if (href.startsWith("graphs_legacy_dialogs_area")) {
                    label += ">" + bundle.getString("graphs_legacy_dialogs_area");
                } else if (href.startsWith("graphs_legacy_dialogs_line")) {
                    label += ">" + bundle.getString("graphs_legacy_dialogs_line");
                    if (href.startsWith("graphs_legacy_dialogs_line_dropline")) {
                        label += ">" + graphBundle.getString("IDS_LINE_DROPLINE");
                    } else if (href.startsWith("graphs_legacy_dialogs_line_simple")) {
                        label += ">" + graphBundle.getString("IDS_LINE_SIMPLE");
                    } else if (href.startsWith("graphs_legacy_dialogs_line_multi")) {
                        label += ">" + graphBundle.getString("IDS_LINE_MULTIPLE");
                    }
                } else if (href.startsWith("graphs_legacy_dialogs_high_low")) {
                    label += ">" + bundle.getString("graphs_legacy_dialogs_high_low");
                    // Range-bar prefixes are tested before the plain clustered and simple
                    // prefixes, which they also start with.
                    if (href.startsWith("graphs_legacy_dialogs_high_low_clustered_range_bar")) {
                        label += ">" + graphBundle.getString("IDS_HILO_CLUSTERED_RANGE_BAR");
                    } else if (href.startsWith("graphs_legacy_dialogs_high_low_simple_range_bar")) {
                        label += ">" + graphBundle.getString("IDS_HILO_SIMPLE_RANGE_BAR");
                    } else if (href.startsWith("graphs_legacy_dialogs_high_low_clustered")) {
                        label += ">" + graphBundle.getString("IDS_HILO_CLUSTERED_HILO_CLOSE");
                    } else if (href.startsWith("graphs_legacy_dialogs_high_low_difference_area")) {
                        label += ">" + graphBundle.getString("IDS_HILO_DIFF_AREA");
                    } else if (href.startsWith("graphs_legacy_dialogs_high_low_simple")) {
                        label += ">" + graphBundle.getString("IDS_HILO_SIMPLE_HILO_CLOSE");
                    }
                    // The high-low step chosen above already covers the variant.
                    addLast = false;
                } else if (href.startsWith("graphs_legacy_dialogs_three_d_bar_xaxis_")) {
                    label += ">" + bundle.getString("graphs_legacy_dialogs_three_d_bar");
                    if (href.startsWith("graphs_legacy_dialogs_three_d_bar_xaxis_cases")) {
                        label += ">" + graphBundle.getString("IDS_3D_BAR_X_INDIV_RADIO");
                    } else if (href.startsWith("graphs_legacy_dialogs_three_d_bar_xaxis_group")) {
                        label += ">" + graphBundle.getString("IDS_3D_BAR_Z_GROUPS_RADIO");
                    } else if (href.startsWith("graphs_legacy_dialogs_three_d_bar_xaxis_variables")) {
                        label += ">" + graphBundle.getString("IDS_3D_BAR_Z_VARIABLES_RADIO");
                    }
                } else if (href.endsWith("_scatter")) {
                    label += ">" + bundle.getString("graphs_legacy_dialogs_scatter");
                    // The scatter variants are told apart by the exact id, not by prefix.
                    switch (href) {
                        case "graphs_legacy_dialogs_simple_scatter":
                            label += ">" + graphBundle.getString("IDS_SD_SIMPLE_SCATTER");
                            break;
                        case "graphs_legacy_dialogs_overlay_scatter":
                            label += ">" + graphBundle.getString("IDS_SD_OVERLAY_SCATTER");
                            break;
                        case "graphs_legacy_dialogs_matrix_scatter":
                            label += ">" + graphBundle.getString("IDS_SD_MATRIX_SCATTER");
                            break;
                        case "graphs_legacy_dialogs_3_d_scatter":
                            label += ">" + graphBundle.getString("IDS_SD_3D_SCATTER");
                            break;
                        case "graphs_legacy_dialogs_simple_dot_scatter":
                            label += ">" + graphBundle.getString("IDS_SD_SIMPLE_DOT");
                            break;
                        default:
                            break;
                    }
                    addLast = false;
                } else if (href.startsWith("graphs_legacy_dialogs_pie")) {
                    label += ">" + bundle.getString("graphs_legacy_dialogs_pie");
                    addLast = false;
                } else if(href.startsWith("graphs_legacy_dialogs_error_bar")) {
                    label += ">" + bundle.getString("graphs_legacy_dialogs_error_bar");

                } else if (href.contains("_boxplot_")) {
                    label += ">" + bundle.getString("graphs_legacy_dialogs_boxplot");
                }
                // Clustered is tested before simple and stacked; each id holds at most one of
                // these words.
                if (addLast) {
                    if (href.contains("_clustered_")) {
                        label += ">" + graphBundle.getString("IDS_CLUSTERED");
                    } else if (href.contains("_simple_")) {
                        label += ">" + graphBundle.getString("IDS_SIMPLE");
                    } else if (href.contains("_stacked_")) {
                        label += ">" + graphBundle.getString("IDS_STACKED");
                    }
                }
                // The endings cover the different id spellings: "group_of" fits the boxplot ids,
                // "groups_cases" the pie id, and "_separate" the boxplot separate id.
                if (href.endsWith("_group_of_cases") || href.endsWith("groups_cases") || href.endsWith("group_of")) {
                    label += ">" + graphBundle.getString("IDS_SUMMARIES_FOR_GROUPS_OF_CASES");
                } else if (href.endsWith("_individual_cases")) {
                    label += ">" + graphBundle.getString("IDS_VALUES_OF_INDIVIDUAL_CASES");
                } else if (href.endsWith("_separate_variable") || href.endsWith("_seperate_variables")
                        || href.endsWith("_sep_vars") || href.endsWith("_separate_variables") || href.endsWith("_separate")) {
                    label += ">" + graphBundle.getString("IDS_SUMMARIES_OF_SEPARATE_VARIABLES");
                }
            }catch (Exception e) {
            }
        }
        return label;
    }

    /**
     * Builds a localized Analyze>... path for analyze_ ids and appends finer steps per family. The
     * RFM ids are placed under Applications>Direct Marketing. Any missing key ends the build
     * through the empty catch, keeping the steps added so far.
     */
    private static String getGatingAnalyzeString(String href) {
        String label = href;
        if (href.startsWith("analyze_")) {
            try {
                ResourceBundle bundle = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());
                ResourceBundle analyzeBundle = ResUtil.getBundle(AnalyzeResBundle1.getDefaultResourceBundleName(), Locale.getDefault());
                label = bundle.getString("Analyze");
                // For example, "analyze_complex_samples_glm" becomes Analyze>Complex
                // Samples>General Linear, each step localized.
                if (href.startsWith("analyze_complex_samples")) {
                    label += ">" + bundle.getString("analyze_complex_samples");
                    if (href.endsWith("crosstab")) {
                        label += ">" + bundle.getString("analyze_complex_samples_crosstabs");
                    } else if (href.endsWith("glm")) {
                        label += ">" + bundle.getString("analyze_complex_samples_gen_linear");
                    } else if (href.endsWith("sel")) {
                        label += ">" + bundle.getString("analyze_complex_samples_sel");
                    }
                } else if (href.startsWith("analyze_data_reduction_opt_scaling")) {
                    label += ">" + bundle.getString("analyze_data_reduction");
                } else if (href.equals("analyze_gen_linear_rep_measures_define")) {
                    label += ">" + bundle.getString("analyze_gen_linear");
                    label += ">" + bundle.getString("analyze_gen_linear_rep_measures");
                } else if (href.startsWith("analyze_mult_resp")) {
                    label += ">" + bundle.getString("analyze_mult_resp");
                    if (href.endsWith("_crosstabs")) {
                        label += ">" + bundle.getString("analyze_mult_resp_crosstabs");
                    } else if (href.endsWith("def_sets")) {
                        label += ">" + bundle.getString("analyze_mult_resp_def_sets");
                    } else if (href.endsWith("_frequency")) {
                        label += ">" + bundle.getString("analyze_mult_resp_frequency");
                    }
                }

                else if (href.startsWith("analyze_qlty_cont")){
                    // Control-chart and Pareto ids share this quality-control step and then split
                    // on their family word.
                    label += ">" + bundle.getString("analyze_quality_control");
                    if (href.contains("_control_")){
                        label += ">" + bundle.getString("analyze_qlty_cont_control");
                        if (href.endsWith("_cu_cases_are_subgroups")){
                            label += ">" + analyzeBundle.getString("IDS_GRAPHS_CONTROLS_CU_CASES_ARE_SUBGROUPS_DLG_TITLE");
                        }
                        else if (href.endsWith("_cu_cases_are_units")){
                            label += ">" + analyzeBundle.getString("IDS_GRAPHS_CONTROLS_CU_CASES_ARE_UNITS_DLG_TITLE");
                        }
                        else if(href.endsWith("_individuals_and_moving_range")){
                            label += ">" + analyzeBundle.getStringArray("")[1];
                        }
                        else if(href.endsWith("_pnp_cases_are_subgroups")){
                            label += ">" + analyzeBundle.getString("IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_SUBGROUPS_DLG_TITLE");
                        }
                        else if(href.endsWith("_pnp_cases_are_units")){
                            label += ">" + analyzeBundle.getString("IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_DLG_TITLE");
                        }
                        else if(href.endsWith("_xbar_cases_are_subgroups")){
                            label += ">" + analyzeBundle.getString("IDS_GRAPHS_CONTROLS_XBAR_CASES_ARE_SUBGROUPS_DLG_TITLE");
                        }
                        else if(href.endsWith("_xbar_cases_are_units")){
                            label += ">" + analyzeBundle.getString("IDS_GRAPHS_CONTROLS_XBAR_CASES_ARE_UNITS_DLG_TITLE");
                        }
                    }
                    else if (href.contains("_pareto_")){
                        // For Pareto ids, the data arrangement is appended with ':' rather than
                        // '>', so it stays part of the same displayed step.
                        label += ">" + bundle.getString("analyze_qlty_cont__pareto");
                        if (href.contains("simple")){
                            label += ">" + bundle.getString("IDS_PARETO_SIMPLE");
                        }
                        else if(href.contains("stacked")){
                            label += ">" + bundle.getString("IDS_PARETO_STACKED");
                        }

                        // Only one of the three endings applies per id; an id with none ends at
                        // Simple or Stacked.
                        if (href.endsWith("_group_of_cases")){
                            label += ":" + bundle.getString("IDS_PARETO_COUNTS_OR_SUM_GRPS");
                        }

                        else if(href.endsWith("_individual_cases")){
                            label += ":" + bundle.getString("IDS_PARETO_VALUES_INDIVIDUAL_CASES");
                        }
                        else if(href.endsWith("_sums_of_separate_var")){
                            label += ":" + bundle.getString("IDS_PARETO_SUM_OF_SEPERATE_VAR");
                        }
                    }
                }
                else if (href.startsWith("analyze_scale_")){
                    // Every scale id gets the same two steps first; the switch then adds a final
                    // step chosen by the exact id.
                    ResourceBundle marketResearchBundle1 = ResUtil.getBundle(MarketResearchResBundle.getDefaultResourceBundleName(), Locale.getDefault());
                    label += ">" + bundle.getString("IDS_SCALE");
                    label += ">" + bundle.getString("analyze_scale_mult_proxscal");
                    // create_prox_from_data and mult_proxscal produce the same final step text.
                    switch (href) {
                        case "analyze_scale_create_prox_from_data":
                            label += ">" + marketResearchBundle1.getString("IDS_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA")+": "
                                    + marketResearchBundle1.getString("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES");
                            break;
                        case "analyze_scale_mult_proxscal":
                            label += ">" + marketResearchBundle1.getString("IDS_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA")+": "
                                    + marketResearchBundle1.getString("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES");
                            break;
                        case "analyze_scale_mult_matr_prox_in_cols":
                            label += ">" + marketResearchBundle1.getString("IDS_PROXSCAL_DATA_ARE_PROXIMITIES")+": "
                                    + marketResearchBundle1.getString("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES")+": "
                                    + marketResearchBundle1.getString("IDS_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN");
                            break;
                        case "analyze_scale_mult_matr_prox_in_matrices":
                            label += ">" + marketResearchBundle1.getString("IDS_PROXSCAL_DATA_ARE_PROXIMITIES")+": "
                                    + marketResearchBundle1.getString("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES")+": "
                                    + marketResearchBundle1.getString("IDS_PROXSCAL_PROXIMITIES_IN_STACKED_MATRICES_ACROSS_COLUMNS");
                            break;
                        case "analyze_scale_mult_matr_prox_in_one_col":
                            label += ">" + marketResearchBundle1.getString("IDS_PROXSCAL_DATA_ARE_PROXIMITIES")+": "
                                    + marketResearchBundle1.getString("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES")+": "
                                    + marketResearchBundle1.getString("IDS_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN");
                            break;
                        case "analyze_scale_one_matr_prox_in_matrices":
                            label += ">" + marketResearchBundle1.getString("IDS_PROXSCAL_DATA_ARE_PROXIMITIES")+", "
                                    + marketResearchBundle1.getString("IDS_PROXSCAL_ONE_MATRIX_SOURCE")+", "
                                    + marketResearchBundle1.getString("IDS_PROXSCAL_PROXIMITIES_IN_MATRIX_ACROSS_COLUMNS");
                            break;
                        case "analyze_scale_one_matr_prox_in_one_col":
                            label += ">" + marketResearchBundle1.getString("IDS_PROXSCAL_DATA_ARE_PROXIMITIES")+": "
                                    + marketResearchBundle1.getString("IDS_PROXSCAL_ONE_MATRIX_SOURCE")+": "
                                    + marketResearchBundle1.getString("IDS_PROXSCAL_PROXIMITIES_IN_SINGLE_COLUMN");
                            break;
                        default:
                            break;
                    }
                }
                else if (href.startsWith("analyze_rfm")){
                    // The RFM ids are listed under Applications>Direct Marketing, even though
                    // their ids start with analyze_.
                    label += ">" + bundle.getString("Applications");
                    label += ">" + bundle.getString("application_direct_marketing");
                    ResourceBundle resourceBundle= ResUtil.getBundle(DirectMarketingResBundle.getDefaultResourceBundleName(), Locale.getDefault());
                    if (href.equals("analyze_rfm_customer")){
                        label += ">" + resourceBundle.getString("IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL");
                    }
                    else if  (href.equals("analyze_rfm_transaction")) {
                        label += ">" + resourceBundle.getString("IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA");
                    }
                }
            } catch (Exception e) {
            }

        }
        // Either the built path or, if nothing succeeded, the href itself.
        return label;
    }

}
