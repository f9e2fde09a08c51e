package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle, used when no locale-specific DacResBundle_xx class matches; every key here should
 * exist in each translation so lookups never throw MissingResourceException.
 */
public class DacResBundle extends ListResourceBundle {
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";
	
	/**
	 * Classpath-relative folder for dialog images; the same path is shared by all locale bundles.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
	
	public static String getDefaultResourceBundleName() {
		// Returns the base name ResourceBundle.getBundle expects, from which locale suffixes are
		// resolved.
		return DacResBundle.class.getCanonicalName();
	}
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Keys must match across all locales; %s entries are format patterns taking the range text.
	 */
	static Object[][] contents = {
		{"IDS_OPEN_XLS_TITLE","Opening Excel Data Source"},
		{"IDS_READ_VAR_NAMES", "Read variable names from the first row of data"},
	    {"IDS_WORKSHEET_COLON", "Worksheet:"},
		{"IDS_RANGE_COLON", "Range:"},
		{"IDS_MAX_STRING_WIDTH","Maximum width for string columns:"},
		{"IDS_OK", "OK"},
		{"IDS_CANCEL", "Cancel"},
		{"IDS_HELP", "Help"},
		{"ERR_MAX_WIDTH_ERROR_MSG","Maximum width should be a positive integer no greater than 32767"},
		{"ERR_INVALID_CELL_RANGE_MSG","Invalid cell range, [%s], specified"},
		{"ERR_BAD_CELL_RANGE_MSG","The range, [%s], is not within the sheet's range of cells"},
		{"ERR_FILE_ACCESS_ERROR_MSG","Error accessing the Excel file. If the file is open in another application, please close it and retry."},		
		{"ERR_JVM_CREATE_ERROR_MSG","Error starting the Java Virtual Machine; unable to open file:"},
		{"IDS_FILE_OPT_TITLE","Opening File Options"},
		{"IDS_OPT_READ_VAR_NAMES","Read variable names"},

            // English texts added by a second scan of the built code: keys it looks up that this bundle lacked (worded from the keys, the code and the translations)
            { "IDS_READ_EXCEL_DATA_IGNORE_HIDDEN_ROWS_COLS_CHECKBOX", "Ignore hidden rows and columns" },
            { "IDS_READ_EXCEL_DATA_PERCENT_OF_VALUES_DETERMINE_DATA_TYPE_SPINNER", "Percentage of values that determine the data type:" },
            { "IDS_READ_EXCEL_DATA_PREVIEW_TABLE_LABEL", "Data preview:" },
            { "IDS_READ_EXCEL_DATA_RANGE_TEXT_FIELD", "Range:" },
            { "IDS_READ_EXCEL_DATA_READ_VAR_NAMES_FIRST_ROW_CHECKBOX", "Read variable names from the first row of data" },
            { "IDS_READ_EXCEL_DATA_REMOVE_LEADING_SPACES_CHECKBOX", "Remove leading spaces from string values" },
            { "IDS_READ_EXCEL_DATA_REMOVE_TRAILING_SPACES_CHECKBOX", "Remove trailing spaces from string values" },
            { "IDS_READ_EXCEL_DATA_WORKSHEET_CB", "Worksheet:" },
            { "IDS_TEXT_IMPORT_WIZARD_STEP_4_REMOVE_LEADING_SPACES_CHECKBOX", "Remove leading spaces from string values" },
            { "IDS_TEXT_IMPORT_WIZARD_STEP_4_REMOVE_TRAILING_SPACES_CHECKBOX", "Remove trailing spaces from string values" },
            // (end of the second scan's texts)
            // English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
            { "IDS_READ_EXCEL_DATA_DIALOG_TITLE", "Read Excel File" },
            { "IDS_READ_EXCEL_DATA_PREVIEW_INFO_TEXT", "Final data type is based on all data and can be different from the preview, which is based on the first 200 data rows. The preview displays only the first 500 columns." },
            { "IDS_READ_EXCEL_PLEASE_WAIT", "Generating preview data from file: " },
            // (end of the English texts)
            // English texts the built code asks this bundle for, that it lacked (third scan: written from the translations, or moved here from the bundle that held them)
            { "IDS_RTD_WARNING_TITLE", "Warning" },
            // (end of the third scan's texts)
    };
}
