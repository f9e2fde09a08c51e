/*
 * Supplies the pivot table editor's Korean user-interface resources as a ListResourceBundle,
 * backed by one static table of key/value pairs. Key suffixes mark the kind of value: a bare key
 * holds label or message text, _TOOLTIP holds tooltip text, _KEY holds an Integer mnemonic (mostly
 * a KeyEvent virtual-key constant), _SHORTCUT holds a Swing KeyStroke accelerator, and _IMAGE
 * holds a classpath image path. The table is built once, in the class's static initializer. That
 * build asks isMacOS and the AWT default toolkit how to form the shortcuts, and asks the two path
 * helpers where the images live. getContents hands the finished array to ListResourceBundle.
 * Because a bundle mixes String, Integer and KeyStroke values, callers need getObject for the
 * non-text suffixes; getString on an Integer or KeyStroke entry throws ClassCastException.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Korean resources for the pivot table editor.
 */
public class LtResBundle_ko extends ListResourceBundle {

	/**
	 * @return the full internalized name of this class
	 */
	public static String getDefaultResourceBundleName() {
		// Returns the fully qualified name of this class as a literal, in the form
		// ResourceBundle.getBundle accepts as a base name, so a lookup by this string loads this
		// exact class. The literal is not derived from the class, so it must be kept equal to the
		// package plus the class name by hand. If the class or its package is renamed without
		// editing this string, a lookup by this name finds no class and fails with
		// MissingResourceException.
		return "com.qualara.java_client.ui.resources.LtResBundle_ko";
	}
	/**
	 * @return the name of the directory that holds the images for this bundle.
	 */
	public static String getImageResourceFullPath(){
		// Returns the image directory with a trailing slash and no leading slash, so a file name
		// can be appended directly. For example, appending "pivotCtrl.png" gives
		// "com/qualara/java_client/ui/resources/images/pivotCtrl.png". Names without a leading
		// slash are the form ClassLoader.getResource expects. Passed unchanged to
		// Class.getResource, the same string would instead resolve relative to the calling class's
		// package.
		return "com/qualara/java_client/ui/resources/images/";
	}
	/**
	 * @return the name of the directory that holds the images for the toolbar for this bundle.
	 */
	private static String getToolbarImageResourceFullPath(){
		// Same form as the image directory, one level deeper in a toolbars subfolder. It is
		// private and is used only while the static table is built, for the breakpoint toolbar
		// icons, the large toolbar variants and the small undo and redo icons. For example,
		// ToolBarUndo2_IMAGE becomes
		// "com/qualara/java_client/ui/resources/images/toolbars/UndoLarge.png". The other small
		// toolbar icons, such as ToolBarBold_IMAGE, take the parent directory instead, so moving a
		// file between the two folders means changing which helper its entry calls.
		return "com/qualara/java_client/ui/resources/images/toolbars/";
	}

	
	/**
	 * Localized strings, mnemonics, shortcuts and image paths, keyed by name.
	 */
	static final Object[][] contents = {

		/** LtTableEditorFrame stuff */
		{"TableEditorFrameTitle", "\uD53C\uBC97\uD45C"},
		/** LtToolbarMenu menus and items */
		{"File", "\uD30C\uC77C(F)"}, {"File_TOOLTIP", "\uD30C\uC77C \uBA54\uB274"}, {"File_KEY",Integer.valueOf( KeyEvent.VK_F)}, 
		{"Edit", "\uD3B8\uC9D1(E)"}, {"Edit_TOOLTIP", "\uD3B8\uC9D1 \uBA54\uB274"}, {"Edit_KEY",Integer.valueOf( KeyEvent.VK_E)}, 
		{"View", "\uBCF4\uAE30(V)"}, {"View_TOOLTIP", "\uBCF4\uAE30 \uBA54\uB274"}, {"View_KEY",Integer.valueOf( KeyEvent.VK_V)}, 
		{"Insert", "\uC0BD\uC785"}, {"Insert_TOOLTIP", "\uC0BD\uC785 \uBA54\uB274"}, {"Insert_KEY",Integer.valueOf( KeyEvent.VK_I)},
		{"Pivot", "\uD53C\uBC97"}, {"Pivot_TOOLTIP", "\uD53C\uBC97 \uBA54\uB274"}, {"Pivot_KEY",Integer.valueOf( KeyEvent.VK_P)}, 
		{"Format", "\uD615\uC2DD(O)"}, {"Format_TOOLTIP", "\uD615\uC2DD \uBA54\uB274"}, {"Format_KEY",Integer.valueOf( KeyEvent.VK_O)}, 
		{"Help", "\uB3C4\uC6C0\uB9D0(H)"}, {"Help_TOOLTIP", "\uB3C4\uC6C0\uB9D0 \uBA54\uB274"}, {"Help_KEY",Integer.valueOf( KeyEvent.VK_H)},
		
		/** File menu items */
		{"SaveXml", "Xml\uB85C \uC800\uC7A5(S)"}, {"SaveXml_TOOLTIP", "XML \uD30C\uC77C\uB85C \uC800\uC7A5"}, {"SaveXml_KEY",Integer.valueOf( KeyEvent.VK_S)},
		{"Close", "\uB2EB\uAE30(C)"}, {"Close_TOOLTIP", "\uBA54\uB274 \uD56D\uBAA9 \uB2EB\uAE30"}, {"Close_KEY",Integer.valueOf( KeyEvent.VK_C)},
		{"Close_SHORTCUT",KeyStroke.getKeyStroke(isMacOS()?KeyEvent.VK_W:KeyEvent.VK_F4,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		/** Edit menu items */
		{"Undo", "\uBCF5\uAD6C(U)"},{"Undo_TOOLTIP", "\uBCF5\uAD6C"}, {"Undo_KEY",Integer.valueOf( KeyEvent.VK_U)}, 
		{"Redo", "\uC7AC\uC2E4\uD589(R)"},{"Redo_TOOLTIP", "\uC7AC\uC2E4\uD589"}, {"Redo_KEY",Integer.valueOf( KeyEvent.VK_R)}, 
		{"Restore", "\uBCF5\uC6D0"},{"Restore_TOOLTIP", "\uBCF5\uC6D0"}, {"Restore_KEY",Integer.valueOf( KeyEvent.VK_T)}, 
		{"Cut", "\uC798\uB77C\uB0B4\uAE30(T)"},{"Cut_TOOLTIP", "\uC798\uB77C\uB0B4\uAE30"}, {"Cut_KEY",Integer.valueOf( KeyEvent.VK_T)},
		{"Cut_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_X,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"Copy", "\uBCF5\uC0AC(C)"},{"Copy_TOOLTIP", "\uBCF5\uC0AC"}, {"Copy_KEY",Integer.valueOf( KeyEvent.VK_C)},
		{"Copy_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_C,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"Paste", "\uBD99\uC5EC\uB123\uAE30(P)"}, {"Paste_TOOLTIP", "\uBD99\uC5EC\uB123\uAE30"}, {"Paste_KEY",Integer.valueOf( KeyEvent.VK_P)},
		{"Paste_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_V,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"PasteSpecial", "\uC120\uD0DD\uD558\uC5EC \uBD99\uC5EC\uB123\uAE30(S)..."}, {"PasteSpecial_TOOLTIP", "\uC120\uD0DD\uD558\uC5EC \uBD99\uC5EC\uB123\uAE30"}, {"PasteSpecial_KEY",Integer.valueOf( KeyEvent.VK_S)},
		{"EditText", "\uD14D\uC2A4\uD2B8 \uD3B8\uC9D1(I)"}, {"EditText_TOOLTIP", "\uD14D\uC2A4\uD2B8 \uD3B8\uC9D1 \uBAA8\uB4DC\uB85C \uC774\uB3D9"}, {"EditText_KEY",Integer.valueOf( KeyEvent.VK_I)},
		{"EditText_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_F2,0)},
		{"Clear", "\uC0AD\uC81C"}, {"Clear_TOOLTIP", "\uC0AD\uC81C"}, {"Clear_KEY",Integer.valueOf( KeyEvent.VK_D)},
		{"Clear_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0)},
		{"Select", "\uC120\uD0DD(E)"}, {"Select_TOOLTIP", "\uC120\uD0DD"}, {"Select_KEY",Integer.valueOf( KeyEvent.VK_E)}, 
		{"SelectTable", "\uD45C(T)"}, {"SelectTable_TOOLTIP", "\uD45C"}, {"SelectTable_KEY",Integer.valueOf( KeyEvent.VK_T)},
		{"SelectTableBody", "\uD45C \uB0B4\uC6A9(B)"}, {"SelectTableBody_TOOLTIP", "\uD45C \uB0B4\uC6A9"}, {"SelectTableBody_KEY",Integer.valueOf( KeyEvent.VK_B)}, 
		{"SelectFirstDataCell", "\uCCAB \uBC88\uC9F8 \uB370\uC774\uD130 \uC140 \uC120\uD0DD"}, {"SelectFirstDataCell_TOOLTIP", "\uCCAB \uBC88\uC9F8 \uB370\uC774\uD130 \uC140 \uC120\uD0DD"}, 
		{"SelectFirstDataCell_KEY",Integer.valueOf( KeyEvent.VK_F)}, {"SelectDataCells", "\uB370\uC774\uD130 \uC140(A)"}, {"SelectDataCells_TOOLTIP", "\uB370\uC774\uD130 \uC140"}, 
		{"SelectDataCells_KEY",Integer.valueOf( KeyEvent.VK_A)}, {"SelectLabelCells", "\uB370\uC774\uD130 \uBC0F \uC124\uBA85 \uC140(L)"}, 
		{"SelectLabelCells_TOOLTIP", "\uB370\uC774\uD130 \uBC0F \uC124\uBA85 \uC140"}, {"SelectLabelCells_KEY",Integer.valueOf( KeyEvent.VK_L)}, 
		{"UnGroup", "\uC9D1\uB2E8 \uD574\uC81C(G)"},{"UnGroup_TOOLTIP", "\uC9D1\uB2E8 \uD574\uC81C"}, {"UnGroup_KEY",Integer.valueOf( KeyEvent.VK_G)}, 
		{"Group", "\uC9D1\uB2E8(O)"},{"Group_TOOLTIP", "\uC9D1\uB2E8"}, {"Group_KEY",Integer.valueOf( KeyEvent.VK_O)}, 
		{"Find", "\uD14C\uC774\uBE14\uC5D0\uC11C \uCC3E\uAE30(F)..."}, {"Find_KEY",Integer.valueOf( KeyEvent.VK_F)},
		{"Find_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_F,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"FindNext", "\uB2E4\uC74C \uCC3E\uAE30(X)"}, {"FindNext_KEY",Integer.valueOf( KeyEvent.VK_X)},
		{"FindNext_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_F3,0)},
		{"Replace", "\uBC14\uAFB8\uAE30(R)..."}, {"Replace_KEY",Integer.valueOf( KeyEvent.VK_R)},
		{"Replace_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_H,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		/** Insert menu items */
		{"CreateGraph", "\uADF8\uB798\uD504 \uC791\uC131"}, {"CreateGraph_TOOLTIP", "\uADF8\uB798\uD504 \uC791\uC131"},
        {"CreateGraph_KEY",Integer.valueOf(-1)}, {"CreateBar", "\uB9C9\uB300\uB3C4\uD45C(B)"}, {"CreateBar_TOOLTIP", "\uB9C9\uB300\uB3C4\uD45C"}, {"CreateBar_KEY",Integer.valueOf( KeyEvent.VK_B)}, 
		{"CreateDot", "\uC810(D)"}, {"CreateDot_TOOLTIP", "\uC810"}, {"CreateDot_KEY",Integer.valueOf( KeyEvent.VK_D)},
		{"CreateLine", "\uC120(L)"}, {"CreateLine_TOOLTIP", "\uC120"}, {"CreateLine_KEY",Integer.valueOf( KeyEvent.VK_L)},
		{"CreateRibbon", "\uB9AC\uBCF8\uB3C4\uD45C(R)"}, {"CreateRibbon_TOOLTIP", "\uB9AC\uBCF8\uB3C4\uD45C"}, {"CreateRibbon_KEY",Integer.valueOf( KeyEvent.VK_R)},
		{"CreateDropLine", "\uD558\uB77D-\uC120\uB3C4\uD45C(P)"}, {"CreateDropLine_TOOLTIP", "\uD558\uB77D-\uC120\uB3C4\uD45C"}, {"CreateDropLine_KEY",Integer.valueOf( KeyEvent.VK_P)},
		{"CreateArea", "\uC601\uC5ED(A)"}, {"CreateArea_TOOLTIP", "\uC601\uC5ED"}, {"CreateArea_KEY",Integer.valueOf( KeyEvent.VK_A)},
		{"CreatePie", "\uC6D0(E)"}, {"CreatePie_TOOLTIP", "\uC6D0"}, {"CreatePie_KEY",Integer.valueOf( KeyEvent.VK_E)},

		/** View menu items */
		{"ConvertTable", "\uD3B8\uC9D1 \uD65C\uC131\uD654"},{"ConvertTable_KEY",Integer.valueOf( KeyEvent.VK_E)},
		{"Toolbar", "\uB3C4\uAD6C\uBAA8\uC74C"}, {"Toolbar_TOOLTIP", "\uB3C4\uAD6C\uBAA8\uC74C"}, {"Toolbar_KEY",Integer.valueOf( KeyEvent.VK_T)}, 
		{"Hide", "\uAC10\uCD94\uAE30(H)"},{"Hide_TOOLTIP", "\uAC10\uCD94\uAE30"}, {"Hide_KEY",Integer.valueOf( KeyEvent.VK_H)}, 
		{"HideDimension", "\uCC28\uC6D0 \uC124\uBA85 \uBCF4\uC774\uAE30(D)"},{"HideDimension_TOOLTIP", "\uCC28\uC6D0 \uC124\uBA85 \uBCF4\uC774\uAE30"}, {"HideDimension_KEY",Integer.valueOf( KeyEvent.VK_D)}, 
		{"HideDimension_HIDE", "\uCC28\uC6D0 \uC124\uBA85 \uAC10\uCD94\uAE30"},
		{"HideAllCategoryLabels", "\uBAA8\uB4E0 \uBC94\uC8FC \uC124\uBA85 \uAC10\uCD94\uAE30"},{"HideAllCategoryLabels_TOOLTIP", "\uBAA8\uB4E0 \uBC94\uC8FC \uC124\uBA85 \uAC10\uCD94\uAE30"}, 
		{"ShowCategories", "\uBAA8\uB4E0 \uBC94\uC8FC \uBCF4\uC774\uAE30(C)"},{"ShowCategories_TOOLTIP", "\uBAA8\uB4E0 \uBC94\uC8FC \uBCF4\uC774\uAE30"}, {"ShowCategories_KEY",Integer.valueOf( KeyEvent.VK_C)}, 
		{"ShowFootnotes", "\uBAA8\uB4E0 \uAF2C\uB9AC\uB9D0 \uBCF4\uC774\uAE30(F)"},{"ShowFootnotes_TOOLTIP", "\uBAA8\uB4E0 \uAF2C\uB9AC\uB9D0 \uBCF4\uC774\uAE30"}, {"ShowFootnotes_KEY",Integer.valueOf( KeyEvent.VK_F)}, 
		{"ShowAll", "\uBAA8\uB450 \uBCF4\uC774\uAE30(A)"},{"ShowAll_TOOLTIP", "\uBAA8\uB450 \uBCF4\uC774\uAE30"}, {"ShowAll_KEY",Integer.valueOf( KeyEvent.VK_A)}, 
		{"Gridlines", "\uACA9\uC790\uC120(G)"},{"Gridlines_TOOLTIP", "\uACA9\uC790\uC120"}, {"Gridlines_KEY",Integer.valueOf( KeyEvent.VK_G)},
		/** Column/Row Navigation menu items */
		{"GoFirstRow", "\uCCAB\uC9F8 \uD589(F)"},{"GoFirstRow_TOOLTIP", "\uCCAB\uC9F8 \uD589\uC73C\uB85C \uC774\uB3D9"}, {"GoFirstRow_KEY",Integer.valueOf( KeyEvent.VK_F)}, 
		{"GoPrevRows", "\uC774\uC804 \uD589(R)"},{"GoPrevRows_TOOLTIP", "\uC774\uC804 \uD589\uC73C\uB85C \uC774\uB3D9"}, {"GoPrevRows_KEY",Integer.valueOf( KeyEvent.VK_R)},
		{"GoNextRows", "\uB2E4\uC74C \uD589(N)"},{"GoNextRows_TOOLTIP", "\uB2E4\uC74C \uD589\uC73C\uB85C \uC774\uB3D9"}, {"GoNextRows_KEY",Integer.valueOf( KeyEvent.VK_N)},
		{"GoLastRows", "\uB9C8\uC9C0\uB9C9 \uD589(L)"},{"GoLastRows_TOOLTIP", "\uB9C8\uC9C0\uB9C9 \uD589\uC73C\uB85C \uC774\uB3D9"}, {"GoLastRows_KEY",Integer.valueOf( KeyEvent.VK_L)},
		{"NavigateRows", "\uD589 \uD0D0\uC0C9(N)"},{"NavigateRows_TOOLTIP", "\uD589 \uD558\uC704 \uBA54\uB274 \uD0D0\uC0C9"}, {"NavigateRows_KEY",Integer.valueOf( KeyEvent.VK_N)}, 
		/** Column/Row Navigation sub menu items */
		{"DisplayTableRows", "\uD589\uBCC4\uB85C \uD45C \uD45C\uC2DC(R)"},{"DisplayTableRows_TOOLTIP", "\uD589\uBCC4\uB85C \uD45C \uD45C\uC2DC"}, {"DisplayTableRows_KEY",Integer.valueOf( KeyEvent.VK_R)},
		{"SetRowsDisplay", "\uD45C\uC2DC\uD560 \uD589 \uC218 \uC124\uC815(S)..."},{"SetRowsDisplay_TOOLTIP", "\uD45C\uC2DC\uD560 \uD589 \uC218 \uC124\uC815..."}, {"SetRowsDisplay_KEY",Integer.valueOf( KeyEvent.VK_S)},
		{"DisplayTableRows2", "\uD589\uBCC4\uB85C \uD45C \uD45C\uC2DC(D)"},{"DisplayTableRows2_KEY",Integer.valueOf( KeyEvent.VK_D)},
		
		/** Format menu items */
		{"Title", "\uC81C\uBAA9(T)"}, {"Title_TOOLTIP", "\uC81C\uBAA9"}, {"Title_KEY",Integer.valueOf( KeyEvent.VK_T)},
		{"Caption", "\uCEA1\uC158(C)"},{"Caption_TOOLTIP", "\uCEA1\uC158"}, {"Caption_KEY",Integer.valueOf( KeyEvent.VK_C)},
		{"Footnote", "\uAF2C\uB9AC\uB9D0(F)"},{"Footnote_TOOLTIP", "\uAF2C\uB9AC\uB9D0"}, {"Footnote_KEY",Integer.valueOf( KeyEvent.VK_F)},
		{"Bookmarks", "\uCC45\uAC08\uD53C(B)"},{"Bookmarks_TOOLTIP", "\uCC45\uAC08\uD53C"}, {"Bookmarks_KEY",Integer.valueOf( KeyEvent.VK_B)},
		{"ReorderCat", "\uBC94\uC8FC \uC21C\uC11C \uBC14\uAFB8\uAE30(R)"}, {"ReorderCat_KEY",Integer.valueOf( KeyEvent.VK_R)},
		{"InsertBefore", "\uC55E\uC5D0 \uC0BD\uC785(I)"}, {"InsertBefore_KEY",Integer.valueOf( KeyEvent.VK_I)},
		{"Swap", "\uBC14\uAFB8\uAE30(S)"}, {"Swap_KEY",Integer.valueOf( KeyEvent.VK_S)},
		{"TransposeRowColumn", "\uD589\uACFC \uC5F4 \uC804\uCE58(T)"}, {"TransposeRowColumn_TOOLTIP", "\uD589\uACFC \uC5F4 \uC804\uCE58"}, {"TransposeRowColumn_KEY",Integer.valueOf( KeyEvent.VK_T)},
		{"MoveLayerToRows", "\uB808\uC774\uC5B4\uB97C \uD589\uC73C\uB85C \uC774\uB3D9(R)"}, {"MoveLayerToRows_TOOLTIP", "\uB808\uC774\uC5B4\uB97C \uD589\uC73C\uB85C \uC774\uB3D9"}, {"MoveLayerToRows_KEY",Integer.valueOf( KeyEvent.VK_R)},
		{"MoveLayerToColumns", "\uB808\uC774\uC5B4\uB97C \uC5F4\uB85C \uC774\uB3D9(C)"}, {"MoveLayerToColumns_TOOLTIP", "\uB808\uC774\uC5B4\uB97C \uC5F4\uB85C \uC774\uB3D9"}, {"MoveLayerToColumns_KEY",Integer.valueOf( KeyEvent.VK_C)},
		{"ResetDefault", "\uD53C\uBC97\uC744 \uB514\uD3F4\uD2B8\uB85C \uC7AC\uC124\uC815(D)"}, {"ResetDefault_TOOLTIP", "\uD53C\uBC97\uC744 \uB514\uD3F4\uD2B8\uB85C \uC7AC\uC124\uC815"}, {"ResetDefault_KEY",Integer.valueOf( KeyEvent.VK_D)},
		{"PivotingTrays", "\uD53C\uBC97 \uD2B8\uB808\uC774(P)"}, {"PivotingTrays_TOOLTIP", "\uD53C\uBC97 \uD2B8\uB808\uC774"}, {"PivotingTrays_KEY",Integer.valueOf( KeyEvent.VK_P)},
		{"GotoLayer", "\uB808\uC774\uC5B4\uB85C \uC774\uB3D9(L)..."}, {"GotoLayer_TOOLTIP", "\uB808\uC774\uC5B4\uB85C \uC774\uB3D9"}, {"GotoLayer_KEY",Integer.valueOf( KeyEvent.VK_L)},
		{"CellProperties", "\uC140 \uD2B9\uC131(C)..."}, {"CellProperties_TOOLTIP", "\uC140 \uD2B9\uC131"}, {"CellProperties_KEY",Integer.valueOf( KeyEvent.VK_C)},
		{"TableProperties", "\uD45C \uD2B9\uC131(T)..."}, {"TableProperties_TOOLTIP", "\uD45C \uD2B9\uC131"}, {"TableProperties_KEY",Integer.valueOf( KeyEvent.VK_T)},
		{"TableLooks", "\uD45C\uBAA8\uC591(L)..."}, {"TableLooks_TOOLTIP", "\uD45C\uBAA8\uC591"}, {"TableLooks_KEY",Integer.valueOf( KeyEvent.VK_L)},
		{"Font", "\uAE00\uAF34(F)..."}, {"Font_TOOLTIP", "\uAE00\uAF34"}, {"Font_KEY",Integer.valueOf( KeyEvent.VK_F)},
		{"FootnoteMarker", "\uAF2C\uB9AC\uB9D0 \uAC01\uC8FC \uD45C\uC2DC(M)..."}, {"FootnoteMarker_TOOLTIP", "\uAF2C\uB9AC\uB9D0 \uAC01\uC8FC\uD45C\uC2DC"}, {"FootnoteMarker_KEY",Integer.valueOf( KeyEvent.VK_M)},

		{"SetDataCellWidths", "\uB370\uC774\uD130 \uC140 \uB108\uBE44 \uC124\uC815(W)..."}, {"SetDataCellWidths_TOOLTIP", "\uB370\uC774\uD130 \uC140 \uB108\uBE44 \uC124\uC815"}, {"SetDataCellWidths_KEY",Integer.valueOf( KeyEvent.VK_W)},
		{"Autofit", "\uC790\uB3D9\uB9DE\uCDA4(A)"}, {"Autofit_TOOLTIP", "\uC790\uB3D9\uB9DE\uCDA4"}, {"Autofit_KEY",Integer.valueOf( KeyEvent.VK_A)},
		{"RenumberFootnotes", "\uAF2C\uB9AC\uB9D0\uC5D0 \uB2E4\uC2DC \uBC88\uD638 \uB9E4\uAE30\uAE30(N)"}, {"RenumberFootnotes_TOOLTIP", "\uAF2C\uB9AC\uB9D0\uC5D0 \uB2E4\uC2DC \uBC88\uD638 \uB9E4\uAE30\uAE30"}, {"RenumberFootnotes_KEY",Integer.valueOf( KeyEvent.VK_N)},

		{"RotateInnerColumnLabels", "\uB0B4\uBD80 \uC5F4 \uC124\uBA85 \uD68C\uC804(I)"}, {"RotateInnerColumnLabels_TOOLTIP", "\uB0B4\uBD80 \uC5F4 \uC124\uBA85 \uD68C\uC804"}, {"RotateInnerColumnLabels_KEY",Integer.valueOf( KeyEvent.VK_I)},
		{"RotateOuterRowLabels", "\uC678\uBD80 \uD589 \uC124\uBA85 \uD68C\uC804(R)"}, {"RotateOuterRowLabels_TOOLTIP", "\uC678\uBD80 \uD589 \uC124\uBA85 \uD68C\uC804"}, {"RotateOuterRowLabels_KEY",Integer.valueOf( KeyEvent.VK_R)},

		{"KeepTogether", "\uC5F0\uACB0(K)"}, {"KeepTogether_TOOLTIP", "\uC5F0\uACB0"}, {"KeepTogether_KEY",Integer.valueOf( KeyEvent.VK_K)},
		{"BreakHere", "\uC774\uACF3\uC5D0\uC11C \uB098\uB214(B)"}, {"BreakHere_TOOLTIP", "\uC774\uACF3\uC5D0\uC11C \uB098\uB214"}, {"BreakHere_KEY",Integer.valueOf( KeyEvent.VK_B)},
		{"RemoveKeepTogether", "\uC5F0\uACB0 \uC81C\uAC70"}, {"RemoveKeepTogether_TOOLTIP", "\uC5F0\uACB0 \uC81C\uAC70"}, {"RemoveKeepTogether_KEY",Integer.valueOf( -1)},
		{"RemoveBreakHere", "\uAD6C\uBD84 \uC81C\uAC70"}, {"RemoveBreakHere_TOOLTIP", "\uAD6C\uBD84 \uC81C\uAC70"}, {"RemoveBreakHere_KEY",Integer.valueOf( -1)},

		/** Breakpoints PopUp Menu */
		{"BreakPointMenu", "\uC911\uB2E8\uC810"}, {"BreakPointMenu_TOOLTIP", "\uC911\uB2E8\uC810"}, {"BreakPointMenu_KEY",Integer.valueOf( KeyEvent.VK_B)},
		{"DisplayBreakPoint", "\uC911\uB2E8\uC810 \uD45C\uC2DC"}, {"DisplayBreakPoint_TOOLTIP", "\uC911\uB2E8\uC810 \uD45C\uC2DC"}, {"DisplayBreakPoint_KEY",Integer.valueOf( KeyEvent.VK_B)},
		{"VerticalBreakpoint", "\uC218\uC9C1 \uC911\uB2E8\uC810"}, {"VerticalBreakpoint_TOOLTIP", "\uC218\uC9C1 \uC911\uB2E8\uC810"}, {"VerticalBreakpoint_KEY",Integer.valueOf( KeyEvent.VK_V)},
		{"HorizontalBreakpoint", "\uC218\uD3C9 \uC911\uB2E8\uC810"}, {"HorizontalBreakpoint_TOOLTIP", "\uC218\uD3C9 \uC911\uB2E8\uC810"}, {"HorizontalBreakpoint_KEY",Integer.valueOf( KeyEvent.VK_H)},
		{"ClearBreakpoint", "\uC911\uB2E8\uC810 \uB610\uB294 \uADF8\uB8F9 \uC9C0\uC6B0\uAE30"}, {"ClearBreakpoint_TOOLTIP", "\uC911\uB2E8\uC810 \uB610\uB294 \uADF8\uB8F9 \uC9C0\uC6B0\uAE30"}, {"ClearBreakpoint_KEY",Integer.valueOf( KeyEvent.VK_C)},

		
		/** Help menu items */
		{"help_pt_Topics", "\uD56D\uBAA9(T)"}, {"help_pt_Topics_TOOLTIP", "\uD56D\uBAA9"}, {"help_pt_Topics_KEY",Integer.valueOf( KeyEvent.VK_T)},
		{"ResultsCoach", "\uACB0\uACFC \uCF54\uCE58(R)"}, {"ResultsCoach_TOOLTIP", "\uACB0\uACFC \uCF54\uCE58"}, {"ResultsCoach_KEY",Integer.valueOf( KeyEvent.VK_R)},

		/** Context Menu Items */
		{"ContextSelectTable", "\uD45C \uC120\uD0DD(S)"}, {"ContextSelectTable_TOOLTIP", "\uD45C \uC120\uD0DD"}, {"ContextSelectTable_KEY",Integer.valueOf( KeyEvent.VK_S)},
		{"ContextHideCategory", "\uBC94\uC8FC \uAC10\uCD94\uAE30(H)"}, {"ContextHideCategory_TOOLTIP", "\uBC94\uC8FC \uAC10\uCD94\uAE30"}, {"ContextHideCategory_KEY",Integer.valueOf( KeyEvent.VK_H)},
		{"ContextInsertFootnote", "\uAF2C\uB9AC\uB9D0 \uC0BD\uC785(I)"}, {"ContextInsertFootnote_TOOLTIP", "\uAF2C\uB9AC\uB9D0 \uC0BD\uC785"}, {"ContextInsertFootnote_KEY",Integer.valueOf( KeyEvent.VK_I)},
		{"ContextDeleteFootnotes", "\uAF2C\uB9AC\uB9D0 \uC0AD\uC81C(D)"}, {"ContextDeleteFootnotes_TOOLTIP", "\uAF2C\uB9AC\uB9D0 \uC0AD\uC81C"}, {"ContextDeleteFootnotes_KEY",Integer.valueOf( KeyEvent.VK_D)},
		{"ContextHideFootnotes", "\uAF2C\uB9AC\uB9D0 \uAC10\uCD94\uAE30(F)"},{"ContextHideFootnotes_SHOW", "\uAF2C\uB9AC\uB9D0 \uBCF4\uC774\uAE30"}, {"ContextHideFootnotes_TOOLTIP", "\uAF2C\uB9AC\uB9D0 \uAC10\uCD94\uAE30"}, {"ContextHideFootnotes_KEY",Integer.valueOf( KeyEvent.VK_F)},
		{"ContextCaseStudies", "\uCF00\uC774\uC2A4 \uC5F0\uAD6C(C)"}, {"ContextCaseStudies_TOOLTIP", "\uCF00\uC774\uC2A4 \uC5F0\uAD6C"}, {"ContextCaseStudies_KEY",Integer.valueOf( KeyEvent.VK_C)},
		{"WhatIsThis", "\uC124\uBA85(W)"}, {"WhatIsThis_TOOLTIP", "\uC124\uBA85"}, {"WhatIsThis_KEY",Integer.valueOf( KeyEvent.VK_W)},

		/** Icon for pivot control */
		{"PivotCtrl_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "pivotCtrl.png"},
		/** LtTableViewerFrame ToolBar title */
		{"ToolBarTitle", "\uC11C\uC2DD \uB3C4\uAD6C\uBAA8\uC74C"},
		/** LtTableviewerFrame ToolBar Button names toolTips and images */
		{"ToolBarUndo_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "Undo.png"}, 
		{"ToolBarUndo_TOOLTIP", "\uBCF5\uAD6C"}, 
		{"ToolBarRedo_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "Redo.png"}, 
		{"ToolBarRedo_TOOLTIP", "\uC7AC\uC2E4\uD589"}, 
		{"ToolBarPvCtrl_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "pivotCtrl.png"}, 
		{"ToolBarPvCtrl_TOOLTIP", "\uD53C\uBC97 \uC81C\uC5B4"}, 
		{"ToolBarBold_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "Bold.png"},
		{"ToolBarBold_TOOLTIP", "\uAD75\uAC8C"},
		{"ToolBarItalic_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "Italic.png"},
		{"ToolBarItalic_TOOLTIP", "\uAE30\uC6B8\uC784\uAF34"},
		{"ToolBarUnderline_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "Underline.png"},
		{"ToolBarUnderline_TOOLTIP", "\uBC11\uC904"},
		{"ToolbarTextColorSampleChar", "A"},
		{"ToolBarAlignMixed_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "alignMixed.png"},
		{"ToolBarAlignMixed_TOOLTIP", "\uD63C\uD569 \uB9DE\uCDA4"},
		{"ToolBarAlignLeft_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "alignLeft.png"},
		{"ToolBarAlignLeft_TOOLTIP", "\uC67C\uCABD \uB9DE\uCDA4"},
		{"ToolBarAlignCenter_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "alignCenter.png"},
		{"ToolBarAlignCenter_TOOLTIP", "\uAC00\uC6B4\uB370 \uB9DE\uCDA4"},
		{"ToolBarAlignRight_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "alignRight.png"},
		{"ToolBarAlignRight_TOOLTIP", "\uC624\uB978\uCABD \uB9DE\uCDA4"},
		{"ToolBarCreateGraph_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "table2Chart.png"},
		{"ToolBarCreateGraph_TOOLTIP", "\uADF8\uB798\uD504 \uC791\uC131"},

		/** LtTableviewerFrame ToolBar Button names toolTips and images when size is large */
		{"ToolBarUndo2_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "UndoLarge.png"}, 
		{"ToolBarUndo2_TOOLTIP", "\uC2E4\uD589 \uCDE8\uC18C"}, 
		{"ToolBarRedo2_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "RedoLarge.png"}, 
		{"ToolBarRedo2_TOOLTIP", "\uC7AC\uC2E4\uD589"}, 
		{"ToolBarPvCtrl2_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "PivotLarge.png"}, 
		{"ToolBarPvCtrl2_TOOLTIP", "\uD53C\uBC97 \uC81C\uC5B4"}, 
		{"ToolBarBold2_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "BoldLarge.png"},
		{"ToolBarBold2_TOOLTIP", "\uAD75\uAC8C"},
		{"ToolBarItalic2_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "ItalicLarge.png"},
		{"ToolBarItalic2_TOOLTIP", "\uAE30\uC6B8\uC784\uAF34"},
		{"ToolBarUnderline2_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "UnderlineLarge.png"},
		{"ToolBarUnderline2_TOOLTIP", "\uBC11\uC904"},
		{"ToolBarAlignMixed2_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "AlignMixedLarge.png"},
		{"ToolBarAlignMixed2_TOOLTIP", "\uD63C\uD569 \uB9DE\uCDA4"},
		{"ToolBarAlignLeft2_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "AlignLeftLarge.png"},
		{"ToolBarAlignLeft2_TOOLTIP", "\uC67C\uCABD \uB9DE\uCDA4"},
		{"ToolBarAlignCenter2_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "AlignCenterLarge.png"},
		{"ToolBarAlignCenter2_TOOLTIP", "\uAC00\uC6B4\uB370 \uB9DE\uCDA4"},
		{"ToolBarAlignRight2_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "AlignRightLarge.png"},
		{"ToolBarAlignRight2_TOOLTIP", "\uC624\uB978\uCABD \uB9DE\uCDA4"},
		{"ToolBarCreateGraph2_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "Table2ChartLarge.png"},
		{"ToolBarCreateGraph2_TOOLTIP", "\uADF8\uB798\uD504 \uC791\uC131"},

		/** LtTableViewerFrane breakpoints toolbar items */
		{"BreakpointsToolBarTitle", "\uC911\uB2E8\uC810"},
		{"BPTBExitMode_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "ExitBkMode.png"},
		{"BPTBExitMode_TOOLTIP", "\uC911\uB2E8\uC810 \uBAA8\uB4DC \uC885\uB8CC"},
		{"BPTBTogether_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "Together.png"}, 
		{"BPTBTogether_TOOLTIP", "\uC5F0\uACB0"},
		{"BPTBVertBreak_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "VertBreak.png"},
		{"BPTBVertBreak_TOOLTIP", "\uC218\uC9C1 \uC911\uB2E8\uC810"},
		{"BPTBHorzBreak_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "HorzBreak.png"},
		{"BPTBHorzBreak_TOOLTIP", "\uC218\uD3C9 \uC911\uB2E8\uC810"},
		{"BPTBClear_IMAGE", LtResBundle_ko.getToolbarImageResourceFullPath() + "Clear.png"},
		{"BPTBClear_TOOLTIP", "\uC9C0\uC6B0\uAE30"},
		
		/** General Properties Buttons */
		{"PropertyOK", "\uD655\uC778(O)"},{"PropertyOK_KEY",Integer.valueOf( KeyEvent.VK_O)},
		{"PropertyContinue", "\uACC4\uC18D"},
		{"PropertyCancel", "\uCDE8\uC18C(C)"},{"PropertyCancel_KEY",Integer.valueOf( KeyEvent.VK_C)},
		{"PropertyApply", "\uC801\uC6A9(A)"},{"PropertyApply_KEY",Integer.valueOf( KeyEvent.VK_A)},
		{"PropertyHelp", "\uB3C4\uC6C0\uB9D0(H)"},{"PropertyHelp_KEY",Integer.valueOf( KeyEvent.VK_H)},
		
		/** Table Properties Dialog */
		{"TablePropTitle", "\uD45C \uD2B9\uC131"},
		{"TableGeneralTitle", "\uC77C\uBC18"},
		{"TableFootnotesTitle", "\uAF2C\uB9AC\uB9D0"},
		{"TableCellFormatsTitle", "\uC140 \uD615\uC2DD"},
		{"TableBordersTitle", "\uACBD\uACC4\uC120"},
		{"TablePrintingTitle", "\uC778\uC1C4 \uC911"},
		{"TablePropUndoEditPresName", "\uD615\uC2DD \uD14C\uC774\uBE14"},
		
		/** Table Properties General tab */
		{"TablePropGeneralGeneral", "\uC77C\uBC18"},
		{"TablePropGeneralHideEmpty", "\uBE44\uC5B4\uC788\uB294 \uD589\uACFC \uC5F4 \uAC10\uCD94\uAE30(H)"},{"TablePropGeneralHideEmpty_KEY",Integer.valueOf( KeyEvent.VK_H)},
		{"TablePropGeneralRowDim", "\uD589 \uCC28\uC6D0 \uC124\uBA85"},
		{"TablePropGeneralInConer", "\uAD6C\uC11D\uC5D0(I)"},{"TablePropGeneralInConer_KEY",Integer.valueOf( KeyEvent.VK_I)},
		{"TablePropGeneralNested", "\uC911\uCCA9(N)"},{"TablePropGeneralNested_KEY",Integer.valueOf( KeyEvent.VK_N)},
		{"TablePropGeneralColumnWidth", "\uC5F4 \uB108\uBE44(W)"},{"TablePropGeneralColumnWidth_KEY",Integer.valueOf( KeyEvent.VK_W)},
		{"TablePropGeneralMinColmnWidth", "\uC5F4 \uC124\uBA85 \uCD5C\uC18C \uB108\uBE44(M):"},{"TablePropGeneralMinColmnWidth_KEY",Integer.valueOf( KeyEvent.VK_M)},
		{"TablePropGeneralMaxColmnWidth", "\uC5F4 \uC124\uBA85 \uCD5C\uB300 \uB108\uBE44(X):"},{"TablePropGeneralMaxColmnWidth_KEY",Integer.valueOf( KeyEvent.VK_X)},
		{"TablePropGeneralMinRowWidth", "\uD589 \uC124\uBA85 \uCD5C\uC18C \uB108\uBE44(R):"},{"TablePropGeneralMinRowWidth_KEY",Integer.valueOf( KeyEvent.VK_R)},
		{"TablePropGeneralMaxRowWidth", "\uD589 \uC124\uBA85 \uCD5C\uB300 \uB108\uBE44(T):"},{"TablePropGeneralMaxRowWidth_KEY",Integer.valueOf( KeyEvent.VK_T)},
		{"TablePropGeneralSample", "\uD45C\uBCF8"},
		{"TablePropGeneralErrorMsg", "\uCD5C\uC18C\uAC12\uC740 \uCD5C\uB300\uAC12\uBCF4\uB2E4 \uC791\uAC70\uB098 \uAC19\uC544\uC57C \uD569\uB2C8\uB2E4"},
		{"TablePropGeneralRowColor", "\uD589 \uC0C9\uC0C1 \uBCC0\uACBD(A):"},{"TablePropGeneralRowColor_KEY",Integer.valueOf( KeyEvent.VK_A)},
		/** Table Properties Footnotes tab */
		{"TablePropFootnotesNumFormat", "\uC22B\uC790 \uD615\uC2DD"},
		{"TablePropFootnotesAlphabetic", "\uC54C\uD30C\uBCB3(C)"},{"TablePropFootnotesAlphabetic_KEY",Integer.valueOf( KeyEvent.VK_C)},
		{"TablePropFootnotesNumeric", "\uC22B\uC790(N)"},{"TablePropFootnotesNumeric_KEY",Integer.valueOf( KeyEvent.VK_N)},
		{"TablePropFootnotesMarkerPos", "\uAC01\uC8FC\uD45C\uC2DC \uC704\uCE58"},
		{"TablePropFootnotesSuperscript", "\uC704\uCCA8\uC790(P)"},{"TablePropFootnotesSuperscript_KEY",Integer.valueOf( KeyEvent.VK_P)},
		{"TablePropFootnotesSubscript", "\uC544\uB798\uCCA8\uC790(B)"},{"TablePropFootnotesSubscript_KEY",Integer.valueOf( KeyEvent.VK_B)},
		/** Table Properties Borders tab */
		{"TablePropBordersBorder", "\uACBD\uACC4\uC120(B):"},{"TablePropBordersBorder_KEY",Integer.valueOf( KeyEvent.VK_B)},
		{"TablePropBordersBorders", "\uACBD\uACC4\uC120"},
		{"TablePropBorders0", "\uC81C\uBAA9/\uB808\uC774\uC5B4 \uAD6C\uBD84\uC790"}, {"TablePropBorders1", "\uC67C\uCABD \uB0B4\uBD80 \uD2C0"},
        {"TablePropBorders2", "\uC624\uB978\uCABD \uB0B4\uBD80 \uD2C0"}, {"TablePropBorders3", "\uC704\uCABD \uB0B4\uBD80 \uD2C0"},
        {"TablePropBorders4", "\uC544\uB798\uCABD \uB0B4\uBD80 \uD2C0"}, {"TablePropBorders5", "\uC67C\uCABD \uC678\uBD80\uD2C0"},
		{"TablePropBorders6", "\uC624\uB978\uCABD \uC678\uBD80\uD2C0"}, {"TablePropBorders7", "\uC704\uCABD \uC678\uBD80\uD2C0"},
		{"TablePropBorders8", "\uC544\uB798\uCABD \uC678\uBD80\uD2C0"}, {"TablePropBorders9", "\uB370\uC774\uD130 \uC601\uC5ED \uC67C\uCABD"},
		{"TablePropBorders10", "\uB370\uC774\uD130 \uC601\uC5ED \uC704\uCABD"}, {"TablePropBorders11", "\uC218\uD3C9 \uBC94\uC8FC \uACBD\uACC4 (\uD589)"},
		{"TablePropBorders12", "\uC218\uD3C9 \uCC28\uC6D0 \uACBD\uACC4 (\uD589)"}, {"TablePropBorders13", "\uC218\uC9C1 \uBC94\uC8FC \uACBD\uACC4 (\uD589)"},
		{"TablePropBorders14", "\uC218\uC9C1 \uCC28\uC6D0 \uACBD\uACC4 (\uD589)"}, {"TablePropBorders15", "\uC218\uD3C9 \uBC94\uC8FC \uACBD\uACC4 (\uC5F4)"},
		{"TablePropBorders16", "\uC218\uD3C9 \uCC28\uC6D0 \uACBD\uACC4 (\uC5F4)"}, {"TablePropBorders17", "\uC218\uC9C1 \uBC94\uC8FC \uACBD\uACC4 (\uC5F4)"},
		{"TablePropBorders18", "\uC218\uC9C1 \uCC28\uC6D0 \uACBD\uACC4 (\uC5F4)"}, {"TablePropBordersWeight_KEY",Integer.valueOf( KeyEvent.VK_W)},
		{"TablePropBordersStyle", "\uC720\uD615(S)"},{"TablePropBordersStyle_KEY",Integer.valueOf( KeyEvent.VK_S)},
		/** Table Properties Cell Format Text tab */
		{"TablePropCellFormatTextTitle", "\uD14D\uC2A4\uD2B8"},
		/** Table Properties Cell Format Alignment tab */
		{"TablePropCellFormatAlignTitle", "\uB9DE\uCDA4"},
		{"TablePropCellFormatAlignDecimal_TOOLTIP", "\uC18C\uC218\uC810"},
		{"TablePropCellFormatAlignTop_TOOLTIP", "\uC704\uCABD"},
		{"TablePropCellFormatAlignCenter_TOOLTIP", "\uAC00\uC6B4\uB370 \uB9DE\uCDA4"},
		{"TablePropCellFormatAlignBottom_TOOLTIP", "\uC544\uB798\uCABD"},
		{"TablePropCellFormatAlignDecimal_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "decimals.png"},
		{"TablePropCellFormatAlignTop_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "top.png"},
		{"TablePropCellFormatAlignCenter_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "vcenter.png"},
		{"TablePropCellFormatAlignBottom_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "bottom.png"},
		/** Table Properties Cell Format Background tab */
		{"TablePropCellFormatBackTitle", "\uBC30\uACBD\uC0C9"},
		{"TablePropCellFormatArea", "\uC601\uC5ED(A):"},{"TablePropCellFormatArea_KEY",Integer.valueOf( KeyEvent.VK_A)},
		{"TablePropCellFormatAreaTitle", "\uC81C\uBAA9"}, {"TablePropCellFormatAreaLayers", "\uB808\uC774\uC5B4"},
		{"TablePropCellFormatAreaCornerLabels", "\uAD6C\uC11D \uC124\uBA85"}, {"TablePropCellFormatAreaRowLabels", "\uD589 \uC124\uBA85"},
		{"TablePropCellFormatAreaColLabels", "\uC5F4 \uC124\uBA85"}, {"TablePropCellFormatAreaData", "\uB370\uC774\uD130"},
		{"TablePropCellFormatAreaCaption", "\uCEA1\uC158"}, {"TablePropCellFormatAreaFootnotes", "\uAF2C\uB9AC\uB9D0"},
		{"TablePropCellFormatFillColor", "\uC0C9\uC0C1(C):"},{"TablePropCellFormatFillColor_KEY",Integer.valueOf( KeyEvent.VK_C)},
		/** Table Properties Cell Format Margin tab */
		{"TablePropCellFormatMarginTitle", "\uB0B4\uBD80 \uC5EC\uBC31({0})"},
		{"TablePropCellFormatIn", "\uC778\uCE58"},
		{"TablePropCellFormatPt", "\uD3EC\uC778\uD2B8"},
		{"TablePropCellFormatCm", "\uC13C\uD2F0\uBBF8\uD130"},
		{"TablePropCellFormatMarginTop", "\uC704\uCABD(T):"},{"TablePropCellFormatMarginTop_KEY",Integer.valueOf( KeyEvent.VK_T)},
		{"TablePropCellFormatMarginLeft", "\uC67C\uCABD(L):"},{"TablePropCellFormatMarginLeft_KEY",Integer.valueOf( KeyEvent.VK_L)},
		{"TablePropCellFormatMarginBottom", "\uC544\uB798\uCABD(B):"},{"TablePropCellFormatMarginBottom_KEY",Integer.valueOf( KeyEvent.VK_B)},
		{"TablePropCellFormatMarginRight", "\uC624\uB978\uCABD(R):"},{"TablePropCellFormatMarginRight_KEY",Integer.valueOf( KeyEvent.VK_R)},
		/** Table Properties General printing tab */
		{"TablePropPrintAllLayer", "\uBAA8\uB4E0 \uB808\uC774\uC5B4 \uC778\uC1C4(P)"},{"TablePropPrintAllLayer_KEY",Integer.valueOf( KeyEvent.VK_P)},
		{"TablePropPrintOnPage", "\uAC01 \uB808\uC774\uC5B4\uB97C \uCABD\uAD6C\uBD84\uD558\uC5EC \uC778\uC1C4(T)"}, {"TablePropPrintOnPage_KEY",Integer.valueOf( KeyEvent.VK_T)}, 
		{"TablePropPrintRescaleWide", "\uB113\uC740 \uD45C\uB97C \uC870\uC815\uD558\uC5EC \uCABD \uB9DE\uCDA4(W)"}, {"TablePropPrintRescaleWide_KEY",Integer.valueOf( KeyEvent.VK_W)}, 
		{"TablePropPrintRescaleLong", "\uAE34 \uD45C\uB97C \uC870\uC815\uD558\uC5EC \uCABD \uB9DE\uCDA4(R)"}, {"TablePropPrintRescaleLong_KEY",Integer.valueOf( KeyEvent.VK_R)}, 
		{"TablePropPrintLines", "\uB2E8\uB77D\uC758 \uCCAB \uC904\uC774\uB098 \uB9C8\uC9C0\uB9C9 \uC904(O):"}, {"TablePropPrintLines_KEY",Integer.valueOf( KeyEvent.VK_O)}, 
		{"TablePropPrintContTextLabel", "'\uACC4\uC18D' \uD45C\uC2DC(C):"}, {"TablePropPrintContTextLabel_KEY",Integer.valueOf( KeyEvent.VK_C)}, 
		{"TablePropPrintContText", "(\uACC4\uC18D)"}, {"TablePropPrintPositionTitle", "'\uACC4\uC18D' \uD45C\uC2DC \uC704\uCE58"},  
		{"TablePropPrintBottom", "\uD45C \uC544\uB798\uCABD(\uCEA1\uC158 \uB05D)(B)"},  {"TablePropPrintBottom_KEY",Integer.valueOf( KeyEvent.VK_B)}, 
		{"TablePropPrintTop", "\uD45C \uC704\uCABD(\uC81C\uBAA9 \uB05D)(F)"}, {"TablePropPrintTop_KEY",Integer.valueOf( KeyEvent.VK_F)}, 
		
		/** Table Properties LookSelectiong dialog for pivot table */
		{"TableLookDlgTitle", "\uD45C\uBAA8\uC591"},
		{"TableLookFilterDes", "\uD45C\uBAA8\uC591(*.stt)"},
		{"TableLookSelectionLabel", "\uD45C\uBAA8\uC591:"},
		{"TableLookFiles", "\uD45C\uBAA8\uC591 \uD30C\uC77C(F):"},{"TableLookFiles_KEY",Integer.valueOf( KeyEvent.VK_F)},
		{"TableLookBrowse", "\uCC3E\uC544\uBCF4\uAE30(B)..."},{"TableLookBrowse_KEY",Integer.valueOf( KeyEvent.VK_B)},
		{"TableLookReset", "\uD45C\uBAA8\uC591\uC758 \uBAA8\uB4E0 \uC140\uD615\uC2DD \uC7AC\uC124\uC815(R)"},{"TableLookReset_KEY",Integer.valueOf( KeyEvent.VK_R)},
		{"TableLookSaveLook", "\uBAA8\uC591 \uC800\uC7A5(S)"},{"TableLookSaveLook_KEY",Integer.valueOf( KeyEvent.VK_S)},
		{"TableLookSaveAs", "\uB2E4\uB978 \uC774\uB984\uC73C\uB85C \uC800\uC7A5(A)..."},{"TableLookSaveAs_KEY",Integer.valueOf( KeyEvent.VK_A)},
		{"TableLookEditLook", "\uBAA8\uC591 \uD3B8\uC9D1(E)..."},{"TableLookEditLook_KEY",Integer.valueOf( KeyEvent.VK_E)},
		{"TableLookAsDisplayed", "<\uBCF4\uC774\uB294 \uADF8\uB300\uB85C>"},
		{"TableLookSystemDefault", "<\uC2DC\uC2A4\uD15C \uB514\uD3F4\uD2B8>"},
		{"TableLookSaveTitle", "\uC800\uC7A5"},
		{"TableLookSaveAsTitle", "\uB2E4\uB978 \uC774\uB984\uC73C\uB85C \uC800\uC7A5"},
		{"TableLookSaveAsType", "\uC800\uC7A5 \uC720\uD615:"},
		{"TableLookFilesOfType", "\uD30C\uC77C \uC720\uD615:"},
		{"TableLookSaveAsWarnMsg", "\uC774 \uB514\uB809\uD1A0\uB9AC\uC5D0 \uC800\uC7A5\uD560 \uAD8C\uD55C\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."},
		{"WarningMessageTitle","\uACBD\uACE0"},
		{"ToolbarFormatTextColor_KEY", Integer.valueOf(KeyEvent.VK_C)},       

		   /** Data Cell Width Dialog */
		{"DataCellWidthDlgTitle", "\uB370\uC774\uD130 \uC140 \uB108\uBE44 \uC124\uC815"},
		{"WidthForAllCells", "\uBAA8\uB4E0 \uB370\uC774\uD130 \uC140\uC758 \uB108\uBE44:"},
		   
		
		//PROPERTY SHEETS BEGIN

		
		{"CellPropTitle","\uC140 \uD2B9\uC131"},
		{"CellFontTitle","\uAE00\uAF34 \uBC0F \uBC30\uACBD"},
		{"CellFormatTitle","\uD615\uC2DD \uAC12"},
		{"CellAlignmentTitle","\uB9DE\uCDA4 \uBC0F \uC5EC\uBC31"},

		{"CellFontPreview","\uBBF8\uB9AC\uBCF4\uAE30"},		//Panel box for text preview area
		{"CellFontHorzAlign" , "\uC218\uD3C9\uB9DE\uCDA4"},
		{"CellFontVertAlign" , "\uC218\uC9C1\uB9DE\uCDA4"},
		{"CellFontMargins" , "\uC5EC\uBC31"},
		{"CellFontLeft", "\uC67C\uCABD(L)"},{"CellFontLeft_KEY",Integer.valueOf( KeyEvent.VK_L)},
		{"CellFontHCenter", "\uAC00\uC6B4\uB370 \uB9DE\uCDA4(C)"},{"CellFontHCenter_KEY",Integer.valueOf( KeyEvent.VK_C)},
		{"CellFontVCenter", "\uAC00\uC6B4\uB370 \uB9DE\uCDA4(E)"},{"CellFontVCenter_KEY",Integer.valueOf( KeyEvent.VK_E)},
		{"CellFontRight", "\uC624\uB978\uCABD(R)"},{"CellFontRight_KEY",Integer.valueOf( KeyEvent.VK_R)},
		{"CellFontMixed", "\uD63C\uD569(M)"},{"CellFontMixed_KEY",Integer.valueOf( KeyEvent.VK_M)},
		{"CellFontTop", "\uC704\uCABD(T)"},{"CellFontTop_KEY",Integer.valueOf( KeyEvent.VK_T)},
		{"CellFontBottom", "\uC544\uB798\uCABD(B)"},{"CellFontBottom_KEY",Integer.valueOf( KeyEvent.VK_B)},
		{"CellFontDecimal", "\uC18C\uC218\uC810(D)"},{"CellFontDecimal_KEY",Integer.valueOf( KeyEvent.VK_D)},
		{"CellFontOffset","\uC624\uB978\uCABD\uC73C\uB85C\uBD80\uD130 \uAC04\uACA9(O)"},{"CellFontOffset_KEY",Integer.valueOf( KeyEvent.VK_O)},
		{"CellFontPt", "\uD3EC\uC778\uD2B8"},
		{"CellFontIn", "\uC778\uCE58"},
		{"CellFontCm", "\uC13C\uD2F0\uBBF8\uD130"},
		{"CellFontMarginTop", "\uC704\uCABD(P):"},{"CellFontMarginTop_KEY",Integer.valueOf( KeyEvent.VK_P)},
		{"CellFontMarginBottom", "\uC544\uB798\uCABD(T):"},{"CellFontMarginBottom_KEY",Integer.valueOf( KeyEvent.VK_T)},
		{"CellFontMarginLeft", "\uC67C\uCABD(F):"},{"CellFontMarginLeft_KEY",Integer.valueOf( KeyEvent.VK_F)},
		{"CellFontMarginRight", "\uC624\uB978\uCABD(H):"},{"CellFontMarginRight_KEY",Integer.valueOf( KeyEvent.VK_H)},
		
		{"CellPropeFont", "\uAE00\uAF34"}, //"Select Font" Tab name
		{"CellPropeFamily", "\uAE00\uAF34\uAD70(F):"}, {"CellPropeFamily_KEY",Integer.valueOf(KeyEvent.VK_F)},
		{"CellPropeStyle", "\uC720\uD615(Y):"}, {"CellPropeStyle_KEY",Integer.valueOf(KeyEvent.VK_Y)},
		{"CellPropeSize", "\uD06C\uAE30(S):"}, {"CellPropeSize_KEY",Integer.valueOf(KeyEvent.VK_S)},
		{"CellPropeFontInclude","\uD45C\uBAA8\uC591\uC5D0 \uAE00\uAF34 \uC815\uBCF4 \uD3EC\uD568"},
		{"CellPropeAuto", "\uC790\uB3D9"},
		{"CellPropeNormal", "\uBCF4\uD1B5"},
		{"CellPropeBold", "\uAD75\uAC8C"},
		{"CellPropeItalics", "\uAE30\uC6B8\uC784\uAF34"},
		{"CellPropeBoldItalics", "\uAD75\uC740 \uAE30\uC6B8\uC784\uAF34"},
		{"CellPropePreviewPref", "\uAE30\uBCF8 \uD06C\uAE30\uB85C \uBBF8\uB9AC \uBCF4\uAE30"},
		{"CellPropeTextSample", "AaBbCc 123"}, //don't change
		{"CellPropeColor","\uC0C9\uC0C1"},
		{"CellPropeInvalidSizeTitle", "\uC798\uBABB\uB41C \uD06C\uAE30"},
		{"CellPropeInvalidSizeMsg", "\uD06C\uAE30\uAC00 \uC720\uD6A8\uD55C \uC22B\uC790\uAC00 \uC544\uB2D9\uB2C8\uB2E4"},
		{"CellPropeInvalidPrefSizeMsg", "\uAE30\uBCF8 \uAE00\uAF34 \uD06C\uAE30\uB294 \uCD5C\uC18C \uAE00\uAF34 \uD06C\uAE30\uBCF4\uB2E4 \uD06C\uAC70\uB098 \uAC19\uC544\uC57C \uD569\uB2C8\uB2E4"},
		
		{"CellColorForground", "\uD14D\uC2A4\uD2B8 \uC0C9\uC0C1(C)"}, {"CellColorForground_KEY",Integer.valueOf(KeyEvent.VK_C)},
		{"CellColorBackground", "\uBC30\uACBD"},

		{"ColorPalette0_SPEECH", "\uD14D\uC2A4\uD2B8\uC5D0 \uC0C9\uC0C1 \uD560\uB2F9(C)"}, {"ColorPalette0_KEY",Integer.valueOf(KeyEvent.VK_C)},
		{"ColorPaletteBorder", "\uACBD\uACC4"},
		{"ColorPalette1_SPEECH", "\uBC30\uACBD\uC5D0 \uC0C9\uC0C1 \uD560\uB2F9(B)"}, {"ColorPalette1_KEY",Integer.valueOf(KeyEvent.VK_B)},
		{"ColorPaletteMultiSelection","\uC5EC\uB7EC \uAC1C \uC120\uD0DD"},
		
		{"TextLayoutPaddingError","\uC5EC\uBC31\uC740 0\uACFC 50 \uC0AC\uC774\uC5EC\uC57C \uD569\uB2C8\uB2E4"},
		{"TextLayoutOrientError","\uC0AC\uC6A9\uC790 \uC9C0\uC815 \uBC29\uD5A5\uC740 0\uACFC 359 \uC0AC\uC774\uC5EC\uC57C \uD569\uB2C8\uB2E4"},
		{"CellFormatFormatGroup", "\uD615\uC2DD"},
		{"CellFormatCategory", "\uBC94\uC8FC(C):"}, {"CellFormatCategory_KEY", Integer.valueOf(KeyEvent.VK_C)},
		{"CellFormatFormat", "\uD615\uC2DD(F):"}, {"CellFormatFormat_KEY",Integer.valueOf( KeyEvent.VK_F)},
		{"CellFormatDecimals", "\uC18C\uC218\uC810\uC774\uD558\uC790\uB9AC(D):"}, {"CellFormatDecimals_KEY",Integer.valueOf( KeyEvent.VK_D)},
		{"CellFormatAdjustWidth", "\uC140 \uB108\uBE44\uC5D0 \uB9DE\uAC8C \uD615\uC2DD \uC870\uC815(J)"}, {"CellFormatAdjustWidth_KEY",Integer.valueOf( KeyEvent.VK_J)},
		
		{"CellFormatCategory0", "\uBAA8\uB450"}, {"CellFormatCategory1", "\uC22B\uC790"}, {"CellFormatCategory2", "\uB0A0\uC9DC"},{"CellFormatCategory3", "\uC2DC\uAC04"}, 
		{"CellFormatCategory4", "\uD1B5\uD654"}, 

		{"CellFormatNumber0", "#.#"}, {"CellFormatNumber1", "#.# ; #.##E-#"},{"CellFormatNumber2", "#,###.##"},{"CellFormatNumber3", "#.###,##"}, 
		{"CellFormatNumber4", "#.##E+##"},{"CellFormatNumber5", "##.#%"}, 
		
		{"CellFormatDate0", "dd-mmm-yy"},{"CellFormatDate1", "dd-mmm-yyyy"},{"CellFormatDate2", "mm/dd/yy"},{"CellFormatDate3", "mm/dd/yyyy"},
		{"CellFormatDate4", "dd.mm.yy"},{"CellFormatDate5", "dd.mm.yyyy"},{"CellFormatDate6", "yy/mm/dd"},{"CellFormatDate7", "yyyy/mm/dd"},{"CellFormatDate8", "yyddd"},
		{"CellFormatDate9", "yyyyddd"},{"CellFormatDate10", "q Q yy"},{"CellFormatDate11", "q Q yyyy"},{"CellFormatDate12", "mmm yy"},{"CellFormatDate13", "mmm yyyy"},
		{"CellFormatDate14", "ww WK yy"},{"CellFormatDate15", "ww WK yyyy"}, 
		{"CellFormatDate16", "dd-mmm-yyyy hh:mm"}, {"CellFormatDate17", "dd-mmm-yyyy hh:mm.ss."}, 
		{"CellFormatDate18", "ddd.hh.mm"}, {"CellFormatDate19", "ddd.hh/mm.ss.##"},
		{"CellFormatDate20", "\uC6D4\uC694\uC77C, \uD654\uC694\uC77C..."}, {"CellFormatDate21", "1\uC6D4, 2\uC6D4..."}, 
		
		{"CellFormatTime0", "dd-mmm-yyyy hh:mm"}, {"CellFormatTime1", "dd-mmm-yyyy hh:mm.ss.##"}, 
		{"CellFormatTime2", "ddd.hh.mm"}, {"CellFormatTime3", "ddd.hh/mm.ss.##"},
		{"CellFormatTime4", "hh:mm"}, {"CellFormatTime5", "hh:mm:ss.##"}, 
		
		{"CellFormatCurrency0", "$#,###.##"}, {"CellFormatCurrency1", "#,###;-#,###"}, {"CellFormatCurrency2", "#,###;-#,###"}, 
		{"CellFormatCurrency3", "#,###;-#,###"},{"CellFormatCurrency4", "#,###;-#,###"},{"CellFormatCurrency5", "#,###;-#,###"},
		{"CellFormatCurrencySymbol", "#"},{"CellFormatCurrencyColon", ":"},{"CellFormatCurrencyNegative", "-"},{"CellFormatCurrencyDolor", "$"},
		
		{"period", "."}, {"comma", ","},
		{"ToDateError", "\uB0A0\uC9DC \uD615\uC2DD\uC744 \uBCC0\uACBD\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4"},
		{"FromDateError", "\uC22B\uC790 \uD615\uC2DD\uC744 \uBCC0\uACBD\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4"},
		{"CellFormatPercent", "%"},
		//PROPERTY SHEETS END
		
		/** PivotingTrays Dialog */
		{"PivotingTraysTitle", "\uD53C\uBC97 \uD2B8\uB808\uC774"},
		{"PivotTraysLayer", "LAYER"},
		{"PivotTraysRow", "ROW"},
		{"PivotTraysColumn", "COLUMN"},
		   
		/** widget tips - font / colors buttons*/
		{"DropBtnTextColor", "\uD14D\uC2A4\uD2B8 \uC0C9\uC0C1"},
		{"DropBtnFillColor", "\uC0C9\uC0C1 \uCC44\uC6C0"},

		{"ComboFontFace", "\uAE00\uAF34"},
		{"ComboFontSize", "\uAE00\uAF34 \uD06C\uAE30"},

		{"SampleTitle", "\uBCF4\uAE30"},

		{"TableToChartDescriptionBar", "\uD53C\uBC97\uD45C\uC5D0\uC11C \uB9CC\uB4E4\uC5B4\uC9C4 \uB9C9\uB300\uB3C4\uD45C"},
		{"TableToChartDescriptionDot", "\uD53C\uBC97\uD45C\uC5D0\uC11C \uB9CC\uB4E4\uC5B4\uC9C4 \uC810\uB3C4\uD45C"},
		{"TableToChartDescriptionLine", "\uD53C\uBC97\uD45C\uC5D0\uC11C \uB9CC\uB4E4\uC5B4\uC9C4 \uC120\uB3C4\uD45C"},
		{"TableToChartDescriptionArea", "\uD53C\uBC97\uD45C\uC5D0\uC11C \uB9CC\uB4E4\uC5B4\uC9C4 \uC601\uC5ED\uB3C4\uD45C"},
		{"TableToChartDescriptionPie", "\uD53C\uBC97\uD45C\uC5D0\uC11C \uB9CC\uB4E4\uC5B4\uC9C4 \uC6D0\uB3C4\uD45C"},
		{"TableToChartValuesAxisLabel", "\uAC12"},
		{"InsertTableTitle", "\uD45C \uC81C\uBAA9"},
		{"InsertTableCaption", "\uD45C \uCEA1\uC158"},
		{"InsertTableFootnote", "\uAF2C\uB9AC\uB9D0"},
		{"DefaultDimensionLabele", "\uCC28\uC6D0 \uC124\uBA85"},
		{"GroupLabel", "\uADF8\uB8F9 \uC124\uBA85"},
		{"CellDateTimeQuarter", "Q"},
		{"CellDateTimeWeek", "WK"},
		{"CopyPasteDiffShape", "\uBCF5\uC0AC \uBC0F \uBD99\uC5EC\uB123\uAE30 \uC601\uC5ED\uC758 \uBAA8\uC591\uC774 \uB2E4\uB985\uB2C8\uB2E4. \n\uBD99\uC5EC\uB123\uC73C\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
		{"FileExistTitle", "\uD30C\uC77C\uC774 \uC788\uC74C"},
		{"FileExistMessage", "\uC774 \uD30C\uC77C\uC740 \uC774\uBBF8 \uC788\uC2B5\uB2C8\uB2E4. \n\uAE30\uC874 \uD30C\uC77C\uC744 \uBC14\uAFB8\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
		{"TableLongRowLabelMsg", "\uC774 \uD53C\uBC97 \uD14C\uC774\uBE14\uC5D0\uB294 \uB9E4\uC6B0 \uAE34 \uD589 \uB808\uC774\uBE14\uC774 \uD3EC\uD568\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. \uD14C\uC774\uBE14\uC740 \uACB9\uCE60 \uC218 \uC5C6\uC73C\uBA70 \u201C\uC788\uB294 \uADF8\uB300\uB85C\u201D \uB0B4\uBCF4\uB0B4\uC84C\uC2B5\uB2C8\uB2E4."},
		{"GoToLayerCategory", "\uB808\uC774\uC5B4 \uBC94\uC8FC\uB85C \uC774\uB3D9"},
		{"GoToLayerDim", "\uB808\uC774\uC5B4\uB0B4\uC758 \uAC01 \uCC28\uC6D0\uC5D0 \uB300\uD55C \uAC00\uC2DC\uBC94\uC8FC(D):"},{"GoToLayerDim_KEY",Integer.valueOf( KeyEvent.VK_D)},
		{"GoToLayerStat", "\uBC94\uC8FC \uB300\uC0C1(C): "},{"GoToLayerStat_KEY",Integer.valueOf( KeyEvent.VK_C)},
		{"GoToLayerStatSuffix", ":" },
		{"FootnoteMarkerTitle","\uAF2C\uB9AC\uB9D0 \uAC01\uC8FC\uD45C\uC2DC"},
		{"FootnoteMarkerStandard","\uD45C\uC900 \uAC01\uC8FC\uD45C\uC2DC(S)"},{"FootnoteMarkerStandard_KEY",Integer.valueOf( KeyEvent.VK_S)},
		{"FootnoteMarkerSpecial","\uD2B9\uC218 \uAC01\uC8FC\uD45C\uC2DC(P)"},{"FootnoteMarkerSpecial_KEY",Integer.valueOf( KeyEvent.VK_P)},
		{"FootnoteSeparator", ","},
		{"SigIdentifierFootnoteSeparator", ";"},
		{"EditFootnotesTitle", "\uAF2C\uB9AC\uB9D0 \uD3B8\uC9D1"},
		{"EditFootnotesTblLabel", "\uAF2C\uB9AC\uB9D0(F):"},{"EditFootnotesTblLabel_KEY",Integer.valueOf( KeyEvent.VK_F)},
		{"EditFootnotesTblMarker","\uAC01\uC8FC\uD45C\uC2DC"},{"EditFootnotesTblFootnote","\uAF2C\uB9AC\uB9D0"},
		{"EditFootnotesTblVisible","\uBCF4\uC774\uAE30"},
		{"EditFootnotesBtnFormat", "\uD615\uC2DD(O)..."},{"EditFootnotesBtnFormat_KEY",Integer.valueOf( KeyEvent.VK_O)},
		
		// drag images for reordering categories
		{"ReorderHorzDrag_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "horzDrag.png"}, 
		{"ReorderVertDrag_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "vertDrag.png"},
		
		{"PreviewProcessing", "\uCC98\uB9AC \uC911......"},
		// Sample pivot table content
		{"PivotSampleLang","ko-KO"},
		{"PivotSampleTitle","\uD45C \uC81C\uBAA9"},
        {"PivotSampleCaption","\uD45C \uCEA1\uC158"},
        {"PivotSampleFootA","\uAF2C\uB9AC\uB9D0 \uD14D\uC2A4\uD2B8 a."},
        {"PivotSampleFootB","\uAF2C\uB9AC\uB9D0 \uD14D\uC2A4\uD2B8 b."},
        {"PivotSampleLayer","\uB808\uC774\uC5B4"},
        {"PivotSampleGroup","\uADF8\uB8F9"}, 

		/** DisplayTableByRows dialog */
		{"DisplayTableByRowsTitle", "\uD45C\uC2DC\uD560 \uD589 \uC218 \uC124\uC815"},
        {"IDS_PIVOT_TABLE_ROWS", "\uD45C\uC2DC\uD560 \uD589 \uC218(R):"},{"IDK_PIVOT_TABLE_ROWS_KEY",Integer.valueOf( KeyEvent.VK_R)}, 
	    {"IDS_PIVOT_TABLE_TOLERANCE", "\uB2E8\uB77D\uC758 \uCCAB \uC904\uC774\uB098 \uB9C8\uC9C0\uB9C9 \uC904 \uD5C8\uC6A9 \uD55C\uACC4(W):"}, {"IDK_PIVOT_TABLE_TOLERANCE_KEY",Integer.valueOf( KeyEvent.VK_W)}, 

		/** Row navigation buttons */
        {"FirstRows_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "firstRows.png"},
        {"FirstRows_TOOLTIP", "\uCCAB\uC9F8 \uD589\uC73C\uB85C \uC774\uB3D9"},
        {"PrevRows_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "prevRows.png"},
        {"PrevRows_TOOLTIP", "\uC774\uC804 \uD589\uC73C\uB85C \uC774\uB3D9"},
        {"NextRows_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "nextRows.png"},
        {"NextRows_TOOLTIP", "\uB2E4\uC74C \uD589\uC73C\uB85C \uC774\uB3D9"},
        {"LastRows_IMAGE", LtResBundle_ko.getImageResourceFullPath() + "lastRows.png"},
        {"LastRows_TOOLTIP", "\uB9C8\uC9C0\uB9C9 \uD589\uC73C\uB85C \uC774\uB3D9"},
		{"table_row_range", "%d - %d \uD589(%d \uC911\uC5D0\uC11C)"},
        /** Used when scrolling rows and the table contains more rows than "maximum rows to display" */
        {"table_row_hidden", " (\uC77C\uBD80 \uD589 \uC228\uAE40)"},
        /** Used when rows tolerance or the end points for row break are out of the legal range */
        {"rows_range_warning","\uD589\uC758 \uAD6C\uBD84\uC810\uC740 10\uBCF4\uB2E4 \uC791\uAC70\uB098 10,000\uBCF4\uB2E4 \uD074 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
        /** Used when the row break points and row tolerance do not form a legal pair */
        {"rows_tolerance_warning","\uD589\uC758 \uAD6C\uBD84\uC810\uC740 \uB2E8\uB77D\uC758 \uCCAB \uC904\uC774\uB098 \uB9C8\uC9C0\uB9C9 \uC904 \uD5C8\uC6A9 \uD55C\uACC4\uBCF4\uB2E4 \uCEE4\uC57C \uD569\uB2C8\uB2E4."},
        /** Used when cell break points are out of the legal range */
        {"cells_range_warning","\uC140\uC758 \uAD6C\uBD84\uC810\uC740 1,000\uBCF4\uB2E4 \uC791\uAC70\uB098 10,000\uBCF4\uB2E4 \uD074 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
        /** Used when the cell break points is larger than row break points */
        {"cells_rows_warning","\uC140\uC758 \uAD6C\uBD84\uC810\uC740 \uD589\uC758 \uAD6C\uBD84\uC810\uBCF4\uB2E4 \uCEE4\uC57C \uD569\uB2C8\uB2E4."},
        /** Used when a table has fewer rows than a 'where to display rows' request. */
        {"fewer_rows_warning","\uD45C\uC758 \uD589 \uC218\uAC00 \uD604\uC7AC '\uD45C\uC2DC\uD560 \uD589 \uC218' \uAC12\uBCF4\uB2E4 \uC801\uC2B5\uB2C8\uB2E4."},
		
        /**for non-contiguous selections */
		{"NonContiguousCopyWarning","\uD574\uB2F9 \uBA85\uB839\uBB38\uC740 \uB2E4\uC911 \uC120\uD0DD\uC5D0 \uC0AC\uC6A9\uB420 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
		};

	/**
	 * Test if this is the MAC platform. 
	 */
	static boolean isMacOS(){
		// Runs during static initialization, because the Close_SHORTCUT entry calls it while the
		// table is built. Its answer is therefore fixed into that KeyStroke once per class load. A
		// Mac yields menu-shortcut mask plus W, and any other platform yields menu-shortcut mask
		// plus F4; the mask is Command on macOS and Ctrl on Windows. The same table build calls
		// Toolkit.getMenuShortcutKeyMask, which throws HeadlessException when AWT runs headless,
		// so this class can only be initialized where a display is available.
		boolean isMac = false;
		// When the os.name property is absent, the default "Windows" is used. A missing property
		// is therefore treated as a non-Mac platform rather than causing a NullPointerException in
		// the next line.
		String osName = System.getProperty("os.name","Windows");		
		// Lower-casing makes the prefix test case-insensitive. For example, "Mac OS X" becomes
		// "mac os x" and matches, while "Windows 10" or "Linux" do not. An os.name that reads
		// "macOS", without the spaced "mac os x" prefix, is not matched and falls to the non-Mac
		// shortcut.
		if(osName.toLowerCase().startsWith("mac os x")){	
			isMac = true;
		}
		// False unless the prefix test above matched, so every non-Mac or unrecognized platform
		// name takes the F4 branch.
		return isMac;
	}

	/**
	 * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
	 * constructor, so this constructor must stay public and parameterless. It holds no state of
	 * its own; every instance shares the same static table.
	 */
	public LtResBundle_ko() {
		super();
	}

	/**
	 * ListResourceBundle calls this to build its key lookup, throwing NullPointerException for any
	 * null key or value. Each key is stored in a hash map, so a key that appears twice keeps the
	 * later value.
	 */
	@Override
	protected Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every instance of this bundle
		// hands out the same object. Changing an element of the array would affect later lookup
		// builds in every instance that has not yet built its map.
		return contents;
	}
}
