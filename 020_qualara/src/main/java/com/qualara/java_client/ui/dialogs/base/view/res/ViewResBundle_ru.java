/*
 * Supplies the Russian-locale entries of a ListResourceBundle family for the menu editor, popup
 * menus and toolbar editor dialogs. The java.util.ResourceBundle machinery calls getContents,
 * which returns one static two-column table of key and value rows. A lookup by key then returns a
 * String, an Integer or a String array, depending on the row. Two static helpers give the
 * classpath folder that holds the dialog images and the base name of the bundle family, so callers
 * can find both without an instance. All state is fixed when the class is initialized and never
 * changes afterwards.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.util.ListResourceBundle;

/**
 * Title:        ViewResBundle_ru
 * Description:  Resources file for Views
 */

public class ViewResBundle_ru extends ListResourceBundle
{
	/**
	 * Static, so callers can build image paths without loading the bundle through
	 * ResourceBundle.getBundle. The path uses forward slashes and has no leading slash, which is
	 * the form ClassLoader resource names take. It ends in a slash so a file name can be appended
	 * directly: getImageFolder() + "x.png" gives
	 * com/qualara/java_client/ui/dialogs/base/view/res/images/x.png.
	 */
	public static String getImageFolder() 
	{
		// The value is read from the static field, not from the resource table, so locale fallback
		// through parent bundles never applies to the image folder. Every call returns the same
		// constant string.
		return IMAGES_DIR; 
	}
	
	/**
	 * Returns the base name of the family, which is the fully qualified class name without the _ru
	 * suffix, not this class's own name. Passing it to ResourceBundle.getBundle with a Russian
	 * locale selects this class by the standard suffix rule. Other locales resolve along the
	 * standard candidate list of suffixes, ending at the base name itself.
	 */
	public static String getDefaultResourceBundleName()
	{
		// getBundle resolves this literal by name at run time, so it must match the package and
		// class name exactly. If the package is moved and the literal is not updated, getBundle
		// finds no candidate and throws MissingResourceException.
		return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle";
	}
	
	/**
	 * This is this class's package path with an images subfolder appended. It is a plain string
	 * literal, so renaming or moving the package does not update it.
	 */
	static private final String IMAGES_DIR =
	"com/qualara/java_client/ui/dialogs/base/view/res/images/";

	// get contents of this resource file
	public Object[][] getContents() {
		   // ListResourceBundle calls this the first time it needs the table and copies each row
		   // into its own lookup map, so later getObject calls do not read the array again. The
		   // shared static array is returned as is, with no copy. In each row the first element
		   // must be a String key and the second a non-null value. The base class throws
		   // NullPointerException for a null key or value, throws ClassCastException for a key
		   // that is not a String, and keeps the later row when a key repeats.
		   return contents; }
	
	/**
	 * Rows are grouped by the dialogs that read them: menu editor, popup and debugging menus, file
	 * chooser types and messages, then toolbar editor. Each IDK_ row holds an Integer. Four rows
	 * hold String arrays of three, seven, four and seven items. The remaining rows hold Strings,
	 * except IDS_TB_DELETE_KEY, which holds an Integer despite its prefix. getString on a
	 * non-String value throws ClassCastException, so those rows must be fetched with getObject or
	 * getStringArray. Rows such as ERR_DELETE_MENU_MESSAGE_FORMAT contain a %s placeholder to be
	 * filled by formatting. IDS_TB_JPEG_FILE_EXTENSION holds two extensions in one comma-joined
	 * string, unlike the other extension rows, which hold one each.
	 */
	static private final Object[][] contents =  {

			//---------------------- Menu Editor ----------------------------//
			{ "IDS_MENU_EDITOR_TITLE",
					"\u0420\u0435\u0434\u0430\u043A\u0442\u043E\u0440 \u043C\u0435\u043D\u044E" },

					{ "IDS_MENU_LABEL",
							"\u041C\u0435\u043D\u044E" },

							{ "IDK_MENU_LABEL_KEY", new Integer(1045) },

							{ "IDS_APPLY_TO_LABEL",
									"\u041F\u0440\u0438\u043C\u0435\u043D\u0438\u0442\u044C \u043A\u003A" },

									{ "IDK_APPLY_TO_LABEL_KEY", new Integer(1056) },

									{ "IDS_APPLY_TO_COMBO_ITEMS", new String [] {
					"\u0420\u0435\u0434\u0430\u043A\u0442\u043E\u0440 \u0414\u0430\u043D\u043D\u044B\u0445",
					"\u0421\u0440\u0435\u0434\u0441\u0442\u0432\u043E \u043F\u0440\u043E\u0441\u043C\u043E\u0442\u0440\u0430",
					"\u0421\u0438\u043D\u0442\u0430\u043A\u0441\u0438\u0441"
					}},

					{ "IDS_OK",
							"\u041E\u041A" },

							{ "IDK_OK_KEY", new Integer(1050) },

							{ "IDS_CANCEL",
									"\u041E\u0442\u043C\u0435\u043D\u0430" },

									{ "IDK_CANCEL_KEY", new Integer(1058) },

									{ "IDS_INSERT_ITEM",
											"\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044C \u044D\u043B\u0435\u043C\u0435\u043D\u0442" },

											{ "IDK_INSERT_ITEM_KEY", new Integer(1057) },

											{ "IDS_INSERT_MENU",
													"\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044C \u043C\u0435\u043D\u044E" },

													{ "IDK_INSERT_MENU_KEY", new Integer(1057) },

													{ "IDS_INSERT_SEPARATOR",
															"\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044C \u0440\u0430\u0437\u0434\u0435\u043B\u0438\u0442\u0435\u043B\u044C" },

															{ "IDK_INSERT_SEPARATOR_KEY", new Integer(1057) },

															{ "IDS_DELETE",
																	"\u0423\u0434\u0430\u043B\u0438\u0442\u044C" },

																	{ "IDK_DELETE_KEY", new Integer(1044) },

																	{ "IDS_HELP",
																			"\u0421\u043F\u0440\u0430\u0432\u043A\u0430" },

																			{ "IDK_HELP_KEY", new Integer(1055) },

																			{ "IDS_FILE_TYPE_PANEL_BORDER",
																					"\u0422\u0438\u043F \u0444\u0430\u0439\u043B\u0430" },

																					{ "IDS_SEND_DATA_TYPE_LABEL",
																							"\u041E\u0442\u043F\u0440\u0430\u0432\u0438\u0442\u044C \u0434\u0430\u043D\u043D\u044B\u0435 \u043A\u0430\u043A \u0442\u0438\u043F\u003A" },

																							{ "IDK_SEND_DATA_TYPE_LABEL_KEY",new Integer(1058) },


																							{ "IDS_DATA_TYPE_COMBO_ITEMS", new String [] {
									"\u041D\u0435\u0442",
									"\u0424\u0430\u0439\u043B \u0434\u0430\u043D\u043D\u044B\u0445 \u0053\u0050\u0053\u0053 \u0053\u0074\u0061\u0074\u0069\u0073\u0074\u0069\u0063\u0073",
									"\u0058\u004C\u0053 \u002D \u0424\u0430\u0439\u043B\u044B Excel",
									"\u0053\u0059\u004C\u004B",
									"\u004C\u006F\u0074\u0075\u0073 \u0031\u002D\u0032\u002D\u0033 \u002D \u0432\u044B\u043F\u0443\u0441\u043A \u0033",
									"\u0417\u043D\u0430\u0447\u0435\u043D\u0438\u044F, \u0440\u0430\u0437\u0434\u0435\u043B\u0435\u043D\u043D\u044B\u0435 \u0441\u0438\u043C\u0432\u043E\u043B\u0430\u043C\u0438 \u0442\u0430\u0431\u0443\u043B\u044F\u0446\u0438\u0438",
									"dBase \u002D IV"
									}}, 

									{ "IDS_APPLICATION",
											"\u041F\u0440\u043E\u0433\u0440\u0430\u043C\u043C\u0430" },

											{ "IDK_APPLICATION_KEY", new Integer(1056) },

											{ "IDS_SYNTAX",
													"\u0421\u0438\u043D\u0442\u0430\u043A\u0441\u0438\u0441" },

													{ "IDK_SYNTAX_KEY", new Integer(1048) },

													{ "IDS_SCRIPT",
															"\u0421\u0446\u0435\u043D\u0430\u0440\u0438\u0439" },

															{ "IDK_SCRIPT_KEY", new Integer(1062) },

															{ "IDS_FILE_NAME_LABEL",
																	"\u0418\u043C\u044F \u0444\u0430\u0439\u043B\u0430\u003A" },

																	{ "IDK_FILE_NAME_LABEL_KEY",new Integer(1052) },

																	{ "IDS_BROWSE_BUTTON",
																			"\u041E\u0431\u0437\u043E\u0440\u002E\u002E\u002E" },

																			{ "IDK_BROWSE_BUTTON_KEY",new Integer(1041) },
																			// popup Menu items
																			{ "IDS_POPUP_UNDO_MENU", "\u041E\u0442\u043A\u0430\u0442" },
																			{ "IDS_POPUP_CUT_MENU", "\u0412\u044B\u0440\u0435\u0437\u0430\u0442\u044C" },  
																			{ "IDS_POPUP_COPY_MENU", "\u0421\u043A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C" },
																			{ "IDS_POPUP_PASTE_MENU", "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044C" },
																			{ "IDS_POPUP_DELETE_MENU", "\u0423\u0434\u0430\u043B\u0438\u0442\u044C" },
																			{ "IDS_POPUP_RENAME_MENU", "\u041F\u0435\u0440\u0435\u0438\u043C\u0435\u043D\u043E\u0432\u0430\u0442\u044C" },
																			{ "IDS_POPUP_SELECT_ALL_MENU", "\u0412\u044B\u0434\u0435\u043B\u0438\u0442\u044C \u0432\u0441\u0435" },
																			{ "IDS_POPUP_CLEAR_ERROR_TABLE_MENU", "\u041E\u0447\u0438\u0441\u0442\u0438\u0442\u044C" },
																			{ "IDS_POPUP_RUN_ALL_MENU", "\u0417\u0430\u043F\u0443\u0441\u0442\u0438\u0442\u044C \u0432\u0441\u0435" },
																			{ "IDS_POPUP_RUN_SELECTION_MENU", "\u0417\u0430\u043F\u0443\u0441\u0442\u0438\u0442\u044C \u0432\u044b\u0434\u0435\u043B\u0435\u043D\u043D\u044B\u0439 \u0444\u0440\u0430\u0433\u043C\u0435\u043D\u0442" },
																			{ "IDS_POPUP_RUN_TO_END_MENU", "\u0417\u0430\u043F\u0443\u0441\u0442\u0438\u0442\u044C \u0434\u043E \u043A\u043E\u043D\u0446\u0430" },
																			// Debugging menu
																			{ "IDS_POPUP_RUN_STEP_THROUGH", "\u041F\u043E\u0448\u0430\u0433\u043E\u0432\u044B\u0435 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044F" },
																			{ "IDS_POPUP_RUN_STEP_FROM_START", "\u0421 \u043D\u0430\u0447\u0430\u043B\u0430" },
																			{ "IDS_POPUP_RUN_STEP_FROM_CURRENT", "\u0421 \u0442\u0435\u043A\u0443\u0449\u0435\u0433\u043E \u043C\u0435\u0441\u0442\u0430" },
																			{ "IDS_POPUP_SYNTAX_HELP_MENU", "\u0421\u043F\u0440\u0430\u0432\u043A\u0430" },
																			{ "IDS_POPUP_RUN_CONTINUE_MENU", "\u041F\u0440\u043E\u0434\u043E\u043B\u0436\u0438\u0442\u044C" },
																			{ "IDS_POPUP_SELECT_COMMAND_MENU", "\u0412\u044B\u0431\u0440\u0430\u0442\u044C \u043A\u043E\u043C\u0430\u043D\u0434\u0443" },
																			{ "IDS_POPUP_BREAKPOINT_MENU", "\u041F\u0435\u0440\u0435\u043A\u043B\u044E\u0447\u0438\u0442\u044C \u043A\u043E\u043D\u0442\u0440\u043E\u043B\u044C\u043D\u0443\u044E \u0442\u043E\u0447\u043A\u0443" },
																			{ "IDS_POPUP_BOOKMARK_MENU", "\u041F\u0435\u0440\u0435\u043A\u043B\u044E\u0447\u0438\u0442\u044C \u0437\u0430\u043A\u043B\u0430\u0434\u043A\u0443" },
																			{ "IDS_POPUP_RENAME_BOOKMARK_MENU", "\u041F\u0435\u0440\u0435\u0438\u043C\u0435\u043D\u043E\u0432\u0430\u0442\u044C \u0437\u0430\u043A\u043B\u0430\u0434\u043A\u0443" },

																			{"ERR_DELETE_MENUITEM_MESSAGE_FORMAT", "\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u044D\u043B\u0435\u043C\u0435\u043D\u0442 <%s>?"},
																			{"ERR_DELETE_MENU_MESSAGE_FORMAT", "\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u043C\u0435\u043D\u044E <%s> \u0438 \u0432\u0441\u0435 \u0435\u0433\u043E \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u044B?"},

																			// file chooser file types
																			{"IDS_APPLICATION_FILE", "\u041F\u0440\u043E\u0433\u0440\u0430\u043C\u043C\u044B (*.exe)"},
																			{"IDS_APPLICATION_FILE_EXTENSION", ".exe"},
																			{"IDS_SYNTAX_FILE", "\u0424\u0430\u0439\u043B\u044B \u0441\u0438\u043D\u0442\u0430\u043A\u0441\u0438\u0441\u0430 (*.sps)"},
																			{"IDS_SYNTAX_FILE_EXTENSION", ".sps"},

																			{"ERR_NAME_CONFLICT_MESSAGE",
																					"\u0417\u0430\u0433\u043E\u043B\u043E\u0432\u043E\u043A \u043C\u0435\u043D\u044E \u0443\u0436\u0435 \u0438\u0441\u043F\u043E\u043B\u044C\u0437\u0443\u0435\u0442\u0441\u044F \u0434\u0440\u0443\u0433\u0438\u043C \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u043E\u043C\u002E"},

																					{"ERR_NO_FILENAME_SPECIFIED_MESSAGE",
																							"\u0423\u043A\u0430\u0436\u0438\u0442\u0435 \u0438\u043C\u044F \u0438\u0441\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u043E\u0433\u043E \u0444\u0430\u0439\u043B\u0430 \u0434\u043B\u044F \u003C\u0025\u0073\u003E\u002E"},

																							{"ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE",
																									"\u041F\u0443\u043D\u043A\u0442 \u003C\u0025\u0031\u0024\u0073\u003E \u0432 \u043C\u0435\u043D\u044E \u003C\u0025\u0032\u0024\u0073\u003E \u0434\u043E\u043B\u0436\u0435\u043D \u0441\u043E\u0434\u0435\u0440\u0436\u0430\u0442\u044C \u0445\u043E\u0442\u044F \u0431\u044B \u043E\u0434\u0438\u043D \u0438\u0441\u043F\u043E\u043B\u043D\u044F\u0435\u043C\u044B\u0439 \u043F\u0443\u043D\u043A\u0442 \u043C\u0435\u043D\u044E\u002E"},
																									{"ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE",
																											"\u0424\u0430\u0439\u043B \u0441 \u0442\u0430\u043A\u0438\u043C \u0438\u043C\u0435\u043D\u0435\u043C \u043D\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442\u002E"},

																											{"ERR_BAD_MENU_TITLE", "\u041D\u0435\u0432\u0435\u0440\u043D\u044B\u0439 \u0437\u0430\u0433\u043E\u043B\u043E\u0432\u043E\u043A \u043C\u0435\u043D\u044E, \u0437\u0430\u0433\u043E\u043B\u043E\u0432\u043E\u043A \u043D\u0435 \u043C\u043E\u0436\u0435\u0442 \u0441\u043E\u0434\u0435\u0440\u0436\u0430\u0442\u044C \u0441\u0438\u043C\u0432\u043E\u043B '>'\u002E"},

																											{"IDS_MENU_EDITOR_NEW_MENU", "\u041D\u043E\u0432\u043E\u0435 \u043C\u0435\u043D\u044E"},
																											{"IDS_MENU_EDITOR_NEW_MENU_ITEM", "\u041D\u043E\u0432\u044B\u0439 \u044D\u043B\u0435\u043C\u0435\u043D\u0442 \u043C\u0435\u043D\u044E"},
																											{"IDS_MENU_EDITOR_END_OF_MENU", "\u0028\u041A\u043E\u043D\u0435\u0446 \u043C\u0435\u043D\u044E \u0025\u0073\u0029"},
																											{"IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE", "\u0414\u0443\u0431\u043B\u0438\u0440\u0443\u044E\u0449\u0435\u0435\u0441\u044F \u0441\u043E\u0447\u0435\u0442\u0430\u043D\u0438\u0435 \u043A\u043B\u0430\u0432\u0438\u0448"},
																											{"ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE", "\u0423\u043A\u0430\u0437\u0430\u043D\u043D\u044B\u0439 \u0437\u0434\u0435\u0441\u044C \u0443\u0441\u043A\u043E\u0440\u0438\u0442\u0435\u043B\u044C \u0443\u0436\u0435 \u0437\u0430\u043D\u044F\u0442"},

																											// Toolbar Editor
																											{"IDS_TB_SHOW_TOOLBARS_TITLE", "\u041F\u0430\u043D\u0435\u043B\u0438 \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442\u043E\u0432"},
																											{"IDS_TB_WINDOW", "\u041E\u043A\u043D\u043E\u003A"},
																											{"IDK_TB_WINDOW_KEY", new Integer(1050)},
																											{"IDS_TB_WINDOW_OPTIONS", new String [] {
									"\u0412\u0441\u0435",
									"\u0420\u0435\u0434\u0430\u043A\u0442\u043E\u0440 \u0414\u0430\u043D\u043D\u044B\u0445",
									"\u0421\u0438\u043D\u0442\u0430\u043A\u0441\u0438\u0441",
									"\u0412\u044B\u0432\u043E\u0434"
									}},
									{"IDS_TB_TOOLBARS", "\u041F\u0430\u043D\u0435\u043B\u0438\u003A"},
									{"IDK_TB_TOOLBARS_KEY", new Integer(1040)},
									{"IDS_TB_TOOLBARS_SHOW_HEADER", "\u041F\u043E\u043A\u0430\u0437\u044B\u0432\u0430\u0442\u044C"},
									{"IDS_TB_TOOLBARS_NAME_HEADER", "\u0418\u043C\u044F"},
									{"IDS_TB_SHOW_TOOLTIPS", "\u0412\u044B\u0432\u043E\u0434\u0438\u0442\u044C \u043F\u043E\u0434\u0441\u043A\u0430\u0437\u043A\u0438"},
									{"IDK_TB_SHOW_TOOLTIPS_KEY", new Integer(1067)},
									{"IDS_TB_LARGE_BUTTONS", "\u0411\u043E\u043B\u044C\u0448\u0438\u0435 \u043A\u043D\u043E\u043F\u043A\u0438"},
									{"IDK_TB_LARGE_BUTTONS_KEY", new Integer(1054)},
									{"IDS_TB_NEW", "\u0421\u043E\u0437\u0434\u0430\u0442\u044C\u002E\u002E\u002E"},
									{"IDK_TB_NEW_KEY", new Integer(1054)},
									{"IDS_TB_EDIT", "\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u043F\u043E\u043B\u0435 \u0433\u0440\u0443\u043F\u043F\u0438\u0440\u043E\u0432\u043A\u0438\u002E\u002E\u002E"},
									{"IDK_TB_EDIT_KEY", new Integer(1045)},
									{"IDS_TB_DELETE", "\u0423\u0434\u0430\u043B\u0438\u0442\u044C"},
									{"IDS_TB_DELETE_KEY", new Integer(1044)},
									{"ERR_TB_WARNING_DELETE", "\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u043F\u0430\u043D\u0435\u043B\u044C \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442\u043E\u0432 \u003C\u0025\u0073\u003E\u003F"},
									{"IDS_TOOLBAR_PROPERTIES_TITLE", "\u0421\u0432\u043E\u0439\u0441\u0442\u0432\u0430 \u043F\u0430\u043D\u0435\u043B\u0438 \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442\u043E\u0432"},
									{"IDS_TOOLBAR_NAME_LABEL", "\u041D\u0430\u0437\u0432\u0430\u043D\u0438\u0435 \u043F\u0430\u043D\u0435\u043B\u0438\u003A"},
									{"IDK_TOOLBAR_NAME_LABEL_KEY", new Integer(1040)},
									{"IDS_TOOLBAR_WINDOW_PANEL", "\u0412\u044B\u0432\u043E\u0434\u0438\u0442\u044C \u0432 \u0441\u043B\u0435\u0434\u0443\u044E\u0449\u0438\u0445 \u043E\u043A\u043D\u0430\u0445"},
									{"IDS_TOOLBAR_DATA_EDITOR_CHECK", "\u0420\u0435\u0434\u0430\u043A\u0442\u043E\u0440 \u0414\u0430\u043D\u043D\u044B\u0445"},
									{"IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY", new Integer(1045)},
									{"IDS_TOOLBAR_VIEWER_CHECK", "\u0421\u0440\u0435\u0434\u0441\u0442\u0432\u043E \u043F\u0440\u043E\u0441\u043C\u043E\u0442\u0440\u0430"},
									{"IDK_TOOLBAR_VIEWER_CHECK_KEY", new Integer(1056)},
									{"IDS_TOOLBAR_SYNTAX_CHECK", "\u0421\u0438\u043D\u0442\u0430\u043A\u0441\u0438\u0441"},
									{"IDK_TOOLBAR_SYNTAX_CHECK_KEY", new Integer(1048)},
									{"IDS_EDIT_TOOLBAR_TITLE", "\u0418\u0437\u043C\u0435\u043D\u0438\u0442\u044C \u043F\u0430\u043D\u0435\u043B\u044C \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442\u043E\u0432"},
									{"IDS_TB_NEW_TOOL", "\u041D\u043E\u0432\u044B\u0439 \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442\u002E\u002E\u002E"},
									{"IDK_TB_NEW_TOOL_KEY", new Integer(1054)},
									{"IDS_TB_REMOVE_TOOL_BUTTON", "\u0423\u0434\u0430\u043B\u0438\u0442\u044C \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442"},
									{"IDK_TB_REMOVE_TOOL_BUTTON_KEY", new Integer(1044)},
									{"IDS_TB_CATEGORIES_LABEL", "\u041A\u0430\u0442\u0435\u0433\u043E\u0440\u0438\u0438\u003A"},
									{"IDK_TB_CATEGORIES_LABEL_KEY", new Integer(1040)},
									{"IDS_TB_TOOLS_LABEL", "\u0418\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442\u044B\u003A"},
									{"IDK_TB_TOOLS_LABEL_KEY", new Integer(1053)},
									{"IDS_TB_CUSTOMIZE_TOOLBAR","\u041D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0430 \u043F\u0430\u043D\u0435\u043B\u0438 \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442\u043E\u0432\u003A"},
									{"ERR_TB_DUPLICATE_TB_NAME", "\u041F\u0430\u043D\u0435\u043B\u044C \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442\u043E\u0432 \u0441 \u0438\u043C\u0435\u043D\u0435\u043C \u003C\u0025\u0073\u003E \u0443\u0436\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442\u002E"},
									{"ERR_TB_ITEM_ALREADY_EXISTS", "\u042D\u043B\u0435\u043C\u0435\u043D\u0442 \u0443\u0436\u0435 \u043F\u0440\u0438\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442 \u043D\u0430 \u044D\u0442\u043E\u0439 \u043F\u0430\u043D\u0435\u043B\u0438\u002E"},
									{"IDS_TB_CHANGE_IMAGE_BUTTON", "\u0418\u0437\u043C\u0435\u043D\u0438\u0442\u044C \u0438\u0437\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u0435\u002E\u002E\u002E"},
									{"IDK_TB_CHANGE_IMAGE_BUTTON_KEY", new Integer(1047)},
									{"IDS_TB_RESET_TOOLBAR_BUTTON", "\u0421\u0431\u0440\u043E\u0441 \u043F\u0430\u043D\u0435\u043B\u0438"},
									{"IDK_TB_RESET_TOOLBAR_BUTTON_KEY", new Integer(1041)},
									{"IDS_TB_CLEAR_TOOLBAR_BUTTON", "\u041E\u0447\u0438\u0441\u0442\u0438\u0442\u044C \u043F\u0430\u043D\u0435\u043B\u044C"},
									{"IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY", new Integer(1063)},
									{"IDS_TB_PROPERTIES_BUTTON", "\u0421\u0432\u043E\u0439\u0441\u0442\u0432\u0430 \u043F\u0430\u043D\u0435\u043B\u0438 \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442\u043E\u0432\u002E\u002E\u002E"},
									{"IDK_TB_PROPERTIES_BUTTON_KEY", new Integer(1042)},
									{"IDS_TB_USER_DEFINED_TOOL_CAT", "\u0417\u0430\u0434\u0430\u043D\u043D\u043E\u0435 \u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u0435\u043C"},
									{"IDS_TB_OTHERS_CAT", "\u0414\u0440\u0443\u0433\u0438\u0435"},
									{"IDS_TB_COPY_TOOL", "\u0421\u043A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C"},
									{"IDK_TB_COPY_TOOL_KEY", new Integer(1050)},
									{"IDS_TB_ADD_TO_TOOLBAR", "\u0414\u043E\u0431\u0430\u0432\u0438\u0442\u044C \u043D\u0430 \u043F\u0430\u043D\u0435\u043B\u044C \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442\u043E\u0432"},
									{"IDK_TB_ADD_TO_TOOLBAR_KEY", new Integer(1054)},
									{"IDS_TB_CUT_TOOL", "\u0412\u044B\u0440\u0435\u0437\u0430\u0442\u044C"},
									{"IDK_TB_CUT_TOOL_KEY", new Integer(1067)},
									{"IDS_TB_PASTE_TOOL", "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044C"},
									{"IDK_TB_PASTE_TOOL_KEY", new Integer(1057)},
									{"IDS_TB_DELETE_TOOL", "\u0423\u0434\u0430\u043B\u0438\u0442\u044C"},
									{"IDK_TB_DELETE_TOOL_KEY", new Integer(1044)},
									{"IDS_TB_OPEN_IMAGE_FILE", "\u041E\u0442\u043A\u0440\u044B\u0442\u044C \u0444\u0430\u0439\u043B \u0438\u0437\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u044F"},
									{"IDS_TB_BMP_FILE", "\u0422\u043E\u0447\u0435\u0447\u043D\u044B\u0439 \u0440\u0438\u0441\u0443\u043D\u043E\u043A (*.bmp)"},
									{"IDS_TB_BMP_FILE_EXTENSION", ".bmp"},
									{"IDS_TB_PNG_FILE", "\u0424\u043E\u0440\u043C\u0430\u0442 PNG (*.png)"},
									{"IDS_TB_PNG_FILE_EXTENSION", ".png"},
									{"IDS_TB_GIF_FILE", "\u0424\u043E\u0440\u043C\u0430\u0442 GIF (*.gif)"},
									{"IDS_TB_GIF_FILE_EXTENSION", ".gif"},
									{"IDS_TB_JPEG_FILE", "\u0424\u043E\u0440\u043C\u0430\u0442 JPEG (*.jpg, *.jpeg)"},
									{"IDS_TB_JPEG_FILE_EXTENSION", ".jpg,.jpeg"},
									{"ERR_TB_FILE_DOES_NOT_EXIST_WARNING", "\u0424\u0430\u0439\u043B \u0441 \u0442\u0430\u043A\u0438\u043C \u0438\u043C\u0435\u043D\u0435\u043C \u043D\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442\u002E"},
									{"ERR_TB_FILE_ERROR_READING_FILE", "\u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043E\u0442\u043A\u0440\u044B\u0442\u044C \u0443\u043A\u0430\u0437\u0430\u043D\u043D\u044B\u0439 \u0444\u0430\u0439\u043B\u002E"},
									{"IDS_TB_NEW_TOOL_TITLE", "\u0421\u043E\u0437\u0434\u0430\u0442\u044C \u043D\u043E\u0432\u044B\u0439 \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442"},
									{"IDS_TB_NEW_TOOL_DESCRIPTION_TITLE", "\u041E\u043F\u0438\u0441\u0430\u043D\u0438\u0435"},
									{"IDS_TB_NEW_TOOL_LABEL_LABEL", "\u0417\u0430\u0433\u043E\u043B\u043E\u0432\u043E\u043A\u003A"},
									{"IDK_TB_NEW_TOOL_LABEL_LABEL_KEY", new Integer(1040)},
									{"IDS_TB_NEW_TOOL_ACTION_TITLE", "\u0414\u0435\u0439\u0441\u0442\u0432\u0438\u0435"},
									{"IDS_TB_NEW_TOOL_APPPLICATION_RADIO", "\u041F\u0440\u043E\u0433\u0440\u0430\u043C\u043C\u0430"},
									{"IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY", new Integer(1056)},
									{"IDS_TB_NEW_TOOL_SYNTAX_RADIO", "\u0421\u0438\u043D\u0442\u0430\u043A\u0441\u0438\u0441"},
									{"IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY", new Integer(1048)},
									{"IDS_TB_NEW_TOOL_SCRIPT_RADIO", "\u0421\u0446\u0435\u043D\u0430\u0440\u0438\u0439"},
									{"IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY", new Integer(1062)},
									{"IDS_TB_NEW_TOOL_SEND_DATA_LABEL", "\u041E\u0442\u043F\u0440\u0430\u0432\u0438\u0442\u044C \u0434\u0430\u043D\u043D\u044B\u0435 \u0432 \u0441\u043B\u0435\u0434\u0443\u044E\u0449\u0435\u043C \u0444\u043E\u0440\u043C\u0430\u0442\u0435\u003A"},
									{"IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY", new Integer(1058)},
									{"IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS", new String[] {"\u041D\u0435\u0442",
										"\u0424\u0430\u0439\u043B \u0434\u0430\u043D\u043D\u044B\u0445 \u0053\u0050\u0053\u0053 \u0053\u0074\u0061\u0074\u0069\u0073\u0074\u0069\u0063\u0073",
										"\u0058\u004C\u0053 \u002D \u0424\u0430\u0439\u043B\u044B Excel",
										"\u0053\u0059\u004C\u004B",
										"\u004C\u006F\u0074\u0075\u0073 \u0031\u002D\u0032\u002D\u0033 \u002D \u0432\u044B\u043F\u0443\u0441\u043A \u0033",
										"\u0417\u043D\u0430\u0447\u0435\u043D\u0438\u044F, \u0440\u0430\u0437\u0434\u0435\u043B\u0435\u043D\u043D\u044B\u0435 \u0441\u0438\u043C\u0432\u043E\u043B\u0430\u043C\u0438 \u0442\u0430\u0431\u0443\u043B\u044F\u0446\u0438\u0438",
									"dBase - IV"}},
									{"IDS_TB_NEW_TOOL_FILENAME_LABEL", "\u0418\u043C\u044F \u0444\u0430\u0439\u043B\u0430\u003A"},
									{"IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY", new Integer(1052)},
									{"IDS_TB_NEW_TOOL_BROWSE_BUTTON", "\u041E\u0431\u0437\u043E\u0440\u002E\u002E\u002E"},
									{"IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY", new Integer(1041)},
									{"IDS_TB_NEW_TOOL_APPLICATION_FILE", "\u041F\u0440\u043E\u0433\u0440\u0430\u043C\u043C\u0430 (*.exe)"},
									{"IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION", ".exe"},
									{"IDS_TB_NEW_TOOL_SYNTAX_FILE", "\u0424\u0430\u0439\u043B\u044B \u0441\u0438\u043D\u0442\u0430\u043A\u0441\u0438\u0441\u0430 (*.sps)"},
									{"IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION", ".sps"},
									{"IDS_TB_NEW_TOOL_LANGUAGE_LABEL", "\u042F\u0437\u044B\u043A\u003A"},
									{"IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY", new Integer(1047)},
	};
}
