/*
 * Builds the built-in toolbar definitions for the data editor, output viewer, syntax editor and
 * workbook document types. Each toolbar is a ToolbarObject made by createToolbarObject from a
 * preference node key, a display name, a bar id, a list of ToolbarItems that createTbItems builds
 * from string command keys, and one DocType. Display names are read from resources into static
 * fields when the class loads and are read again by resetToolbarResources. getDefaultToolbars
 * returns the full set of ten bars, addSearchToolbar appends four search bars to a caller's list,
 * and getDefaultToolbar rebuilds one of five non-search bars by its key.
 */
package com.qualara.java_client.ui.controlbar;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.ArrayList;
import java.util.List;

public class ToolbarDefaults {

    /**
     * Preference node keys name each default toolbar; isSearchPrefNode treats DATA_DEFAULT2,
     * OUTPUT_DEFAULT3, SYNTAX_TOOLS_PREF1 and WORKBOOK_TOOLS_PREF1 as the search-toolbar keys, so
     * a new search key must be added there too.
     */
    private static final String DATA_DEFAULT1_PREF_NODE_KEY = "tbde1";
    public static final String DATA_DEFAULT2_PREF_NODE_KEY = "tbde2";
    private static final String OUTPUT_DEFAULT1_PREF_NODE_KEY = "tbout1";
    private static final String OUTPUT_DEFAULT2_PREF_NODE_KEY = "tbout2";
    public static final String OUTPUT_DEFAULT3_PREF_NODE_KEY = "tbout3";
    public static final String SYNTAX_DEFAULT_PREF_NODE_KEY = "tbsyn1";
    public static final String SYNTAX_TOOLS_PREF_NODE_KEY = "tbsyn2";
    public static final String SYNTAX_TOOLS_PREF1_NODE_KEY = "tbsyn3";
    public static final String WORKBOOK_TOOLS_PREF_NODE_KEY = "tbworkbook1";
    public static final String WORKBOOK_TOOLS_PREF1_NODE_KEY = "tbworkbook2";

    
    /**
     * Display names are resolved by resource key when the class loads; resetToolbarResources
     * reassigns every one of them, so a name reflects the lookup at load time or at the last
     * reset.
     */
    private static String DATA_DEFAULT1_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_DATA_EDITOR");
    private static String OUTPUT_DEFAULT1_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD");
    private static String OUTPUT_DEFAULT2_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE");
    private static String SYNTAX_DEFAULT_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR");
    private static String SYNTAX_TOOLS_DEFAULT_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS");
    private static String SEARCH_TOOL_DEFAULT_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_SEARCH_TOOLS");
    private static String WORKBOOK_TOOLS_DEFAULT_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_WORKBOOK_TOOLS");

    /**
     * Bar ids run 1 to 10 in list order. The search toolbars (ids 2, 5, 8 and 10) hold the search
     * item.
     */
    public List<ToolbarObject> getDefaultToolbars(){
        // Each add builds a fresh item list, because every get...Defaults call and every
        // createTbItems call returns a new list, so no two bars share one item list.
        List<ToolbarObject> items = new ArrayList<ToolbarObject>();

        items.add(createToolbarObject(DATA_DEFAULT1_PREF_NODE_KEY, DATA_DEFAULT1_NAME, 1, createTbItems(getDataEditorDefaults1()), DocType.DE_DOC));
        items.add(createToolbarObject(DATA_DEFAULT2_PREF_NODE_KEY, SEARCH_TOOL_DEFAULT_NAME, 2, createTbItems(getSearchTools()), DocType.DE_DOC));
        items.add(createToolbarObject(OUTPUT_DEFAULT1_PREF_NODE_KEY, OUTPUT_DEFAULT1_NAME, 3, createTbItems(getOutputDefaults1()), DocType.OUTPUT_DOC));

        // The outline viewer bar is held in a local so it can be hidden; setVisible(false) has to
        // come after createToolbarObject, which always sets visible to true.
        ToolbarObject to = createToolbarObject(OUTPUT_DEFAULT2_PREF_NODE_KEY, OUTPUT_DEFAULT2_NAME, 4, createTbItems(getOutputDefaults2()), DocType.OUTPUT_DOC);
        to.setVisible(false);
        items.add(to);

        // Search bars for all four document types use the same name and the same one-item list,
        // and differ only in preference key, bar id and DocType.
        items.add(createToolbarObject(OUTPUT_DEFAULT3_PREF_NODE_KEY, SEARCH_TOOL_DEFAULT_NAME, 5, createTbItems(getSearchTools()), DocType.OUTPUT_DOC));
        items.add(createToolbarObject(SYNTAX_DEFAULT_PREF_NODE_KEY, SYNTAX_DEFAULT_NAME, 6, createTbItems(getSyntaxDefaults1()), DocType.SYNTAX_DOC));
        items.add(createToolbarObject(SYNTAX_TOOLS_PREF_NODE_KEY, SYNTAX_TOOLS_DEFAULT_NAME, 7, createTbItems(getSyntaxToolsDefaults()), DocType.SYNTAX_DOC));
        items.add(createToolbarObject(SYNTAX_TOOLS_PREF1_NODE_KEY, SEARCH_TOOL_DEFAULT_NAME, 8, createTbItems(getSearchTools()), DocType.SYNTAX_DOC));
        items.add(createToolbarObject(WORKBOOK_TOOLS_PREF_NODE_KEY, WORKBOOK_TOOLS_DEFAULT_NAME, 9, createTbItems(getWorkbookDefaults1()), DocType.WORKBOOK_DOC));
        items.add(createToolbarObject(WORKBOOK_TOOLS_PREF1_NODE_KEY, SEARCH_TOOL_DEFAULT_NAME, 10, createTbItems(getSearchTools()), DocType.WORKBOOK_DOC));
        return items;

    }

    /**
     * Appends to the caller's list and returns that same list. barId is the largest id already
     * in the list; with barId = 10, the ids given are 11, 12, 13 and 14.
     */
    public List<ToolbarObject> addSearchToolbar(List<ToolbarObject> items, Long barId) {
        // The pre-increment unboxes barId, adds one and reboxes it before each call, so the first
        // new bar gets barId + 1; a null barId throws NullPointerException here before any bar is
        // added.
        items.add(createToolbarObject(OUTPUT_DEFAULT3_PREF_NODE_KEY, SEARCH_TOOL_DEFAULT_NAME, ++barId, createTbItems(getSearchTools()), DocType.OUTPUT_DOC));
        // The four search bars are added in the order output, data, syntax, workbook, which
        // differs from their order in getDefaultToolbars.
        items.add(createToolbarObject(DATA_DEFAULT2_PREF_NODE_KEY, SEARCH_TOOL_DEFAULT_NAME, ++barId, createTbItems(getSearchTools()), DocType.DE_DOC));
        items.add(createToolbarObject(SYNTAX_TOOLS_PREF1_NODE_KEY, SEARCH_TOOL_DEFAULT_NAME, ++barId, createTbItems(getSearchTools()), DocType.SYNTAX_DOC));
        items.add(createToolbarObject(WORKBOOK_TOOLS_PREF1_NODE_KEY, SEARCH_TOOL_DEFAULT_NAME, ++barId, createTbItems(getSearchTools()), DocType.WORKBOOK_DOC));
        
        return  items;

    }

    public ToolbarObject getDefaultToolbar(String key){
        // Only the five keys tested below yield a toolbar; the search keys, the workbook key and
        // any other key leave item null, and a null key throws NullPointerException at the first
        // equals.
        ToolbarObject item = null;

        if (key.equals(DATA_DEFAULT1_PREF_NODE_KEY)) {
            // Ids here run 1 to 5 over the five bars this method knows, so they do not match the
            // ids getDefaultToolbars gives the same keys, for example OUTPUT_DEFAULT1 is 2 here
            // and 3 there.
            item = createToolbarObject(DATA_DEFAULT1_PREF_NODE_KEY, DATA_DEFAULT1_NAME, 1, createTbItems(getDataEditorDefaults1()), DocType.DE_DOC);

        } else if (key.equals(OUTPUT_DEFAULT1_PREF_NODE_KEY)) {
            item = createToolbarObject(OUTPUT_DEFAULT1_PREF_NODE_KEY, OUTPUT_DEFAULT1_NAME, 2, createTbItems(getOutputDefaults1()), DocType.OUTPUT_DOC);

        } else if (key.equals(OUTPUT_DEFAULT2_PREF_NODE_KEY)) {
            item = createToolbarObject(OUTPUT_DEFAULT2_PREF_NODE_KEY, OUTPUT_DEFAULT2_NAME, 3, createTbItems(getOutputDefaults2()), DocType.OUTPUT_DOC);

        } else if (key.equals(SYNTAX_DEFAULT_PREF_NODE_KEY)) {
            item = createToolbarObject(SYNTAX_DEFAULT_PREF_NODE_KEY, SYNTAX_DEFAULT_NAME, 4, createTbItems(getSyntaxDefaults1()), DocType.SYNTAX_DOC);

        } else if (key.equals(SYNTAX_TOOLS_PREF_NODE_KEY)) {
            item = createToolbarObject(SYNTAX_TOOLS_PREF_NODE_KEY, SYNTAX_TOOLS_DEFAULT_NAME, 5, createTbItems(getSyntaxToolsDefaults()), DocType.SYNTAX_DOC);
        }

        return item;
    }
    
    /**
     * Check if a preferences node name is for a 'search' toolbar.
     * @param key the preferences node key to test
     * @return true if this node is for a search toolbar, otherwise false
     */
    public static boolean isSearchPrefNode(String key) {
        // Calls equals on key, so key must not be null; returns false for the five non-search keys
        // defined above.
        return (key.equals(ToolbarDefaults.DATA_DEFAULT2_PREF_NODE_KEY)
                        || key.equals(ToolbarDefaults.OUTPUT_DEFAULT3_PREF_NODE_KEY)
                        || key.equals(ToolbarDefaults.SYNTAX_TOOLS_PREF1_NODE_KEY)
                        || key.equals(ToolbarDefaults.WORKBOOK_TOOLS_PREF1_NODE_KEY));
    }
    
    /**
     * Return the preferences node key 
     * @return the preferences node key of the default syntax toolbar
     */
    public static String getSyntaxPrefNodeKey() {
        return SYNTAX_DEFAULT_PREF_NODE_KEY;
    }

    /**
     * Create toolbar items for a list of passed in keys
     */
    private List<ToolbarItem> createTbItems(final List<String> keys) {
        // Each key becomes one ToolbarItem in the same order, so list order is the order of
        // buttons and separators.
        List<ToolbarItem> tbItems = new ArrayList<ToolbarItem>();

        String value;
        boolean script;

        for(String key : keys) {
            value = key;
            script = false;

            // The five file-open keys get the value "script" in place of their own key; every
            // other key, "separator" included, keeps itself as its value.
            if (key.equals("file_open_data")
                    || key.equals("file_open_output")
                    || key.equals("file_open_syntax")
                    || key.equals("file_open_script")
                    || key.equals("file_open_workbook")) {
                value = "script"; //$NON-NLS-1$
            }

            // The second argument and the script flag are always false for default items. For
            // example "file_save" gives ToolbarItem("file_save", false, "file_save", false), while
            // "file_open_data" gives ToolbarItem("file_open_data", false, "script", false).
            tbItems.add(new ToolbarItem(key, false, value, script));
        }

        return tbItems;
    }

    private ToolbarObject createToolbarObject(String pref_node,
            String name,
            long id,
            List<ToolbarItem> list,
            DocType type) {

        // Every default bar is marked as not user-defined and visible; callers that want a hidden
        // bar change it afterwards, as getDefaultToolbars does for the outline bar.
        ToolbarObject toolbarObject = new ToolbarObject();
        toolbarObject.setPreferencesNode(pref_node);
        toolbarObject.setName(name);
        toolbarObject.setBarId(id);
        toolbarObject.setToolbarItems(list);
        // The DocType is added to the collection that getDocTypes returns, so that collection must
        // already exist and accept additions; exactly one type is added per bar.
        toolbarObject.getDocTypes().add(type);
        toolbarObject.setUserDefinedToolbar(false);
        toolbarObject.setVisible(true);
        return toolbarObject;
    }
    
    private List<String> getDataEditorDefaults1() {
        SpssMgr.getSpssMgr().getLookAndFeelManager().getLookAndFeel().getName();

        // "separator" entries are ordinary keys here and pass through createTbItems unchanged.
        List<String> keys = new ArrayList<String>();
        keys.add("file_open_data");
        keys.add("file_save");
        keys.add("file_print");
        keys.add("separator");

        keys.add("dialog_recall");
        keys.add("separator");

        keys.add("edit_undo");
        keys.add("edit_redo");
        keys.add("separator");

        keys.add("edit_goto_case");
        keys.add("edit_goto_variable");
        keys.add("utilities_variables");

        keys.add("context_data_descriptives");

        keys.add("separator");

        keys.add("edit_find");

        keys.add("separator");

        keys.add("data_split_file");
        keys.add("data_select_cases");
        keys.add("separator");

        keys.add("view_value_labels");
        keys.add("utilities_use_variable_sets");

        // The three keys from file_welcome through window_goto_designated_viewer follow
        // utilities_use_variable_sets with no separator between them.
        keys.add("file_welcome");
        keys.add("window_goto_designated_syntax");
        keys.add("window_goto_designated_viewer");

        keys.add("view_customize_toolbar");

        return keys;
    }

    private List<String> getSearchTools() {
    	// Returns a new one-element list on each call, so each search bar built from it gets its
    	// own item list.
    	List<String> keys = new ArrayList<String>();
    	keys.add("search");
    	return keys;
    }

    private List<String> getOutputDefaults1() {
        List<String> keys = new ArrayList<String>();

        // file_open_output is the only key in this list that createTbItems maps to the value
        // "script".
        keys.add("file_open_output");
        keys.add("file_save");
        keys.add("file_print");
        keys.add("file_print_preview");

        keys.add("separator");

        keys.add("file_export_output");

        keys.add("separator");

        keys.add("dialog_recall");

        keys.add("separator");

        keys.add("edit_undo");
        keys.add("edit_redo");

        keys.add("separator");

        keys.add("go_to_data");
        keys.add("window_goto_designated_syntax");
        keys.add("window_goto_designated_viewer");
        keys.add("edit_goto_case");
        keys.add("edit_goto_variable");
        keys.add("utilities_variables");
        
        keys.add("separator");
        keys.add("utilities_create_edit_script");
        keys.add("utilities_run_script");
        
        keys.add("separator");
        keys.add("utilities_designate_window");

        keys.add("view_customize_toolbar");

        // The list ends with a separator and then context_output_ai, after view_customize_toolbar.
        keys.add("separator"); 
        keys.add("context_output_ai");

        return keys;
    }

    private List<String> getWorkbookDefaults1() {
        List<String> keys = new ArrayList<String>();

        // file_open_workbook is mapped to "script" by createTbItems; the other workbook keys keep
        // their own value.
        keys.add("file_open_workbook");

        keys.add("file_save");

        keys.add("dialog_recall");

        keys.add("separator");
        keys.add("workbook_insert_syntax_paragraph");
        keys.add("workbook_insert_text_paragraph");
        keys.add("separator");

        keys.add("edit_undo");
        keys.add("edit_redo");

        keys.add("separator");

        keys.add("go_to_data");
        keys.add("window_goto_designated_viewer");
        keys.add("utilities_variables");
        keys.add("separator");

        keys.add("run_all");
        keys.add("show_hide_all_syntax");
        keys.add("edit_clear_all_output");




        keys.add("separator");
        keys.add("utilities_designate_window");
        keys.add("separator");
        keys.add("syntax_help");
        keys.add("separator");
        keys.add("context_output_ai");
        return keys;
    }

    private List<String> getOutputDefaults2() {
        // No file-open key appears in this outline list, so every item's value equals its key.
        List<String> keys = new ArrayList<String>();

        keys.add("edit_outline_promote");
        keys.add("edit_outline_demote");

        keys.add("separator");

        keys.add("view_expand");
        keys.add("view_collapse");

        keys.add("separator");

        keys.add("view_show_item");
        keys.add("view_hide_item");

        keys.add("separator");

        keys.add("insert_new_heading");
        keys.add("insert_new_title");
        keys.add("insert_new_text");

        return keys;
    }

    private List<String> getSyntaxDefaults1() {
        List<String> keys = new ArrayList<String>();

        // file_open_syntax is mapped to "script" by createTbItems; the rest keep their own value.
        keys.add("file_open_syntax");
        keys.add("file_save");
        keys.add("file_print");

        keys.add("dialog_recall");

        keys.add("separator");

        keys.add("edit_undo");
        keys.add("edit_redo");

        keys.add("separator");

        keys.add("go_to_data");
        keys.add("window_goto_designated_syntax");
        keys.add("window_goto_designated_viewer");
        keys.add("utilities_variables");

        keys.add("separator");

        keys.add("edit_find");

        keys.add("separator");

        keys.add("run_selection");
        keys.add("run_continue");

        keys.add("separator");

        keys.add("syntax_help");

        keys.add("separator");

        keys.add("utilities_create_edit_script");
        keys.add("utilities_run_script");

        keys.add("separator");

        keys.add("utilities_designate_window");

        keys.add("view_customize_toolbar");


        return keys;
    }

    private List<String> getSyntaxToolsDefaults() {
        // No file-open key appears here either, so every item's value equals its key.
        List<String> keys = new ArrayList<String>();

        keys.add("syntax_comment_selection");

        keys.add("separator");

        keys.add("syntax_auto_indent");

        keys.add("syntax_toggle_breakpoint");

        keys.add("syntax_honor_breakpoints");

        keys.add("separator");

        keys.add("window_split");

        return keys;
    }

   
    /**
     * Reset the internally stored toolbar name resources.
     */
    public static void resetToolbarResources() {
        // Only updates the static name fields; toolbars already built keep the name they were
        // given, and only toolbars created after this call carry the new strings.
        DATA_DEFAULT1_NAME = 
            ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_DATA_EDITOR");
        OUTPUT_DEFAULT1_NAME = 
            ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD");
        OUTPUT_DEFAULT2_NAME = 
            ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE");
        SYNTAX_DEFAULT_NAME = 
            ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR");
        SYNTAX_TOOLS_DEFAULT_NAME = 
            ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS");
        SEARCH_TOOL_DEFAULT_NAME = 
            ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_SEARCH_TOOLS");
        WORKBOOK_TOOLS_DEFAULT_NAME = 
            ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_WORKBOOK_TOOLS");
        
    }
}
