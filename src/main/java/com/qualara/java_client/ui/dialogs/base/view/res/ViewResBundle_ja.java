/*
 * Supplies Japanese-language user interface text, mnemonic key codes and combo-box item lists,
 * each filed under a string ID in the IDS_, IDK_ or ERR_ families, through the standard
 * ListResourceBundle mechanism. ResourceBundle calls getContents to fill its own key map, and from
 * then on lookups by ID return the paired value, whether a String, an Integer or a String array.
 * Many label texts show their mnemonic letter in parentheses, and an IDK entry beside them holds
 * that same letter as a key code. Two static helpers expose the image folder path and this
 * bundle's class name without needing an instance.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle can create this class by reflection because it has the implicit public
 * no-argument constructor. The _ja suffix lets getBundle pick it when a Japanese locale is
 * requested for the same base name without the suffix. Mnemonic values are boxed character codes:
 * new Integer('E') stores 69, the code of uppercase E, which is also the value of KeyEvent.VK_E,
 * so a Swing caller can pass it straight to setMnemonic.
 */
public class ViewResBundle_ja extends ListResourceBundle
{
	/**
	 * Each row is a two-element key-value pair, and the key must be a String. ListResourceBundle
	 * throws NullPointerException for a null key or value. If a key appears twice, the later row
	 * replaces the earlier one. For ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE, the positional
	 * specifiers %2$s and %1$s reorder the arguments: String.format(pattern, "X", "Y") puts Y in
	 * the first brackets and X in the second. IDS_TB_JPEG_FILE_EXTENSION holds two extensions
	 * joined by a comma in one string, unlike the single-extension entries. The order of elements
	 * in each String array is the order that getStringArray hands back.
	 */
	private static final Object _contents[][] =
	{
		{"IDS_MENU_EDITOR_TITLE", "\u30e1\u30cb\u30e5\u30fc \u30a8\u30c7\u30a3\u30bf"},
		{"IDS_MENU_LABEL", "\u30e1\u30cb\u30e5\u30fc(E)"},
		{"IDK_MENU_LABEL_KEY", new Integer('E')},
		{"IDS_APPLY_TO_LABEL", "\u9069\u7528(P)"},
		{"IDK_APPLY_TO_LABEL_KEY", new Integer('P')},
		{"IDS_APPLY_TO_COMBO_ITEMS", new String[]
			{
				"\u30c7\u30fc\u30bf \u30a8\u30c7\u30a3\u30bf",
				"\u30d3\u30e5\u30fc\u30a2",
				"\u30b7\u30f3\u30bf\u30c3\u30af\u30b9"}
		},
		{"IDS_OK", "OK"},
		{"IDK_OK_KEY", new Integer('I')},
		{"IDS_CANCEL", "\u30ad\u30e3\u30f3\u30bb\u30eb(I)"},
		{"IDK_CANCEL_KEY", new Integer('I')},
		{"IDS_INSERT_ITEM", "\u9805\u76ee\u306e\u633f\u5165(I)"},
		{"IDK_INSERT_ITEM_KEY", new Integer('I')},
		{"IDS_INSERT_MENU", "\u30e1\u30cb\u30e5\u30fc\u306e\u633f\u5165(M)"},
		{"IDK_INSERT_MENU_KEY", new Integer('M')},
		{"IDS_INSERT_SEPARATOR", "\u533a\u5207\u308a\u70b9\u306e\u633f\u5165(S)"},
		{"IDK_INSERT_SEPARATOR_KEY", new Integer('S')},
		{"IDS_DELETE", "\u524a\u9664(D)"},
		{"IDK_DELETE_KEY", new Integer('D')},
		{"IDS_HELP", "\u30d8\u30eb\u30d7(H)"},
		{"IDK_HELP_KEY", new Integer('H')},
		{"IDS_FILE_TYPE_PANEL_BORDER", "\u30d5\u30a1\u30a4\u30eb\u306e\u7a2e\u985e"},
		{"IDS_SEND_DATA_TYPE_LABEL", "\u9001\u4fe1\u30c7\u30fc\u30bf\u306e\u7a2e\u985e(T):"},
		{"IDK_SEND_DATA_TYPE_LABEL_KEY", new Integer('T')},
		{"IDS_DATA_TYPE_COMBO_ITEMS", new String[]
			{
				"\u306a\u3057",
				"SPSS Statistics \u30c7\u30fc\u30bf \u30d5\u30a1\u30a4\u30eb",
				"XLS - Excel \u30d5\u30a1\u30a4\u30eb",
				"SYLK",
				"Lotus 1-2-3 - Release 3",
				"\u30bf\u30d6\u309b\u533a\u5207\u308a",
				"dBase - IV"
				}
		},
		{"IDS_APPLICATION", "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3(A)"},
		{"IDK_APPLICATION_KEY", new Integer('A')},
		{"IDS_SYNTAX", "\u30b7\u30f3\u30bf\u30c3\u30af\u30b9(X)"},
		{"IDK_SYNTAX_KEY", new Integer('X')},
		{"IDS_SCRIPT", "Script"},
		{"IDK_SCRIPT_KEY", new Integer('C')},
		{"IDS_FILE_NAME_LABEL", "\u30d5\u30a1\u30a4\u30eb\u540d(F)"},
		{"IDK_FILE_NAME_LABEL_KEY", new Integer('F')},
		{"IDS_BROWSE_BUTTON", "\u53c2\u7167(W)..."},
		{"IDK_BROWSE_BUTTON_KEY", new Integer('W')},
		{"IDS_POPUP_UNDO_MENU", "\u5143\u306b\u623b\u3059"},
		{"IDS_POPUP_CUT_MENU", "\u5207\u308a\u53d6\u308a"},
		{"IDS_POPUP_COPY_MENU", "\u30b3\u30d4\u30fc"},
		{"IDS_POPUP_PASTE_MENU", "\u8cbc\u308a\u4ed8\u3051"},
		{"IDS_POPUP_DELETE_MENU", "\u524a\u9664"},
		{"IDS_POPUP_RENAME_MENU", "\u540d\u524d\u306e\u5909\u66f4"},
		{"IDS_POPUP_SELECT_ALL_MENU", "\u3059\u3079\u3066\u9078\u629e"},
		{"IDS_POPUP_CLEAR_ERROR_TABLE_MENU", "\u30af\u30ea\u30a2"},
		{"IDS_POPUP_RUN_ALL_MENU", "\u3059\u3079\u3066\u5b9f\u884c"},
		{"IDS_POPUP_RUN_SELECTION_MENU", "\u9078\u629e\u5b9f\u884c"},
		{"IDS_POPUP_RUN_TO_END_MENU", "\u5b9f\u884c\u3057\u3066\u7d42\u4e86"},
		{"IDS_POPUP_RUN_STEP_THROUGH", "\u30b9\u30c6\u30c3\u30d7\u79fb\u52d5"},
		{"IDS_POPUP_RUN_STEP_FROM_START", "\u958b\u59cb\u304b\u3089"},
		{"IDS_POPUP_RUN_STEP_FROM_CURRENT", "\u73fe\u5728\u304b\u3089"},
		{"IDS_POPUP_SYNTAX_HELP_MENU", "\u30d8\u30eb\u30d7"},
		{"IDS_POPUP_RUN_CONTINUE_MENU", "\u7d9a\u884c"},
		{"IDS_POPUP_SELECT_COMMAND_MENU", "\u30b3\u30de\u30f3\u30c9\u3092\u9078\u629e"},
		{"IDS_POPUP_BREAKPOINT_MENU", "\u5206\u5272\u70b9\u3092\u5207\u308a\u66ff\u3048"},
		{"IDS_POPUP_BOOKMARK_MENU", "\u30d6\u30c3\u30af\u30de\u30fc\u30af\u3092\u5207\u308a\u66ff\u3048"},
		{"IDS_POPUP_RENAME_BOOKMARK_MENU", "\u30d6\u30c3\u30af\u30de\u30fc\u30af\u306e\u540d\u524d\u3092\u5909\u66f4"},
		{"ERR_DELETE_MENUITEM_MESSAGE_FORMAT", "\u9805\u76ee %s' \u3092\u524a\u9664\u3057\u307e\u3059\u304b\uff1f"},
		{"ERR_DELETE_MENU_MESSAGE_FORMAT", "\u30e1\u30cb\u30e5\u30fc '%s' \u304a\u3088\u3073\u305d\u306e\u30e1\u30cb\u30e5\u30fc\u306e\u3059\u3079\u3066\u306e\u9805\u76ee\u3092\u524a\u9664\u3057\u307e\u3059\u304b\uff1f"},
		{"IDS_APPLICATION_FILE", "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 (*.exe)"},
		{"IDS_APPLICATION_FILE_EXTENSION", ".exe"},
		{"IDS_SYNTAX_FILE", "\u30b7\u30f3\u30bf\u30c3\u30af\u30b9 \u30d5\u30a1\u30a4\u30eb (*.sps)"},
		{"IDS_SYNTAX_FILE_EXTENSION", ".sps"},
		{"ERR_NAME_CONFLICT_MESSAGE", "\u30e1\u30cb\u30e5\u30fc\u898b\u51fa\u3057\u306f\u5225\u306e\u9805\u76ee\u3067\u3059\u3067\u306b\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002"},
		{"ERR_NO_FILENAME_SPECIFIED_MESSAGE", "\u30d5\u30a1\u30a4\u30eb\u540d\u3092\u6307\u5b9a\u3057\u3066\u3001'%s' \u3092\u5b9f\u884c\u3057\u307e\u3059\u3002"},
		{"ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE", "[%2$s] \u30e1\u30cb\u30e5\u30fc\u306e [%1$s] \u306b\u306f\u3001\u5c11\u306a\u304f\u3068\u3082 1 \u3064\u306e\u5b9f\u884c\u53ef\u80fd\u306a\u30e1\u30cb\u30e5\u30fc\u9805\u76ee\u304c\u542b\u307e\u308c\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
		{"ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE", "\u6307\u5b9a\u3057\u305f\u30d5\u30a1\u30a4\u30eb\u540d\u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},
		{"ERR_BAD_MENU_TITLE", "\u30e1\u30cb\u30e5\u30fc \u306e\u30bf\u30a4\u30c8\u30eb\u304c\u7121\u52b9\u3067\u3059\u3002\u30bf\u30a4\u30c8\u30eb\u306b '>' \u3092\u4f7f\u7528\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},
		{"IDS_MENU_EDITOR_NEW_MENU", "\u65b0\u3057\u3044\u30e1\u30cb\u30e5\u30fc"},
		{"IDS_MENU_EDITOR_NEW_MENU_ITEM", "\u65b0\u3057\u3044\u30e1\u30cb\u30e5\u30fc\u9805\u76ee"},
		{"IDS_MENU_EDITOR_END_OF_MENU", "(%s \u30e1\u30cb\u30e5\u30fc\u306e\u6700\u5f8c)"},
		{"IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE", "\u91cd\u8907\u30a2\u30af\u30bb\u30ec\u30ec\u30fc\u30bf \u30ad\u30fc"},
		{"ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE", "\u3053\u306e\u898b\u51fa\u3057\u306e\u30a2\u30af\u30bb\u30ec\u30ec\u30fc\u30bf \u30ad\u30fc\u306f\u3059\u3067\u306b\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002"},
		{"IDS_TB_SHOW_TOOLBARS_TITLE", "\u30c4\u30fc\u30eb\u30d0\u30fc\u306e\u8868\u793a"},
		{"IDS_TB_WINDOW", "\u30a6\u30a3\u30f3\u30c9\u30a6(W)\uff1a"},
		{"IDK_TB_WINDOW_KEY", new Integer('W')},
		{"IDS_TB_WINDOW_OPTIONS", new String[]
			{
				"\u3059\u3079\u3066",
				"\u30c7\u30fc\u30bf \u30a8\u30c7\u30a3\u30bf",
				"\u30b7\u30f3\u30bf\u30c3\u30af\u30b9",
				"\u51fa\u529b"
				}
		},
		{"IDS_TB_TOOLBARS", "\u30c4\u30fc\u30eb\u30d0\u30fc(T):"},
		{"IDK_TB_TOOLBARS_KEY", new Integer('T')},
		{"IDS_TB_TOOLBARS_SHOW_HEADER", "\u8868\u793a"},
		{"IDS_TB_TOOLBARS_NAME_HEADER", "\u540d\u524d"},
		{"IDS_TB_SHOW_TOOLTIPS", "\u30c4\u30fc\u30eb\u30d0\u30fc\u306e\u8868\u793a(S)"},
		{"IDK_TB_SHOW_TOOLTIPS_KEY", new Integer('S')},
		{"IDS_TB_LARGE_BUTTONS", "\u5927\u304d\u3044\u30dc\u30bf\u30f3(L)"},
		{"IDK_TB_LARGE_BUTTONS_KEY", new Integer('L')},
		{"IDS_TB_NEW", "\u65b0\u898f(N)..."},
		{"IDK_TB_NEW_KEY", new Integer('N')},
		{"IDS_TB_EDIT", "\u7de8\u96c6(E)"},
		{"IDK_TB_EDIT_KEY", new Integer('E')},
		{"IDS_TB_DELETE", "\u524a\u9664(L)"},
		{"IDS_TB_DELETE_KEY", new Integer('L')},
		{"ERR_TB_WARNING_DELETE", "\u30c4\u30fc\u30eb\u30d0\u30fc\"%s\" \u3092\u524a\u9664\u3057\u307e\u3059\u304b?"},
		{"IDS_TOOLBAR_PROPERTIES_TITLE", "\u30c4\u30fc\u30eb\u30d0\u30fc \u30d7\u30ed\u30d1\u30c6\u30a3"},
		{"IDS_TOOLBAR_NAME_LABEL", "\u30c4\u30fc\u30eb\u30d0\u30fc\u306e\u540d\u524d(T):"},
		{"IDK_TOOLBAR_NAME_LABEL_KEY", new Integer('T')},
		{"IDS_TOOLBAR_WINDOW_PANEL", "\u6b21\u306e\u30a6\u30a3\u30f3\u30c9\u30a6\u306b\u8868\u793a\u3055\u308c\u307e\u3059\u3002"},
		{"IDS_TOOLBAR_DATA_EDITOR_CHECK", "\u30c7\u30fc\u30bf \u30a8\u30c7\u30a3\u30bf(D)"},
		{"IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY", new Integer('D')},
		{"IDS_TOOLBAR_VIEWER_CHECK", "\u30d3\u30e5\u30fc\u30a2(V)"},
		{"IDK_TOOLBAR_VIEWER_CHECK_KEY", new Integer('V')},
		{"IDS_TOOLBAR_SYNTAX_CHECK", "\u30b7\u30f3\u30bf\u30c3\u30af\u30b9(S)"},
		{"IDK_TOOLBAR_SYNTAX_CHECK_KEY", new Integer('S')},
		{"IDS_EDIT_TOOLBAR_TITLE", "\u30c4\u30fc\u30eb\u30d0\u30fc\u306e\u7de8\u96c6..."},
		{"IDS_TB_NEW_TOOL", "\u65b0\u3057\u3044\u30c4\u30fc\u30eb(N)..."},
		{"IDK_TB_NEW_TOOL_KEY", new Integer('N')},
		{"IDS_TB_REMOVE_TOOL_BUTTON", "\u30c4\u30fc\u30eb\u306e\u524a\u9664(V)"},
		{"IDK_TB_REMOVE_TOOL_BUTTON_KEY", new Integer('V')},
		{"IDS_TB_CATEGORIES_LABEL", "\u30ab\u30c6\u30b4\u30ea(C):"},
		{"IDK_TB_CATEGORIES_LABEL_KEY", new Integer('C')},
		{"IDS_TB_TOOLS_LABEL", "\u30c4\u30fc\u30eb(T)\uff1a"},
		{"IDK_TB_TOOLS_LABEL_KEY", new Integer('T')},
		{"IDS_TB_CUSTOMIZE_TOOLBAR", "\u30c4\u30fc\u30eb\u30d0\u30fc\u306e\u30ab\u30b9\u30bf\u30de\u30a4\u30ba:"},
		{"ERR_TB_DUPLICATE_TB_NAME", "'%s' \u3068\u3044\u3046\u540d\u524d\u306e\u30c4\u30fc\u30eb\u30d0\u30fc\u304c\u3059\u3067\u306b\u3042\u308a\u307e\u3059\u3002"},
		{"ERR_TB_ITEM_ALREADY_EXISTS", "\u3053\u306e\u30c4\u30fc\u30eb\u30d0\u30fc\u306b\u306f\u3059\u3067\u306b\u9805\u76ee\u304c\u3042\u308a\u307e\u3059\u3002"},
		{"IDS_TB_CHANGE_IMAGE_BUTTON", "\u30a4\u30e1\u30fc\u30b8\u5909\u66f4(H)..."},
		{"IDK_TB_CHANGE_IMAGE_BUTTON_KEY", new Integer('H')},
		{"IDS_TB_RESET_TOOLBAR_BUTTON", "\u623b\u3059(R)"},
		{"IDK_TB_RESET_TOOLBAR_BUTTON_KEY", new Integer('R')},
		{"IDS_TB_CLEAR_TOOLBAR_BUTTON", "\u30c4\u30fc\u30eb\u30d0\u30fc\u306e\u30af\u30ea\u30a2(S)"},
		{"IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY", new Integer('S')},
		{"IDS_TB_PROPERTIES_BUTTON", "\u30c4\u30fc\u30eb\u30d0\u30fc \u30d7\u30ed\u30d1\u30c6\u30a3(P)..."},
		{"IDK_TB_PROPERTIES_BUTTON_KEY", new Integer('P')},
		{"IDS_TB_USER_DEFINED_TOOL_CAT", "\u30e6\u30fc\u30b6\u30fc\u6307\u5b9a"},
		{"IDS_TB_OTHERS_CAT", "\u305d\u306e\u4ed6"},
		{"IDS_TB_COPY_TOOL", "\u30b3\u30d4\u30fc(C)"},
		{"IDK_TB_COPY_TOOL_KEY", new Integer('C')},
		{"IDS_TB_ADD_TO_TOOLBAR", "\u30c4\u30fc\u30eb\u30d0\u30fc\u306b\u8ffd\u52a0(A)"},
		{"IDK_TB_ADD_TO_TOOLBAR_KEY", new Integer('A')},
		{"IDS_TB_CUT_TOOL", "\u5207\u308a\u53d6\u308a(C)"},
		{"IDK_TB_CUT_TOOL_KEY", new Integer('C')},
		{"IDS_TB_PASTE_TOOL", "\u8cbc\u308a\u4ed8\u3051(P)"},
		{"IDK_TB_PASTE_TOOL_KEY", new Integer('P')},
		{"IDS_TB_DELETE_TOOL", "\u524a\u9664(D)"},
		{"IDK_TB_DELETE_TOOL_KEY", new Integer('D')},
		{"IDS_TB_OPEN_IMAGE_FILE", "\u30a4\u30e1\u30fc\u30b8\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u304f"},
		{"IDS_TB_BMP_FILE", "\u30d3\u30c3\u30c8\u30de\u30c3\u30d7 (*.bmp)"},
		{"IDS_TB_BMP_FILE_EXTENSION", ".bmp"},
		{"IDS_TB_PNG_FILE", "\u30dd\u30fc\u30bf\u30d6\u30eb \u30cd\u30c3\u30c8\u30ef\u30fc\u30af \u30b0\u30e9\u30d5\u30a3\u30c3\u30af(PNG) (*.png)"},
		{"IDS_TB_PNG_FILE_EXTENSION", ".png"},
		{"IDS_TB_GIF_FILE", "\u30b0\u30e9\u30d5\u30a3\u30c3\u30af\u4ea4\u63db\u5f62\u5f0f (*.gif)"},
		{"IDS_TB_GIF_FILE_EXTENSION", ".gif"},
		{"IDS_TB_JPEG_FILE", "JPEG (*.jpg, *.jpeg)"},
		{"IDS_TB_JPEG_FILE_EXTENSION", ".jpg,.jpeg"},
		{"ERR_TB_FILE_DOES_NOT_EXIST_WARNING", "\u6307\u5b9a\u3057\u305f\u30d5\u30a1\u30a4\u30eb\u540d\u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},
		{"ERR_TB_FILE_ERROR_READING_FILE", "\u6307\u5b9a\u3057\u305f\u30d5\u30a1\u30a4\u30eb\u304c\u958b\u3051\u307e\u305b\u3093\u3002"},
		{"IDS_TB_NEW_TOOL_TITLE", "\u65b0\u3057\u3044\u30c4\u30fc\u30eb\u306e\u4f5c\u6210"},
		{"IDS_TB_NEW_TOOL_DESCRIPTION_TITLE", "\u8aac\u660e"},
		{"IDS_TB_NEW_TOOL_LABEL_LABEL", "\u30e9\u30d9\u30eb(L):"},
		{"IDK_TB_NEW_TOOL_LABEL_LABEL_KEY", new Integer('L')},
		{"IDS_TB_NEW_TOOL_ACTION_TITLE", "\u30a2\u30af\u30b7\u30e7\u30f3"},
		{"IDS_TB_NEW_TOOL_APPPLICATION_RADIO", "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3(A)"},
		{"IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY", new Integer('A')},
		{"IDS_TB_NEW_TOOL_SYNTAX_RADIO", "\u30b7\u30f3\u30bf\u30c3\u30af\u30b9(X)"},
		{"IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY", new Integer('X')},
		{"IDS_TB_NEW_TOOL_SCRIPT_RADIO", "\u30b9\u30af\u30ea\u30d7\u30c8(S)"},
		{"IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY", new Integer('S')},
		{"IDS_TB_NEW_TOOL_SEND_DATA_LABEL", "\u30bf\u30a4\u30d7\u3068\u3057\u3066\u30c7\u30fc\u30bf\u3092\u9001\u4fe1(T)\uff1a"},
		{"IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY", new Integer('T')},
		{"IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS", new String[]
			{
				"\u306a\u3057",
				"SPSS Statistics \u30c7\u30fc\u30bf \u30d5\u30a1\u30a4\u30eb",
				"XLS - Excel \u30d5\u30a1\u30a4\u30eb",
				"SYLK",
				"Lotus 1-2-3 - Release 3",
				"\u30bf\u30d6\u309b\u533a\u5207\u308a",
				"dBase - IV"
				}
		},
		{"IDS_TB_NEW_TOOL_FILENAME_LABEL", "\u30d5\u30a1\u30a4\u30eb\u540d(F)"},
		{"IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY", new Integer('F')},
		{"IDS_TB_NEW_TOOL_BROWSE_BUTTON", "\u53c2\u7167(B)..."},
		{"IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY", new Integer('B')},
		{"IDS_TB_NEW_TOOL_APPLICATION_FILE", "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 (*.exe)"},
		{"IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION", ".exe"},
		{"IDS_TB_NEW_TOOL_SYNTAX_FILE", "\u30b7\u30f3\u30bf\u30c3\u30af\u30b9 \u30d5\u30a1\u30a4\u30eb (*.sps)"},
		{"IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION", ".sps"},
		{"IDS_TB_NEW_TOOL_LANGUAGE_LABEL", "\u8a00\u8a9e(N)"},
		{"IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY", new Integer('N')}
	};

    /**
     * The path is relative to the classpath root: it uses forward slashes, a trailing slash and no
     * leading slash. Appending a file name such as "x.png" gives ".../view/res/images/x.png", the
     * form ClassLoader.getResource expects. Class.getResource would resolve the same string
     * against the calling class's package unless "/" is put in front of it.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/"; //$NON-NLS-1$

    /**
     * Because this method is static, callers reach it through this class name rather than through
     * the bundle instance that getBundle returns. No other locale's bundle is consulted.
     */
    public static String getImageFolder()
    {
    	// The returned String is immutable, so callers cannot change the stored path through this
    	// reference.
    	return IMAGES_DIR;
    }

    /**
     * Returns this class's own fully qualified name with the _ja suffix included. Used as a base
     * name for getBundle, it names this class directly rather than the unsuffixed family name.
     */
    public static String getDefaultResourceBundleName()
    {
        // The literal has to match the package declaration and the class name exactly. If the
        // class is moved or renamed without updating it, getBundle with this name throws
        // MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle_ja";
    }

	/**
	 * ListResourceBundle calls this the first time a lookup needs its key map. It copies every row
	 * into its own HashMap, which is where the null and duplicate rules above come from.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself, not a copy, so a caller writing into it changes what
		// any later call sees. Edits made after ListResourceBundle has copied the rows into its
		// map do not reach that loaded bundle's lookups.
		return _contents;
	}

}
