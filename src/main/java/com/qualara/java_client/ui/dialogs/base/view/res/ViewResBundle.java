/*
 * Supplies a fixed key-to-value table of English user-interface text for a menu editor, toolbar
 * display and customization dialogs, and a create-tool dialog, through the standard
 * ListResourceBundle mechanism. Callers pass the base name from getDefaultResourceBundleName to
 * ResourceBundle.getBundle, and on the first key lookup the bundle calls getContents to build its
 * table. Values come in three kinds: plain strings, Integer mnemonic character codes, and String
 * arrays of combo-box items, so each must be read with the matching accessor. A separate static
 * method hands out the classpath folder for the dialogs' images without loading the bundle at all.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.util.ListResourceBundle;

/**
 * Default (English) strings for the menu editor, toolbar and new-tool dialogs. Locale variants
 * must use the same keys, and each label's IDK_ partner holds the mnemonic as an Integer character
 * code, for example Integer.valueOf('E') is 69.
 */
public class ViewResBundle extends ListResourceBundle {
	
	/**
	 * Each row is a key-and-value pair whose value is a String, an Integer mnemonic or a String
	 * array, read with getString, getObject cast to Integer, or getStringArray; getString on an
	 * Integer value throws ClassCastException. The (int) 'C' row autoboxes to Integer 67, the same
	 * type as the Integer.valueOf rows. Rows marked includeChar are String.format patterns, and
	 * the positional %1$s %2$s let the arguments be reordered; for example, formatting
	 * ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE with "Open" and "File" gives "Item 'Open' in the File
	 * menu must contain at least one executable menu item." A locale variant's array replaces this
	 * whole array.
	 */
	final private static Object[][] contents = { 
		{ "IDS_MENU_EDITOR_TITLE",							"Menu Editor" }, 

		{ "IDS_MENU_LABEL", 								"Menu" }, 
		{ "IDK_MENU_LABEL_KEY", 							Integer.valueOf('E') }, 
		
		{ "IDS_APPLY_TO_LABEL", 							"Apply to:" }, 
		{ "IDK_APPLY_TO_LABEL_KEY", 							Integer.valueOf('P') },
		{ "IDS_APPLY_TO_COMBO_ITEMS", 						new String[]{ 
																"Data Editor", 
																"Viewer", 
																"Syntax"} 
		}, 

		{ "IDS_OK", 										"OK" }, 
		{ "IDK_OK_KEY", 									Integer.valueOf('I') }, 

		{ "IDS_CANCEL", 									"Cancel" }, 
		{ "IDK_CANCEL_KEY", 								Integer.valueOf('I') }, 

		{ "IDS_INSERT_ITEM", 								"Insert Item" }, 		// I18N:Ignore
		{ "IDK_INSERT_ITEM_KEY", 							Integer.valueOf('I') }, 

		{ "IDS_INSERT_MENU", 								"Insert Menu" },		// I18N:Ignore
		{ "IDK_INSERT_MENU_KEY", 							Integer.valueOf('M') }, 

		{ "IDS_INSERT_SEPARATOR", 							"Insert Separator" },	// I18N:Ignore
		{ "IDK_INSERT_SEPARATOR_KEY", 						Integer.valueOf('S') }, 

		{ "IDS_DELETE", 									"Delete" }, 
		{ "IDK_DELETE_KEY", 								Integer.valueOf('D') }, 

		{ "IDS_HELP", 										"Help" }, 
		{ "IDK_HELP_KEY", 									Integer.valueOf('H') }, 
		
		{ "IDS_FILE_TYPE_PANEL_BORDER", 					"File Type" }, 
		
		{ "IDS_SEND_DATA_TYPE_LABEL",						"Send Data As Type:" }, 
		{ "IDK_SEND_DATA_TYPE_LABEL_KEY",					Integer.valueOf('T') }, 
		{ "IDS_DATA_TYPE_COMBO_ITEMS", 						 new String[]{ 
																	"None", "SPSS Statistics Data File", "XLS - Excel Files", "SYLK", "Lotus 1-2-3 - Release 3", "Tab Delimited", "dBase - IV" 
																} 
		}, 
		
		{ "IDS_APPLICATION", 								"Application" }, 
		{ "IDK_APPLICATION_KEY", 							Integer.valueOf('A') }, 

		{ "IDS_SYNTAX", 									"Syntax" }, 
		{ "IDK_SYNTAX_KEY", 								Integer.valueOf('X') }, 
		
		{ "IDS_FILE_NAME_LABEL", 							"Filename:" }, 
		{ "IDK_FILE_NAME_LABEL_KEY", 						Integer.valueOf('F') }, 

		{ "IDS_BROWSE_BUTTON", 								"Browse..." }, 
		{ "IDK_BROWSE_BUTTON_KEY", 							Integer.valueOf('W') }, 

		{ "IDS_POPUP_UNDO_MENU", 							"Undo" }, 
		{ "IDS_POPUP_CUT_MENU", 							"Cut" }, 
		{ "IDS_POPUP_COPY_MENU", 							"Copy" }, 
		{ "IDS_POPUP_PASTE_MENU", 							"Paste" }, 
		{ "IDS_POPUP_DELETE_MENU", 							"Delete" }, 
		{ "IDS_POPUP_RENAME_MENU", 							"Rename" }, 
		{ "IDS_POPUP_SELECT_ALL_MENU", 						"Select All" }, 
		{ "IDS_POPUP_RUN_CURRENT_MENU", 					"Run Current" }, 
		{ "IDS_POPUP_RUN_CONTINUE_MENU", 					"Continue" }, 
		{ "IDS_POPUP_SELECT_COMMAND_MENU", 					"Select Command" }, 		// I18N:Ignore
		{ "IDS_POPUP_BREAKPOINT_MENU", 						"Toggle Breakpoint" }, 		// I18N:Ignore
		{ "IDS_POPUP_BOOKMARK_MENU", 						"Toggle Bookmark" }, 		// I18N:Ignore

		/** @includeChar %s */
		{ "ERR_DELETE_MENUITEM_MESSAGE_FORMAT", 			"Delete item '%s'?" }, 
		/** @includeChar %s */
		{ "ERR_DELETE_MENU_MESSAGE_FORMAT", 				"Delete menu '%s' and all its menu items?" }, 

		{ "IDS_APPLICATION_FILE", 							"Applications (*.exe)" }, 
		{ "IDS_APPLICATION_FILE_EXTENSION",	 				".exe" }, 
		{ "IDS_SYNTAX_FILE", 								"Syntax Files (*.sps)" }, 
		{ "IDS_SYNTAX_FILE_EXTENSION",	 					".sps" }, 

		{ "ERR_NAME_CONFLICT_MESSAGE", 						"Menu caption is already used by another item." }, 
		/** @includeChar %s */
		{ "ERR_NO_FILENAME_SPECIFIED_MESSAGE", 				"Specify a filename to execute for '%s'." }, 
		/** @includeChar %1$s %2$s */
		{ "ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE",			"Item '%1$s' in the %2$s menu must contain at least one executable menu item." },
		{ "ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE", 			"The filename specified does not exist." }, 
		{ "IDS_MENU_EDITOR_NEW_MENU", 						"New Menu"}, 
		{ "IDS_MENU_EDITOR_NEW_MENU_ITEM", 					"New Menu Item"}, 
		/** @includeChar %s */
		{ "IDS_MENU_EDITOR_END_OF_MENU", 					"(End of %s Menu)"},
		{ "IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE",	"Duplicate Accelerator Key"}, 
		{ "ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE",	"The accelerator key used in this caption is already in use"},

		// Toolbars
		{ "IDS_TB_SHOW_TOOLBARS_TITLE", 					"Show Toolbars" }, 

		{ "IDS_TB_WINDOW", 									"Window:" }, 
		{ "IDK_TB_WINDOW_KEY", 								Integer.valueOf('W') }, 
		{ "IDS_TB_WINDOW_OPTIONS", 							new String[]{ 
																	"All", 
																	"Data Editor", 
																	"Syntax", 
																	"Output"} 
		}, 

		{ "IDS_TB_TOOLBARS", 								"Toolbars:" }, 
		{ "IDK_TB_TOOLBARS_KEY", 							Integer.valueOf('T') }, 
		{ "IDS_TB_TOOLBARS_SHOW_HEADER", 					"Show" }, 
		{ "IDS_TB_TOOLBARS_NAME_HEADER", 					"Name" }, 

		{ "IDS_TB_SHOW_TOOLTIPS", 							"Show ToolTips" }, 
		{ "IDK_TB_SHOW_TOOLTIPS_KEY", 						Integer.valueOf('S') }, 
		
		{ "IDS_TB_LARGE_BUTTONS", 							"Large Buttons" }, 
		{ "IDK_TB_LARGE_BUTTONS_KEY", 						Integer.valueOf('L') }, 

		{ "IDS_TB_NEW", 									"New..." }, 
		{ "IDK_TB_NEW_KEY", 								Integer.valueOf('N') }, 
		
		{ "IDS_TB_EDIT", 									"Edit..." }, 
		{ "IDK_TB_EDIT_KEY", 								Integer.valueOf('E') }, 


		{ "IDS_TB_DELETE", 									"Delete" }, 
		{ "IDS_TB_DELETE_KEY", 								Integer.valueOf('L') }, 
		/** @includeChar %s */
		{ "ERR_TB_WARNING_DELETE", 							"Are you sure you want to delete toolbar '%s'?" }, 

		{ "IDS_TOOLBAR_PROPERTIES_TITLE", 					"Toolbar Properties" }, 
		{ "IDS_TOOLBAR_NAME_LABEL", 						"Toolbar Name:" }, 
		{ "IDK_TOOLBAR_NAME_LABEL_KEY", 					Integer.valueOf('T') }, 
		{ "IDS_TOOLBAR_WINDOW_PANEL", 						"Display on the following windows" }, 
		{ "IDS_TOOLBAR_DATA_EDITOR_CHECK", 					"Data Editor" }, 
		{ "IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY", 				Integer.valueOf('D') }, 
		{ "IDS_TOOLBAR_VIEWER_CHECK", 						"Viewer" }, 
		{ "IDK_TOOLBAR_VIEWER_CHECK_KEY", 					Integer.valueOf('V') }, 
		{ "IDS_TOOLBAR_SYNTAX_CHECK", 						"Syntax" }, 
		{ "IDK_TOOLBAR_SYNTAX_CHECK_KEY", 					Integer.valueOf('S') }, 

		{ "IDS_EDIT_TOOLBAR_TITLE", 						"Edit Toolbar" }, 
		
		// I18N:Ignore
		{ "IDS_TB_NEW_TOOL","New Tool..." }, 
		{ "IDK_TB_NEW_TOOL_KEY", Integer.valueOf('N') }, 
		
		// I18N:Ignore
		{ "IDS_TB_REMOVE_TOOL_BUTTON", "Remove Tool" }, 
		{ "IDK_TB_REMOVE_TOOL_BUTTON_KEY", Integer.valueOf('V') }, 

		{ "IDS_TB_CATEGORIES_LABEL", 						"Categories:" }, 
		{ "IDK_TB_CATEGORIES_LABEL_KEY", 					Integer.valueOf('C') }, 
		{ "IDS_TB_TOOLS_LABEL", 							"Tools:" }, 
		{ "IDK_TB_TOOLS_LABEL_KEY", 						Integer.valueOf('T') }, 
		{ "IDS_TB_CUSTOMIZE_TOOLBAR", 						"Customizing Toolbar:" }, 
		/** @includeChar %s */
		{ "ERR_TB_DUPLICATE_TB_NAME", 						"A toolbar named '%s' already exists." }, 
		{ "ERR_TB_ITEM_ALREADY_EXISTS", 					"Item already exists on this toolbar." }, 

		{ "IDS_TB_CHANGE_IMAGE_BUTTON", 					"Change Image..." }, 
		{ "IDK_TB_CHANGE_IMAGE_BUTTON_KEY", 				Integer.valueOf('H') }, 
		{ "IDS_TB_RESET_TOOLBAR_BUTTON", 					"Reset Toolbar" }, 
		{ "IDK_TB_RESET_TOOLBAR_BUTTON_KEY", 				Integer.valueOf('R') }, 
		{ "IDS_TB_CLEAR_TOOLBAR_BUTTON", 					"Clear Toolbar" }, 
		{ "IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY", 				Integer.valueOf('S') }, 
		{ "IDS_TB_PROPERTIES_BUTTON", 						"Toolbar Properties..." }, 
		{ "IDK_TB_PROPERTIES_BUTTON_KEY", 					Integer.valueOf('P') }, 
		{ "IDS_TB_USER_DEFINED_TOOL_CAT", 					"User-Defined" }, 
		{ "IDS_TB_OTHERS_CAT", 								"Others" }, 		
		

		{ "IDS_TB_COPY_TOOL", 								"Copy" }, 
		{ "IDK_TB_COPY_TOOL_KEY", 							Integer.valueOf('C') }, 
		{ "IDS_TB_ADD_TO_TOOLBAR", 							"Add to toolbar" }, 
		{ "IDK_TB_ADD_TO_TOOLBAR_KEY", 						Integer.valueOf('A') }, 
		{ "IDS_TB_CUT_TOOL", 								"Cut" }, 
		{ "IDK_TB_CUT_TOOL_KEY", 							Integer.valueOf('C') }, 
		{ "IDS_TB_PASTE_TOOL", 								"Paste" }, 
		{ "IDK_TB_PASTE_TOOL_KEY", 							Integer.valueOf('P') }, 
		{ "IDS_TB_DELETE_TOOL", 							"Delete" }, 
		{ "IDK_TB_DELETE_TOOL_KEY", 						Integer.valueOf('D') }, 

		{ "IDS_TB_OPEN_IMAGE_FILE", 						"Open Image File" }, 
		{ "IDS_TB_BMP_FILE", 								"Bitmap (*.bmp)" }, 
		{ "IDS_TB_BMP_FILE_EXTENSION", 						".bmp" }, 
		{ "IDS_TB_PNG_FILE", 								"Portable Network Graphics (*.png)" }, 
		{ "IDS_TB_PNG_FILE_EXTENSION", 						".png" }, 
		{ "IDS_TB_GIF_FILE", 								"Graphics Interchange Format (*.gif)" }, 
		{ "IDS_TB_GIF_FILE_EXTENSION", 						".gif" }, 
		{ "IDS_TB_JPEG_FILE", 								"JPEG (*.jpg, *.jpeg)" }, 
		{ "IDS_TB_JPEG_FILE_EXTENSION", 					".jpg,.jpeg" }, 

		{ "ERR_TB_FILE_DOES_NOT_EXIST_WARNING", 			"The filename specified does not exist." }, 
		{ "ERR_TB_FILE_ERROR_READING_FILE", 				"The specified file cannot be opened." }, 

		
		
		{ "IDS_TB_NEW_TOOL_TITLE", 							"Create New Tool" }, 
		{ "IDS_TB_NEW_TOOL_DESCRIPTION_TITLE", 				"Description" }, 
		{ "IDS_TB_NEW_TOOL_LABEL_LABEL", 					"Label:" }, 
		{ "IDK_TB_NEW_TOOL_LABEL_LABEL_KEY", 				Integer.valueOf('L') }, 
		{ "IDS_TB_NEW_TOOL_ACTION_TITLE", 					"Action" }, 
		{ "IDS_TB_NEW_TOOL_APPPLICATION_RADIO", 			"Application" }, 
		{ "IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY", 		Integer.valueOf('A') }, 
		{ "IDS_TB_NEW_TOOL_SYNTAX_RADIO", 					"Syntax" }, 
		{ "IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY", 				Integer.valueOf('X') }, 
		{ "IDS_TB_NEW_TOOL_SCRIPT_RADIO", 					"Script" }, 
		{ "IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY", 				Integer.valueOf('S') }, 
		{ "IDS_TB_NEW_TOOL_SEND_DATA_LABEL", 				"Send data as type:" }, 
		{ "IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY", 			Integer.valueOf('T') }, 
		{ "IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS", new String[]{ 
																	"None", "SPSS Statistics Data File", "XLS - Excel Files", "SYLK", "Lotus 1-2-3 - Release 3", "Tab Delimited", "dBase - IV" 
																} 
		}, 
		
		{ "IDS_TB_NEW_TOOL_FILENAME_LABEL", 				"Filename:" }, 

		{ "IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY", 			Integer.valueOf('F') }, 
		{ "IDS_TB_NEW_TOOL_BROWSE_BUTTON", 					"Browse..." }, 
		{ "IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY", 				Integer.valueOf('B') }, 
		{ "IDS_TB_NEW_TOOL_APPLICATION_FILE", 				"Application (*.exe)" }, 
		{ "IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION",	 	".exe" }, 
		{ "IDS_TB_NEW_TOOL_SYNTAX_FILE", 					"Syntax Files (*.sps)" }, 
		{ "IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION",	 		".sps" }, 
		{ "IDS_TB_NEW_TOOL_LANGUAGE_LABEL",	 				"Language:" }, 
		{ "IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY", 			Integer.valueOf('N') },

            // English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
            { "ERR_BAD_MENU_TITLE", "Bad menu title; the title cannot contain the character '>'." },
            { "IDK_SCRIPT_KEY", (int) 'C' },
            { "IDS_POPUP_CLEAR_ERROR_TABLE_MENU", "Clear" },
            { "IDS_POPUP_RENAME_BOOKMARK_MENU", "Rename Bookmark" },
            { "IDS_POPUP_RUN_ALL_MENU", "Run All" },
            { "IDS_POPUP_RUN_SELECTION_MENU", "Run Selection" },
            { "IDS_POPUP_RUN_STEP_FROM_CURRENT", "From Current" },
            { "IDS_POPUP_RUN_STEP_FROM_START", "From Start" },
            { "IDS_POPUP_RUN_STEP_THROUGH", "Step Through" },
            { "IDS_POPUP_RUN_TO_END_MENU", "Run to End" },
            { "IDS_POPUP_SYNTAX_HELP_MENU", "Help" },
            { "IDS_SCRIPT", "Script" },
            // (end of the English texts)
    }; 

	/**
	 * Resource path with forward slashes and a trailing slash, so an image file name can be
	 * appended directly.
	 */
	final private static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/";

	/**
	 * Static, so the image path is available without loading the bundle.
	 */
	public static String getImageFolder() { return IMAGES_DIR; } 

	/**
	 * Fully qualified base name for ResourceBundle.getBundle; locale variants are found by
	 * appending suffixes such as _zh_CN.
	 */
	public static String getDefaultResourceBundleName() { 
		// The literal must equal this class's package plus simple name, or
		// ResourceBundle.getBundle throws MissingResourceException, so moving or renaming the
		// class means editing both this string and IMAGES_DIR. For example,
		// ResourceBundle.getBundle(getDefaultResourceBundleName()).getString("IDS_OK") returns
		// "OK" when no locale variant overrides that key. For a zh_CN request, getBundle tries
		// ViewResBundle_zh_CN and then ViewResBundle_zh before falling back toward this class, and
		// any key a variant lacks is then resolved through that parent chain.
		return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle";  // I18N Ignore LatinString
	} 

	/**
	 * Returns the shared static array directly; ListResourceBundle reads it once when building its
	 * lookup table.
	 */
	public Object[][] getContents() { 
		// The table built from this array is kept for the life of the bundle instance, and
		// getBundle caches instances, so changes to the array after the first lookup are not seen.
		// Lookups go through that table; for example, getObject("IDK_OK_KEY") yields Integer 73,
		// the code of 'I'. A key missing both here and from every parent makes getString throw
		// MissingResourceException rather than return null.
		return contents; 
	} 
}
