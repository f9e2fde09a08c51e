package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Traditional Chinese (Taiwan) bundle for the pivot table editor. ResourceBundle.getBundle finds
 * it by the "_zh_TW" suffix on the class name, so renaming the class or moving the package breaks
 * the lookup. Keys must match the ones the UI reads. Values are Strings, Integer mnemonic codes,
 * KeyStroke shortcuts and image path Strings, so each entry must keep the type its caller expects.
 */
public class LtResBundle_zh_TW extends ListResourceBundle {
    static final Object contents[][] = 
	    {
	    	// LOCALIZE THIS (it is the value associated with the table editor frame title)
		{"TableEditorFrameTitle", "\u6a1e\u8ef8\u8868"},
		
		
		// LOCALIZE THIS LEVEL on first level menues or toolbar buttons
		{"File", "\u6a94\u6848(F)"}, //English:  "&File"
		{"File_TOOLTIP", "\u300c\u6a94\u6848\u300d\u529f\u80fd\u8868"}, //English:  "File menu"
		{"File_KEY", Integer.valueOf("70")}, //English:  "F" as an integer
		{"Edit", "\u7de8\u8f2f(E)"}, //English:  "&Edit"
		{"Edit_TOOLTIP", "\u300c\u7de8\u8f2f\u300d\u529f\u80fd\u8868"}, //English:  "Edit menu"
		{"Edit_KEY", Integer.valueOf("69")}, //English:  "E" as an integer
		{"View", "\u6aa2\u8996(V)"}, //English:  "V&iew"
		{"View_TOOLTIP", "\u300c\u6aa2\u8996\u300d\u529f\u80fd\u8868"}, //English:  "View menu"
		{"View_KEY", Integer.valueOf("86")}, //English:  "V" as an integer
		{"Insert", "\u63d2\u5165(I)"}, //English:  "I&nsert"
		{"Insert_TOOLTIP", "\u300c\u63d2\u5165\u300d\u529f\u80fd\u8868"}, //English:  "Insert menu"
		{"Insert_KEY", Integer.valueOf("73")}, //English:  "I" as an integer
		{"Pivot", "\u6a1e\u8ef8(P)"}, //English:  "&Pivot"
		{"Pivot_TOOLTIP", "\u300c\u6a1e\u8ef8\u300d\u529f\u80fd\u8868"}, //English:  "Pivot menu"
		{"Pivot_KEY", Integer.valueOf("80")}, //English:  "P" as an integer
		{"Format", "\u683c\u5f0f(O)"}, //English:  "F&ormat"
		{"Format_TOOLTIP", "\u300c\u683c\u5f0f\u300d\u529f\u80fd\u8868"}, //English:  "Format menu"
		{"Format_KEY", Integer.valueOf("79")}, //English:  "O" as an integer
		{"Help", "\u8f14\u52a9\u8aaa\u660e"}, //English:  "Help"
		{"Help_TOOLTIP", "\u300c\u8aaa\u660e\u300d\u529f\u80fd\u8868"}, //English:  "Help menu"
		{"Help_KEY", Integer.valueOf("72")}, //English:  "H" as an integer

		{"SaveXml", "\u5132\u5b58\u70ba XML(S)"}, //English:  "as XML..."
		{"SaveXml_TOOLTIP", "\u5132\u5b58\u81f3 XML \u6a94\u6848"}, //English:  "as XML file..."
		{"SaveXml_KEY", Integer.valueOf("83")}, //English:  "S" as an integer
		{"Close", "\u95dc\u9589\u6a94\u6848(C)"}, //English:  "&Close"
		{"Close_TOOLTIP", "\u95dc\u9589\u529f\u80fd\u8868\u9805\u76ee"}, //English:  "Close File Menu Item"
		{"Close_KEY", Integer.valueOf("67")}, // English:  "C" as an integer
		{"Close_SHORTCUT", KeyStroke.getKeyStroke(isMacOS()? KeyEvent.VK_W:KeyEvent.VK_F4,
		    Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Undo", "\u5fa9\u539f(U)"}, //English:  "&Undo"
		{"Undo_TOOLTIP", "\u5fa9\u539f"}, //English:  "Undo Edit Menu Item"
		{"Undo_KEY", Integer.valueOf("85")}, // English:  "U" as an integer
		{"Redo", "\u53d6\u6d88\u5fa9\u539f(R)"}, //English:  "&Redo"
		{"Redo_TOOLTIP", "\u53d6\u6d88\u5fa9\u539f"}, //English:  "Redo Edit Menu Item"
		{"Redo_KEY", Integer.valueOf("82")}, // English:  "R" as an integer
		{"Restore", "\u9084\u539f(T)"}, //English:  "&Restore"
		{"Restore_TOOLTIP", "\u9084\u539f"}, //English:  "Restore Edit Menu Item"
		{"Restore_KEY", Integer.valueOf("84")}, // English:  "T" as an integer		
		{"Cut", "\u526a\u4e0b(T)"}, //English:  "cu&T"
		{"Cut_TOOLTIP", "\u526a\u4e0b"}, //English:  "Cut Edit Menu Item"
		{"Cut_KEY", Integer.valueOf("84")}, // English:  "T" as an integer
		{"Cut_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, 
		    Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"Copy", "\u8907\u88fd(C)"}, //English:  "&Copy"
		{"Copy_TOOLTIP", "\u8907\u88fd"}, //English:  "Copy Edit Menu Item"
		{"Copy_KEY", Integer.valueOf("67")}, // English:  "C" as an integer
		{"Copy_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C,
		    Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"Paste", "\u8cbc\u4e0a(P)"}, //English:  "&Paste"
		{"Paste_TOOLTIP", "\u8cbc\u4e0a"}, //English:  "Paste Edit Menu Item"
		{"Paste_KEY", Integer.valueOf("80")}, // English:  "P" as an integer
		{"Paste_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V ,
		    Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"PasteSpecial", "\u9078\u64c7\u6027\u8cbc\u4e0a(S)..."}, //English:  "PasteSpecia&L..."
		{"PasteSpecial_TOOLTIP", "\u9078\u64c7\u6027\u8cbc\u4e0a"}, //English:  "Paste Special Edit Menu Item"
		{"PasteSpecial_KEY", Integer.valueOf("83")}, // English:  "S" as an integer		
		{"EditText", "\u7de8\u8f2f\u6587\u5b57(I)"},
		{"EditText_TOOLTIP", "\u79fb\u81f3\u6587\u5b57\u7de8\u8f2f\u6a21\u5f0f"}, //English:  "Edit Text Edit Menu Item"
		{"EditText_KEY", Integer.valueOf("73")}, // English:  "I" as an integer	
		{"EditText_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0)},
		{"Clear", "\u522a\u9664(D)"}, //English:  "&Delete"
	    {"Clear_TOOLTIP", "\u522a\u9664"}, //English:  "Delete Edit Menu Item"
	    {"Clear_KEY", Integer.valueOf("68")}, // English:  "D" as an integer	    
		{"Clear_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
		{"Select", "\u9078\u53d6(E)"}, //English:  "S&elect"
		{"Select_TOOLTIP", "\u9078\u53d6"}, //English:  "Select Edit Menu Item"
		{"Select_KEY", Integer.valueOf("69")}, // English:  "E" as an integer
		{"SelectTable", "\u8868\u683c(T)"}, //English:  "&Table"
		{"SelectTable_TOOLTIP", "\u8868\u683c"}, //English:  "Select Table Edit Menu Item"
		{"SelectTable_KEY", Integer.valueOf("84")}, // English:  "T" as an integer
		{"SelectTableBody", "\u8868\u683c\u672c\u6587(B)"}, //English:  "Table &Body"
		{"SelectTableBody_TOOLTIP", "\u8868\u683c\u672c\u6587"}, //English:  "Select Table Body Edit Menu Item"
		{"SelectTableBody_KEY", Integer.valueOf("66")}, // English:  "B" as an integer
		{"SelectFirstDataCell", "\u9078\u53d6\u7b2c\u4e00\u500b\u8cc7\u6599\u5132\u5b58\u683c(F)"}, //English:  "First Dat&a Cell"
		{"SelectFirstDataCell_TOOLTIP", "\u9078\u53d6\u7b2c\u4e00\u500b\u8cc7\u6599\u5132\u5b58\u683c"}, //English:  "Select First Data Cell Edit Menu Item"
		{"SelectFirstDataCell_KEY", Integer.valueOf("70")}, // English:  "F" as an integer
		{"SelectDataCells", "\u8cc7\u6599\u5132\u5b58\u683c(A)"}, //English:  "Data Ce&lls"
		{"SelectDataCells_TOOLTIP", "\u8cc7\u6599\u5132\u5b58\u683c"}, //English:  "Select Data Cells Edit Menu Item"
		{"SelectDataCells_KEY", Integer.valueOf("65")}, // English:  "A" as an integer
		{"SelectLabelCells", "\u8cc7\u6599\u8207\u8a3b\u89e3\u5132\u5b58\u683c(A)"}, //English:  "Data and &Annotation Cells"
		{"SelectLabelCells_TOOLTIP", "\u8cc7\u6599\u8207\u8a3b\u89e3\u5132\u5b58\u683c"}, //English:  "Select Data and Annotation Cells Edit Menu Item"
		{"SelectLabelCells_KEY", Integer.valueOf("65")}, // English:  "A" as an integer
		{"UnGroup", "\u89e3\u6563\u7fa4\u7d44(G)"}, //English:  "Un&Group"
		{"UnGroup_TOOLTIP", "\u89e3\u6563\u7fa4\u7d44"}, //English:  "Un Group Edit Menu Item"
		{"UnGroup_KEY", Integer.valueOf("71")}, // English:  "G" as an integer	
		{"Group", "\u7fa4\u7d44(O)"}, //English:  "Group"
		{"Group_TOOLTIP", "\u7fa4\u7d44"}, //English:  "Group Edit Menu Item"
		{"Group_KEY", Integer.valueOf("79")}, // English:  "O" as an integer	
		{"Find", "\u5728\u8868\u683c\u4e2d\u5c0b\u627e(F)..."}, //English:  "&Find in Table..."
		{"Find_KEY", Integer.valueOf("70")}, // English:  "F" as an integer
		{"Find_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, 
		    Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"FindNext", "\u5c0b\u627e\u4e0b\u4e00\u500b(X)"}, //English:  "F&ind Next"
		{"FindNext_KEY", Integer.valueOf("88")}, // English:  "X" as an integer
		{"FindNext_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)},
		{"Replace", "\u53d6\u4ee3(R)..."}, //English:  "&Replace..."
		{"Replace_KEY", Integer.valueOf("82")}, // English:  "R" as an integer
		{"Replace_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_H, 
		    Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

		{"CreateGraph", "\u5efa\u7acb\u5716\u5f62"}, //English:  "Graph"
		{"CreateGraph_TOOLTIP", "\u5efa\u7acb\u5716\u5f62"}, //English:  "Graph Pivot Menu Item"
		{"CreateGraph_KEY", Integer.valueOf("-1")}, // English:  "-1" as an integer
		{"CreateBar", "\u689d\u5f62\u5716(B)"}, //English:  "B&ar"
		{"CreateBar_TOOLTIP", "\u689d\u5f62\u5716"}, //English:  "Bar Create Graph Pivot Menu Item"
		{"CreateBar_KEY", Integer.valueOf("66")}, // English:  "B" as an integer
		{"CreateDot", "\u9ede\u72c0\u5716(D)"}, //English:  "&Dot Plot"
		{"CreateDot_TOOLTIP", "\u9ede\u72c0\u5716"}, //English:  "Dot Create Graph Pivot Menu Item"
		{"CreateDot_KEY", Integer.valueOf("68")}, // English:  "D" as an integer
		{"CreateLine", "\u7dda\u5f62\u5716(A)"}, //English:  "Li&ne"
		{"CreateLine_TOOLTIP", "\u7dda\u5f62\u5716"}, //English:  "Line Create Graph Pivot Menu Item"
		{"CreateLine_KEY", Integer.valueOf("65")}, // English:  "A" as an integer
		{"CreateRibbon", "\u5e36\u72c0\u5716(R)"}, //English:  "&Ribbon"
		{"CreateRibbon_TOOLTIP", "\u5e36\u72c0\u5716(R)"}, //English:  "Ribbon Create Graph Pivot Menu Item"
		{"CreateRibbon_KEY", Integer.valueOf("82")}, // English:  "R" as an integer
		{"CreateDropLine", "\u62c9\u7dda\u5716(P)"}, //English:  "Stick&"
		{"CreateDropLine_TOOLTIP", "\u62c9\u7dda\u5716"}, //English:  "Stick Create Graph Pivot Menu Item"
		{"CreateDropLine_KEY", Integer.valueOf("80")}, // English:  "P" as an integer
		{"CreateArea", "\u5340\u57df\u5716(A)"}, //English:  "A&rea"
		{"CreateArea_TOOLTIP", "\u5340\u57df\u5716"}, //English:  "Area Create Graph Pivot Menu Item"
		{"CreateArea_KEY", Integer.valueOf("65")}, // English:  "A" as an integer
		{"CreatePie", "\u5713\u9905\u5716(E)"}, //English:  "Pi&e"
		{"CreatePie_TOOLTIP", "\u5713\u9905\u5716"}, //English:  "Pie Create Graph Pivot Menu Item"
		{"CreatePie_KEY", Integer.valueOf("69")}, // English:  "E" as an integer
		
		{"ConvertTable", "\u555f\u7528\u7de8\u8f2f(E)"}, //English:  "&Edit"
		{"ConvertTable_KEY", Integer.valueOf("69")}, // English:  "E" as an integer
		{"Toolbar", "\u5de5\u5177\u5217(T)"}, //English:  "&Toolbar"
		{"Toolbar_TOOLTIP", "\u5de5\u5177\u5217"}, //English:  "Toolbar Pivot Menu Item"
		{"Toolbar_KEY", Integer.valueOf("84")}, // English:  "T" as an integer
		{"Hide", "\u96b1\u85cf(H)"}, //English:  "&Hide"
		{"Hide_TOOLTIP", "\u96b1\u85cf"}, //English:  "Hide Pivot Menu Item"
		{"Hide_KEY", Integer.valueOf("72")}, // English:  "H" as an integer
		{"HideDimension", "\u986f\u793a\u7dad\u5ea6\u6a19\u8a18(D)"}, //English:  "Show &Dimension Labels"
		{"HideDimension_TOOLTIP", "\u986f\u793a\u7dad\u5ea6\u6a19\u8a18"}, //English:  "Show Dimension Labels Hide Pivot Menu Item"
		{"HideDimension_KEY", Integer.valueOf("68")}, // English:  "D" as an integer
		{"HideDimension_HIDE", "\u96b1\u85cf\u7dad\u5ea6\u6a19\u8a18"}, //English:  "Hide &Dimension Labels"
		{"HideAllCategoryLabels", "\u96b1\u85cf\u6240\u6709\u985e\u5225\u6a19\u8a18"}, //English:  "H&ide All Category Labels"
		{"HideAllCategoryLabels_TOOLTIP", "\u96b1\u85cf\u6240\u6709\u985e\u5225\u6a19\u8a18"}, //English:  "Hide All Category Labels Hide Pivot Menu Item"
		{"ShowCategories", "\u986f\u793a\u6240\u6709\u985e\u5225(C)"}, //English:  "Show All &Categories"
		{"ShowCategories_TOOLTIP", "\u986f\u793a\u6240\u6709\u985e\u5225"}, //English:  "Show All Categories Hide Pivot Menu Item"
		{"ShowCategories_KEY", Integer.valueOf("67")}, // English:  "C" as an integer
		{"ShowFootnotes", "\u986f\u793a\u6240\u6709\u8a3b\u8173(F)"}, //English:  "Show All &Footnotes"
		{"ShowFootnotes_TOOLTIP", "\u986f\u793a\u6240\u6709\u8a3b\u8173"}, //English:  "Show All Footnotes Hide Pivot Menu Item"
		{"ShowFootnotes_KEY", Integer.valueOf("70")}, // English:  "F" as an integer
		{"ShowAll", "\u5168\u90e8\u986f\u793a(A)"},  //English:  "Show A&ll"
		{"ShowAll_TOOLTIP", "\u5168\u90e8\u986f\u793a"}, //English:  "Show All Hide Pivot Menu Item"
		{"ShowAll_KEY", Integer.valueOf("65")}, // English:  "A" as an integer
		{"Gridlines", "\u7db2\u683c\u7dda(G)"}, //English:  "&Gridlines"
		{"Gridlines_TOOLTIP", "\u7db2\u683c\u7dda"}, //English:  "Gridlines Hide Pivot Menu Item"
		{"Gridlines_KEY", Integer.valueOf("71")}, // English:  "G" as an integer

		{"GoFirstRow", "\u7b2c\u4e00\u5217(F)"}, //English:  "F&irst Row"
		{"GoFirstRow_TOOLTIP", "\u79fb\u81f3\u7b2c\u4e00\u5217"}, //English:  "First Row Navigate Rows Pivot Menu Item"
		{"GoFirstRow_KEY", Integer.valueOf("70")}, // English:  "F" as an integer
		
		{"GoPrevRows", "\u4e0a\u4e00\u5217(R)"}, //English:  "&Previous Row"
		{"GoPrevRows_TOOLTIP", "\u79fb\u81f3\u4e0a\u4e00\u5217"}, //English:  "Previous Row Navigate Rows Pivot Menu Item"
		{"GoPrevRows_KEY", Integer.valueOf("82")}, // English:  "R" as an integer
		
		{"GoNextRows", "\u4e0b\u4e00\u5217(N)"}, //English:  "&Next Row"
		{"GoNextRows_TOOLTIP", "\u79fb\u81f3\u4e0b\u4e00\u5217"}, //English:  "Next Row Navigate Rows Pivot Menu Item"
		{"GoNextRows_KEY", Integer.valueOf("78")}, // English:  "N" as an integer
		
		{"GoLastRows", "\u6700\u5f8c\u4e00\u5217(L)"}, //English:  "&Last Row"
		{"GoLastRows_TOOLTIP", "\u79fb\u81f3\u6700\u5f8c\u4e00\u5217"}, //English:  "Last Row Navigate Rows Pivot Menu Item"
		{"GoLastRows_KEY", Integer.valueOf("76")}, // English:  "L" as an integer
		
		{"NavigateRows", "\u700f\u89bd\u5217(N)"}, //English:  "&Navigate Rows"
		{"NavigateRows_TOOLTIP", "\u700f\u89bd\u5217\u5b50\u529f\u80fd\u8868"}, //English:  "Navigate Rows Submenu Rows Pivot Menu Item"
		{"NavigateRows_KEY", Integer.valueOf("78")}, // English:  "N" as an integer
		
		{"DisplayTableRows", "\u4f9d\u5217\u986f\u793a\u8868\u683c(R)"}, //English:  "Display Table by &Rows"
		{"DisplayTableRows_TOOLTIP", "\u4f9d\u5217\u986f\u793a\u8868\u683c"}, //English:  "Display Table by Rows Rows Pivot Menu Item"
		{"DisplayTableRows_KEY", Integer.valueOf("82")}, // English:  "R" as an integer
		
		{"SetRowsDisplay", "\u8a2d\u5b9a\u8981\u986f\u793a\u7684\u5217(S)..."}, //English:  "&Set Number of Rows to Display..."
		{"SetRowsDisplay_TOOLTIP", "\u8a2d\u5b9a\u8981\u986f\u793a\u7684\u5217..."}, //English:  "Set Number of Rows to Display Rows Pivot Menu Item"
		{"SetRowsDisplay_KEY", Integer.valueOf("83")}, // English:  "S" as an integer
		
		{"DisplayTableRows2", "\u4f9d\u5217\u986f\u793a\u8868\u683c(D)"}, //English:  "Display Table by &Rows"
		{"DisplayTableRows2_KEY", Integer.valueOf("68")}, // English:  "D" as an integer
		
		{"Title", "\u6a19\u984c(T)"}, //English:  "&Title"
		{"Title_TOOLTIP", "\u6a19\u984c"}, //English:  "Title Hide Pivot Menu Item"
		{"Title_KEY", Integer.valueOf("84")}, // English:  "T" as an integer
		{"Caption", "\u6a19\u984c(C)"}, //English:  "Ca&ption"
		{"Caption_TOOLTIP", "\u6a19\u984c"}, //English:  "Caption Hide Pivot Menu Item"
		{"Caption_KEY", Integer.valueOf("67")}, // English:  "C" as an integer
		{"Footnote", "\u8a3b\u8173(F)"}, //English:  "&Footnotes"
		{"Footnote_TOOLTIP", "\u8a3b\u8173"}, //English:  "Footnotes Hide Pivot Menu Item"
		{"Footnote_KEY", Integer.valueOf("70")}, // English:  "F" as an integer
		{"Bookmarks", "\u66f8\u7c64(B)"}, //English:  "&Bookmarks"
		{"Bookmarks_TOOLTIP", "\u66f8\u7c64"}, //English:  "Bookmarks Hide Pivot Menu Item"
		{"Bookmarks_KEY", Integer.valueOf("66")}, // English:  "B" as an integer
		
		{"ReorderCat", "\u91cd\u65b0\u6392\u5217\u985e\u5225(R)"}, //English:  "&Reorder Categories"
		{"ReorderCat_KEY", Integer.valueOf("82")}, // English:  "R" as an integer
		{"InsertBefore", "\u63d2\u5728\u4e4b\u524d(I)"}, //English:  "&Insert Before..."
		{"InsertBefore_KEY", Integer.valueOf("73")}, // English:  "I" as an integer
		{"Swap", "\u4ea4\u63db(S)"}, //English:  "S&wap"
		{"Swap_KEY", Integer.valueOf("83")}, // English:  "S" as an integer
		{"TransposeRowColumn", "\u8f49\u7f6e\u5217\u8207\u6b04(T)"}, //English:  "&Transpose Rows and Columns"
		{"TransposeRowColumn_TOOLTIP", "\u8f49\u7f6e\u5217\u8207\u6b04"}, //English:  "Transpose Rows and Columns Rearrange categories pivot Menu Item"
		{"TransposeRowColumn_KEY", Integer.valueOf("84")}, // English:  "T" as an integer
		
		{"MoveLayerToRows", "\u5c07\u5716\u5c64\u79fb\u5230\u5217(R)"}, //English:  "Move Layer to &Rows"
		{"MoveLayerToRows_TOOLTIP", "\u5c07\u5716\u5c64\u79fb\u5230\u5217"}, //English:  "Move Layer to Rows Rearrange categories pivot Menu Item"
		{"MoveLayerToRows_KEY", Integer.valueOf("82")}, // English:  "R" as an integer
		{"MoveLayerToColumns", "\u5c07\u5716\u5c64\u79fb\u5230\u6b04(C)"}, //English:  "Move Layer to &Columns"
		{"MoveLayerToColumns_TOOLTIP", "\u5c07\u5716\u5c64\u79fb\u5230\u6b04"}, //English:  "Move Layer to Columns Rearrange categories pivot Menu Item"
		{"MoveLayerToColumns_KEY", Integer.valueOf("67")}, // English:  "C" as an integer
		
		{"ResetDefault", "\u6a1e\u8ef8\u5206\u6790\u91cd\u8a2d\u56de\u9810\u8a2d\u503c(D)"}, //English:  "Reset Pivoting to &Default"
		{"ResetDefault_TOOLTIP", "\u6a1e\u8ef8\u5206\u6790\u91cd\u8a2d\u56de\u9810\u8a2d\u503c"}, //English:  "Reset Pivoting to Default Pivot Trays Pivot Menu Item"
		{"ResetDefault_KEY", Integer.valueOf("68")}, // English:  "D" as an integer
		
		{"PivotingTrays", "\u6b63\u5728\u6a1e\u8ef8\u5206\u6790(P)"}, //English:  "Pivotin&g..."
		{"PivotingTrays_TOOLTIP", "\u6b63\u5728\u6a1e\u8ef8\u5206\u6790"}, //English:  "Pivoting Trays Pivot Trays Pivot Menu Item"
		{"PivotingTrays_KEY", Integer.valueOf("80")}, // English:  "P" as an integer
		
		{"GotoLayer", "\u79fb\u81f3\u968e\u5c64(L)..."}, //English:  "Go to La&yer..."
		{"GotoLayer_TOOLTIP", "\u79fb\u81f3\u968e\u5c64"}, //English:  "Goto Layer Format Pivot Menu Item"
		{"GotoLayer_KEY", Integer.valueOf("76")}, // English:  "L" as an integer
		{"CellProperties", "\u5132\u5b58\u683c\u6027\u8cea(C)..."}, //English:  "Cell &Properties...\t"
		{"CellProperties_TOOLTIP", "\u5132\u5b58\u683c\u6027\u8cea"}, //English:  "Cell Properties Format Pivot Menu Item"
		{"CellProperties_KEY", Integer.valueOf("67")}, // English:  "C" as an integer
		{"TableProperties", "\u8868\u683c\u6027\u8cea(T)..."}, //English:  "&Table Properties...\t"
		{"TableProperties_TOOLTIP", "\u8868\u683c\u6027\u8cea"}, //English:  "Table Properties Format Pivot Menu Item"
		{"TableProperties_KEY", Integer.valueOf("84")}, // English:  "T" as an integer
		{"TableLooks", "\u8868\u683c\u5916\u89c0(L)..."}, //English:  "Table Loo&ks...\t"
		{"TableLooks_TOOLTIP", "\u5916\u89c0"}, //English:  "Looks Table Looks Pivot Menu Item"
		{"TableLooks_KEY", Integer.valueOf("76")}, // English:  "L" as an integer
		{"Font", "\u5b57\u578b(F)..."}, //English:  "&Font..."
		{"Font_TOOLTIP", "\u5b57\u578b"}, //English:  "Font Format Pivot Menu Item"
		{"Font_KEY", Integer.valueOf("70")}, // English:  "F" as an integer
		{"FootnoteMarker", "\u8a3b\u8173\u6a19\u8a18(M)..."}, //English:  "Footnote &Marker..."
		{"FootnoteMarker_TOOLTIP", "\u8a3b\u8173\u6a19\u8a18"}, //English:  "Footnote Marker Format Pivot Menu Item"
		{"FootnoteMarker_KEY", Integer.valueOf("77")}, // English:  "M" as an integer
		{"SetDataCellWidths", "\u8a2d\u5b9a\u8cc7\u6599\u5132\u5b58\u683c\u5bec\u5ea6(W)..."}, //English:  "&Set Data Cell Widths..."
		{"SetDataCellWidths_TOOLTIP", "\u8a2d\u5b9a\u8cc7\u6599\u5132\u5b58\u683c\u5bec\u5ea6"}, //English:  "Set Data Cell Widths Format Pivot Menu Item"
		{"SetDataCellWidths_KEY", Integer.valueOf("87")}, // English:  "W" as an integer
		{"Autofit", "\u81ea\u52d5\u914d\u9069(A)"}, //English:  "&Autofit Column Widths"
		{"Autofit_TOOLTIP", "\u81ea\u52d5\u914d\u9069"}, //English:  "Autofit Column Widths Format Pivot Menu Item"
		{"Autofit_KEY", Integer.valueOf("65")}, // English:  "A" as an integer
		{"RenumberFootnotes", "\u8a3b\u8173\u91cd\u65b0\u7de8\u865f(N)"},  //English: "&Renumber Footnotes"
		{"RenumberFootnotes_TOOLTIP", "\u8a3b\u8173\u91cd\u65b0\u7de8\u865f"},  //English: "Renumber Footnotes Format Pivot Menu Item"
		{"RenumberFootnotes_KEY", Integer.valueOf("78")}, // English:  "N" as an integer
		{"RotateInnerColumnLabels", "\u65cb\u8f49\u5167\u5c64\u6b04\u6a19\u7c64(I)"},  //English: "Rotate I&nner Column Labels"
		{"RotateInnerColumnLabels_TOOLTIP", "\u65cb\u8f49\u5167\u5c64\u6b04\u6a19\u7c64"},  //English: "Rotate Inner Column Labels Format Pivot Menu Item"
		{"RotateInnerColumnLabels_KEY", Integer.valueOf("73")}, // English:  "I" as an integer
		{"RotateOuterRowLabels", "\u65cb\u8f49\u5916\u5c64\u5217\u6a19\u7c64(R)"},  //English: "&Rotate Outer Row Labels"
		{"RotateOuterRowLabels_TOOLTIP", "\u65cb\u8f49\u5916\u5c64\u5217\u6a19\u7c64"},  //English: "Rotate Outer Row Labels Format Pivot Menu Item"
		{"RotateOuterRowLabels_KEY", Integer.valueOf("82")}, // English:  "R" as an integer
		{"KeepTogether", "\u4fdd\u6301\u5728\u4e00\u8d77(K)"},  //English: "&Keep Together"
		{"KeepTogether_TOOLTIP", "\u4fdd\u6301\u5728\u4e00\u8d77"},  //English: "Keep Together Format Pivot Menu Item"
		{"KeepTogether_KEY", Integer.valueOf("75")}, // English:  "K" as an integer
		{"BreakHere", "\u5728\u6b64\u5206\u958b(B)"},  //English: "&Break Here"
		{"BreakHere_TOOLTIP", "\u5728\u6b64\u5206\u958b"},  //English: "Break Here Format Pivot Menu Item"
		{"BreakHere_KEY", Integer.valueOf("66")}, // English:  "B" as an integer
		{"RemoveKeepTogether", "\u79fb\u9664\u4fdd\u6301\u5728\u4e00\u8d77"},  //English: "Remove Keep Together"
		{"RemoveKeepTogether_TOOLTIP", "\u79fb\u9664\u4fdd\u6301\u5728\u4e00\u8d77"},  //English: "Remove Keep Together Format Pivot Menu Item"
		{"RemoveKeepTogether_KEY", Integer.valueOf("-1")}, // English: "-1"
		{"RemoveBreakHere", "\u79fb\u9664\u5728\u6b64\u5206\u958b"},  //English: "Remove Break Here"
		{"RemoveBreakHere_TOOLTIP", "\u79fb\u9664\u5728\u6b64\u5206\u958b"},  //English: "Remove Break Here Format Pivot Menu Item"
		{"RemoveBreakHere_KEY", Integer.valueOf("-1")}, // English: "-1"
		{"BreakPointMenu", "\u4e2d\u65b7\u9ede(B)"},  //English: "&Breakpoints"
		{"BreakPointMenu_TOOLTIP", "\u4e2d\u65b7\u9ede"},  //English: "Breakpoint Format Pivot Menu Item"
		{"BreakPointMenu_KEY", Integer.valueOf("66")}, // English:  "B" as an integer
		{"DisplayBreakPoint", "\u986f\u793a\u4e2d\u65b7\u9ede(B)"},  //English: "Display &Breakpoints"
		{"DisplayBreakPoint_TOOLTIP", "\u986f\u793a\u4e2d\u65b7\u9ede"},  //English: "Display Breakpoints Format Pivot Menu Item"
		{"DisplayBreakPoint_KEY", Integer.valueOf("66")}, // English:  "B" as an integer
		{"VerticalBreakpoint", "\u5782\u76f4\u4e2d\u65b7\u9ede(V)"},  //English: "&Vertical Breakpoint"
		{"VerticalBreakpoint_TOOLTIP", "\u5782\u76f4\u4e2d\u65b7\u9ede"},
		{"VerticalBreakpoint_KEY", Integer.valueOf("86")}, // English:  "V" as an integer
		{"HorizontalBreakpoint", "\u6c34\u5e73\u4e2d\u65b7\u9ede(H)"},  //English: "&Horizontal Breakpoint"
		{"HorizontalBreakpoint_TOOLTIP", "\u6c34\u5e73\u4e2d\u65b7\u9ede"},
		{"HorizontalBreakpoint_KEY", Integer.valueOf("72")}, // English:  "H" as an integer
		{"ClearBreakpoint", "\u6e05\u9664\u4e2d\u65b7\u9ede\u6216\u7fa4\u7d44(C)"},  //English: "&Clear Breakpoint or Group"
		{"ClearBreakpoint_TOOLTIP", "\u6e05\u9664\u4e2d\u65b7\u9ede\u6216\u7fa4\u7d44"},  //English: "Clear Breakpoint or Grou[ Format Pivot Menu Item"
		{"ClearBreakpoint_KEY", Integer.valueOf("67")}, // English:  "C" as an integer
		{"help_pt_Topics", "\u4e3b\u984c(T)"}, //English:  "&Topics"
		{"help_pt_Topics_TOOLTIP", "\u4e3b\u984c"}, //English:  "Topics Help Pivot Menu Item"
		{"help_pt_Topics_KEY", Integer.valueOf("84")}, // English:  "T" as an integer
		{"ResultsCoach", "\u7d50\u679c\u6559\u7df4(R)"},  //English: "&Results Coach"
		{"ResultsCoach_TOOLTIP", "\u7d50\u679c\u6559\u7df4"},  //English: "Results Coach Help Pivot Menu Item"
		{"ResultsCoach_KEY", Integer.valueOf("82")}, // English:  "R" as an integer
		

		
		
		// Context Menu
		{"ContextSelectTable", "\u9078\u53d6\u8868\u683c(S)"},  //English: "&Select Table"
		{"ContextSelectTable_TOOLTIP", "\u9078\u53d6\u8868\u683c"},  //English: "Select Table Context Menu Item"
		{"ContextSelectTable_KEY", Integer.valueOf("83")}, // English:  "S" as an integer
		{"ContextHideCategory", "\u96b1\u85cf\u985e\u5225(H)"},  //English: "&Hide Category"
		{"ContextHideCategory_TOOLTIP", "\u96b1\u85cf\u985e\u5225"},  //English: "Hide Category Context Menu Item"
		{"ContextHideCategory_KEY", Integer.valueOf("72")}, // English:  "H" as an integer
		{"ContextInsertFootnote", "\u63d2\u5165\u8a3b\u8173(I)"},  //English: "&Insert Footnote"
		{"ContextInsertFootnote_TOOLTIP", "\u63d2\u5165\u8a3b\u8173"},  //English: "Insert Footnote Context Menu Item"
		{"ContextInsertFootnote_KEY", Integer.valueOf("73")}, // English:  "I" as an integer
		{"ContextDeleteFootnotes", "\u522a\u9664\u8a3b\u8173(D)"},  //English: "&Delete Footnote(s)"
		{"ContextDeleteFootnotes_TOOLTIP", "\u522a\u9664\u8a3b\u8173"},  //English: "Delete Footnote(s) Context Menu Item"
		{"ContextDeleteFootnotes_KEY", Integer.valueOf("68")}, // English:  "D" as an integer
		{"ContextHideFootnotes", "\u96b1\u85cf\u8a3b\u8173(F)"},  //English: "&Hide Footnote(s)"
		{"ContextHideFootnotes_SHOW", "\u986f\u793a\u8a3b\u8173"},  //English: "Show Footnote(s)"
		{"ContextHideFootnotes_TOOLTIP", "\u96b1\u85cf\u8a3b\u8173"},  //English: "Hide Footnote(s) Context Menu Item"
		{"ContextHideFootnotes_KEY", Integer.valueOf("70")}, // English:  "F" as an integer
		{"ContextCaseStudies", "\u6848\u4f8b\u7814\u7a76(C)"},  //English: "Case &Studies"
		{"ContextCaseStudies_TOOLTIP", "\u6848\u4f8b\u7814\u7a76"},  //English: "Case Studies Context Menu Item"
		{"ContextCaseStudies_KEY", Integer.valueOf("67")}, // English:  "C" as an integer
		{"WhatIsThis", "\u9019\u662f\u4ec0\u9ebc\uff1f(W)"},  //English: "&What is this?"
		{"WhatIsThis_TOOLTIP", "\u9019\u662f\u4ec0\u9ebc\uff1f"},  //English: "What Is This? Context Menu Item"
		{"WhatIsThis_KEY", Integer.valueOf("87")}, // English:  "W" as an integer
		{"PivotCtrl_IMAGE", getImageResourceFullPath()+"pivotCtrl.png"}, //NON-NLS
				
		// Format Toolbar
		{"ToolBarTitle","\u683c\u5f0f\u8a2d\u5b9a\u5de5\u5177\u5217"},  //English: "Format Toolbar"
		{"ToolBarUndo_IMAGE",getToolbarImageResourceFullPath()+"Undo.png"}, //NON-NLS
		{"ToolBarUndo_TOOLTIP", "\u5fa9\u539f"},  //English: "Undo"
		{"ToolBarRedo_IMAGE",getToolbarImageResourceFullPath()+"Redo.png"}, //NON-NLS
		{"ToolBarRedo_TOOLTIP", "\u53d6\u6d88\u5fa9\u539f"},  //English: "Redo"
		{"ToolBarPvCtrl_IMAGE",getImageResourceFullPath()+"pivotCtrl.png"}, //NON-NLS
		{"ToolBarPvCtrl_TOOLTIP", "\u6a1e\u8ef8\u63a7\u5236\u9805"},  //English: "Pivot Controller"
		{"ToolBarBold_IMAGE",getImageResourceFullPath()+"Bold.png"}, //NON-NLS
		{"ToolBarBold_TOOLTIP", "\u7c97\u9ad4"},  //English: "Bold"
		{"ToolBarItalic_IMAGE",getImageResourceFullPath()+"Italic.png"}, //NON-NLS
		{"ToolBarItalic_TOOLTIP", "\u659c\u9ad4"},  //English: "Italic"
		{"ToolBarUnderline_IMAGE",getImageResourceFullPath()+"Underline.png"}, //NON-NLS
		{"ToolBarUnderline_TOOLTIP", "\u5e95\u7dda"},  //English: "Underline"
		{"ToolbarTextColorSampleChar", "A"}, //NON-NLS: this is string what will be drawn as sample below color palette
		{"ToolBarAlignMixed_IMAGE",getImageResourceFullPath()+"alignMixed.png"}, //NON-NLS
		{"ToolBarAlignMixed_TOOLTIP", "\u5c0d\u9f4a (\u6df7\u5408)"},  //English: "Alignment (Mixed)"
		{"ToolBarAlignLeft_IMAGE",getImageResourceFullPath()+"alignLeft.png"}, //NON-NLS
		{"ToolBarAlignLeft_TOOLTIP", "\u9760\u5de6\u5c0d\u9f4a"},  //English: "Align Left"
		{"ToolBarAlignCenter_IMAGE",getImageResourceFullPath()+"alignCenter.png"}, //NON-NLS
		{"ToolBarAlignCenter_TOOLTIP", "\u7f6e\u4e2d\u5c0d\u9f4a"},  //English: "Align Center"
		{"ToolBarAlignRight_IMAGE",getImageResourceFullPath()+"alignRight.png"}, //NON-NLS
		{"ToolBarAlignRight_TOOLTIP", "\u9760\u53f3\u5c0d\u9f4a"},  //English: "Align Right"
		{"ToolBarCreateGraph_IMAGE",getImageResourceFullPath()+"table2Chart.png"}, //NON-NLS
		{"ToolBarCreateGraph_TOOLTIP", "\u5efa\u7acb\u5716\u5f62"},  //English: "Create chart"
		
		{"ToolBarUndo2_IMAGE",getToolbarImageResourceFullPath()+"UndoLarge.png"}, //NON-NLS
		{"ToolBarUndo2_TOOLTIP", "\u5fa9\u539f"},  //English: "Undo"
		{"ToolBarRedo2_IMAGE",getToolbarImageResourceFullPath()+"RedoLarge.png"}, //NON-NLS
		{"ToolBarRedo2_TOOLTIP", "\u53d6\u6d88\u5fa9\u539f"},  //English: "Redo"
		{"ToolBarPvCtrl2_IMAGE",getToolbarImageResourceFullPath()+"PivotLarge.png"}, //NON-NLS
		{"ToolBarPvCtrl2_TOOLTIP", "\u6a1e\u8ef8\u63a7\u5236\u9805"},  //English: "Pivot Controller"
		{"ToolBarBold2_IMAGE",getToolbarImageResourceFullPath()+"BoldLarge.png"}, //NON-NLS
		{"ToolBarBold2_TOOLTIP", "\u7c97\u9ad4"},  //English: "Bold"
		{"ToolBarItalic2_IMAGE",getToolbarImageResourceFullPath()+"ItalicLarge.png"}, //NON-NLS
		{"ToolBarItalic2_TOOLTIP", "\u659c\u9ad4"},  //English: "Italic"
		{"ToolBarUnderline2_IMAGE",getToolbarImageResourceFullPath()+"UnderlineLarge.png"}, //NON-NLS
		{"ToolBarUnderline2_TOOLTIP", "\u5e95\u7dda"},  //English: "Underline"
		{"ToolBarAlignMixed2_IMAGE",getToolbarImageResourceFullPath()+"AlignMixedLarge.png"}, //NON-NLS
		{"ToolBarAlignMixed2_TOOLTIP", "\u5c0d\u9f4a (\u6df7\u5408)"},  //English: "Alignment (Mixed)"
		{"ToolBarAlignLeft2_IMAGE",getToolbarImageResourceFullPath()+"AlignLeftLarge.png"}, //NON-NLS
		{"ToolBarAlignLeft2_TOOLTIP", "\u9760\u5de6\u5c0d\u9f4a"},  //English: "Align Left"
		{"ToolBarAlignCenter2_IMAGE",getToolbarImageResourceFullPath()+"AlignCenterLarge.png"}, //NON-NLS
		{"ToolBarAlignCenter2_TOOLTIP", "\u7f6e\u4e2d\u5c0d\u9f4a"},  //English: "Align Center"
		{"ToolBarAlignRight2_IMAGE",getToolbarImageResourceFullPath()+"AlignRightLarge.png"}, //NON-NLS
		{"ToolBarAlignRight2_TOOLTIP", "\u9760\u53f3\u5c0d\u9f4a"},  //English: "Align Right"
		{"ToolBarCreateGraph2_IMAGE",getToolbarImageResourceFullPath()+"Table2ChartLarge.png"}, //NON-NLS
		{"ToolBarCreateGraph2_TOOLTIP", "\u5efa\u7acb\u5716\u5f62"},  //English: "Create chart"
		
		//  Breakpoint Toolbar
		{"BreakpointsToolBarTitle", "\u4e2d\u65b7\u9ede"},  //English: "Breakpoints"
		{"BPTBExitMode_IMAGE",getToolbarImageResourceFullPath()+"ExitBkMode.png"}, //NON-NLS
		{"BPTBExitMode_TOOLTIP", "\u7d50\u675f\u4e2d\u65b7\u9ede\u6a21\u5f0f"},  //English: "Exit Breakpoint Mode"
		{"BPTBTogether_IMAGE",getToolbarImageResourceFullPath()+"Together.png"}, //NON-NLS
		{"BPTBTogether_TOOLTIP", "\u4fdd\u6301\u5728\u4e00\u8d77"},  //English: "Keep Together"
		{"BPTBVertBreak_IMAGE",getToolbarImageResourceFullPath()+"VertBreak.png"}, //NON-NLS
		{"BPTBVertBreak_TOOLTIP", "\u5782\u76f4\u4e2d\u65b7\u9ede"},  //English: "Vertical Breakpoint"
		{"BPTBHorzBreak_IMAGE",getToolbarImageResourceFullPath()+"HorzBreak.png"}, //NON-NLS
		{"BPTBHorzBreak_TOOLTIP", "\u6c34\u5e73\u4e2d\u65b7\u9ede"},  //English: "Horizontal Breakpoint"
		{"BPTBClear_IMAGE",getToolbarImageResourceFullPath()+"Clear.png"}, //NON-NLS
		{"BPTBClear_TOOLTIP", "\u6e05\u9664"},  //English: "Clear"
		
		// Properties dialogs
		{"PropertyOK", "\u78ba\u5b9a(O)"},  //English: "&OK"
		{"PropertyOK_KEY", Integer.valueOf("79")}, // English:  "O" as an integer
		{"PropertyContinue", "\u7e7c\u7e8c"},  //English: "Continue"
		{"PropertyCancel", "\u53d6\u6d88(C)"},  //English: "&Cancel"
		{"PropertyCancel_KEY", Integer.valueOf("67")}, // English:  "C" as an integer
		{"PropertyApply", "\u5957\u7528(A)"},  //English: "&Apply"
		{"PropertyApply_KEY", Integer.valueOf("65")}, // English:  "A" as an integer
		{"PropertyHelp", "\u8f14\u52a9\u8aaa\u660e(H)"},  //English: "&Help"
		{"PropertyHelp_KEY", Integer.valueOf("72")}, // English:  "H" as an integer
		
		// Table Properties
		{"TablePropTitle", "\u8868\u683c\u6027\u8cea"},  //English: "Table Properties"
		{"TableGeneralTitle", "\u4e00\u822c"},  //English: "General"
		{"TableFootnotesTitle", "\u8a3b\u8173"},  //English: "Footnotes"
		{"TableCellFormatsTitle", "\u5132\u5b58\u683c\u683c\u5f0f"},  //English: "Cell Formats"
		{"TableBordersTitle", "\u908a\u6846"},  //English: "Borders"
		{"TablePrintingTitle", "\u6b63\u5728\u5217\u5370"},  //English: "Printing"
		{"TablePropUndoEditPresName", "\u683c\u5f0f\u8868\u683c"},  //English: "Format Table"
		{"TablePropGeneralGeneral", "\u4e00\u822c"},  //English: "General"
		{"TablePropGeneralHideEmpty", "\u96b1\u85cf\u7a7a\u767d\u7684\u5217\u8207\u6b04(H)"},  //English: "&Hide empty rows and columns"
		{"TablePropGeneralHideEmpty_KEY", Integer.valueOf("72")}, // English:  "H" as an integer
		{"TablePropGeneralRowDim", "\u5217\u7dad\u5ea6\u6a19\u8a18"},  //English: "Row Dimension Labels"
		{"TablePropGeneralInConer", "\u5728\u89d2\u843d(I)"},  //English: "In &corner"
		{"TablePropGeneralInConer_KEY", Integer.valueOf("73")}, // English:  "I" as an integer
		{"TablePropGeneralNested", "\u5de2\u72c0(N)"},  //English: "&Nested"
		{"TablePropGeneralNested_KEY", Integer.valueOf("78")}, // English:  "N" as an integer
		{"TablePropGeneralColumnWidth", "\u6b04\u5bec\u5ea6(W)"},  //English: "Cell &Widths"
		{"TablePropGeneralColumnWidth_KEY", Integer.valueOf("87")}, // English:  "W" as an integer
		{"TablePropGeneralMinColmnWidth", "\u6b04\u6a19\u8a18\u7684\u5bec\u5ea6\u4e0b\u754c(M)\uff1a"},  //English: "&Minimum column label width:"
		{"TablePropGeneralMinColmnWidth_KEY", Integer.valueOf("77")}, // English:  "M" as an integer
		{"TablePropGeneralMaxColmnWidth", "\u6b04\u6a19\u8a18\u7684\u5bec\u5ea6\u4e0a\u754c(X)\uff1a"},  //English: "Ma&ximum column label width:"
		{"TablePropGeneralMaxColmnWidth_KEY", Integer.valueOf("88")}, // English:  "X" as an integer
		{"TablePropGeneralMinRowWidth", "\u5217\u6a19\u8a18\u7684\u5bec\u5ea6\u4e0b\u754c(R)\uff1a"},  //English: "Mi&nimum row label width:"
		{"TablePropGeneralMinRowWidth_KEY", Integer.valueOf("82")}, // English:  "R" as an integer
		{"TablePropGeneralMaxRowWidth", "\u5217\u6a19\u8a18\u7684\u5bec\u5ea6\u4e0a\u754c(T)\uff1a"},  //English: "Maxi&mum row label width:"
		{"TablePropGeneralMaxRowWidth_KEY", Integer.valueOf("84")}, // English:  "T" as an integer
		{"TablePropGeneralSample", "\u6a23\u672c"},  //English: "Sample"
		{"TablePropGeneralErrorMsg", "\u6700\u5c0f\u503c\u5fc5\u9808\u5c0f\u65bc\u6216\u7b49\u65bc\u6700\u5927\u503c"},  //English: "Minimum value must be less than or equal to maximum value."
		{"TablePropGeneralRowColor", "\u66ff\u4ee3\u7684\u5217\u8272\u5f69(A)\uff1a"},  //English: "&Alternating row colors:"
		{"TablePropGeneralRowColor_KEY", Integer.valueOf("65")}, // English:  "A" as an integer
		{"TablePropFootnotesNumFormat", "\u6578\u5b57\u683c\u5f0f"},  //English: "Number Format"
		{"TablePropFootnotesAlphabetic", "\u5b57\u6bcd(C)"},  //English: "Alphabet&ic"
		{"TablePropFootnotesAlphabetic_KEY", Integer.valueOf("67")}, // English:  "C" as an integer
		{"TablePropFootnotesNumeric", "\u6578\u503c(N)"},  //English: "&Numeric"
		{"TablePropFootnotesNumeric_KEY", Integer.valueOf("78")}, // English:  "N" as an integer
		{"TablePropFootnotesMarkerPos", "\u6a19\u8a18\u4f4d\u7f6e"},  //English: "Marker Position"
		{"TablePropFootnotesSuperscript", "\u4e0a\u6a19(P)"},  //English: "S&uperscript"
		{"TablePropFootnotesSuperscript_KEY", Integer.valueOf("80")}, // English:  "P" as an integer
		{"TablePropFootnotesSubscript", "\u4e0b\u6a19(B)"},  //English: "Su&bscript"
		{"TablePropFootnotesSubscript_KEY", Integer.valueOf("66")}, // English:  "B" as an integer
		{"TablePropBordersBorder", "\u908a\u6846(B)\uff1a"},  //English: "&Border:"
		{"TablePropBordersBorder_KEY", Integer.valueOf("66")}, // English:  "B" as an integer
		{"TablePropBordersBorders", "\u908a\u6846"},  //English: "Borders"
		{"TablePropBorders0", "\u6a19\u984c/\u5716\u5c64\u5206\u9694\u7b26\u865f"},  //English: "Title/Layer Divider"
		{"TablePropBorders1", "\u5de6\u5167\u6846"},  //English: "Left Inner"
		{"TablePropBorders2", "\u53f3\u5167\u6846"},  //English: "Right Inner"
		{"TablePropBorders3", "\u4e0a\u5167\u6846"},  //English: "Top Inner"
		{"TablePropBorders4", "\u4e0b\u5167\u6846"},  //English: "Bottom Inner"
		{"TablePropBorders5", "\u5de6\u5916\u6846"},  //English: "Left Outer"
		{"TablePropBorders6", "\u53f3\u5916\u6846"},  //English: "Right Outer"
		{"TablePropBorders7", "\u4e0a\u5916\u6846"},  //English: "Top Outer"
		{"TablePropBorders8", "\u4e0b\u5916\u6846"},  //English: "Bottom Outer"
		{"TablePropBorders9", "\u5de6\u8cc7\u6599\u5340\u57df"},  //English: "Data Area Left"
		{"TablePropBorders10", "\u4e0a\u8cc7\u6599\u5340\u57df"},  //English: "Data Area Top"
		{"TablePropBorders11", "\u6c34\u5e73\u985e\u5225\u908a\u6846 (\u5217)"},  //English: "Horizontal Category Row"
		{"TablePropBorders12", "\u6c34\u5e73\u7dad\u5ea6\u908a\u6846 (\u5217)"},  //English: "Horizontal Dimension Row"
		{"TablePropBorders13", "\u5782\u76f4\u985e\u5225\u908a\u6846 (\u5217)"},  //English: "Vertical Category Column"
		{"TablePropBorders14", "\u5782\u76f4\u7dad\u5ea6\u908a\u6846 (\u5217)"},  //English: "Vertical Dimension Column"
		{"TablePropBorders15", "\u6c34\u5e73\u985e\u5225\u908a\u6846 (\u6b04)"},  //English: "Horizontal Category Column"
		{"TablePropBorders16", "\u6c34\u5e73\u7dad\u5ea6\u908a\u6846 (\u6b04)"},  //English: "Horizontal Dimension Column"
		{"TablePropBorders17", "\u5782\u76f4\u985e\u5225\u908a\u6846 (\u6b04)"},  //English: "Vertical Category Row"
		{"TablePropBorders18", "\u5782\u76f4\u7dad\u5ea6\u908a\u6846 (\u6b04)"},  //English: "Vertical Dimension Row"
		{"TablePropBordersWeight_KEY", Integer.valueOf("87")}, // English:  "W" as an integer
		{"TablePropBordersStyle", "\u6a23\u5f0f(S)"},  //English: "&Style:"
		{"TablePropBordersStyle_KEY", Integer.valueOf("83")}, // English:  "S" as an integer
		{"TablePropCellFormatTextTitle", "\u6587\u5b57"},  //English: "Text"
		{"TablePropCellFormatAlignTitle", "\u5c0d\u9f4a"},  //English: "Alignment"
		{"TablePropCellFormatBackTitle", "\u80cc\u666f\u8272\u5f69"},  //English: "Background Colors"
		{"TablePropCellFormatMarginTitle", "\u5167\u5074\u908a\u7de3 (\u5728 {0})"},  //English: "Internal margins (in {0})"
		{"TablePropCellFormatIn", "\u82f1\u540b"},  //English: "in"
		{"TablePropCellFormatPt", "\u9ede"},  //English: "pt"
		{"TablePropCellFormatCm", "\u516c\u5206"},  //English: "cm"
		{"TablePropCellFormatAlignDecimal_TOOLTIP", "\u5c0f\u6578"},  //English: "Decimals"
		{"TablePropCellFormatAlignDecimal_IMAGE",getImageResourceFullPath()+"decimals.png"}, //NON-NLS
		{"TablePropCellFormatAlignTop_TOOLTIP", "\u9802\u7aef"},  //English: "Top"
		{"TablePropCellFormatAlignTop_IMAGE",getImageResourceFullPath()+"top.png"}, //NON-NLS
		{"TablePropCellFormatAlignCenter_TOOLTIP", "\u5c0d\u4e2d"},  //English: "Center"
		{"TablePropCellFormatAlignCenter_IMAGE",getImageResourceFullPath()+"vcenter.png"}, //NON-NLS
		{"TablePropCellFormatAlignBottom_TOOLTIP", "\u5e95\u7aef"},  //English: "Bottom"
		{"TablePropCellFormatAlignBottom_IMAGE",getImageResourceFullPath()+"bottom.png"}, //NON-NLS
		{"TablePropCellFormatArea", "\u5340\u57df(A)\uff1a"},  //English: "&Area:"
		{"TablePropCellFormatArea_KEY", Integer.valueOf("65")}, // English:  "A" as an integer
		{"TablePropCellFormatAreaTitle", "\u6a19\u984c"},  //English: "Title"
		{"TablePropCellFormatAreaLayers", "\u968e\u5c64"},  //English: "Layers"
		{"TablePropCellFormatAreaCornerLabels", "\u89d2\u843d\u6a19\u8a18"},  //English: "Corner Labels"
		{"TablePropCellFormatAreaRowLabels", "\u5217\u6a19\u8a18"},  //English: "Row labels"
		{"TablePropCellFormatAreaColLabels", "\u6b04\u6a19\u8a18"},  //English: "Column labels"
		{"TablePropCellFormatAreaData", "\u8cc7\u6599"},  //English: "Data"
		{"TablePropCellFormatAreaCaption", "\u6a19\u984c"},  //English: "Caption"
		{"TablePropCellFormatAreaFootnotes", "\u8a3b\u8173"},  //English: "Footnotes"
		{"TablePropCellFormatFillColor", "\u984f\u8272(C)\uff1a"},  //English: "Fill Color:"
		{"TablePropCellFormatFillColor_KEY", Integer.valueOf("67")}, // English:  "C" as an integer
		{"TablePropCellFormatMarginTop", "\u4e0a(T)\uff1a"},  //English: "&Top:"
		{"TablePropCellFormatMarginTop_KEY", Integer.valueOf("84")}, // English:  "T" as an integer
		{"TablePropCellFormatMarginLeft", "\u9760\u5de6(L)\uff1a"},  //English: "&Left:"
		{"TablePropCellFormatMarginLeft_KEY", Integer.valueOf("76")}, // English:  "L" as an integer
		{"TablePropCellFormatMarginBottom", "\u4e0b(B)\uff1a"},  //English: "&Bottom:"
		{"TablePropCellFormatMarginBottom_KEY", Integer.valueOf("66")}, // English:  "B" as an integer
		{"TablePropCellFormatMarginRight", "\u53f3(R)\uff1a"},  //English: "&Right:"
		{"TablePropCellFormatMarginRight_KEY", Integer.valueOf("82")}, // English:  "R" as an integer
		{"TablePropPrintAllLayer", "\u5217\u5370\u6240\u6709\u5716\u5c64(P)"},  //English: "&Print all layers"
		{"TablePropPrintAllLayer_KEY", Integer.valueOf("80")}, // English:  "P" as an integer
		{"TablePropPrintOnPage", "\u6bcf\u4e00\u5716\u5c64\u5404\u5217\u5370\u4e00\u9801(T)\uff1a"},  //English: "Print each layer on a &separate page(s)."
		{"TablePropPrintOnPage_KEY", Integer.valueOf("84")}, // English:  "T" as an integer
		{"TablePropPrintRescaleWide", "\u8abf\u6574\u5bec\u8868\u683c\u4ee5\u914d\u5408\u9801\u9762(W)"},  //English: "Resize wide tables to fit the page"
		{"TablePropPrintRescaleWide_KEY", Integer.valueOf("87")}, // English:  "W" as an integer
		{"TablePropPrintRescaleLong", "\u8abf\u6574\u9577\u8868\u683c\u4ee5\u914d\u5408\u9801\u9762(R)"},  //English: "Resize tall tables to fit the page"
		{"TablePropPrintRescaleLong_KEY", Integer.valueOf("82")}, // English:  "R" as an integer
		{"TablePropPrintLines", "\u6700\u5c11\u4e4b\u884c\u5217\u6578(O)\uff1a"},  //English: "Minimum number of &lines to orphan:"
		{"TablePropPrintLines_KEY", Integer.valueOf("79")}, // English:  "O" as an integer
		{"TablePropPrintContTextLabel", "\u5f85\u7e8c\u6587\u5b57(C)\uff1a"},  //English: "&Continuation text:"
		{"TablePropPrintContTextLabel_KEY", Integer.valueOf("67")}, // English:  "C" as an integer
		{"TablePropPrintContText", "(\u5f85\u7e8c)"},  //English: "(Continued)"
		{"TablePropPrintPositionTitle", "\u5f85\u7e8c\u6587\u5b57\u7684\u4f4d\u7f6e"},  //English: "Position of Continuation Text"
		{"TablePropPrintBottom", "\u5728\u8868\u683c\u4e0b\u65b9 (\u6a19\u984c\u7d50\u5c3e\u8655)(B)"},  //English: "At &bottom of table (end of title)"
		{"TablePropPrintBottom_KEY", Integer.valueOf("66")}, // English:  "B" as an integer
		{"TablePropPrintTop", "\u5728\u8868\u683c\u4e0a\u65b9 (\u6a19\u984c\u7d50\u5c3e\u8655)(F)"},  //English: "At to&p of table (end of title)"
		{"TablePropPrintTop_KEY", Integer.valueOf("70")}, // English:  "F" as an integer
		
		// Table Looks Dialog
		{"TableLookDlgTitle", "\u8868\u683c\u5916\u89c0"},  //English: "Table Looks"
		{"TableLookFilterDes", "\u8868\u683c\u5916\u89c0 (*.stt)"},  //English: "Table Looks (*.stt)"
		{"TableLookSelectionLabel", "\u8868\u683c\u5916\u89c0\uff1a"},  //English: "Table Looks:"
		{"TableLookFiles", "\u8868\u683c\u5916\u89c0(F)\uff1a"},  //English: "Fi&les:"
		{"TableLookFiles_KEY", Integer.valueOf("70")}, // English:  "F" as an integer
		{"TableLookBrowse", "\u700f\u89bd(B)..."},  //English: "B&rowse..."
		{"TableLookBrowse_KEY", Integer.valueOf("66")}, // English:  "B" as an integer
		{"TableLookReset", "\u5c07\u6240\u6709\u5132\u5b58\u683c\u683c\u5f0f\u91cd\u8a2d\u6210\u8868\u683c\u5916\u89c0(R)"},  //English: "&Reset all cell formats to those of looks"
		{"TableLookReset_KEY", Integer.valueOf("82")}, // English:  "R" as an integer
		{"TableLookSaveLook", "\u5132\u5b58\u5916\u89c0(S)"},  //English: "&Save Look"
		{"TableLookSaveLook_KEY", Integer.valueOf("83")}, // English:  "S" as an integer
		{"TableLookSaveAs", "\u53e6\u5b58\u65b0\u6a94(A)..."},  //English: "Save Look &As..."
		{"TableLookSaveAs_KEY", Integer.valueOf("65")}, // English:  "A" as an integer
		{"TableLookEditLook", "\u7de8\u8f2f\u5916\u89c0(E)..."},  //English: "Edit Look&..."
		{"TableLookEditLook_KEY", Integer.valueOf("69")}, // English:  "E" as an integer
		{"TableLookAsDisplayed", "<\u5982\u986f\u793a>"},  //English: "<As Displayed>"
		{"TableLookSystemDefault", "<\u7cfb\u7d71\u9810\u8a2d\u503c>"},  //English: "<System Default>" 
		{"TableLookSaveTitle", "\u5132\u5b58"},  //English: "Save"
		{"TableLookSaveAsTitle", "\u53e6\u5b58\u65b0\u6a94"},  //English: "Save As" 
		{"TableLookSaveAsType", "\u5132\u5b58\u985e\u578b\uff1a"},  //English: "Save as type:"
		{"TableLookFilesOfType", "\u6a94\u6848\u985e\u578b\uff1a"},  //English: "Files of type:" 
		{"TableLookSaveAsWarnMsg", "\u60a8\u6c92\u6709\u5728\u6b64\u76ee\u9304\u5132\u5b58\u7684\u6b0a\u9650"},  //English: "You do not have permission to save in this directory." 

		// Warning Message
		{"WarningMessageTitle","\u8b66\u544a"},  //English: "Warning"
		
		{"ToolbarFormatTextColor_KEY",Integer.valueOf("67")}, // English:  "67" 

		// Set Data Cell Widths Dialog
		{"DataCellWidthDlgTitle", "\u8a2d\u5b9a\u8cc7\u6599\u5132\u5b58\u683c\u5bec\u5ea6"}, //English: "Set Data Cell Widths"
		{"WidthForAllCells", "\u6240\u6709\u8cc7\u6599\u5132\u5b58\u683c\u5bec\u5ea6\uff1a"}, //English: "Width for all columns:"
		
		//Cell Properties
		{"CellPropTitle","\u5132\u5b58\u683c\u6027\u8cea"},  //English: "Cell Properties"
		{"CellFontTitle","\u5b57\u578b\u8207\u80cc\u666f"},  //English: "Font and Background"
		{"CellFormatTitle","\u683c\u5f0f\u503c"},  //English: "Format Value"
		{"CellAlignmentTitle","\u5c0d\u9f4a\u65b9\u5f0f\u548c\u908a\u7de3"},  //English: "Alignment and Margins"
		{"CellFontPreview","\u9810\u89bd"},  //English: "Preview"
		{"CellFontHorzAlign","\u6c34\u5e73\u5c0d\u9f4a"},  //English: "Horizontal Alignment:"
		{"CellFontVertAlign","\u5782\u76f4\u5c0d\u9f4a"},  //English: "Vertical Alignment:"
		{"CellFontMargins","\u908a\u7de3"},  //English: "Margins:"
		{"CellFontLeft","\u9760\u5de6(L)"},  //English: "&Left"
		{"CellFontLeft_KEY", Integer.valueOf("76")}, // English:  "L" as an integer
		{"CellFontHCenter","\u7f6e\u4e2d(C)"},  //English: "&Center"
		{"CellFontHCenter_KEY", Integer.valueOf("67")}, // English:  "C" as an integer
		{"CellFontVCenter","\u7f6e\u4e2d(E)"},  //English: "&Center"
		{"CellFontVCenter_KEY", Integer.valueOf("69")}, // English:  "E" as an integer
		{"CellFontRight","\u9760\u53f3(R)"},  //English: "&Right"
		{"CellFontRight_KEY", Integer.valueOf("82")}, // English:  "R" as an integer
		{"CellFontMixed","\u6df7\u5408(M)"},  //English: "&Mixed"
		{"CellFontMixed_KEY", Integer.valueOf("77")}, // English:  "M" as an integer
		{"CellFontTop","\u9802\u7aef(T)"},  //English: "&Top"
		{"CellFontTop_KEY", Integer.valueOf("84")}, // English:  "T" as an integer
		{"CellFontBottom","\u5e95\u7aef(B)"},  //English: "Bottom"
		{"CellFontBottom_KEY", Integer.valueOf("66")}, // English:  "B" as an integer
		{"CellFontDecimal","\u5c0f\u6578(D)"},  //English: "&Decimal"
		{"CellFontDecimal_KEY", Integer.valueOf("68")}, // English:  "D" as an integer
		{"CellFontOffset","\u53f3\u7aef\u504f\u79fb\u91cf(O)"},  //English: "&Offset from right:"
		{"CellFontOffset_KEY", Integer.valueOf("79")}, // English:  "O" as an integer
		{"CellFontPt","\u9ede"},  //English: "pt"
		{"CellFontIn","\u82f1\u540b"},  //English: "in"
		{"CellFontCm","\u516c\u5206"},  //English: "cm"
		{"CellFontMarginTop","\u9802\u7aef(P)\uff1a"},  //English: "&Top:"
		{"CellFontMarginTop_KEY", Integer.valueOf("80")}, // English:  "P" as an integer
		{"CellFontMarginBottom","\u5e95\u7aef(T)\uff1a"},  //English: "Bo&ttom:"
		{"CellFontMarginBottom_KEY", Integer.valueOf("84")}, // English:  "T" as an integer
		{"CellFontMarginLeft","\u9760\u5de6(L)\uff1a"},  //English: "Le&ft:"
		{"CellFontMarginLeft_KEY", Integer.valueOf("70")}, // English:  "F" as an integer
		{"CellFontMarginRight","\u53f3(R)\uff1a"},  //English: "Right:"
		{"CellFontMarginRight_KEY", Integer.valueOf("72")}, // English:  "H" as an integer
		{"CellPropeFont","\u5b57\u578b"},  //English: "Font"
		{"CellPropeFamily","\u5bb6\u65cf(F)\uff1a"},  //English: "F&amily:"
		{"CellPropeFamily_KEY", Integer.valueOf("70")}, // English:  "F" as an integer
		{"CellPropeStyle","\u6a23\u5f0f(Y)\uff1a"},  //English: "Main&tain styles"
		{"CellPropeStyle_KEY", Integer.valueOf("89")}, // English:  "Y" as an integer
		{"CellPropeSize","\u5927\u5c0f(S)\uff1a"},  //English: "&Size:"
		{"CellPropeSize_KEY", Integer.valueOf("83")}, // English:  "S" as an integer
		{"CellPropeFontInclude","\u5728\u8868\u683c\u5916\u89c0\u5167\u5305\u542b\u5b57\u578b\u8cc7\u8a0a"},  //English: "Include font information in table look"
		{"CellPropeAuto","\u81ea\u52d5"},  //English: "Auto"
		{"CellPropeNormal","\u5e38\u614b"},  //English: "Normal"
		{"CellPropeBold","\u7c97\u9ad4"},  //English: "Bold"
		{"CellPropeItalics","\u659c\u9ad4"},  //English: "Italics"
		{"CellPropeBoldItalics","\u7c97\u9ad4\u659c\u9ad4"},  //English: "Bold Italics"
		{"CellPropePreviewPref","\u4ee5\u504f\u597d\u5927\u5c0f\u9810\u89bd"},  //English: "Display in preferred size"
		{"CellPropeTextSample","AaBbCc 123"},  //English: "AaBbCc 123"
		{"CellPropeColor","\u8272\u5f69"},  //English: "Color"
		{"CellPropeInvalidSizeTitle","\u7121\u6548\u7684\u5927\u5c0f"},  //English: "Invalid Size"
		{"CellPropeInvalidSizeMsg","\u5927\u5c0f\u4e0d\u662f\u6709\u6548\u7684\u6578\u5b57"},  //English: "Size is not a valid number"
		{"CellPropeInvalidPrefSizeMsg","\u504f\u597d\u7684\u5b57\u578b\u5927\u5c0f\u5fc5\u9808\u5927\u65bc\u6216\u7b49\u65bc\u6700\u5c0f\u5b57\u578b\u5927\u5c0f"},  //English: "Preferred point size must be greater than or equal to minimum point size"
		{"CellColorForground","\u6587\u5b57\u8272\u5f69(C)"},  //English: "For&eground"
		{"CellColorForground_KEY", Integer.valueOf("67")}, // English:  "C" as an integer
		{"CellColorBackground","\u80cc\u666f\uff1a"},  //English: "Background:"
		{"ColorPalette0_SPEECH","\u70ba\u6587\u5b57\u6307\u5b9a\u8272\u5f69(C)"},  //English: "Specify color for foreground"
		{"ColorPalette0_KEY", Integer.valueOf("67")}, // English:  "C" as an integer
		{"ColorPaletteBorder","\u908a\u6846"},  //English: "Border"
		{"ColorPalette1_SPEECH","\u70ba\u80cc\u666f\u6307\u5b9a\u8272\u5f69(B)"},  //English: "Specify color for background"
		{"ColorPalette1_KEY", Integer.valueOf("66")}, // English: "66" 

		{"ColorPaletteMultiSelection","\u591a\u91cd\u9078\u64c7"},  // English:  "Multiple Selection"
		{"TextLayoutPaddingError","\u908a\u7de3\u5fc5\u9808\u754c\u65bc 0 \u548c 50"},  //English: "Padding must be between 0 and 50 (inclusive)"
		{"TextLayoutOrientError","\u81ea\u8a02\u65b9\u5411\u5fc5\u9808\u754c\u65bc 0 \u548c 359"},  //English: "Custom orientation must be between 0 and 359 (inclusive)"
		{"CellFormatFormatGroup", "\u683c\u5f0f(O)"},  // English:  "F&ormat"
		{"CellFormatCategory", "\u985e\u5225(C)\uff1a"},  // English:  "&Category:"
		{"CellFormatCategory_KEY", Integer.valueOf("67")}, // English:  "C" as an integer
		{"CellFormatFormat", "\u683c\u5f0f(F)\uff1a"},  // English:  "F&ormat:"
		{"CellFormatFormat_KEY", Integer.valueOf("70")}, // English:  "F" as an integer
		{"CellFormatDecimals", "\u5c0f\u6578(D)\uff1a"},  // English:  "&Decimals:"
		{"CellFormatDecimals_KEY", Integer.valueOf("68")}, // English:  "D" as an integer
		{"CellFormatAdjustWidth", "\u8abf\u6574\u5132\u5b58\u683c\u5bec\u5ea6\u7684\u683c\u5f0f(J)"},  // English:  "Ad&just format width for cell"
		{"CellFormatAdjustWidth_KEY", Integer.valueOf("74")}, // English:  "J" as an integer
		{"CellFormatCategory0","\u5168\u90e8"},  // English:  "All"
		{"CellFormatCategory1","\u6578\u5b57"},  // English:  "Number"
		{"CellFormatCategory2","\u65e5\u671f"},  // English:  "Date"
		{"CellFormatCategory3","\u6642\u9593"},  // English:  "Time"
		{"CellFormatCategory4","\u8ca8\u5e63"},  // English:  "Currency"
		{"CellFormatNumber0","#.#"},  //NON-NLS: Number Formats//1
		{"CellFormatNumber1","#.# ; #.##E-#"},  //NON-NLS: Number Formats//2
		{"CellFormatNumber2","#,###.##"},  //NON-NLS: Number Formats//3
		{"CellFormatNumber3","#.###,##"},  //NON-NLS: Number Formats//4//Locale
		{"CellFormatNumber4","#.##E+##"},  //NON-NLS: Number Formats//6
		{"CellFormatNumber5","##.#%"},  //NON-NLS: Number Formats//7

		{"CellFormatDate0","dd-mmm-yy"},  //NON-NLS: Date formats//20
		{"CellFormatDate1","dd-mmm-yyyy"},  //NON-NLS: Date formats//21
		{"CellFormatDate2","mm/dd/yy"},  //NON-NLS: Date formats//22
		{"CellFormatDate3","mm/dd/yyyy"},  //NON-NLS: Date formats//23
		{"CellFormatDate4","dd.mm.yy"},  //NON-NLS: Date formats//24
		{"CellFormatDate5","dd.mm.yyyy"},  //NON-NLS: Date formats//26
		{"CellFormatDate6","yy/mm/dd"},  //NON-NLS: Date formats//27
		{"CellFormatDate7","yyyy/mm/dd"},  //NON-NLS: Date formats//28
		{"CellFormatDate8","yyddd"},  //NON-NLS: Date formats//29
		{"CellFormatDate9","yyyyddd"},  //NON-NLS: Date formats//30
		{"CellFormatDate10","q Q yy"},  //NON-NLS: Date formats//31
		{"CellFormatDate11","q Q yyyy"},  //NON-NLS: Date formats//32
		{"CellFormatDate12","mmm yy"},  //NON-NLS: Date formats//33
		{"CellFormatDate13","mmm yyyy"},  //NON-NLS: Date formats//34
		{"CellFormatDate14","ww WK yy"},  //NON-NLS: Date formats//35
		{"CellFormatDate15","ww WK yyyy"},  //NON-NLS: Date formats//36
		{"CellFormatDate16","dd-mmm-yyyy hh:mm"},  //NON-NLS: Date formats//37
		{"CellFormatDate17","dd-mmm-yyyy hh:mm.ss."},  //NON-NLS: Date formats//38
		{"CellFormatDate18","ddd.hh.mm"},  //NON-NLS: Date formats//39
		{"CellFormatDate19","ddd.hh/mm.ss.##"},  //NON-NLS: Date formats//40
		{"CellFormatDate20","\u661f\u671f\u4e00\u3001\u661f\u671f\u4e8c..."},  //English: "Wednesday, Thursday ..." //NON-NLS: Date format//41
		{"CellFormatDate21","\u4e00\u6708\u3001\u4e8c\u6708..."},  //English: "January, February ..." //NON-NLS: Date format//42
		{"CellFormatTime0","dd-mmm-yyyy hh:mm"},  //NON-NLS: Time formats//43
		{"CellFormatTime1","dd-mmm-yyyy hh\uff1amm.ss.##"},  //NON-NLS: Time formats//44
		{"CellFormatTime2","ddd.hh.mm"},  //NON-NLS: Time formats//45
		{"CellFormatTime3","ddd.hh/mm.ss.##"},  //NON-NLS: Time formats//46
		{"CellFormatTime4","hh\uff1amm"},  //NON-NLS: Time formats//47
		{"CellFormatTime5","hh\uff1amm\uff1ass.##"},  //NON-NLS: Time formats//48
		{"CellFormatCurrency0","$#,###.##"},  //NON-NLS: Currency Formats//5
		{"CellFormatCurrency1","#,###;-#,###"},  //NON-NLS: Currency Formats//8
		{"CellFormatCurrency2","#,###;-#,###"},  //NON-NLS: Currency Formats//9
		{"CellFormatCurrency3","#,###;-#,###"},  //NON-NLS: Currency Formats//10
		{"CellFormatCurrency4","#,###;-#,###"},  //NON-NLS: Currency Formats//11
		{"CellFormatCurrency5","#,###;-#,###"},  //NON-NLS: Currency Formats//12
		{"CellFormatCurrencySymbol","#"},  // English:  "#"
		{"CellFormatCurrencyColon","\uff1a"},  // English:  ":"
		{"CellFormatCurrencyNegative","-"},  // English:  "-"
		{"CellFormatCurrencyDolor","$"},  // English:  "$"
		{"period", "."},  // English:  "."
		{"comma", ","},  // English:  ","
		{"ToDateError","\u7121\u6cd5\u8b8a\u66f4\u70ba\u65e5\u671f\u683c\u5f0f"},  //English: "The value can not be changed to Date format"
		{"FromDateError","\u7121\u6cd5\u8b8a\u66f4\u70ba\u6578\u503c\u683c\u5f0f"},  //English: "The Date value can not be changed to a numeric format"
		{"CellFormatPercent","%"},  // English:  "%"

		// Pivot Trays Dialog
		{"PivotingTraysTitle","\u6b63\u5728\u6a1e\u8ef8\u5206\u6790"},  //English: "Pivoting Trays"
		{"PivotTraysLayer","\u5716\u5c64"},  //English: "Layer"
		{"PivotTraysRow","\u5217"},  //English: "Row"
		{"PivotTraysColumn","\u6b04"},  //English: "Column"
		
		{"DropBtnTextColor","\u6587\u5b57\u8272\u5f69"},  //English: "Text Color"
		{"DropBtnFillColor","\u586b\u8272"},  //English: "Fill Color"
		{"ComboFontFace","\u5b57\u578b"},  //English: "Font"
		{"ComboFontSize","\u5b57\u578b\u5927\u5c0f"},  //English: "Font Size"
		{"SampleTitle","\u6a23\u672c"},  //English: "Sample"
		{"TableToChartDescriptionBar","\u6a1e\u8ef8\u8868\u4e2d\u7684\u9577\u689d\u5716"},  //English: "Bar char from pivot table"
		{"TableToChartDescriptionDot","\u6a1e\u8ef8\u8868\u4e2d\u7684\u9ede\u72c0\u5716"},  //English: "Dot plot from pivot table"
		{"TableToChartDescriptionLine","\u6a1e\u8ef8\u8868\u4e2d\u7684\u7dda\u5f62\u5716"},  //English: "Line char from pivot table"
		{"TableToChartDescriptionArea","\u6a1e\u8ef8\u8868\u4e2d\u7684\u5340\u57df\u5716"},  //English: "Area char from pivot table"
		{"TableToChartDescriptionPie","\u6a1e\u8ef8\u8868\u5167\u7684\u5713\u9905\u5716"},  //English: "Pie char from pivot table"
		{"TableToChartValuesAxisLabel","\u6578\u503c"},  //English: "Values"

		{"InsertTableTitle","\u8868\u683c\u6a19\u984c"},  //English: "Table Title"
		{"InsertTableCaption","\u8868\u683c\u6a19\u984c"},  //English: "Table Caption"
		{"InsertTableFootnote","\u8a3b\u8173"},  //English: "Footnote"
		{"DefaultDimensionLabele","\u7dad\u5ea6\u6a19\u8a18"},  //English: "Dimension Label"
		{"GroupLabel","\u7fa4\u7d44\u6a19\u7c64"},  //English: "GroupLabel"
		{"CellDateTimeQuarter","Q"},  //NON-NLS: extracting part of date from textual IDs (for example Quarters)
		{"CellDateTimeWeek","WK"},  //NON-NLS: extracting part of date from textual IDs (for example weeks)
		
		{"CopyPasteDiffShape","\u8907\u88fd\u548c\u8cbc\u4e0a\u7684\u5340\u57df\u5f62\u72c0\u4e0d\u540c\u3002 \n\u8981\u8cbc\u4e0a\u55ce?"},  //English: "Copy and Paste areas are different shape. \n Do you want to paste?"
		{"FileExistTitle","\u6a94\u6848\u5df2\u5b58\u5728"},  //English: "File Exist"
		{"FileExistMessage","\u9019\u500b\u6a94\u6848\u5df2\u7d93\u5b58\u5728\u3002 \n\u8981\u53d6\u4ee3\u73fe\u6709\u7684\u6a94\u6848\u55ce?"},  //English: "The file exists. \n Do you want to replace the existing file?"
		
		{"TableLongRowLabelMsg","\u6b64\u6a1e\u8ef8\u8868\u5305\u542b\u4e00\u5217\u76f8\u7576\u9577\u7684\u6a19\u8a18\u3002 \u8868\u683c\u7121\u6cd5\u63db\u884c\uff0c\u4e14\u5df2\u6309\u7167\u300c\u539f\u6709\u5f62\u5f0f\u300d\u532f\u51fa\u3002"},  //English: "This pivot table contains a row label that is too wide. \n The table can not be wrapped and has been properly exported with \n the 'As Displayed' option."
		
		// Goto Layer Dialog
		{"GoToLayerCategory","\u5230\u5716\u5c64\u985e\u5225"},  //English: "Go to Layer Categories"
		{"GoToLayerDim","\u5716\u5c64\u4e2d\u6bcf\u500b\u7dad\u5ea6\u7684\u986f\u793a\u985e\u5225(D)\uff1a"},  //English: "Displayed &categories in each dimension of the layer:"
		{"GoToLayerDim_KEY", Integer.valueOf("68")}, // English:  "D" as an integer	
		{"GoToLayerStat","\u985e\u5225\uff0c\u9069\u7528\u65bc(C) "},  //English: "Category, a&ffecting"
		{"GoToLayerStat_KEY", Integer.valueOf("67")}, // English:  "C" as an integer
		{"GoToLayerStatSuffix","\uff1a"},  // English:  ":"
		
		// Footnote Marker Dialog 
		{"FootnoteMarkerTitle","\u8a3b\u8173\u6a19\u8a18"},  //English: "Footnote Markers"
		{"FootnoteMarkerStandard","\u6a19\u6e96\u6a19\u8a18(S)"},  //English: "&Standard markers"
		{"FootnoteMarkerStandard_KEY", Integer.valueOf("83")}, // English:  "S" as an integer
		{"FootnoteMarkerSpecial","\u7279\u6b8a\u6a19\u8a18(P)\uff1a"},  //English: "&Special markers:"
		{"FootnoteMarkerSpecial_KEY", Integer.valueOf("80")}, // English:  "P" as an integer
		
		{"FootnoteSeparator", ","},
		{"SigIdentifierFootnoteSeparator", ";"},
		
		// Edit Footnotes Dialog
		{"EditFootnotesTitle","\u7de8\u8f2f\u8a3b\u8173"},  //English: "Edit Footnotes"
		{"EditFootnotesTblLabel","\u7de8\u8f2f\u8a3b\u8173(F)\uff1a"},  //English: "Ed&it footnotes:"
		{"EditFootnotesTblLabel_KEY", Integer.valueOf("70")}, // English:  "F" as an integer
		{"EditFootnotesTblMarker","\u6a19\u8a18"},  //English: "Marker"
		{"EditFootnotesTblFootnote","\u8a3b\u8173(F)"},  //English: "F&ootnote"
		{"EditFootnotesTblVisible","\u53ef\u898b"},  //English: "Visible"
		{"EditFootnotesBtnFormat","\u683c\u5f0f(O)..."},  //English: "Fo&rmat..."
		{"EditFootnotesBtnFormat_KEY", Integer.valueOf("79")}, // English:  "O" as an integer

		{"ReorderHorzDrag_IMAGE",getImageResourceFullPath()+"horzDrag.png"}, //NON-NLS
		{"ReorderVertDrag_IMAGE",getImageResourceFullPath()+"vertDrag.png"}, //NON-NLS
		
		{"PreviewProcessing", "\u6b63\u5728\u8655\u7406......"},  // English:  "Processing ..."
        {"PivotSampleLang", "zh-TW"},
        {"PivotSampleTitle", "\u8868\u683c\u6a19\u984c"},  // English:  "Table Title"		
		{"PivotSampleCaption", "\u8868\u683c\u6a19\u984c"},  // English:  "Table Caption"		
		{"PivotSampleFootA", "\u8a3b\u8173\u6587\u5b57 a\u3002"},  // English:  "Annotation text a."	
		{"PivotSampleFootB", "\u8a3b\u8173\u6587\u5b57 b\u3002"},  // English:  "Annotation text b."		
		{"PivotSampleLayer", "\u5716\u5c64"},  // English:  "Layer"		
		{"PivotSampleGroup", "\u7fa4\u7d44"},  // English:  "Group"	
        
        {"DisplayTableByRowsTitle", "\u8a2d\u5b9a\u8981\u986f\u793a\u7684\u5217"},  //English: "Set Number of Rows to Display"
        {"IDS_PIVOT_TABLE_ROWS", "\u8981\u986f\u793a\u7684\u5217(R)\uff1a"},  // English:  "Number of Rows to Display:"
        {"IDK_PIVOT_TABLE_ROWS_KEY", Integer.valueOf("82")},
        {"IDS_PIVOT_TABLE_TOLERANCE", "\u6700\u5c11\u884c\u5217\u6578\u5141\u5dee(W)\uff1a"},  // English:  "Minimum Rows Tolerance:"
        {"IDK_PIVOT_TABLE_TOLERANCE_KEY", Integer.valueOf("87")},

        {"FirstRows_IMAGE",getImageResourceFullPath()+"firstRows.png"}, //NON-NLS
        {"FirstRows_TOOLTIP", "\u79fb\u81f3\u7b2c\u4e00\u5217"},  // English:  "First Row"
        {"PrevRows_IMAGE",getImageResourceFullPath()+"prevRows.png"}, //NON-NLS
        {"PrevRows_TOOLTIP", "\u79fb\u81f3\u4e0a\u4e00\u5217"},  // English:  "Previous Row"
        {"NextRows_IMAGE",getImageResourceFullPath()+"nextRows.png"}, //NON-NLS
        {"NextRows_TOOLTIP", "\u79fb\u81f3\u4e0b\u4e00\u5217"},  // English:  "Next Row"
        {"LastRows_IMAGE",getImageResourceFullPath()+"lastRows.png"}, //NON-NLS
        {"LastRows_TOOLTIP", "\u79fb\u81f3\u6700\u5f8c\u4e00\u5217"},  // English:  "Last Row"
        {"table_row_range", "\u5217 %d \u81f3 %d (\u5171 %d \u5217)"},  // English:  "Rows %d through %d (total %d rows)"
        {"table_row_hidden", "(\u90e8\u5206\u5217\u5df2\u96b1\u85cf)"},  // English:  '(some rows hidden)'
        {"rows_range_warning", "\u5217\u7684\u4e2d\u65b7\u9ede\u4e0d\u5f97\u5c0f\u65bc 10 \u6216\u5927\u65bc 10,000\u3002"},  // English:  "Breakpoint must be greater than 10 and less than 10,000."
        {"rows_tolerance_warning", "\u5217\u7684\u4e2d\u65b7\u9ede\u5fc5\u9808\u5927\u65bc\u907a\u7559\u5b57\u4e32\u7684\u5141\u5dee\u3002"},  // English:  "Row break point tolerance must be greater than breakpoint."
        {"cells_range_warning", "\u5132\u5b58\u683c\u4e2d\u65b7\u9ede\u4e0d\u5f97\u5c0f\u65bc 1000 \u6216\u5927\u65bc 10,000\u3002"},  // English:  "Cell break point must be greater than 1000 and less than 10,000."
        {"cells_rows_warning", "\u5132\u5b58\u683c\u7684\u4e2d\u65b7\u9ede\u5fc5\u9808\u5927\u65bc\u5217\u7684\u4e2d\u65b7\u9ede\u3002"},  // English:  "Cell break point must be greater than row break point."
        {"fewer_rows_warning", "\u6b64\u8868\u683c\u7684\u5217\u6578\u5c11\u65bc\u76ee\u524d '\u8981\u986f\u793a\u7684\u5217\u6578' \u503c\u3002"},  // English:  "This table has fewer rows than the current 'Number of Rows to Display' value."
		
        {"NonContiguousCopyWarning", "\u8a72\u6307\u4ee4\u7121\u6cd5\u4f7f\u7528\u65bc\u591a\u91cd\u9078\u64c7\u3002"},  // English:  "This command is not applicable for multiple selections."
        
	    };  
   
   
    /**
     * Picks the platform-specific Close shortcut while the table above is built. It must stay
     * static and must not depend on any instance state, because it runs during class
     * initialisation.
     */
    static boolean isMacOS()
    {
        boolean isMacOS = false;
       
        // If "os.name" is unset, the "Windows" default yields false rather than letting a null
        // reach toLowerCase. Lower-casing makes the prefix test ignore case, so "Mac OS X"
        // matches.
        String osName = System.getProperty ( "os.name", "Windows").toLowerCase();
       
        // This is a prefix test. Any os.name that starts with "mac os x" counts as macOS. Every
        // other value, including the default, gives false.
        if ( osName.startsWith("mac os x") ) {
            isMacOS = true;
        }
        return isMacOS;
    } 
   
	// describes the location where the resource messages are stored
	// relative to where this class is located
	public static String getDefaultResourceBundleName() {
		// Fully qualified name of this locale's bundle class. It must match the package and class
		// name exactly, because resource bundles are resolved by class name.
		return "com.qualara.java_client.ui.resources.LtResBundle_zh_TW"; //NON-NLS:  bundle name
	}	

	/**
	 * Classpath directory for the images named in the table. It has no leading slash and it has a
	 * trailing slash, so the entries join it directly to a file name. For example, this path +
	 * "Bold.png" gives "com/qualara/java_client/ui/resources/images/Bold.png". That form suits a
	 * ClassLoader resource lookup. With Class.getResource, which reads a path without a leading
	 * slash as relative to the class's own package, the package prefix would appear twice.
	 */
	public static String getImageResourceFullPath() {
		return "com/qualara/java_client/ui/resources/images/"; //NON-NLS
	}	

	/**
	 * Directory for the toolbar icons, which sit one level below the general images. The same
	 * rules apply: no leading slash and a trailing slash, so "Undo.png" resolves to
	 * ".../images/toolbars/Undo.png". It is private, so only the table entries use it.
	 */
	private static String getToolbarImageResourceFullPath() { 
		return "com/qualara/java_client/ui/resources/images/toolbars/"; //NON-NLS
	}	
	
	/**
	 * ListResourceBundle calls this to build its key lookup, and it reads the array it gets back
	 * rather than keeping a copy. The same static array is returned on every call, so changing an
	 * element at run time would change what the bundle returns.
	 */
	protected Object[][] getContents() {
		return contents;
	}
	
}
