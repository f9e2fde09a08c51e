/*
 * Builds the category-to-menu-item maps that the toolbar editing dialog and the menu search dialog
 * show, by walking the cached menu trees of document frames. For the toolbar, prepareMenuCache
 * gathers the data editor, output and syntax menu trees. loadMenuItemsToMap turns each top-level
 * submenu into a category, loadMenus recursively flattens its leaves into MenuItem labels built
 * from the menu path, and sortAndAddSeparator orders each list; a fixed "Other" category is
 * appended last. The search variant walks only the given frame's tree, keeps '>' in labels and
 * adds lists for CF and custom command menus. The only shared state is the static set of excluded
 * action ids, filled once when the class loads.
 */
package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.command.executor.CommandExecutor;
import com.qualara.java_client.ui.controlbar.ToolbarsUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.doc_util.FrameMenuBuildUtil;
import com.qualara.java_client.ui.doc_types.doc_util.MenuCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemCache;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Holds only static methods and state; each public method builds and returns a new map or list per
 * call, with categories keyed by resolved resource strings.
 */
public class MenuUtil {

    /**
     * Action ids that loadMenus never offers as plain menu items; filled by the static block and
     * only read afterwards.
     */
    private static Set<String> sUnAvailableActionIds = null;

    static {
        // Runs at class load, so the set exists before any call reaches loadMenus; without it the
        // contains check there would hit a null set.
        prepareUnAvailableActionIdList();
    }

    /**
     * Creates a map of all catalogs(categories) to menu items from main menu<br>under a catalog.
     * <p><b>The method does the following </b><br>
     * 1)load all the categories<br>
     * 2)under each category load the menu items<br>
     * 3)sort menu items under each category alphabatically.
     * @return {@link LinkedHashMap}
     * Map of all the available categories in statistics.
     */
    public static LinkedHashMap<String, List<MenuItem>> loadActionCategoryToMenuItemListMap(EditToolBarDlg editToolbarScrapDlg) {
        // The sorted menu categories are built first and the Other category is added afterwards,
        // so it comes last in iteration order and its items are neither sorted nor preceded by a
        // separator.
        LinkedHashMap<String, List<MenuItem>> cateToMenuItemsMap = loadActionCategoryToMenuItemListMap();
        getOtherTBCatelogy(editToolbarScrapDlg, cateToMenuItemsMap);
        return cateToMenuItemsMap;
    }

    /**
     * Creates a map of all catalogs(categories) to menu items from main menu<br>under a catalog.
     * <p><b>The method does the following </b><br>
     * 1)load all the categories<br>
     * 2)under each category load the menu items<br>
     * 3)sort menu items under each category alphabatically.
     * @return {@link LinkedHashMap}
     * Map of all the available categories in statistics.
     */
    public static LinkedHashMap<String, List<MenuItem>> loadActionCategoryToMenuItemListMap() {
        // Insertion order gives categories in first-seen order across the trees: data editor
        // menus, then output, then syntax.
        LinkedHashMap<String, List<MenuItem>> cateToMenuItemsMap = new LinkedHashMap<String, List<MenuItem>>();
        List<MenuCache> list = prepareMenuCache();
        for (MenuCache menu : list) {
            // Passing false means labels get no category prefix and their '>' separators are
            // turned into spaces in loadMenus.
            loadMenuItemsToMap(cateToMenuItemsMap, menu, false);
        }
        // Runs once all trees are merged, so items that several frames contribute to the same
        // category are sorted together.
        sortAndAddSeparator(cateToMenuItemsMap);
        return cateToMenuItemsMap;
    }

    /**
     * creates the map with Key as catalog and Values as List
     * @param map
     * @param root
     * @param isSearchDlg
     */
    private static void loadMenuItemsToMap(LinkedHashMap<String, List<MenuItem>> map, MenuCache root, boolean isSearchDlg) {
        // Only the top level of the tree is read here; deeper levels are handled by the recursive
        // loadMenus.
        int count = root.getItemCount();
        for (int i = 0; i < count; i++) {
            MenuItemCache child = root.getItem(i);
            String itemName = child.getItemId();
            // The key is the id up to the first ';' when one occurs after position 0, otherwise
            // the whole id; e.g. "analyze;x" gives "analyze". Resolving it through ResUtil lets
            // same-named menus from different frames share one list.
            String key = (itemName != null && itemName.indexOf(";") > 0) ? itemName.substring(0, itemName.indexOf(";")) : itemName;
            List<MenuItem> items = null;
            boolean newRec = false;
            String prefixStr = "";
            // An existing list is reused, and newRec marks a fresh list that still has to be put
            // into the map after loading.
            if (map.containsKey(ResUtil.getString(key))) {
                items = map.get(ResUtil.getString(key));
            } else {
                items = new ArrayList<MenuItem>();
                newRec = true;
            }
            // Only submenus become categories; top-level leaf items and the "Add-ons" submenu are
            // skipped.
            if (child instanceof MenuCache) {
                if (!itemName.equals("Add-ons")) {
                    //Item having sub menus
                    if (itemName.indexOf(";") > 0) {
                        String menuItem = itemName.substring(0, itemName.indexOf(";"));
                        // In search mode the resolved category name starts each label path; in
                        // toolbar mode prefixStr stays empty.
                        if (isSearchDlg) {
                            prefixStr = ResUtil.getString(menuItem);
                        }
                        loadMenus(items, (MenuCache) child, prefixStr, isSearchDlg);
                        // The key is the part of the id before ';', so two ids sharing that prefix
                        // merge into one list.
                        if (newRec) map.put(ResUtil.getString(menuItem), items);
                    } else {
                        if (isSearchDlg) {
                            prefixStr = ResUtil.getString(itemName);
                        }
                        loadMenus(items, (MenuCache) child, prefixStr, isSearchDlg);
                        // A category is put even when loadMenus added nothing to it, so it can end
                        // up holding only the separator later.
                        if (newRec) map.put(ResUtil.getString(itemName), items);
                    }
                }
            }
        }
    }

    /**
     * Reads the menu tree of only the given frame and creates no temporary frames; any JFrame that
     * is not an SpssFrame yields an empty map.
     */
    public static LinkedHashMap<String, List<MenuItem>> loadSearchDialogListMap(JFrame frameToLoad) {
        LinkedHashMap<String, List<MenuItem>> dslCatToMenuItemsMap = new LinkedHashMap<String, List<MenuItem>>();
        if (!(frameToLoad instanceof SpssFrame)) {
            return dslCatToMenuItemsMap;
        }

        MenuCache root = (MenuCache) ((SpssFrame) frameToLoad).getMenuTreeCache();

        int count = root.getItemCount();

        for (int i = 0; i < count; i++) {
            MenuItemCache child = root.getItem(i);
            String itemName = child.getItemId();
            List<MenuItem> items = null;
            boolean newRec = false;
            String prefixStr = "";
            if (dslCatToMenuItemsMap.containsKey(ResUtil.getString(itemName))) {
                items = dslCatToMenuItemsMap.get(ResUtil.getString(itemName));
            } else {
                items = new ArrayList<MenuItem>();
                newRec = true;
            }
            if (child instanceof MenuCache) {
                if (!itemName.equals("Add-ons")) {
                    //Item having sub menus
                    if (itemName.indexOf(";") > 0) {
                        String menuItem = itemName.substring(0, itemName.indexOf(";"));
                        prefixStr = ResUtil.getString(menuItem);
                        // Search mode keeps '>' and starts labels with the category, e.g.
                        // "Analyze>Descriptive Statistics>Frequencies" for a leaf two levels down.
                        loadMenus(items, (MenuCache) child, prefixStr, true);
                        if (newRec) dslCatToMenuItemsMap.put(ResUtil.getString(menuItem), items);
                    } else {
                        prefixStr = ResUtil.getString(itemName);
                        loadMenus(items, (MenuCache) child, prefixStr, true);
                        if (newRec) dslCatToMenuItemsMap.put(ResUtil.getString(itemName), items);
                    }
                }
            }
        }//for loop close

        // The CF and custom command lists go in under fixed keys after the tree walk, unsorted and
        // without a leading separator.
        dslCatToMenuItemsMap.put("CFMenu", loadSearchCFDialogListMap());

        dslCatToMenuItemsMap.put("CustomCommandMenu", loadSearchCustomCommandDialogListMap());

        return dslCatToMenuItemsMap;
    }

    /**
     * creates a list view for cf menu search dialog
     */
    public static List<MenuItem> loadSearchCFDialogListMap() {
        // Each label is the custom menu path looked up by action id, with every "..." removed; the
        // custom command list below keeps them.
        Vector<CommandExecutor.MenuItemContainer> vector = CommandExecutor.get().loadCFMenuForSearch();
        List<MenuItem> list = new ArrayList<MenuItem>();
        for (CommandExecutor.MenuItemContainer cifMenuItemContainer : vector) {
            String itemID = cifMenuItemContainer.getAction().getActionId();
            String menuStr = CommandExecutor.get().getCustomMenuPathByActionId(itemID);
            menuStr = menuStr.replace("...", "");
            MenuItem menuItem = new MenuItem(itemID, menuStr, false);
            list.add(menuItem);
        }
        return list;
    }

    /**
     * creates a list view for custom command menu search dialog
     */
    public static List<MenuItem> loadSearchCustomCommandDialogListMap() {
        Vector<CommandExecutor.MenuItemContainer> vector = CommandExecutor.get().loadCustomCommandMenuForSearch();
        List<MenuItem> list = new ArrayList<MenuItem>();
        for (CommandExecutor.MenuItemContainer customCommandMenuItemContainer : vector) {
            String itemID = customCommandMenuItemContainer.getAction().getActionId();
            String menuStr = CommandExecutor.get().getCustomMenuPathByActionId(itemID);
            MenuItem menuItem = new MenuItem(itemID, menuStr, false);
            list.add(menuItem);
        }
        return list;
    }

    /**
     * prepare menuCache collection before loading menu items
     * @return list - collection of menucache
     */
    private static List<MenuCache> prepareMenuCache() {
        // vector collects only the frames created here, so that exactly those are removed before
        // returning.
        List<MenuCache> list = new ArrayList<MenuCache>();
        Vector<SpssFrame> vector = new Vector<SpssFrame>();
        SpssFrame deFrame = null;
        SpssFrame syntaxFrame = null;
        SpssFrame outputFrame = null;
        // When several documents of one type are open, the last one in this list supplies that
        // type's menu tree.
        Vector<SpssFrame> openDocs = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
        for (SpssFrame spssframe : openDocs) {
            DocType type = spssframe.docType();
            if (type == DocType.DE_DOC) {
                deFrame = spssframe;
            } else if (type == DocType.SYNTAX_DOC) {
                syntaxFrame = spssframe;
            } else if (type == DocType.OUTPUT_DOC) {
                outputFrame = spssframe;
            }
        }

        // A type with no open frame gets a newly created frame, just so its menu tree can be read.
        if (deFrame == null) {
            deFrame = SpssFrameMgr.getSpssFrameMgr().createFrame(DocType.DE_DOC, false);
            vector.add(deFrame);
        }

        if (syntaxFrame == null) {
            syntaxFrame = SpssFrameMgr.getSpssFrameMgr().createFrame(DocType.SYNTAX_DOC, false);
            vector.add(syntaxFrame);
        }

        if (outputFrame == null) {
            outputFrame = SpssFrameMgr.getSpssFrameMgr().createFrame(DocType.OUTPUT_DOC, false);
            vector.add(outputFrame);
        }

        //add the frames which we will manually be adding by default
        list.add((MenuCache) deFrame.getMenuTreeCache());
        list.add((MenuCache) outputFrame.getMenuTreeCache());
        list.add((MenuCache) syntaxFrame.getMenuTreeCache());

        //remove frame from collection which are created by default
        for (SpssFrame frame : vector) {
            SpssFrameMgr.getSpssFrameMgr().removeDocument(frame);
        }
        return list;
    }

    /**
     * Creates MenuItem under the "Other" category.
     * @param editToolbarScrapDlg - Launching dialog
     * @param toolbarIDToMenuItemsMap map of categories to menu items
     */
    private static void getOtherTBCatelogy(EditToolBarDlg editToolbarScrapDlg, LinkedHashMap<String, List<MenuItem>> toolbarIDToMenuItemsMap) {
        // The category name is resolved through the launching dialog's resources rather than
        // ResUtil.
        toolbarIDToMenuItemsMap.put(editToolbarScrapDlg.getResString("IDS_TB_OTHERS_CAT"), getOtherMenuItems());
    }

    /**
     * Sort the menu items under each category alphabatically.
     * @param cateToMenuItemsMap Map containing each category to {@link List} of menu items
     *  under that category.
     */
    private static void sortAndAddSeparator(LinkedHashMap<String, List<MenuItem>> cateToMenuItemsMap) {

        // Only the lists are changed inside the loop, never the map itself, so iterating its key
        // set stays valid.
        Set<String> catelogys = cateToMenuItemsMap.keySet();
        Iterator<String> iterator = catelogys.iterator();
        MenuItemComparator menuItemComparator = new MenuItemComparator();

        while (iterator.hasNext()) {

            String catelogy = iterator.next();
            List<MenuItem> menuItems = cateToMenuItemsMap.get(catelogy);

            // Sorting before inserting keeps the separator at index 0 whatever the comparator
            // does; a category with no items ends up holding only the separator.
            Collections.sort(menuItems, menuItemComparator);
            menuItems.add(0, new MenuItem("separator", ResUtil.getString("separator"), false));

        }
    }

    /**
     * Seven fixed entries that do not come from the menu trees and are not checked against the
     * excluded id set.
     */
    private static List<MenuItem> getOtherMenuItems() {
        List<MenuItem> otherItems = new ArrayList<MenuItem>();
        // Each of the first four labels joins the "file_open" text with the specific text, strips
        // "..." and uses the "script" image key.
        otherItems.add(new MenuItem("file_open_data", (ResUtil.getString("file_open") + " " + ResUtil.getString("file_open_data")).replace("...", ""), "script", false)); //$NON-NLS-2$
        otherItems.add(new MenuItem("file_open_syntax", (ResUtil.getString("file_open") + " " + ResUtil.getString("file_open_syntax")).replace("...", ""), "script", false)); //$NON-NLS-2$
        otherItems.add(new MenuItem("file_open_output", (ResUtil.getString("file_open") + " " + ResUtil.getString("file_open_output")).replace("...", ""), "script", false)); //$NON-NLS-2$
        otherItems.add(new MenuItem("file_open_script", (ResUtil.getString("file_open") + " " + ResUtil.getString("file_open_script")).replace("...", ""), "script", false)); //$NON-NLS-2$
        otherItems.add(new MenuItem("dialog_recall", ResUtil.getString("dialog_recall"), false));
        otherItems.add(new MenuItem("go_to_data", ResUtil.getString("go_to_data"), false));
        otherItems.add(new MenuItem("syntax_help", ResUtil.getString("syntax_help"), false));
        return otherItems;

    }

    /**
     * Here we actually add menu items under a category.
     * @param menuItems contains {@link List} of menu items.
     * @param parent Corresponding {@link MenuCache} tree.
     * @param prefixStr - category string
     * @param isSearchDlg - is search dialog
     */
    private static void loadMenus(List<MenuItem> menuItems, MenuCache parent, String prefixStr, boolean isSearchDlg) {
        // Recurses depth-first and appends every accepted leaf to the one menuItems list, so a
        // category's items come from all of its nested submenus.
        int count = parent.getItemCount();
        for (int i = 0; i < count; i++) {

            MenuItemCache child = parent.getItem(i);
            String itemName = child.getItemId();

            if (child instanceof MenuCache) {

                //Item having sub menus
                if (itemName.indexOf(";") > 0) {
                    // For an id with ';' the path segment is the raw part before ';', not resolved
                    // through ResUtil, and the whole prefix is trimmed.
                    String prefix = prefixStr + ">" + itemName.substring(0, itemName.indexOf(";"));
                    loadMenus(menuItems, (MenuCache) child, prefix.trim(), isSearchDlg);
                } else {
                    // Otherwise the segment is the submenu's resolved name, trimmed before it is
                    // appended.
                    String prefix = prefixStr + ">" + ResUtil.getString(child.getItemId()).trim();
                    loadMenus(menuItems, (MenuCache) child, prefix, isSearchDlg);
                }
            } else {

                if (itemName != null) {

                    //User defined tool item
                    if (itemName.indexOf(";") > 0) {

                        String key = itemName.substring(0, itemName.indexOf(";"));

                        if (!key.equals("separator")) {


                            if (ToolbarsUtil.getUserDefinedTool(key) != null) {
                                String catalogStr = prefixStr + ">" + ToolbarsUtil.getUserDefinedTool(key).getName();
                                catalogStr = catalogStr.trim();
                                if (!isSearchDlg) {
                                    // Toolbar mode turns every '>' into a space after trimming, so
                                    // ">Descriptive>Frequencies" becomes " Descriptive
                                    // Frequencies".
                                    catalogStr = catalogStr.replaceAll(">", " ");
                                }
                                MenuItem mi = new MenuItem(key, catalogStr, ToolbarsUtil.getUserDefinedTool(key).getImageKey(), true);
                                // The contains check skips an item equal to one already in the
                                // list, including one added from another frame's tree for the same
                                // category.
                                if (!menuItems.contains(mi)) {
                                    menuItems.add(new MenuItem(key, catalogStr, ToolbarsUtil.getUserDefinedTool(key).getImageKey(), true));
                                }
                            }
                        }
                    } else {

                        // A plain id must pass every filter in turn: not a separator or excluded
                        // id, a non-null resource text, a valid license, and a registered action
                        // whose showMenu is true.
                        if (!itemName.equals("separator") && !(sUnAvailableActionIds.contains(itemName))) {

                            if (prefixStr != null && ResUtil.getString(itemName) != null) {

                                if (FrameMenuBuildUtil.isValidLicense(itemName)) {

                                    SpssAction spssAction = ActionCatalog.getActionCatalog().getSpssAction(itemName);

                                    if (spssAction != null && spssAction.showMenu()) {

                                        // Ellipses are stripped from the leaf text only; the path
                                        // segments before it are used as built.
                                        String catalogStr = prefixStr + ">" + ResUtil.getString(itemName).replace("...", "");
                                        catalogStr = catalogStr.trim();
                                        if (!isSearchDlg) {
                                            catalogStr = catalogStr.replaceAll(">", " ");
                                        }
                                        MenuItem mi = new MenuItem(itemName, catalogStr, false);
                                        if (!menuItems.contains(mi)) {
                                            menuItems.add(new MenuItem(itemName, catalogStr, false));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }//for loop
    }

    /**
     * holds the list of actionId which should be excluded from the TBbuilder
     */
    private static void prepareUnAvailableActionIdList() {
        // These ids are checked only for plain leaf ids in loadMenus; the fixed Other items and
        // user-defined tools bypass this set.
        sUnAvailableActionIds = new HashSet<String>();
        sUnAvailableActionIds.add("file_save_as");
        sUnAvailableActionIds.add("file_save_restore_point");
        sUnAvailableActionIds.add("file_exit");
        sUnAvailableActionIds.add("edit_select_all");
        sUnAvailableActionIds.add("edit_select_all_charts");
        sUnAvailableActionIds.add("edit_select_all_logs");
        sUnAvailableActionIds.add("edit_select_all_notes");
        sUnAvailableActionIds.add("edit_select_all_others");
        sUnAvailableActionIds.add("edit_select_all_page_titles");
        sUnAvailableActionIds.add("edit_select_all_pivot_tables");
        sUnAvailableActionIds.add("edit_select_all_text");
        sUnAvailableActionIds.add("edit_select_all_title");
        sUnAvailableActionIds.add("edit_select_warnings");
        sUnAvailableActionIds.add("edit_paste_variables");
        sUnAvailableActionIds.add("edit_paste_after");
        sUnAvailableActionIds.add("edit_copy_objects");
        sUnAvailableActionIds.add("view_status_bar");
        sUnAvailableActionIds.add("view_customize_toolbar");
        sUnAvailableActionIds.add("view_outline_font");
        sUnAvailableActionIds.add("view_outline_size_small");
        sUnAvailableActionIds.add("view_outline_size_medium");
        sUnAvailableActionIds.add("view_outline_size_large");
        sUnAvailableActionIds.add("help_license_authorization");
        sUnAvailableActionIds.add("window_min_all");
        sUnAvailableActionIds.add("edit_paste_special");
        sUnAvailableActionIds.add("view_look_and_feel");
        sUnAvailableActionIds.add("view_fonts");
        sUnAvailableActionIds.add("view_grid_lines");
        sUnAvailableActionIds.add("view_menu_editor");
        sUnAvailableActionIds.add("analyze_mult_resp_def_sets");
        sUnAvailableActionIds.add("analyze_mult_resp_crosstabs");
        sUnAvailableActionIds.add("analyze_mult_resp_frequency");
        sUnAvailableActionIds.add("help_spss_forums");
        sUnAvailableActionIds.add("help_command_syntax_ref");
        sUnAvailableActionIds.add("help_docs_in_pdf_format");
        sUnAvailableActionIds.add("help_compatibility_report_tool");
        sUnAvailableActionIds.add("help_spss_pred_community");
        sUnAvailableActionIds.add("help_check_updates");
    }
}
