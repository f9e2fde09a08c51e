/*
 * Builds the built-in toolbar layouts for the data editor, output viewer and syntax editor windows
 * as ToolbarObject values. Each layout starts as a list of command alias strings from a private
 * getter. createTbItems turns that list into ToolbarItem entries, and createToolbarObject wraps
 * them with a preferences node key, a display name, a numeric id and one DocType.
 * getDefaultToolbars produces the full default set, addSearchToolbar appends only the three search
 * bars to an existing list, and getDefaultToolbar rebuilds a single layout by key. Display names
 * are static strings read from the common dialog resources when the class loads and read again by
 * resetToolbarResources.
 */
package com.qualara.java_client.ui.controlbar;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.ArrayList;
import java.util.List;

public class ToolbarDefaults {


    /**
     * Preferences node keys, one per default toolbar. Each method that builds a given toolbar uses
     * the same key for it, so a toolbar keeps its key whichever method creates it. The three
     * syntax keys are public; the data and output keys are visible only here.
     */
    private static final String DATA_DEFAULT1_PREF_NODE_KEY = "tbde1";
    private static final String DATA_DEFAULT2_PREF_NODE_KEY = "tbde2";
    private static final String OUTPUT_DEFAULT1_PREF_NODE_KEY = "tbout1";
    private static final String OUTPUT_DEFAULT2_PREF_NODE_KEY = "tbout2";
    private static final String OUTPUT_DEFAULT3_PREF_NODE_KEY = "tbout3";
    public static final String SYNTAX_DEFAULT_PREF_NODE_KEY = "tbsyn1";
    public static final String SYNTAX_TOOLS_PREF_NODE_KEY = "tbsyn2";
    public static final String SYNTAX_TOOLS_PREF1_NODE_KEY = "tbsyn3";

    /**
     * The display names are not final: they are filled from the common dialog resources when the
     * class loads and overwritten by resetToolbarResources. There is no separate name for each
     * search bar; all three search toolbars use SEARCH_TOOL_DEFAULT_NAME.
     */
    private static String DATA_DEFAULT1_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_DATA_EDITOR");

    private static String OUTPUT_DEFAULT1_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD");
    private static String OUTPUT_DEFAULT2_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE");
    private static String SYNTAX_DEFAULT_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR");
    private static String SYNTAX_TOOLS_DEFAULT_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS");
    private static String SEARCH_TOOL_DEFAULT_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_SEARCH_TOOLS");

    /**
     * Returns a new list of eight toolbars with ids 1 to 8, in this order: data editor standard
     * and search (1, 2); output standard, outline and search (3 to 5); syntax standard, tools and
     * search (6 to 8). Each call builds fresh alias and item lists, so no two toolbars share an
     * item list.
     */
    public List<ToolbarObject> getDefaultToolbars(){
        List<ToolbarObject> toolbarPrefList = new ArrayList();
        toolbarPrefList.add(createToolbarObject(DATA_DEFAULT1_PREF_NODE_KEY,
                DATA_DEFAULT1_NAME,  1,  createTbItems(getDataEditorDefaults1()), DocType.DE_DOC));
        toolbarPrefList.add(createToolbarObject(DATA_DEFAULT2_PREF_NODE_KEY,
                SEARCH_TOOL_DEFAULT_NAME,  2,  createTbItems(getSearchTools()), DocType.DE_DOC));
        toolbarPrefList.add(createToolbarObject(OUTPUT_DEFAULT1_PREF_NODE_KEY,
                OUTPUT_DEFAULT1_NAME,  3,  createTbItems(getOutputDefaults1()), DocType.OUTPUT_DOC));
        ToolbarObject toolbar = createToolbarObject(OUTPUT_DEFAULT2_PREF_NODE_KEY,
                OUTPUT_DEFAULT2_NAME,  4,  createTbItems(getOutputDefaults2()), DocType.OUTPUT_DOC);
        // The outline bar is the only default that starts hidden. createToolbarObject sets every
        // toolbar visible, so this call must come after it. loadToolbar skips invisible toolbars
        // when it builds bars, but they stay in the list.
        toolbar.setVisible(false);
        toolbarPrefList.add(toolbar);
        toolbarPrefList.add(createToolbarObject(OUTPUT_DEFAULT3_PREF_NODE_KEY,
                SEARCH_TOOL_DEFAULT_NAME,  5,  createTbItems(getSearchTools()), DocType.OUTPUT_DOC));
        toolbarPrefList.add(createToolbarObject(SYNTAX_DEFAULT_PREF_NODE_KEY,
                SYNTAX_DEFAULT_NAME,  6,  createTbItems(getSyntaxDefaults1()), DocType.SYNTAX_DOC));
        toolbarPrefList.add(createToolbarObject(SYNTAX_TOOLS_PREF_NODE_KEY,
                SYNTAX_TOOLS_DEFAULT_NAME,  7,  createTbItems(getSyntaxToolsDefaults()), DocType.SYNTAX_DOC));
        toolbarPrefList.add(createToolbarObject(SYNTAX_TOOLS_PREF1_NODE_KEY,
               SEARCH_TOOL_DEFAULT_NAME,  8,  createTbItems(getSearchTools()), DocType.SYNTAX_DOC));

        return toolbarPrefList;
    }

    /**
     * Appends the three search toolbars in the order output, data, syntax, and returns the same
     * list it was given. Ids continue from maxId, and ++ works on an unboxed copy. With maxId 8
     * the new bars get ids 9, 10 and 11, and the caller's Long stays 8. A null maxId throws
     * NullPointerException at the first increment. Nothing checks whether the list already holds
     * search bars.
     */
    public List<ToolbarObject> addSearchToolbar(List<ToolbarObject> toolbarPrefList, Long maxId) {
        toolbarPrefList.add(createToolbarObject(OUTPUT_DEFAULT3_PREF_NODE_KEY,
                SEARCH_TOOL_DEFAULT_NAME,  ++maxId,  createTbItems(getSearchTools()), DocType.OUTPUT_DOC));
        toolbarPrefList.add(createToolbarObject(DATA_DEFAULT2_PREF_NODE_KEY,
                SEARCH_TOOL_DEFAULT_NAME,  ++maxId,  createTbItems(getSearchTools()), DocType.DE_DOC));
        toolbarPrefList.add(createToolbarObject(SYNTAX_TOOLS_PREF1_NODE_KEY,
                SEARCH_TOOL_DEFAULT_NAME,  ++maxId,  createTbItems(getSearchTools()), DocType.SYNTAX_DOC));

        return toolbarPrefList;
    }


    /**
     * Rebuilds one default toolbar from its key and returns null for any other key, including the
     * search keys tbde2, tbout3 and tbsyn3. The ids here run from 1 to 5, so tbout1 gets 2 here
     * and 3 in getDefaultToolbars. The result is always visible, the outline bar included. A null
     * alias throws NullPointerException.
     */
    public ToolbarObject getDefaultToolbar(String toolbarAlias) {
        ToolbarObject toolbar = null;
        if (toolbarAlias.equals(DATA_DEFAULT1_PREF_NODE_KEY)) {
            toolbar = createToolbarObject(DATA_DEFAULT1_PREF_NODE_KEY,
                    DATA_DEFAULT1_NAME, 1, createTbItems(getDataEditorDefaults1()), DocType.DE_DOC);
        } else if (toolbarAlias.equals(OUTPUT_DEFAULT1_PREF_NODE_KEY)) {
            toolbar = createToolbarObject(OUTPUT_DEFAULT1_PREF_NODE_KEY,
                    OUTPUT_DEFAULT1_NAME, 2, createTbItems(getOutputDefaults1()), DocType.OUTPUT_DOC);
        } else if (toolbarAlias.equals(OUTPUT_DEFAULT2_PREF_NODE_KEY)) {
            toolbar = createToolbarObject(OUTPUT_DEFAULT2_PREF_NODE_KEY,
                    OUTPUT_DEFAULT2_NAME, 3, createTbItems(getOutputDefaults2()), DocType.OUTPUT_DOC);
        } else if (toolbarAlias.equals(SYNTAX_DEFAULT_PREF_NODE_KEY)) {
            toolbar = createToolbarObject(SYNTAX_DEFAULT_PREF_NODE_KEY,
                    SYNTAX_DEFAULT_NAME, 4, createTbItems(getSyntaxDefaults1()), DocType.SYNTAX_DOC);
        } else if (toolbarAlias.equals(SYNTAX_TOOLS_PREF_NODE_KEY)) {
            toolbar = createToolbarObject(SYNTAX_TOOLS_PREF_NODE_KEY,
                    SYNTAX_TOOLS_DEFAULT_NAME, 5, createTbItems(getSyntaxToolsDefaults()), DocType.SYNTAX_DOC);
        }
        return toolbar;
    }

    public static String getSyntaxPrefNodeKey(){
        return SYNTAX_DEFAULT_PREF_NODE_KEY;
    }


    /**
     * Order and duplicates are kept, and an empty list gives an empty list. Every alias other than
     * the four file-open ones doubles as its own icon name, separators included.
     */
    private List<ToolbarItem> createTbItems(List<String> cmdStrings) {
        List<ToolbarItem> tbl = new ArrayList();
        for (String cmdAlias : cmdStrings) {
            // all file-open commands share the "script" icon
            if (cmdAlias.equals("file_open_data") || cmdAlias.equals("file_open_output") || cmdAlias.equals("file_open_syntax") || cmdAlias.equals("file_open_script")){
                tbl.add(new ToolbarItem(cmdAlias, false, "script", false));
            } else {
                tbl.add(new ToolbarItem(cmdAlias, false, cmdAlias, false));
            }
        }
        return tbl;
    }

    /**
     * Adds the single DocType to the new object's list. Every toolbar made here is marked as not
     * user-defined and starts visible; to hide one, call setVisible(false) after this returns.
     */
    private ToolbarObject createToolbarObject(String prefsNode, String toolbarName, long toolbarId, List<ToolbarItem> toolbarItems, DocType docType) {
        ToolbarObject toolbarObject = new ToolbarObject();
        toolbarObject.setPreferencesNode(prefsNode);
        toolbarObject.setName(toolbarName);
        toolbarObject.setBarId(toolbarId);
        toolbarObject.setToolbarItems(toolbarItems);
        toolbarObject.getDocTypes().add(docType);
        toolbarObject.setUserDefinedToolbar(false);
        toolbarObject.setVisible(true);

        return toolbarObject;
    }


    /**
     * The item order on the data editor bar follows this list, and each "separator" entry marks a
     * break between groups.
     */
    private List<String> getDataEditorDefaults1() {
        SpssMgr.getSpssMgr().getLookAndFeelManager().getLookAndFeel().getName();
        List<String> toolbarCmdaliases = new ArrayList();
        toolbarCmdaliases.add("file_open_data");
        toolbarCmdaliases.add("file_save");
        toolbarCmdaliases.add("file_print");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("dialog_recall");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("edit_undo");
        toolbarCmdaliases.add("edit_redo");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("edit_goto_case");
        toolbarCmdaliases.add("edit_goto_variable");
        toolbarCmdaliases.add("utilities_variables");
        toolbarCmdaliases.add("context_data_descriptives");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("edit_find");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("data_split_file");
        toolbarCmdaliases.add("data_select_cases");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("view_value_labels");
        toolbarCmdaliases.add("utilities_use_variable_sets");
        toolbarCmdaliases.add("view_customize_toolbar");

        return toolbarCmdaliases;
    }

    /**
     * A one-entry list. The three search toolbars have the same content and differ only in key, id
     * and DocType.
     */
    private List<String> getSearchTools(){
        List<String> toolbarCmdaliases = new ArrayList();
        toolbarCmdaliases.add("search");
        return toolbarCmdaliases;
    }

    /**
     * Output viewer standard bar. It opens with file_open_output, which createTbItems gives the
     * shared script icon.
     */
    private List<String> getOutputDefaults1() {
        List<String> toolbarCmdaliases = new ArrayList();
        toolbarCmdaliases.add("file_open_output");
        toolbarCmdaliases.add("file_save");
        toolbarCmdaliases.add("file_print");
        toolbarCmdaliases.add("file_print_preview");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("file_export_output");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("dialog_recall");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("edit_undo");
        toolbarCmdaliases.add("edit_redo");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("go_to_data");
        toolbarCmdaliases.add("edit_goto_case");
        toolbarCmdaliases.add("edit_goto_variable");
        toolbarCmdaliases.add("utilities_variables");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("utilities_create_edit_script");
        toolbarCmdaliases.add("utilities_run_script");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("utilities_designate_window");
        toolbarCmdaliases.add("view_customize_toolbar");

        return toolbarCmdaliases;
    }

    /**
     * Outline bar content. It has no file-open alias, so every item's icon name is its own alias.
     */
    private List<String> getOutputDefaults2() {
        List<String> toolbarCmdaliases = new ArrayList();
        toolbarCmdaliases.add("edit_outline_promote");
        toolbarCmdaliases.add("edit_outline_demote");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("view_expand");
        toolbarCmdaliases.add("view_collapse");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("view_show_item");
        toolbarCmdaliases.add("view_hide_item");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("insert_new_heading");
        toolbarCmdaliases.add("insert_new_title");
        toolbarCmdaliases.add("insert_new_text");

        return toolbarCmdaliases;
    }

    /**
     * Syntax editor standard bar. Its first entry is file_open_syntax, one of the four aliases
     * given the script icon.
     */
    private List<String> getSyntaxDefaults1() {
        List<String> toolbarCmdaliases = new ArrayList();
        toolbarCmdaliases.add("file_open_syntax");
        toolbarCmdaliases.add("file_save");
        toolbarCmdaliases.add("file_print");
        toolbarCmdaliases.add("dialog_recall");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("edit_undo");
        toolbarCmdaliases.add("edit_redo");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("go_to_data");
        toolbarCmdaliases.add("utilities_variables");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("edit_find");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("run_selection");
        toolbarCmdaliases.add("run_continue");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("syntax_help");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("utilities_create_edit_script");
        toolbarCmdaliases.add("utilities_run_script");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("utilities_designate_window");
        toolbarCmdaliases.add("view_customize_toolbar");

        return toolbarCmdaliases;
    }

    private List<String> getSyntaxToolsDefaults(){
        List<String> toolbarCmdaliases = new ArrayList();

        toolbarCmdaliases.add("syntax_comment_selection");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("syntax_auto_indent");
        toolbarCmdaliases.add("syntax_toggle_breakpoint");
        toolbarCmdaliases.add("syntax_honor_breakpoints");
        toolbarCmdaliases.add("separator");
        toolbarCmdaliases.add("window_split");
        return toolbarCmdaliases;
    }

    /**
     * Reads all six display names again. Only toolbars built after this call get the new text,
     * because ToolbarObjects that already exist hold the String they were given.
     */
    public static void resetToolbarResources(){
        DATA_DEFAULT1_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_DATA_EDITOR");
        OUTPUT_DEFAULT1_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD");
        OUTPUT_DEFAULT2_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE");
        SYNTAX_DEFAULT_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR");
        SYNTAX_TOOLS_DEFAULT_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS");
        SEARCH_TOOL_DEFAULT_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_SEARCH_TOOLS");

    }
}
