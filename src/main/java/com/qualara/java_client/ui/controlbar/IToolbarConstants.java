package com.qualara.java_client.ui.controlbar;

import java.awt.Dimension;

/**
 * Contains various static keys & constants for toolbar handling in application. A centralized location to add any
 * future constants as and when required.
 */
public interface IToolbarConstants {
	/**
	 * These strings are keys in the preference store, so renaming one would lose values saved
	 * earlier.
	 */
	public static final String TOOLBAR_NODE = "toolbars"; //$NON-NLS-1$
	/**
	 * User-defined toolbar nodes are named with this prefix, and their count is stored under
	 * TOOLBAR_USER_DEFINED_TOOLBAR_COUNT_KEY.
	 */
	public static final String USER_DEFINED_TOOLBAR_NODE_PREFIX = "user"; //$NON-NLS-1$
	public static final String TOOLBAR_ID_KEY = "toolbar_id"; //$NON-NLS-1$
	public static final String TOOLBAR_NAME_KEY = "name"; //$NON-NLS-1$
	public static final String TOOLBAR_ITEMS_NODE = "items"; //$NON-NLS-1$
	public static final String TOOLBAR_DOC_TYPES_KEY = "doc_types"; //$NON-NLS-1$
	public static final String TOOLBAR_VISIBLE_KEY = "visible"; //$NON-NLS-1$
	/**
	 * Read and written through ToolbarsUtil to decide whether syntax editors show the active
	 * dataset toolbar.
	 */
	public static final String ACTIVE_DS_TOOLBAR_VISIBLE_KEY = "active_dataset_visible"; //$NON-NLS-1$
	public static final String TOOLBAR_LARGE_BUTTONS_KEY = "large_buttons"; //$NON-NLS-1$
	public static final String TOOLBAR_SHOW_TOOL_TIPS_KEY = "tool_tips"; //$NON-NLS-1$
	public static final String TOOLBAR_USER_DEFINED_TOOLBAR_COUNT_KEY = "user_defined_toolbars"; //$NON-NLS-1$
	public static final String USER_DEFINED_TOOLS_NODE = "other_apps"; //$NON-NLS-1$
	public static final String USER_DEFINED_TOOLS_NODE_SUFFIX = "node_suffix"; //$NON-NLS-1$
	public static final String USER_DEFINED_TOOL_MENU_KEY = "menu"; //$NON-NLS-1$;
	public static final String USER_DEFINED_TOOL_LAUNCH_TYPE_KEY = "launch_type"; //$NON-NLS-1$
	public static final String USER_DEFINED_TOOL_LAUNCH_KEY = "launch"; //$NON-NLS-1$
	public static final String USER_DEFINED_TOOL_DATA_EXPORT_FORMAT_KEY = "data_export_format"; //$NON-NLS-1$
	public static final String USER_DEFINED_TOOL_TB_ONLY_KEY = "tb_only"; //$NON-NLS-1$
	public static final String USER_DEFINED_TOOL_MENMONIC_KEY = "mnemonic_key"; //$NON-NLS-1$

	// user defined tool constants
	// values for menu item type
	public static final String USER_DEFINED_TOOL_TYPE_APPLICATION = "application"; //$NON-NLS-1$
	public static final String USER_DEFINED_TOOL_TYPE_SYNTAX = "syntax"; //$NON-NLS-1$
	public static final String USER_DEFINED_TOOL_TYPE_SCRIPT = "script"; //$NON-NLS-1$
	public static final String USER_DEFINED_TOOL_SCRIPT_TYPE_KEY = "script_type"; //$NON-NLS-1$
	/**
	 * Has the same value as USER_DEFINED_TOOL_TYPE_SCRIPT, so the two must not be told apart by
	 * value.
	 */
	public static final String OPEN_FILE_IMAGE_KEY = "script"; //$NON-NLS-1$

	// values for data export
	public static final String EXPORT_DATA_NONE = "none"; //$NON-NLS-1$
	public static final String EXPORT_DATA_SPSS_DATA_FILE = "spss_data_file"; //$NON-NLS-1$
	public static final String EXPORT_DATA_EXCEL = "xls_excel"; //$NON-NLS-1$
	public static final String EXPORT_DATA_SYLK = "sylk"; //$NON-NLS-1$
	public static final String EXPORT_DATA_LOTUS_123_RELEASE_3 = "lotus_123_release_3"; //$NON-NLS-1$
	public static final String EXPORT_DATA_TAB_DELIMETED = "tab_delimited"; //$NON-NLS-1$
	public static final String EXPORT_DATA_DBASE_IV = "dbase_iv"; //$NON-NLS-1$

	/**
	 * Constants for toolbar sizes
	 */
	public static final Dimension LARGE_IMAGE_SIZE = new Dimension(32, 32);
	public static final Dimension SMALL_IMAGE_SIZE = new Dimension(16, 16);

	/*
	 * Directory names where resource images for the application is stored.
	 */
	public static final String TOOLBAR_IMAGES_DIRECTORY = "toolbar_images"; //$NON-NLS-1$
}
