/*
 * Holds the element ids, and one class name, that the thin-client exporters write into the
 * generated XHTML, so the Java code that emits an element and anything that later finds it by id
 * share one spelling. As interface fields they are implicitly public, static and final. The
 * toolbar exporter uses the edit, help, menu, logo and small-screen ids, and the navigation pane
 * exporter uses the pane, tree and navigation button ids. Renaming a value changes that id in
 * every exported page.
 */
package com.qualara.java_client.core.documents.output.export.thinclient;

public interface ThinClientConstants {
	public static final String UNDO_BUTTONID 					= "undoButton";
	public static final String EDIT_BUTTONID 					= "editButton";
	public static final String HELP_BUTTONID 					= "helpButton";
	public static final String MENU_BUTTONID 					= "menuButton";
	public static final String LOGO_ID 							= "IBMLogo";
	/**
	 * Used by NavigatePaneExporter for the outer pane div and for the ul that holds the item tree.
	 */
	public static final String NAVIGATION_PANE_ID				= "navigatePane";
	public static final String NAVIGATION_TREE_ID				= "navigateTree";
	public static final String HELP_PREVIOUS_ID					= "help_previous";
	public static final String HELP_NEXT_ID						= "help_next";
	public static final String HELP_NAVTREE_ID					= "help_navigateTree";
	/**
	 * Ids of the three image inputs in the navigation toolbar; each input's onclick handler is
	 * passed the input element itself.
	 */
	public static final String NAVIGATION_SHOW_PANE_ID			= "navigateShowPaneButton";
	public static final String NAVIGATION_PREV_OBJ_ID			= "navigatePrevObjButton";
	public static final String NAVIGATION_NEXT_OBJ_ID			= "navigateNextObjButton";
	/**
	 * EDITBAR_CLASS is a class value, unlike the ids around it.
	 */
	public static final String EDITBAR_ID						= "editToolBar";
	public static final String EDITBAR_CLASS					= "editToolBarPane";
	public static final String EDITBAR_TABLELOOK_COMBO_ID		= "editToolBarTableLookCombo";
	public static final String OBJECT_PRINT_ID					= "objectPrintButton";
	public static final String OBJECT_NEWTAB_ID					= "objectNewTabButton";
	public static final String SELECT_TABLE_BUTTON_ID			= "selectTable";
	public static final String SELECT_TABLE_BODY_BUTTON_ID		= "selectTableBody";
	public static final String SELECT_TABLE_ROW_BUTTON_ID		= "selectTableRow";
	public static final String SELECT_TABLE_COL_BUTTON_ID		= "selectTableCol";
	public static final String TRANSPOSE_BUTTON_ID				= "transposeButton";
	public static final String EDIT_BOLD_BUTTON_ID				= "editBoldButton";
	public static final String DECIMAL_MINUS_BUTTON_ID			= "decimalMinusButton";
	public static final String DECIMAL_PLUS_BUTTON_ID			= "decimalPlusButton";
	public static final String FONT_TEXT_COLOR_BUTTON_ID		= "fontTextColorButton";
	public static final String FONT_BACKGROUND_COLOR_BUTTON_ID	= "fontBackgroundColorButton";
	public static final String FONT_MINUS_BUTTON_ID				= "fontMinusButton";
	public static final String FONT_PLUS_BUTTON_ID				= "fontPlusButton";
	public static final String ITALIC_BUTTON_ID					= "italicButton";
	public static final String UNDERLINE_BUTTON_ID				= "underlineButton";
	public static final String COLOR_PALETTE_ID					= "colorPalette";
	/**
	 * Ids of the small-screen header buttons that fill main toolbar template slots {4} to {7}.
	 */
	public static final String SMALLSCR_NAVTREE_BUTTON_ID 		= "smallScreenNavTreeButton";
	public static final String SMALLSCR_PREV_OBJ_BUTTON_ID 		= "smallScreenPreviousObjectButton";
	public static final String SMALLSCR_NEXT_OBJ_BUTTON_ID 		= "smallScreenNextObjectButton";
	public static final String SMALLSCR_FULL_VER_BUTTON_ID 		= "smallScreenFullVersionButton";
}
