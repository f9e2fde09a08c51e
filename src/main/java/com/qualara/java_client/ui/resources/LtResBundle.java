/*
 * Holds the base English texts of the pivot-table editor as a ListResourceBundle: a static table
 * pairing each key with a String label, tooltip or message, an Integer key code under the _KEY
 * names, or a KeyStroke accelerator under the _SHORTCUT names. Beyond the menu entries shared with
 * the Italian, German, Spanish and French bundles, it also carries breakpoint, table-property,
 * cell-property, TableLook, toolbar and pivoting-tray texts. ResourceBundle reads the table
 * through getContents and builds its lookup map on first access. The table is filled during class
 * initialization, where isMacOS chooses the close accelerator.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * When a suffixed bundle is loaded through ResourceBundle.getBundle with this class's name as the
 * base name, this class becomes its parent, so any key the suffixed bundle lacks, such as
 * CellPropTitle, resolves to the English value here. Class initialization calls
 * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), which throws HeadlessException in a
 * headless environment, so initialization fails there. Two entries hold key codes written as
 * characters: (int) 'R' is 82 and (int) 'W' is 87. These match KeyEvent.VK_R and KeyEvent.VK_W
 * because the letter key codes equal the uppercase ASCII codes.
 */
public class LtResBundle extends ListResourceBundle {

/**
 * Create resource bundle for English.
 */

static final Object[][] contents =
{

	{"TableEditorFrameTitle",	"Pivot Table"},
	{"Layer",	 		"Layer"},
	{"File",	 		"File"},
	{"File_TOOLTIP",	 	"File menu"},
	{"File_KEY",			KeyEvent.VK_F},
	{"Edit",	 		"Edit"},
	{"Edit_TOOLTIP",	 	"Edit menu"},
	{"Edit_KEY",			KeyEvent.VK_E},
	{"Help",		 	"Help"},
	{"Help_TOOLTIP",	 	"Help menu"},
	{"Help_KEY",			KeyEvent.VK_H},

	{"Close",		 	"Close"},
	{"Close_TOOLTIP",		"Close menu item"},
	{"Close_KEY",			KeyEvent.VK_C},
	{"Close_SHORTCUT",		KeyStroke.getKeyStroke(isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4,
											   Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	{"Copy",		 	"Copy"},
	{"Copy_TOOLTIP",		"Copy"},
	{"Copy_KEY",			KeyEvent.VK_C},
	{"Copy_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	{"PasteAfter",		 	"Paste After"},
	{"PasteAfter_TOOLTIP",	 	"Paste After"},
	{"PasteAfter_KEY",		KeyEvent.VK_P},
	{"PasteAfter_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	{"Select",			"Select"},
	{"Select_TOOLTIP",		"Select"},
	{"Select_KEY",			KeyEvent.VK_S},

	{"SelectTable",			"Table"},
	{"SelectTable_TOOLTIP",		"Table"},
	{"SelectTable_KEY",		KeyEvent.VK_T},

	{"SelectTableBody",		"Table Body"},
	{"SelectTableBody_TOOLTIP",	"Table Body"},
	{"SelectTableBody_KEY",		KeyEvent.VK_B},

	{"SelectDataCells",		"Data Cells"},
	{"SelectDataCells_TOOLTIP",	"Data Cells"},
	{"SelectDataCells_KEY",		KeyEvent.VK_A},

	{"SelectLabelCells",		"Data and Label Cells"},
	{"SelectLabelCells_TOOLTIP",	"Data and Label Cells"},
	{"SelectLabelCells_KEY",	KeyEvent.VK_L},

	{"ConvertTable",		"Enable Editing"},
	{"ConvertTable_KEY",		KeyEvent.VK_E},

	{"help_pt_Topics",		"Topics"},
	{"help_pt_Topics_TOOLTIP",	"Topics"},
	{"help_pt_Topics_KEY",		KeyEvent.VK_T},

	{"WhatIsThis",			"What's This?"},
	{"WhatIsThis_TOOLTIP",		"What's This?"},
	{"WhatIsThis_KEY",		KeyEvent.VK_W},


	{"WarningMessageTitle",			"Light Table"},


	{"NonContiguousCopyWarning", 		"That command cannot be used on multiple selections."},

	{"TableLongRowLabelMsg",		"This pivot table contain a very long row label. The table cannot be wrapped and was exported \"as is\"."},

            // English texts added by a second scan of the built code: keys it looks up that this bundle lacked (worded from the keys, the code and the translations)
            { "BreakPointMenu", "Breakpoints" },
            { "BreakpointsToolBarTitle", "Breakpoints" },
            { "ClearBreakpoint", "Clear Breakpoint or Group" },
            { "CopyPasteDiffShape", "The copied cells and the paste area are not the same size and shape." },
            { "HorizontalBreakpoint", "Horizontal Breakpoint" },
            { "KeepTogether", "Keep Together" },
            { "VerticalBreakpoint", "Vertical Breakpoint" },
            // (end of the second scan's texts)
            // English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
            { "IDK_PIVOT_TABLE_ROWS_KEY", (int) 'R' },
            { "IDK_PIVOT_TABLE_TOLERANCE_KEY", (int) 'W' },
            { "IDS_PIVOT_TABLE_ROWS", "Rows to display:" },
            { "IDS_PIVOT_TABLE_TOLERANCE", "Widow/orphan tolerance:" },
            // (end of the English texts)
            // English texts the built code asks this bundle for, that it lacked (third scan: written from the translations, or moved here from the bundle that held them)
            { "TableLookDlgTitle", "TableLooks" },
            { "TableLookAsDisplayed", "<As Displayed>" },
            { "TableLookSystemDefault", "<System Default>" },
            { "CellPropTitle", "Cell Properties" },
            { "CellFontTitle", "Font and Background" },
            { "CellFormatTitle", "Format Value" },
            { "CellAlignmentTitle", "Alignment and Margins" },
            { "GoToLayerCategory", "Go to Layer Category" },
            { "GoToLayerDim", "Visible category for each layer dimension:" },
            { "GoToLayerStat", "Categories for" },
            { "PropertyApply", "Apply" },
            { "GoToLayerStatSuffix", ":" },
            { "CellFontPreview", "Preview" },
            { "CellFontHorzAlign", "Horizontal Alignment" },
            { "CellFontLeft", "Left" },
            { "CellFontHCenter", "Center" },
            { "CellFontRight", "Right" },
            { "CellFontMixed", "Mixed" },
            { "CellFontDecimal", "Decimal" },
            { "CellFontOffset", "Offset from right" },
            { "CellFontPt", "pt." },
            { "CellFontVertAlign", "Vertical Alignment" },
            { "CellFontTop", "Top" },
            { "CellFontVCenter", "Center" },
            { "CellFontBottom", "Bottom" },
            { "CellFontMargins", "Margins" },
            { "CellFontMarginTop", "Top:" },
            { "CellFontMarginLeft", "Left:" },
            { "CellFontMarginRight", "Right:" },
            { "CellFontMarginBottom", "Bottom:" },
            { "PivotSampleLang", "en-US" },
            { "PivotSampleTitle", "Table Title" },
            { "PivotSampleCaption", "Table Caption" },
            { "PivotSampleFootA", "Footnote text a." },
            { "PivotSampleFootB", "Footnote text b." },
            { "PivotSampleLayer", "Layer" },
            { "PivotSampleGroup", "group" },
            { "TablePropUndoEditPresName", "Format Table" },
            { "TablePropGeneralErrorMsg", "The minimum value must be less than or equal to the maximum value" },
            { "TablePropGeneralSample", "Sample" },
            { "TablePropGeneralGeneral", "General" },
            { "TablePropGeneralHideEmpty", "Hide empty rows and columns" },
            { "TablePropGeneralRowDim", "Row Dimension Labels" },
            { "TablePropGeneralInConer", "In Corner" },
            { "TablePropGeneralNested", "Nested" },
            { "TablePropGeneralColumnWidth", "Column Widths" },
            { "TablePropGeneralMinColmnWidth", "Minimum width for column labels:" },
            { "TablePropGeneralMaxColmnWidth", "Maximum width for column labels:" },
            { "TablePropGeneralMinRowWidth", "Minimum width for row labels:" },
            { "TablePropGeneralMaxRowWidth", "Maximum width for row labels:" },
            { "TablePropPrintContText", "(Continued)" },
            { "SampleTitle", "Sample" },
            { "TablePropPrintAllLayer", "Print all layers" },
            { "TablePropPrintOnPage", "Print each layer on a separate page" },
            { "TablePropPrintRescaleWide", "Rescale wide table to fit page" },
            { "TablePropPrintRescaleLong", "Rescale long table to fit page" },
            { "TablePropPrintLines", "Widow/Orphan lines:" },
            { "TablePropPrintContTextLabel", "Continuation text:" },
            { "TablePropPrintPositionTitle", "Continuation Text Position" },
            { "TablePropPrintBottom", "At bottom of table (end of caption)" },
            { "TablePropPrintTop", "At top of table (end of title)" },
            { "GroupLabel", "Group Label" },
            { "InsertTableCaption", "Table Caption" },
            { "InsertTableFootnote", "Footnote" },
            { "CreateGraph", "Create Graph" },
            { "Format", "Format" },
            { "Insert", "Insert" },
            { "Pivot", "Pivot" },
            { "FileExistMessage", "The file already exists. \nDo you want to replace the existing file?" },
            { "FileExistTitle", "File Exists" },
            { "ToolbarTextColorSampleChar", "A" },
            { "ComboFontFace", "Font Face" },
            { "ComboFontSize", "Font Size" },
            { "DropBtnTextColor", "Text Color" },
            { "DropBtnFillColor", "Fill Color" },
            { "HideDimension", "Show Dimension Label" },
            { "HideDimension_HIDE", "Hide Dimension Label" },
            { "Hide", "Hide" },
            { "DataCellWidthDlgTitle", "Set Data Cell Width" },
            { "WidthForAllCells", "Width for all data cells:" },
            { "CellPropeNormal", "Regular" },
            { "CellPropeBold", "Bold" },
            { "CellPropeItalics", "Italic" },
            { "CellPropeBoldItalics", "Bold Italic" },
            { "CellPropeTextSample", "AaBbCc 123" },
            { "CellColorForground", "Text Color" },
            { "CellColorBackground", "Background" },
            { "CellPropePreviewPref", "Preview at preferred size" },
            { "CellPropeFont", "Font" },
            { "CellPropeFamily", "Family:" },
            { "CellPropeStyle", "Style:" },
            { "CellPropeSize", "Size:" },
            { "CellPropeColor", "Color" },
            { "ColorPaletteMultiSelection", "Multiple Selection" },
            { "Navigation", "Navigation" },
            { "FormatToolBarTitle", "Formatting Toolbar" },
            { "FootnoteMarkerTitle", "Footnote Marker" },
            { "FootnoteMarkerStandard", "Standard marker" },
            { "FootnoteMarkerSpecial", "Special marker" },
            { "PropertyOK", "OK" },
            { "PropertyCancel", "Cancel" },
            { "PropertyHelp", "Help" },
            { "TableLookFiles", "TableLook Files:" },
            { "TableLookBrowse", "Browse" },
            { "TableLookFilterDes", "TableLooks (*.stt)" },
            { "PivotingTrays", "Pivoting Trays" },
            { "LayerTray", "Layer" },
            { "ColumnTray", "Column" },
            { "RowTray", "Row" },
            { "TablePropTitle", "Table Properties" },
            { "TableGeneralTitle", "General" },
            { "TablePrintingTitle", "Printing" },
            { "Reorder", "Reorder" },
            { "View", "View" },
            // (end of the third scan's texts)
    };

	/**
	 * This method returns the default resource bundle name, the 
	 * full path of this class.
	 *
	 */
    public static String getDefaultResourceBundleName() {
	// Returns the base name without a locale suffix. ResourceBundle.getBundle with this name and
	// an Italian, German, Spanish or French locale finds the matching suffixed class first and
	// falls back to this one. For a locale with no suffixed class, the search tries the default
	// locale's candidates before settling on this base class.
	return "com.qualara.java_client.ui.resources.LtResBundle";
    }


	/**
	 * This method returns the location of the image resource.
	 *
	 */
    public static String getImageResourceFullPath() {
	// Every language bundle returns this same path, so images are shared rather than localized.
	// The path is relative with no leading slash: ClassLoader.getResource resolves it from the
	// classpath root, while Class.getResource would resolve it against this class's package.
	return "com/qualara/java_client/ui/resources/images/";
    }


    /**
     * This method returns the resource bundle.
     *
     */
    @Override
    protected Object[][] getContents() {
	// ListResourceBundle calls this when it first needs the lookup map. Each row must be a
	// non-null String key followed by a non-null value, or building the map throws
	// NullPointerException; a repeated key keeps the value from its later row.
	return contents;
    }

    /**
     * Recognizes macOS by the os.name prefix mac os x after lowercasing. Because it is called from
     * the contents initializer, it must not rely on static fields set later in the class.
     */
    static boolean isMacOS() {
    	// Starts as false, so any name not matched below counts as another platform.
    	boolean isMac = false;
    	// When os.name is unset, the default Windows is used, which makes the result false and
    	// selects the F4 accelerator.
    	String osName = System.getProperty("os.name", "Windows");
    	// Without lowercasing, the reported value Mac OS X would not match the lowercase prefix.
    	osName = osName.toLowerCase();
    	// Worked cases: Mac OS X becomes mac os x and returns true, giving W with the menu
    	// shortcut mask, which is the Command key on macOS. Windows 10 becomes windows 10 and
    	// returns false, giving F4 with the mask, which is Ctrl on Windows.
    	if (osName.startsWith("mac os x"))
    		isMac = true;
    	// The result is computed anew on each call; only the single call made during class
    	// initialization affects the shortcut table.
    	return isMac;
    			
    }
}
