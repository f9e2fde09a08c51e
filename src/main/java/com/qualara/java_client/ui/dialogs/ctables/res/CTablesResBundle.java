/*
 * Supplies the English texts and settings of the Custom Tables dialogs as a
 * java.util.ListResourceBundle. One static table pairs each string key with its value, and
 * getContents hands that table to the base class, which builds its lookup map from it on first
 * use. IDS_ and ERR_ keys hold display and message strings, IDK_ keys hold Integer character
 * codes, and IDI_ keys hold image file names. The two static helpers give the classpath folder
 * that those image names are appended to, and the base name to pass to ResourceBundle.getBundle.
 */
package com.qualara.java_client.ui.dialogs.ctables.res;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the Custom Tables dialogs
 */
public class CTablesResBundle extends ListResourceBundle  {
    
	/**
	 * Each row is a key followed by its value. ListResourceBundle copies the rows in order into a
	 * map, so a key listed twice, such as IDK_CATSTOTALS_LABEL_KEY, keeps its later row's value,
	 * and a null key or value makes that load throw NullPointerException. IDK_ values are boxed
	 * char codes: Integer.valueOf('W') and (int) 'H' both yield an Integer, 87 and 72, which
	 * getObject returns and getString rejects with ClassCastException. Texts holding {0} are
	 * MessageFormat patterns, texts holding %1$s are String.format patterns, and
	 * IDS_LARGE_TABLE_MSG starts with <HTML>, so Swing renders its <BR> tags as line breaks.
	 */
	private static final Object[][] contents = {
												{"IDS_ROWS", "Rows"},
												{"IDK_ROWS_KEY", Integer.valueOf('W')}, //$NON-NLS-1$
												{"IDS_COLUMNS", "Columns"},
												{"IDK_COLUMNS_KEY", Integer.valueOf('O')},
												{"IDS_LAYERS_HEADER", "Layers"},
												{"IDK_LAYERS_HEADER_KEY", Integer.valueOf('Y')},
												{"IDS_CATEGORICAL", "Categorical"},
												{"IDS_SCALE", "Scale"},
												{"IDS_LARGE_TABLE_TITLE", "Large Table"},
												{"IDS_LARGE_TABLE_MSG", "<HTML>This will generate a very large table in Normal View.<BR>Compact View is recommended.<BR><BR>Would you like to switch to Compact View mode?</HTML>"},
												{"IDS_DONT_SHOW_AGAIN", "Don't show this dialog in the future"},
												{"IDK_DONT_SHOW_AGAIN_KEY", Integer.valueOf('D')},
												{"IDS_YES", "Yes"},
												{"IDK_YES_KEY", Integer.valueOf('Y')},
												{"IDS_NO", "No"},
												{"IDK_NO_KEY", Integer.valueOf('N')},
                                                {"IDS_DESCRIPTION", "For optimal use of this dialog, value labels should be defined for all categorical variables, and their measurement levels should be set correctly"},
                                                {"IDS_DEFINE_DESCRIPTION", "\n\nDefine Variable Properties can help you accomplish this."},
                                                {"IDS_DONT_SHOW_DIALOG", "Don't show this dialog again"},

												
												{"IDS_CTABLES_WINDOW_TITLE", "Custom Tables"},
												{"IDS_ASSIGN_VARS_TAB_TITLE", "Table"},
												{"IDS_TITLES_TAB_TITLE", "Titles"},
												{"IDS_TEST_STATS_TAB_TITLE", "Test Statistics"},
												{"IDS_OPTIONS_TAB_TITLE", "Options"},
												{"IDS_VAR_LABEL", "Variables:"},
												{"IDK_VAR_LABEL_KEY", Integer.valueOf('V')},
												{"IDS_CATEGORIES_LABEL", "Categories:"},
												{"IDS_DEFINE_GROUP", "Define"},
												{"IDS_SUM_STATS_GROUP", "Summary Statistics"},
												{"IDS_NORMAL", "Normal"},
												{"IDK_NORMAL_KEY", Integer.valueOf('A')},
												{"IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png"}, //$NON-NLS-1$
								                {"IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png"}, //$NON-NLS-1$
												{"IDS_COMPACT", "Compact"},
												{"IDK_COMPACT_KEY", Integer.valueOf('M')},
												{"IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png"}, //$NON-NLS-1$
												{"IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png"}, //$NON-NLS-1$
												{"IDS_LAYERS", "Layers"},
												{"IDK_LAYERS_KEY", Integer.valueOf('L')},
												{"IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png"}, //$NON-NLS-1$
												{"IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png"}, //$NON-NLS-1$
												{"IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png"}, //$NON-NLS-1$
												{"IDS_SUMM_DLG_LABEL", "Summary Statistics..."},
												{"IDK_SUMM_DLG_LABEL_KEY", Integer.valueOf('S')},
												{"IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png"}, //$NON-NLS-1$
												{"IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png"}, //$NON-NLS-1$
												{"IDS_CATS_DLG_LABEL", "Categories and Totals..."},
												{"IDK_CATS_DLG_LABEL_KEY", Integer.valueOf('C')},
												{"IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png"}, //$NON-NLS-1$
												{"IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png"}, //$NON-NLS-1$
												{"IDS_STAT_POS_LABEL", "Position:"},
												{"IDK_STAT_POS_LABEL_KEY", Integer.valueOf('I')},
												{"IDS_STAT_SRC_LABEL", "Source:"},
												{"IDK_STAT_SRC_LABEL_KEY", Integer.valueOf('U')},
												{"IDS_HIDE", "Hide"},
												{"IDS_HIDE_TIP", "Hide statistic labels"},
												{"IDK_HIDE_KEY", Integer.valueOf('H')},
												{"IDS_CAT_POS_LABEL", "Category Position:"},
												{"IDS_CAT_POS_DEFAULT", "Default"},
												{"IDS_CAT_POS_ROW", "Row Labels in Columns"},
												{"IDS_CAT_POS_COL", "Column Labels in Rows"},
												{"IDK_CAT_POS_LABEL_KEY", Integer.valueOf('E')},
												{"IDS_LAYER_GROUP", "Layer Output"},	
												{"IDS_LAYER_EACH", "Show each category as a layer"},
												{"IDK_LAYER_EACH_KEY", Integer.valueOf('T')},
												{"IDS_LAYER_COMB", "Show each combination of categories as a layer"},
												{"IDK_LAYER_COMB_KEY", Integer.valueOf('N')},		
												{"IDS_ROW_VARIABLES", "Row Variables"},
												{"IDS_COLUMN_VARIABLES", "Column Variables"},
												{"IDS_LAYER_VARIABLES", "Layer Variables"},
												{"IDS_DATE_LABEL", "Date"},
												{"IDK_DATE_LABEL_KEY", Integer.valueOf('D')},
												{"IDI_DATE_ENABLED_IMAGE", "date_enabled.png"},
												{"IDS_TIME_LABEL", "Time"},
												{"IDK_TIME_LABEL_KEY", Integer.valueOf('M')},
												{"IDI_TIME_ENABLED_IMAGE", "time_enabled.png"},
												{"IDS_TABLE_EX_LABEL", "Table Expression"},
												{"IDK_TABLE_EX_LABEL_KEY", Integer.valueOf('E')},
												{"IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png"},
												{"IDS_TITLE", "Title:"},
												{"IDK_TITLE_KEY", Integer.valueOf('T')},
												{"IDI_TITLE_IMAGE", "title.png"}, //$NON-NLS-1$
												{"IDS_CAPTION", "Caption:"},
												{"IDK_CAPTION_KEY", Integer.valueOf('C')},
												{"IDI_CAPTION_IMAGE", "caption.png"}, //$NON-NLS-1$
												{"IDS_CORNER", "Corner:"},
												{"IDK_CORNER_KEY", Integer.valueOf('O')},
												{"IDI_CORNER_IMAGE", "corner.png"}, //$NON-NLS-1$
												{"IDS_TITLES_INFO", "To ensure that corner text is displayed in the table, check that Row Dimension Labels is set to Nested in Table Properties. This choice can be preset in the default TableLook."},
												{"IDS_DATE_INSERTION", "&[Current Date]"},
												{"IDS_TABLE_EX_INSERTION", "&[Table Expression]"},
												{"IDS_TIME_INSERTION", "&[Current Time]"},
												{"IDS_CHI_SQUARE_CHECK", "Tests of independence (Chi-square)"},
												{"IDK_CHI_SQUARE_CHECK_KEY", Integer.valueOf('T')},
												{"IDS_ALPHA", "Alpha:"},
												{"IDK_CHI_SQUARE_ALPHA_KEY", Integer.valueOf('A')},
												{"IDK_T_TESTS_ALPHA_KEY", Integer.valueOf('L')},
												{"IDK_Z_TESTS_ALPHA_KEY", Integer.valueOf('H')},
												{"IDS_T_TESTS_CHECK", "Compare column means (t-tests)"},
												{"IDK_T_TESTS_CHECK_KEY", Integer.valueOf('M')},
												{"IDS_T_TESTS_ADJUST_CHECK", "Adjust p-values for multiple comparisons (Bonferroni method)"},
												{"IDK_T_TESTS_ADJUST_CHECK_KEY", Integer.valueOf('D')},
												{"IDS_TESTS_ESTIMATE_CHECK", "Estimate variance only from the categories compared (always done for multiple response variables)"},
												{"IDK_TESTS_ESTIMATE_CHECK_KEY", Integer.valueOf('E')},				
												{"IDS_Z_TESTS_CHECK", "Compare column proportions (z-tests)"},
												{"IDK_Z_TESTS_CHECK_KEY", Integer.valueOf('N')},
												{"IDK_Z_TESTS_ADJUST_CHECK_KEY", Integer.valueOf('J')},
												{"IDS_USE_SUBTOTALS_CHECK", "Use subtotals in place of subtotaled categories"},
												{"IDK_USE_SUBTOTALS_CHECK_KEY", Integer.valueOf('U')},
												{"IDS_INCLUDE_MULTI_CHECK", "Include multiple response variables in tests"},
												{"IDK_INCLUDE_MULTI_CHECK_KEY", Integer.valueOf('I')},
												{"IDS_TEST_INFO", "Chi-square and column proportions tests apply to tables in which categorical variables exist in both the rows and columns.\n\nColumn means tests apply to tables in which scale variables exist in the rows and categorical variables exist in the columns.\n\nTests are not performed for tables in which category labels are moved out of their default table dimension.\n\nTotals are excluded from all tests. Subtotals are used only if the categories to which they apply are hidden or if specified above."},
												{"IDS_DATA_CELL_GROUP", "Data Cell Appearance"},
												{"IDS_DATA_COLUMN_GROUP", "Width for Data Columns"},
												{"IDS_MISSING_VALUES_GROUP", "Missing Values for Scale Variables"},	
												{"IDS_EMPTY_CELLS", "Empty Cells:"},
												{"IDS_ZERO_RADIO", "Zero"},
												{"IDK_ZERO_RADIO_KEY", Integer.valueOf('Z')},
												{"IDS_BLANK_RADIO", "Blank"},
												{"IDK_BLANK_RADIO_KEY", Integer.valueOf('B')},
												{"IDS_TEXT_RADIO", "Text"},
												{"IDK_TEXT_RADIO_KEY", Integer.valueOf('T')},
												{"IDS_TABLELOOK_RADIO", "TableLook settings"},
												{"IDK_TABLELOOK_RADIO_KEY", Integer.valueOf('L')},
												{"IDS_CUSTOM_RADIO", "Custom"},
												{"IDK_CUSTOM_RADIO_KEY", Integer.valueOf('C')},
												{"IDS_MIN_LABEL", "Minimum:"},
												{"IDK_MIN_LABEL_KEY", Integer.valueOf('N')},
												{"IDS_MAX_LABEL", "Maximum:"},
												{"IDK_MAX_LABEL_KEY", Integer.valueOf('X')},
												{"IDS_UNITS_LABEL", "Units:"},
												{"IDK_UNITS_LABEL_KEY", Integer.valueOf('U')},
												{"IDS_POINTS", "Points"},
												{"IDS_INCHES", "Inches"},
												{"IDS_CENTIMETERS", "Centimeters"},
												{"IDS_VAR_BY_VAR_RADIO", "Maximize use of available data (variable-by-variable deletion)"},
												{"IDK_VAR_BY_VAR_RADIO_KEY", Integer.valueOf('M')},
												{"IDS_LISTWISE_RADIO", "Use consistent case base across scale variables (listwise deletion)"},
												{"IDK_LISTWISE_RADIO_KEY", Integer.valueOf('O')},
												{"IDS_STATS_NOT_COMP", "Statistics that Cannot be Computed:"},
												{"IDK_STATS_NOT_COMP_KEY", Integer.valueOf('S')},
												{"IDS_COUNT_DUP_CHECK", "Count duplicate responses for multiple category sets"},
												{"IDK_COUNT_DUP_CHECK_KEY", Integer.valueOf('D')},		
												
												
												{"ERR_MIN_MAX_VALID", "The minimum cannot be greater than the maximum."},
												{"ERR_MIN_TOO_LOW", "The minimum cannot be less than %1$s %2$s."},
												{"ERR_MAX_TOO_HIGH", "The maximum value cannot be greater than %1$s %2$s."},
												{"ERR_MIN_EMPTY", "The Minimum field is empty. Please enter a number"},
												{"ERR_MAX_EMPTY", "Please enter a number"},
												
												{"IDS_SUMMARY_STAT_TITLE", "Summary Statistics: "},
												{"IDS_SELECTED_VAR_LABEL", "Selected Variable: {0}"},
												{"IDS_MULTIPLE_VARS", "(Multiple Variables)"},
												{"IDS_STAT_LIST", "Statistics:"},
												{"IDK_STAT_LIST_KEY", Integer.valueOf('T')},	
												{"IDK_STAT_LIST_TOTAL_KEY", Integer.valueOf('I')},
												{"IDS_DISPLAY", "Display:"},
												{"IDK_DISPLAY_KEY", Integer.valueOf('D')},
												{"IDK_DISPLAY_TOTAL_KEY", Integer.valueOf('Y')},
												{"IDS_STAT_NAME", "Statistics"},
												{"IDS_STAT_LABEL", "Label"},
												{"IDS_STAT_FORMAT", "Format"},
												{"IDS_STAT_DECIMALS", "Decimals"},
												{"IDS_TOTAL_CHECK", "Custom Summary Statistics for Totals and Subtotals"},
												{"IDK_TOTAL_CHECK_KEY", Integer.valueOf('C')},
												{"IDS_APPLY_SELECTION", "Apply to Selection"},
												{"IDK_APPLY_SELECTION_KEY", Integer.valueOf('S')},
												{"IDS_APPLY_ALL", "Apply to All"},
												{"IDK_APPLY_ALL_KEY", Integer.valueOf('A')},
												{"IDS_CLOSE", "Close"},
												
												{"IDS_CATSTOTALS_TITLE", "Categories and Totals"},
												{"IDS_CATSTOTALS_MULCAT_SET", "(Multiple Category Set)"},
												{"IDS_CATSTOTALS_MULDICH_SET", "(Multiple Dichotomy Set)"},
										        {"IDS_CATSTOTALS_MULTIVAR", "Settings are shown for the first variable selected ({0})"},
										        {"IDS_CATSTOTALS_DISPLAY", "Display"},
											      {"IDS_CATSTOTALS_VALUES", "Value(s)"},
												{"IDS_CATSTOTALS_VALUE_LABEL", "Values"},
												{"IDK_CATSTOTALS_VALUE_LABEL_KEY", Integer.valueOf('U')},
												{"IDS_CATSTOTALS_COL_LABEL", "Label"},
												{"IDS_DEFINE_SUBTOTAL_TITLE", "Define Subtotal"},
												{"IDS_CATSTOTALS_SUBTOTAL", "New Subtotal"},
												{"IDS_CATSTOTALS_SUBTOTAL_CC", "Subtotals and Computed Categories"},				                          
												{"IDS_CATSTOTALS_LABEL", "Label:"},
												{"IDK_CATSTOTALS_LABEL_KEY", Integer.valueOf('L')},	
												{"IDK_CATSTOTALS_TOTAL_LABEL_KEY", Integer.valueOf('E')},
												{"IDK_CATSTOTALS_LABEL_KEY", Integer.valueOf('L')},
												{"IDS_CATSTOTALS_HIDECAT_CHECK", "Hide categories"},
												{"IDK_CATSTOTALS_HIDECAT_CHECK_KEY", Integer.valueOf('C')},
											    {"IDS_CATSTOTALS_HIDECAT_CHECK1", "Hide subtotaled categories from the table"},
											    {"IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", Integer.valueOf('H')},				                          
												{"IDS_CATSTOTALS_INSERT", "Insert"},
												{"IDK_CATSTOTALS_INSERT_KEY", Integer.valueOf('I')},
												{"IDS_CATSTOTALS_ADDSUBTOTAL", "Add Subtotal..."},
												{"IDK_CATSTOTALS_ADDSUBTOTAL_KEY", Integer.valueOf('S')},
												{"IDS_CATSTOTALS_ADDCATEGORY", "Add Category..."},
												{"IDK_CATSTOTALS_ADDCATEGORY_KEY", Integer.valueOf('C')},
												{"IDS_CATSTOTALS_EDIT", "Edit..."},
												{"IDK_CATSTOTALS_EDIT_KEY", Integer.valueOf('I')},
												{"IDS_CATSTOTALS_CATOMIT", "Categories omitted from all subtotals: {0}"},
												{"IDS_CATSTOTALS_DELETE", "Delete Subtotal"},
												{"IDK_CATSTOTALS_DELETE_KEY", Integer.valueOf('D')},
												{"IDS_CATSTOTALS_DELETE1", "Delete"},
												{"IDK_CATSTOTALS_DELETE1_KEY", Integer.valueOf('D')},
												{"IDS_CATSTOTALS_SORT", "Sort Categories"},
												{"IDS_CATSTOTALS_BY", "By:"},
												{"IDK_CATSTOTALS_BY_KEY", Integer.valueOf('B')},
												{"IDS_CATSTOTALS_BY_VALUE", "Value"},
												{"IDS_CATSTOTALS_BY_LABEL", "Label"},
												{"IDS_CATSTOTALS_BY_COUNT", "Count"},
												{"IDS_CATSTOTALS_BY_SET", "<Set Order>"},
												{"IDS_CATSTOTALS_ORDER", "Order:"},
												{"IDK_CATSTOTALS_ORDER_KEY", Integer.valueOf('O')},
												{"IDS_CATSTOTALS_ASCENDING", "Ascending"},
												{"IDS_CATSTOTALS_DESCENDING", "Descending"},
												{"IDS_CATSTOTALS_BY_COUNT_INFO", "The grid may not reflect the order in which categories will appear in the table"},
												{"IDS_CATSTOTALS_SHOW", "Show"},
												{"IDS_CATSTOTALS_TOTAL", "Total"},
												{"IDK_CATSTOTALS_TOTAL_KEY", Integer.valueOf('T')},
												{"IDS_CATSTOTALS_MISS", "Missing Values"},
												{"IDK_CATSTOTALS_MISS_KEY", Integer.valueOf('M')},
												{"IDS_CATSTOTALS_EMPTY", "Empty categories"},
												{"IDK_CATSTOTALS_EMPTY_KEY", Integer.valueOf('P')},
												{"IDS_CATSTOTALS_OTHER", "Other values found when data are scanned"},
												{"IDK_CATSTOTALS_OTHER_KEY", Integer.valueOf('F')},
												{"IDS_CATSTOTALS_EXCLUDE", "Exclude:"},
												{"IDK_CATSTOTALS_EXCLUDE_KEY", Integer.valueOf('X')},
												{"IDS_CATSTOTALS_APPEAR", "Totals and Subtotals Appear"},
												{"IDS_CATSTOTALS_ABOVE", "Above categories to which they apply"},
												{"IDK_CATSTOTALS_ABOVE_KEY", Integer.valueOf('V')},
												{"IDS_CATSTOTALS_BELOW", "Below categories to which they apply"},
												{"IDK_CATSTOTALS_BELOW_KEY", Integer.valueOf('W')},															
												{"IDS_CATSTOTALS_HIDECAT", "(None)"},
												{"IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png"}, //$NON-NLS-1$
												{"IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png"}, //$NON-NLS-1$
												{"IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png"}, //$NON-NLS-1$
												{"IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png"}, //$NON-NLS-1$
												{"IDS_CATSTOTALS_APPLY", "Apply"}, 
												{"IDK_CATSTOTALS_APPLY_KEY", Integer.valueOf('A')},		
												
												{"ERR_CATSTOTALS_DELETE_MSG", "Delete {0} items?"},
												{"ERR_EMPTY_SUBTOTALS", "The grid contains one or more empty subtotals."},
												{"ERR_EMPTY_SUBTOTALS_FORCOMP", "Cannot create computed category when grid contains one or more empty subtotals"},
												{"ERR_EMPTY_SUBTOTALS_COMPCAT", "A label must be defined for each subtotal/category."},
												{"ERR_VALUES_SCANNED_MSG", "Other values found when the data are scanned will not be included in the table."},
						                        {"ERR_EXCLUDE_AFFECT_MSG", "{0} computed categories will become invalid. OK to discard them?"},
						                        
						                        {"IDS_DEFINE_COMPCAT_TITLE", "Define Computed Category"},
						                        {"IDS_EXPRESS_TAB_TITLE", "Expression"},
						                        {"IDS_FORMATS_TAB_TITLE", "Display Formats"},
						                                          
						                        
						                        {"IDS_EXPRESS_TAB_COMPCAT_LABEL", "Label for Computed Category:"},
						                        {"IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", Integer.valueOf('L')},	
						                        
						                        {"IDS_EXPRESS_TAB_CAT_LABEL", "Categories:"},
						                        {"IDK_EXPRESS_TAB_CAT_LABEL_KEY", Integer.valueOf('C')},		
						                        {"IDS_EXPRESS_TAB_TOTALS_LABEL", "Totals and Subtotals:"},
						                        {"IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", Integer.valueOf('T')},								                        
						                        {"IDS_EXPRESS_TAB_EXPRESS_LABEL", "Expression for Computed Category:"},
						                        {"IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", Integer.valueOf('E')},	
						                        {"IDS_EXPRESS_TAB_OPERATOR", "Operators"},
						                        {"IDS_EXPRESS_TAB_HIDE_CAT", "Hide categories used in expression from table"},
						                        {"IDK_EXPRESS_TAB_HIDE_CAT_KEY", Integer.valueOf('H')},	
						                        {"IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png"},
						                        {"IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png"},
						                        {"ERR_EXPRESS_TAB_MSG", "The expression is invalid."},
						                        
						                        {"IDS_FORMAT_TAB_FORMAT_LABEL", "Display Formats:"},	
						                        
						                        {"IDS_RESET_QUERY_TITLE", "Reset for Custom Tables"},
												{"IDS_ALL_TABS", "All Tabs"},
												{"IDK_ALL_TABS_KEY", Integer.valueOf('A')},
												{"IDS_CURRENT_TAB", "Current Tab"},
												{"IDK_CURRENT_TAB_KEY", Integer.valueOf('C')},
												{"IDS_RESET_QUERY_TEXT", "Would you like to reset all tabs in this window, or reset the current tab only?"},
												{"IDS_CANCEL", "Cancel"},

            // English texts added by a second scan of the built code: keys it looks up that this bundle lacked (worded from the keys, the code and the translations)
            { "ERR_EXPRESS_TAB_NOTQuoted", "The category value of a string variable must be in quotes." },
            { "IDS_CONFI_INTERVALS_GROUP", "Confidence Intervals" },
            { "IDS_CONFI_INTERVALS_LEVEL", "Level (%):" },
            { "IDS_NOT_APPLY_ALERT_MSG", "The setting does not apply to the selected statistics." },
            { "IDS_SIG_SEP_TBL_CHECK", "Display significance values in a separate table" },
            { "IDS_USE_EFF_SRCVAR_LABEL", "Variables:" },
            { "IDS_USE_EFF_TARGETVAR_LABEL", "Effective base weight variable:" },
            // (end of the second scan's texts)
            // English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
            { "ERR_EXPRESS_TAB_NOEXCLUDED", "There is at least one excluded category in the expression." },
            { "ERR_LESS_THAN_EMPTY", "Enter a positive integer" },
            { "IDK_HIDE_SMALL_KEY", (int) 'H' },
            { "IDK_SIG_MAIN_TBL_RADIO_KEY", (int) 'M' },
            { "IDK_SIG_SEP_TBL_RADIO_KEY", (int) 'S' },
            { "IDK_TABLE_STYLE_BUTTON_CTABLES_KEY", (int) 'Y' },
            { "IDS_HIDE_SMALL", "Hide small counts" },
            { "IDS_LESS_THAN", "Less than" },
            { "IDS_SIG_MAIN_TBL_RADIO", "In the main table, using APA-style subscripts" },
            { "IDS_SIG_SEP_TBL_RADIO", "In a separate table" },
            { "IDS_SIG_TITLE", "Identify Significant Differences" },
            { "IDS_TABLE_STYLE_BUTTON_CTABLES", "Table Style..." },
            { "IDS_Z_TESTS_ADJUST_CHECK", "Adjust p-values for multiple comparisons (Bonferroni method)" },
            // (end of the English texts)
            // English texts the built code asks this bundle for, that it lacked (third scan: written from the translations, or moved here from the bundle that held them)
            { "IDS_COLUMN_TITLE", "Column Means and Column Proportions" },
            { "IDS_COLUMN_TESTS_TITLE", "Tests" },
            { "IDS_SIG_LEVEL", "Significance level:" },
            { "IDS_COLUMN_ADJUST_BONF", "Bonferroni" },
            { "IDK_COLUMN_ADJUST_BONF_KEY", (int) 'B' },
            { "IDS_COLUMN_ADJUST_BENJ", "Benjamini-Hochberg" },
            { "IDK_COLUMN_ADJUST_BENJ_KEY", (int) 'H' },
            { "IDS_SIG_USE_APA_CHECK", "Use APA-style subscripts" },
            { "IDK_SIG_USE_APA_CHECK_KEY", (int) 'A' },
            { "IDS_SIG_TWO_VALUES_ALERT", "The two significance values cannot be the same." },
            { "IDS_EFFECTIVE_BASE_GROUP", "Effective Base" },
            { "IDS_USE_EFF_VAR_CHECK", "Use effective base weight variable" },
            { "IDK_USE_EFF_VAR_CHECK_KEY", (int) 'U' },
            { "ERR_WEIGHT_VAR_EMPTY", "Select a weight variable or deselect Use effective base weight variable." },
            // (end of the third scan's texts)
    };

	
	/**
	 * ListResourceBundle calls this to build its key table when the first lookup is made, and it
	 * keeps the table it builds. Editing the array afterwards has no effect on lookups already
	 * built. Because the same shared array is returned on every call, callers must not change its
	 * rows.
	 */
	@Override
	public Object[][] getContents() {
        // No copy is made here. ListResourceBundle reads the table once per bundle instance and
        // then answers from its own map. A key absent from that map is looked for in the parent
        // bundle, and if no bundle in the chain has it, getObject throws MissingResourceException.
        return(contents);
    }
	
	/**
	 * Returns the name of the image folder associated with this resource
	 * bundle.
	 * @return		The image folder name
	 */

	public static String getImageFolder() {
		// The value ends with a slash and has no leading slash, so an IDI_ file name can be
		// appended directly to it. This form suits ClassLoader.getResource, which resolves names
		// from the classpath root. Class.getResource would instead treat the same name as relative
		// to the calling class's package.
		return(IMAGES_DIR);
	}
	
	/**
	 * This path must match the package directory of this class followed by images. If the class or
	 * the image files move, this string has to change with them; otherwise image lookups will find
	 * nothing.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/";
	
	/**
	 * The class name with its package is the base name that ResourceBundle.getBundle expects.
	 * Taking it from the class object, rather than writing it as a string, keeps it correct if the
	 * class is renamed or moved.
	 */
	public static String getDefaultResourceBundleName() {
	    // For this class getName gives the dotted name
	    // com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle. Given that as a base
	    // name, ResourceBundle.getBundle first tries locale-suffixed candidates such as
	    // CTablesResBundle_de in the same package, then falls back to this class.
	    return(CTablesResBundle.class.getName());
	}
}
