/*
 * Supplies one fixed key-to-value table that Java's ResourceBundle machinery reads, plus static
 * helpers that the table and other code share. Class loading runs the initializer of contents
 * once. While it builds the rows, it calls getImageResourceFullPath to prefix each icon file name,
 * and it calls isMacOS together with the AWT Toolkit to build shortcut key strokes, so those
 * platform choices are fixed once per class load. getContents hands that same array to
 * ListResourceBundle whenever it asks. getDefaultResourceBundleName gives the base name that
 * ResourceBundle.getBundle needs to find this class and its locale variants.
 */
package com.qualara.pivottable.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * English strings, mnemonics, shortcuts and icon paths for the pivot table UI; the base of the
 * family, which ResourceBundle falls back to for any key a locale class lacks, served through the
 * standard ListResourceBundle key lookup. Each row is a {key, value} pair. Keys follow a pattern:
 * the base name holds the label, and the _TOOLTIP, _KEY, _SHORTCUT, _IMAGE, _SPEECH, _HIDE, _SHOW
 * and _DELETE suffixes hold related values. Callers build the suffixed key from the base name, so
 * a renamed base key must have its suffixed rows renamed with it.
 */
public class PTResBundle extends ListResourceBundle {

	/**
	 * Must equal this class's package plus its simple name exactly. ResourceBundle.getBundle loads
	 * the class with that name and looks for locale variants by appending suffixes such as _fr or
	 * _de_CH to it. Moving or renaming the class without changing this string makes getBundle
	 * throw MissingResourceException.
	 */
	static public String getDefaultResourceBundleName(){
		return "com.qualara.pivottable.resources.PTResBundle";
	}
	
    /**
     * Classpath-style folder with forward slashes, no leading slash and a trailing slash, so a
     * file name can be appended directly. For example, "undo.png" gives
     * "com/qualara/pivottable/resources/images/undo.png".
     */
    static public String getImageResourceFullPath(){
    		// Every _IMAGE row in contents is built from this value, so changing it moves all icon
    		// lookups at once. With no leading slash, ClassLoader.getResource resolves the path
    		// from the classpath root, whereas Class.getResource would resolve it relative to the
    		// calling class's package, so the two give different results. The method reads no
    		// field, which lets the contents initializer call it during class initialization.
    		return "com/qualara/pivottable/resources/images/";
    }

	/**
	 * Each value is a String, an Integer or a KeyStroke, so getString works only for String rows,
	 * and a _KEY or _SHORTCUT row needs getObject and a cast. _KEY rows box a character code, with
	 * 'F' giving 70, and a few hold -1 instead of a letter. _HIDE and _SHOW rows carry the
	 * opposite wording of their base label. Placeholders use two syntaxes that translations must
	 * keep: {0} in MessageFormat style, and %d in Formatter style, where 1, 50 and 200 turn
	 * table_row_range into "Rows 1 to 50 of 200". The Toolkit calls run at class load, and a
	 * headless JVM throws HeadlessException there.
	 */
	static final Object[][] contents = {
        /*
         * text used in this package
         */
        {"TableEditorFrameTitle", "Pivot Table"},

        // top level menu
        {"File", "File"},
        {"File_TOOLTIP","File menu"},
        {"File_KEY", new Integer('F')},

        {"Edit", "Edit" },
        {"Edit_TOOLTIP","Edit menu"},
        {"Edit_KEY", new Integer('E')},

        {"View", "View"},
        {"View_TOOLTIP","View menu"},
        {"View_KEY", new Integer('V')},

        {"Insert", "Insert"},
        {"Insert_TOOLTIP","Insert menu"},
        {"Insert_KEY", new Integer('I')},

        {"Pivot", "Pivot"},
        {"Pivot_TOOLTIP","Pivot menu"},
        {"Pivot_KEY", new Integer('P')},

        {"Format", "Format"},
        {"Format_TOOLTIP","Format menu"},
        {"Format_KEY", new Integer('O')},

        {"Help", "Help"},
        {"Help_TOOLTIP","Help menu"},
        {"Help_KEY", new Integer('H')},

        // File menu
        {"SaveXml", "Save As XML"},
        {"SaveXml_TOOLTIP","Save to an XML file"},
        {"SaveXml_KEY", new Integer('S')},

        {"Close", "Close"},
        {"Close_TOOLTIP","Close menu item"},
        {"Close_KEY", new Integer('C')},
		{"Close_SHORTCUT", KeyStroke.getKeyStroke(
        		PTResBundle.isMacOS()?KeyEvent.VK_W:KeyEvent.VK_F4, 
        		Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

        // Edit Menu
        {"Undo", "Undo"},
        {"Undo_TOOLTIP","Undo"},
        {"Undo_KEY", new Integer('U')},

        {"Redo", "Redo"},
        {"Redo_TOOLTIP","Redo"},
        {"Redo_KEY", new Integer('R')},

        {"Cut", "Cut"},
        {"Cut_TOOLTIP","Cut"},
        {"Cut_KEY", new Integer('C')},
        {"Cut_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X,
                    Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

        {"Copy", "Copy"},
        {"Copy_TOOLTIP","Copy"},
        {"Copy_KEY", new Integer('C')},
        {"Copy_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C,
                        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

        {"Paste", "Paste"},
        {"Paste_TOOLTIP","Paste"},
        {"Paste_KEY", new Integer('P')},
		{"Paste_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, 
						Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
        {"PasteSpecial", "Paste Special..."},
        {"PasteSpecial_TOOLTIP","Paste Special"},
        {"PasteSpecial_KEY", new Integer('P')},
		
		{"EditText", "Edit Text"},
        {"EditText_TOOLTIP","Go to text edit mode"},
        {"EditText_KEY", new Integer('E')},
	    {"EditText_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F2,0)},

        {"Clear", "Clear"},
        {"Clear_TOOLTIP","Clear"},
        {"Clear_DELETE", "Delete"},
        {"Clear_KEY", new Integer('C')},
        {"Clear_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0)},
                          
        {"Select", "Select"},
        {"Select_TOOLTIP","Select"},
        {"Select_KEY", new Integer('S')},

        {"SelectTable", "Table"},
        {"SelectTable_TOOLTIP", "Table"},
        {"SelectTable_KEY", new Integer('T')},

        {"SelectTableBody", "Table Body"},
        {"SelectTableBody_TOOLTIP", "Table Body"},
        {"SelectTableBody_KEY", new Integer('T')},

        {"SelectDataCells", "Data Cells"},
        {"SelectDataCells_TOOLTIP", "Data Cells"},
        {"SelectDataCells_KEY", new Integer('D')},

        {"SelectLabelCells", "Data and Label Cells"},
        {"SelectLabelCells_TOOLTIP", "Data and Label Cells"},
        {"SelectLabelCells_KEY", new Integer('D')},

        {"UnGroup", "Ungroup"},
        {"UnGroup_TOOLTIP", "Ungroup"},
        {"UnGroup_KEY", new Integer('U')},

        {"Group", "Group"},
        {"Group_TOOLTIP", "Group"},
        {"Group_KEY", new Integer('G')},

        {"DragCopy", "Drag to Copy"},
        {"DragCopy_TOOLTIP", "Drag to Copy"},
        {"DragCopy_KEY", new Integer('D')},

		{"Find", "Find in Table..."},
        {"Find_KEY", new Integer('F')},
        {"Find_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F,
                          Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

		{"FindNext", "Find Next"},
        {"FindNext_KEY", new Integer('F')},
        {"FindNext_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3,0)},

		{"Replace", "Replace..."},
        {"Replace_KEY", new Integer('R')},
        {"Replace_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_H,
        				  Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

        // Chart menu
        {"CreateGraph", "Create Graph"},
        {"CreateGraph_TOOLTIP", "Create Graph"},
        {"CreateGraph_KEY", new Integer(-1)},

        {"CreateBar", "Bar"},
        {"CreateBar_TOOLTIP", "Bar"},
        {"CreateBar_KEY", new Integer('B')},

        {"CreateDot", "Dot"},
        {"CreateDot_TOOLTIP", "Dot"},
        {"CreateDot_KEY", new Integer('D')},

        {"CreateLine", "Line"},
        {"CreateLine_TOOLTIP", "Line"},
        {"CreateLine_KEY", new Integer('L')},

        {"CreateRibbon", "Ribbon"},
        {"CreateRibbon_TOOLTIP", "Ribbon"},
        {"CreateRibbon_KEY", new Integer('R')},

        {"CreateDropLine", "Drop-line"},
        {"CreateDropLine_TOOLTIP", "Drop-line"},
        {"CreateDropLine_KEY", new Integer('D')},

        {"CreateArea", "Area"},
        {"CreateArea_TOOLTIP", "Area"},
        {"CreateArea_KEY", new Integer('A')},

        {"CreatePie", "Pie"},
        {"CreatePie_TOOLTIP", "Pie"},
        {"CreatePie_KEY", new Integer('P')},

        // View Menu
        {"Toolbar", "Toolbar"},
        {"Toolbar_TOOLTIP","Toolbar"},
        {"Toolbar_KEY", new Integer('T')},

        {"Hide", "Hide"},
        {"Hide_TOOLTIP","Hide"},
        {"Hide_KEY", new Integer('H')},

        {"HideDimension", "Show Dimension Label"},
        {"HideDimension_TOOLTIP","Show Dimension Label"},
        {"HideDimension_KEY", new Integer('S')},
    	{"HideDimension_HIDE", "Hide Dimension Label"},

        {"HideAllCategoryLabels", "Hide All Category Labels"},
        {"HideAllCategoryLabels_TOOLTIP","Hide All Category Labels"},

    	{"ShowCategories","Show All Categories"},
    	{"ShowCategories_TOOLTIP","Show All Categories"},
        {"ShowCategories_KEY", new Integer('S')},

    	{"ShowFootnotes","Show All Footnotes"},
    	{"ShowFootnotes_TOOLTIP","Show All Footnotes"},
        {"ShowFootnotes_KEY", new Integer('S')},

        {"ShowAll","Show All"},
        {"ShowAll_TOOLTIP","Show All"},
        {"ShowAll_KEY", new Integer('S')},

        {"Gridlines", "Gridlines"},
        {"Gridlines_TOOLTIP","Gridlines"},
        {"Gridlines_KEY", new Integer('G')},

		{"GoFirstRow", "First Row"},
        {"GoFirstRow_TOOLTIP","Go to the first rows"},
        {"GoFirstRow_KEY", new Integer('F')},
 
		{"GoPrevRows", "Previous Rows"},
        {"GoPrevRows_TOOLTIP","Go to the previous rows"},
        {"GoPrevRows_KEY", new Integer('P')},
        		
		{"GoNextRows", "Next Rows"},
        {"GoNextRows_TOOLTIP","Go to the next rows"},
        {"GoNextRows_KEY", new Integer('N')},
 
		{"GoLastRows", "Last Row"},
        {"GoLastRows_TOOLTIP","Go to the last rows"},
        {"GoLastRows_KEY", new Integer('L')},
        		
		{"NavigateRows", "Navigate Rows"},
        {"NavigateRows_TOOLTIP","Navigate Rows submenu"},
        {"NavigateRows_KEY", new Integer('N')},

		{"DisplayTableRows", "Display Table by Rows"},
        {"DisplayTableRows_TOOLTIP","Display Table by Rows"},   		
        {"DisplayTableRows_KEY", new Integer('D')},
         		
		{"SetRowsDisplay", "Set Rows to Display..."},
        {"SetRowsDisplay_TOOLTIP","Set the rows to display..."},
        {"SetRowsDisplay_KEY", new Integer('S')},
 
        {"DisplayTableRows2", "Display Table by Rows"},
        {"DisplayTableRows2_KEY", new Integer('D')},
                 		
        // Insert Menu's sub menu
        {"Title", "Title"},
        {"Title_TOOLTIP","Title"},
        {"Title_KEY", new Integer('T')},

        {"Caption", "Caption"},
        {"Caption_TOOLTIP","Caption"},
        {"Caption_KEY", new Integer('C')},

        {"Footnote", "Footnote"},
        {"Footnote_TOOLTIP","Footnote"},
        {"Footnote_KEY", new Integer('F')},

        {"Bookmarks", "Bookmarks"},
        {"Bookmarks_TOOLTIP","Bookmarks"},
        {"Bookmarks_KEY", new Integer('B')},

        // Pivot Menu
        {"ReorderCat", "Reorder Categories"},
        {"ReorderCat_KEY", new Integer('R')},

        {"InsertBefore","Insert Before"},
        {"InsertBefore_KEY", new Integer('I')},

        {"Swap","Swap"},
        {"Swap_KEY", new Integer('S')},

        {"TransposeRowColumn", "Transpose Rows and Columns"},
        {"TransposeRowColumn_TOOLTIP","Transpose Rows and Columns"},
        {"TransposeRowColumn_KEY",new Integer('T')},

        {"MoveLayerToRows", "Move Layers to Rows"},
        {"MoveLayerToRows_TOOLTIP","Move Layers to Rows"},
        {"MoveLayerToRows_KEY",new Integer('M')},

        {"MoveLayerToColumns", "Move Layers to Columns"},
        {"MoveLayerToColumns_TOOLTIP","Move Layers to Columns"},
        {"MoveLayerToColumns_KEY",new Integer('M')},

        {"ResetDefault","Reset Pivots to Defaults"},
        {"ResetDefault_TOOLTIP","Reset Pivots to Defaults"},
        {"ResetDefault_KEY", new Integer('R')},

        {"PivotingTrays","Pivoting Trays"},
        {"PivotingTrays_TOOLTIP","Pivoting Trays"},
        {"PivotingTrays_KEY", new Integer('P')},

        // Format Menu
        {"GotoLayer","Go to Layer..."},
        {"GotoLayer_TOOLTIP","Go to Layer"},
        {"GotoLayer_KEY", new Integer('G')},

        {"CellProperties","Cell Properties..."},
        {"CellProperties_TOOLTIP","Cell Properties"},
        {"CellProperties_KEY", new Integer('C')},

        {"TableProperties","Table Properties..."},
        {"TableProperties_TOOLTIP","Table Properties"},
        {"TableProperties_KEY", new Integer('T')},

        {"TableLooks","TableLooks..."},
        {"TableLooks_TOOLTIP","TableLooks"},
        {"TableLooks_KEY", new Integer('T')},

        {"Font","Font..."},
        {"Font_TOOLTIP","Font"},
        {"Font_KEY", new Integer('F')},

        {"FootnoteMarker","Footnote Marker..."},
        {"FootnoteMarker_TOOLTIP","Footnote Marker"},
        {"FootnoteMarker_KEY", new Integer('F')},

        {"SetDataCellWidths","Set Data Cell Widths..."},
        {"SetDataCellWidths_TOOLTIP","Set Data Cell Widths"},
        {"SetDataCellWidths_KEY", new Integer('S')},

        {"Autofit","Autofit"},
        {"Autofit_TOOLTIP","Autofit"},
        {"Autofit_KEY", new Integer('A')},

        {"RenumberFootnotes","Renumber Footnotes"},
        {"RenumberFootnotes_TOOLTIP","Renumber Footnotes"},
        {"RenumberFootnotes_KEY", new Integer('R')},

        // Format Menu, one sub menu RotateTextLabels
        {"RotateInnerColumnLabels","Rotate Inner Column Labels"},
        {"RotateInnerColumnLabels_TOOLTIP","Rotate Inner Column Labels"},
        {"RotateInnerColumnLabels_KEY", new Integer('R')},

        {"RotateOuterRowLabels","Rotate Outer Row Labels"},
        {"RotateOuterRowLabels_TOOLTIP","Rotate Outer Row Labels"},
        {"RotateOuterRowLabels_KEY", new Integer('R')},

        // Format Menu
        {"KeepTogether","Keep Together"},
        {"KeepTogether_TOOLTIP","Keep Together"},
        {"KeepTogether_KEY", new Integer('K')},

        {"BreakHere","Break Here"},
        {"BreakHere_TOOLTIP","Break Here"},
        {"BreakHere_KEY", new Integer('B')},

        {"RemoveKeepTogether","Remove Keep Together"},
        {"RemoveKeepTogether_TOOLTIP","Remove Keep Together"},
        {"RemoveKeepTogether_KEY", new Integer(-1)},

        {"RemoveBreakHere","Remove Break Here"},
        {"RemoveBreakHere_TOOLTIP","Remove Break Here"},
        {"RemoveBreakHere_KEY", new Integer(-1)},

        // Help Menu
        {"help_pt_Topics", "Topics"},
        {"help_pt_Topics_TOOLTIP", "Topics"},
        {"help_pt_Topics_KEY", new Integer('T')},
 
        {"ResultsCoach", "Results Coach"},
        {"ResultsCoach_TOOLTIP", "Results Coach"},
		{"ResultsCoach_KEY", new Integer('R')},      
		
        //context menu
        {"ContextSelectTable","Select Table"},
        {"ContextSelectTable_TOOLTIP", "Select Table"},
        {"ContextSelectTable_KEY", new Integer('S')},

        {"ContextHideCategory","Hide Category"},
        {"ContextHideCategory_TOOLTIP", "Hide Category"},
        {"ContextHideCategory_KEY", new Integer('H')},

        {"ContextInsertFootnote","Insert Footnote"},
        {"ContextInsertFootnote_TOOLTIP", "Insert Footnote"},
        {"ContextInsertFootnote_KEY", new Integer('I')},

        {"ContextDeleteFootnotes","Delete Footnotes"},
        {"ContextDeleteFootnotes_TOOLTIP", "Delete Footnotes"},
        {"ContextDeleteFootnotes_KEY", new Integer('D')},

        {"ContextHideFootnotes","Hide Footnotes"},
        {"ContextHideFootnotes_SHOW","Show Footnotes"},
        {"ContextHideFootnotes_TOOLTIP", "Hide Footnotes"},
        {"ContextHideFootnotes_KEY", new Integer('H')},

        {"ContextCaseStudies","Case Studies"},
        {"ContextCaseStudies_TOOLTIP", "Case Studies"},
        {"ContextCaseStudies_KEY", new Integer('C')},

        // Help Menu's sub menu
        {"WhatIsThis","What's This?"},
        {"WhatIsThis_TOOLTIP","What's This?"},
        {"WhatIsThis_KEY", new Integer('W')},

        // ToolBar and ButtonBar
        {"ToolBarTitle", "Formatting Toolbar"},

        {"ToolBarUndo_IMAGE", getImageResourceFullPath() + "undo.png"},
        {"ToolBarUndo_TOOLTIP", "Undo"},

        {"ToolBarRedo_IMAGE", getImageResourceFullPath() + "redo.png"},
        {"ToolBarRedo_TOOLTIP", "Redo"},

        {"ToolBarPvCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png"},
        {"ToolBarPvCtrl_TOOLTIP", "Pivoting Controls"},

        {"ToolBarBold_IMAGE", getImageResourceFullPath() + "bold.png"},
        {"ToolBarBold_TOOLTIP", "Bold"},

        {"ToolBarItalic_IMAGE", getImageResourceFullPath() + "italic.png"},
        {"ToolBarItalic_TOOLTIP", "Italic"},

        {"ToolBarUnderline_IMAGE", getImageResourceFullPath() + "underline.png"},
        {"ToolBarUnderline_TOOLTIP", "Underline"},

        {"ToolbarTextColorSampleChar","A"},

        {"ToolBarAlignMixed_IMAGE", getImageResourceFullPath() + "alignMixed.png"},
        {"ToolBarAlignMixed_TOOLTIP", "Mixed Alignment"},

        {"ToolBarAlignLeft_IMAGE", getImageResourceFullPath() + "alignLeft.png"},
        {"ToolBarAlignLeft_TOOLTIP", "Align Left"},

        {"ToolBarAlignCenter_IMAGE", getImageResourceFullPath() + "alignCenter.png"},
        {"ToolBarAlignCenter_TOOLTIP", "Center"},

        {"ToolBarAlignRight_IMAGE", getImageResourceFullPath() + "alignRight.png"},
        {"ToolBarAlignRight_TOOLTIP", "Align Right"},

        {"ToolBarCreateGraph_IMAGE", getImageResourceFullPath() + "table2Chart.png"},
        {"ToolBarCreateGraph_TOOLTIP", "Create Graph"},

        // property dialog shared
        {"PropertyOK", "OK"},
        {"PropertyOK_KEY", new Integer('O')},

        {"PropertyCancel", "Cancel"},
        {"PropertyCancel_KEY", new Integer('C')},

        {"PropertyApply", "Apply"},
        {"PropertyApply_KEY", new Integer('A')},

        {"PropertyHelp", "Help"},
        {"PropertyHelp_KEY", new Integer('H')},

        {"TablePropTitle", "Table Properties"},

        // Table Property Dialog
        {"TableGeneralTitle","General"},
        {"TableFootnotesTitle","Footnotes"},
        {"TableCellFormatsTitle","Cell Formats"},
        {"TableBordersTitle","Borders"},
        {"TablePrintingTitle","Printing"},

        //undo
        {"TablePropUndoEditPresName","Format Table"},

        // General property sheet
        {"TablePropGeneralGeneral","General"},
        {"TablePropGeneralHideEmpty", "Hide empty rows and columns"},
        {"TablePropGeneralHideEmpty_KEY", new Integer('H')},

        {"TablePropGeneralRowDim", "Row Dimension Labels"},
        {"TablePropGeneralInConer", "In Corner"},
        {"TablePropGeneralInConer_KEY", new Integer('I')},
        {"TablePropGeneralNested", "Nested"},
        {"TablePropGeneralNested_KEY", new Integer('N')},
        {"TablePropGeneralColumnWidth","Column Widths"},
        {"TablePropGeneralColumnWidth_KEY",new Integer('C')},
        {"TablePropGeneralMinColmnWidth","Minimum width for column labels:"},
        {"TablePropGeneralMinColmnWidth_KEY",new Integer('M')},
        {"TablePropGeneralMaxColmnWidth","Maximum width for column labels:"},
        {"TablePropGeneralMaxColmnWidth_KEY",new Integer('M')},
        {"TablePropGeneralMinRowWidth","Minimum width for row labels:"},
        {"TablePropGeneralMinRowWidth_KEY",new Integer('M')},
        {"TablePropGeneralMaxRowWidth","Maximum width for row labels:"},
        {"TablePropGeneralMaxRowWidth_KEY",new Integer('M')},
        {"TablePropGeneralSample", "Sample"},
        {"TablePropGeneralErrorMsg","The minimum value must be less than or equal to the maximum value"},
        {"TablePropGeneralRowColor", "Alternate row color:"},
        {"TablePropGeneralRowColor_KEY", new Integer('A')},

        // Footnote index property sheet
        {"TablePropFootnotesNumFormat", "Number Format"},
        {"TablePropFootnotesAlphabetic", "Alphabetic"},
        {"TablePropFootnotesAlphabetic_KEY", new Integer('A')},
        {"TablePropFootnotesNumeric", "Numeric"},
        {"TablePropFootnotesNumeric_KEY", new Integer('N')},
        {"TablePropFootnotesMarkerPos", "Marker Position"},
        {"TablePropFootnotesSuperscript", "Superscript"},
        {"TablePropFootnotesSuperscript_KEY", new Integer('S')},
        {"TablePropFootnotesSubscript", "Subscript"},
        {"TablePropFootnotesSubscript_KEY", new Integer('S')},

        // border propotry sheet
        {"TablePropBordersBorder", "Border:"},
        {"TablePropBordersBorder_KEY", new Integer('B')},
        {"TablePropBordersBorders", "Borders"},
        // internal frame borders
        {"TablePropBorders0", "Title layer separator"},
        {"TablePropBorders1", "Left inner frame"},
        {"TablePropBorders2", "Right inner frame"},
        {"TablePropBorders3", "Top inner frame"},
        {"TablePropBorders4", "Bottom inner frame"},

        // external frame borders
        {"TablePropBorders5", "Left outer frame"},
        {"TablePropBorders6", "Right outer frame"},
        {"TablePropBorders7", "Top outer frame"},
        {"TablePropBorders8", "Bottom outer frame"},

        // data area border
        {"TablePropBorders9", "Data area left"},
        {"TablePropBorders10", "Data area top"},

        // category border row direction
        {"TablePropBorders11", "Horizontal category border (rows)"},
        {"TablePropBorders12", "Horizontal dimension border (rows)"},

        // category border column direction
        {"TablePropBorders13", "Vertical category border (rows)"},
        {"TablePropBorders14", "Vertical dimension border (rows)"},

        // category border row direction
        {"TablePropBorders15", "Horizontal category border (columns)"},
        {"TablePropBorders16", "Horizontal dimension border (columns)"},

        // category border column direction
        {"TablePropBorders17", "Vertical category border (columns)"},
        {"TablePropBorders18", "Vertical dimension border (columns)"},

        {"TablePropBordersWeight_KEY", new Integer('W')},

        {"TablePropBordersStyle", "Style"},
        {"TablePropBordersStyle_KEY", new Integer('S')},

        // Cell Format property sheet
		// format cell text
        {"TablePropCellFormatTextTitle", "Text"},

        // format cell alignment
        {"TablePropCellFormatAlignTitle", "Alignment"},

		// format cell background
		{"TablePropCellFormatBackTitle","Background"},

        // margins  in {0}, 0: placeholder for Unit (inch, cm, etc.)
        {"TablePropCellFormatMarginTitle","Inner Margins (in {0})"},
        {"TablePropCellFormatIn", "inches"},
        {"TablePropCellFormatPt", "points"},
        {"TablePropCellFormatCm", "centimeters"},

        // text alignment
        {"TablePropCellFormatAlignDecimal_TOOLTIP", "Decimal"},
        {"TablePropCellFormatAlignDecimal_IMAGE", getImageResourceFullPath() + "decimals.png"},
        {"TablePropCellFormatAlignTop_TOOLTIP", "Top"},
        {"TablePropCellFormatAlignTop_IMAGE", getImageResourceFullPath() + "top.png"},
        {"TablePropCellFormatAlignCenter_TOOLTIP", "Center"},
        {"TablePropCellFormatAlignCenter_IMAGE", getImageResourceFullPath() + "vcenter.png"},
        {"TablePropCellFormatAlignBottom_TOOLTIP", "Bottom"},
        {"TablePropCellFormatAlignBottom_IMAGE", getImageResourceFullPath() + "bottom.png"},

        {"TablePropCellFormatArea","Area:"},
        {"TablePropCellFormatArea_KEY",new Integer('A')},

        {"TablePropCellFormatAreaTitle", "Title"},
        {"TablePropCellFormatAreaLayers", "Layers"},
        {"TablePropCellFormatAreaCornerLabels", "Corner Labels"},
        {"TablePropCellFormatAreaRowLabels", "Row Labels"},
        {"TablePropCellFormatAreaColLabels", "Column Labels"},
        {"TablePropCellFormatAreaData", "Data"},
        {"TablePropCellFormatAreaCaption","Caption"},
        {"TablePropCellFormatAreaFootnotes", "Footnotes"},

        // cell background
        {"TablePropCellFormatFillColor","Color:"},
        {"TablePropCellFormatFillColor_KEY", new Integer('C')},

        // cell margins
        {"TablePropCellFormatMarginTop", "Top:"},
        {"TablePropCellFormatMarginTop_KEY", new Integer('T')},
        {"TablePropCellFormatMarginLeft", "Left:"},
        {"TablePropCellFormatMarginLeft_KEY", new Integer('L')},
        {"TablePropCellFormatMarginBottom", "Bottom:"},
        {"TablePropCellFormatMarginBottom_KEY", new Integer('B')},
        {"TablePropCellFormatMarginRight", "Right:"},
        {"TablePropCellFormatMarginRight_KEY", new Integer('R')},

        // Printing property sheet
        //layers
        {"TablePropPrintAllLayer", "Print all layers"},
        {"TablePropPrintAllLayer_KEY", new Integer('P')},
        {"TablePropPrintOnPage", "Print each layer on a separate page"},
        {"TablePropPrintOnPage_KEY", new Integer('P')},

        //page setup
        {"TablePropPrintRescaleWide", "Rescale wide table to fit page"},
        {"TablePropPrintRescaleWide_KEY", new Integer('R')},
        {"TablePropPrintRescaleLong", "Rescale long table to fit page"},
        {"TablePropPrintRescaleLong_KEY", new Integer('R')},
        {"TablePropPrintLines", "Widow/Orphan lines:"},
        {"TablePropPrintLines_KEY", new Integer('W')},

        // continuation text
        {"TablePropPrintContTextLabel", "Continuation text:"},
        {"TablePropPrintContTextLabel_KEY", new Integer('C')},
        {"TablePropPrintContText", "(Continued)"},
        {"TablePropPrintPositionTitle", "Continuation Text Position"},
        {"TablePropPrintBottom", "At bottom of table (end of caption)"},
        {"TablePropPrintBottom_KEY", new Integer('A')},
        {"TablePropPrintTop", "At top of table (end of title)"},
        {"TablePropPrintTop_KEY", new Integer('A')},

        // Table Look Dialog
        {"TableLookDlgTitle","TableLooks"},
        {"TableLookFilterDes", "TableLooks (*.stt)"},
        {"TableLookSelectionLabel", "TableLook:"},
        {"TableLookFiles","TableLook Files:"},
        {"TableLookFiles_KEY", new Integer('T')},
        {"TableLookBrowse", "Browse"},
        {"TableLookBrowse_KEY", new Integer('B')},
        {"TableLookReset", "Reset all cell formats"},
        {"TableLookReset_KEY", new Integer('R')},
        {"TableLookSaveLook", "Save Look"},
        {"TableLookSaveLook_KEY", new Integer('S')},
        {"TableLookSaveAs", "Save As"},
        {"TableLookSaveAs_KEY", new Integer('S')},
        {"TableLookEditLook","Edit Look..."},
        {"TableLookEditLook_KEY", new Integer('E')},

        {"TableLookAsDisplayed","<As Displayed>"},
        {"TableLookSystemDefault","<System Default>"},

        // save as dialog
        {"TableLookSaveTitle", "Save"},
        {"TableLookSaveAsTitle", "Save As"},
        {"TableLookSaveAsType", "Save as type:"},
        {"TableLookFilesOfType","Files of type:"},
        {"TableLookSaveAsWarnMsg", "You do not have permission to save in this directory"} ,

        // warning message dialog
        {"WarningMessageTitle", "Warning"},

        {"ToolbarFormatTextColor_KEY", new Integer('C')},

        {"DataCellWidthDlgTitle", "Set Data Cell Width"},
		{"WidthForAllCells", "Width for all data cells:"},
		
	// cell property dialog
        {"CellPropTitle", "Cell Properties"},
        {"CellFontTitle", "Font and Background"},
        {"CellFormatTitle", "Format Value"},
        {"CellAlignmentTitle", "Alignment and Margins"},

        {"CellFontPreview", "Preview"},
        {"CellFontHorzAlign", "Horizontal Alignment"},
        {"CellFontVertAlign", "Vertical Alignment"},
        {"CellFontMargins", "Margins"},

        // alignment pusheButton
        {"CellFontLeft", "Left"},
        {"CellFontLeft_KEY", new Integer('L')},
        {"CellFontHCenter", "Center"},
        {"CellFontHCenter_KEY", new Integer('C')},
        {"CellFontVCenter", "Center"},
        {"CellFontVCenter_KEY", new Integer('C')},

        {"CellFontRight", "Right"},
        {"CellFontRight_KEY", new Integer('R')},
        {"CellFontMixed", "Mixed"},
        {"CellFontMixed_KEY", new Integer('M')},

        {"CellFontTop", "Top"},
        {"CellFontTop_KEY", new Integer('T')},

        {"CellFontBottom", "Bottom"},
        {"CellFontBottom_KEY", new Integer('B')},
        {"CellFontDecimal", "Decimal"},
        {"CellFontDecimal_KEY", new Integer('D')},

        {"CellFontOffset", "Offset from right"},
        {"CellFontOffset_KEY", new Integer('O')},

        {"CellFontPt", "pt."},
        {"CellFontIn", "in"},
        {"CellFontCm", "cm"},

        {"CellFontMarginTop", "Top:"},
        {"CellFontMarginTop_KEY", new Integer('T')},
        {"CellFontMarginBottom", "Bottom:"},
        {"CellFontMarginBottom_KEY", new Integer('B')},
        {"CellFontMarginLeft", "Left:"},
        {"CellFontMarginLeft_KEY", new Integer('L')},
        {"CellFontMarginRight", "Right:"},
        {"CellFontMarginRight_KEY", new Integer('R')},
 
        // font tab
        {"CellPropeFont", "Font"},
        {"CellPropeFamily", "Family:"},
        {"CellPropeFamily_KEY", new Integer('F')},
        {"CellPropeStyle", "Style:"},
        {"CellPropeStyle_KEY", new Integer('S')},
        {"CellPropeSize", "Size:"},
        {"CellPropeSize_KEY", new Integer('S')},

        {"CellPropeFontInclude", "Include font information in TableLook"},

        // style
        {"CellPropeAuto", "Automatic"},
        {"CellPropeNormal", "Regular"},
        {"CellPropeBold", "Bold"},
        {"CellPropeItalics", "Italic"},
        {"CellPropeBoldItalics","Bold Italic"},

        // preview
        {"CellPropePreviewPref", "Preview at preferred size"},
        {"CellPropeTextSample", "AaBbCc 123"},
        {"CellPropeColor", "Color"},

        {"CellPropeInvalidSizeTitle","Invalid Size"},
        {"CellPropeInvalidSizeMsg","The size is not a valid number"},
        {"CellPropeInvalidPrefSizeMsg","The preferred font size must be greater than or equal to the minimum font size"},
		
        {"CellColorForground","Text Color"},
        {"CellColorForground_KEY", new Integer('T')},
        {"CellColorBackground","Background"},

        // Color palette string
        {"ColorPalette0_SPEECH","Assign a color to the text"},
        {"ColorPalette0_KEY", new Integer('C')},
        {"ColorPaletteBorder","Border"},
        {"ColorPalette1_SPEECH","Assign a color to the background"},
        {"ColorPalette1_KEY", new Integer('B')},

        //multi selection of palette
        {"ColorPaletteMultiSelection","Multiple Selection"},

        {"TextLayoutPaddingError", "Margins must be between 0 and 50"},
        {"TextLayoutOrientError", "Custom orientation must be between 0 and 359"},
        {"CellFormatFormatGroup", "Format"},
        {"CellFormatCategory", "Category:"},
        {"CellFormatCategory_KEY", new Integer('C')},
        {"CellFormatFormat", "Format:"},
        {"CellFormatFormat_KEY", new Integer('F')},
        {"CellFormatDecimals", "Decimals:"},
        {"CellFormatDecimals_KEY", new Integer('D')},
        {"CellFormatAdjustWidth", "Adjust format for column width"},
        {"CellFormatAdjustWidth_KEY", new Integer('A')},

        // category, number, date, time, currency sub dialog names
        {"CellFormatCategory0", "All"},
        {"CellFormatCategory1", "Number"},
        {"CellFormatCategory2", "Date"},
        {"CellFormatCategory3", "Time"},
        {"CellFormatCategory4", "Currency"},

        // number formats
        {"CellFormatNumber0", "#.#"},
        {"CellFormatNumber1", "#.# ; #.##E-#"},
        {"CellFormatNumber2", "#,###.##"},
        {"CellFormatNumber3", "#.###,##"},
        {"CellFormatNumber4", "#.##E+##"},
        {"CellFormatNumber5", "##.#%"},

        // date formats
        {"CellFormatDate0", "dd-mmm-yy"},
        {"CellFormatDate1", "dd-mmm-yyyy"},
        {"CellFormatDate2", "mm/dd/yy"},
        {"CellFormatDate3", "mm/dd/yyyy"},
        {"CellFormatDate4", "dd.mm.yy"},
        {"CellFormatDate5", "dd.mm.yyyy"},
        {"CellFormatDate6", "yy/mm/dd"},
        {"CellFormatDate7", "yyyy/mm/dd"},
        {"CellFormatDate8", "yyddd"},
        {"CellFormatDate9", "yyyyddd"},
        {"CellFormatDate10", "q Q yy"},
        {"CellFormatDate11", "q Q yyyy"},
        {"CellFormatDate12", "mmm yy"},
        {"CellFormatDate13", "mmm yyyy"},
        {"CellFormatDate14", "ww WK yy"},
        {"CellFormatDate15", "ww WK yyyy"},
        {"CellFormatDate16", "dd-mmm-yyyy hh:mm"},
        {"CellFormatDate17", "dd-mmm-yyyy hh:mm:ss.ss"},
        {"CellFormatDate18", "ddd hh:mm"},
        {"CellFormatDate19", "ddd hh:mm:ss.ss"},
        {"CellFormatDate20", "Monday, Tuesday, ..."},
        {"CellFormatDate21", "January, February, ..."},

        // time formats
        {"CellFormatTime0", "dd-mmm-yyyy hh:mm"},
        {"CellFormatTime1", "dd-mmm-yyyy hh:mm:ss.ss"},
        {"CellFormatTime2", "ddd hh:mm"},
        {"CellFormatTime3", "ddd hh:mm:ss.ss"},
        {"CellFormatTime4", "hh:mm"},
        {"CellFormatTime5", "hh:mm:ss.ss"},

       // currency formats
        {"CellFormatCurrency0", "$#,###.##"},
        {"CellFormatCurrency1", "#,###;-#,###"},
        {"CellFormatCurrency2", "#,###;-#,###"},
        {"CellFormatCurrency3", "#,###;-#,###"},
        {"CellFormatCurrency4", "#,###;-#,###"},
        {"CellFormatCurrency5", "#,###;-#,###"},

        //Currency format symbl
        {"CellFormatCurrencySymbol", "#"},
        {"CellFormatCurrencyColon", ":"},
        {"CellFormatCurrencyNegative", "-"},
        {"CellFormatCurrencyDolor", "$"},
        {"period", "."},
        {"comma", ","},
        
        {"ToDateError", "Cannot change to a date format"},
        {"FromDateError", "Cannot change to a numeric format"},
        {"CellFormatPercent", "%"},

        {"PivotingTraysTitle", "Pivoting Trays"},

        {"PivotTraysLayer", "LAYER"},
        {"PivotTraysRow", "ROW"},
        {"PivotTraysColumn", "COLUMN"},

        // dropBtn
        {"DropBtnTextColor", "Text Color"},
        {"DropBtnFillColor", "Fill Color"},

        {"ComboFontFace", "Font Face"},
        {"ComboFontSize", "Font Size"},
        {"SampleTitle", "Sample"},

        {"TableToChartDescriptionBar", "Bar chart from pivot table"},
        {"TableToChartDescriptionDot", "Dot chart from pivot table"},
        {"TableToChartDescriptionLine", "Line chart from pivot table"},
        {"TableToChartDescriptionArea", "Area chart from pivot table"},
        {"TableToChartDescriptionPie", "Pie chart from pivot table"},
        {"TableToChartValuesAxisLabel", "Values"},
        {"InsertTableTitle", "Table Title"},
        {"InsertTableCaption", "Table Caption"},
        {"InsertTableFootnote", "Footnote"},

        {"DefaultDimensionLabele", "Dimension Label"},
        {"GroupLabel", "Group Label"},
        {"CellDateTimeQuarter", "Q"},
        {"CellDateTimeWeek", "WK"},

        {"CopyPasteDiffShape", "The copy and paste areas have different shapes. \nDo you want to paste anyway?"},
        {"FileExistTitle", "File Exists"},
        {"FileExistMessage", "The file already exists. \nDo you want to replace the existing file?"},

        {"TableLongRowLabelMsg", "This pivot table contains a very long row label. The table cannot be wrapped, so it was exported \"as is\"."},

        {"GoToLayerCategory", "Go to Layer Category"},
        {"GoToLayerDim", "Visible category for each layer dimension:"},
        {"GoToLayerDim_KEY", new Integer('V')},
        {"GoToLayerStat", "Categories for"},
        {"GoToLayerStat_KEY", new Integer('C')},
        {"GoToLayerStatSuffix", ":"},

        {"FootnoteMarkerTitle", "Footnote Marker"},
        {"FootnoteMarkerStandard", "Standard marker"},
        {"FootnoteMarkerStandard_KEY", new Integer('S')},
        {"FootnoteMarkerSpecial", "Special marker"},
        {"FootnoteMarkerSpecial_KEY", new Integer('S')},
        {"FootnoteSeparator", ","},
        {"SigIdentifierFootnoteSeparator", ";"},
        {"ReorderHorzDrag_IMAGE", getImageResourceFullPath() + "horzDrag.png"},
        {"ReorderVertDrag_IMAGE", getImageResourceFullPath() + "vertDrag.png"},

        {"PreviewProcessing", "Processing ......"},
        {"PivotSampleLang", "en-US"},
        {"PivotSampleTitle", "Table Title"},
        {"PivotSampleCaption", "Table Caption"},
        {"PivotSampleFootA", "Footnote text a."},
        {"PivotSampleFootB", "Footnote text b."},
        {"PivotSampleLayer", "Layer"},
        {"PivotSampleGroup", "group"},

        {"DisplayTableByRowsTitle", "Set Rows to Display"},
        {"IDS_PIVOT_TABLE_ROWS", "Rows to display:"},
        {"IDK_PIVOT_TABLE_ROWS_KEY", new Integer('R')},
        {"IDS_PIVOT_TABLE_TOLERANCE", "Widow/orphan tolerance:"},
        {"IDK_PIVOT_TABLE_TOLERANCE_KEY", new Integer('T')},
        
        {"FirstRows_IMAGE", getImageResourceFullPath() + "firstRows.png"},
        {"FirstRows_TOOLTIP", "Go to the first rows" },
        {"PrevRows_IMAGE", getImageResourceFullPath() + "prevRows.png"},
        {"PrevRows_TOOLTIP", "Go to the previous rows" },
        {"NextRows_IMAGE", getImageResourceFullPath() + "nextRows.png"},
        {"NextRows_TOOLTIP", "Go to the next rows" },
        {"LastRows_IMAGE", getImageResourceFullPath() + "lastRows.png"},
        {"LastRows_TOOLTIP", "Go to the last rows" },
        
        {"table_row_range", "Rows %d to %d of %d" },
        {"table_row_hidden", " (some rows are hidden)"},
        {"rows_range_warning", "The break point for rows cannot be less than 10 or greater than 10,000."},
        {"rows_tolerance_warning", "The break point for rows must be greater than the widow/orphan tolerance."},
        {"cells_range_warning", "The break point for cells cannot be less than 1000 or greater than 10,000."},
        {"cells_rows_warning", "The break point for cells must be greater than the break point for rows."},
        {"fewer_rows_warning", "The table has fewer rows than the current 'Rows to display' value."},
        {"NonContiguousCopyMarning", "That command cannot be used on multiple selections."},
    };

    /**
     * Decides the platform from the os.name system property alone and reads no static field. That
     * is why the contents initializer can call it even though this method is declared after that
     * array. If the answer were cached in a static field whose initializer sits below contents,
     * that field would still hold its default while the array is built.
     */
    static boolean isMacOS() {
		boolean isMacOS = false;
		// Falls back to "Windows" when the property is unset, which gives false. If a security
		// manager forbids reading the property, System.getProperty throws SecurityException, and
		// because contents calls this method, that exception would surface while the class is
		// being initialized.
		String osName = System.getProperty("os.name", "Windows");
		// Case is ignored by lowering the name first, and only the start is compared. For example,
		// "Mac OS X" lowers to "mac os x" and matches, giving true, while "Linux" or "Windows 10"
		// give false. As a result, Close_SHORTCUT becomes the menu shortcut mask plus W on a Mac
		// and the mask plus F4 elsewhere.
		if (osName.toLowerCase().startsWith("mac os x"))
			isMacOS = true;
    // Nothing is cached, so every call reads the property again. The shortcut row in contents,
    // however, keeps the result of the single call made while the class initializes.
    return isMacOS;
	}

    /**
     * ListResourceBundle calls this to build its key lookup. Every key must be a non-null String
     * and every value non-null, or building that lookup fails with an exception.
     */
    @Override
    protected Object[][] getContents(){
        // Returns the one static array itself rather than a copy, so every instance of this class
        // sees the same rows. The final modifier fixes only the reference, so writing into the
        // array's elements would change them for all instances.
        return contents;
    }

}
