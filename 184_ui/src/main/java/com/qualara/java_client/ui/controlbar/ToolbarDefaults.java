/*
 * Builds the five built-in toolbars used when no saved toolbar setup exists or a damaged one must
 * be replaced. Each toolbar is made the same way: a list of action keys is turned into items by
 * createTbItems, and createToolbarObject wraps those items with a preference node key, a localized
 * name, a bar id and one document type. getDefaultToolbars returns all five in bar id order, while
 * getDefaultToolbar rebuilds a single one from its node key. The display names are read from
 * resources when the class loads and are read again only when resetToolbarResources is called.
 */
package com.qualara.java_client.ui.controlbar;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.ArrayList;
import java.util.List;

public class ToolbarDefaults
{
	/**
	 * Preference node keys that identify each default toolbar. getDefaultToolbar matches on these
	 * exact strings, and each built toolbar stores its key as its preference node, which is the
	 * value ToolbarObject.equals compares.
	 */
	private static final String DATA_DEFAULT1_PREF_NODE_KEY = "tbde1";
	private static final String OUTPUT_DEFAULT1_PREF_NODE_KEY = "tbout1";
	private static final String OUTPUT_DEFAULT2_PREF_NODE_KEY = "tbout2";
	public static final String	SYNTAX_DEFAULT_PREF_NODE_KEY = "tbsyn1";
	public static final String	SYNTAX_TOOLS_PREF_NODE_KEY = "tbsyn2";
	
	/**
	 * Localized display names, fetched when the class loads. They are not final, so
	 * resetToolbarResources can read them again.
	 */
	private static String DATA_DEFAULT1_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_DATA_EDITOR");
	private static String OUTPUT_DEFAULT1_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD");
	private static String OUTPUT_DEFAULT2_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE");
	private static String SYNTAX_DEFAULT_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR");
	private static String SYNTAX_TOOLS_DEFAULT_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS");

	public ToolbarDefaults()
	{
	}
	
	//bar id:   data=1, viewer_output=2, viewer_output_outline=3, syntax=4, syntax_tools=5
	public List<ToolbarObject> getDefaultToolbars()
	{
		// Each call builds fresh objects, so callers may change the result freely. The outline
		// viewer toolbar (id 3) is the only one that starts hidden; the other four keep the
		// visible flag that createToolbarObject sets.
		List<ToolbarObject> cmds = new ArrayList<ToolbarObject>();
		
		ToolbarObject tb1 = createToolbarObject(DATA_DEFAULT1_PREF_NODE_KEY, DATA_DEFAULT1_NAME, 1, createTbItems(getDataEditorDefaults1()), DocType.DE_DOC);
		cmds.add(tb1);

		ToolbarObject tb2 = createToolbarObject(OUTPUT_DEFAULT1_PREF_NODE_KEY, OUTPUT_DEFAULT1_NAME, 2, createTbItems(getOutputDefaults1()), DocType.OUTPUT_DOC);
		cmds.add(tb2);		
		ToolbarObject tb3 = createToolbarObject(OUTPUT_DEFAULT2_PREF_NODE_KEY, OUTPUT_DEFAULT2_NAME, 3, createTbItems(getOutputDefaults2()), DocType.OUTPUT_DOC);
		// createToolbarObject marks every toolbar visible, so the outline toolbar can only be
		// hidden after it is built.
		tb3.setVisible(false);
		cmds.add(tb3);
		
		ToolbarObject tb4 = createToolbarObject(SYNTAX_DEFAULT_PREF_NODE_KEY, SYNTAX_DEFAULT_NAME, 4, createTbItems(getSyntaxDefaults1()), DocType.SYNTAX_DOC);
		cmds.add(tb4);
		
		ToolbarObject tb5 = createToolbarObject(SYNTAX_TOOLS_PREF_NODE_KEY, SYNTAX_TOOLS_DEFAULT_NAME, 5, createTbItems(getSyntaxToolsDefaults()), DocType.SYNTAX_DOC);
		cmds.add(tb5);
		
		return cmds;
	}

	/**
	 * Rebuilds one default toolbar from its node key with the same settings that
	 * getDefaultToolbars uses. The one difference is that the outline toolbar keeps its visible
	 * flag set to true here. An unknown key returns null, and a null key throws because equals is
	 * called on it.
	 */
	public ToolbarObject getDefaultToolbar(String toolbarPrefNode)
	{
		ToolbarObject tb = null;
		
		if (toolbarPrefNode.equals(DATA_DEFAULT1_PREF_NODE_KEY))
		{
			tb = createToolbarObject(DATA_DEFAULT1_PREF_NODE_KEY, DATA_DEFAULT1_NAME, 1, createTbItems(getDataEditorDefaults1()), DocType.DE_DOC);
		}
		else if (toolbarPrefNode.equals(OUTPUT_DEFAULT1_PREF_NODE_KEY))
		{
			tb = createToolbarObject(OUTPUT_DEFAULT1_PREF_NODE_KEY, OUTPUT_DEFAULT1_NAME, 2, createTbItems(getOutputDefaults1()), DocType.OUTPUT_DOC);
		}
		else if (toolbarPrefNode.equals(OUTPUT_DEFAULT2_PREF_NODE_KEY))
		{
			tb = createToolbarObject(OUTPUT_DEFAULT2_PREF_NODE_KEY, OUTPUT_DEFAULT2_NAME, 3, createTbItems(getOutputDefaults2()), DocType.OUTPUT_DOC);
		}
		else if (toolbarPrefNode.equals(SYNTAX_DEFAULT_PREF_NODE_KEY))
		{
			tb = createToolbarObject(SYNTAX_DEFAULT_PREF_NODE_KEY, SYNTAX_DEFAULT_NAME, 4, createTbItems(getSyntaxDefaults1()), DocType.SYNTAX_DOC);
		}
		else if (toolbarPrefNode.equals(SYNTAX_TOOLS_PREF_NODE_KEY))
		{
			tb = createToolbarObject(SYNTAX_TOOLS_PREF_NODE_KEY, SYNTAX_TOOLS_DEFAULT_NAME, 5, createTbItems(getSyntaxToolsDefaults()), DocType.SYNTAX_DOC);
		}
		
		return tb;
	}
	
	public static String getSyntaxPrefNodeKey()
	{
		return SYNTAX_DEFAULT_PREF_NODE_KEY;
	}
	
	/**
	 * Turns action keys into items that are not user-defined and whose image key is normally the
	 * action key itself. The four file-open actions share the image key "script" instead.
	 * Separator entries pass through as ordinary items with the key "separator".
	 */
	private List<ToolbarItem> createTbItems(List<String> keys)
	{
		List<ToolbarItem> toolbarItems = new ArrayList<ToolbarItem>();
		
		for (String key : keys)
		{
			if (key.equals("file_open_data") || key.equals("file_open_output") || key.equals("file_open_syntax") || key.equals("file_open_script"))
			{
				ToolbarItem item = new ToolbarItem(key, false, "script", false);
				toolbarItems.add(item);
			}
			else
			{
				ToolbarItem item = new ToolbarItem(key, false, key, false);
				toolbarItems.add(item);
			}
		}
		
		return toolbarItems;
	}
	
	/**
	 * Every default toolbar gets exactly one document type and is marked as built in and visible.
	 * The type is added to the set that ToolbarObject already created, so no new set is needed.
	 */
	private ToolbarObject createToolbarObject(String prefNode, String name, long barId, List<ToolbarItem> tbItems, DocType type)
	{
		ToolbarObject to = new ToolbarObject();
		
		to.setPreferencesNode(prefNode);
		to.setName(name);
		to.setBarId(barId);
		to.setToolbarItems(tbItems);
		to.getDocTypes().add(type); 
		to.setUserDefinedToolbar(false);
		to.setVisible(true);
		
		return to;
	}
	
	/**
	 * Key order becomes the order of the toolbar's items, and each "separator" entry marks a
	 * divider between groups.
	 */
	private List<String> getDataEditorDefaults1()
	{
		String lookAndFeelHumanName = SpssMgr.getSpssMgr().getLookAndFeelManager().getLookAndFeel().getName();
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
		keys.add("view_customize_toolbar");
		keys.add("separator");
		
		return keys;		
	}
	
	private List<String> getOutputDefaults1()
	{
		List<String> keys = new ArrayList<String>();			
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
		keys.add("edit_goto_case");
		keys.add("edit_goto_variable");
		
		keys.add("utilities_variables");
		keys.add("separator");
		keys.add("utilities_create_edit_script");
		keys.add("utilities_run_script");
		keys.add("separator");
		keys.add("utilities_designate_window");		
		keys.add("view_customize_toolbar");
		keys.add("separator");
		
		return keys;		
	}
	
	private List<String> getOutputDefaults2()
	{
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
	
	private List<String> getSyntaxDefaults1()
	{
		List<String> keys = new ArrayList<String>();				
		keys.add("file_open_syntax");		
		keys.add("file_save");
		keys.add("file_print");		
		keys.add("dialog_recall");
		keys.add("separator");
		keys.add("edit_undo");
		keys.add("edit_redo");
		keys.add("separator");
		keys.add("go_to_data");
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
		keys.add("separator");
		
		return keys;		
	}
	
	private List<String> getSyntaxToolsDefaults()
	{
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
	 * Re-reads the five display names from resources. Toolbars that were already built keep the
	 * names they were given, so only later calls to the builders pick up the new text.
	 */
	public static void resetToolbarResources()
	{
		DATA_DEFAULT1_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_DATA_EDITOR");
		OUTPUT_DEFAULT1_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD");
		OUTPUT_DEFAULT2_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE");
		SYNTAX_DEFAULT_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR");
		SYNTAX_TOOLS_DEFAULT_NAME = ResUtil.getCommonDlgString("IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS");		
	}
}
