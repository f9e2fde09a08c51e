/*
 * Supplies a Traditional Chinese (zh_TW) table of display values for the menu editor, toolbar
 * customization, new-tool and popup-menu dialogs through the standard ListResourceBundle
 * mechanism. The static contents array pairs each string key with a value, and getContents hands
 * that array to ListResourceBundle, which builds its lookup map from it on first access.
 * ResourceBundle.getBundle picks this class when it is asked for the base name from
 * getDefaultResourceBundleName with a zh_TW locale. The two static helpers let callers find that
 * base name and the images folder without holding a bundle instance.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Chinese (Traditional) locale specific resource bundle.
 */
public class ViewResBundle_zh_TW extends ListResourceBundle	{
	/* Defines. */
	private static final Object[][] contents =
	{
			/********************************************************************************
			 * Menu Editor Dialog Strings
			********************************************************************************/
			{	"IDS_MENU_EDITOR_TITLE",
				"\u529f\u80fd\u8868\u7de8\u8f2f\u5668"
			},
			{	"IDS_MENU_LABEL",
				"\u529f\u80fd\u8868(E)"
			},
			{	"IDK_MENU_LABEL_KEY",
				new Integer(KeyEvent.VK_E)
			},
			{	"IDS_APPLY_TO_LABEL",
				"\u5957\u7528\u5230(P)\uff1a"
			},
			{	"IDK_APPLY_TO_LABEL_KEY",
				new Integer(KeyEvent.VK_P)
			},
			{	"IDS_APPLY_TO_COMBO_ITEMS",
				new String[]
				{
					"\u8cc7\u6599\u7de8\u8f2f\u5668(D)",
					"\u6aa2\u8996\u5668",
					"\u8a9e\u6cd5"
				}
			},
			{	"IDS_OK",
				"\u78ba\u5b9a(I)"
			},
			{	"IDK_OK_KEY",
				new Integer(KeyEvent.VK_I)
			},
			{	"IDS_CANCEL",
				"\u53d6\u6d88(I)"
			},
			{	"IDK_CANCEL_KEY",
				new Integer(KeyEvent.VK_I)
			},
			{	"IDS_INSERT_ITEM",
				"\u63d2\u5165\u9805\u76ee(I)"
			},
			{	"IDK_INSERT_ITEM_KEY",
				new Integer(KeyEvent.VK_I)
			},
			{	"IDS_INSERT_MENU",
				"\u63d2\u5165\u529f\u80fd\u8868(M)"
			},
			{	"IDK_INSERT_MENU_KEY",
				new Integer(KeyEvent.VK_M)
			},
			{	"IDS_INSERT_SEPARATOR",
				"\u63d2\u5165\u5206\u9694\u5b57\u5143(S)"
			},
			{	"IDK_INSERT_SEPARATOR_KEY",
				new Integer(KeyEvent.VK_S)
			},
			{	"IDS_DELETE",
				"\u522a\u9664(D)"
			},
			{	"IDK_DELETE_KEY",
				new Integer(KeyEvent.VK_D)
			},

			{	"IDS_HELP",
				"\u8aaa\u660e(H)"
			},
			{	"IDK_HELP_KEY",
				new Integer(KeyEvent.VK_H)
			},

			/********************************************************************************
			 * Menu Item Editor Dialog Strings
			********************************************************************************/
			{	"IDS_FILE_TYPE_PANEL_BORDER",
				"\u6a94\u6848\u985e\u578b"
			},
			{	"IDS_SEND_DATA_TYPE_LABEL",
				"\u5c07\u8cc7\u6599\u4ee5\u6240\u9078\u985e\u578b\u9001\u51fa(T)\uff1a"
			},
			{	"IDK_SEND_DATA_TYPE_LABEL_KEY",
				new Integer(KeyEvent.VK_T)
			},

			{	"IDS_DATA_TYPE_COMBO_ITEMS",
				new String[]
				{
					"\u7121",
					"SPSS Statistics \u8cc7\u6599\u6a94",
					"XLS - Excel \u6a94\u6848",
					"SYLK",
					"Lotus 1-2-3 - \u7b2c 3 \u7248",
					"\u4ee5\u6b04\u6a19\u5b9a\u754c",
					"dBase - IV"
				}
			},

			{	"IDS_APPLICATION",
				"\u61c9\u7528\u7a0b\u5f0f(A)"
			},
			{	"IDK_APPLICATION_KEY",
				new Integer(KeyEvent.VK_A)
			},
			{	"IDS_SYNTAX",
				"\u8a9e\u6cd5(X)"
			},
			{	"IDK_SYNTAX_KEY",
				new Integer(KeyEvent.VK_X)
			},
			{	"IDS_SCRIPT",
				"Script"
			},
			{	"IDK_SCRIPT_KEY",
				new Integer(KeyEvent.VK_C)
			},

			{	"IDS_FILE_NAME_LABEL",
				"\u6a94\u6848\u540d\u7a31(F)\uff1a"
			},
			{	"IDK_FILE_NAME_LABEL_KEY",
				new Integer(KeyEvent.VK_F)
			},
			{	"IDS_BROWSE_BUTTON",
				"\u700f\u89bd(W)..."
			},
			{	"IDK_BROWSE_BUTTON_KEY",
				new Integer(KeyEvent.VK_W)
			},

			/********************************************************************************
			 * Popup Menu Strings
			********************************************************************************/
			{	"IDS_POPUP_UNDO_MENU",
				"\u5fa9\u539f"
			},

			{	"IDS_POPUP_CUT_MENU",
				"\u526a\u4e0b"
			},

			{	"IDS_POPUP_COPY_MENU",
				"\u8907\u88fd"
			},

			{	"IDS_POPUP_PASTE_MENU",
				"\u8cbc\u4e0a"
			},

			{	"IDS_POPUP_DELETE_MENU",
				"\u522a\u9664"
			},

			{	"IDS_POPUP_RENAME_MENU",
				"\u66f4\u540d"
			},

			{	"IDS_POPUP_SELECT_ALL_MENU",
				"\u5168\u90e8\u9078\u64c7"
			},

			{	"IDS_POPUP_CLEAR_ERROR_TABLE_MENU",
				"\u6e05\u9664"
			},

			{	"IDS_POPUP_RUN_ALL_MENU",
				"\u57f7\u884c\u5168\u90e8\u7bc4\u570d"
			},

			{	"IDS_POPUP_RUN_SELECTION_MENU",
				"\u57f7\u884c\u9078\u53d6\u7bc4\u570d"
			},

			{	"IDS_POPUP_RUN_TO_END_MENU",
				"\u57f7\u884c\u5230\u7d50\u675f"
			},

			{	"IDS_POPUP_RUN_STEP_THROUGH",
				"\u9010\u6b65\u5c0e\u5f15"
			},

			{	"IDS_POPUP_RUN_STEP_FROM_START",
				"\u5f9e\u958b\u7aef"
			},

			{	"IDS_POPUP_RUN_STEP_FROM_CURRENT",
				"\u5f9e\u76ee\u524d"
			},

			{	"IDS_POPUP_SYNTAX_HELP_MENU",
				"\u8aaa\u660e"
			},

			{	"IDS_POPUP_RUN_CONTINUE_MENU",
				"\u7e7c\u7e8c"
			},

			{
				"IDS_POPUP_SELECT_COMMAND_MENU",
				"\u9078\u53d6\u6307\u4ee4"
			},

			{
				"IDS_POPUP_BREAKPOINT_MENU",
				"\u5207\u63db\u4e2d\u65b7\u9ede"
			},

			{
				"IDS_POPUP_BOOKMARK_MENU",
				"\u5207\u63db\u66f8\u7c64"
			},

			{
				"IDS_POPUP_RENAME_BOOKMARK_MENU",
				"\u91cd\u65b0\u547d\u540d\u66f8\u7c64"
			},

			/********************************************************************************
			 * Message dialog strings
			********************************************************************************/
			{	"ERR_DELETE_MENUITEM_MESSAGE_FORMAT",
				"\u522a\u9664\u9805\u76ee '%s'\uff1f"
			},

			{	"ERR_DELETE_MENU_MESSAGE_FORMAT",
				"\u522a\u9664\u529f\u80fd\u8868 '%s' \u53ca\u6240\u6709\u529f\u80fd\u8868\u9805\u76ee\uff1f"
			},

			{	"IDS_APPLICATION_FILE",
				"\u61c9\u7528\u7a0b\u5f0f (*.exe)"
			},

			{	"IDS_APPLICATION_FILE_EXTENSION",
				".exe"
			},

			{	"IDS_SYNTAX_FILE",
				"\u8a9e\u6cd5\u6a94\u6848 (*.sps)"
			},

			{	"IDS_SYNTAX_FILE_EXTENSION",
				".sps"
			},


			{	"ERR_NAME_CONFLICT_MESSAGE",
				"\u5df2\u7d93\u6709\u5176\u4ed6\u9805\u76ee\u4f7f\u7528\u6b64\u529f\u80fd\u8868\u6a19\u984c\u3002"
			},

			{	"ERR_NO_FILENAME_SPECIFIED_MESSAGE",
				"\u6307\u5b9a\u8981\u70ba '%s' \u57f7\u884c\u7684\u6a94\u6848\u540d\u7a31\u3002"
			},
			{	"ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE",
				"%2$s \u529f\u80fd\u8868\u4e2d\u7684 '%1$s' \u9805\u76ee\u5fc5\u9808\u5305\u542b\u81f3\u5c11\u4e00\u500b\u53ef\u57f7\u884c\u7684\u529f\u80fd\u8868\u9805\u76ee\u3002"
			},


			{	"ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE",
				"\u6307\u5b9a\u7684\u6a94\u6848\u540d\u7a31\u4e0d\u5b58\u5728\u3002"
			},
			/********************************************************************************
			 * Error Messages
			********************************************************************************/
			{
			    "ERR_BAD_MENU_TITLE",
				"\u529f\u80fd\u8868\u6a19\u984c\u932f\u8aa4\uff0c\u6a19\u984c\u4e0d\u80fd\u5305\u542b\u5b57\u5143 '>'\u3002"
			},

			/********************************************************************************
			 * Menu Strings
			********************************************************************************/
			{
			    "IDS_MENU_EDITOR_NEW_MENU",
				"\u65b0\u529f\u80fd\u8868"
			},
			{
			    "IDS_MENU_EDITOR_NEW_MENU_ITEM",
				"\u65b0\u589e\u529f\u80fd\u8868\u9805\u76ee"
			},
			{
			    "IDS_MENU_EDITOR_END_OF_MENU",
				"\uff08%s \u529f\u80fd\u8868\u5c3e\u7aef\uff09"
			},
			/********************************************************************************
			 * Duplicate Accelerator Messages
			********************************************************************************/
			{	"IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE",
				"\u91cd\u8907\u7684\u52a0\u901f\u9375"
			},
			{	"ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE",
				"\u6b64\u6a19\u984c\u4e2d\u7684\u52a0\u901f\u9375\u5df2\u662f\u4f7f\u7528\u4e2d\u3002"
			},

			/********************************************************************************
			 * Customize Toolbar Dialog Strings
			********************************************************************************/

			{	"IDS_TB_SHOW_TOOLBARS_TITLE",
				"\u986f\u793a\u5de5\u5177\u5217"
			},

			{	"IDS_TB_WINDOW",
				"\u8996\u7a97(W)\uff1a"
			},

			{	"IDK_TB_WINDOW_KEY",
				new Integer(KeyEvent.VK_W)
			},

			{	"IDS_TB_WINDOW_OPTIONS",
				new String[]
				{
					"\u5168\u90e8",
					"\u8cc7\u6599\u7de8\u8f2f\u5668(D)",
					"\u8a9e\u6cd5",
					"\u8f38\u51fa"
				}
			},

			{	"IDS_TB_TOOLBARS",
				"\u5de5\u5177\u5217(T)\uff1a"
			},

			{	"IDK_TB_TOOLBARS_KEY",
				new Integer(KeyEvent.VK_T)
			},

			{	"IDS_TB_TOOLBARS_SHOW_HEADER",
				"\u986f\u793a"
			},

			{	"IDS_TB_TOOLBARS_NAME_HEADER",
				"\u540d\u7a31"
			},

			{	"IDS_TB_SHOW_TOOLTIPS",
				"\u986f\u793a\u5de5\u5177\u63d0\u793a(S)"
			},

			{	"IDK_TB_SHOW_TOOLTIPS_KEY",
				new Integer(KeyEvent.VK_S)
			},

			{	"IDS_TB_LARGE_BUTTONS",
				"\u5927\u6309\u9215(L)"
			},

			{	"IDK_TB_LARGE_BUTTONS_KEY",
				new Integer(KeyEvent.VK_L)
			},

			{	"IDS_TB_NEW",
				"\u65b0\u589e(N)..."
			},

			{	"IDK_TB_NEW_KEY",
				new Integer(KeyEvent.VK_N)
			},


			{	"IDS_TB_EDIT",
				"\u7de8\u8f2f(E)..."
			},

			{	"IDK_TB_EDIT_KEY",
				new Integer(KeyEvent.VK_E)
			},

			{	"IDS_TB_DELETE",
				"\u522a\u9664(L)"
			},

			{	"IDS_TB_DELETE_KEY",
				new Integer(KeyEvent.VK_L)
			},

			{	"ERR_TB_WARNING_DELETE",
				"\u60a8\u78ba\u5b9a\u8981\u522a\u9664\u5de5\u5177\u5217 '%s' \u55ce\uff1f"
			},

			{	"IDS_TOOLBAR_PROPERTIES_TITLE",
				"\u5de5\u5177\u5217\u5167\u5bb9"
			},

			{	"IDS_TOOLBAR_NAME_LABEL",
				"\u5de5\u5177\u5217\u540d\u7a31(T)\uff1a"
			},

			{	"IDK_TOOLBAR_NAME_LABEL_KEY",
				new Integer(KeyEvent.VK_T)
			},

			{	"IDS_TOOLBAR_WINDOW_PANEL",
				"\u986f\u793a\u65bc\u4e0b\u5217\u8996\u7a97"
			},

			{	"IDS_TOOLBAR_DATA_EDITOR_CHECK",
				"\u8cc7\u6599\u7de8\u8f2f\u5668(D)"
			},
			{	"IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY",
				new Integer(KeyEvent.VK_D)
			},

			{	"IDS_TOOLBAR_VIEWER_CHECK",
				"\u6aa2\u8996\u5668(V)"
			},

			{	"IDK_TOOLBAR_VIEWER_CHECK_KEY",
				new Integer(KeyEvent.VK_V)
			},

			{	"IDS_TOOLBAR_SYNTAX_CHECK",
				"\u8a9e\u6cd5(S)"
			},

			{	"IDK_TOOLBAR_SYNTAX_CHECK_KEY",
				new Integer(KeyEvent.VK_S)
			},

			{	"IDS_EDIT_TOOLBAR_TITLE",
				"\u7de8\u8f2f\u5de5\u5177\u5217"
			},

			{	"IDS_TB_NEW_TOOL",
				"\u65b0\u589e\u5de5\u5177(N)..."
			},

			{	"IDK_TB_NEW_TOOL_KEY",
				new Integer(KeyEvent.VK_N)
			},

			{	"IDS_TB_REMOVE_TOOL_BUTTON",
				"\u79fb\u9664\u5de5\u5177(V)"
			},

			{	"IDK_TB_REMOVE_TOOL_BUTTON_KEY",
				new Integer(KeyEvent.VK_V)
			},

			{	"IDS_TB_CATEGORIES_LABEL",
				"\u985e\u5225(C)\uff1a"
			},

			{	"IDK_TB_CATEGORIES_LABEL_KEY",
				new Integer(KeyEvent.VK_C)
			},

			{	"IDS_TB_TOOLS_LABEL",
				"\u5de5\u5177(T)\uff1a"
			},

			{	"IDK_TB_TOOLS_LABEL_KEY",
				new Integer(KeyEvent.VK_T)
			},

			{	"IDS_TB_CUSTOMIZE_TOOLBAR",
				"\u81ea\u8a02\u5de5\u5177\u5217\uff1a"
			},

			{	"ERR_TB_DUPLICATE_TB_NAME",
				"\u540d\u70ba '%s' \u7684\u5de5\u5177\u5217\u5df2\u5b58\u5728\u3002"
			},

			{	"ERR_TB_ITEM_ALREADY_EXISTS",
				"\u9805\u76ee\u5df2\u5b58\u5728\u6b64\u5de5\u5177\u5217\u4e0a\u3002"
			},

			{	"IDS_TB_CHANGE_IMAGE_BUTTON",
				"\u8b8a\u66f4\u5f71\u50cf(H)..."
			},

			{	"IDK_TB_CHANGE_IMAGE_BUTTON_KEY",
				new Integer(KeyEvent.VK_H)
			},

			{	"IDS_TB_RESET_TOOLBAR_BUTTON",
				"\u91cd\u8a2d\u5de5\u5177\u5217(R)"
			},

			{	"IDK_TB_RESET_TOOLBAR_BUTTON_KEY",
				new Integer(KeyEvent.VK_R)
			},

			{	"IDS_TB_CLEAR_TOOLBAR_BUTTON",
				"\u6e05\u9664\u5de5\u5177\u5217(S)"
			},

			{	"IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY",
				new Integer(KeyEvent.VK_S)
			},

			{	"IDS_TB_PROPERTIES_BUTTON",
				"\u5de5\u5177\u5217\u5167\u5bb9(P)..."
			},
			{	"IDK_TB_PROPERTIES_BUTTON_KEY",
				new Integer(KeyEvent.VK_P)
			},

			{	"IDS_TB_USER_DEFINED_TOOL_CAT",
				"\u4f7f\u7528\u8005\u5b9a\u7fa9"
			},

			{	"IDS_TB_OTHERS_CAT",
				"\u5176\u4ed6"
			},

			{	"IDS_TB_COPY_TOOL",
				"\u8907\u88fd(C)"
			},

			{	"IDK_TB_COPY_TOOL_KEY",
				new Integer(KeyEvent.VK_C)
			},

			{	"IDS_TB_ADD_TO_TOOLBAR",
				"\u65b0\u589e\u81f3\u5de5\u5177\u5217(A)"
			},

			{	"IDK_TB_ADD_TO_TOOLBAR_KEY",
				new Integer(KeyEvent.VK_A)
			},

			{	"IDS_TB_CUT_TOOL",
				"\u526a\u4e0b(C)"
			},

			{	"IDK_TB_CUT_TOOL_KEY",
				new Integer(KeyEvent.VK_C)
			},

			{	"IDS_TB_PASTE_TOOL",
				"\u8cbc\u4e0a(P)"
			},

			{	"IDK_TB_PASTE_TOOL_KEY",
				new Integer(KeyEvent.VK_P)
			},

			{	"IDS_TB_DELETE_TOOL",
				"\u522a\u9664(D)"
			},

			{	"IDK_TB_DELETE_TOOL_KEY",
				new Integer(KeyEvent.VK_D)
			},

			{	"IDS_TB_OPEN_IMAGE_FILE",
				"\u958b\u555f\u5f71\u50cf\u6a94\u6848"
			},

			{	"IDS_TB_BMP_FILE",
				"\u9ede\u9663\u5716 (*.bmp)"
			},

			{	"IDS_TB_BMP_FILE_EXTENSION",
				".bmp"
			},

			{	"IDS_TB_PNG_FILE",
				"\u53ef\u651c\u5f0f\u7db2\u8def\u5716\u5f62 (*.png)"
			},

			{	"IDS_TB_PNG_FILE_EXTENSION",
				".png"
			},

			{	"IDS_TB_GIF_FILE",
				"\u5716\u5f62\u4ea4\u63db\u683c\u5f0f (*.gif)"
			},

			{	"IDS_TB_GIF_FILE_EXTENSION",
				".gif"
			},

			{	"IDS_TB_JPEG_FILE",
				"JPEG (*.jpg\u3001*.jpeg)"
			},

			{	"IDS_TB_JPEG_FILE_EXTENSION",
				".jpg\u3001.jpeg"
			},

			{	"ERR_TB_FILE_DOES_NOT_EXIST_WARNING",
				"\u6307\u5b9a\u7684\u6a94\u6848\u540d\u7a31\u4e0d\u5b58\u5728\u3002"
			},

			{	"ERR_TB_FILE_ERROR_READING_FILE",
				"\u7121\u6cd5\u958b\u555f\u6307\u5b9a\u7684\u6a94\u6848\u3002"
			},

			{	"IDS_TB_NEW_TOOL_TITLE",
				"\u5efa\u7acb\u65b0\u5de5\u5177"
			},


			{	"IDS_TB_NEW_TOOL_DESCRIPTION_TITLE",
				"\u8aaa\u660e"
			},


			{	"IDS_TB_NEW_TOOL_LABEL_LABEL",
				"\u6a19\u7c64(L)\uff1a"
			},

			{	"IDK_TB_NEW_TOOL_LABEL_LABEL_KEY",
				new Integer(KeyEvent.VK_L)
			},

			{	"IDS_TB_NEW_TOOL_ACTION_TITLE",
				"\u52d5\u4f5c\uff1a"
			},


			{	"IDS_TB_NEW_TOOL_APPPLICATION_RADIO",
				"\u61c9\u7528\u7a0b\u5f0f(A)"
			},

			{	"IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY",
				new Integer(KeyEvent.VK_A)
			},

			{	"IDS_TB_NEW_TOOL_SYNTAX_RADIO",
				"\u8a9e\u6cd5(X)"
			},

			{	"IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY",
				new Integer(KeyEvent.VK_X)
			},

			{	"IDS_TB_NEW_TOOL_SCRIPT_RADIO",
				"Script"
			},

			{	"IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY",
				new Integer(KeyEvent.VK_S)
			},

			{	"IDS_TB_NEW_TOOL_SEND_DATA_LABEL",
				"\u4ee5\u4e0b\u5217\u985e\u578b\u50b3\u9001\u8cc7\u6599(T)\uff1a"
			},

			{	"IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY",
				new Integer(KeyEvent.VK_T)
			},

			{	"IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS",
				new String[]
				{
					"\u7121",
					"SPSS Statistics \u8cc7\u6599\u6a94",
					"XLS - Excel \u6a94\u6848",
					"SYLK",
					"Lotus 1-2-3 - \u7b2c 3 \u7248",
					"\u4ee5\u6b04\u6a19\u5b9a\u754c",
					"dBase - IV"
				}
			},

			{	"IDS_TB_NEW_TOOL_FILENAME_LABEL",
				"\u6a94\u6848\u540d\u7a31(F)\uff1a"
			},

			{	"IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY",
				new Integer(KeyEvent.VK_F)
			},

			{	"IDS_TB_NEW_TOOL_BROWSE_BUTTON",
				"\u700f\u89bd(B)..."
			},

			{	"IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY",
				new Integer(KeyEvent.VK_B)
			},

			{	"IDS_TB_NEW_TOOL_APPLICATION_FILE",
				"\u61c9\u7528\u7a0b\u5f0f (*.exe)"
			},

			{	"IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION",
				".exe"
			},


			{	"IDS_TB_NEW_TOOL_SYNTAX_FILE",
				"\u8a9e\u6cd5\u6a94\u6848 (*.sps)"
			},

			{	"IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION",
				".sps"
			},

			{	"IDS_TB_NEW_TOOL_LANGUAGE_LABEL",
				"\u8a9e\u8a00(N)\uff1a"
			},

			{	"IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY",
				new Integer(KeyEvent.VK_N)
			}
	};
	/**
	 * Classpath-relative, slash-separated folder with a trailing slash, so a caller can append a
	 * bare file name directly: IMAGES_DIR + "x.png" gives ".../res/images/x.png". There is no
	 * leading slash. ClassLoader.getResource therefore resolves it from the classpath root, while
	 * Class.getResource would resolve it relative to the calling class's package and miss unless a
	 * "/" is prepended.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/";


	/**
	 * Return the images folder.
	 * The images folder is located in the same package as the resource bundle.
	* @return Images directory.
	 */
	public static String getImageFolder(){
		// Static, so every locale variant that exposes this method returns the same folder, and
		// callers can use it before any bundle is loaded. Locale-specific images, if any, would
		// have to be chosen by file name inside this one folder, because the path itself carries
		// no locale part.
		return IMAGES_DIR;
	}

	/**
	 * Return the resource bundle name.
	* @return Resource bundle name.
	 */
	public static String getDefaultResourceBundleName(){
		// Returns the dotted base name with no locale suffix, as ResourceBundle.getBundle expects.
		// For a zh_TW locale, getBundle appends "_zh_TW" to this name and so loads this class. For
		// other locales it tries the matching suffixed classes and falls back toward the plain
		// ViewResBundle. Passing this class's own full name instead would skip that fallback
		// chain.
		return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle";
	}

	/*==========================================================================*/
	/* ListResourceBundle implementation methods. */

	/**
	 * Get the display objects associated with this resource bundle.
	 *
	* @return	Array of key/value pairs that have values
	 *		in the locale for this resource bundle.
	 */
	@Override
	public Object[][] getContents(){
		// Returns the shared static array itself rather than a copy. ListResourceBundle reads it
		// once into its own map, so later edits to the array would not reach lookups already made.
		// Values come in three kinds and must be read with the matching call. Plain labels and
		// messages use getString. The IDK_ entries (and IDS_TB_DELETE_KEY) hold Integer KeyEvent
		// codes and need getObject, because getString throws ClassCastException on them. The combo
		// item lists are String[] and are read with getStringArray. Mnemonic codes match the ASCII
		// letter shown in parentheses in their label, as "(E)" with VK_E for IDS_MENU_LABEL.
		// Several messages carry String.format specifiers. ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE
		// uses %2$s before %1$s, so format(msg, "A", "B") places "B" first, and the argument order
		// stays fixed by index whatever the translation's word order. If a key repeats, the later
		// pair overwrites the earlier one in the map. A null key or value makes the first lookup
		// throw NullPointerException.
		return contents;
	}
}
