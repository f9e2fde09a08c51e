/*
 * Supplies the Simplified Chinese labels, tooltips, integer codes and image paths for the tree
 * editor as a ListResourceBundle. When ResourceBundle.getBundle is asked for this bundle family
 * with the zh_CN locale, it picks this class by its name suffix. getContents then hands the static
 * contents table to the ListResourceBundle base, which builds its key lookup from those rows. A
 * key not found here is searched in a parent bundle of the same family when one exists; otherwise
 * the lookup throws MissingResourceException.
 */
package com.qualara.treemodeleditor.res;

import java.util.ListResourceBundle;

/**
 * This class supplies language-specific resources for Simplified Chinese.
 **/

public class TreeEditorRes_zh_CN extends ListResourceBundle {

    /**
     * Classpath resource prefix for the toolbar and menu images, separated by forward slashes,
     * with no leading slash and a trailing slash. The entries below concatenate a file name onto
     * it. For example, "treemap.gif" becomes "com/qualara/treemodeleditor/images/treemap.gif".
     * Dropping the trailing slash would join the directory and file names into one wrong path.
     * Each *_IMAGE entry has a matching *_LARGEIMAGE entry whose file name adds "32", for example
     * chart.gif and chart32.gif. Both files must exist under this prefix. Being a compile-time
     * constant, its value is copied into any class that uses it. A change therefore needs those
     * classes recompiled too.
     */
    public static final String IMAGES_DIR = "com/qualara/treemodeleditor/images/";




    /**
     * Key/value table read by the ListResourceBundle base. Element 0 of each row is the String key
     * and element 1 its value; a null in either place makes building the lookup throw
     * NullPointerException. Row order does not matter, but when a key appears twice the later row
     * replaces the earlier one. Values of keys ending in _KEY are Integer objects, so read them
     * with getObject; getString casts to String and throws ClassCastException.
     * MemoryWarningMessage holds a {0} placeholder in MessageFormat syntax, while the 10 and 200
     * in Invalid_Custom_Scale are fixed text, not parameters.
     */
    static final Object[][] contents = {
	{"File_Menu", "\u6587\u4ef6"},
	{"File_Menu_TOOLTIP", "\u6587\u4ef6\u83dc\u5355"},
	{"File_Menu_KEY", new Integer(70)}, // 'F'
	{"View_Menu", "\u89c6\u56fe"},
	{"View_Menu_TOOLTIP", "\u89c6\u56fe\u83dc\u5355"},
	{"View_Menu_KEY", new Integer(86)}, // 'V'
	{"Options_Menu", "\u9009\u9879"},
	{"Options_Menu_TOOLTIP", "\u9009\u9879\u83dc\u5355"},
	{"Options_Menu_KEY", new Integer(79)}, // 'O'
	{"Help_Menu", "\u5e2e\u52a9"},
	{"Help_Menu_TOOLTIP", "\u7a0b\u5e8f\u5e2e\u52a9"},
	{"Help_Menu_KEY", new Integer(72)}, // 'H'
	{"Zoom_Menu_Item", "\u5c3a\u5ea6..."},
	{"Zoom_Menu_Item_TOOLTIP", "\u8bbe\u7f6e\u6811\u7f29\u653e\u6bd4\u4f8b\u7cfb\u6570"},
	{"Zoom_Menu_Item_KEY", new Integer(67)}, // 'C'
	{"Node_Contents_Menu", "\u8282\u70b9\u5185\u5bb9"},
	{"Node_Contents_Menu_TOOLTIP", "\u8bbe\u7f6e\u6811\u8282\u70b9\u5185\u5bb9"},
	{"Node_Contents_Menu_KEY", new Integer(78)}, // 'N'
	{"Orientation_Menu", "\u65b9\u5411"},
	{"Orientation_Menu_TOOLTIP", "\u8bbe\u7f6e\u6811\u65b9\u5411"},
	{"Orientation_Menu_KEY", new Integer(79)}, // 'O'
	{"Rules_Menu", "\u89c4\u5219"},
	{"Rules_Menu_TOOLTIP", "\u89c4\u5219\u83dc\u5355"},
	{"Rules_Menu_KEY", new Integer(82)}, // 'R'
	{"Export_Pmml_Menu_Item", "\u5bfc\u51fa PMML..."},
	{"Export_Pmml_Menu_Item_TOOLTIP", "\u5c06\u6811\u6a21\u578b\u5bfc\u51fa\u4e3a PMML"},
	{"Export_Pmml_Menu_Item_KEY", new Integer(69)}, // 'E'
	{"Exit_Menu_Item", "\u5173\u95ed"},
	{"Exit_Menu_Item_TOOLTIP", "\u5173\u95ed\u7f16\u8f91\u5668"},
	{"Exit_Menu_Item_KEY", new Integer(67)}, // 'C'
	{"Toolbar_Menu_Item", "\u5de5\u5177\u680f"},
	{"Toolbar_Menu_Item_TOOLTIP", "\u663e\u793a\u5de5\u5177\u680f"},
	{"Toolbar_Menu_Item_KEY", new Integer(66)}, // 'B'
	{"Status_Bar_Menu_Item", "\u72b6\u6001\u680f"},
	{"Status_Bar_Menu_Item_TOOLTIP", "\u663e\u793a\u72b6\u6001\u680f"},
	{"Status_Bar_Menu_Item_KEY", new Integer(83)}, // 'S'
	{"TreeMap_Menu_Item", "\u6811\u72b6\u56fe"},
	{"TreeMap_Menu_Item_TOOLTIP", "\u6253\u5f00/\u5173\u95ed\u6811\u72b6\u56fe\u7a97\u53e3"},
	{"TreeMap_Menu_Item_KEY", new Integer(84)}, // 'T'
	{"TreeMap_Menu_Item_IMAGE", IMAGES_DIR + "treemap.gif"},
	{"TreeMap_Menu_Item_LARGEIMAGE", IMAGES_DIR + "treemap32.gif"},
	{"SummWin_Menu_Item", "\u6458\u8981"},
	{"SummWin_Menu_Item_TOOLTIP", "\u6253\u5f00/\u5173\u95ed\u6458\u8981\u7a97\u53e3"},
	{"SummWin_Menu_Item_KEY", new Integer(85)}, // 'U'
	{"SummWin_Menu_Item_IMAGE", IMAGES_DIR + "sumwin.gif"},
	{"SummWin_Menu_Item_LARGEIMAGE", IMAGES_DIR + "sumwin32.gif"},
	{"PropWin_Menu_Item", "\u5c5e\u6027"},
	{"PropWin_Menu_Item_TOOLTIP", "\u6253\u5f00/\u5173\u95ed\u5c5e\u6027\u7a97\u53e3"},
	{"PropWin_Menu_Item_KEY", new Integer(80)}, // 'P'
	{"PropWin_Menu_Item_IMAGE", IMAGES_DIR + "propwin.gif"},
	{"PropWin_Menu_Item_LARGEIMAGE", IMAGES_DIR + "propwin32.gif"},
	{"LargeIcon_Menu_Item", "\u5927\u56fe\u6807"},
	{"LargeIcon_Menu_Item_TOOLTIP", "\u8bbe\u7f6e\u5de5\u5177\u680f\u56fe\u6807\u5927\u5c0f"},
	{"LargeIcon_Menu_Item_KEY", new Integer(76)}, // 'L'
	{"Accessible_Menu_Item", "\u53ef\u8bbf\u95ee\u7a97\u53e3"},
	{"Accessible_Menu_Item_TOOLTIP", "\u663e\u793a\u53ef\u8bbf\u95ee\u7a97\u53e3"},
	{"Accessible_Menu_Item_KEY", new Integer(65)}, // 'A'
	{"Fit_Window_Menu_Item", "\u9002\u5408\u7a97\u53e3"},
	{"Fit_Window_Menu_Item_TOOLTIP", "\u4f7f\u6811\u9002\u5408\u5f53\u524d\u7a97\u53e3\u5927\u5c0f"},
	{"Fit_Window_Menu_Item_KEY", new Integer(70)}, // 'F'
	{"Percent_25_Menu_Item", "25%"},
	{"Percent_25_Menu_Item_TOOLTIP", "\u4f7f\u6811\u7f29\u653e\u81f3\u5b9e\u9645\u5927\u5c0f\u7684 25%"},
  	{"Percent_25_Menu_Item_KEY", new Integer(50)}, // '2'
	{"Percent_50_Menu_Item", "50%"},
	{"Percent_50_Menu_Item_TOOLTIP", "\u4f7f\u6811\u7f29\u653e\u81f3\u5b9e\u9645\u5927\u5c0f\u7684 50%"},
  	{"Percent_50_Menu_Item_KEY", new Integer(53)}, // '5'
	{"Percent_100_Menu_Item", "100%"},
	{"Percent_100_Menu_Item_TOOLTIP", "\u4f7f\u6811\u7f29\u653e\u81f3\u5b9e\u9645\u5927\u5c0f\u7684 100%"},
  	{"Percent_100_Menu_Item_KEY", new Integer(49)}, // '1'
	{"Percent_150_Menu_Item", "150%"},
	{"Percent_150_Menu_Item_TOOLTIP", "\u4f7f\u6811\u7f29\u653e\u81f3\u5b9e\u9645\u5927\u5c0f\u7684 150%"},
	{"Percent_200_Menu_Item", "200%"},
	{"Percent_200_Menu_Item_TOOLTIP", "\u4f7f\u6811\u7f29\u653e\u81f3\u5b9e\u9645\u5927\u5c0f\u7684 200%"},
  	{"Percent_200_Menu_Item_KEY", new Integer(48)}, // '0'
	{"Custom_Zoom_Menu_Item", "\u5b9a\u5236"},
	{"Custom_Zoom_Menu_Item_TOOLTIP", "\u4f7f\u6811\u7f29\u653e\u5230\u5b9a\u5236\u5927\u5c0f"},
	{"Custom_Zoom_Menu_Item_KEY", new Integer(67)}, // 'C'
	{"Table_Only_Menu_Item", "\u8868"},
	{"Table_Only_Menu_Item_TOOLTIP", "\u5728\u6811\u8282\u70b9\u4e2d\u663e\u793a\u8868"},
	{"Table_Only_Menu_Item_KEY", new Integer(84)}, // 'T'
	{"Table_Only_Menu_Item_IMAGE", IMAGES_DIR + "table.gif"},
	{"Table_Only_Menu_Item_LARGEIMAGE", IMAGES_DIR + "table32.gif"},
	{"Chart_Only_Menu_Item", "\u56fe\u8868"},
	{"Chart_Only_Menu_Item_TOOLTIP", "\u5728\u6811\u8282\u70b9\u4e2d\u663e\u793a\u56fe\u8868"},
	{"Chart_Only_Menu_Item_KEY", new Integer(67)}, // 'C'
	{"Chart_Only_Menu_Item_IMAGE", IMAGES_DIR + "chart.gif"},
	{"Chart_Only_Menu_Item_LARGEIMAGE", IMAGES_DIR + "chart32.gif"},
	{"Table_And_Chart_Menu_Item", "\u8868\u548c\u56fe\u8868"},
	{"Table_And_Chart_Menu_Item_TOOLTIP", "\u5728\u6811\u8282\u70b9\u4e2d\u663e\u793a\u8868\u548c\u56fe\u8868"},
	{"Table_And_Chart_Menu_Item_KEY", new Integer(65)}, // 'A'
	{"Table_And_Chart_Menu_Item_IMAGE", IMAGES_DIR + "tablechart.gif"},
	{"Table_And_Chart_Menu_Item_LARGEIMAGE", IMAGES_DIR + "tablechart32.gif"},
	{"Top_Down_Menu_Item", "\u4ece\u4e0a\u81f3\u4e0b"},
	{"Top_Down_Menu_Item_TOOLTIP", "\u65b9\u5411\u4ece\u4e0a\u81f3\u4e0b"},
	{"Top_Down_Menu_Item_KEY", new Integer(84)}, // 'T'
	{"Top_Down_Menu_Item_IMAGE", IMAGES_DIR + "topdown.gif"},
	{"Top_Down_Menu_Item_LARGEIMAGE", IMAGES_DIR + "topdown32.gif"},
	{"Left_To_Right_Menu_Item", "\u4ece\u5de6\u81f3\u53f3"},
	{"Left_To_Right_Menu_Item_TOOLTIP", "\u65b9\u5411\u4ece\u5de6\u81f3\u53f3"},
	{"Left_To_Right_Menu_Item_KEY", new Integer(76)}, // 'L'
	{"Left_To_Right_Menu_Item_IMAGE", IMAGES_DIR + "leftright.gif"},
	{"Left_To_Right_Menu_Item_LARGEIMAGE", IMAGES_DIR + "leftright32.gif"},
	{"Right_To_Left_Menu_Item", "\u4ece\u53f3\u81f3\u5de6"},
	{"Right_To_Left_Menu_Item_TOOLTIP", "\u65b9\u5411\u4ece\u53f3\u81f3\u5de6"},
	{"Right_To_Left_Menu_Item_KEY", new Integer(82)}, // 'R'
	{"Right_To_Left_Menu_Item_IMAGE", IMAGES_DIR + "rightleft.gif"},
	{"Right_To_Left_Menu_Item_LARGEIMAGE", IMAGES_DIR + "rightleft32.gif"},
	{"Hilite_Predicted_Menu_Item", "\u7a81\u51fa\u663e\u793a\u9884\u6d4b\u503c"},
	{"Hilite_Predicted_Menu_Item_TOOLTIP", "\u7a81\u51fa\u663e\u793a\u9884\u6d4b\u503c"},
	{"Hilite_Predicted_Menu_Item_KEY", new Integer(72)}, // 'H'
	{"Show_Legend_Menu_Item", "\u56fe\u4f8b"},
	{"Show_Legend_Menu_Item_TOOLTIP", "\u663e\u793a\u8282\u70b9\u56fe\u4f8b"},
	{"Show_Legend_Menu_Item_KEY", new Integer(76)}, // 'L'
	{"Branch_Stats_Menu_Item", "\u81ea\u53d8\u91cf\u7edf\u8ba1\u91cf"},
	{"Branch_Stats_Menu_Item_TOOLTIP", "\u663e\u793a\u81ea\u53d8\u91cf\u7684\u7edf\u8ba1\u91cf"},
	{"Branch_Stats_Menu_Item_KEY", new Integer(73)}, // 'I'
	{"Branch_Variable_Menu_Item", "\u81ea\u53d8\u91cf"},
	{"Branch_Variable_Menu_Item_TOOLTIP", "\u663e\u793a\u81ea\u53d8\u91cf\u540d\u79f0"},
	{"Branch_Variable_Menu_Item_KEY", new Integer(86)}, // 'V'
	{"Text_Ranges_Menu_Item", "\u8303\u56f4\u4e3a\u6587\u672c"},
	{"Text_Ranges_Menu_Item_TOOLTIP", "\u5728\u4ee5\u6587\u672c\u6216\u6570\u5b66\u6cd5\u8868\u793a\u987a\u5e8f\u53d8\u91cf\u7684\u8303\u56f4\u4e4b\u95f4\u5207\u6362"},
	{"Text_Ranges_Menu_Item_KEY", new Integer(84)}, // 'T'
	{"Pred_Ranges_Menu_Item", "\u8282\u70b9\u5b9a\u4e49"},
	{"Pred_Ranges_Menu_Item_TOOLTIP", "\u663e\u793a\u8282\u70b9\u5b9a\u4e49"},
	{"Pred_Ranges_Menu_Item_KEY", new Integer(68)}, // 'D'
	{"Help_Topics_Menu_Item", "\u4e3b\u9898..."},
	{"Help_Topics_Menu_Item_TOOLTIP", "\u663e\u793a\u5e2e\u52a9\u4e3b\u9898"},
	{"Help_Topics_Menu_Item_KEY", new Integer(84)}, // 'T'
	{"Sum_Help_Topics_Menu_Item", "\u4e3b\u9898..."},
	{"Sum_Help_Topics_Menu_Item_TOOLTIP", "\u663e\u793a\u6458\u8981\u7a97\u53e3\u5e2e\u52a9\u4e3b\u9898"},
	{"Sum_Help_Topics_Menu_Item_KEY", new Integer(84)}, // 'T'
	{"Table_Menu_Item", "\u8868"},
	{"Table_Menu_Item_TOOLTIP", "\u8868"},
	{"Table_Menu_Item_KEY", new Integer(84)}, // 'T'
	{"Chart_Menu_Item", "\u56fe\u8868"},
	{"Chart_Menu_Item_TOOLTIP", "\u56fe\u8868"},
	{"Chart_Menu_Item_KEY", new Integer(67)}, // 'C'
	{"Rules_Menu_Item", "\u89c4\u5219"},
	{"Rules_Menu_Item_TOOLTIP", "\u89c4\u5219"},
	{"Rules_Menu_Item_KEY", new Integer(82)}, // 'R'
	{"Apply_Rules_Menu_Item", "\u8fc7\u6ee4\u4e2a\u6848..."},
	{"Apply_Rules_Menu_Item_TOOLTIP", "\u5f53\u524d\u6570\u636e\u96c6\u4e2d\u7684\u8fc7\u6ee4\u4e2a\u6848"},

{"Apply_Rules_Menu_Item_KEY", new Integer(70)}, // 'F'
	{"Export_Rules_Menu_Item", "\u5bfc\u51fa..."},
	{"Export_Rules_Menu_Item_TOOLTIP", "\u5c06\u89c4\u5219\u5bfc\u51fa\u81f3\u6587\u4ef6"},
	{"Export_Rules_Menu_Item_KEY", new Integer(69)}, // 'E'
	{"SPSS_Format_Menu_Item", "PASW Statistics"},
	{"SPSS_Format_Menu_Item_TOOLTIP", "\u751f\u6210\u89c4\u5219\u7528\u4f5c\u8bed\u6cd5"},
	{"SPSS_Format_Menu_Item_KEY", new Integer(83)}, // 'S'
	{"SQL_Format_Menu_Item", "SQL"},
	{"SQL_Format_Menu_Item_TOOLTIP", "\u751f\u6210\u89c4\u5219\u7528\u4f5c SQL"},
	{"SQL_Format_Menu_Item_KEY", new Integer(81)}, // 'Q'
	{"Generic_Format_Menu_Item", "\u7b80\u5355\u6587\u672c"},
	{"Generic_Format_Menu_Item_TOOLTIP", "\u751f\u6210\u7b80\u5355\u6587\u672c\u51b3\u7b56\u89c4\u5219"},
	{"Generic_Format_Menu_Item_KEY", new Integer(77)}, // 'M'
	{"Select_Cases_Menu_Item", "\u9009\u62e9\u4e2a\u6848"},
	{"Select_Cases_Menu_Item_TOOLTIP", "\u751f\u6210\u9009\u62e9\u4e2a\u6848\u7684\u89c4\u5219"},
	{"Select_Cases_Menu_Item_KEY", new Integer(67)}, // 'C'
	{"Assign_Values_Menu_Item", "\u8d4b\u503c"},
	{"Assign_Values_Menu_Item_TOOLTIP", "\u751f\u6210\u8d4b\u503c\u89c4\u5219"},
	{"Assign_Values_Menu_Item_KEY", new Integer(65)}, // 'A'
	{"Use_Labels_Menu_Item", "\u4f7f\u7528\u6807\u7b7e"},
	{"Use_Labels_Menu_Item_TOOLTIP", "\u663e\u793a\u6807\u7b7e\u6216\u503c"},
	{"Use_Labels_Menu_Item_KEY", new Integer(76)}, // 'L'
	{"Apply_Rules_Var_Name", "\u53d8\u91cf\u540d:"},
	{"Apply_Rules_Var_Name_KEY", new Integer(86)}, // 'V'
	{"Apply_Rules_Help_Text", "\u5728\u4e0b\u9762\u8f93\u5165\u65b0\u8fc7\u6ee4\u53d8\u91cf\u7684\u540d\u79f0"},
	{"Export_Rules_Syntax", "\u8bed\u6cd5"},
	{"Export_Rules_For_Node", "\u8282\u70b9\u7684\u5bfc\u51fa\u89c4\u5219: "},
	{"Export_Rules_Type", "\u7c7b\u578b"},
	{"Export_Rules_Name", "\u540d\u79f0:"},
	{"Export_Rules_Name_KEY", new Integer(78)}, // 'N'
	{"Percent_Label", "\u767e\u5206\u6bd4:"},
	// OK
	{"Export_Rules_OK_Action", "\u786e\u5b9a"},
	{"Export_Rules_OK_Action_TOOLTIP", "\u5bfc\u51fa\u89c4\u5219"},
	// Cancel
	{"Export_Rules_Cancel_Action", "\u53d6\u6d88"},
	{"Export_Rules_Cancel_Action_TOOLTIP", "\u53d6\u6d88"},
	// Help
	{"Export_Rules_Help_Action", "\u5e2e\u52a9"},
	{"Export_Rules_Help_Action_TOOLTIP", "\u5e2e\u52a9"},
	{"Export_Rules_Browse_Action", "\u6d4f\u89c8..."},
	{"Export_Rules_Browse_Action_TOOLTIP", "\u6d4f\u89c8\u8f93\u51fa\u6587\u4ef6\u4f4d\u7f6e"},
	{"Export_Rules_Browse_Action_KEY", new Integer(66)}, // 'B'
	// Export Rules Menu
	{"Export_Rules_Spss_Action", "PASW Statistics"},
	{"Export_Rules_Spss_Action_TOOLTIP", "\u751f\u6210\u8bed\u6cd5"},
	{"Export_Rules_Spss_Action_KEY", new Integer(83)}, // 'S'
	{"Export_Rules_Sql_Action", "SQL"},
	{"Export_Rules_Sql_Action_TOOLTIP", "\u751f\u6210 SQL \u89c4\u5219"},
	{"Export_Rules_Sql_Action_KEY", new Integer(81)}, // 'Q'
	{"Export_Rules_Generic_Action", "\u7b80\u5355\u6587\u672c"},
	{"Export_Rules_Generic_Action_TOOLTIP", "\u751f\u6210\u7b80\u5355\u6587\u672c\u89c4\u5219"},
	{"Export_Rules_Generic_Action_KEY", new Integer(77)}, // 'M'
	{"Export_Rules_Use_Labels_Action", "\u4f7f\u7528\u53d8\u91cf\u548c\u503c\u6807\u7b7e"},
	{"Export_Rules_Use_Labels_Action_TOOLTIP", "\u5bf9\u7b80\u5355\u6587\u672c\u89c4\u5219\u4f7f\u7528\u53d8\u91cf\u548c\u503c\u6807\u7b7e"},
	{"Export_Rules_Use_Labels_Action_KEY", new Integer(85)}, // 'U'
	{"Export_Rules_Select_Cases_Action", "\u9009\u62e9\u4e2a\u6848"},
	{"Export_Rules_Select_Cases_Action_TOOLTIP", ""},
	{"Export_Rules_Select_Cases_Action_KEY", new Integer(67)}, // 'C'
	{"Export_Rules_Assign_Values_Action", "\u4e3a\u4e2a\u6848\u6307\u5b9a\u9884\u6d4b\u503c"},
	{"Export_Rules_Assign_Values_Action_TOOLTIP", ""},
	{"Export_Rules_Assign_Values_Action_KEY", new Integer(80)}, // 'P'
	{"Export_Rules_Include_Surrogates_Action", "\u5305\u62ec\u66ff\u4ee3\u53d8\u91cf"},
	{"Export_Rules_Include_Surrogates_Action_TOOLTIP", ""},
	{"Export_Rules_Include_Surrogates_Action_KEY", new Integer(73)}, // 'I'
	// OK
	{"Scale_Dlg_Ok_Action", "\u786e\u5b9a"},
	{"Scale_Dlg_Ok_Action_TOOLTIP", "\u5e94\u7528\u8bbe\u7f6e\u5e76\u9000\u51fa"},
	// Apply
	{"Scale_Dlg_Apply_Action", "\u5e94\u7528"},
	{"Scale_Dlg_Apply_Action_TOOLTIP", "\u5e94\u7528\u5c3a\u5ea6"},
	// Help
	{"Scale_Dlg_Help_Action", "\u5e2e\u52a9"},
	{"Scale_Dlg_Help_Action_TOOLTIP", "\u5e2e\u52a9"},
	// Apply
	{"Palette_Apply_Action", "\u5e94\u7528"},
	{"Palette_Apply_Action_KEY", new Integer(65)}, // 'A'
	{"Palette_Apply_Action_TOOLTIP", "\u5e94\u7528\u8c03\u8272\u677f\u66f4\u6539"},
	// Close
	{"Palette_Close_Action", "\u5173\u95ed"},
	{"Palette_Close_Action_TOOLTIP", "\u5173\u95ed\u8c03\u8272\u677f\u7a97\u53e3"},
	// Cancel
	{"Palette_Cancel_Action", "\u53d6\u6d88"},
	{"Palette_Cancel_Action_KEY", new Integer(67)}, // 'C'
	{"Palette_Cancel_Action_TOOLTIP", "\u53d6\u6d88\u5e76\u653e\u5f03\u8c03\u8272\u677f\u66f4\u6539"},
	// Help
	{"Palette_Help_Action", "\u5e2e\u52a9"},
	{"Palette_Help_Action_KEY", new Integer(72)}, // 'H'
	{"Palette_Help_Action_TOOLTIP", "\u8c03\u8272\u677f\u5e2e\u52a9"},
	// Common Labels
	{"TreeMap_Window_Title", "\u6811\u72b6\u56fe"},
	{"Summary_Window_Title", "\u8282\u70b9"},
	{"Summary_Plural_Window_Title", "\u8282\u70b9"},
	{"Apply_Rules_Dlg_Title", "\u8fc7\u6ee4\u4e2a\u6848"},
	{"Export_Rules_Dlg_Title", "\u5bfc\u51fa\u89c4\u5219"},

        {"File_Name_Title", "\u9009\u62e9\u8f93\u51fa\u6587\u4ef6"},
        {"Scale_Dialog_Title", "\u5c3a\u5ea6"},
	// File Save - Browse
	{"File_Browse_Save", "\u4fdd\u5b58"},
	{"File_Browse_Title", "\u5c06\u89c4\u5219\u4fdd\u5b58\u5230\u6587\u4ef6"},
	{"File_Exist_Title", "\u6587\u4ef6\u5df2\u5b58\u5728"},
	{"Enter_Scale_Title", "\u8f93\u5165\u7f29\u653e\u6bd4\u4f8b\u503c"},
	{"Palette_Win_Title", "\u5c5e\u6027"},
	{"Colors_Tab_Title", "\u989c\u8272"},
	{"Text_Tab_Title", "\u6587\u672c"},
	{"Nodes_Tab_Title", "\u8282\u70b9\u56fe\u8868"},
  {"ACCESSIBLE_WINDOW_TITLE", "\u53ef\u8bbf\u95ee\u7684\u6811\u72b6\u56fe"},
	{"Save", "\u4fdd\u5b58"},
	{"Filter_Feedback", "\u5df2\u6839\u636e\u9009\u5b9a\u8282\u70b9\u8fc7\u6ee4\u60a8\u7684\u6570\u636e"},
	{"Feedback_Title", "\u5df2\u6210\u529f\u5e94\u7528\u89c4\u5219"},
	{"Editor_Title", "\u6811\u7f16\u8f91\u5668"},
	{"Invalid_File_Name", "\u6587\u4ef6\u540d\u65e0\u6548"},
	{"Missing_File_Name", "\u7f3a\u5c11\u6587\u4ef6\u540d"},
	{"File_Write_Error", "\u521b\u5efa\u6587\u4ef6\u65f6\u51fa\u9519"},
	{"File_Exist_Msg", "\u8be5\u6587\u4ef6\u5df2\u5b58\u5728\u3002\n\u8981\u66ff\u6362\u73b0\u6709\u6587\u4ef6\u5417\uff1f"},
        {"Invalid_Custom_Scale", "\u7f29\u653e\u6bd4\u4f8b\u503c\u65e0\u6548\u3002\u8bf7\u8f93\u5165\u4e00\u4e2a\u4ecb\u4e8e 10 \u548c 200 \u4e4b\u95f4\u7684\u6574\u6570"},
        {"MemoryWarningMessage", "\u5bf9\u4e8e\u5185\u5b58\uff0c\u6811\u7684\u7f29\u653e\u6bd4\u4f8b\u8fc7\u5927\u3002\u5728\u7f16\u8f91\u5668\u4e2d\u5c06\u7f29\u653e\u81f3 {0}%\u3002"},
        {"MemoryWarningTitle", "\u4f4e\u5185\u5b58\u8b66\u544a"},
        {"Toolbar_Sample_Char", "A"},

	{"Toolbar_Format_Fill_Color", "\u9762\u677f\u80cc\u666f\u8272"},
	{"NodeTextColor", "\u8282\u70b9\u6587\u672c\u989c\u8272"},
	{"LinkTextColor", "\u5206\u652f\u6587\u672c\u989c\u8272"},
	{"Toolbar_Format_Node_Color", "\u8282\u70b9\u80cc\u666f\u8272"},
	{"ToolBar_Format_Font_Size", "\u6811\u5b57\u4f53\u5927\u5c0f"},
	{"ToolBar_Format_Zoom_Factor", "\u7f29\u653e\u56e0\u5b50"},
	{"ColorRadioButtonBlack", "\u9ed1\u8272"},
	{"ColorRadioButtonWhite", "\u767d\u8272"},
	{"ColorRadioButtonNone", "\u900f\u660e"},
	{"ColorRadioButtonRed_SPEECH", "\u7ea2\u8272 ="},
	{"ColorRadioButtonGreen_SPEECH", "\u7eff\u8272 ="},
	{"ColorRadioButtonBlue_SPEECH", "\u84dd\u8272 ="},
	{"PDColorChooserTitleKey", "\u9009\u62e9\u989c\u8272"},
	{"ColorWellPanelReset", "\u91cd\u7f6e"},
	{"ColorWellPanelReset_KEY", new Integer(82)}, // 'R'
	{"ColorWellPanelEdit", "\u7f16\u8f91"},
	{"ColorPaletteBorderPrompt", "\u8fb9\u6846"},
	{"ColorPaletteBorderPrompt_KEY", new Integer(79)}, // 'O'
	{"ColorPaletteBranchPrompt", "\u5206\u652f"},
	{"ColorPaletteBranchPrompt_KEY", new Integer(66)}, // 'B'
	{"ColorPaletteNodeFillPrompt", "\u8282\u70b9\u80cc\u666f"},
	{"ColorPaletteNodeFillPrompt_KEY", new Integer(78)}, // 'N'
	{"ColorPalettePredCatPrompt", "\u9884\u6d4b\u7c7b\u522b"},
	{"ColorPalettePredCatPrompt_KEY", new Integer(80)}, // 'P'
	{"ColorPaletteBkndFillPrompt", "\u6811\u80cc\u666f"},
	{"ColorPaletteBkndFillPrompt_KEY", new Integer(66)}, // 'B'
    	{"ColorWellPanelEdit_KEY", new Integer(69)}, // 'E'
	{"ColorPaletteBranch_SPEECH", "\u8bbe\u7f6e\u8282\u70b9\u94fe\u63a5\u989c\u8272"},
	{"ColorPaletteBorder_SPEECH", "\u8bbe\u7f6e\u8282\u70b9\u8fb9\u6846\u989c\u8272"},
	{"ColorPaletteNodes_SPEECH", "\u8bbe\u7f6e\u8282\u70b9\u586b\u5145\u989c\u8272"},
	{"ColorPalettePredCat_SPEECH", "\u8bbe\u7f6e\u9884\u6d4b\u7c7b\u522b\u7a81\u51fa\u663e\u793a\u989c\u8272"},
	{"ColorPaletteBknd_SPEECH", "\u8bbe\u7f6e\u6811\u80cc\u666f\u8272"},
	{"TextPaletteFont", "\u5b57\u4f53"},
	{"TextPaletteFont_KEY", new Integer(70)}, // 'F'
	{"TextPaletteSize", "\u5927\u5c0f"},
	{"TextPaletteSize_KEY", new Integer(83)}, // 'S'
	{"TextPaletteStyle", "\u6837\u5f0f"},
	{"TextPaletteStyle_KEY", new Integer(89)}, // 'Y'
	{"TextPaletteFace", "\u9762\u540d\u79f0"},
	{"TextPaletteSize", "\u5927\u5c0f"},
	{"TextPaletteStyle", "\u6837\u5f0f"},
	{"TextPaletteNormal", "\u5e38\u89c4"},
	{"TextPaletteBold", "\u7c97\u4f53"},
	{"TextPaletteItalics", "\u659c\u4f53"},
	{"TextPaletteBoldItalics", "\u52a0\u7c97\u659c\u4f53"},
	{"TextPalettePrecision", "\u5c0f\u6570\u4f4d"},
	{"TextPalettePrecision_KEY", new Integer(68)}, // 'D'
	{"TextPaletteNodes", "\u8282\u70b9\u6587\u672c"},
	{"TextPaletteNodes_KEY", new Integer(78)}, // 'N'
	{"TextPaletteLinks", "\u5206\u652f\u6587\u672c"},
	{"TextPaletteLinks_KEY", new Integer(82)}, // 'R'
	{"TextSpeechStyle_SPEECH", "\u8bbe\u7f6e\u6587\u672c\u6837\u5f0f\u3002\u5f53\u524d\u6837\u5f0f\u4e3a "},
	{"TextSpeechFont_SPEECH", "\u8bbe\u7f6e\u6587\u672c\u5b57\u4f53\u3002\u5f53\u524d\u5b57\u4f53\u4e3a "},
	{"TextSpeechSize_SPEECH", "\u8bbe\u7f6e\u6587\u672c\u5927\u5c0f\u3002\u5f53\u524d\u5927\u5c0f\u4e3a "},
	{"TextPaletteNodes_SPEECH", "\u8bbe\u7f6e\u8282\u70b9\u5185\u7684\u6587\u672c\u989c\u8272"},
	{"TextPaletteLinks_SPEECH", "\u8bbe\u7f6e\u8282\u70b9\u5916\u7684\u6587\u672c\u989c\u8272"},
	{"NodesTabCatLabel", "\u7c7b\u522b"},
	{"NodesTabCatLabel_KEY", new Integer(71)}, // 'G'
	{"NodesTabAverage", "\u5e73\u5747\u503c"},
	{"Show_Children", "\u663e\u793a\u5b50\u7ea7"},
	{"Hide_Children", "\u9690\u85cf\u5b50\u7ea7"}



    };


    /**
     * Returns the shared static contents array itself rather than a copy, so every instance of
     * this bundle hands out the same rows, and the ListResourceBundle base calls this to build its
     * key lookup. Because the array is returned directly, a caller that writes into it changes
     * what any later call returns. Each value then comes back exactly as stored, with trailing
     * spaces and the embedded line break in File_Exist_Msg left intact.
     */
    public Object[][] getContents() {
        return contents;
    }
}
