/*
 * Supplies the multiple-imputation dialogs with their display texts, mnemonic key codes, error
 * messages and option lists through the standard Java resource bundle mechanism, plus the
 * classpath folder for their images. Callers pass the name from getDefaultResourceBundleName to
 * ResourceBundle.getBundle, which instantiates this class as the base bundle. They then look
 * entries up by key. The base class reads the key/value table from getContents the first time a
 * lookup needs it. Keys starting with "IDS_" hold texts or text arrays, "IDK_" keys mostly hold
 * mnemonic key codes, and "ERR_" keys hold the messages for failed input checks.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.util.ListResourceBundle;

/********************************************************************* 
 *  Class MultipleImputationResBundle 
 *
 *    This Bundle class provides method to retrive the resource strings
 *    and defines an array of strings.
 ********************************************************************/
public class MultipleImputationResBundle extends ListResourceBundle {
	//IMAGES_DIR constant defines where we look for the bitmaps relatively to
	//to this target, should be used in getImageFolder()
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/";
	
	/**
	 * Returns a slash-separated path with no leading slash, which is the form
	 * ClassLoader.getResource expects, relative to the classpath root. Class.getResource would
	 * instead resolve it relative to the calling class's package unless a "/" is prefixed. The
	 * trailing slash lets callers append a bare file name directly: getImageFolder() + "x.gif"
	 * yields ".../multiple_imputation/res/images/x.gif". The folder is a constant and does not
	 * depend on the locale.
	 */
	static public String getImageFolder() {
		return IMAGES_DIR;
	}
	
	/**
	 * Returns this class's fully qualified name as the base name that ResourceBundle.getBundle
	 * needs. The string must match the package and class name exactly, or getBundle throws
	 * MissingResourceException. For a non-default locale, getBundle first looks for a class or
	 * properties file named with a locale suffix such as "_fr" appended to this name. Keys missing
	 * there are resolved through the parent chain, which ends at this class.
	 */
	static public String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle";
	}
	 
	/**
	 * Each row is a {key, value} pair. Values come in three kinds: plain String texts, Integer key
	 * codes, and String[] lists. Each kind must be read back with the matching accessor. getString
	 * casts to String, so calling it on an "IDK_" entry throws ClassCastException, and array
	 * entries need getStringArray or getObject. A cast such as (int)'V' stores the character code
	 * 86, boxed as Integer, which is the same value as the java.awt.event.KeyEvent virtual key
	 * code for that letter. A null key or value makes the base class throw NullPointerException
	 * when it builds its lookup table.
	 */
	private static final Object[][] contents = new Object[][] {
		//"IDS_" means resource string
		// Analyze Patterns resources
		
		{"IDS_MI_AP_TITLE", "Analyze Patterns"},
		{"IDS_MI_AP_SOURCE_LIST_LABEL", "Variables:"},
		{"IDK_MI_AP_SOURCE_LIST_LABEL_KEY", (int)'V'},
		{"IDS_MI_AP_ANALYSIS_VAR_LABEL", "Analyze Across Variables:"},
		{"IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY", (int)'A'},
		{"IDS_MI_AP_WEIGHT_VAR_LABEL", "Analysis Weight:"},
		{"IDK_MI_AP_WEIGHT_VAR_LABEL_KEY", (int)'W'},
		{"IDS_MI_AP_OUTPUT_TITLE", "Output"},
		{"IDS_MI_AP_SUMMARY_LABEL", "Summary of missing values"},
		{"IDK_MI_AP_SUMMARY_LABEL_KEY", (int)'S'},
		{"IDS_MI_AP_PATTERNS_LABEL", "Patterns of missing values"},
		{"IDK_MI_AP_PATTERNS_LABEL_KEY", (int)'N'},
		{"IDS_MI_AP_VARIABLE_LABEL", "Variables with the highest frequency of missing values"},
		{"IDK_MI_AP_VARIABLE_LABEL_KEY", (int)'H'},
		{"IDS_MI_AP_MAX_TO_DISPLAY", "Maximum number of variables displayed:"},
		{"IDK_MI_AP_MAX_TO_DISPLAY_KEY", (int)'X'},
		{"IDS_MI_AP_MIN_TO_DISPLAY", "Minimum percentage missing for variable to be displayed:"},
		{"IDK_MI_AP_MIN_TO_DISPLAY_KEY", (int)'N'},
		{"ERR_MI_AP_ONE_TARGET_VAR_WARNING", "At least 2 variables are required to complete analysis. Add another analysis variable."},
		{"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1", "Enter a maximum number of variables to be displayed."},
		{"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2", "The maximum number of variables to be displayed must be greater than zero."},
		{"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3", "Enter a minimum percentage missing for variables to be displayed."},
		{"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4", "The minimum percentage missing for variables to be displayed must be less than 100."},
		
		// Impute Misiing Term
		{"IDS_MI_IMPUTE_MISSING_DATA_TITLE", "Impute Missing Data Values"},
		////MVL_Variables tab
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE", "Variables"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE", "Constraints"},
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE", "Output"},
			//Variable in Model
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL", "Variables in Model"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY", (int)'A'},
			//Imputation number
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION", "Imputations:  "},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY", (int)'M'},
			//Location of imputed imputed data
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE", "Location of Imputed Data"},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL", "Create a new dataset"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY", (int)'C'},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL", "Dataset name:"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY", (int)'D'},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL", "Write to a new data file"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY", (int)'N'},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON", "Browse..."},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY", (int)'B'},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "After generating a dataset containing the imputed values, you can use ordinary SPSS Statistics analysis procedures marked by the icon "},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", " to analyze your data. See Help for a complete list of supported analysis procedures."},
		
		{"IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE", "Impute Missing Data Values: Save to File"},
		{"IDS_MI_IMPUTE_MISSING_FILE_FILTER", "SPSS Statistics (*.sav)"},
		{"IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN", ".sav"},
			//Error message boxes
		{"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "Enter number of imputations."},
		{"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", "The number of imputations must be greater than zero."},
		/////////////////////////////////////////////////////////////////////////////////////////
		////MVL_Method tab
		{"IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE", "Method"},
		{"IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE", "Imputation Method"},
			//Imputation method
		{"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO", "Automatic"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY", (int)'A'},
		{"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG", "This option automatically chooses an imputation method based on a scan of your data."},
		{"IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO", "Custom"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY", (int)'C'},
			//FCS option
		{"IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO", "Fully conditional specification (MCMC)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY", (int)'F'},
		{"IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG", "This method is suitable for data with an arbitrary pattern of missing values."},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO", "Monotone"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY", (int)'M'},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG", "This method is appropriate when the data have a monotone pattern of "+
																				  "missing values. Note that the order of variables specified in the "+
																				  "Variables tab will affect the result. "},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK", "Include two-way interactions among categorical predictors"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY", (int)'N'},
			//Model type
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_TITLE", "Model type for scale variables"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY", (int)'D'},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL", "Maximum iterations:"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY", (int)'X'},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL", "Singularity tolerance:"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY", (int)'S'},
		
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR", "Linear Regression"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR_KEY", (int)'L'},
		
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PMM", "Predictive Mean Matching (PMM)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PMM_KEY", (int)'T'},
		
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1", "Randomly select a complete case from the closest"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1_KEY", (int)'R'},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED2", "predictions"},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY", new String[]{"1E-007", "1E-008", "1E-009", "1E-010", "1E-011", "1E-012"}},
			//Error box
		{"ERR_MI_IMPUTE_MISSING_METHOD_MESG1", "Enter number of maximum interations."},
		{"ERR_MI_IMPUTE_MISSING_METHOD_MESG2", "The number of maximum interations must be greater than zero."},
		{"ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG1", "Enter number of predictions"},
		{"ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG2", "The number of predictions must be greater than zero."},
		/////////////////////////////////////////////////////////////////////////////////////////
		////MVL_Output tab: output display and iteration history
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL", "Display"},
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK", "Imputation model"},
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY", (int)'M'},
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK", "Descriptive statistics for variables with imputed values"},
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY", (int)'D'},
			//Iteration Hisotry
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL", "Iteration History"},
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK", "Create iteration history"},
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY", (int)'C'},
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL", "Create a new dataset"},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY", (int)'C'},
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL", "Dataset name:"},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY", (int)'D'},
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL", "Write to a new data file"},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY", (int)'N'},
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON", "Browse..."},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY", (int)'B'},
		/////////////////////////////////////////////////////////////////////////////////////////
		//MVL_Constraints tab
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL", "Scan of Data for Variable Summary"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON", "Scan Data"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY", (int)'S'},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON", "Rescan Data"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY", (int)'S'},
		
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK", "Limit number of cases scanned"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY", (int)'L'},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL", "Cases:"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY", (int)'C'},
			//Variable summary table
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL", "Variable Summary:"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY", (int)'V'},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL", "Cases Scanned:"},
			//Define Constraints title
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL", "Define Constraints:"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY", (int)'D'},
			//Exclude Variables
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK", "Exclude variables with large amounts of missing data"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY", (int)'E'},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL", "Maximum percentage missing:"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY", (int)'M'},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL", "Maximum case draws:"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY", (int)'A'},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL", "Maximum parameter draws:"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY", (int)'X'},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE", "Increasing the maximum parameter draws can significantly increase analysis time."},
			//Constraints table
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE", "Variables in Model"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING", "Percent Missing"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN", "Observed Min"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX", "Observed Max"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE", "Role"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY", new String[]{"Impute and use as predictor", "Impute only", "Use as predictor only"}},

		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN", "Min"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX", "Max"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING", "Rounding"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT", "Scan data to view variable summaries"},
			//Constraints table error
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1", "Enter a value for maximum percentage missing."},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2", "The maximum percentage missing value must be greater than zero and less than 100."},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3", "Select a variable to impute."},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4", "The minimum value must be less than the maximum value."},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5", "Please enter a number greater than zero."},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6", "Please enter an integer greater than zero."},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7", "Incorrect value for variable type."},
		
		{"ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1", "Specify a file."},
		{"ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2", "Specify a dataset."},
		{"ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING", "Two or more names of new datasets specified in the dialog cannot be the same."},
		{"ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING", "Two or more names of new files specified in the dialog cannot be the same."},
		{"IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS", new String[]{"All Tabs", "Current Tab", "Cancel"}},
		{"ERR_MI_IMPUTE_MISSING_WARNING2", "Would you like to reset all tabs in this window or reset the current tab only?"},

            // English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
            { "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_ARRARY", new String[] {"Linear regression", "Predictive mean matching (PMM)"} },
            { "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL", "Model type for scale variables:" },
            { "IDS_MI_ANALYZE_MAX_NUMBER_VARIABLES", "Maximum number of variables" },
            // (end of the English texts)
    };

	/**
	 * Return the contents.
	 * @return the contents.
	 */
	@Override
	public Object[][] getContents()	{
		// Hands back the shared static array itself rather than a copy. ListResourceBundle calls
		// this once per bundle instance and copies the pairs into its own hash table on the first
		// lookup. Because of that, changes made to the array after that first lookup do not change
		// what lookups return. If two rows ever share a key, the row that comes later in the table
		// replaces the earlier one in that hash table. Keys absent from both this table and any
		// parent bundle make getObject throw MissingResourceException.
		return contents;
	}

}
