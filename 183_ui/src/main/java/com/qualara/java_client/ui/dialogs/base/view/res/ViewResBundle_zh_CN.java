/*
 * Supplies Simplified Chinese resources for menu-editor, toolbar and new-tool dialogs: strings,
 * mnemonic key codes and combo-box item lists, held in one static table. Two static helpers also
 * report this class's bundle name and an image resource folder. getContents hands the table to the
 * ListResourceBundle base class, and callers then look keys up through getString, getStringArray
 * or getObject. Values come in three types, so each key must be read with the getter that matches
 * its value. The only state is the shared static table, which nothing here changes after class
 * initialization.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.util.ListResourceBundle;

/** 
 * Simplified Chinese UI resources
 */
public class ViewResBundle_zh_CN  extends ListResourceBundle {
	
    /**
     * Returns the fully qualified name of this class, suffix included, as a fixed literal rather
     * than from getClass, so it can be called without an instance but will not follow a rename or
     * move. Because the name already ends in _zh_CN, ResourceBundle.getBundle treats it as the
     * base name and first tries longer candidates with the locale appended, for example
     * ..._zh_CN_en_US under an en_US locale. It falls back to this class when no such candidate
     * exists.
     */
    public static String getDefaultResourceBundleName(){
        return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle_zh_CN";
    }
    
    /**
     * Returns the constant declared below; reading a field above its declaration is legal because
     * the read happens inside a method body, not in an initializer. The path has no leading slash,
     * so ClassLoader.getResource resolves it from the classpath root. Class.getResource would
     * instead resolve it relative to this class's package and repeat the package segments.
     */
    public static String getImageFolder(){
    	return IMAGES_DIR;
    }
    
    /**
     * A slash-separated classpath resource path, not a file-system path, pointing at the images
     * subfolder of this bundle's own package. The trailing slash means a bare file name can be
     * appended directly: adding x.png yields
     * com/qualara/java_client/ui/dialogs/base/view/res/images/x.png.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/";
	
    /**
     * Hands the shared static table to ListResourceBundle, which builds its lookup map from the
     * rows on first use. In that map a null key or value raises NullPointerException, and a
     * repeated key keeps its last row. The same array object comes back on every call, so changing
     * a row affects every instance. IDK_ entries are ints autoboxed to Integer, each equal to the
     * uppercase ASCII code of the letter in its trailing comment, such as 69 for e. Calling
     * getString on one of them throws ClassCastException, so they must be read with getObject.
     */
    public Object[][] getContents() {
    	return contents;
    }
    
    /**
     * Each row is a {key, value} pair; a trailing comma inside a row is legal Java and adds no
     * third element. Four IDS_ keys hold String arrays read with getStringArray, kept in written
     * order: 3 entries for IDS_APPLY_TO_COMBO_ITEMS, 4 for IDS_TB_WINDOW_OPTIONS and 7 for each of
     * the two data-type combos. Message values use java.util.Formatter specifiers.
     * ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE places %2$s before %1$s, so argument 2 fills the first
     * slot and argument 1 the second, and the caller's argument order stays fixed. Each
     * file-filter label has a matching *_EXTENSION key, and the JPEG one packs .jpg and .jpeg into
     * one comma-separated string.
     */
    private static final Object[][] contents = {
    	{"IDS_MENU_EDITOR_TITLE",          "\u83dc\u5355\u7f16\u8f91\u5668",},
    	{"IDS_MENU_LABEL",                 "\u83dc\u5355(E)",},
    	{"IDK_MENU_LABEL_KEY",             69 /*e*/},
    	{"IDS_APPLY_TO_LABEL",             "\u5e94\u7528\u5230(P):",},
    	{"IDK_APPLY_TO_LABEL_KEY",         80 /*p*/},
    	{"IDS_APPLY_TO_COMBO_ITEMS",       new String[]{"\u6570\u636e\u7f16\u8f91\u5668","\u6d4f\u89c8\u5668","\u8bed\u6cd5",},},

    	{"IDS_OK",                         "\u786e\u5b9a(I)",},
    	{"IDK_OK_KEY",                     73 /*i*/},
    	{"IDS_CANCEL",                     "\u53d6\u6d88(I)",},
    	{"IDK_CANCEL_KEY",                 73 /*i*/},
    	{"IDS_INSERT_ITEM",                "\u63d2\u5165\u9879\u76ee(I)",},
    	{"IDK_INSERT_ITEM_KEY",            73 /*i*/},
    	{"IDS_INSERT_MENU",                "\u63d2\u5165\u83dc\u5355(M)",},
    	{"IDK_INSERT_MENU_KEY",            77 /*m*/},
    	{"IDS_INSERT_SEPARATOR",           "\u63d2\u5165\u5206\u9694\u7b26(S)",},
    	{"IDK_INSERT_SEPARATOR_KEY",       83 /*s*/},
    	{"IDS_DELETE",                     "\u5220\u9664(D)",},
    	{"IDK_DELETE_KEY",                 68 /*d*/},
    	{"IDS_HELP",                       "\u5e2e\u52a9(H)",},
    	{"IDK_HELP_KEY",                   72 /*h*/},
    	{"IDS_FILE_TYPE_PANEL_BORDER",     "\u6587\u4ef6\u7c7b\u578b(Y)",},
    	{"IDS_SEND_DATA_TYPE_LABEL",       "\u6570\u636e\u53d1\u9001\u7684\u7c7b\u578b(T):",},
    	{"IDK_SEND_DATA_TYPE_LABEL_KEY",   84 /*t*/},
    	{"IDS_DATA_TYPE_COMBO_ITEMS",      new String[]{"\u65e0","SPSS Statistics \u6570\u636e\u6587\u4ef6","XLS - Excel \u6587\u4ef6","SYLK","Lotus 1-2-3 - \u53d1\u5e03 3","\u4ee5\u5236\u8868\u7b26\u5206\u9694","dBase - IV",},},
    	{"IDS_APPLICATION",                "\u5e94\u7528\u7a0b\u5e8f(A)",},
    	{"IDK_APPLICATION_KEY",            65 /*a*/},
    	{"IDS_SYNTAX",                     "\u8bed\u6cd5(X)",},
    	{"IDK_SYNTAX_KEY",                 88 /*x*/},
    	{"IDS_SCRIPT",                     "Script(C)",},
    	{"IDK_SCRIPT_KEY",                 67 /*c*/},
    	{"IDS_FILE_NAME_LABEL",            "\u6587\u4ef6\u540d(F):",},
    	{"IDK_FILE_NAME_LABEL_KEY",        70 /*f*/},
    	{"IDS_BROWSE_BUTTON",              "\u6d4f\u89c8(W)...",},
    	{"IDK_BROWSE_BUTTON_KEY",          87 /*w*/},
    	
    	{"IDS_POPUP_UNDO_MENU",           	"\u64a4\u6d88",},
    	{"IDS_POPUP_CUT_MENU",              "\u526a\u5207",},
    	{"IDS_POPUP_COPY_MENU",             "\u590d\u5236",},
    	{"IDS_POPUP_PASTE_MENU",            "\u7c98\u8d34",},
    	{"IDS_POPUP_DELETE_MENU",           "\u5220\u9664",},
    	{"IDS_POPUP_RENAME_MENU",           "\u91cd\u547d\u540d",},
    	{"IDS_POPUP_SELECT_ALL_MENU",		"\u5168\u9009",},
    	{"IDS_POPUP_CLEAR_ERROR_TABLE_MENU","\u6e05\u9664",},
    	{"IDS_POPUP_RUN_ALL_MENU",			"\u8fd0\u884c\u5168\u90e8",},
    	{"IDS_POPUP_RUN_SELECTION_MENU",	"\u8fd0\u884c\u9009\u5b9a\u5185\u5bb9",},
    	{"IDS_POPUP_RUN_TO_END_MENU",		"\u8fd0\u884c\u5230\u7ed3\u675f",},
    	{"IDS_POPUP_RUN_STEP_THROUGH",		"\u9010\u6b65\u524d\u8fdb",},
    	{"IDS_POPUP_RUN_STEP_FROM_START",	"\u4ece\u8d77\u70b9",},
    	{"IDS_POPUP_RUN_STEP_FROM_CURRENT",	"\u4ece\u5f53\u524d",},
    	{"IDS_POPUP_SYNTAX_HELP_MENU",		"\u5e2e\u52a9",},
    	{"IDS_POPUP_RUN_CONTINUE_MENU",		"\u7ee7\u7eed",},

           {"IDS_POPUP_SELECT_COMMAND_MENU",	"\u9009\u62e9\u547d\u4ee4",},
           {"IDS_POPUP_BREAKPOINT_MENU",		"\u5207\u6362\u65ad\u70b9",},
           {"IDS_POPUP_BOOKMARK_MENU",			"\u5207\u6362\u4e66\u7b7e",},
           {"IDS_POPUP_RENAME_BOOKMARK_MENU",	"\u91cd\u65b0\u547d\u540d\u4e66\u7b7e",},

    	{"ERR_DELETE_MENUITEM_MESSAGE_FORMAT", 						"\u662f\u5426\u5220\u9664\u9879\u76ee '%s'\uff1f"},
    	{"ERR_DELETE_MENU_MESSAGE_FORMAT",   						"\u662f\u5426\u5220\u9664\u83dc\u5355 '%s' \u548c\u6240\u6709\u5176\u83dc\u5355\u9879\u76ee\uff1f"},
    	
    	{"IDS_APPLICATION_FILE",						"\u5e94\u7528\u7a0b\u5e8f (*.exe)",},
    	{"IDS_APPLICATION_FILE_EXTENSION",              ".exe",},
    	{"IDS_SYNTAX_FILE",								"\u8bed\u6cd5\u6587\u4ef6 (*.sps)",},
    	{"IDS_SYNTAX_FILE_EXTENSION",              		".sps",},

    	{"ERR_NAME_CONFLICT_MESSAGE",                     	"\u83dc\u5355\u6807\u9898\u5df2\u88ab\u53e6\u4e00\u9879\u76ee\u4f7f\u7528\u3002"},
    	{"ERR_NO_FILENAME_SPECIFIED_MESSAGE",             	"\u6307\u5b9a\u6587\u4ef6\u540d\u4ee5\u6267\u884c '%s'\u3002"},
    	{"ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE",		    "%2$s \u83dc\u5355\u4e2d\u7684\u9879\u76ee '%1$s' \u5fc5\u987b\u81f3\u5c11\u5305\u542b\u4e00\u4e2a\u53ef\u6267\u884c\u83dc\u5355\u9879\u76ee\u3002"},
    	{"ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE",            	"\u6307\u5b9a\u7684\u6587\u4ef6\u540d\u4e0d\u5b58\u5728\u3002", },
    	{"ERR_BAD_MENU_TITLE",                           	"\u83dc\u5355\u6807\u9898\u9519\u8bef\uff0c\u6807\u9898\u4e0d\u80fd\u5305\u542b\u5b57\u7b26 '>'\u3002"},
    	
    	{"IDS_MENU_EDITOR_NEW_MENU",                        "\u65b0\u5efa\u83dc\u5355"},
    	{"IDS_MENU_EDITOR_NEW_MENU_ITEM",                   "\u65b0\u5efa\u83dc\u5355\u9879"},
    	{"IDS_MENU_EDITOR_END_OF_MENU",						"\uff08%s \u83dc\u5355\u7ed3\u5c3e\uff09"}, 
    	{"IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE", "\u91cd\u590d\u52a0\u901f\u5668\u5bc6\u94a5"}, 
    	{"ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE",  "\u8be5\u9898\u6ce8\u4e2d\u4f7f\u7528\u7684\u52a0\u901f\u952e\u5df2\u5728\u4f7f\u7528\u4e2d\u3002"},
    	
    	{"IDS_TB_SHOW_TOOLBARS_TITLE",         "\u663e\u793a\u5de5\u5177\u680f",},
    	{"IDS_TB_WINDOW",                      "\u7a97\u53e3\uff1a",},
    	{"IDK_TB_WINDOW_KEY",                  87 /*w*/},

    	{"IDS_TB_WINDOW_OPTIONS",              new String[]{"\u5168\u90e8","\u6570\u636e\u7f16\u8f91\u5668","\u8bed\u6cd5","\u8f93\u51fa",},},
    	{"IDS_TB_TOOLBARS",                    "\u5de5\u5177\u680f(T):"},
    	{"IDK_TB_TOOLBARS_KEY",       		   84 /*t*/},
    	{"IDS_TB_TOOLBARS_SHOW_HEADER",        "\u663e\u793a"},
    	{"IDS_TB_TOOLBARS_NAME_HEADER",        "\u540d\u79f0"},
    	{"IDS_TB_SHOW_TOOLTIPS",               "\u663e\u793a\u5de5\u5177\u63d0\u793a(S)",},
    	{"IDK_TB_SHOW_TOOLTIPS_KEY",           83 /*s*/},
    	{"IDS_TB_LARGE_BUTTONS",               "\u5927\u6309\u94ae(L)",},
    	{"IDK_TB_LARGE_BUTTONS_KEY",           76 /*l*/},
    	{"IDS_TB_NEW",                         "\u65b0\u5efa...",},
    	{"IDK_TB_NEW_KEY",                     78 /*n*/},
    	{"IDS_TB_EDIT",                        "\u7f16\u8f91...",},
    	{"IDK_TB_EDIT_KEY",                    69 /*e*/},
    	{"IDS_TB_DELETE",                      "\u5220\u9664(L)",},
    	{"IDS_TB_DELETE_KEY",                  76 /*l*/},
    	
    	{"ERR_TB_WARNING_DELETE",  			"\u60a8\u786e\u5b9a\u5220\u9664\u5de5\u5177\u680f '%s' \u5417\uff1f"},
    	
    	{"IDS_TOOLBAR_PROPERTIES_TITLE", 	    "\u5de5\u5177\u680f\u5c5e\u6027"},
    	{"IDS_TOOLBAR_NAME_LABEL",				"\u5de5\u5177\u680f\u540d\u79f0(T):"},
    	{"IDK_TOOLBAR_NAME_LABEL_KEY",		    84 /*t*/},
    	{"IDS_TOOLBAR_WINDOW_PANEL",			"\u5728\u4e0b\u5217\u7a97\u53e3\u4e2d\u663e\u793a"},
    	{"IDS_TOOLBAR_DATA_EDITOR_CHECK",		"\u6570\u636e\u7f16\u8f91\u5668(D)"},
    	{"IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY",	68 /*d*/},
    	{"IDS_TOOLBAR_VIEWER_CHECK",			"\u67e5\u770b\u5668(V)"},
    	{"IDK_TOOLBAR_VIEWER_CHECK_KEY",		86 /*v*/},
    	{"IDS_TOOLBAR_SYNTAX_CHECK",			"\u8bed\u6cd5(S)"},
    	{"IDK_TOOLBAR_SYNTAX_CHECK_KEY",	    83 /*s*/},
      	
    	{"IDS_EDIT_TOOLBAR_TITLE",          	"\u7f16\u8f91\u5de5\u5177\u680f"},
    	{"IDS_TB_NEW_TOOL",						"\u65b0\u5efa\u5de5\u5177(N)..."},
    	{"IDK_TB_NEW_TOOL_KEY",          	    78 /*n*/},
    	{"IDS_TB_REMOVE_TOOL_BUTTON",			"\u79fb\u53bb\u5de5\u5177(V)"},
    	{"IDK_TB_REMOVE_TOOL_BUTTON_KEY",     	86 /*v*/},
    	{"IDS_TB_CATEGORIES_LABEL",           	"\u7c7b\u522b(C):"},
    	{"IDK_TB_CATEGORIES_LABEL_KEY",       	67 /*c*/},
    	{"IDS_TB_TOOLS_LABEL",          	    "\u5de5\u5177:"},
    	{"IDK_TB_TOOLS_LABEL_KEY",          	84 /*t*/},
    	{"IDS_TB_CUSTOMIZE_TOOLBAR",          	"\u8bbe\u5b9a\u5de5\u5177\u680f:"},
    	{"ERR_TB_DUPLICATE_TB_NAME",			"\u5de5\u5177\u680f '%s' \u5df2\u5b58\u5728\u3002"},
    	{"ERR_TB_ITEM_ALREADY_EXISTS",			"\u9879\u76ee\u5df2\u5b58\u5728\u4e8e\u8be5\u5de5\u5177\u680f\u4e0a\u3002"},
    	{"IDS_TB_CHANGE_IMAGE_BUTTON",			"\u66f4\u6539\u56fe\u50cf..."},
    	{"IDK_TB_CHANGE_IMAGE_BUTTON_KEY",		72 /*h*/},
    	{"IDS_TB_RESET_TOOLBAR_BUTTON",			"\u91cd\u7f6e\u5de5\u5177\u680f(R)"},
    	{"IDK_TB_RESET_TOOLBAR_BUTTON_KEY",		82 /*r*/},
    	{"IDS_TB_CLEAR_TOOLBAR_BUTTON",			"\u6e05\u9664\u5de5\u5177\u680f"},
    	{"IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY",		83 /*s*/},
    	{"IDS_TB_PROPERTIES_BUTTON",			"\u5de5\u5177\u680f\u5c5e\u6027..."},
    	{"IDK_TB_PROPERTIES_BUTTON_KEY",		80 /*p*/},

    	{"IDS_TB_USER_DEFINED_TOOL_CAT",		"\u7528\u6237\u8bbe\u5b9a"},
    	{"IDS_TB_OTHERS_CAT",		            "\u5176\u4ed6"},
    	
    	{"IDS_TB_COPY_TOOL",		            "\u590d\u5236(C)"},
    	{"IDK_TB_COPY_TOOL_KEY",		        67 /*c*/},
    	{"IDS_TB_ADD_TO_TOOLBAR",		        "\u6dfb\u52a0\u5230\u5de5\u5177\u680f"},
    	{"IDK_TB_ADD_TO_TOOLBAR_KEY",		    65 /*a*/},
    	{"IDS_TB_CUT_TOOL",		                "\u526a\u5207(C)"},
    	{"IDK_TB_CUT_TOOL_KEY",		            67 /*c*/},
    	{"IDS_TB_PASTE_TOOL",			        "\u7c98\u8d34(P)"},
    	{"IDK_TB_PASTE_TOOL_KEY",     	        80 /*p*/},
    	{"IDS_TB_DELETE_TOOL",					"\u5220\u9664(D)"},
    	{"IDK_TB_DELETE_TOOL_KEY",     	        68 /*d*/},
    	
    	{"IDS_TB_OPEN_IMAGE_FILE",				"\u6253\u5f00\u56fe\u50cf\u6587\u4ef6"},
        {"IDS_TB_BMP_FILE",						"Bitmap (*.bmp)", },
    	{"IDS_TB_BMP_FILE_EXTENSION",           ".bmp", },
    	{"IDS_TB_PNG_FILE",						"\u4fbf\u643a\u7f51\u7edc\u56fe\u5f62 (*.png)"},
    	{"IDS_TB_PNG_FILE_EXTENSION",           ".png", },
    	{"IDS_TB_GIF_FILE",						"\u56fe\u5f62\u66ff\u6362\u683c\u5f0f (*.gif)"},
    	{"IDS_TB_GIF_FILE_EXTENSION",           ".gif", },
    	{"IDS_TB_JPEG_FILE",					"JPEG (*.jpg, *.jpeg)"},
    	{"IDS_TB_JPEG_FILE_EXTENSION",          ".jpg,.jpeg", },
    	
    	{"ERR_TB_FILE_DOES_NOT_EXIST_WARNING",  "\u6307\u5b9a\u7684\u6587\u4ef6\u540d\u4e0d\u5b58\u5728\u3002"},
    	{"ERR_TB_FILE_ERROR_READING_FILE",      "\u4e0d\u80fd\u6253\u5f00\u6307\u5b9a\u7684\u6587\u4ef6\u3002"},
    	
    	{"IDS_TB_NEW_TOOL_TITLE",              		"\u521b\u5efa\u65b0\u5de5\u5177",},
    	{"IDS_TB_NEW_TOOL_DESCRIPTION_TITLE",  		"\u63cf\u8ff0",},
    	{"IDS_TB_NEW_TOOL_LABEL_LABEL",        		"\u6807\u7b7e(L):",},
    	{"IDK_TB_NEW_TOOL_LABEL_LABEL_KEY",    		76 /*l*/},
    	{"IDS_TB_NEW_TOOL_ACTION_TITLE",       		"\u64cd\u4f5c",},
    	{"IDS_TB_NEW_TOOL_APPPLICATION_RADIO", 		"\u5e94\u7528\u7a0b\u5e8f(A)",},
    	{"IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY",  65 /*a*/},
    	{"IDS_TB_NEW_TOOL_SYNTAX_RADIO",       		"\u8bed\u6cd5(X)",},
    	{"IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY",   		88 /*x*/},
    	{"IDS_TB_NEW_TOOL_SCRIPT_RADIO",       		"\u811a\u672c(S)",},
    	{"IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY",   		83 /*s*/},

    	{"IDS_TB_NEW_TOOL_SEND_DATA_LABEL",    		"\u53d1\u9001\u6570\u636e\u7c7b\u578b:",},
    	{"IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY",		84 /*t*/},
    	{"IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS",   new String[]{"\u65e0","SPSS Statistics \u6570\u636e\u6587\u4ef6","XLS - Excel \u6587\u4ef6","SYLK","Lotus 1-2-3 - \u53d1\u5e03 3","\u4ee5\u5236\u8868\u7b26\u5206\u9694","dBase - IV",},},

    	{"IDS_TB_NEW_TOOL_FILENAME_LABEL",			"\u6587\u4ef6\u540d(F):",},
    	{"IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY",     	70 /*f*/},
    	{"IDS_TB_NEW_TOOL_BROWSE_BUTTON",			"\u6d4f\u89c8(B)...",},
    	{"IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY",  		66 /*b*/},
    	{"IDS_TB_NEW_TOOL_APPLICATION_FILE",		"\u5e94\u7528\u7a0b\u5e8f (*.exe)",},
    	{"IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION",  ".exe",},
    	{"IDS_TB_NEW_TOOL_SYNTAX_FILE",				"\u8bed\u6cd5\u6587\u4ef6 (*.sps)",},
    	{"IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION",  	".sps",},

    	{"IDS_TB_NEW_TOOL_LANGUAGE_LABEL",    		"\u8bed\u8a00\uff1a",},
    	{"IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY",		78 /*n*/},

    };
}
