/*
 * Supplies the zh_TW-locale labels, tooltips, mnemonic codes and icon paths for the tree editor's
 * menus, dialogs, palettes and windows as a Java ResourceBundle. The one table in contents holds
 * all the data. getContents hands that table to the ListResourceBundle machinery, which reads it
 * on the first lookup and answers later getString or getObject calls from the map it builds. Rows
 * are grouped by a key stem plus a suffix: the bare stem holds label text, _TOOLTIP and _SPEECH
 * hold further text, _KEY holds an Integer character code, and _IMAGE and _LARGEIMAGE hold .gif
 * paths built from IMAGES_DIR.
 */
package com.qualara.treemodeleditor.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the _zh_TW suffix to its base name when that
 * locale is requested. A key that is not in this table falls through to a parent bundle with the
 * same base name, such as the _zh or unsuffixed class, if such a class exists. If no bundle in
 * that chain has the key, getString or getObject throws MissingResourceException, so every key the
 * editor asks for must exist somewhere in the chain.
 */
public class TreeEditorRes_zh_TW extends ListResourceBundle {

    /**
     * getBundle's default loading creates the bundle reflectively through a public no-argument
     * constructor, so making this constructor non-public or giving it parameters would stop the
     * bundle from loading. Nothing is built here, because the table is static and every instance
     * shares it.
     */
    public TreeEditorRes_zh_TW() {
    }

    /**
     * This field is public, static and final with a literal initialiser, so it is a compile-time
     * constant. Each IMAGES_DIR + "name.gif" row is folded into one string at compile time, and
     * other classes that read this field get the literal copied in, so changing it means
     * recompiling them too. The path has no leading slash and ends with a slash, so appending
     * treemap.gif gives com/qualara/treemodeleditor/images/treemap.gif. That is the form
     * ClassLoader.getResource takes, whereas Class.getResource would resolve it against this
     * class's package. The _LARGEIMAGE rows use the same base name with 32 added before the
     * extension.
     */
    public static final String IMAGES_DIR = "com/qualara/treemodeleditor/images/";
    
    /**
     * Each row is a two-element {key, value} pair. ListResourceBundle casts the first element to
     * String and throws NullPointerException if the key or value is null. When a key appears
     * twice, the later row overwrites the earlier one in its lookup map. _KEY values are Integer
     * objects that hold a character's code, so new Integer('F') holds 70. They must be read with
     * getObject, because getString casts to String and would throw ClassCastException. The
     * File_Exist_Msg text contains an embedded \n line break. MemoryWarningMessage contains a {0}
     * placeholder that stays literal unless the caller fills it, for example with MessageFormat.
     */
    static final Object[][] contents =
    {
		// LOCALIZE THIS

			{"File_Menu", "\u6A94\u6848(F)"},
			{"File_Menu_TOOLTIP", "\u6A94\u6848\u529F\u80FD\u8868"},
			{"File_Menu_KEY", new Integer('F')},

			{"View_Menu", "\u6AA2\u8996(V)"},
			{"View_Menu_TOOLTIP", "\u6AA2\u8996\u529F\u80FD\u8868"},
			{"View_Menu_KEY", new Integer('V')},

			{"Options_Menu", "\u9078\u9805(O)"},
			{"Options_Menu_TOOLTIP", "\u9078\u9805\u529F\u80FD\u8868"},
			{"Options_Menu_KEY", new Integer('O')},

			{"Help_Menu", "\u8F14\u52A9\u8AAA\u660E(H)"},
			{"Help_Menu_TOOLTIP", "\u7A0B\u5F0F\u8F14\u52A9\u8AAA\u660E"},
			{"Help_Menu_KEY", new Integer('H')},

			{"Zoom_Menu_Item", "\u5C3A\u5EA6(C)..."},
			{"Zoom_Menu_Item_TOOLTIP", "\u8A2D\u5B9A\u6A39\u72C0\u5C3A\u5EA6\u56E0\u5B50"},
			{"Zoom_Menu_Item_KEY", new Integer('C')},

			{"Node_Contents_Menu", "\u7BC0\u9EDE\u5167\u5BB9(N)"},
			{"Node_Contents_Menu_TOOLTIP", "\u8A2D\u5B9A\u7BC0\u9EDE\u5167\u5BB9"},
			{"Node_Contents_Menu_KEY", new Integer('N')},

			{"Orientation_Menu", "\u65B9\u5411(O)"},
			{"Orientation_Menu_TOOLTIP", "\u8A2D\u5B9A\u6A39\u72C0\u65B9\u5411"},
			{"Orientation_Menu_KEY", new Integer('O')},

			{"Rules_Menu", "\u898F\u5247(R)"},
			{"Rules_Menu_TOOLTIP", "\u898F\u5247\u529F\u80FD\u8868"},
			{"Rules_Menu_KEY", new Integer('R')},

			{"Export_Pmml_Menu_Item", "\u532F\u51FA PMML(E)..."},
			{"Export_Pmml_Menu_Item_TOOLTIP", "\u532F\u51FA\u6A39\u72C0\u6A21\u5F0F\u505A\u70BA PMML"},
			{"Export_Pmml_Menu_Item_KEY", new Integer('E')},

			{"Exit_Menu_Item", "\u95DC\u9589(C)"},
			{"Exit_Menu_Item_TOOLTIP", "\u95DC\u9589\u7DE8\u8F2F\u5668"},
			{"Exit_Menu_Item_KEY", new Integer('C')},

			{"Toolbar_Menu_Item", "\u5DE5\u5177\u5217(B)"},
			{"Toolbar_Menu_Item_TOOLTIP", "\u986F\u793A\u5DE5\u5177\u5217"},
			{"Toolbar_Menu_Item_KEY", new Integer('B')},

			{"Status_Bar_Menu_Item", "\u72C0\u614B\u5217(S)"},
			{"Status_Bar_Menu_Item_TOOLTIP", "\u986F\u793A\u72C0\u614B\u5217"},
			{"Status_Bar_Menu_Item_KEY", new Integer('S')},

			{"TreeMap_Menu_Item", "\u6A39\u72C0\u5716(T)"},
			{"TreeMap_Menu_Item_TOOLTIP", "\u958B\u555F/\u95DC\u9589\u6A39\u72C0\u5716\u8996\u7A97"},
			{"TreeMap_Menu_Item_KEY", new Integer('T')},
			{"TreeMap_Menu_Item_IMAGE", IMAGES_DIR + "treemap.gif"},
			{"TreeMap_Menu_Item_LARGEIMAGE", IMAGES_DIR + "treemap32.gif"},

			{"SummWin_Menu_Item", "\u6458\u8981(U)"},
			{"SummWin_Menu_Item_TOOLTIP", "\u958B\u555F/\u95DC\u9589\u6458\u8981\u8996\u7A97"},
			{"SummWin_Menu_Item_KEY", new Integer('U')},
			{"SummWin_Menu_Item_IMAGE", IMAGES_DIR + "sumwin.gif"},
			{"SummWin_Menu_Item_LARGEIMAGE", IMAGES_DIR + "sumwin32.gif"},

			{"PropWin_Menu_Item", "\u5167\u5BB9(P)"},
			{"PropWin_Menu_Item_TOOLTIP", "\u958B\u555F/\u95DC\u9589\u5167\u5BB9\u8996\u7A97"},
			{"PropWin_Menu_Item_KEY", new Integer('P')},
			{"PropWin_Menu_Item_IMAGE", IMAGES_DIR + "propwin.gif"},
			{"PropWin_Menu_Item_LARGEIMAGE", IMAGES_DIR + "propwin32.gif"},

			{"LargeIcon_Menu_Item", "\u5927\u578B\u5716\u793A(L)"},
			{"LargeIcon_Menu_Item_TOOLTIP", "\u8A2D\u5B9A\u5DE5\u5177\u5217\u5716\u793A\u5927\u5C0F"},
			{"LargeIcon_Menu_Item_KEY", new Integer('L')},

			{"Accessible_Menu_Item", "\u53EF\u5B58\u53D6\u8996\u7A97(A)"},
			{"Accessible_Menu_Item_TOOLTIP", "\u986F\u793A\u53EF\u5B58\u53D6\u8996\u7A97"},
			{"Accessible_Menu_Item_KEY", new Integer('A')},

			{"Fit_Window_Menu_Item", "\u8ABF\u6574\u6210\u8996\u7A97\u5927\u5C0F(F)"},
			{"Fit_Window_Menu_Item_TOOLTIP", "\u5C07\u6A39\u72C0\u8ABF\u6574\u6210\u76EE\u524D\u8996\u7A97\u5927\u5C0F"},
			{"Fit_Window_Menu_Item_KEY", new Integer('F')},

			{"Percent_25_Menu_Item", "25%"},
			{"Percent_25_Menu_Item_TOOLTIP", "\u5C07\u6A39\u72C0\u5C3A\u5EA6\u8ABF\u6574\u81F3\u5BE6\u969B\u5927\u5C0F\u7684 25%"},
			{"Percent_25_Menu_Item_KEY", new Integer('2')},

			{"Percent_50_Menu_Item", "50%"},
			{"Percent_50_Menu_Item_TOOLTIP", "\u5C07\u6A39\u72C0\u5C3A\u5EA6\u8ABF\u6574\u81F3\u5BE6\u969B\u5927\u5C0F\u7684 50%"},
			{"Percent_50_Menu_Item_KEY", new Integer('5')},

			{"Percent_100_Menu_Item", "100%"},
			{"Percent_100_Menu_Item_TOOLTIP", "\u5C07\u6A39\u72C0\u5C3A\u5EA6\u8ABF\u6574\u81F3\u5BE6\u969B\u5927\u5C0F\u7684 100%"},
			{"Percent_100_Menu_Item_KEY", new Integer('1')},

			{"Percent_150_Menu_Item", "150%"},
			{"Percent_150_Menu_Item_TOOLTIP", "\u5C07\u6A39\u72C0\u5C3A\u5EA6\u8ABF\u6574\u81F3\u5BE6\u969B\u5927\u5C0F\u7684 150%"},

			{"Percent_200_Menu_Item", "200%"},
			{"Percent_200_Menu_Item_TOOLTIP", "\u5C07\u6A39\u72C0\u5C3A\u5EA6\u8ABF\u6574\u81F3\u5BE6\u969B\u5927\u5C0F\u7684 200%"},
			{"Percent_200_Menu_Item_KEY", new Integer('0')},

			{"Custom_Zoom_Menu_Item", "\u81EA\u8A02(C)"},
			{"Custom_Zoom_Menu_Item_TOOLTIP", "\u5C07\u6A39\u72C0\u5C3A\u5EA6\u8ABF\u6574\u81F3\u81EA\u8A02\u5927\u5C0F"},
			{"Custom_Zoom_Menu_Item_KEY", new Integer('C')},

			{"Table_Only_Menu_Item", "\u8868\u683C(T)"},
			{"Table_Only_Menu_Item_TOOLTIP", "\u65BC\u6A39\u72C0\u7BC0\u9EDE\u4E2D\u986F\u793A\u8868\u683C"},
			{"Table_Only_Menu_Item_KEY", new Integer('T')},
			{"Table_Only_Menu_Item_IMAGE", IMAGES_DIR + "table.gif"},
			{"Table_Only_Menu_Item_LARGEIMAGE", IMAGES_DIR + "table32.gif"},
			
			{"Chart_Only_Menu_Item", "\u5716\u8868(C)"},
			{"Chart_Only_Menu_Item_TOOLTIP", "\u65BC\u6A39\u72C0\u7BC0\u9EDE\u4E2D\u986F\u793A\u5716\u8868"},
			{"Chart_Only_Menu_Item_KEY", new Integer('C')},
			{"Chart_Only_Menu_Item_IMAGE", IMAGES_DIR + "chart.gif"},
			{"Chart_Only_Menu_Item_LARGEIMAGE", IMAGES_DIR + "chart32.gif"},
			
			{"Table_And_Chart_Menu_Item", "\u8868\u683C\u548C\u5716\u8868(A)"},
			{"Table_And_Chart_Menu_Item_TOOLTIP", "\u65BC\u6A39\u72C0\u7BC0\u9EDE\u4E2D\u986F\u793A\u8868\u683C\u548C\u5716\u8868"},
			{"Table_And_Chart_Menu_Item_KEY", new Integer('A')},
			{"Table_And_Chart_Menu_Item_IMAGE", IMAGES_DIR + "tablechart.gif"},
			{"Table_And_Chart_Menu_Item_LARGEIMAGE", IMAGES_DIR + "tablechart32.gif"},

			{"Top_Down_Menu_Item", "\u7531\u4E0A\u800C\u4E0B(T)"},
			{"Top_Down_Menu_Item_TOOLTIP", "\u65B9\u5411\u7531\u4E0A\u800C\u4E0B"},
			{"Top_Down_Menu_Item_KEY", new Integer('T')},
			{"Top_Down_Menu_Item_IMAGE", IMAGES_DIR + "topdown.gif"},
			{"Top_Down_Menu_Item_LARGEIMAGE", IMAGES_DIR + "topdown32.gif"},
			
			{"Left_To_Right_Menu_Item", "\u7531\u5DE6\u800C\u53F3(L)"},
			{"Left_To_Right_Menu_Item_TOOLTIP", "\u65B9\u5411\u7531\u5DE6\u800C\u53F3"},
			{"Left_To_Right_Menu_Item_KEY", new Integer('L')},
			{"Left_To_Right_Menu_Item_IMAGE", IMAGES_DIR + "leftright.gif"},
			{"Left_To_Right_Menu_Item_LARGEIMAGE", IMAGES_DIR + "leftright32.gif"},

			{"Right_To_Left_Menu_Item", "\u7531\u53F3\u800C\u5DE6(R)"},
			{"Right_To_Left_Menu_Item_TOOLTIP", "\u65B9\u5411\u7531\u53F3\u800C\u5DE6"},
			{"Right_To_Left_Menu_Item_KEY", new Integer('R')},
			{"Right_To_Left_Menu_Item_IMAGE", IMAGES_DIR + "rightleft.gif"},
			{"Right_To_Left_Menu_Item_LARGEIMAGE", IMAGES_DIR + "rightleft32.gif"},

			{"Hilite_Predicted_Menu_Item", "\u9810\u6E2C\u91CD\u8981\u6027(H)"},
			{"Hilite_Predicted_Menu_Item_TOOLTIP", "\u9810\u6E2C\u91CD\u8981\u6027"},
			{"Hilite_Predicted_Menu_Item_KEY", new Integer('H')},

			{"Show_Legend_Menu_Item", "\u5716\u8A3B(L)"},
			{"Show_Legend_Menu_Item_TOOLTIP", "\u986F\u793A\u7BC0\u9EDE\u5716\u8A3B"},
			{"Show_Legend_Menu_Item_KEY", new Integer('L')},

			{"Branch_Stats_Menu_Item", "\u81EA\u8B8A\u6578\u7D71\u8A08\u91CF(I)"},
			{"Branch_Stats_Menu_Item_TOOLTIP", "\u986F\u793A\u81EA\u8B8A\u6578\u7684\u7D71\u8A08\u91CF"},
			{"Branch_Stats_Menu_Item_KEY", new Integer('I')},

			{"Branch_Variable_Menu_Item", "\u81EA\u8B8A\u6578(V)"},
			{"Branch_Variable_Menu_Item_TOOLTIP", "\u986F\u793A\u81EA\u8B8A\u6578\u540D\u7A31"},
			{"Branch_Variable_Menu_Item_KEY", new Integer('V')},

			{"Text_Ranges_Menu_Item", "\u7BC4\u570D\u70BA\u6587\u5B57(T)"},
			{"Text_Ranges_Menu_Item_TOOLTIP", "\u5728\u6B21\u5E8F\u8B8A\u6578\u70BA\u6587\u5B57\u6216\u70BA\u6578\u5B78\u8A18\u865F\u7684\u8868\u9054\u7BC4\u570D\u4E4B\u9593\u5207\u63DB"},
			{"Text_Ranges_Menu_Item_KEY", new Integer('T')},

			{"Pred_Ranges_Menu_Item", "\u7BC0\u9EDE\u5B9A\u7FA9(D)"},
			{"Pred_Ranges_Menu_Item_TOOLTIP", "\u986F\u793A\u7BC0\u9EDE\u5B9A\u7FA9"},
			{"Pred_Ranges_Menu_Item_KEY", new Integer('D')},

            {"Help_Topics_Menu_Item", "\u4E3B\u984C(T)..."},
            {"Help_Topics_Menu_Item_TOOLTIP", "\u6AA2\u8996\u8F14\u52A9\u8AAA\u660E\u4E3B\u984C"},
            {"Help_Topics_Menu_Item_KEY", new Integer('T')},

            {"Sum_Help_Topics_Menu_Item", "\u4E3B\u984C(T)..."},
            {"Sum_Help_Topics_Menu_Item_TOOLTIP", "\u6AA2\u8996\u6458\u8981\u8996\u7A97\u8F14\u52A9\u8AAA\u660E\u4E3B\u984C"},
            {"Sum_Help_Topics_Menu_Item_KEY", new Integer('T')},

			{"Table_Menu_Item", "\u8868\u683C(T)"},
			{"Table_Menu_Item_TOOLTIP", "\u8868\u683C"},
			{"Table_Menu_Item_KEY", new Integer('T')},

			{"Chart_Menu_Item", "\u5716\u8868(C)"},
			{"Chart_Menu_Item_TOOLTIP", "\u5716\u8868"},
			{"Chart_Menu_Item_KEY", new Integer('C')},

			{"Rules_Menu_Item", "\u898F\u5247(R)"},
			{"Rules_Menu_Item_TOOLTIP", "\u898F\u5247"},
			{"Rules_Menu_Item_KEY", new Integer('R')},

			{"Apply_Rules_Menu_Item", "\u7BE9\u9078\u89C0\u5BDF\u503C(F)..."},
			{"Apply_Rules_Menu_Item_TOOLTIP", "\u5728\u76EE\u524D\u8CC7\u6599\u96C6\u4E2D\u7684\u7BE9\u9078\u89C0\u5BDF\u503C"},
			{"Apply_Rules_Menu_Item_KEY", new Integer('F')},

			{"Export_Rules_Menu_Item", "\u8F38\u51FA(E)..."},
			{"Export_Rules_Menu_Item_TOOLTIP", "\u8F38\u51FA\u898F\u5247\u81F3\u6A94\u6848"},
			{"Export_Rules_Menu_Item_KEY", new Integer('E')},

			{"SPSS_Format_Menu_Item", "PASW Statistics"},
			{"SPSS_Format_Menu_Item_TOOLTIP", "\u7522\u751F\u898F\u5247\u4EE5\u4F5C\u70BA\u8A9E\u6CD5"},
			{"SPSS_Format_Menu_Item_KEY", new Integer('S')},

			{"SQL_Format_Menu_Item", "SQL"},
			{"SQL_Format_Menu_Item_TOOLTIP", "\u7522\u751F\u898F\u5247\u4F5C\u70BA SQL"},
			{"SQL_Format_Menu_Item_KEY", new Integer('Q')},

			{"Generic_Format_Menu_Item", "\u7C21\u55AE\u6587\u5B57(M)"},
			{"Generic_Format_Menu_Item_TOOLTIP", "\u7522\u751F\u7C21\u55AE\u6587\u5B57\u6C7A\u7B56\u898F\u5247"},
			{"Generic_Format_Menu_Item_KEY", new Integer('M')},

			{"Select_Cases_Menu_Item", "\u9078\u64C7\u89C0\u5BDF\u503C(C)"},
			{"Select_Cases_Menu_Item_TOOLTIP", "\u7522\u751F\u9078\u64C7\u89C0\u5BDF\u503C\u7684\u898F\u5247"},
			{"Select_Cases_Menu_Item_KEY", new Integer('C')},

			{"Assign_Values_Menu_Item", "\u6307\u6D3E\u503C(A)"},
			{"Assign_Values_Menu_Item_TOOLTIP", "\u7522\u751F\u6307\u6D3E\u503C\u7684\u898F\u5247"},
			{"Assign_Values_Menu_Item_KEY", new Integer('A')},

			{"Use_Labels_Menu_Item", "\u4F7F\u7528\u6A19\u8A18(L)"},
			{"Use_Labels_Menu_Item_TOOLTIP", "\u986F\u793A\u6A19\u8A18\u6216\u503C"},
			{"Use_Labels_Menu_Item_KEY", new Integer('L')},

			{"Apply_Rules_Var_Name", "\u8B8A\u6578\u540D\u7A31(V)\uFF1A"},
			{"Apply_Rules_Var_Name_KEY", new Integer('V')},

			{"Apply_Rules_Help_Text", "\u5728\u4E0B\u9762\u8F38\u5165\u65B0\u7BE9\u9078\u8B8A\u6578\u7684\u540D\u7A31"},

			{"Export_Rules_Syntax", "\u8A9E\u6CD5"},
			{"Export_Rules_For_Node", "\u8F38\u51FA\u7BC0\u9EDE\u7684\u898F\u5247\uFF1A"},
			{"Export_Rules_Type", "\u985E\u578B"},
			{"Export_Rules_Name", "\u540D\u7A31(N)\uFF1A"},
			{"Export_Rules_Name_KEY", new Integer('N')},
			{"Percent_Label", "\u767E\u5206\u6BD4\uFF1A"},
			{"Export_Rules_OK_Action", "\u78BA\u5B9A"},
			{"Export_Rules_OK_Action_TOOLTIP", "\u8F38\u51FA\u898F\u5247"},
			{"Export_Rules_Cancel_Action", "\u53D6\u6D88"},
			{"Export_Rules_Cancel_Action_TOOLTIP", "\u53D6\u6D88"},
			{"Export_Rules_Help_Action", "\u8F14\u52A9\u8AAA\u660E"},
			{"Export_Rules_Help_Action_TOOLTIP", "\u8F14\u52A9\u8AAA\u660E"},

			{"Export_Rules_Browse_Action", "\u700F\u89BD(B)..."},
			{"Export_Rules_Browse_Action_TOOLTIP", "\u700F\u89BD\u8F38\u51FA\u6A94\u6848\u4F4D\u7F6E"},
			{"Export_Rules_Browse_Action_KEY", new Integer('B')},

			{"Export_Rules_Spss_Action", "PASW Statistics"},
			{"Export_Rules_Spss_Action_TOOLTIP", "\u7522\u751F\u8A9E\u6CD5"},
			{"Export_Rules_Spss_Action_KEY", new Integer('S')},

			{"Export_Rules_Sql_Action", "SQL"},
			{"Export_Rules_Sql_Action_TOOLTIP", "\u7522\u751F SQL \u898F\u5247"},
			{"Export_Rules_Sql_Action_KEY", new Integer('Q')},

			{"Export_Rules_Generic_Action", "\u7C21\u55AE\u6587\u5B57(M)"},
			{"Export_Rules_Generic_Action_TOOLTIP", "\u7522\u751F\u7C21\u55AE\u6587\u5B57\u898F\u5247"},
			{"Export_Rules_Generic_Action_KEY", new Integer('M')},

			{"Export_Rules_Use_Labels_Action", "\u4F7F\u7528\u8B8A\u6578\u548C\u503C\u6A19\u8A18(U)"},
			{"Export_Rules_Use_Labels_Action_TOOLTIP", "\u4F7F\u7528\u8B8A\u6578\u548C\u503C\u6A19\u8A18\u4EE5\u4F9B\u7C21\u55AE\u6587\u5B57\u898F\u5247\u4E4B\u7528"},
			{"Export_Rules_Use_Labels_Action_KEY", new Integer('U')},

			{"Export_Rules_Select_Cases_Action", "\u9078\u64C7\u89C0\u5BDF\u503C(C)"},
			{"Export_Rules_Select_Cases_Action_TOOLTIP", ""},
			{"Export_Rules_Select_Cases_Action_KEY", new Integer('C')},

			{"Export_Rules_Assign_Values_Action", "\u6307\u6D3E\u9810\u6E2C\u503C\u81F3\u89C0\u5BDF\u503C(P)"},
			{"Export_Rules_Assign_Values_Action_TOOLTIP", ""},
			{"Export_Rules_Assign_Values_Action_KEY", new Integer('P')},

			{"Export_Rules_Include_Surrogates_Action", "\u5305\u542B\u4EE3\u7406(I)"},
			{"Export_Rules_Include_Surrogates_Action_TOOLTIP", ""},
			{"Export_Rules_Include_Surrogates_Action_KEY", new Integer('I')},

			{"Scale_Dlg_Ok_Action", "\u78BA\u5B9A"},
			{"Scale_Dlg_Ok_Action_TOOLTIP", "\u5957\u7528\u8A2D\u5B9A\uFF0C\u7136\u5F8C\u99C1\u56DE"},
			{"Scale_Dlg_Apply_Action", "\u5957\u7528"},
			{"Scale_Dlg_Apply_Action_TOOLTIP", "\u5957\u7528\u5C3A\u5EA6"},
			{"Scale_Dlg_Help_Action", "\u8F14\u52A9\u8AAA\u660E"},
			{"Scale_Dlg_Help_Action_TOOLTIP", "\u8F14\u52A9\u8AAA\u660E"},

			{"Palette_Apply_Action", "\u5957\u7528(A)"},
			{"Palette_Apply_Action_KEY", new Integer('A')},
			{"Palette_Apply_Action_TOOLTIP", "\u5957\u7528\u8ABF\u8272\u677F\u8B8A\u66F4"},
			{"Palette_Close_Action", "\u95DC\u9589"},
			{"Palette_Close_Action_TOOLTIP", "\u95DC\u9589\u8ABF\u8272\u677F\u8996\u7A97"},
			{"Palette_Cancel_Action", "\u53D6\u6D88(C)"},
			{"Palette_Cancel_Action_KEY", new Integer('C')},
			{"Palette_Cancel_Action_TOOLTIP", "\u53D6\u6D88\u4E26\u653E\u68C4\u8ABF\u8272\u677F\u8B8A\u66F4"},
			{"Palette_Help_Action", "\u8F14\u52A9\u8AAA\u660E(H)"},
			{"Palette_Help_Action_KEY", new Integer('H')},
			{"Palette_Help_Action_TOOLTIP", "\u8ABF\u8272\u677F\u8F14\u52A9\u8AAA\u660E"},

			{"TreeMap_Window_Title", "\u6A39\u72C0\u5716"},
			{"Summary_Window_Title", "\u7BC0\u9EDE"},
			{"Summary_Plural_Window_Title", "\u7BC0\u9EDE"}, //This is a place holder.
			{"Apply_Rules_Dlg_Title", "\u7BE9\u9078\u89C0\u5BDF\u503C"},
			{"Export_Rules_Dlg_Title", "\u8F38\u51FA\u898F\u5247"},

            {"File_Name_Title", "\u9078\u64C7\u8F38\u51FA\u6A94\u6848"},
            {"Scale_Dialog_Title", "\u5C3A\u5EA6"},
            {"File_Browse_Save", "\u5132\u5B58"},
            {"File_Browse_Title", "\u5C07\u898F\u5247\u5132\u5B58\u81F3\u6A94\u6848"},
            {"File_Exist_Title", "\u6A94\u6848\u5DF2\u5B58\u5728"},
            {"Enter_Scale_Title", "\u8F38\u5165\u5C3A\u5EA6\u503C"},
            {"Palette_Win_Title", "\u5167\u5BB9"},
            {"Colors_Tab_Title", "\u8272\u5F69"},
            {"Text_Tab_Title", "\u6587\u5B57"},
            {"Nodes_Tab_Title", "\u7BC0\u9EDE\u5716\u8868"},
            {"ACCESSIBLE_WINDOW_TITLE", "\u53EF\u5B58\u53D6\u6A39\u72C0\u5716"},
            {"Save", "\u5132\u5B58"},
            {"Filter_Feedback", "\u60A8\u7684\u8CC7\u6599\u5DF2\u7D93\u6839\u64DA\u6240\u9078\u53D6\u7684\u7BC0\u9EDE\u7BE9\u9078"},
            {"Feedback_Title", "\u5DF2\u9806\u5229\u5957\u7528\u898F\u5247"},
            {"Editor_Title", "\u6A39\u72C0\u7DE8\u8F2F\u5668"},
            {"Invalid_File_Name", "\u7121\u6548\u6A94\u540D"},
            {"Missing_File_Name", "\u907A\u6F0F\u6A94\u540D"},
            {"File_Write_Error", "\u5EFA\u7ACB\u6A94\u6848\u6642\u767C\u751F\u932F\u8AA4"},
            {"File_Exist_Msg", "\u5DF2\u7D93\u6709\u9019\u500B\u6A94\u6848\u3002\n\u662F\u5426\u53D6\u4EE3\u73FE\u6709\u6A94\u6848\uFF1F"},
            {"Invalid_Custom_Scale", "\u7121\u6548\u7E2E\u653E\u503C\u3002\u8ACB\u8F38\u5165\u4ECB\u65BC 10 \u8207 200 \u4E4B\u9593\u7684\u6574\u6578\u3002"},
			{"MemoryWarningMessage", "\u60A8\u7684\u6A39\u72C0\u5C3A\u5EA6\u592A\u5927\uFF0C\u8A18\u61B6\u9AD4\u7121\u6CD5\u5BB9\u7D0D\u3002\u5B83\u5C07\u5728\u700F\u89BD\u5668\u4E2D\u8ABF\u6574\u81F3 {0}%\u3002"},
			{"MemoryWarningTitle", "\u8A18\u61B6\u9AD4\u4E0D\u8DB3\u8B66\u544A"},
			{"Toolbar_Sample_Char", "A"},
			{"Toolbar_Format_Fill_Color", "\u9762\u677F\u80CC\u666F\u984F\u8272"},

			{"NodeTextColor","\u7BC0\u9EDE\u6587\u5B57\u984F\u8272"},
			{"LinkTextColor", "\u5206\u652F\u6587\u5B57\u984F\u8272"},

			{"Toolbar_Format_Node_Color", "\u7BC0\u9EDE\u80CC\u666F\u984F\u8272"},
			{"ToolBar_Format_Font_Size", "\u6A39\u72C0\u5B57\u578B\u5927\u5C0F"},
			{"ToolBar_Format_Zoom_Factor", "\u7E2E\u653E\u56E0\u5B50"},
			{"ColorRadioButtonBlack", "\u9ED1\u8272"},
			{"ColorRadioButtonWhite", "\u767D\u8272"},
			{"ColorRadioButtonNone", "\u900F\u660E"},
			{"ColorRadioButtonRed_SPEECH", "\u7D05="},
			{"ColorRadioButtonGreen_SPEECH", "\u7DA0="},
			{"ColorRadioButtonBlue_SPEECH", "\u85CD="},
			{"PDColorChooserTitleKey", "\u9078\u64C7\u8272\u5F69"},
			{"ColorWellPanelReset", "\u91CD\u8A2D(R)"},
			{"ColorWellPanelReset_KEY", new Integer('R')},
			{"ColorWellPanelEdit", "\u7DE8\u8F2F(E)"},
			{"ColorPaletteBorderPrompt", "\u908A\u6846(O)"},
			{"ColorPaletteBorderPrompt_KEY", new Integer('O')},
			{"ColorPaletteBranchPrompt", "\u5206\u652F(B)"},
			{"ColorPaletteBranchPrompt_KEY", new Integer('B')},
			{"ColorPaletteNodeFillPrompt", "\u7BC0\u9EDE\u80CC\u666F(N)"},
			{"ColorPaletteNodeFillPrompt_KEY", new Integer('N')},
			{"ColorPalettePredCatPrompt", "\u9810\u6E2C\u985E\u5225(P)"},
			{"ColorPalettePredCatPrompt_KEY", new Integer('P')},
			{"ColorPaletteBkndFillPrompt", "\u6A39\u72C0\u80CC\u666F(B)"},
			{"ColorPaletteBkndFillPrompt_KEY", new Integer('B')},
			{"ColorWellPanelEdit_KEY", new Integer('E')},

			{"ColorPaletteBranch_SPEECH", "\u8A2D\u5B9A\u7BC0\u9EDE\u9023\u7D50\u984F\u8272"},
			{"ColorPaletteBorder_SPEECH", "\u8A2D\u5B9A\u7BC0\u9EDE\u908A\u6846\u984F\u8272"},
			{"ColorPaletteNodes_SPEECH", "\u8A2D\u5B9A\u7BC0\u9EDE\u586B\u6EFF\u984F\u8272"},
			{"ColorPalettePredCat_SPEECH", "\u8A2D\u5B9A\u9810\u6E2C\u985E\u5225\u91CD\u9EDE\u984F\u8272"},
			{"ColorPaletteBknd_SPEECH", "\u8A2D\u5B9A\u6A39\u72C0\u80CC\u666F\u984F\u8272"},

			{"TextPaletteFont", "\u5B57\u578B(F)"},
			{"TextPaletteFont_KEY", new Integer('F')},
			{"TextPaletteSize", "\u5927\u5C0F(S)"},
			{"TextPaletteSize_KEY", new Integer('S')},
			{"TextPaletteStyle", "\u6A23\u5F0F(Y)"},
			{"TextPaletteStyle_KEY", new Integer('Y')},
			{"TextPaletteFace","\u5B57\u9AD4\u540D\u7A31"},
			{"TextPaletteSize", "\u5927\u5C0F"},
			{"TextPaletteStyle", "\u6A23\u5F0F"},
			{"TextPaletteNormal", "\u6A19\u6E96"},
			{"TextPaletteBold", "\u7C97\u9AD4"},
			{"TextPaletteItalics", "\u659C\u9AD4"},
			{"TextPaletteBoldItalics","\u7C97\u659C\u9AD4"},
			{"TextPalettePrecision", "\u5C0F\u6578\u4F4D\u6578(D)"},
			{"TextPalettePrecision_KEY", new Integer('D')},
			{"TextPaletteNodes", "\u7BC0\u9EDE\u6587\u5B57(N)"},
			{"TextPaletteNodes_KEY", new Integer('N')},
			{"TextPaletteLinks", "\u5206\u652F\u6587\u5B57(R)"},
			{"TextPaletteLinks_KEY", new Integer('R')},

			{"TextSpeechStyle_SPEECH", "\u8A2D\u5B9A\u6587\u5B57\u6A23\u5F0F\u3002\u76EE\u524D\u7684\u6A23\u5F0F\u662F "},
			{"TextSpeechFont_SPEECH", "\u8A2D\u5B9A\u6587\u5B57\u5B57\u578B\u3002\u76EE\u524D\u7684\u5B57\u578B\u662F "},
			{"TextSpeechSize_SPEECH", "\u8A2D\u5B9A\u6587\u5B57\u5927\u5C0F\u3002\u76EE\u524D\u7684\u5927\u5C0F\u662F "},
			{"TextPaletteNodes_SPEECH", "\u8A2D\u5B9A\u7BC0\u9EDE\u5167\u6587\u5B57\u7684\u984F\u8272"},
			{"TextPaletteLinks_SPEECH", "\u8A2D\u5B9A\u7BC0\u9EDE\u5916\u7684\u6587\u5B57\u984F\u8272" },

			{"NodesTabCatLabel", "\u985E\u5225(G)"},
			{"NodesTabCatLabel_KEY", new Integer('G')},
			{"NodesTabAverage", "\u5E73\u5747"},

			{"Show_Children", "\u986F\u793A\u5B50\u4EE3"},
			{"Hide_Children", "\u96B1\u85CF\u5B50\u4EE3"}
	
	};
    
    
	/**
	 * ListResourceBundle calls this lazily, on the first key lookup or key enumeration, and builds
	 * its lookup map from the rows returned. Each bundle instance builds its own map once, so
	 * edits made to the array after that map exists are not seen by that instance. The order and
	 * grouping of rows have no effect on lookup, except that a repeated key resolves to its last
	 * row.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every instance of this bundle and
		// any class in this package that reads contents directly see one table. Most labels in it
		// show a letter in parentheses, such as (F). A matching _KEY row holds that same letter's
		// code. When translating a label, keep the two in step so the mnemonic still matches the
		// text shown.
		return contents;
	}
}
