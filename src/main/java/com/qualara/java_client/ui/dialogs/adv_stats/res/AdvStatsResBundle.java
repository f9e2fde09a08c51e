/*
 * Serves a fixed table of user-interface texts, integer values and string lists through Java's
 * ResourceBundle lookup, keyed by strings. A caller passes the name from
 * getDefaultResourceBundleName to ResourceBundle.getBundle, which creates this class with its
 * implicit no-argument constructor and reads getContents to build its key lookup. After that,
 * callers fetch entries with getString, getObject or getStringArray, depending on the value's
 * type. getImageFolder stands apart from the table and only gives a classpath folder prefix for
 * image files. All state is static and final and is shared by every instance.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so all key lookup, parent-bundle fallback and caching come from the
 * JDK class; this class only provides the pairs. ResourceBundle.getBundle instantiates it by
 * reflection, which is why it stays public with the default no-argument constructor. Adding a
 * constructor that takes arguments, without also keeping a no-argument one, would make getBundle
 * fail to load it.
 */
public class AdvStatsResBundle extends ListResourceBundle {
	
	/**
	 * The path is slash-separated with a trailing slash, so a file name can be appended directly,
	 * for example IMAGES_DIR + "x.png". It has no leading slash. ClassLoader.getResource resolves
	 * such a path from the classpath root. Class.getResource would instead resolve it relative to
	 * the calling class's package, so the same string would point somewhere else.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/adv_stats/res/images/";
	
    /**
     * Accessor for name of folder containing the image files
     */
    public static String getImageFolder() {

        // Returns the constant unchanged, so every caller gets the same prefix; a caller builds a
        // full resource path by concatenation rather than by inserting a separator.
        return IMAGES_DIR;

    } /* getImageFolder */

    /**
     * Accessor for the default resource bundle name of this class
     */
    public static String getDefaultResourceBundleName() {

        // The value must equal this class's fully qualified name, because getBundle maps a base
        // name to a class of that name. Locale variants are found by appending a locale suffix to
        // the same base name. If the class is renamed or moved without updating this string,
        // getBundle throws MissingResourceException instead of loading the table.
        return "com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle"; //$NON-NLS-1$

    } /* getDefaultResourceBundleName */

    /**
     * ListResourceBundle reads this array once, when the first lookup happens, to build its
     * key-to-value map. The first element of each pair must be a String key and the second a
     * non-null value; lookups then return exactly the object stored here.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a per-call array, so every instance of the
        // bundle serves the same pairs.
        return contents;
    }
	
	private static final Object[][] contents = {
		//COXENN	
		{"IDS_COX_REGRESSION", "Cox Regression"}, //$NON-NLS-1$
		
		// Main Cox Regression dialog
		{"IDS_COX_REG_DEFINE_EVENT_3DOT", "Define Event..."}, //$NON-NLS-1$
		{"IDK_COX_REG_DEFINE_EVENT_3DOT_KEY", Integer.valueOf(70)}, //$NON-NLS-1$
		{"IDS_COX_REG_CATEGORICAL_3DOT", "Categorical..."}, //$NON-NLS-1$
		{"IDK_COX_REG_CATEGORICAL_3DOT_KEY", Integer.valueOf(67)}, //$NON-NLS-1$
		{"IDS_COX_REG_PLOTS_3DOT", "Plots..."}, //$NON-NLS-1$
		{"IDK_COX_REG_PLOTS_3DOT_KEY", Integer.valueOf(76)}, //$NON-NLS-1$
		{"IDS_COX_REG_PREVIOUS", "Previous"}, //$NON-NLS-1$
		{"IDK_COX_REG_PREVIOUS_KEY", Integer.valueOf(86)}, //$NON-NLS-1$
		{"IDS_COX_REG_NEXT", "Next"}, //$NON-NLS-1$
		{"IDK_COX_REG_NEXT_KEY", Integer.valueOf(78)}, //$NON-NLS-1$
		{"IDS_COX_REG_MULTIPLE_ADD", ">a*b>"}, //$NON-NLS-1$
		{"IDK_COX_REG_MULTIPLE_ADD_KEY", Integer.valueOf(160)}, //$NON-NLS-1$
		{"IDS_COX_REG_TIME_COLON", "Time:"}, //$NON-NLS-1$
		{"IDK_COX_REG_TIME_COLON_KEY", Integer.valueOf(73)}, //$NON-NLS-1$
		{"IDS_COX_REG_STATUS_COLON", "Status:"}, //$NON-NLS-1$
		{"IDK_COX_REG_STATUS_COLON_KEY", Integer.valueOf(85)}, //$NON-NLS-1$
		{"IDS_COX_REG_STRATA_COLON", "Strata:"}, //$NON-NLS-1$
		{"IDK_COX_REG_STRATA_COLON_KEY", Integer.valueOf(84)}, //$NON-NLS-1$
		{"IDS_COX_REG_COVARIATES_COLON", "Covariates:"}, //$NON-NLS-1$
		{"IDK_COX_REG_COVARIATES_COLON_KEY", Integer.valueOf(65)}, //$NON-NLS-1$
		{"IDS_COX_REG_METHOD_COLON", "Method:"}, //$NON-NLS-1$
		{"IDK_COX_REG_METHOD_COLON_KEY", Integer.valueOf(77)}, //$NON-NLS-1$
		{"IDS_COX_REG_METHOD_COMBO", new String [] { "Enter",
			"Forward: Conditional", "Forward: LR", "Forward: Wald", "Backward: Conditional",
				"Backward: LR", "Backward: Wald" }}, //$NON-NLS-1$
		{"IDS_COX_REG_BLOCK_TITLE", "Block "}, //$NON-NLS-1$ 
		
		{"ERR_COX_REG_DEFINE_EVENT_ERROR_MSG",  //$NON-NLS-1$
			"The value in the text box must be smaller than the value in its associated text box."}, //$NON-NLS-1$
		{"ERR_COX_REG_DEFINE_EVENT_INVALID_NUM_DIGITS_ERROR_MSG",  //$NON-NLS-1$
		    "The input value must not exceed %d digits."}, //$NON-NLS-1$
		{"ERR_TIME_DEPENDENT_COVARIATE_NOT_USED_MSG", "The time-dependent covariate was not used."}, //$NON-NLS-1$
		
		// Define Events Subdialog
		{"IDS_COX_REG_DEFINE_EVENTS_TITLE", "Cox Regression: Define Event for Status Variable"}, //$NON-NLS-1$
		{"IDS_COX_REG_DEFINE_EVENTS_TEXT", "Value(s) Indicating Event Has Occurred"}, //$NON-NLS-1$
		{"IDS_COX_REG_SINGLE_VALUE_COLON", "Single value:"}, //$NON-NLS-1$
		{"IDK_COX_REG_SINGLE_VALUE_COLON_KEY", Integer.valueOf(83)}, //$NON-NLS-1$
		{"IDS_COX_REG_RANGE_OF_VALUES_COLON", "Range of values:"}, //$NON-NLS-1$
		{"IDK_COX_REG_RANGE_OF_VALUES_COLON_KEY", Integer.valueOf(86)}, //$NON-NLS-1$
		{"IDS_COX_REG_RANGE_OF_VALUES_THROUGH", "through"}, //$NON-NLS-1$
		{"IDK_COX_REG_RANGE_OF_VALUES_THROUGH_KEY", Integer.valueOf(84)}, //$NON-NLS-1$
		{"IDS_COX_REG_LIST_OF_VALUES_COLON", "List of values:"}, //$NON-NLS-1$
		{"IDK_COX_REG_LIST_OF_VALUES_COLON_KEY", Integer.valueOf(76)}, //$NON-NLS-1$
		{"IDS_COX_REG_DEFINE_EVENTS_ADD", "Add"}, //$NON-NLS-1$
		{"IDK_COX_REG_DEFINE_EVENTS_ADD_KEY", Integer.valueOf(65)}, //$NON-NLS-1$
		{"IDS_COX_REG_DEFINE_EVENTS_CHANGE", "Change"}, //$NON-NLS-1$
		{"IDK_COX_REG_DEFINE_EVENTS_CHANGE_KEY", Integer.valueOf(67)}, //$NON-NLS-1$
		{"IDS_COX_REG_DEFINE_EVENTS_REMOVE", "Remove"}, //$NON-NLS-1$
		{"IDK_COX_REG_DEFINE_EVENTS_REMOVE_KEY", Integer.valueOf(82)}, //$NON-NLS-1$
		
		// Save subdialog
		{"IDS_COX_REG_SAVE_TITLE", "Cox Regression: Save"}, //$NON-NLS-1$
		{"IDS_COX_REG_SAVE_SURVIVAL_TITLE", "Save Model Variables"}, //$NON-NLS-1$
		{"IDS_COX_REG_SAVE_DIAG_TITLE", "Diagnostics"}, //$NON-NLS-1$
		{"IDS_COX_REG_SAVE_FUNCTION", "Survival function"}, //$NON-NLS-1$
		{"IDK_COX_REG_SAVE_FUNCTION_KEY", Integer.valueOf(70)}, //$NON-NLS-1$
		{"IDS_COX_REG_SAVE_STD_ERROR", "Standard error of survival function"}, //$NON-NLS-1$
		{"IDK_COX_REG_SAVE_STD_ERROR_KEY", Integer.valueOf(83)}, //$NON-NLS-1$
		{"IDS_COX_REG_SAVE_LOG_MIN_LOG", "Log minus log survival function"}, //$NON-NLS-1$
		{"IDK_COX_REG_SAVE_LOG_MIN_LOG_KEY", Integer.valueOf(76)}, //$NON-NLS-1$
		{"IDS_COX_REG_SAVE_HAZARD_FUNCTION", "Hazard function"}, //$NON-NLS-1$
		{"IDK_COX_REG_SAVE_HAZARD_FUNCTION_KEY", Integer.valueOf(72)}, //$NON-NLS-1$
		{"IDS_COX_REG_SAVE_PARTIAL_RESID", "Partial residuals"}, //$NON-NLS-1$
		{"IDK_COX_REG_SAVE_PARTIAL_RESID_KEY", Integer.valueOf(80)}, //$NON-NLS-1$
		{"IDS_COX_REG_SAVE_DFBETA", "DfBeta(s)"}, //$NON-NLS-1$
		{"IDK_COX_REG_SAVE_DFBETA_KEY", Integer.valueOf(68)}, //$NON-NLS-1$
		{"IDS_COX_REG_SAVE_X_BETA", "X * Beta"}, //$NON-NLS-1$
		{"IDK_COX_REG_SAVE_X_BETA_KEY", Integer.valueOf(88)}, //$NON-NLS-1$
		{"IDS_COX_REG_SAVE_EXPORT_TITLE", "Export Model Information to XML File"}, //$NON-NLS-1$
		{"IDS_COX_REG_SAVE_EXPORT_FILE", "File:"}, //$NON-NLS-1$
		{"IDK_COX_REG_SAVE_EXPORT_FILE_KEY", Integer.valueOf(69)}, //$NON-NLS-1$
		{"IDS_COX_REG_SAVE_EXPORT_DIALOG_TITLE", "Cox Regression: Save Model" }, //$NON-NLS-1$
		{"IDS_COX_REG_SAVE_EXPORT_DIALOG_FILE_FILTER", "Extensible Markup Language(*.xml)" }, //$NON-NLS-1$
		{"IDS_COX_REG_SAVE_EXPORT_DIALOG_XML_FILE_EXTENSION", ".xml" }, //$NON-NLS-1$
		
		// Options subdialog
		{"IDS_COX_REG_OPT_TITLE", "Cox Regression: Options"}, //$NON-NLS-1$
		{"IDS_COX_REG_OPT_MOD_STATS_TITLE", "Model Statistics"}, //$NON-NLS-1$
		{"IDS_COX_REG_OPT_PROB_STEPWISE_TITLE", "Probability for Stepwise"}, //$NON-NLS-1$
		{"IDS_COX_REG_OPT_PROB_PERCENTAGE", "%"}, //$NON-NLS-1$
		{"IDS_COX_REG_OPT_CL_FOR_EXP", "Cl for exp(B)"}, //$NON-NLS-1$
		{"IDK_COX_REG_OPT_CL_FOR_EXP_KEY", Integer.valueOf(67)}, //$NON-NLS-1$
		{"IDS_COX_REG_OPT_CORRELATION_OF_EST", "Correlation of estimates"}, //$NON-NLS-1$
		{"IDK_COX_REG_OPT_CORRELATION_OF_EST_KEY", Integer.valueOf(82)}, //$NON-NLS-1$
		{"IDS_COX_REG_OPT_DISP_MODEL_INFO", "Display model information"}, //$NON-NLS-1$
		//Model beta inclusion / exclusion group
		{"IDS_COX_REG_OPT_AT_EACH_STEP", "At each step"}, //$NON-NLS-1$
		{ "IDK_COX_REG_OPT_AT_EACH_STEP_KEY", Integer.valueOf(69)}, //$NON-NLS-1$
		{"IDS_COX_REG_OPT_AT_LAST_STEP", "At last step"}, //$NON-NLS-1$
		{ "IDK_COX_REG_OPT_AT_LAST_STEP_KEY", Integer.valueOf(76)}, //$NON-NLS-1$
		{"IDS_COX_REG_OPT_ENTRY_COLON", "Entry:"}, //$NON-NLS-1$
		{"IDK_COX_REG_OPT_ENTRY_COLON_KEY", Integer.valueOf(78)}, //$NON-NLS-1$
		{"IDS_COX_REG_OPT_REMOVAL_COLON", "Removal:"}, //$NON-NLS-1$
		{"IDK_COX_REG_OPT_REMOVAL_COLON_KEY", Integer.valueOf(77)}, //$NON-NLS-1$
		{"IDS_COX_REG_OPT_MAX_ITERATIONS_COLON", "Maximum Iterations:"}, //$NON-NLS-1$
		{"IDK_COX_REG_OPT_MAX_ITERATIONS_COLON_KEY", Integer.valueOf(73)}, //$NON-NLS-1$
		{"IDS_COX_REG_OPT_DISP_BASELINE_FUNC", "Display baseline function"}, //$NON-NLS-1$
		{"IDK_COX_REG_OPT_DISP_BASELINE_FUNC_KEY", Integer.valueOf(66)}, //$NON-NLS-1$
		
		// Plots Subdialog
		{"IDS_COX_REG_PLOTS_TITLE", "Cox Regression: Plots"}, //$NON-NLS-1$
		{"IDS_COX_PLOT_PLOT_TYPE", "Plot Type"}, //$NON-NLS-1$
		{"IDS_COX_PLOT_CHANGE_VALUE", "Change Value"}, //$NON-NLS-1$
		{"IDS_COX_PLOT_SURVIVAL", "Survival"}, //$NON-NLS-1$
		{"IDK_COX_PLOT_SURVIVAL_KEY", Integer.valueOf(83)}, //$NON-NLS-1$
		{"IDS_COX_PLOT_HAZARD", "Hazard"}, //$NON-NLS-1$
		{"IDK_COX_PLOT_HAZARD_KEY", Integer.valueOf(72)}, //$NON-NLS-1$
		{"IDS_COX_PLOT_LOG_MINUS_LOG", "Log minus log"}, //$NON-NLS-1$
		{"IDK_COX_PLOT_LOG_MINUS_LOG_KEY", Integer.valueOf(76)}, //$NON-NLS-1$
		{"IDS_COX_PLOT_ONE_MINUS_SURVIVAL", "One minus survival"}, //$NON-NLS-1$
		{"IDK_COX_PLOT_ONE_MINUS_SURVIVAL_KEY", Integer.valueOf(79)}, //$NON-NLS-1$
		{"IDS_COX_PLOT_COVARIATES_VALUES_PLOTTED_COLON", "Covariate Values Plotted at:"}, //$NON-NLS-1$
		{"IDK_COX_PLOT_COVARIATES_VALUES_PLOTTED_COLON_KEY", Integer.valueOf(67)}, //$NON-NLS-1$
		{"IDS_COX_PLOT_SEPARATE_LINES_FOR", "Separate Lines for:"}, //$NON-NLS-1$
		{"IDK_COX_PLOT_SEPARATE_LINES_FOR_KEY", Integer.valueOf(70)}, //$NON-NLS-1$
		{"IDS_COX_PLOT_MEAN", "Mean"}, //$NON-NLS-1$
		{"IDK_COX_PLOT_MEAN_KEY", Integer.valueOf(77)}, //$NON-NLS-1$
		{"IDS_COX_PLOT_VALUE_COLON", "Value:"}, //$NON-NLS-1$
		{"IDK_COX_PLOT_VALUE_COLON_KEY", Integer.valueOf(86)}, //$NON-NLS-1$
		{"IDS_COX_PLOT_CHANGE", "Change"}, //$NON-NLS-1$
		{"IDK_COX_PLOT_CHANGE_KEY", Integer.valueOf(78)}, //$NON-NLS-1$
		{"ERR_ONLY_CATEGORICAL_VARIABLES_MAY_MOVE", "Only Categorical variables may be moved to the Separate lines for: "}, //$NON-NLS-1$
		
		// Categorical Covariates subdialog
		{"IDS_COX_REG_CATEGORICAL_TITLE", "Cox Regression: Define Categorical Covariates"}, //$NON-NLS-1$
		{"IDS_COX_CAT_COVARIATES_FOR_CATEGORICAL", "Covariates:"}, //$NON-NLS-1$
		{"IDK_COX_CAT_COVARIATES_FOR_CATEGORICAL_KEY", Integer.valueOf(67)}, //$NON-NLS-1$
    {"IDS_COX_CAT_CATEGORICAL_COVARIATES","Categorical Covariates:" }, //$NON-NLS-1$
		{"IDK_COX_CAT_CATEGORICAL_COVARIATES_KEY", Integer.valueOf(84)}, //$NON-NLS-1$
		{"IDS_COX_CAT_CHANGE_CONTRAST_TITLE", "Change Contrast"}, //$NON-NLS-1$
		{"IDS_COX_CAT_CONTRAST_COLON", "Contrast:"}, //$NON-NLS-1$
		{"IDK_COX_CAT_CONTRAST_COLON_KEY", Integer.valueOf(78)}, //$NON-NLS-1$
		{"IDS_COX_CAT_CHANGE", "Change"}, //$NON-NLS-1$
		{"IDK_COX_CAT_CHANGE_KEY", Integer.valueOf(72)}, //$NON-NLS-1$
		{"IDS_COX_CAT_REFERENCE_CATEGORY_COLON", "Reference Category:"}, //$NON-NLS-1$
		{"IDS_COX_CAT_LAST", "Last"}, //$NON-NLS-1$
		{"IDK_COX_CAT_LAST_KEY", Integer.valueOf(76)}, //$NON-NLS-1$
		{"IDS_COX_CAT_FIRST", "First"}, //$NON-NLS-1$
		{"IDK_COX_CAT_FIRST_KEY", Integer.valueOf(70)}, //$NON-NLS-1$
		{"IDS_COX_CAT_CONTRAST_ARRAY", new String [] {"Indicator", "Simple",
			"Difference", "Helmert", "Repeated", "Polynomial",
			"Deviation" }}, //$NON-NLS-1$
		{"ERR_COX_POLY_STR_CONTRAST_ERROR_MSG", "Polynomial contrasts may not be specified for string variables." }, //$NON-NLS-1$
		{"ERR_COX_SELECTED_VAR_USED_MULTIPLE_LINES_MSG", "One of the selected variables is being used to produce multiple lines on all plots. Only categorical variables may be used for this purpose. OK to delete request for multiple lines?" }, //$NON-NLS-1$
		{"IDS_COX_CAT_FIRST_VALUE", "first" }, //$NON-NLS-1$
		{"IDS_COX_CAT_CAT_VALUE", "Cat" }, //$NON-NLS-1$

		///WHITE_LISTING_INCLUDE - Edit
		// TIME_DEPENDENT Cox Regression dialog
		{"IDS_COX_REG_TIME_DEP_SOURCE_LIST_LABEL"," " }, //$NON-NLS-1$
		{"IDK_COX_REG_TIME_DEP_SOURCE_LIST_LABEL_KEY",Integer.valueOf(35)}, //$NON-NLS-1$
		{"IDS_COX_REG_TIME_DEP_COV" , "Compute Time-Dependent Covariate"},  //$NON-NLS-1$
		{"IDS_COX_REG_MODEL_3DOT","Model..."}, //$NON-NLS-1$
		///WHITE_LISTING_INCLUDE
		{"IDS_TIME_DEP_COX_REG_TITLE", "Time-Dependent Cox Regression"}, //$NON-NLS-1$
		{"ERR_TIME_DEP_VAR_NOT_PRESENT_MSG", "This expression does not use the time variable T_. The covariate is not time dependent."}, //$NON-NLS-1$
		{"IDS_EXPRESSION_FOR_COV" , "Expression for T_COV_:"}, //$NON-NLS-1$
		{"IDK_EXPRESSION_FOR_COV_KEY", Integer.valueOf(69)}, //$NON-NLS-1$
		//KAPLAN-MEIER dialog
		{"IDS_KAPLAN_MEIER","Kaplan-Meier"}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_TIME","Time:"},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_TIME_KEY", Integer.valueOf(84)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_SOURCE_LIST_LABEL",""},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_SOURCE_LIST_LABEL _KEY",Integer.valueOf(35)},//$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_DEFEVENT","Define Event..."},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_DEFEVENT_KEY", Integer.valueOf(68)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_FACTOR","Factor:"}, //$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_FACTOR_KEY", Integer.valueOf(70)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_STRATA","Strata:"},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_STRATA_KEY", Integer.valueOf(65)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_LABELCASEBY","Label Cases by:"}, //$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_LABELCASEBY_KEY", Integer.valueOf(76)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_COMPFACTOR","Compare Factor..."}, //$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_COMPFACTOR_KEY", Integer.valueOf(67)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_DEFINE_EVENT","Kaplan-Meier: Define Event For Status Variable"}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_DEFINE_EVENT_STATE","Value(s) indicating event has occurred"}, //$NON-NLS-1$
		{"ERR_KAPLAN_MEIER_DEFINE_EVENT_RANGE_WARNING","The value in the text box must be smaller than the value its associated text box."}, //$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_DEFINE_EVENT_REMOVE_KEY",Integer.valueOf(82)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_DEFINE_EVENT_THROUGH","through"}, //$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_DEFINE_EVENT_THROUGH_KEY", Integer.valueOf(84)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_COMPARE_FACTOR", "Kaplan-Meier: Compare Factor Levels"},//$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_COMPARE_FACTOR_TITLE", "Test Statistics"},//$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_COMPARE_FACTOR_LOGRANK","Log rank"},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_COMPARE_FACTOR_LOGRANK_KEY", Integer.valueOf(76)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_COMPARE_FACTOR_BRESLOW","Breslow"},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_COMPARE_FACTOR_BRESLOW_KEY", Integer.valueOf(66)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_COMPARE_FACTOR_TARONE_WARE","Tarone-Ware"},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_COMPARE_FACTOR_TARONE_WARE_KEY", Integer.valueOf(87)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_COMPARE_FACTOR_LINEAR","Linear trend for factor levels"},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_COMPARE_FACTOR_LINEAR_KEY", Integer.valueOf(84)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_COMPARE_FACTOR_POOLED","Pooled over strata"},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_COMPARE_FACTOR_POOLED_KEY", Integer.valueOf(68)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_COMPARE_FACTOR_EACH","For each stratum"},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_COMPARE_FACTOR_EACH_KEY", Integer.valueOf(70)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_COMPARE_FACTOR_PAIRWISE","Pairwise over strata"},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_COMPARE_FACTOR_PAIRWISE_KEY", Integer.valueOf(80)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_COMPARE_FACTOR_PAIREACH","Pairwise for each stratum"},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_COMPARE_FACTOR_PAIREACH_KEY", Integer.valueOf(82)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_SAVE_TITLE","Kaplan-Meier: Save New Variables"}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_SAVE_SURVIVAL","Survival"}, //$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_SAVE_SURVIVAL_KEY", Integer.valueOf(83)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_SAVE_STANDARD","Standard error of survival"},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_SAVE_STANDARD_KEY", Integer.valueOf(69)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_SAVE_HAZARD","Hazard"}, //$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_SAVE_HAZARD_KEY", Integer.valueOf(72)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_SAVE_CUMULATIVE","Cumulative events"},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_SAVE_CUMULATIVE_KEY", Integer.valueOf(67)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_OPTIONS_TITLE","Kaplan-Meier: Options"}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_OPTIONS_STATS","Statistics"}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_OPTIONS_STATS_SURVIVAL","Survival table(s)"}, //$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_OPTIONS_STATS_SURVIVAL_KEY", Integer.valueOf(83)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_OPTIONS_STATS_MEAN","Mean and median survival"},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_OPTIONS_STATS_MEAN_KEY", Integer.valueOf(77)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_OPTIONS_STATS_QUARTILES","Quartiles"},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_OPTIONS_STATS_QUARTILES_KEY", Integer.valueOf(81)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_OPTIONS_PLOTS","Plots"}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_SURVIVAL","Survival"}, //$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_OPTIONS_PLOTS_SURVIVAL_KEY", Integer.valueOf(86)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_MINUS","One minus survival"},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_OPTIONS_PLOTS_MINUS_KEY", Integer.valueOf(79)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_HAZARD","Hazard"}, //$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_OPTIONS_PLOTS_HAZARD_KEY", Integer.valueOf(72)}, //$NON-NLS-1$
		{"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_LOGSURVIVAL","Log Survival"},//$NON-NLS-1$
		{"IDK_KAPLAN_MEIER_OPTIONS_PLOTS_LOGSURVIVAL_KEY", Integer.valueOf(76)}, //$NON-NLS-1$
		
	//UNIVARIATE
		{"IDS_UNIVARIATE", "Univariate"},//$NON-NLS-1$
		{"IDS_UNIVARIATE_SOURCE_LIST_LABEL",""}, //$NON-NLS-1$
		{"IDK_UNIVARIATE_SOURCE_LIST_LABEL_KEY", Integer.valueOf(35)}, //$NON-NLS-1$
		{"IDS_DEPENDENT_VARIABLE", "Dependent Variable:"}, //$NON-NLS-1$
    	{"IDK_DEPENDENT_VARIABLE_KEY", Integer.valueOf(68)}, //$NON-NLS-1$
		{"IDS_FIXED_FACTOR", "Fixed Factor(s):"}, //$NON-NLS-1$
		{"IDK_FIXED_FACTOR_KEY", Integer.valueOf(70)}, //$NON-NLS-1$
		{"IDS_RANDOM_FACTOR", "Random Factor(s):"}, //$NON-NLS-1$
		{"IDK_RANDOM_FACTOR_KEY", Integer.valueOf(65)}, //$NON-NLS-1$
		{"IDS_UNIVARIATE_COVARIATE", "Covariate(s):"}, //$NON-NLS-1$
		{"IDK_UNIVARIATE_COVARIATE_KEY", Integer.valueOf(67)}, //$NON-NLS-1$
		{"IDS_WLSWEIGHT", "WLS Weight:"}, //$NON-NLS-1$
		{"IDK_WLSWEIGHT_KEY", Integer.valueOf(87)}, //$NON-NLS-1$
		{"IDS_CONTRAST_DEFAULT_SUFFIX", "(None)"}, //$NON-NLS-1$
		{"ERR_MODEL_NOT_SPECIFIED_MESSAGE", "This analysis cannot be run until a model has been specified."}, //$NON-NLS-1$
		{"IDS_UNIVARIATE_MODEL_TITLE", "Univariate: Model"},//$NON-NLS-1$
		{"IDS_INCLUDE_INTERCEPT", "Include intercept in model"}, //$NON-NLS-1$
		{"IDK_INCLUDE_INTERCEPT_KEY", Integer.valueOf(73)}, //$NON-NLS-1$
		{"IDS_UNIVARIATE_MODEL_LIST_LABEL","Model:"},//$NON-NLS-1$
		{"IDK_UNIVARIATE_MODEL_LIST_LABEL_KEY", Integer.valueOf(77)}, //$NON-NLS-1$
		{"IDS_UNIVARIATE_CONTRASTS_TITLE","Univariate: Contrasts"}, //$NON-NLS-1$
		{"IDS_CONTRAST_FACTORS","Factors:"}, //$NON-NLS-1$
		{"IDK_CONTRAST_FACTORS_KEY", Integer.valueOf(70)}, //$NON-NLS-1$
		{"IDS_CHANGE_CONTRASTS", "Change Contrast"}, //$NON-NLS-1$
		{"IDS_CONTRAST", "Contrast:"}, //$NON-NLS-1$
		{"IDK_CONTRAST_KEY", Integer.valueOf(78)}, //$NON-NLS-1$
		{"IDS_CHANGE_BUTTON", "Change"}, //$NON-NLS-1$
		{"IDK_CHANGE_BUTTON_KEY", Integer.valueOf(67)}, //$NON-NLS-1$
		{"IDS_UNIVARIATE_REFERENCE_CATEGORY", "Reference Category:"}, //$NON-NLS-1$
		{"IDS_CONTRAST_LAST", "Last"}, //$NON-NLS-1$
		{"IDK_CONTRAST_LAST_KEY", Integer.valueOf(76)}, //$NON-NLS-1$
		{"IDS_CONTRAST_FIRST", "First"}, //$NON-NLS-1$
		{"IDK_CONTRAST_FIRST_KEY", Integer.valueOf(82)}, //$NON-NLS-1$
		{"IDS_CONTRAST_COMBO_ITEMS", new String[] {"None","Deviation","Simple","Difference","Helmert","Repeated","Polynomial"}}, //$NON-NLS-1$
		{"IDS_CONTRAST_COMBO_ITEMS_WITHOUT_NONE",new String[]{"Deviation","Simple","Difference","Helmert","Repeated","Polynomial"}}, //$NON-NLS-1$
		{"IDS_CONTRAST_COMBO_POLYNOMIAL_ITEM","(Polynomial)"}, //$NON-NLS-1$
		{"ERR_CONTRAST_POLYNOMIAL_MAY_NOT_BE_SPECIFIED_FOR_STRING_VAR_MSG","Polynomial contrasts may not be specified for string variables."}, //$NON-NLS-1$
		{"IDS_UNIVARIATE_PROFILEPLOTS_TITLE","Univariate: Profile Plots"}, //$NON-NLS-1$
		{"IDS_UNIVARIATE_POST_HOC_TITLE","Univariate: Post Hoc Multiple Comparisons for Observed Means"}, //$NON-NLS-1$
		{"IDS_GLM_FACTOR","Factor(s):"}, //$NON-NLS-1$
		{"IDK_GLM_FACTOR_KEY", Integer.valueOf(70)}, //$NON-NLS-1$
		{"IDS_POST_HOC_TEST_FOR","Post Hoc Tests for:"}, //$NON-NLS-1$
		{"IDK_POST_HOC_TEST_FOR_KEY", Integer.valueOf(80)}, //$NON-NLS-1$
		{"IDS_EQUAL_VARIANCE_ASSUMED","Equal Variances Assumed"}, //$NON-NLS-1$
		{"IDS_LSD","LSD"},                           //$NON-NLS-1$
		{"IDK_LSD_KEY", Integer.valueOf(76)}, //$NON-NLS-1$
		{"IDS_BONFERRONI","Bonferroni"},//$NON-NLS-1$
		{"IDK_BONFERRONI_KEY", Integer.valueOf(66)}, //$NON-NLS-1$
		{"IDS_SIDAK","Sidak"}, //$NON-NLS-1$
		{"IDK_SIDAK_KEY", Integer.valueOf(73)}, //$NON-NLS-1$
		{"IDS_SCHEFFE","Scheffe"},//$NON-NLS-1$
		{"IDK_SCHEFFE_KEY", Integer.valueOf(67)}, //$NON-NLS-1$
		{"IDS_REGWF","R-E-G-W-F"}, //$NON-NLS-1$
		{"IDK_REGWF_KEY", Integer.valueOf(82)}, //$NON-NLS-1$
		{"IDS_REGWQ","R-E-G-W-Q"}, //$NON-NLS-1$
		{"IDK_REGWQ_KEY", Integer.valueOf(81)}, //$NON-NLS-1$
		{"IDS_SNK","S-N-K"}, //$NON-NLS-1$
		{"IDK_SNK_KEY", Integer.valueOf(83)}, //$NON-NLS-1$
		{"IDS_TURKEY","Tukey"}, //$NON-NLS-1$
		{"IDK_TURKEY_KEY", Integer.valueOf(84)}, //$NON-NLS-1$
		{"IDS_TURKEYSB","Tukey's-b"},//$NON-NLS-1$
		{"IDK_TURKEYSB_KEY", Integer.valueOf(75)}, //$NON-NLS-1$
		{"IDS_DUNCAN","Duncan"}, //$NON-NLS-1$
		{"IDK_DUNCAN_KEY", Integer.valueOf(68)}, //$NON-NLS-1$
		{"IDS_HOCHBERGSGT2","Hochberg's GT2"},//$NON-NLS-1$
		{"IDK_HOCHBERGSGT2_KEY", Integer.valueOf(72)}, //$NON-NLS-1$
		{"IDS_GABRIEL","Gabriel"},//$NON-NLS-1$
		{"IDK_GABRIEL_KEY", Integer.valueOf(71)}, //$NON-NLS-1$
		{"IDS_WALLER_DUNCAN","Waller-Duncan"},//$NON-NLS-1$
		{"IDK_WALLER_DUNCAN_KEY", Integer.valueOf(87)}, //$NON-NLS-1$
		{"IDS_ERROR_RATIO_TYPE","Type I/Type II Error Ratio:"},//$NON-NLS-1$
		{"IDK_ERROR_RATIO_TYPE_KEY", Integer.valueOf(47)}, //$NON-NLS-1$
		{"IDS_DUNNETT","Dunnett"},                   //$NON-NLS-1$
		{"IDK_DUNNETT_KEY", Integer.valueOf(69)}, //$NON-NLS-1$
		{"IDS_CONTROL_CATEGORY","Control Category:"},   //$NON-NLS-1$
		{"IDK_CONTROL_CATEGORY_KEY", Integer.valueOf(89)}, //$NON-NLS-1$
		{"IDS_POSTHOC_LAST","Last"},                   //$NON-NLS-1$
		{"IDS_POSTHOC_FIRST","First"},               //$NON-NLS-1$
		{"IDS_POSTHOC_TEST","Test"},                 //$NON-NLS-1$
		{"IDS_TWOSIDED","2-sided"},                  //$NON-NLS-1$
		{"IDK_TWOSIDED_KEY", Integer.valueOf(50)}, //$NON-NLS-1$
		{"IDS_LTCONTROL","< Control"},               //$NON-NLS-1$
		{"IDK_LTCONTROL_KEY", Integer.valueOf(79)}, //$NON-NLS-1$
		{"IDS_GTCONTROL","> Control"},               //$NON-NLS-1$
		{"IDK_GTCONTROL_KEY", Integer.valueOf(78)}, //$NON-NLS-1$
		{"IDS_EQUAL_VARIENCE_NOT_ASSUMED","Equal Variances Not Assumed"},  //$NON-NLS-1$
		{"IDS_TAMHANES_T2","Tamhane's T2"},          //$NON-NLS-1$
		{"IDK_TAMHANES_T2_KEY", Integer.valueOf(77)}, //$NON-NLS-1$
		{"IDS_DUNNETTS_T3","Dunnett's T3"},          //$NON-NLS-1$
		{"IDK_DUNNETTS_T3_KEY", Integer.valueOf(51)}, //$NON-NLS-1$
		{"IDS_GAMES_HOWELL","Games-Howell"},         //$NON-NLS-1$
		{"IDK_GAMES_HOWELL_KEY", Integer.valueOf(65)}, //$NON-NLS-1$
		{"IDS_DUNNETTS_C","Dunnett's C"},              //$NON-NLS-1$
		{"IDK_DUNNETTS_C_KEY", Integer.valueOf(85)}, //$NON-NLS-1$
		{"IDS_UNIVARIATE_SAVE_TITLE","Univariate: Save"}, //$NON-NLS-1$
		{"IDS_GLM_PREDICTED_VALUES","Predicted Values"},
		{"IDS_PRE_UNSTANDARDIZED","Unstandardized"},
		{"IDK_PRE_UNSTANDARDIZED_KEY", Integer.valueOf(85)}, //$NON-NLS-1$
		{"IDS_PRE_WEIGHTED","Weighted"},
		{"IDK_PRE_WEIGHTED_KEY", Integer.valueOf(69)}, //$NON-NLS-1$
		{"IDS_STANDARD_ERROR","Standard Errors"}, //$NON-NLS-1$
		{"IDK_STANDARD_ERROR_KEY", Integer.valueOf(84)}, //$NON-NLS-1$
		{"IDS_GLM_RESIDUALS","Residuals"},
		{"IDS_RES_UNSTANDARDIZED","Unstandardized"}, //$NON-NLS-1$
		{"IDK_RES_UNSTANDARDIZED_KEY", Integer.valueOf(78)}, //$NON-NLS-1$
		{"IDS_RES_WEIGHTED","Weighted"},
		{"IDK_RES_WEIGHTED_KEY", Integer.valueOf(71)}, //$NON-NLS-1$
		{"IDS_RES_STANDARDIZED","Standardized"},
		{"IDK_RES_STANDARDIZED_KEY", Integer.valueOf(65)}, //$NON-NLS-1$
		{"IDS_STUDIENTIZED","Studentized"}, //$NON-NLS-1$
		{"IDK_STUDIENTIZED_KEY", Integer.valueOf(83)}, //$NON-NLS-1$
		{"IDS_DELETED","Deleted"},
		{"IDK_DELETED_KEY", Integer.valueOf(68)}, //$NON-NLS-1$
		{"IDS_DIAGNOSTICS","Diagnostics"}, //$NON-NLS-1$
		{"IDS_COOKS_DISTANCE","Cook's distances"},      //$NON-NLS-1$
		{"IDK_COOKS_DISTANCE_KEY", Integer.valueOf(75)}, //$NON-NLS-1$
		{"IDS_LEVERAGE_VALUES","Leverage values"},      //$NON-NLS-1$
		{"IDK_LEVERAGE_VALUES_KEY", Integer.valueOf(86)}, //$NON-NLS-1$
		{"IDS_COEFFICIENT_STATS","Coefficient Statistics"},  //$NON-NLS-1$
		{"IDS_CREATE_COEFFICIENT_STATS","Create coefficient statistics"},    //$NON-NLS-1$
		{"IDK_CREATE_COEFFICIENT_STATS_KEY", Integer.valueOf(70)}, //$NON-NLS-1$
		{"IDS_CREATE_NEW_DATASET","Create a new dataset"},    //$NON-NLS-1$
		{"IDK_CREATE_NEW_DATASET_KEY", Integer.valueOf(82)}, //$NON-NLS-1$
		{"IDS_DATASET_NAME","Dataset name:"}, //$NON-NLS-1$
		{"IDK_DATASET_NAME_KEY", Integer.valueOf(77)}, //$NON-NLS-1$
		{"IDS_WRITE_NEW_DATA_FILE","Write a new data file"},  //$NON-NLS-1$
		{"IDK_WRITE_NEW_DATA_FILE_KEY", Integer.valueOf(87)}, //$NON-NLS-1$
		{"IDS_FILE_BUTTON","File..."}, //$NON-NLS-1$
		{"IDK_FILE_BUTTON_KEY", Integer.valueOf(76)}, //$NON-NLS-1$
		{"IDS_UNIVARIATE_FILE_CHOOSER_TITLE", "General Factorial: Save to File" }, //$NON-NLS-1$
		{"IDS_FILE_FILTER_DESC", "SPSS Statistics (*.sav)" }, //$NON-NLS-1$
		{"IDS_SAVE_FILE_EXTENSION", ".sav" }, //$NON-NLS-1$
		{"IDS_COEFFICIENT_STATS_DESTINATION","Destination"},  //$NON-NLS-1$
		{"IDS_COEFFICIENT_STATS_TYPE", "Type" },//$NON-NLS-1$
		{"IDS_STD_STATISTICS","Standard statistics"},  //$NON-NLS-1$
		{"IDK_STD_STATISTICS_KEY", Integer.valueOf(73)},   //$NON-NLS-1$
		{"IDS_HETEROSKEDASTICITY_STATISTICS","Heteroskedasticity-consistent statistics"},   //$NON-NLS-1$
		{"IDK_HETEROSKEDASTICITY_STATISTICS_KEY", Integer.valueOf(72)},   //$NON-NLS-1$
		{"IDS_COEFFICIENT_STATS_TYPE_REQUIREMENT", "Requires that parameter estimates with robust standard errors are selected on Options."}, //$NON-NLS-1$
		{"IDS_UNIVARIATE_OPTIONS_TITLE","Univariate: Options"}, //$NON-NLS-1$
		{"IDS_UNIVARIATE_EMMEANS_TITLE","Univariate: Estimated Marginal Means"},
		{"IDS_ESTIMATED_MARGINAL_MEANS", "Estimated Marginal Means"},
		{"IDS_FACTORS_AND_FACTOR_INTERACTIONS", "Factor(s) and Factor Interactions:"},
		{"IDK_FACTORS_AND_FACTOR_INTERACTIONS_KEY",Integer.valueOf(70)},  //$NON-NLS-1$
		{"IDS_DISPLAY_MEANS_FOR", "Display Means for:"},
		{"IDK_DISPLAY_MEANS_FOR_KEY",Integer.valueOf(77)},  //$NON-NLS-1$
		{"IDS_GLM_COMPARE_MAIN_EFFECTS", "Compare main effects"},
		{"IDK_GLM_COMPARE_MAIN_EFFECTS_KEY",Integer.valueOf(79)},  //$NON-NLS-1$
		{"IDS_CONFIDENCE_INTERVAL_ADJUSTMENT", "Confidence interval adjustment:"},
		{"IDK_CONFIDENCE_INTERVAL_ADJUSTMENT_KEY",Integer.valueOf(78)},  //$NON-NLS-1$
		{"IDS_DISPLAY", "Display"},
		{"IDS_DISCRIPTIVE_STATITICS", "Descriptive statistics"}, //$NON-NLS-1$
		{"IDK_DISCRIPTIVE_STATITICS_KEY", Integer.valueOf(68)},   //$NON-NLS-1$
		{"IDS_ESTIMATE_OF_EFFECT_SIZE", "Estimates of effect size"},
		{"IDK_ESTIMATE_OF_EFFECT_SIZE_KEY", Integer.valueOf(69)},   //$NON-NLS-1$
		{"IDS_OBSERVED_POWER", "Observed power"},
		{"IDK_OBSERVED_POWER_KEY", Integer.valueOf(66)},   //$NON-NLS-1$
		{"IDS_UNIVARIATE_PARAMETER_ESTIMATES", "Parameter estimates"},
		{"IDK_UNIVARIATE_PARAMETER_ESTIMATES_KEY", Integer.valueOf(84)},   //$NON-NLS-1$
		{"IDS_CONTRACT_COEFFICIENT_MATRIX", "Contrast coefficient matrix"},
		{"IDK_CONTRACT_COEFFICIENT_MATRIX_KEY", Integer.valueOf(79)},   //$NON-NLS-1$
		{"IDS_HOMOGENEITY_TESTS", "Homogeneity tests"},
		{"IDK_HOMOGENEITY_TESTS_KEY", Integer.valueOf(72)},   //$NON-NLS-1$
		{"IDS_SPREAD_VS_LEVEL_PLOT", "Spread-vs.-level plots"},
		{"IDK_SPREAD_VS_LEVEL_PLOT_KEY", Integer.valueOf(80)},   //$NON-NLS-1$
		{"IDS_RESIDUAL_PLOT", "Residual plots"},
		{"IDK_RESIDUAL_PLOT_KEY", Integer.valueOf(82)},   //$NON-NLS-1$
		{"IDS_LACK_OF_FIT", "Lack-of-fit test"},
		{"IDK_LACK_OF_FIT_KEY", Integer.valueOf(76)},   //$NON-NLS-1$
		{"IDS_GENERAL_ESTIMABLE_FUNCTION", "General estimable function(s)"},
		{"IDK_GENERAL_ESTIMABLE_FUNCTION_KEY", Integer.valueOf(71)},   //$NON-NLS-1$
		{"IDS_SIGNIFICANCE_LEVEL_EDIT_LABEL" , "Significance level:" },   		//$NON-NLS-1$
		{"IDK_SIGNIFICANCE_LEVEL_EDIT_LABEL_KEY" , Integer.valueOf(86)  },   //$NON-NLS-1$
		{"IDS_GLM_CONFIDENCE_INTERVAL" , "Confidence intervals are" },   		//$NON-NLS-1$
		{"IDS_OPTIONS_OVERALL" , "(OVERALL)" },   				//$NON-NLS-1$
		{"IDS_CONFIDENCE_INTERVAL_PERCENT_SIGN","%"},
		{"IDS_UNIVARIATE_OPTIONS_FACTORS_TOOLTIP", "Lists all factors (no covariates) as selected for your model."},    //$NON-NLS-1$
		{"IDS_UNIVARIATE_OPTIONS_TEST_TOOLTIP", "Select factors and interactions for which you want estimated marginal means. A fixed-effects model is used in determining the estimated marginal means."},    //$NON-NLS-1$
		{"IDS_UNIVARIATE_POSTHOC_FACTORS_TOOLTIP", "Lists the factors selected for tests."},
		{"IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR", "Parameter estimates with robust standard errors"},
		{"IDK_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_KEY", Integer.valueOf(85)},   //$NON-NLS-1$
		{"IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC0", "HC0"},
		{"IDK_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC0_KEY", Integer.valueOf(48)},   //$NON-NLS-1$
		{"IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC1", "HC1"},
		{"IDK_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC1_KEY", Integer.valueOf(49)},   //$NON-NLS-1$
		{"IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC2", "HC2"},
		{"IDK_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC2_KEY", Integer.valueOf(50)},   //$NON-NLS-1$
		{"IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC3", "HC3"},
		{"IDK_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC3_KEY", Integer.valueOf(51)},   //$NON-NLS-1$
		{"IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC4", "HC4"},
		{"IDK_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC4_KEY", Integer.valueOf(52)},   //$NON-NLS-1$
		{"IDS_HETEROTEST", "Heteroskedasticity Tests"},
		{"IDS_MODIFIED_BREUSCH_PAGAN_TEST", "Modified Breusch-Pagan test"},
		{"IDK_MODIFIED_BREUSCH_PAGAN_TEST", Integer.valueOf(77)},   //$NON-NLS-1$
		{"IDS_F_TEST", "F test"},
		{"IDK_F_TEST", Integer.valueOf(70)},   //$NON-NLS-1$
		{"IDS_BREUSCH_PAGAN_TEST", "Breusch-Pagan test"},
		{"IDK_BREUSCH_PAGAN_TEST", Integer.valueOf(65)},   //$NON-NLS-1$
		{"IDS_WHITE_TEST", "White's test"},
		{"IDK_WHITE_TEST", Integer.valueOf(87)},   //$NON-NLS-1$
		{"IDS_MODELBTN", "Model..."},
		{"IDS_UNIVARIATE_AUXILIARY_TITLE", "Univariate: Auxiliary Regression Model"},
		{"IDS_AUX_USE_PREDICTED_VALUES", "Use predicted values" }, //$NON-NLS-1$
		{"IDK_AUX_USE_PREDICTED_VALUES", Integer.valueOf(80) }, //$NON-NLS-1$
		{"IDS_AUX_USE_UNIVARIATE_MODEL_BRSCH", "Use univariate model" }, //$NON-NLS-1$
		{"IDK_AUX_USE_UNIVARIATE_MODEL_BRSCH", Integer.valueOf(85) }, //$NON-NLS-1$
		{"IDS_AUX_CUSTOM_MODEL_BRSCH", "Custom model" }, //$NON-NLS-1$
		{"IDK_AUX_CUSTOM_MODEL_BRSCH", Integer.valueOf(67) }, //$NON-NLS-1$
		{"IDS_AUX_USE_UNIVARIATE_MODEL_MOD", "Use univariate model" }, //$NON-NLS-1$
		{"IDK_AUX_USE_UNIVARIATE_MODEL_MOD", Integer.valueOf(85) }, //$NON-NLS-1$
		{"IDS_AUX_CUSTOM_MODEL_MOD", "Custom model" }, //$NON-NLS-1$
		{"IDK_AUX_CUSTOM_MODEL_MOD", Integer.valueOf(67) }, //$NON-NLS-1$
		{"IDS_AUX_USE_UNIVARIATE_MODEL_F", "Use univariate model" }, //$NON-NLS-1$
		{"IDK_AUX_USE_UNIVARIATE_MODEL_F", Integer.valueOf(85) }, //$NON-NLS-1$
		{"IDS_AUX_CUSTOM_MODEL_F", "Custom model" }, //$NON-NLS-1$
		{"IDK_AUX_CUSTOM_MODEL_F", Integer.valueOf(67) }, //$NON-NLS-1$
		{"IDS_AUX_CUSTOM_MODEL_TITLE_MODBRSCH", "Custom Model for Modified Breusch-Pagan Test" }, //$NON-NLS-1$
		{"IDS_AUX_CUSTOM_MODEL_TITLE_BRSCH", "Custom Model for Breusch-Pagan Test" }, //$NON-NLS-1$
		{"IDS_AUX_CUSTOM_MODEL_TITLE_FTEST", "Custom model for F Test" }, //$NON-NLS-1$		
		{"IDS_AUX_BUILD_TERMS", "Build terms" }, //$NON-NLS-1$
		{"IDK_AUX_BUILD_TERMS", Integer.valueOf(68) }, //$NON-NLS-1$
		{"IDS_AUX_BUILD_CUSTOM_TERMS", "Build custom terms" }, //$NON-NLS-1$
		{"IDK_AUX_BUILD_CUSTOM_TERMS", Integer.valueOf(66) }, //$NON-NLS-1$
		{"IDS_AUX_FACT_AND_COVAR", "Factors and Covariates:" }, //$NON-NLS-1$
		{"IDK_AUX_FACT_AND_COVAR_KEY", Integer.valueOf(86) }, //$NON-NLS-1$
		{"IDS_AUX_MODEL", "Model:" }, //$NON-NLS-1$
		{"IDK_AUX_MODEL_KEY", Integer.valueOf(79) }, //$NON-NLS-1$
		{"IDS_AUX_BY_BUTTON", "By*" }, //$NON-NLS-1$
		{"IDK_AUX_BY_BUTTON_KEY", Integer.valueOf(89) }, //$NON-NLS-1$
		{"IDS_AUX_WITH_IN_BUTTON", "(Within)" }, //$NON-NLS-1$
		{"IDK_AUX_WITH_IN_BUTTON_KEY", Integer.valueOf(87) }, //$NON-NLS-1$
		{"IDS_AUX_CLEAR_TERM_BUTTON", "Clear Term" }, //$NON-NLS-1$
		{"IDK_AUX_CLEAR_TERM_BUTTON_KEY", Integer.valueOf(69) }, //$NON-NLS-1$
		{"IDS_AUX_ADD_BUTTON", "Add" }, //$NON-NLS-1$
		{"IDK_AUX_ADD_BUTTON_KEY", Integer.valueOf(65) }, //$NON-NLS-1$
		{"IDS_AUX_REMOVE_BUTTON", "Remove" }, //$NON-NLS-1$
		{"IDK_AUX_REMOVE_BUTTON_KEY", Integer.valueOf(82) }, //$NON-NLS-1$
		{"IDS_AUX_BUILD_TERM", "Build Term" }, //$NON-NLS-1$
		{"IDS_AUX_INCLUDE_INTERCEPTS", "Include intercept" }, //$NON-NLS-1$
		{"IDK_AUX_INCLUDE_INTERCEPTS_KEY", Integer.valueOf(85) }, //$NON-NLS-1$
		{"IDS_AUX_SUM_OF_SQUARES", "Sum of squares:" }, //$NON-NLS-1$
		{"IDK_AUX_SUM_OF_SQUARES_KEY", Integer.valueOf(77) }, //$NON-NLS-1$
		{"IDS_AUX_MIXED_MODEL_FACTORIAL", "Factorial" }, //$NON-NLS-1$
		{"IDS_AUX_MIXED_MODEL_MAIN_EFFECTS", "Main Effects" }, //$NON-NLS-1$
		{"IDS_AUX_MIXED_MODEL_INTERACTION", "Interaction" }, //$NON-NLS-1$
		{"IDS_AUX_MIXED_MODEL_2_WAY", "All 2-way" }, //$NON-NLS-1$		
		{"IDS_AUX_MIXED_MODEL_3_WAY", "All 3-way" }, //$NON-NLS-1$
		{"IDS_AUX_MIXED_MODEL_4_WAY", "All 4-way" }, //$NON-NLS-1$
		{"IDS_AUX_MIXED_MODEL_5_WAY", "All 5-way" }, //$NON-NLS-1$
		{"IDS_AUX_ALL_SQUARES", "All squares" }, //$NON-NLS-1$	
		{"IDS_AUX_BUILD_TERM_TEXT" , "Build Term:"},
		{"ERR_AUX_FACTORS_NOT_ADDED_MSG", "Selection contains factors. Squared factors are not added." }, //$NON-NLS-1$
		{"ERR_GLM_UNUSED_FACTORS_AND_COVARIATE_MESSAGE", "The following factors or covariates are not used in the model: %s"}, //$NON-NLS-1$
	
	// MULTIVARIATE DIALOG
		{"IDS_MULTIVARIATE_SOURCE_LIST_LABEL", " "}, //$NON-NLS-1$
		{"IDK_MULTIVARIATE_SOURCE_LIST_LABEL_KEY", Integer.valueOf(35)}, //$NON-NLS-1$
		{"IDS_MULTIVARIATE", "Multivariate"}, //$NON-NLS-1$
		{"IDS_MULTIVARIATE_DEPENDENT_VARIABLE", "Dependent Variables:"},//$NON-NLS-1$
		{"IDK_MULTIVARIATE_DEPENDENT_VARIABLE_KEY", Integer.valueOf(68)}, //$NON-NLS-1$
		{"IDS_MULTIVARIATE_FIXED_FACTOR", "Fixed Factor(s):"},//$NON-NLS-1$
		{"IDK_MULTIVARIATE_FIXED_FACTOR_KEY", Integer.valueOf(70)}, //$NON-NLS-1$
		{"IDS_MULTIVARIATE_COVARIATE", "Covariate(s):"},//$NON-NLS-1$
		{"IDK_MULTIVARIATE_COVARIATE_KEY", Integer.valueOf(67)}, //$NON-NLS-1$
		{"IDS_MULTIVARIATE_WLSWEIGHT", "WLS Weight:"},//$NON-NLS-1$
		{"IDK_MULTIVARIATE_WLSWEIGHT_KEY", Integer.valueOf(87)}, //$NON-NLS-1$
		{"IDS_MULTIVARIATE_CONTRAST_DEFAULT_SUFFIX", "None"},//$NON-NLS-1$
		{"IDS_MULTIVARIATE_MODEL_TITLE", "Multivariate:Model"},//$NON-NLS-1$
		{"IDS_MULTIVARIATE_CONTRASTS_TITLE", "Multivariate: Contrasts"},//$NON-NLS-1$
		{"IDS_MULTIVARIATE_PROFILEPLOTS_TITLE", "Multivariate: Profile Plots"},//$NON-NLS-1$
		{"IDS_MULTIVARIATE_POST_HOC_TITLE", "Multivariate: Post Hoc Multiple Comparisons for Observed Means"},//$NON-NLS-1$
		{"IDS_MULTIVARIATE_FACTOR","Factor(s):"}, //$NON-NLS-1$
		{"IDK_MULTIVARIATE_FACTOR_KEY", Integer.valueOf(70)}, //$NON-NLS-1$
		{"IDS_MULTIVARIATE_POST_HOC_TEST_FOR","Post Hoc Tests for:"}, //$NON-NLS-1$
		{"IDK_MULTIVARIATE_POST_HOC_TEST_FOR_KEY", Integer.valueOf(80)}, //$NON-NLS-1$
		{"IDS_MULTIVARIATE_EQUAL_VARIANCE_ASSUMED","Equal Variances Assumed"},//$NON-NLS-1$
		{"IDS_MULTIVARIATE_SAVE_TITLE","Multivariate: Save"},//$NON-NLS-1$
		{"IDS_MULTIVARIATE_FILE_CHOOSER_TITLE", "Multivariate: Save to File" }, //$NON-NLS-1$
		{"IDS_MULTIVARIATE_OPTIONS_TITLE","Multivariate: Options"}, //$NON-NLS-1$
		{"IDS_MULTIVARIATE_EMMEANS_TITLE","Multivariate: Estimated Marginal Means"},//$NON-NLS-1$
		{"IDS_MULTIVARIATE_SSCP_MATRICES", "SSCP matrices"},
		{"IDK_MULTIVARIATE_SSCP_MATRICES_KEY", Integer.valueOf(83)},   //$NON-NLS-1$
		{"IDS_MULTIVARIATE_RESIDUAL_SSCP_MAT", "Residual SSCP matrix"},
		{"IDK_MULTIVARIATE_RESIDUAL_SSCP_MAT_KEY", Integer.valueOf(67)},   //$NON-NLS-1$
		{"IDS_MULTIVARIATE_TRANSFORM_MATRIX", "Transformation matrix"},
		{"IDK_MULTIVARIATE_TRANSFORM_MATRIX_KEY", Integer.valueOf(65)},   //$NON-NLS-1$
		{"IDS_MULTIVARIATE_HOMOGENEITY_TESTS", "Homogeneity tests"},
		{"IDK_MULTIVARIATE_HOMOGENEITY_TESTS_KEY", Integer.valueOf(72)},   //$NON-NLS-1$
		{"IDS_MULTIVARIATE_SPREAD_VS_LEVEL_PLOT", "Spread vs. level plot"},
		{"IDK_MULTIVARIATE_SPREAD_VS_LEVEL_PLOT_KEY", Integer.valueOf(80)},   //$NON-NLS-1$
		{"IDS_MULTIVARIATE_RESIDUAL_PLOT", "Residual plot"},
		{"IDK_MULTIVARIATE_RESIDUAL_PLOT_KEY", Integer.valueOf(82)},   //$NON-NLS-1$
		{"IDS_MULTIVARIATE_LACK_OF_FIT", "Lack of fit test"},
		{"IDK_MULTIVARIATE_LACK_OF_FIT_KEY", Integer.valueOf(76)},   //$NON-NLS-1$
		{"IDS_MULTIVARIATE_GENERAL_ESTIMABLE_FUNCTION", "General estimable function(s)"},
		{"IDK_MULTIVARIATE_GENERAL_ESTIMABLE_FUNCTION_KEY", Integer.valueOf(71)},   //$NON-NLS-1$
		{"IDS_MULTIVARIATE_SIGNIFICANCE_LEVEL_EDIT_LABEL" , "Significance level:" },   		//$NON-NLS-1$
		{"IDK_MULTIVARIATE_SIGNIFICANCE_LEVEL_EDIT_LABEL_KEY" , Integer.valueOf(86)  },   //$NON-NLS-1$
		{"IDS_MULTIVARIATE_CONFIDENCE_INTERVAL" , "Confidence intervals are " },   		//$NON-NLS-1$
		{"IDS_MULTIVARIATE_OPTIONS_OVERALL" , "(OVERALL)" },   				//$NON-NLS-1$
		{"IDS_MULTIVARIATE_CONFIDENCE_INTERVAL_PERCENT_SIGN","%"},
		
	// REPEATED MEASURES
		{"ERR_REPEATED_MEASURE_DEFINE_ERR_MSG","Changes are pending. OK to discard?"},//$NON-NLS-1$
		{"ERR_REPEATED_MEASURE_SKELETON_ALERT","This set of factors and measures would generate place holders(_?_)for variables too large for the Repeated measures dialog box"}, //$NON-NLS-1$
		{"ERR_REPEATED_MEASURE_DUPLICATES","This variable name duplicates another variable being created."}, //$NON-NLS-1$
		{"ERR_REPEATED_MEASURE_DUPLICATES1","The target list accept only variables that do not appear in another target list."}, //$NON-NLS-1$
		{"ERR_REPEATED_MEASURE_INSERT_ALERT_SUB","The target list accepts only %1$s variable(s) and the current selection contains %2$s."}, //$NON-NLS-1$
		{"IDS_REPEATED_MEASURE_DEFINE_TITLE","Repeated Measures Define Factor(s)"},//$NON-NLS-1$
		{"IDS_REPEATED_MEASURE_DEFINE_FACTORNAME","Within-Subject Factor Name:"}, //$NON-NLS-1$
		{"IDK_REPEATED_MEASURE_DEFINE_FACTORNAME_KEY", Integer.valueOf(87)}, //$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_FILE_CHOOSER_TITLE", "Repeated Measures: Save to File" }, //$NON-NLS-1$
		{"IDS_REPEATED_MEASURE_DEFINE_LEVELS","Number of Levels:"}, //$NON-NLS-1$
		{"IDK_REPEATED_MEASURE_DEFINE_LEVELS_KEY", Integer.valueOf(76)}, //$NON-NLS-1$
		{"IDS_REPEATED_MEASURE_DEFINE_MEASURENAME","Measure Name:"}, //$NON-NLS-1$
		{"IDK_REPEATED_MEASURE_DEFINE_MEASURENAME_KEY", Integer.valueOf(78)}, //$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_TITLE","Repeated Measures"},//$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_WITHIN_SUBVAR","Within-Subjects Variables"},//$NON-NLS-1$
		{"IDK_REPEATED_MEASURES_WITHIN_SUBVAR_KEY", Integer.valueOf(87)}, //$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_BETWEEN_SUBFACT","Between-Subjects Factor(s):"},//$NON-NLS-1$
		{"IDK_REPEATED_MEASURES_BETWEEN_SUBFACT_KEY", Integer.valueOf(66)}, //$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_COVARIATES","Covariates:"},//$NON-NLS-1$
		{"IDK_REPEATED_MEASURES_COVARIATES_KEY", Integer.valueOf(67)}, //$NON-NLS-1$
		{"IDS_REP_DEFINE_FACTOR","factor1"},//$NON-NLS-1$
		{"IDS_REP_DEFINE","Define"},//$NON-NLS-1$
		{"IDK_REP_DEFINE_KEY", Integer.valueOf(70)}, //$NON-NLS-1$
		{"IDS_REP_RESET","Reset"},//$NON-NLS-1$
		{"IDK_REP_RESET_KEY", Integer.valueOf(82)}, //$NON-NLS-1$
		{"IDS_REP_CANCEL","Cancel"},//$NON-NLS-1$
		{"IDK_REP_CANCEL_KEY", Integer.valueOf(82)}, //$NON-NLS-1$
		{"IDS_REP_HELP","Help"},		//$NON-NLS-1$
		{"IDK_REP_HELP_KEY", Integer.valueOf(156)}, //$NON-NLS-1$
		{"ERR_REP_MEA_MODEL_NOT_SPECIFIED_MESSAGE", "This analysis cannot be run until a model has been specified."}, //$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_MODEL_SPECIFY", "Specify Model"},//$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_MODEL_TITLE", "Repeated Measures: Model"},//$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_MODEL_FULL_FACTORIAL", "Full factorial"},//$NON-NLS-1$
		{"IDK_REPEATED_MEASURES_MODEL_FULL_FACTORIAL_KEY", Integer.valueOf(70)}, //$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_MODEL_WIN_SUB","Within-Subjects:"},//$NON-NLS-1$
		{"IDK_REPEATED_MEASURES_MODEL_WIN_SUB_KEY", Integer.valueOf(87)}, //$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_MODEL_WIN_SUB_MOD","Within-Subjects Model:"},//$NON-NLS-1$
		{"IDK_REPEATED_MEASURES_MODEL_WIN_SUB_MOD_KEY", Integer.valueOf(77)}, //$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_MODEL_BET_SUB","Between-Subjects:"},//$NON-NLS-1$
		{"IDK_REPEATED_MEASURES_MODEL_BET_SUB_KEY", Integer.valueOf(66)}, //$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_MODEL_BET_SUB_MOD","Between-Subjects Model:"},//$NON-NLS-1$
		{"IDK_REPEATED_MEASURES_MODEL_BET_SUB_MOD_KEY", Integer.valueOf(68)}, //$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_MODEL_SUM_OF_SQUARES","Sum of squares:"},//$NON-NLS-1$
		{"IDK_REPEATED_MEASURES_MODEL_SUM_OF_SQUARES_KEY", Integer.valueOf(81)}, //$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_MODEL_INTERACTION","Interaction"},//$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_MODEL_MAIN_EFFECTS","Main effects"},//$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_MODEL_2_WAY","All 2-way"},//$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_MODEL_3_WAY","All 3-way"},//$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_MODEL_4_WAY","All 4-way"},//$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_MODEL_5_WAY","All 5-way"},//$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_MODEL_COV","Cov"},//$NON-NLS-1$
		{"ERR_MODEL_MORE_THAN_TEN_ITEMS_WARNING","A maximum of 10 items may be selected for n-way interactions."}, //$NON-NLS-1$
		{"ERR_MODEL_DUPLICATE_MSG", "Terms in the model must be unique."},
		{"IDS_REPEATED_MEASURES_MODEL_TYPE_ITEMS", new String[] {"Type I", "Type II", "Type III", "Type IV"}}, //$NON-NLS-1$
		{"IDS_REPEATED_MEASURES_MODEL_BUILD","Build Term(s)"}, //$NON-NLS-1$
		{"ERR_COMMON_MODEL_ONLY_ONE_VAR_MSG", "Only one variable can be copied at a time." }, //$NON-NLS-1$
		{"ERR_COMMON_MODEL_FACTOR_UNIQUE_MSG", "Each factor must be unique." }, //$NON-NLS-1$
		{"ERR_COMMON_MODEL_NO_NESTING_COVAR_MSG", "An effect may not be nested within a covariate." }, //$NON-NLS-1$
		{"IDS_REP_MEA_CONTRASTS_TITLE","Repeated Measures: Contrasts"}, //$NON-NLS-1$
		{"IDS_REP_MEA_PROFILEPLOTS_TITLE","Repeated Measures: Profile Plots"},//$NON-NLS-1$
		{"IDS_REP_MEA_PLOT_FACTOR", "Factors:"},//$NON-NLS-1$
		{"IDK_REP_MEA_PLOT_FACTOR_KEY", Integer.valueOf(70)}, //$NON-NLS-1$
		{"IDS_REP_MEA_PLOT_HORIZONTAL_AXIS", "Horizontal Axis:"},//$NON-NLS-1$
		{"IDK_REP_MEA_PLOT_HORIZONTAL_AXIS_KEY", Integer.valueOf(72)}, //$NON-NLS-1$
		{"IDS_REP_MEA_PLOT_SEPARATE_LINES", "Separate Lines:"},//$NON-NLS-1$
		{"IDK_REP_MEA_PLOT_SEPARATE_LINES_KEY", Integer.valueOf(83)}, //$NON-NLS-1$
		{"IDS_REP_MEA_PLOT_SEPARATE_PLOTS", "Separate Plots:"},//$NON-NLS-1$
		{"IDK_REP_MEA_PLOT_SEPARATE_PLOTS_KEY", Integer.valueOf(80)}, //$NON-NLS-1$
		{"IDS_REP_MEA_PLOTS", "Plots:"},//$NON-NLS-1$
		{"IDK_REP_MEA_PLOTS_KEY", Integer.valueOf(84)}, //$NON-NLS-1$
		{"IDS_REP_MEA_PLOT_ADD_BUTTON", "Add"},//$NON-NLS-1$
		{"IDK_REP_MEA_PLOT_ADD_BUTTON_KEY", Integer.valueOf(65)}, //$NON-NLS-1$
		{"IDS_REP_MEA_PLOT_CHANGE", "Change"}, //$NON-NLS-1$
		{"IDK_REP_MEA_PLOT_CHANGE_KEY", Integer.valueOf(69)}, //$NON-NLS-1$
		{"IDS_REP_MEA_PLOT_REMOVE_BUTTON", "Remove"},//$NON-NLS-1$
		{"IDK_REP_MEA_PLOT_REMOVE_BUTTON_KEY", Integer.valueOf(82)}, //$NON-NLS-1$
		{"ERR_REP_MEA_PLOT_MESSAGE","Last Add or Change operation was not completed and will be discarded. Click Cancel to return to the dialog and complete the operation."},//$NON-NLS-1$					
		{"IDS_REP_MEA_PLOT_CHARTTYPE", "Chart Type:"},//$NON-NLS-1$
		{"IDS_REP_MEA_PLOT_LINECHART", "Line Chart"},//$NON-NLS-1$
		{"IDK_REP_MEA_PLOT_LINECHART_KEY", Integer.valueOf(76)}, //$NON-NLS-1$
		{"IDS_REP_MEA_PLOT_BARCHART", "Bar Chart"},//$NON-NLS-1$
		{"IDK_REP_MEA_PLOT_BARCHART_KEY", Integer.valueOf(66)}, //$NON-NLS-1$
		{"IDS_REP_MEA_PLOT_ERRORBARS", "Error Bars"},//$NON-NLS-1$
		{"IDS_REP_MEA_PLOT_INCLUDE_ERROR", "Include Error bars"},//$NON-NLS-1$
		{"IDK_REP_MEA_PLOT_INCLUDE_ERROR_KEY", Integer.valueOf(73)}, //$NON-NLS-1$
		{"IDS_REP_MEA_PLOT_CONFI_INTERVAL", "Confidence Interval ({0}%)"},//$NON-NLS-1$
		{"IDS_REP_MEA_PLOT_CONFI_INTERVA_TOOLTIP", "Confidence interval is based on the significance level set in the Options dialog"},//$NON-NLS-1$
		{"IDK_REP_MEA_PLOT_CONFI_INTERVAL_KEY", Integer.valueOf(79)}, //$NON-NLS-1$
		{"IDS_REP_MEA_PLOT_STAND_ERROR", "Standard Error"},//$NON-NLS-1$
		{"IDK_REP_MEA_PLOT_STAND_ERROR_KEY", Integer.valueOf(78)}, //$NON-NLS-1$
		{"IDS_REP_MEA_PLOT_MULTIPLIER", "Multiplier:"},//$NON-NLS-1$
		{"IDK_REP_MEA_PLOT_MULTIPLIER_KEY", Integer.valueOf(77)}, //$NON-NLS-1$
		{"IDS_REP_MEA_PLOT_INCLUDE_REFLINE", "Include reference line for grand mean"},//$NON-NLS-1$
		{"IDK_REP_MEA_PLOT_INCLUDE_REFLINE_KEY", Integer.valueOf(71)}, //$NON-NLS-1$
		{"IDS_REP_MEA_PLOT_YAXIS_START0", "Y axis starts at 0"},//$NON-NLS-1$
		{"IDK_REP_MEA_PLOT_YAXIS_START0_KEY", Integer.valueOf(89)}, //$NON-NLS-1$
		{"IDS_REP_MEA_POST_HOC_TITLE","Repeated Measures: Post Hoc Multiple Comparisons for Observed Means"}, 
		{"IDS_REP_MEA_SAVE_TITLE", "Repeated Measures: Save"}, //$NON-NLS-1$
		{"IDS_REP_MEA_SAVE_FILE_CHOOSER_TITLE", "General Factorial: Save to File" }, //$NON-NLS-1$
		{"IDS_REP_MEA_SAVE_FILE_FILTER_DESC", "SPSS Statistics(*.sav)" }, //$NON-NLS-1$
		{"IDS_REP_MEA_SAVE_SAVE_FILE_EXTENSION", ".sav" }, //$NON-NLS-1$
		{"IDS_REP_MEA_OPTIONS_TITLE", "Repeated Measures: Options"}, //$NON-NLS-1$
		{"IDS_REP_MEA_EMMEANS_TITLE", "Repeated Measures: Estimated Marginal Means"},//$NON-NLS-1$
		{"IDS_REP_MEA_OPT_ESTIMATED_MARGINAL_MEANS", "Estimated Marginal Means"},
		{"IDS_REP_MEA_OPT_FACTORS_AND_FACTOR_INTERACTIONS", "Factor(s) and Factor Interactions:"},//$NON-NLS-1$
		{"IDK_REP_MEA_OPT_FACTORS_AND_FACTOR_INTERACTIONS_KEY", Integer.valueOf(70)}, //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_DISPLAY_MEANS_FOR", "Display Means for:"},//$NON-NLS-1$
		{"IDK_REP_MEA_OPT_DISPLAY_MEANS_FOR_KEY", Integer.valueOf(77)}, //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_COMPARE_MAIN_EFFECTS", "Compare main effects"},//$NON-NLS-1$
		{"IDK_REP_MEA_OPT_COMPARE_MAIN_EFFECTS_KEY", Integer.valueOf(79)}, //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_CONFIDENCE_INTERVAL_ADJUSTMENT", "Confidence interval adjustment:"},//$NON-NLS-1$
		{"IDK_REP_MEA_OPT_CONFIDENCE_INTERVAL_ADJUSTMENT_KEY", Integer.valueOf(78)}, //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_CONFIDENCE_COMBO_ITEMS", new String [] {"LSD(none)", "Bonferroni", "Sidak"}}, //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_DISPLAY", "Display"},
		{"IDS_REP_MEA_OPT_DISCRIPTIVE_STATITICS", "Descriptive statistics"},
		{"IDK_REP_MEA_OPT_DISCRIPTIVE_STATITICS_KEY", Integer.valueOf(83)},   //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_ESTIMATE_OF_EFFECT_SIZE", "Estimates of effect size"},
		{"IDK_REP_MEA_OPT_ESTIMATE_OF_EFFECT_SIZE_KEY", Integer.valueOf(69)},   //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_OBSERVED_POWER", "Observed power"},
		{"IDK_REP_MEA_OPT_OBSERVED_POWER_KEY", Integer.valueOf(66)},   //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_PARAMETER_ESTIMATES", "Parameter estimates"},
		{"IDK_REP_MEA_OPT_PARAMETER_ESTIMATES_KEY", Integer.valueOf(84)},   //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_CONTRACT_COEFFICIENT_MATRIX", "Contrast coefficient matrix"},
		{"IDK_REP_MEA_OPT_CONTRACT_COEFFICIENT_MATRIX_KEY", Integer.valueOf(79)},   //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_SSCP_MAT", "SSCP matrices"},
		{"IDK_REP_MEA_OPT_SSCP_MAT_KEY", Integer.valueOf(83)},   //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_RES_SSCP_MAT", "Residual SSCP matrix"},
		{"IDK_REP_MEA_OPT_RES_SSCP_MAT_KEY", Integer.valueOf(67)},   //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_TRAN_MAT", "Transformation matrix"},
		{"IDK_REP_MEA_OPT_TRAN_MAT_KEY", Integer.valueOf(65)},   //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_HOMOGENEITY_TESTS", "Homogeneity tests"},
		{"IDK_REP_MEA_OPT_HOMOGENEITY_TESTS_KEY", Integer.valueOf(72)},   //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_SPREAD_VS_LEVEL_PLOT", "Spread vs. level plots"},
		{"IDK_REP_MEA_OPT_SPREAD_VS_LEVEL_PLOT_KEY", Integer.valueOf(80)},   //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_RESIDUAL_PLOT", "Residual plot"},
		{"IDK_REP_MEA_OPT_RESIDUAL_PLOT_KEY", Integer.valueOf(82)},   //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_LACK_OF_FIT", "Lack of fit test"},
		{"IDK_REP_MEA_OPT_LACK_OF_FIT_KEY", Integer.valueOf(76)},   //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_GENERAL_ESTIMABLE_FUNCTION", "General estimable function(s)"},
		{"IDK_REP_MEA_OPT_GENERAL_ESTIMABLE_FUNCTION_KEY", Integer.valueOf(71)},   //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_SIGNIFICANCE_LEVEL_EDIT_LABEL" , "Significance level:" },   		//$NON-NLS-1$
		{"IDK_REP_MEA_OPT_SIGNIFICANCE_LEVEL_EDIT_LABEL_KEY" , Integer.valueOf(86)  },   //$NON-NLS-1$
		{"IDS_REP_MEA_OPT_CONFIDENCE_INTERVAL" , "Confidence intervals are " },   		//$NON-NLS-1$
		{"IDS_REP_MEA_OPT_OPTIONS_OVERALL" , "(OVERALL)" },   				//$NON-NLS-1$
		{"IDS_REP_MEA_OPT_CONFIDENCE_INTERVAL_PERCENT_SIGN","%"},

		{"IDK_RESET_KEY", Integer.valueOf(82)},		//$NON-NLS-1$
		{"IDK_HELP_KEY", Integer.valueOf(156)},		//$NON-NLS-1$	
		
		// Variance Components
		{"IDS_GLM_VC", "Variance Components"},
		{"IDS_GLM_VC_SRCLIST_LABEL" , "" },
		{"IDK_GLM_VC_SRCLIST_LABEL_KEY" , Integer.valueOf(35)  },				//$NON-NLS-1$
		{"IDS_GLM_VC_DEPENDENT_LABEL" , "Dependent Variable:" }, 
		{"IDK_GLM_VC_DEPENDENT_LABEL_KEY", Integer.valueOf(68)}, 			//$NON-NLS-1$
		{"IDS_GLM_VC_FIXED_FAC_LABEL", "Fixed Factor(s):" }, 
		{"IDK_GLM_VC_FIXED_FAC_LABEL_KEY",Integer.valueOf(70)}, 				//$NON-NLS-1$
		{"IDS_GLM_VC_RANDOM_FAC_LABEL", "Random Factor(s):" }, 
		{"IDK_GLM_VC_RANDOM_FAC_LABEL_KEY",Integer.valueOf(65)}, 			//$NON-NLS-1$
		{"IDS_GLM_VC_COVARIATE_LABEL", "Covariate(s):" }, 
		{"IDK_GLM_VC_COVARIATE_LABEL_KEY",Integer.valueOf(67)}, 				//$NON-NLS-1$
		{"IDS_GLM_VC_WLS_WEIGHT_LABEL","WLS Weight:"},
		{"IDK_GLM_VC_WLS_WEIGHT_LABEL_KEY", Integer.valueOf(87)}, 		//$NON-NLS-1$
		{"ERR_GLM_VC_FACTORS_NOT_USED_WARNING", "The following factors are not used in the model: %s"}, //$NON-NLS-1$
	  {"IDS_GLM_VC_SAVE"			,"Variance Components: Save"},
    {"IDS_GLM_VC_SAVE_EST_CHECK"	,"Variance component estimates"},
    {"IDK_GLM_VC_SAVE_EST_CHECK_KEY"	,Integer.valueOf(69)}, 
    {"IDS_GLM_VC_SAVE_COMP_COV_CHECK"	,"Component covariation"},
    {"IDK_GLM_VC_SAVE_COMP_COV_CHECK_KEY"	,Integer.valueOf(67)},  			
    {"IDS_GLM_VC_SAVE_COV_MAT_RADIO"	,"Covariance matrix" },
    {"IDK_GLM_VC_SAVE_COV_MAT_RADIO_KEY"	,Integer.valueOf(86)},  
    {"IDS_GLM_VC_SAVE_COR_MAT_RADIO"	,"Correlation matrix"},
    {"IDK_GLM_VC_SAVE_COR_MAT_RADIO_KEY"	,Integer.valueOf(79)},  
    {"IDS_GLM_VC_SAVE_DEST_FOR_VAL_LABEL"	,"Destination for created values" }, 
	  {"IDS_GLM_VC_SAVE_CREATE_NEW_DATASET_RADIO"	,"Create a new dataset" },
    {"IDK_GLM_VC_SAVE_CREATE_NEW_DATASET_RADIO_KEY"	, Integer.valueOf(82)}, //$NON-NLS-1$
    {"IDS_GLM_VC_SAVE_DATASET_NAME"	,"Dataset name:" },
    {"IDK_GLM_VC_SAVE_DATASET_NAME_KEY", Integer.valueOf(68)}, 		//$NON-NLS-1$
    {"IDS_GLM_VC_SAVE_WRITE_NEW_DATA_FILE_RADIO", "Write a new data file" },
    {"IDK_GLM_VC_SAVE_WRITE_NEW_DATA_FILE_RADIO_KEY", Integer.valueOf(87)}, //$NON-NLS-1$
    {"IDS_GLM_VC_SAVE_FILE_BUTTON", "File..." }, 
    {"IDK_GLM_VC_SAVE_FILE_BUTTON_KEY",Integer.valueOf(70)}, 			//$NON-NLS-1$
	  {"IDS_GLM_VC_SAVE_FILE_CHOOSER_TITLE", "Variance Components: Save to File" }, //$NON-NLS-1$
    {"IDS_GLM_VC_SAVE_FILE_FILTER_DESC",	"SPSS Statistics (*.sav)" },	
    {"IDS_GLM_VC_SAVE_FILE_EXTENSION", ".sav" }, //$NON-NLS-1$
    //options
    {"IDS_GLM_VC_OPTIONS",	"Variance Components: Options" },
		{"IDS_GLM_VC_OPTIONS_METHOD_PANEL",		"Method" },
		{"IDS_GLM_VC_OPTIONS_MINQUE_RADIO",		"MINQUE" },
		{"IDK_GLM_VC_OPTIONS_MINQUE_RADIO_KEY",	Integer.valueOf(77)		}, //$NON-NLS-1$
		{"IDS_GLM_VC_OPTIONS_ANOVA_RADIO",			"ANOVA" },
		{"IDK_GLM_VC_OPTIONS_ANOVA_RADIO_KEY",		Integer.valueOf(65)		}, //$NON-NLS-1$
		{"IDS_GLM_VC_OPTIONS_MAX_LIKELIHOOD_RADIO", "Maximum likelihood" },
		{"IDK_GLM_VC_OPTIONS_MAX_LIKELIHOOD_RADIO_KEY", Integer.valueOf(75)		}, //$NON-NLS-1$
		{"IDS_GLM_VC_OPTIONS_RES_MAX_LIKELIHOOD_RADIO","Restricted maximum likelihood" },
		{"IDK_GLM_VC_OPTIONS_RES_MAX_LIKELIHOOD_RADIO_KEY", Integer.valueOf(82)		}, //$NON-NLS-1$
		{"IDS_GLM_VC_OPTIONS_RAND_EFF_PRIOR_PANEL", "Random Effect Priors"},
		{"IDS_GLM_VC_OPTIONS_UNIFORM_RADIO", "Uniform" },
		{"IDK_GLM_VC_OPTIONS_UNIFORM_RADIO_KEY", Integer.valueOf(85)		}, //$NON-NLS-1$
		{"IDS_GLM_VC_OPTIONS_ZERO_RADIO", "Zero" },
		{"IDK_GLM_VC_OPTIONS_ZERO_RADIO_KEY", Integer.valueOf(90)		}, //$NON-NLS-1$
		{"IDS_GLM_VC_OPTIONS_SUM_OF_SQUARES_PANEL", "Sum of squares" },
		{"IDS_GLM_VC_OPTIONS_TYPE_I_RADIO",		"Type I" },
		{"IDK_GLM_VC_OPTIONS_TYPE_I_RADIO_KEY",	Integer.valueOf(84)		}, //$NON-NLS-1$
		{"IDS_GLM_VC_OPTIONS_TYPE_III_RADIO",	"Type III" },
		{"IDK_GLM_VC_OPTIONS_TYPE_III_RADIO_KEY",	Integer.valueOf(69) }, //$NON-NLS-1$
		{"IDS_GLM_VC_OPTIONS_CRITERIA_PANEL",	"Criteria" },
		{"IDS_GLM_VC_OPTIONS_CONVERGENCE_LABEL","Convergence:" },
		{"IDK_GLM_VC_OPTIONS_CONVERGENCE_LABEL_KEY", Integer.valueOf(86) }, //$NON-NLS-1$
		{"IDS_GLM_VC_OPTIONS_MAX_ITERATIONS_LABEL","Maximum iterations:" },
		{"IDK_GLM_VC_OPTIONS_MAX_ITERATIONS_LABEL_KEY",Integer.valueOf(88) }, //$NON-NLS-1$
		{"IDS_GLM_VC_OPTIONS_CONV+1"        ,	"1E-6" },
		{"IDS_GLM_VC_OPTIONS_CONV+2"        ,	"1E-7" },
		{"IDS_GLM_VC_OPTIONS_CONV+3"        ,	"1E-8" },
		{"IDS_GLM_VC_OPTIONS_CONV+4"        ,	"1E-9" },
		{"IDS_GLM_VC_OPTIONS_CONV+5"        ,	"1E-10" },
		{"IDS_GLM_VC_OPTIONS_DISPLAY_PANEL"    ,	"Display" },
		{"IDS_GLM_VC_OPTIONS_SUM_OF_SQ_CHECK"        ,	"Sums of squares" },
		{"IDK_GLM_VC_OPTIONS_SUM_OF_SQ_CHECK_KEY"        ,	Integer.valueOf(83) }, //$NON-NLS-1$
		{"IDS_GLM_VC_OPTIONS_EXPECTED_MEAN_SQ_CHECK"        ,	"Expected mean squares" },
		{"IDK_GLM_VC_OPTIONS_EXPECTED_MEAN_SQ_CHECK_KEY"        ,	Integer.valueOf(67) }, //$NON-NLS-1$
		{"IDS_GLM_VC_OPTIONS_ITERATION_HISTORY_CHECK"        ,	"Iteration history" },
		{"IDK_GLM_VC_OPTIONS_ITERATION_HISTORY_CHECK_KEY"        ,	Integer.valueOf(73) }, //$NON-NLS-1$
		{"IDS_GLM_VC_OPTIONS_IN_STEPS_OF_LABEL","In steps of:" },
		{"IDK_GLM_VC_OPTIONS_IN_STEPS_OF_LABEL_KEY",Integer.valueOf(80) }, //$NON-NLS-1$
		{"ERR_GLM_VC_OPTIONS_TEXT_OUT_OF_RANGE_WARNING", "A value in a text box is out of range." }, //$NON-NLS-1$

		//Gline M odel Dialog
		{"IDS_GLM_VC_MODEL",	"Variance Components: Model" }, //$NON-NLS-1$

    {"IDS_LOGLINEAR_MODELSELECTION", "Model Selection Loglinear Analysis" }, //$NON-NLS-1$
    {"IDS_LOGLINEAR_MODELSELECTION_SOURCE_LIST_LABEL","" },
    {"IDK_LOGLINEAR_MODELSELECTION_SOURCE_LIST_LABEL _KEY",Integer.valueOf(35) }, //$NON-NLS-1$
    {"IDS_LOGLINEAR_MODEL_FACTORS", "Factor(s): " },
    {"IDK_LOGLINEAR_MODEL_FACTORS_KEY",Integer.valueOf(70) },
    {"IDS_DEFINE_RANGE_BUTTON","Define Range..."},
    {"IDK_DEFINE_RANGE_BUTTON_KEY", Integer.valueOf( 69 )},
    {"IDS_NUMBER_OF_CELLS",    "Number of cells: "},
    {"IDS_CELL_WEIGHTS",    "Cell Weights: "},
    {"IDK_CELL_WEIGHTS_KEY", Integer.valueOf( 87 )},
    {"IDS_MODEL_BUILDING",    "Model Building"},
    {"IDS_USE_BACKWARD",    "Use backward elimination: "},
    {"IDK_USE_BACKWARD_KEY", Integer.valueOf( 85 )},
    {"IDS_ENTER_SINGLE_STEP",    "Enter in single step"},
    {"IDK_ENTER_SINGLE_STEP_KEY",Integer.valueOf( 78 )},
    {"IDS_MAXIMUM_STEPS", "Maximum steps: "},
    {"IDK_MAXIMUM_STEPS_KEY", Integer.valueOf( 65 )},
    {"IDS_PROBABILITY_REMOVAL","Probability for removal: "},
    {"IDK_PROBABILITY_REMOVAL_KEY", Integer.valueOf( 80 )},
    {"IDS_DEFINE_RANGE",    "Loglinear Analysis: Define Range"},
    {"IDS_LOGLINEAR_ANALYSIS_MODEL",    "Loglinear Analysis: Model"},
    {"IDS_LOG_MODEL_FACTORS",    "Factors"},
    {"IDK_LOG_MODEL_FACTORS_KEY", Integer.valueOf( 70 )},
    {"IDS_LOG_MODEL_TERMS",    "Generating Class"},
    {"IDS_LOG_BUILD_TERMS",    "Build Term(s)"},
    {"IDS_MODEL_SPECIFY",    "Specify Model"},//$NON-NLS-1$
	{"IDS_MODEL_SATURATED",    "Saturated"},//$NON-NLS-1$
    {"IDK_MODEL_SATURATED_KEY", Integer.valueOf( 83 )},
    {"IDS_MODEL_CUSTOM",    "Custom"},//$NON-NLS-1$
    {"IDK_MODEL_CUSTOM_KEY", Integer.valueOf( 67 )},
    {"IDS_MODEL_FACTORS",    "Factors & Covariates"},//$NON-NLS-1$
    {"IDK_MODEL_FACTORS_KEY", Integer.valueOf( 70 )},
    {"IDS_MODEL_BUILD",    "Build Term(s)"},//$NON-NLS-1$
    {"IDS_MODEL_INTERACTION",    "Interaction"},//$NON-NLS-1$
    {"IDS_MODEL_MAIN_EFFECTS",    "Main effects"},//$NON-NLS-1$
    {"IDS_MODEL_TERMS",    "Terms in Model:"},//$NON-NLS-1$
    {"IDK_MODEL_TERMS_KEY", Integer.valueOf( 84 )},
    {"IDS_MODEL_2_WAY",    "All 2-way"},//$NON-NLS-1$
    {"IDS_MODEL_3_WAY",    "All 3-way"},//$NON-NLS-1$
    {"IDS_MODEL_4_WAY",    "All 4-way"},//$NON-NLS-1$
    {"IDS_MODEL_5_WAY",    "All 5-way"},//$NON-NLS-1$
    {"IDS_MODEL_COV",    "Cov"},//$NON-NLS-1$
    {"ERR_MODEL_DUPLICATE_MSG1",    "Terms in the model must be unique."},
    {"ERR_MODEL_DUPLICATE_MSG2",    "Only unique terms will be added to the model."},
    {"IDS_MODEL_WARN_TITLE",    "Warning"},  // TITLE
    {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_BUILD_NESTED_LABEL",    "Build Nested Term"},
    {"IDS_LOGLINEAR_MODEL_OPTIONS","Loglinear Analysis: Options"},
    {"IDS_OPTION_DISPLAY", "Display"},
    {"IDS_DISPLAY_FREQ_CHBOX", "Frequencies"},
    {"IDK_DISPLAY_FREQ_CHBOX_KEY", Integer.valueOf( 70 )},
    {"IDS_DISPLAY_RESIDUALS_CHBOX", "Residuals"},
    {"IDK_DISPLAY_RESIDUALS_CHBOX_KEY", Integer.valueOf( 82 )},
    {"IDS_PLOT",    "Plot"},//$NON-NLS-1$
    {"IDS_PLOT_RESIDUALS_CHBOX", "Residuals"},
    {"IDK_PLOT_RESIDUALS_CHBOX_KEY", Integer.valueOf( 83 )},
    {"IDS_PLOT_NORMAL_PROB_CHBOX", "Normal Probability"},
    {"IDK_PLOT_NORMAL_PROB_CHBOX_KEY", Integer.valueOf( 78 )},
    {"IDS_DISPLAY_SATURATED_MODEL", "Display for Saturated Model"},
    {"IDS_DISPLAY_SATURATED_MODEL_PARA_CHBOX","Parameter estimates"},//$NON-NLS-1$
    {"IDK_DISPLAY_SATURATED_MODEL_PARA_CHBOX_KEY", Integer.valueOf( 80 )},
    {"IDS_DISPLAY_SATURATED_MODEL_ASSO_CHBOX","Association table"},//$NON-NLS-1$
    {"IDK_DISPLAY_SATURATED_MODEL_ASSO_CHBOX_KEY", Integer.valueOf( 65 )},
    {"IDS_MODEL_CRITERIA", "Model Criteria"},
    {"IDS_MODEL_CRITERIA_MAX_ITERATIONS", "Maximum iterations: "},
    {"IDK_MODEL_CRITERIA_MAX_ITERATIONS_KEY", Integer.valueOf( 77 )},
    {"IDS_MODEL_CRITERIA_CONVERGENCE", "Convergence: "},
    {"IDK_MODEL_CRITERIA_CONVERGENCE_KEY", Integer.valueOf( 67 )},
    {"IDS_MODEL_CRITERIA_DELTA", "Delta: "},
    {"IDK_MODEL_CRITERIA_DELTA_KEY", Integer.valueOf( 68 )},
    {"IDS_MODEL_CONVERGENCE_DEFAUT",    "Default"},//$NON-NLS-1$
    
    // LOGLINEAR LOGIT DIALOG ************************************
    {"IDS_ANALYZE_LOGLINEAR_LOGIT_TITLE","Logit Loglinear Analysis"},
    {"IDS_LOGIT_MODEL_SATURATED", "Saturated"},
    {"IDK_LOGIT_MODEL_SATURATED_KEY", Integer.valueOf( 83 )},
    {"IDS_LOGIT_DEPEND_LABEL","Dependent:"},//$NON-NLS-1$
    {"IDK_LOGIT_DEPEND_LABEL_KEY",Integer.valueOf( 68 )},
    {"IDS_LOGIT_FACTOR_LABEL","Factor(s):"},//$NON-NLS-1$
    {"IDK_LOGIT_FACTOR_LABEL_KEY", Integer.valueOf( 70 )},
    {"IDS_MOD_INCLUDE_CHECK", "Include constant for dependent"},
    {"IDK_MOD_INCLUDE_CHECK_KEY", Integer.valueOf( 73 )},
    {"IDS_LOGIT_COVARIATE_LABEL","Cell Covariate(s):"},
    {"IDK_LOGIT_COVARIATE_LABEL_KEY", Integer.valueOf( 67 )},
    {"IDS_LOGIT_STRUCTURE_LABEL","Cell Structure:"},//$NON-NLS-1$
    {"IDK_LOGIT_STRUCTURE_LABEL_KEY", Integer.valueOf( 84 )},
    {"IDS_LOGIT_CONTRAST_LABEL",    "Contrast Variable(s):"},
    {"IDK_LOGIT_CONTRAST_LABEL_KEY", Integer.valueOf( 86 )},
    {"ERR_LOGIT_COVARIATE_WARNING", "Covariates cannot be estimated for a saturated model. Either specify a custom model or remove the covariate"},
    {"ERR_LOGIT_DEPEND_FACTOR_WARNING",    "The total number of dependent and factor variables must be less than or equal to 10."},//$NON-NLS-1$
    {"ERR_LOGIT_MODEL_NOT_INCLUDED_ERROR",    "The following factors are not used in the model: %s"},//$NON-NLS-1$
    {"IDS_LOGIT_SOURCE_LABEL",    ""},//$NON-NLS-1$
    {"IDK_LOGIT_SOURCE_LABEL_KEY",    Integer.valueOf( 35 )},//$NON-NLS-1$
    {"ERR_LOGIT_MODEL_NOT_SPECIFIED_WARNING", "This analysis cannot be run until a model has been specified."},

    {"IDS_LOGIT_SAVE_TITLE",    "Logit Loglinear Analysis: Save"},//$NON-NLS-1$
    {"IDS_SAVE_RESIDUALS", "Residuals"},
    {"IDK_SAVE_RESIDUALS_KEY", Integer.valueOf( 82 )},
    {"IDS_SAVE_STANDARD_RESIDUALS","Standardized residuals"},//$NON-NLS-1$
    {"IDK_SAVE_STANDARD_RESIDUALS_KEY", Integer.valueOf( 83 )},
    {"IDS_SAVE_ADJUSTED_RESIDUALS","Adjusted residuals"},//$NON-NLS-1$
    {"IDK_SAVE_ADJUSTED_RESIDUALS_KEY", Integer.valueOf( 65 )},
    {"IDS_SAVE_DEVIANCE_RESIDUALS", "Deviance residuals"},
    {"IDK_SAVE_DEVIANCE_RESIDUALS_KEY", Integer.valueOf( 68 )},
    {"IDS_SAVE_PREDICTED_RESIDUALS", "Predicted values"},
    {"IDK_SAVE_PREDICTED_RESIDUALS_KEY", Integer.valueOf( 80 )},

    {"IDS_LOGLINEAR_LOGIT_MODEL_TITLE", "Logit Loglinear Analysis: Model"},
    {"IDS_MODEL_SATURAT",	"Saturated"},
    {"IDS_MODEL_SPECIFY",	"Specify Model"},//$NON-NLS-1$
	{"IDS_MODEL_SATURATED",	"Saturated"},
    {"IDK_MODEL_SATURATED_KEY", Integer.valueOf( 83 )},
    {"IDS_MODEL_CUSTOM",	"Build terms"},
  	{"IDK_MODEL_CUSTOM_KEY", Integer.valueOf( 66 )},
    {"IDS_MODEL_BUILD_CUSTOM_TERM",	"Build custom terms"},//$NON-NLS-1$
  	{"IDK_MODEL_BUILD_CUSTOM_TERM_KEY", Integer.valueOf( 67 )},
    {"IDS_MODEL_FACTORS",	"Factors & Covariates:"},
    {"IDK_MODEL_FACTORS_KEY", Integer.valueOf( 70 )},
    {"IDS_MODEL_BUILD",	"Build Term(s)"},
    {"IDS_MODEL_TERMS",	"Terms in Model:"},
    {"IDK_MODEL_TERMS_KEY", Integer.valueOf( 84 )},
    {"IDS_MODEL_INTERACTION",	"Interaction"},
    {"IDS_MODEL_MAIN_EFFECTS","Main effects"},//$NON-NLS-1$
    {"IDS_MODEL_2_WAY",	"All 2-way"},
    {"IDS_MODEL_3_WAY",	"All 3-way"},
    {"IDS_MODEL_4_WAY",	"All 4-way"},
    {"IDS_MODEL_5_WAY",	"All 5-way"},
    {"IDS_MODEL_COV",	"Cov"},
    {"IDS_MODEL_CUSTOM_TERM_BY_BUTTON","By *"},
    {"IDK_MODEL_CUSTOM_TERM_BY_BUTTON_KEY", Integer.valueOf( 89 )},
    {"IDS_MODEL_CUSTOM_TERM_WITHIN_BUTTON", "(Within)"},
    {"IDK_MODEL_CUSTOM_TERM_WITHIN_BUTTON_KEY", Integer.valueOf( 87 )},
    {"IDS_MODEL_CUSTOM_TERM_CLEAR_BUTTON","Clear Term"},
    {"IDK_MODEL_CUSTOM_TERM_CLEAR_BUTTON_KEY", Integer.valueOf( 67 )},
    {"IDS_MODEL_CUSTOM_TERM_ADD_BUTTON","Add"},
    {"IDK_MODEL_CUSTOM_TERM_ADD_BUTTON_KEY", Integer.valueOf( 65 )},
    {"IDS_MODEL_CUSTOM_TERM_REMOVE_BUTTON", "Remove"},
    {"IDK_MODEL_CUSTOM_TERM_REMOVE_BUTTON_KEY", Integer.valueOf( 82 )},
    {"IDS_BUILD_TERM", "Build Term:"},
    
    {"IDS_OPTION_TITLE",	"Logit Loglinear Analysis: Options"}, // Title
    {"IDS_OPT_FREQ_CHECK",	"Frequencies"},
    {"IDK_OPT_FREQ_CHECK_KEY", Integer.valueOf( 70 )},
    {"IDS_OPT_RESIDU_CHECK",	"Residuals"},
    {"IDK_OPT_RESIDU_CHECK_KEY", Integer.valueOf( 82 )},
    {"IDS_OPT_MATRIX_CHECK",	"Design matrix"},
    {"IDK_OPT_MATRIX_CHECK_KEY", Integer.valueOf( 71 )},
    {"IDS_OPT_ESTIMAT_CHECK",	"Estimates"},
    {"IDK_OPT_ESTIMAT_CHECK_KEY", Integer.valueOf( 69 )},
    {"IDS_OPT_ITERATE_CHECK",	"Iteration history"},
    {"IDK_OPT_ITERATE_CHECK_KEY", Integer.valueOf( 72 )},
    {"IDS_OPT_ADJUST_CHECK",	"Adjusted residuals"},
    {"IDK_OPT_ADJUST_CHECK_KEY", Integer.valueOf( 83 )},
    {"IDS_OPT_NORM_ADJUST",	"Normal probability for adjusted"},
    {"IDK_OPT_NORM_ADJUST_KEY", Integer.valueOf( 78 )},
    {"IDS_OPT_DEVIANCE_CHECK",	"Deviance residuals"},
    {"IDK_OPT_DEVIANCE_CHECK_KEY", Integer.valueOf( 68 )},
    {"IDS_OPT_NORM_DEVIANCE",	"Normal probability for deviance"},
    {"IDK_OPT_NORM_DEVIANCE_KEY", Integer.valueOf( 80 )},
    {"IDS_OPT_DISPLAY_TITLE",	"Display"},
    {"IDS_OPT_PLOT_TITLE",	"Plot"},
    {"IDS_OPT_CONFI_INTER_LABEL",	"Confidence Interval:"},
    {"IDK_OPT_CONFI_INTER_LABEL_KEY", Integer.valueOf( 73 )},
    {"IDS_OPT_PERCENT_LABEL",	"%"},
    {"IDS_OPT_CRITERIA_TITLE",	"Criteria"},
    {"IDS_OPT_MAX_ITER_LABEL",	"Maximum iterations:"},
    {"IDK_OPT_MAX_ITER_LABEL_KEY", Integer.valueOf( 77 )},
    {"IDS_OPT_CONVERG_LABEL",	"Convergence:"},
    {"IDK_OPT_CONVERG_LABEL_KEY", Integer.valueOf( 67 )},
    {"IDS_OPT_DELTA_LABEL",	"Delta:"},
    {"IDK_OPT_DELTA_LABEL_KEY", Integer.valueOf( 84 )},
	// LOGLINEAR GENERAL DIALOG **********************************
    {"IDS_LOGLINEAR_GENERAL","General Loglinear Analysis"},	//* Title
    {"IDS_LOGLINEAR_GENERAL_SRCLIST_LABEL","" },
    {"IDK_LOGLINEAR_GENERAL_SRCLIST_LABEL_KEY",Integer.valueOf( 35 )},
    {"IDS_LOGLINEAR_FACTOR","Factor(s):"},
    {"IDK_LOGLINEAR_FACTOR_KEY", Integer.valueOf( 70 )},
    {"IDS_LOGLINEAR_COV","Cell Covariate(s):"},
    {"IDK_LOGLINEAR_COV_KEY", Integer.valueOf( 67 )},
    {"IDS_LOGLINEAR_STRUCTURE","Cell Structure:"},
    {"IDK_LOGLINEAR_STRUCTURE_KEY", Integer.valueOf( 84 )},
    {"IDS_LOGLINEAR_VAR","Contrast Variable(s):"},
    {"IDK_LOGLINEAR_VAR_KEY", Integer.valueOf( 86 )},
    {"IDS_LOGLINEAR_DISTRIB","Distribution of Cell Counts"},
    {"IDS_LOGLINEAR_POISSON","Poisson"},
    {"IDK_LOGLINEAR_POISSON_KEY", Integer.valueOf( 73 )},
    {"IDS_LOGLINEAR_MULT","Multinomial"},
    {"IDK_LOGLINEAR_MULT_KEY", Integer.valueOf( 78 )},
    {"ERR_LOGLINEAR_GENERAL_MODEL_NOT_SPECIFIED_WARNING", "This analysis cannot be run until a model has been specified."},
    {"ERR_LOGLINEAR_GENERAL_TERM_WITH_MORE_THAN_ONE_COVARIATE_WARNING", "Term involving more than one covariate cannot be specified."},
	{"ERR_LOGLINEAR_GENERAL_CREATE_TERMS_ALLOWED_WARNING", "Term(s) involving more than one covariate cannot be specified. OK to create only those terms which are allowed?"},
	{"IDS_LOGLINEAR_GENERAL_SAVE","General Loglinear Analysis: Save"},//* Save
    {"IDS_LOGLINEAR_SAVE_RESIDUALS","Residuals"},
    {"IDK_LOGLINEAR_SAVE_RESIDUALS_KEY", Integer.valueOf( 82 )},
    {"IDS_LOGLINEAR_SAVE_STANDARD","Standardized residuals"},
    {"IDK_LOGLINEAR_SAVE_STANDARD_KEY", Integer.valueOf( 83 )},
    {"IDS_LOGLINEAR_SAVE_ADJUSTED","Adjusted residuals"},
    {"IDK_LOGLINEAR_SAVE_ADJUSTED_KEY", Integer.valueOf( 65 )},
    {"IDS_LOGLINEAR_SAVE_DEVIANCE","Deviance residuals"},
    {"IDK_LOGLINEAR_SAVE_DEVIANCE_KEY", Integer.valueOf( 68 )},
    {"IDS_LOGLINEAR_SAVE_PREDICTED","Predicted values"},
    {"IDK_LOGLINEAR_SAVE_PREDICTED_KEY", Integer.valueOf( 80 )},
	{"IDS_LOGLINEAR_GENERAL_MODEL","General Loglinear Analysis: Model"},//* Model
	{"IDS_LOGLINEAR_GENERAL_OPTIONS","General Loglinear Analysis: Options"},//* Options Title
    {"IDS_LOGLINEAR_OPTIONS_DISPLAY",	"Display"},
    {"IDS_LOGLINEAR_OPTIONS_FREQUEMCIES",	"Frequencies"},
    {"IDK_LOGLINEAR_OPTIONS_FREQUEMCIES_KEY", Integer.valueOf( 70 )},
    {"IDS_LOGLINEAR_OPTIONS_RESIDUALS",	"Residuals"},
    {"IDK_LOGLINEAR_OPTIONS_RESIDUALS_KEY",Integer.valueOf( 82 )},
    {"IDS_LOGLINEAR_OPTIONS_DESIGN",	"Design matrix"},
    {"IDK_LOGLINEAR_OPTIONS_DESIGN_KEY", Integer.valueOf( 71 )},
    {"IDS_LOGLINEAR_OPTIONS_ESTIMATES",	"Estimates"},
    {"IDK_LOGLINEAR_OPTIONS_ESTIMATES_KEY", Integer.valueOf( 69 )},
    {"IDS_LOGLINEAR_OPTIONS_ITERATION",	"Iteration history"},
    {"IDK_LOGLINEAR_OPTIONS_ITERATION_KEY", Integer.valueOf( 72 )},
    {"IDS_LOGLINEAR_OPTIONS_PLOT",	"Plot"},
    {"IDS_LOGLINEAR_OPTIONS_ADJUSTED",	"Adjusted residuals"},
    {"IDK_LOGLINEAR_OPTIONS_ADJUSTED_KEY", Integer.valueOf( 83 )},
    {"IDS_LOGLINEAR_OPTIONS_NORMAL_ADJUSTED",	"Normal probability for adjusted"},
    {"IDK_LOGLINEAR_OPTIONS_NORMAL_ADJUSTED_KEY", Integer.valueOf( 78 )},
    {"IDS_LOGLINEAR_OPTIONS_DEVIANCE",	"Deviance residuals"},
    {"IDK_LOGLINEAR_OPTIONS_DEVIANCE_KEY", Integer.valueOf( 68 )},
    {"IDS_LOGLINEAR_OPTIONS_NORMAL_DEVIANCE",	"Normal probability for deviance"},
    {"IDK_LOGLINEAR_OPTIONS_NORMAL_DEVIANCE_KEY", Integer.valueOf( 80 )},
    {"IDS_LOGLINEAR_OPTIONS_CRITERIA",	"Criteria"},
    {"IDS_LOGLINEAR_OPTIONS_MAXIMUM",	"Maximum iterations:"},
    {"IDK_LOGLINEAR_OPTIONS_MAXIMUM_KEY", Integer.valueOf( 77 )},
    {"IDS_LOGLINEAR_OPTIONS_CONVERGENCE",	"Convergence:"},
    {"IDK_LOGLINEAR_OPTIONS_CONVERGENCE_KEY", Integer.valueOf( 67 )},
    {"IDS_LOGLINEAR_OPTIONS_DELTA",	"Delta"},
    {"IDK_LOGLINEAR_OPTIONS_DELTA_KEY", Integer.valueOf( 84 )},
    {"IDS_LOGLINEAR_OPTIONS_CONFIDENCE",	"Confidence Interval:"},
    {"IDK_LOGLINEAR_OPTIONS_CONFIDENCE_KEY", Integer.valueOf( 73 )},
    {"IDS_LOGLINEAR_OPTIONS_PERCENT",	"%"},
    {"ERR_LOGLINEAR_ERROR_MSG",	"Covariates cannot be estimated for a saturated model. Either specify a custom model or remove the covariates."},
    {"ERR_LOGLINEAR_WARN_MSG",	"The following factors are not used in the model: %s"},
    
    //Linear Mixed Model *****************************
    {"IDS_MIXED_MODE_LINEAR_TITLE", "Linear Mixed Models: Specify Subjects and Repeated"},
    {"IDS_NOTE_1","Click Continue for models with uncorrelated terms."},
    {"IDS_NOTE_2","Specify Subject variable for models with correlated random effects."},
    {"IDS_NOTE_3","Specify both Repeated and Subject variables for models with correlated residuals within the random effects."},
    {"IDS_MIXED_MODE_LINEAR_SOURCE_LIST_LABEL",""},
    {"IDK_MIXED_MODE_LINEAR_SOURCE_LIST_LABEL_KEY",Integer.valueOf( 35)}, //$NON-NLS-1$
    {"IDS_SUBJECT","Subjects:"}, //$NON-NLS-1$
  	{"IDK_SUBJECT_KEY",Integer.valueOf( 83)}, //$NON-NLS-1$
    {"IDS_REPEATED","Repeated:"}, //$NON-NLS-1$
	{"IDK_REPEATED_KEY",Integer.valueOf( 69)}, //$NON-NLS-1$
	{"IDS_KRONECKER","Kronecker Measures:"}, //$NON-NLS-1$
	{"IDK_KRONECKER_KEY",Integer.valueOf(75) }, //$NON-NLS-1$
	{"IDS_SPATIAL_COV_COORD","Spatial Covariance Coordinates:"}, //$NON-NLS-1$
	{"IDK_SPATIAL_COV_COORD_KEY",Integer.valueOf(84) }, //$NON-NLS-1$
	{"IDS_REP_COVAR_TYPE","Repeated Covariance Type:"}, //$NON-NLS-1$
	{"IDK_REP_COVAR_TYPE_KEY",Integer.valueOf(86) }, //$NON-NLS-1$
	{"IDS_VARIABLE_COMPONENTS","Variable Components" }, //$NON-NLS-1$
	{"IDS_ANTE_DEP","Ante-Dependence: First Order" }, //$NON-NLS-1$
	{"IDS_AR_1","AR(1)" }, //$NON-NLS-1$
	{"IDS_AR_1_HETR","AR(1): Heterogeneous" }, //$NON-NLS-1$
	{"IDS_ARMA_1_1","ARMA(1,1)" }, //$NON-NLS-1$
	{"IDS_COMP_SYM","Compound Symmetry" }, //$NON-NLS-1$
	{"IDS_COMP_SYM_COR_METX","Compound Symmetry: Correlation Metric" }, //$NON-NLS-1$
	{"IDS_COMP_SYM_HETR","Compound Symmetry: Heterogeneous" }, //$NON-NLS-1$
	{"IDS_DIAGONAL","Diagonal" }, //$NON-NLS-1$
	{"IDS_DIRECT_AR1","Direct product AR1 (UN_AR1)" }, //$NON-NLS-1$
	{"IDS_DIRECT_UN","Direct product unstructured (UN_UN)" }, //$NON-NLS-1$
	{"IDS_DIRECT_CS","Direct product compound symmetry (UN_CS)" }, //$NON-NLS-1$
	{"IDS_FACTOR_ANA_FIRST_ORDER","Factor Analytic: First Order" }, //$NON-NLS-1$
	{"IDS_FACTOR_ANA_FIRST_ORDER_HETR","Factor Analytic: First Order, Heterogeneous" }, //$NON-NLS-1$
	{"IDS_HUYNCH","Huynh-Feldt" }, //$NON-NLS-1$
	{"IDS_SCALED_IDENTITY","Scaled Identity" }, //$NON-NLS-1$
	{"IDS_TOEPLITZ","Toeplitz" }, //$NON-NLS-1$
	{"IDS_TOEPLITZ_HETR","Toeplitz: Heterogeneous" }, //$NON-NLS-1$
	{"IDS_UNSTRUCTURED","Unstructured" }, //$NON-NLS-1$
	{"IDS_UNSTRUCTURED_COR_METX","Unstructured: Correlation Metric" }, //$NON-NLS-1$
	{"IDS_SP_POWER","Spatial: Power" }, //$NON-NLS-1$
	{"IDS_SP_EXPONENTIAL","Spatial: Exponential" }, //$NON-NLS-1$
	{"IDS_SP_GAUSSIAN","Spatial: Gaussian" }, //$NON-NLS-1$
	{"IDS_SP_LINEAR","Spatial: Linear" }, //$NON-NLS-1$
	{"IDS_SP_LINEARLOG","Spatial: Linear-log" }, //$NON-NLS-1$
	{"IDS_SP_SPHERICAL","Spatial: Spherical" }, //$NON-NLS-1$
	{"ERROR_MIXED_SPATIAL_LIST_EMPTY","One or more fields must be specified as spatial covariance coordinates." }, //$NON-NLS-1$
	{"ERROR_KRONECKER_LIST_EMPTY","One or more fields must be specified as Kronecker Meaures." }, //$NON-NLS-1$
	{"ERROR_REPEATED_KRONECKER_LIST_SAME","The fields of Repeated and Kronecker Measures cannot be completely the same." }, //$NON-NLS-1$
	
	//Linear Mixed Model Dialog ********************************
    {"IDS_LINEAR_MIXED_MODEL_TITLE","Linear Mixed Models"},
    {"IDS_DEPENDENT_VAR","Dependent Variable:"},
    {"IDK_DEPENDENT_VAR_KEY", Integer.valueOf( 68 )},
    {"IDS_FACTOR","Factor(s):"},
    {"IDK_FACTOR_KEY", Integer.valueOf( 70 )},
    {"IDS_COVARIATE","Covariate(s):"},
    {"IDK_COVARIATE_KEY", Integer.valueOf( 67 )},
    {"IDS_RESIDUAL_WEIGHT","Residual Weight:"},
    {"IDK_RESIDUAL_WEIGHT_KEY", Integer.valueOf( 87 )},
    {"IDS_FIXED_3DOT_BUTTON","Fixed..."}, 
    {"IDK_FIXED_3DOT_BUTTON_KEY",Integer.valueOf( 88 )},
    {"IDS_RANDOM_3DOT_BUTTON","Random..."}, 
    {"IDK_RANDOM_3DOT_BUTTON_KEY",Integer.valueOf( 78 )},
    {"IDS_ESTIMATION_3DOT_BUTTON","Estimation..."}, 
    {"IDK_ESTIMATION_3DOT_BUTTON_KEY",Integer.valueOf( 69 )},
    {"IDS_EM_MEANS_3DOT_BUTTON","EM Means..."}, 
    {"IDK_EM_MEANS_3DOT_BUTTON_KEY",Integer.valueOf( 77 )},
    {"IDS_SAVE_3DOT_BUTTON","Save..."}, 
    {"IDK_SAVE_3DOT_BUTTON_KEY",Integer.valueOf( 86 )},
    {"ERR_SUBJECT_VALUE_MSG","A selected variable is already specified as a Subjects variable and cannot be used as a Dependent or Weight variable."},
    {"ERR_REPEATED_VALUE_MSG","A selected variable is already specified as a Repeated variable and cannot be used as a Dependent or Weight variable."},
    {"ERR_KRONECKER_VALUE_MSG","A selected variable is already specified as a Kronecker Measures variable and cannot be used as a Dependent or Weight variable."},
    {"ERR_NO_MODEL_DEFINED_MSG","A model with only a fixed Intercept will be used since no custom model has been specified. You can specify a custom model by clicking on the Fixed and/or the Random buttons.\n\n Would you prefer to go back and specify a custom model?"},
    {"ERR_DEPENDENT_VALUE_MSG","A selected variable is specified as a Dependent variable and cannot be used as a Subject or a Repeated variable or a Kronecker Measures variable."},
    {"ERR_WEIGHT_VALUE_MSG","A selected variable is specified as a Weight variable and cannot be used as a Subject or a Repeated variable or a Kronecker Measures variable."},
    {"ERR_USED_SUBJECT_MSG","A Subject variable cannot be specified for either Repeated or Coordinates or Kronecker Measures."},
	//Estimation Dialog---------------------------------------------------------
    {"IDS_LINEAR_MIXED_MODEL_ESTIMATION_TITLE","Linear Mixed Models: Estimation"},
//		METHOD_PANEL
    {"IDS_METHOD_BORDER","Method"},
    {"IDS_FREEDOM_BORDER","Degrees of freedom"},
    {"IDS_ITERATIONS_BORDER","Iterations"},
    {"IDS_LONG_LIKE_CONVERG_BORDER","Log-Likelihood Convergence"},
    {"IDS_PARAM_CONVER_BORDER","Parameter Convergence"},
    {"IDS_HESSIAN_CONVER_BORDER","Hessian Convergence"},
//      Method Panel
    {"IDS_REML_RADIO_BUTTON","Restricted Maximum Likelihood (REML)"},
    {"IDK_REML_RADIO_BUTTON_KEY", Integer.valueOf( 68 )},
    {"IDS_ML_RADIO_BUTTON","Maximum Likelihood (ML)"},
    {"IDK_ML_RADIO_BUTTON_KEY", Integer.valueOf( 75 )},
//		DEGREES_OF_FREEDOM_PANEL
    {"IDS_SATTER_RADIO_BUTTON","Satterthwaite approximation"},
    {"IDK_SATTER_RADIO_BUTTON_KEY", Integer.valueOf( 80 )},
    {"IDS_RESIDUAL_RADIO_BUTTON","Residual method"},
    {"IDK_RESIDUAL_RADIO_BUTTON_KEY", Integer.valueOf( 84 )},
    {"IDS_KENWARD_RADIO_BUTTON","Kenward-Roger approximation"},
    {"IDK_KENWARD_RADIO_BUTTON_KEY", Integer.valueOf( 87 )},
//LinearMixedITERATIONS_PANEL
    {"IDS_MAX_ITERATION_TEXT","Maximum iterations:"},
    {"IDK_MAX_ITERATION_TEXT_KEY", Integer.valueOf( 77 )},
    {"IDS_MAX_STEP_HALV_TEXT","Maximum step-halvings:"},
    {"IDK_MAX_STEP_HALV_TEXT_KEY", Integer.valueOf( 88 )},
    {"IDS_PRINT_ITER_HISTORY","Print iteration history for every"},
    {"IDK_PRINT_ITER_HISTORY_KEY", Integer.valueOf( 72 )},
    {"IDS_STEPS","step(s)"},
//LinearMixedEstimation Dialog
//Log-Likelihood Covergence
    {"IDS_ABSOLUTE_LLC_RADIO","Absolute"},
    {"IDK_ABSOLUTE_LLC_RADIO_KEY", Integer.valueOf( 65 )},
    {"IDS_RELATIVE_LLC_RADIO","Relative"},
    {"IDK_RELATIVE_LLC_RADIO_KEY", Integer.valueOf( 82 )},
    {"IDS_VALUE_LLC","Value"},
    {"IDK_VALUE_LLC_KEY", Integer.valueOf( 86 )},
//Parameter Covergence
    {"IDS_ABSOLUTE_PC_RADIO","Absolute"},
    {"IDK_ABSOLUTE_PC_RADIO_KEY", Integer.valueOf( 66 )},
    {"IDS_RELATIVE_PC_RADIO","Relative"},
    {"IDK_RELATIVE_PC_RADIO_KEY", Integer.valueOf( 69 )},
    {"IDS_VALUE_PC","Value"},
    {"IDK_VALUE_PC_KEY", Integer.valueOf( 85 )},
//Hessian Convergence
    {"IDS_ABSOLUTE_HC_RADIO","Absolute"},
    {"IDK_ABSOLUTE_HC_RADIO_KEY", Integer.valueOf( 79 )},
    {"IDS_RELATIVE_HC_RADIO","Relative"},
    {"IDK_RELATIVE_HC_RADIO_KEY", Integer.valueOf( 73 )},
    {"IDS_VALUE_HC","Value"},
    {"IDK_VALUE_HC_KEY", Integer.valueOf( 76 )},
//Miscellaneous
    {"IDS_MAX_SCORING_STEPS","Maximum scoring steps:"},
    {"IDK_MAX_SCORING_STEPS_KEY", Integer.valueOf( 71 )},
    {"IDS_SINGULARITY_TOLERANCE","Singularity tolerance:"},
    {"IDK_SINGULARITY_TOLERANCE_KEY", Integer.valueOf( 83 )},

    //messages
    {"ERR_EMMEANS_BAD_VALUE_MSG","The value does not match the variable's type"},

    // Statistics Dialog------------------------------------------------
    {"IDS_MIXED_MODEL_STATISTICS_TITLE","Linear Mixed Models: Statistics"},
    {"IDS_SUMMARY_STATS_BORDER","Summary Statistics"},
    {"IDS_MODEL_STATS_BORDER","Model Statistics"},
    {"IDS_DESC_STATS","Descriptive statistics"},
    {"IDK_DESC_STATS_KEY", Integer.valueOf( 68 )},
    {"IDS_CASE_PROCESS_SUMMARY","Case Processing Summary"},
    {"IDK_CASE_PROCESS_SUMMARY_KEY", Integer.valueOf( 79 )},
    {"IDS_PARAM_ESTIMATE","Parameter estimates for fixed effects"},
    {"IDK_PARAM_ESTIMATE_KEY", Integer.valueOf( 80 )},
    {"IDS_TEST_COVAR_PARAM","Tests for covariance parameters"},
    {"IDK_TEST_COVAR_PARAM_KEY", Integer.valueOf( 65 )},
    {"IDS_COREL_PARAM_ESTIMATE","Correlations of parameter estimates"},
    {"IDK_COREL_PARAM_ESTIMATE_KEY", Integer.valueOf( 69 )},
    {"IDS_COVAR_PARAM_ESTIMATE","Covariances of parameter estimates"},
    {"IDK_COVAR_PARAM_ESTIMATE_KEY", Integer.valueOf( 77 )},
    {"IDS_COVAR_RANDOM_EFFECT","Covariances of random effects"},
    {"IDK_COVAR_RANDOM_EFFECT_KEY", Integer.valueOf( 78 )},
    {"IDS_COVAR_RESIDUAL","Covariances of residuals"},
    {"IDK_COVAR_RESIDUAL_KEY", Integer.valueOf( 85 )},
    {"IDS_CONTRAST_COFF_MTRX","Contrast coefficient matrix"},
    {"IDK_CONTRAST_COFF_MTRX_KEY", Integer.valueOf( 67 )},
    {"IDS_CONFIDENCE_INTERVAL","Confidence interval:"},
    {"IDK_CONFIDENCE_INTERVAL_KEY", Integer.valueOf( 86 )},
    {"IDS_PERCENTAGE_LABEL","%"},

    // Save Dialog
    {"IDS_MIXED_MODEL_SAVE_TITLE","Linear Mixed Models: Save"},
    {"IDS_FIXED_VALUES_BORDER","Fixed Predicted Values"},
    {"IDS_RESIDUAL_BORDER","Predicted Values & Residuals"},
    {"IDS_FIXED_PREDICTED_VALUE","Predicted values"},
    {"IDK_FIXED_PREDICTED_VALUE_KEY", Integer.valueOf( 80 )},
    {"IDS_FIXED_STAND_ERROR","Standard errors"},
    {"IDK_FIXED_STAND_ERROR_KEY", Integer.valueOf( 83 )},
    {"IDS_FIXED_FREEDOM_DEGREE","Degrees of freedom"},
    {"IDK_FIXED_FREEDOM_DEGREE_KEY", Integer.valueOf( 68 )},
    {"IDS_RESIDUAL_PREDICTED_VALUE","Predicted values"},
    {"IDK_RESIDUAL_PREDICTED_VALUE_KEY", Integer.valueOf( 69 )},
    {"IDS_RESIDUAL_STAND_ERROR","Standard errors"},
    {"IDK_RESIDUAL_STAND_ERROR_KEY", Integer.valueOf( 65 )},
    {"IDS_RESIDUAL_FREEDOM_DEGREE","Degrees of freedom"},
    {"IDK_RESIDUAL_FREEDOM_DEGREE_KEY", Integer.valueOf( 79 )},
    {"IDS_RESIDUAL","Residuals"},
    {"IDK_RESIDUAL_KEY", Integer.valueOf( 82 )},

    // FIXED EFFECTS DIALOG****
    {"IDS_MIXED_MODEL_FIXED_EFFECTS_TITLE","Linear Mixed Models: Fixed Effects"},
	{"IDS_FIXED_EFFECTS_BORDER","Fixed Effects"},
	{"IDS_BUILD_TERMS","Build terms"},
	{"IDK_BUILD_TERMS_KEY", Integer.valueOf( 68 )},
	
	{"IDS_BUILD_TERMS_LABEL","Build Term:"},
    {"IDS_BUILD_NESTED_TERMS","Build nested terms"},   
    {"IDK_BUILD_NESTED_TERMS_KEY", Integer.valueOf( 78 )},
    {"IDS_FACT_AND_COVAR","Factors and Covariates:"},
    {"IDK_FACT_AND_COVAR_KEY", Integer.valueOf( 86 )},
    {"IDS_MODEL","Model:"},
    {"IDK_MODEL_KEY", Integer.valueOf( 79 )},
    {"IDS_BY_BUTTON","By*"},
    {"IDK_BY_BUTTON_KEY", Integer.valueOf( 66 )},
    {"IDS_WITH_IN_BUTTON","(Within)"},
    {"IDK_WITH_IN_BUTTON_KEY", Integer.valueOf( 87 )},
    {"IDS_CLEAR_TERM_BUTTON","Clear Term"},
    {"IDK_CLEAR_TERM_BUTTON_KEY", Integer.valueOf( 69 )},
    {"IDS_ADD_BUTTON","Add"},
    {"IDK_ADD_BUTTON_KEY", Integer.valueOf( 65 )},
    {"IDS_REMOVE_BUTTON","Remove"},
    {"IDK_REMOVE_BUTTON_KEY", Integer.valueOf( 82 )},
    {"IDS_BUILD_TERM","Build Term"},
    {"IDS_INCLUDE_INTERCEPTS","Include intercept"}, 
    {"IDK_INCLUDE_INTERCEPTS_KEY", Integer.valueOf( 85 )},
    {"IDS_SUM_OF_SQUARES","Sum of squares:"},
    {"IDK_SUM_OF_SQUARES_KEY", Integer.valueOf( 77 )},
    {"IDS_MIXED_MODEL_FACTORIAL","Factorial"},//$NON-NLS-1$
    {"IDS_MIXED_MODEL_MAIN_EFFECTS","Main Effects"},//$NON-NLS-1$
    {"IDS_MIXED_MODEL_INTERACTION",	"Interaction"},//$NON-NLS-1$
    {"IDS_MIXED_MODEL_2_WAY",	"All 2-way"},//$NON-NLS-1$
    {"IDS_MIXED_MODEL_3_WAY",	"All 3-way"},//$NON-NLS-1$
    {"IDS_MIXED_MODEL_4_WAY",	"All 4-way"},//$NON-NLS-1$
    {"IDS_MIXED_MODEL_5_WAY",	"All 5-way"},//$NON-NLS-1$
    {"IDS_MIXED_MODEL_TYPE_1",	"Type I"},//$NON-NLS-1$
    {"IDS_MIXED_MODEL_TYPE_3",	"Type III"},//$NON-NLS-1$
    {"IDS_BUILD_TERM_TEXT", "Build Term:"},
    {"ERR_EFFECT_NOT_ADDED_MSG", "An effect was specified but not added to the model.\n\nDo you want to go back and add this effect to the model?\n(Choosing No will discard the effect.)" }, //$NON-NLS-1$
    {"ERR_INCOMPLETE_EFFECT_MSG", "An incomplete effect was specified.\n\nDo you want to go back and complete this effect and add it to the model?\n(Choosing No will discard the effect.)" }, //$NON-NLS-1$
    {"ERR_SINGLE_VAR_MSG","Only one variable can be selected" },   //$NON-NLS-1$
    {"ERR_UNIQUE_FACTORS_MSG","All Factors in the Build Term must be unique." }, //$NON-NLS-1$
    {"ERR_COVARIATE_EFFECT_NOT_NESTED_MSG","No effect can be nested within a covariate effect." }, //$NON-NLS-1$
	///WHITE_LISTING_INCLUDE - Edit
    
	//EM Means
    {"IDS_MIXED_MODEL_EM_MEANS_TITLE","Linear Mixed Models: EM Means"},
    {"IDS_REFERENCE_CATEGORY_BORDER","Reference Category"},
    {"IDS_EM_MEANS_LIST_PANEL_BORDER","Estimated Marginal Means of Fitted Models"},
    {"IDS_FACTORS_AND_INTERACTION","Factors(s) and Factor Interactions:"},
    {"IDK_FACTORS_AND_INTERACTION_KEY",Integer.valueOf( 70 )},
    {"IDS_DISPLAY_MEANS","Display Means for:"},
    {"IDK_DISPLAY_MEANS_KEY", Integer.valueOf( 77 )},
    {"IDS_COMPARE_MAIN_EFFECTS","Compare main effects"},
    {"IDK_COMPARE_MAIN_EFFECTS_KEY", Integer.valueOf( 67 )},
    {"IDS_CONFIDENCE_INTERVAL_ADJUST","Confidence Interval Adjustment:"},
    {"IDK_CONFIDENCE_INTERVAL_ADJUST_KEY", Integer.valueOf( 78 )},
    {"IDS_NONE_RADIO","None (all pairwise)"},
    {"IDK_NONE_RADIO_KEY", Integer.valueOf( 79 )},
    {"IDS_FIRST_RADIO","First"},
    {"IDK_FIRST_RADIO_KEY", Integer.valueOf( 82 )},
    {"IDS_LAST_RADIO","Last"},
    {"IDK_LAST_RADIO_KEY", Integer.valueOf( 76 )},
    {"IDS_CUSTOM_RADIO","Custom"},
    {"IDK_CUSTOM_RADIO_KEY", Integer.valueOf( 85 )},
    {"IDS_VALUE_TEXTFIELD","Value"},
    {"IDK_VALUE_TEXTFIELD_KEY", Integer.valueOf( 65 )},

    {"IDS_COMBO_LSD_NONE","LSD(none)"},
    {"IDS_COMBO_BONFERRONI","Bonferroni"},
    {"IDS_COMBO_SIDAK","Sidak"},
      
    
    //RANDOM EFFECTS DIALOG
    {"IDS_MIXED_MODEL_RANDOM_EFFECTS_TITLE","Linear Mixed Models: Random Effects"},
	{"IDS_RANDOM_BUILD_TERMS","Build terms"},
	{"IDK_RANDOM_BUILD_TERMS_KEY", Integer.valueOf( 68 )},
	{"IDS_RANDOM_BUILD_TERMS_LABEL","Build Term:" },  
    	{"IDS_RANDOM_BUILD_NESTED_TERMS","Build nested terms"},   
    {"IDK_RANDOM_BUILD_NESTED_TERMS_KEY", Integer.valueOf( 78 )},
    {"IDS_RANDOM_FACT_AND_COVAR","Factors and Covariates:"},
    {"IDK_RANDOM_FACT_AND_COVAR_KEY", Integer.valueOf( 70 )},
    {"IDS_RANDOM_MODEL","Model:"},
    {"IDK_RANDOM_MODEL_KEY", Integer.valueOf( 77 )},
    {"IDS_RANDOM_BY_BUTTON","By*"},
    {"IDK_RANDOM_BY_BUTTON_KEY", Integer.valueOf( 66 )},
    {"IDS_RANDOM_WITH_IN_BUTTON","(Within)"},
    {"IDK_RANDOM_WITH_IN_BUTTON_KEY", Integer.valueOf( 87 )},
    {"IDS_RANDOM_CLEAR_TERM_BUTTON","Clear Term"},
    {"IDK_RANDOM_CLEAR_TERM_BUTTON_KEY", Integer.valueOf( 69 )},
    {"IDS_RANDOM_ADD_BUTTON","Add"},
    {"IDK_RANDOM_ADD_BUTTON_KEY", Integer.valueOf( 65 )},
    {"IDS_RANDOM_REMOVE_BUTTON","Remove"},
    {"IDK_RANDOM_REMOVE_BUTTON_KEY", Integer.valueOf( 82 )},
    {"IDS_RANDOM_BUILD_TERM","Build Term"},
    {"IDS_RANDOM_INCLUDE_INTERCEPTS","Include intercept"}, 
    {"IDK_RANDOM_INCLUDE_INTERCEPTS_KEY", Integer.valueOf( 85 )},
    {"IDS_RANDOM_COVARIANCE_TYPE","Covariance Type:"},
    {"IDK_RANDOM_COVARIANCE_TYPE_KEY", Integer.valueOf( 86 )},
    
    {"IDS_RANDOM_EFFECTS_BORDER","Random Effects"},
    {"IDS_RANDOM_UPPER_BORDER","Random Effect {0} of {1}"},
    {"IDS_RANDOM_PREVIOUS_BUTTON","Previous"},
	{"IDK_RANDOM_PREVIOUS_BUTTON_KEY", Integer.valueOf( 80 )},
	{"IDS_RANDOM_NEXT_BUTTON","Next"},
	{"IDK_RANDOM_NEXT_BUTTON_KEY", Integer.valueOf( 88 )},
	{"IDS_RANDOM_COVARIANCE_LABEL","Covariance Type:"},
	{"IDK_RANDOM_COVARIANCE_LABEL_KEY", Integer.valueOf( 86 )},
	{"IDS_RANDOM_COMBINATIONS_LABEL","Combinations:"},
	{"IDK_RANDOM_COMBINATIONS_LABEL_KEY", Integer.valueOf( 79 )},
	{"IDS_RANDOM_SUBJECT_LABEL","Subjects:"},
	{"IDK_RANDOM_SUBJECT_LABEL_KEY", Integer.valueOf( 83 )},
	{"IDS_RANDOM_SUBJECT_BORDER","Subject Groupings"},
	{"ERR_DUPLICATE_RANDOM_MSG","The effect {0} is specified on multiple RANDOM specifications.\n\nEach random effect can be specified only once unless a different set of subject variable(s) is associated."},
	{"ERR_DUPLICATE_RANDOM_MSG1","The effect {0} is specified on RANDOM layers {1} and {2}.\n\nEach effect can be specified only once unless a different set of subject variable(s) is associated."},
	{"ERR_DUPLICATE_INTERCEPT","The effect INTERCEPT is specified on RANDOM layers {0} and {1}.\n\nEach effect can be specified only once unless a different set of subject variable(s) is associated."},
	{"IDS_VARIANCE_COMPONENTS","Variance Components"},
	{"IDS_RANDOM_DISPLAY_PARAMETER","Display parameter predictions for this set of random effects"},
	{"IDS_RANDOM_DISPLAY_PARAMETER_KEY",Integer.valueOf( 89 )},

	// ***** Neural Network MLP dialog ***********  WINDOW TITLE
    {"IDS_NNET_MLP_TITLE","Multilayer Perceptron"},
    {"ERR_NNET_MLP_RESET_WARNING", "Would you like to reset all tabs in this window or reset the current tab only?"},
    
    //MAIN Panel
    {"IDS_NNET_MLP_VARIABLES","Variables"},
    {"IDS_NNET_MLP_VARIABLES_LABEL","Variables:"},
    {"IDK_NNET_MLP_VARIABLES_LABEL_KEY", Integer.valueOf( 86 )},
    {"IDS_NNET_MLP_DEP_VARIABLES_LABEL","Dependent Variables:"},
    {"IDK_NNET_MLP_DEP_VARIABLES_LABEL_KEY", Integer.valueOf( 68 )},
    {"IDS_NNET_MLP_FACTOR_LABEL","Factors:"},
    {"IDK_NNET_MLP_FACTOR_LABEL_KEY", Integer.valueOf( 70 )},
    {"IDS_NNET_MLP_COVARIATES_LABEL","Covariates:"},
    {"IDK_NNET_MLP_COVARIATES_LABEL_KEY", Integer.valueOf( 67 )},
    {"IDS_NNET_MLP_RESCALING_LABEL","Rescaling of Covariates:"},//RESCALED_COVARIATED_DISABLED
    {"IDK_NNET_MLP_RESCALING_LABEL_KEY", Integer.valueOf( 83 )},
    {"IDS_NNET_RBF_RESCALING_LABEL","Rescaling of Scale Dependent Variables:"},//RESCALED_SCALE_DISABLED
    {"IDK_NNET_RBF_RESCALING_LABEL_KEY", Integer.valueOf( 65 )},
    {"IDS_NNET_MLP_RESCALING_VALUES",new String[] {"Standardized", "Normalized", "Adjusted Normalized", "None"}},
    {"IDS_NNET_MLP_VARIABLES_MESG", "To change the measurement level of a variable, right-click the variable in the Variables list."},
    {"ERR_NNET_MLP_VARIABLES_WARNING", "At least one dependent variable must be specified."},

    //Partitions Panel
    {"IDS_NNET_MLP_PARTITIONS","Partitions"},
    {"IDS_NNET_MLP_PARTITION_DATASET_LABEL","Partition Dataset"},
    {"IDS_NNET_MLP_RANDOMLY_CASES_LABEL","Randomly assign cases based on relative numbers of cases"},//ASSIGN_CASE_RANDOMLY_RANDOM_RADIO
  	{"IDK_NNET_MLP_RANDOMLY_CASES_LABEL_KEY", Integer.valueOf( 78 )},
    {"IDS_NNET_MLP_PARTITIONS_LABEL","Partitions:"},
    {"IDK_NNET_MLP_PARTITIONS_LABEL_KEY", Integer.valueOf( 65 )},
    {"IDS_NNET_MLP_USE_PARTITIONING_LABEL","Use partioning variable to assign cases"},//ASSIGN_CASE_RANDOMLY_VARIABLE_RADIO
  	{"IDK_NNET_MLP_USE_PARTITIONING_LABEL_KEY", Integer.valueOf( 85 )},
    {"IDS_NNET_MLP_PARTITION_VARIABLES_LABEL","Partitioning Variable:"},
    {"IDS_NNET_MLP_PARTITION_VARIABLES_LABEL","Partitioning Variable:"},
    {"IDS_NNET_MLP_PARTITION_COL","Partition"},
    {"IDS_NNET_MLP_RELNUM_COL","Relative Number"},
    {"IDS_NNET_MLP_TRAINING_ROW","Training"},
    {"IDS_NNET_MLP_TEST_ROW","Test"},
    {"IDS_NNET_MLP_HOLDOUT_ROW","Holdout"},
    {"IDS_NNET_MLP_TOTAL_ROW","Total"},
    {"IDK_NNET_MLP_PARTITION_VARIABLES_LABEL_KEY", Integer.valueOf( 65 )},
    {"ERR_NNET_MLP_PARTITION_WARNING1", "Specify a relative number for all three partitions - Training, Test, Holdout."},
    {"ERR_NNET_MLP_PARTITION_WARNING2", "The relative number of cases used for Training must be greater than 0."},
    {"ERR_NNET_MLP_PARTITION_WARNING3", "Specify a partitioning variable."},
  	
    //Architecture Panel
    {"IDS_NNET_MLP_ARCHITECTURE","Architecture"},
    {"IDS_NNET_MLP_ARCHITECTURE_AUTO_SELECTION","Automatic architecture selection"},//AUTO_ARCHI
  	{"IDK_NNET_MLP_ARCHITECTURE_AUTO_SELECTION_KEY", Integer.valueOf( 65 )},
    {"IDS_NNET_MLP_ARCHITECTURE_MIN_HIDDEN_UNITS","Minimum Number of Units in Hidden Layer:"},//ARCHI_SAFE_1
  	{"IDK_NNET_MLP_ARCHITECTURE_MIN_HIDDEN_UNITS_KEY", Integer.valueOf( 77 )},
    {"IDS_NNET_MLP_ARCHITECTURE_MAX_HIDDEN_UNITS","Maximum Number of Units in Hidden Layer:"},//ARCHI_SAFE_1
  	{"IDK_NNET_MLP_ARCHITECTURE_MAX_HIDDEN_UNITS_KEY", Integer.valueOf( 88 )},    
    {"IDS_NNET_MLP_ARCHITECTURE_CUSTOM_SELECTION","Custom architecture"},//CUSTOMIZED_ARCHI
  	{"IDK_NNET_MLP_ARCHITECTURE_CUSTOM_SELECTION_KEY", Integer.valueOf( 67 )},
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYERS","Hidden Layers"},//LAYER_MLP_DIS
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_NUM","Number of Hidden Layers"},
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_ONE","One"},//LAYER_MLP_ONE
  	{"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_ONE_KEY", Integer.valueOf( 79 )},
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_TWO","Two"},//LAYER_MLP_TWO
  	{"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_TWO_KEY", Integer.valueOf( 84 )},
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_NUM","Number of Units"},
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_AUTO_COMPUTE","Automatically compute"},//UNIT_MLP_AUTO
  	{"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_AUTO_COMPUTE_KEY", Integer.valueOf( 65 )},
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_CUSTOM","Custom"},//EQUAL_ARCHI
  	{"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_CUSTOM_KEY", Integer.valueOf( 67 )},
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_1","Hidden Layer 1:"},//LAYER_1_CUSTOM
  	{"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_1_KEY", Integer.valueOf( 49 )},
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_2","Hidden Layer 2:"},//LAYER_2_CUSTOM
  	{"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_2_KEY", Integer.valueOf( 50 )},
    {"IDS_NNET_MLP_ARCHITECTURE_OUTPUT_LAYER","Output Layer"},
    {"IDS_NNET_MLP_ARCHITECTURE_RESCALING_DEP_VARIABLE","Rescaling of Scale Dependent Variables"},
    {"IDS_NNET_MLP_ARCHITECTURE_CORRECTION","Correction:"},//ADJUST_VALUE_CUSTOM
  	{"IDK_NNET_MLP_ARCHITECTURE_CORRECTION_KEY", Integer.valueOf( 78 )},

    {"ERR_NNET_MLP_ARCHITECTURE_MESSAGE","The activation function chosen for the output layer determines which rescaling methods are available."},
    {"IDS_NNET_MLP_ARCHITECTURE_RESCALING_STANDARDIZED","Standardized"},//STANDARD_RESCALE_DEFAULT
  	{"IDK_NNET_MLP_ARCHITECTURE_RESCALING_STANDARDIZED_KEY", Integer.valueOf( 90 )},
    {"IDS_NNET_MLP_ARCHITECTURE_RESCALING_NORMALIZED","Normalized"},//NORMALIZED_RESCALE
  	{"IDK_NNET_MLP_ARCHITECTURE_RESCALING_NORMALIZED_KEY", Integer.valueOf( 78 )},
    {"IDS_NNET_MLP_ARCHITECTURE_RESCALING_ADJUSTED_NORMALIZED","Adjusted Normalized"},
  	{"IDK_NNET_MLP_ARCHITECTURE_RESCALING_ADJUSTED_NORMALIZED_KEY", Integer.valueOf( 65 )},
    {"IDS_NNET_MLP_ARCHITECTURE_RESCALING_NONE","None"},//NO_DEPED_SCALE_MLP_DIS
  	{"IDK_NNET_MLP_ARCHITECTURE_RESCALING_NONE_KEY", Integer.valueOf( 78 )},
    {"IDS_NNET_MLP_ACTIVATION_FUNCTION","Activation Function"},//INPUT_LAYER_AC_FUN_DIS
    {"IDS_NNET_MLP_ACTIVATION_FUNCTION_IDENTITY","Identity"},
  	{"IDK_NNET_MLP_ACTIVATION_FUNCTION_IDENTITY_KEY", Integer.valueOf( 73 )},
    {"IDS_NNET_MLP_ACTIVATION_FUNCTION_SOFTMAX","Softmax"},
  	{"IDK_NNET_MLP_ACTIVATION_FUNCTION_SOFTMAX_KEY", Integer.valueOf( 70 )},
    {"IDS_NNET_MLP_ACTIVATION_FUNCTION_SIGMOID","Sigmoid"},
  	{"IDK_NNET_MLP_ACTIVATION_FUNCTION_SIGMOID_KEY", Integer.valueOf( 83 )},
    {"IDS_NNET_MLP_ACTIVATION_FUNCTION_HYBER_TANGENT","Hyberbolic tangent"},
  	{"IDK_NNET_MLP_ACTIVATION_FUNCTION_HYBER_TANGENT_KEY", Integer.valueOf( 72 )},
    {"IDS_NNET_MLP_ACTIVATION_FUNCTION_OUT_SIGMOID","Sigmoid"},
  	{"IDK_NNET_MLP_ACTIVATION_FUNCTION_OUT_SIGMOID_KEY", Integer.valueOf( 83 )},
    {"IDS_NNET_MLP_ACTIVATION_FUNCTION_OUT_HYBER_TANGENT","Hyberbolic tangent"},
  	{"IDK_NNET_MLP_ACTIVATION_FUNCTION_OUT_HYBER_TANGENT_KEY", Integer.valueOf( 72 )},
  	
    {"ERR_NNET_MLP_ARCHITECTURE_WARNING1","Specify the minimum number of units for the hidden layer. The number must be greater than 0."},
    {"ERR_NNET_MLP_ARCHITECTURE_WARNING2","Specify the maximum number of units for the hidden layer. The number must be greater than 0."},
    {"ERR_NNET_MLP_ARCHITECTURE_WARNING3","The maximum number of units in the hidden layer must be greater than the minimum number of units."},
    {"ERR_NNET_MLP_ARCHITECTURE_WARNING4","Specify the number of units for hidden layer 1."},
    {"ERR_NNET_MLP_ARCHITECTURE_WARNING5","The number of units in hidden layer 1 must be greater than 0."},
    {"ERR_NNET_MLP_ARCHITECTURE_WARNING6","Specify the number of units for hidden layer 2."},
    {"ERR_NNET_MLP_ARCHITECTURE_WARNING7","The number of units in hidden layer 2 must be greater than 0."},
    {"ERR_NNET_MLP_ARCHITECTURE_WARNING8","Specify the correction for the rescaling formula. \nThe correction must be a nonnegative real number."},

    //Training Panel
    {"IDS_NNET_MLP_TRAINING","Training"},
    {"IDS_NNET_MLP_TRAINING_TYPE","Type of Training"},
    {"IDS_NNET_MLP_TRAINING_TYPE_BATCH","Batch"},
  	{"IDK_NNET_MLP_TRAINING_TYPE_BATCH_KEY", Integer.valueOf( 66 )},
    {"IDS_NNET_MLP_TRAINING_TYPE_ONLINE","Online"},
  	{"IDK_NNET_MLP_TRAINING_TYPE_ONLINE_KEY", Integer.valueOf( 79 )},
    {"IDS_NNET_MLP_TRAINING_TYPE_MINI_BATCH","Mini-batch"},
  	{"IDK_NNET_MLP_TRAINING_TYPE_MINI_BATCH_KEY", Integer.valueOf( 77 )},
    {"IDS_NNET_MLP_TRAINING_NUM_MINI_BATCH_LABEL","Number of Records in Each Mini-batch"},
    {"IDS_NNET_MLP_TRAINING_NUM_MINI_BATCH","Number of Records:"},
  	{"IDK_NNET_MLP_TRAINING_NUM_MINI_BATCH_KEY", Integer.valueOf( 78 )},
    {"IDS_NNET_MLP_TRAINING_BATCH_AUTO","Automatically compute"},//CHUNK_BUFFER_1_DEFAULT
  	{"IDK_NNET_MLP_TRAINING_BATCH_AUTO_KEY", Integer.valueOf( 65 )},
    {"IDS_NNET_MLP_TRAINING_BATCH_CUMSTOM","Custom"},//CHUNK_BUFFER_1_CUSTOMIZED
  	{"IDK_NNET_MLP_TRAINING_BATCH_CUMSTOM_KEY", Integer.valueOf( 67 )},
    {"IDS_NNET_MLP_TRAINING_OPTIM_ALGORITHM","Optimization Algorithm"},
    {"IDS_NNET_MLP_TRAINING_OPTIM_SCALED_CONJU_GRADIENT","Scaled conjugate gradient"},
  	{"IDK_NNET_MLP_TRAINING_OPTIM_SCALED_CONJU_GRADIENT_KEY", Integer.valueOf( 68 )},
    {"IDS_NNET_MLP_TRAINING_OPTIM_GRAD_DESCENT","Gradient descent"},
  	{"IDK_NNET_MLP_TRAINING_OPTIM_GRAD_DESCENT_KEY", Integer.valueOf( 71 )},
    {"IDS_NNET_MLP_TRAINING_OPTIONS","Training Options:"},
  	{"IDK_NNET_MLP_TRAINING_OPTIONS_KEY", Integer.valueOf( 84 )},
    {"IDS_NNET_MLP_TRAINING_OPTION","Option"},
    {"IDS_NNET_MLP_TRAINING_OPTION_VALUE","Value"},
    {"IDS_NNET_MLP_TRAINING_OPTION_INIT_LAMBDA","Initial Lambda"},
    {"IDS_NNET_MLP_TRAINING_OPTION_INIT_SIGMA","Initial Sigma"},
    {"IDS_NNET_MLP_TRAINING_OPTION_INTERVAL_CENTER","Interval Center"},
    {"IDS_NNET_MLP_TRAINING_OPTION_INTERVAL_OFFSET","Interval Offset"},
    {"IDS_NNET_MLP_TRAINING_OPTION_INIT_LEARNING_RATE","Initial Learning Rate"},
    {"IDS_NNET_MLP_TRAINING_OPTION_LOWER_BOUNDARY","Lower Boundary of Learning Rate"},
    {"IDS_NNET_MLP_TRAINING_OPTION_MOMENTUM","Momentum"},
    {"IDS_NNET_MLP_TRAINING_OPTION_EPOCHS","Learning rate reduction, in Epochs"},
    
    {"ERR_NNET_MLP_TRAINING_WARNING1","Specify the number of mini-batches to use for training."},
    {"ERR_NNET_MLP_TRAINING_WARNING2","The number of mini-batches must be greater than or equal to 2 and less than or equal to the maximum number of cases to store in memory.\nThe maximum number of cases to store in memory is specified on the Options tab."},
    {"ERR_NNET_MLP_TRAINING_WARNING3","No value has been specified for the following training options: \n"},
    {"ERR_NNET_MLP_TRAINING_WARNING4","The following training options must have a positive value:\n"},
    {"ERR_NNET_MLP_TRAINING_WARNING5","The lower boundary of the learning rate must be less than the initial learning rate."},
    {"ERR_NNET_MLP_TRAINING_WARNING6","The initial lambda value must be less than 0.000001."},
    {"ERR_NNET_MLP_TRAINING_WARNING7","The initial sigma value must be less than 0.0001."},
  
    
    //OUTPUT Panel
    {"IDS_NNET_MLP_OUTPUT","Output"},
    
    {"IDS_NNET_MLP_OUTPUT_SUMMARY","Network Structure"},
    {"IDS_NNET_MLP_OUTPUT_DESCRIPTION","Description"},
  	{"IDK_NNET_MLP_OUTPUT_DESCRIPTION_KEY", Integer.valueOf( 68 )},
    {"IDS_NNET_MLP_OUTPUT_NETWORK_INFORMATION","Diagram"},
  	{"IDK_NNET_MLP_OUTPUT_NETWORK_INFORMATION_KEY", Integer.valueOf( 65 )},
    {"IDS_NNET_MLP_OUTPUT_NETWORK_DIAGRAM","Synaptic weights"},
  	{"IDK_NNET_MLP_OUTPUT_NETWORK_DIAGRAM_KEY", Integer.valueOf( 83 )},
    
  	{"IDS_NNET_MLP_OUTPUT_MODEL","Network Performance"},
    {"IDS_NNET_MLP_OUTPUT_MODEL_SUMMARY","Model summary"},
  	{"IDK_NNET_MLP_OUTPUT_MODEL_SUMMARY_KEY", Integer.valueOf( 77 )},
    {"IDS_NNET_MLP_OUTPUT_MODEL_CLS_RESULT","Classification results"},//CLSFICATION_RESULT
  	{"IDK_NNET_MLP_OUTPUT_MODEL_CLS_RESULT_KEY", Integer.valueOf( 83 )},
    {"IDS_NNET_MLP_OUTPUT_MODEL_ROC_CURVE","ROC curve"},
  	{"IDK_NNET_MLP_OUTPUT_MODEL_ROC_CURVE_KEY", Integer.valueOf( 79 )},
    {"IDS_NNET_MLP_OUTPUT_MODEL_CUMULATE_GAIN_CHART","Cumulative gains chart"},
  	{"IDK_NNET_MLP_OUTPUT_MODEL_CUMULATE_GAIN_CHART_KEY", Integer.valueOf( 85 )},
    {"IDS_NNET_MLP_OUTPUT_MODEL_LIFT_CHART","Lift chart"},
  	{"IDK_NNET_MLP_OUTPUT_MODEL_LIFT_CHART_KEY", Integer.valueOf( 76 )},
    {"IDS_NNET_MLP_OUTPUT_DIAGNOSIS_PREDICATED","Predicted by observed chart"},//PRE_OBSER_CHART
  	{"IDK_NNET_MLP_OUTPUT_DIAGNOSIS_PREDICATED_KEY", Integer.valueOf( 68 )},
    {"IDS_NNET_MLP_OUTPUT_DIAGNOSIS_RESIDUAL","Residual by predicted chart"},
  	{"IDK_NNET_MLP_OUTPUT_DIAGNOSIS_RESIDUAL_KEY", Integer.valueOf( 69 )},
    
  	{"IDS_NNET_MLP_OUTPUT_CASE_SUMMARY","Case processing summary"},
  	{"IDK_NNET_MLP_OUTPUT_CASE_SUMMARY_KEY", Integer.valueOf( 67 )},
    {"IDS_NNET_MLP_OUTPUT_PARAMETERS_PREDICTOR_ANALYSIS","Independent variable importance analysis"},
  	{"IDK_NNET_MLP_OUTPUT_PARAMETERS_PREDICTOR_ANALYSIS_KEY", Integer.valueOf( 84 )},
    {"IDS_NNET_MLP_OUTPUT_MESA","Calculation of independent variable importance becomes increasingly time-consuming with both the number of predictors and the number of cases."},
    
    {"IDS_NNET_MLP_OUTPUT_PARAMETERS","Parameters"},
    {"IDS_NNET_MLP_OUTPUT_PARAMETERS_ESTIMATE","Parameter estimates"},//PARAMETER_ESTIMATE
  	{"IDK_NNET_MLP_OUTPUT_PARAMETERS_ESTIMATE_KEY", Integer.valueOf( 65 )},

    //DIAGNOSE PANEL
    {"IDS_NNET_MLP_OUTPUT_DIAGNOSIS","Diagnosis"},

    //SAVE PANEL
    {"IDS_NNET_MLP_SAVE","Save"},
    {"IDS_NNET_MLP_SAVE_PREDICTED_VALUE","Save predicted value or category for each dependent variable"},//SAVE_PREDICTED_VALUE
  	{"IDK_NNET_MLP_SAVE_PREDICTED_VALUE_KEY", Integer.valueOf( 83 )},
    {"IDS_NNET_MLP_SAVE_PREDICTED_PROBABILITY","Save predicted pseudo-probability for each dependent variable"},//SAVE_PSEUDO_PROBABILITY
  	{"IDK_NNET_MLP_SAVE_PREDICTED_PROBABILITY_KEY", Integer.valueOf( 69 )},
    {"IDS_NNET_MLP_SAVE_PREDICTED_VALUE_OR_CATEGORY","Predicted Value or Category"},
    {"IDS_NNET_MLP_SAVE_PREDICTED_PROBABILITY_VALUE","Predicted Pseudo-Probability"},
    {"IDS_NNET_MLP_SAVE_DEPENDENT_VARIABLE","Dependent Variable"},
    {"IDS_NNET_MLP_SAVE_SAVED_VARIABLE_NAME","Name of Saved Variable"},//SAVE_1
    {"IDS_NNET_MLP_SAVE_SAVED_VARIABLE_NAMES","Names of Saved Variables"},//SAVE_2
    {"IDS_NNET_MLP_SAVE_SAVED_VARIABLE_ROOT_NAME","Root Name of Saved Variables"},//SAVE_3
    {"IDS_NNET_MLP_SAVE_CATEGORIES_TO_SAVE","Categories to Save"},//SAVE_4
    {"IDS_NNET_MLP_SAVE_AUTO_VARIABLE_NAME","Automatically generate unique names"},//AUTO_NAME_PSEUDO
  	{"IDK_NNET_MLP_SAVE_AUTO_VARIABLE_NAME_KEY", Integer.valueOf( 65 )},
    {"IDS_NNET_MLP_SAVE_CUSTOM_VARIABLE_NAME","Custom names"},//CUSTOMIZED_NAME_PSEUDO
  	{"IDK_NNET_MLP_SAVE_CUSTOM_VARIABLE_NAME_KEY", Integer.valueOf( 67 )},
  	
    {"IDS_NNET_MLP_SAVE_AUTO_VARIABLE_NAME_MESG","Select this option if you want to add a new set of saved variables to your dataset each time you run a model."},
    {"IDS_NNET_MLP_SAVE_CUSTOM_VARIABLE_NAME_MESG","Specify names for the variables. If you select this option, any existing variables with the same name or root name are replaced each time you run a model."},
    {"ERR_NNET_MLP_SAVE_WARNING_MESG1","Enter a valid variable name."},
    {"ERR_NNET_MLP_SAVE_WARNING_MESG2","Enter a valid SPSS Statistics root variable name."},
    {"ERR_NNET_MLP_SAVE_WARNING_MESG3","Variable names cannot exceed 64 characters.\n Enter a shorter name."},
    {"ERR_NNET_MLP_SAVE_WARNING_MESG4","Name must be unique."},
    {"ERR_NNET_MLP_SAVE_WARNING_MESG5","Enter the number of categories for which to save predicted pseudo-probabilities. The number must be greater than 0."},
    
    //Export Panel
    {"IDS_NNET_MLP_EXPORT","Export"},
    {"IDS_NNET_MLP_EXPORT_TO_XML","Export synaptic weight estimates to XML file"},//EXPORT_XML
  	{"IDK_NNET_MLP_EXPORT_TO_XML_KEY", Integer.valueOf( 88 )},
    {"IDS_NNET_MLP_EXPORT_VARIBLE_AND_FILE_NAME","Variables and File Names:"},
  	{"IDK_NNET_MLP_EXPORT_VARIBLE_AND_FILE_NAME_KEY", Integer.valueOf( 86 )},
    {"IDS_NNET_MLP_EXPORT_FILE_NAME","File Name"},

    {"IDS_BROWSE_3_DOT","Browse..."},
  	{"IDK_BROWSE_3_DOT_KEY", Integer.valueOf( 66 )},
    {"IDS_NNET_MLP_EXPORT_SAVE_DIALOG_TITLE","Multilayer Perceptron: Save to File predicted pseudo-probability"},
    {"IDS_NNET_MLP_EXPORT_XML_FILE_FILTER","Extensible Markup Language (*.xml)"},
    {"IDS_NNET_MLP_EXPORT_XML_FILE_FILTER_EXTN",".xml"},
    
    {"ERR_NNET_MLP_EXPORT_WARNING_MESG1", "Enter a file name for each dependent variable."},
    {"ERR_NNET_MLP_EXPORT_WARNING_MESG2", "File names must be unique."},
    
    //OPTION PANEL
    {"IDS_NNET_MLP_OPTIONS","Options"},
    {"IDS_NNET_MLP_USESR_MIISING_VALUES","User-Missing Values"},
    {"IDS_NNET_MLP_USESR_MIISING_VALUES_SPECIFICATION","Specify how to treat cases with user-missing values on factors and categorical dependent variables."},//FACTOR_DEPENDENT_DIS
    {"IDS_NNET_MLP_USESR_MIISING_VALUES_EXCLUDE","Exclude"},//EXCLUDE_RADIO
  	{"IDK_NNET_MLP_USESR_MIISING_VALUES_EXCLUDE_KEY", Integer.valueOf( 69 )},
    {"IDS_NNET_MLP_USESR_MIISING_VALUES_INCLUDE","Include"},//INCLUDE_RADIO
  	{"IDK_NNET_MLP_USESR_MIISING_VALUES_INCLUDE_KEY", Integer.valueOf( 73 )},
    {"IDS_NNET_MLP_USESR_MIISING_VALUES_MESG","Cases with user-missing values on covariates or scale dependent variables are always excluded."},//DEPENDED_NOTE

    {"IDS_NNET_MLP_STOPPING_RULE_LABEL","Stopping Rules"},
    {"IDS_NNET_MLP_STOPPING_RULE_MESG","Stopping rules are tested in the order listed below."},
    {"IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_TITLE","Maximum Training Epochs"},
    {"IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_AUTO","Compute automatically"},//USE_DEFAULT_MAX_EPOCHES
  	{"IDK_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_AUTO_KEY", Integer.valueOf( 84 )},
    {"IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_SPECIFY","Specify custom value"},//USE_SPECIFIED_MAX_EPOCHES
  	{"IDK_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_SPECIFY_KEY", Integer.valueOf( 83 )},
    {"IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS","Maximum number of epochs:"},//MAX_EPHOCHS
  	{"IDK_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_KEY", Integer.valueOf( 88 )},
    {"IDS_NNET_MLP_STOPPING_RULE_MAX_STEPS","Maximum steps without a decrease in error:"},//REAPET_STEP
  	{"IDK_NNET_MLP_STOPPING_RULE_MAX_STEPS_KEY", Integer.valueOf( 77 )},   
    {"IDS_NNET_MLP_STOPPING_RULE_USE_DATA"  ,	"Data to Use for Computing Prediction Error:"},
    {"IDK_NNET_MLP_STOPPING_RULE_USE_DATA_KEY" ,	Integer.valueOf( 68 )},
    {"IDS_NNET_MLP_STOPPING_RULE_USE_DATA_AUTO"    ,	"Choose automatically"},
    {"IDK_NNET_MLP_STOPPING_RULE_USE_DATA_AUTO_KEY" ,	Integer.valueOf( 72 )},
    {"IDS_NNET_MLP_STOPPING_RULE_USE_DATA_BOTH"     ,	"Both training and test data"},
    {"IDK_NNET_MLP_STOPPING_RULE_USE_DATA_BOTH_KEY" ,	Integer.valueOf( 66 )},
    {"IDS_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME"    ,	"Maximum training time"},
    {"IDK_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME_KEY" ,	Integer.valueOf( 65 )},
    {"IDS_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME_MINUTES"     ,	"Minutes:"},
    {"IDK_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME_MINUTES_KEY" ,	Integer.valueOf( 78 )},
    {"IDS_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR"   ,	"Minimum Relative Change in Training Error:"},
    {"IDK_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR_KEY" ,	Integer.valueOf( 85 )},
    {"IDS_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR_RATIO" ,	"Minimum Relative Change in Training Error Ratio:"},
    {"IDK_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR_RATIO_KEY" ,	Integer.valueOf( 86 )},                                              

    {"IDS_NNET_MLP_MAX_CASES_STORED","Maximum Cases to Store in Memory:"},//MAX_CASES_MEMORY
  	{"IDK_NNET_MLP_MAX_CASES_STORED_KEY", Integer.valueOf( 67 )},

    {"ERR_NNET_MLP_OPTION_WARNING_MESG1","The maximum number of steps to complete without a decrease in error. The number must be greater than 0."},
    {"ERR_NNET_MLP_OPTION_WARNING_MESG2","The maximum training time in minutes must be greater than 0."},
    {"ERR_NNET_MLP_OPTION_WARNING_MESG3","The maximum number of epochs must be greater than 0."},
    {"ERR_NNET_MLP_OPTION_WARNING_MESG4","The minimum relative change in training error must be greater than 0."},
    {"ERR_NNET_MLP_OPTION_WARNING_MESG5","The minimum relative change in training error ratio must be greater than 0."},
    {"ERR_NNET_MLP_OPTION_WARNING_MESG6","Specify the maximum number of cases to store in memory."},
    {"ERR_NNET_MLP_OPTION_WARNING_MESG7","The maximum number of cases to store in memory must be at least 2."},
    
    {"IDS_NNET_MLP_RESET_BUTTON_LABELS",new String[] {"All Tabs", "Current Tab", "Cancel"}},
    
    // ***** Neural Network RBF dialog ***********  WINDOW TITLE
    {"IDS_NNET_RBF_TITLE","Radial Basis Function"},
    
    //Architecture Panel
    {"IDS_NNET_RBF_ARCH_NUM_UNITS_IN_HIDDEN_LAYER","Number of Units in Hidden Layer"},
    {"IDS_NNET_RBF_ARCH_FIND_BEST_NUM_UNITS","Find the best number of units within a range"},
  	{"IDK_NNET_RBF_ARCH_FIND_BEST_NUM_UNITS_KEY", Integer.valueOf( 70 )},
    {"IDS_NNET_RBF_ARCH_RANGE","Range"},
    {"IDS_NNET_RBF_ARCH_AUTO_COMPUTE_RANGE","Automatically compute range"},
  	{"IDK_NNET_RBF_ARCH_AUTO_COMPUTE_RANGE_KEY", Integer.valueOf( 65 )},
    {"IDS_NNET_RBF_ARCH_SPECIFIED_RANGE","Use a specified range"},
  	{"IDK_NNET_RBF_ARCH_SPECIFIED_RANGE_KEY", Integer.valueOf( 85 )},
    {"IDS_NNET_RBF_ARCH_SPECIFIED_UNITS","Use a specified number of units"},
  	{"IDK_NNET_RBF_ARCH_SPECIFIED_UNITS_KEY", Integer.valueOf( 83 )},
    {"IDS_NNET_RBF_ARCH_MAX_RANGE","Maximum:"},
  	{"IDK_NNET_RBF_ARCH_MAX_RANGE_KEY", Integer.valueOf( 88 )},
    {"IDS_NNET_RBF_ARCH_MIN_RANGE","Minimum: "},
  	{"IDK_NNET_RBF_ARCH_MIN_RANGE_KEY", Integer.valueOf( 77 )},
    {"IDS_NNET_RBF_ARCH_UNIT_NUMBER","Number:"},
  	{"IDK_NNET_RBF_ARCH_UNIT_NUMBER_KEY", Integer.valueOf( 66 )},
    {"IDS_NNET_RBF_ARCH_ACTIVATION_FUNCTION","Activation Function for Hidden Layer"},//RBF_ARCHI_ACFUN
    {"IDS_NNET_RBF_ARCH_ACTIVATION_FUNCTION_NORMALIZED","Normalized radial basis function"},
  	{"IDK_NNET_RBF_ARCH_ACTIVATION_FUNCTION_NORMALIZED_KEY", Integer.valueOf( 90 )},
    {"IDS_NNET_RBF_ARCH_ACTIVATION_FUNCTION_ORDINARY","Ordinary radial basis function"},
  	{"IDK_NNET_RBF_ARCH_ACTIVATION_FUNCTION_ORDINARY_KEY", Integer.valueOf( 79 )},
    {"IDS_NNET_RBF_ARCH_OVERLAP","Overlap Among Hidden Units"},//RBF_HIDDEN_OVERLAP
    {"IDS_NNET_RBF_ARCH_AUTO_OVERLAP","Automatically compute the amount of overlap to allow"},//RBF_HORLAP_AUTO
  	{"IDK_NNET_RBF_ARCH_AUTO_OVERLAP_KEY", Integer.valueOf( 84 )},
    {"IDS_NNET_RBF_ARCH_SPECIFIED_OVERLAP","Allow specified amount of overlap"},//RBF_HORLAP_CUSTOMIZED
  	{"IDK_NNET_RBF_ARCH_SPECIFIED_OVERLAP_KEY", Integer.valueOf( 87 )},
    {"IDS_NNET_RBF_ARCH_OVERLAP_FACTOR","Overlapping Factor:"},//RBF_CUSTOMIZED_HORLAP
  	{"IDK_NNET_RBF_ARCH_OVERLAP_FACTOR_KEY", Integer.valueOf( 86 )},
  	
    {"ERR_NNET_RBF_ARCH_WARNING_MESG1","Enter a positive integer for the minimum number of units in the hidden layer."},
    {"ERR_NNET_RBF_ARCH_WARNING_MESG2","Enter a positive integer for the maximum number of units in the hidden layer.\nThe maximum number of units must be greater than the minimum number of units."},
    {"ERR_NNET_RBF_ARCH_WARNING_MESG3","Enter a positive integer for the number of units in the hidden layer."},
    {"ERR_NNET_RBF_ARCH_WARNING_MESG4","Enter a positive number for the overlapping factor."},

    //POWER ANALYSIS -----------------------------------
    
    // POWER_ANALYSIS_COMMON_ DIALOG ******************************
    {"IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO","Estimate sample size"},
  	{"IDK_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO_KEY", Integer.valueOf( 69 )},
    {"IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO","Estimate power"},
  	{"IDK_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO_KEY", Integer.valueOf( 80 )},
    {"IDS_POWER_ANALYSIS_COMMON_TOOLTIP_DISPLAY_GRPBOX","Tooltip Display"},
    {"IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX","Test Assumptions"},
    {"IDS_POWER_ANALYSIS_COMMON_TEST_METHOD_GRPBOX","Test Method"},
    {"IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO","Nondirectional (two-sided) analysis"},
  	{"IDK_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO_KEY", Integer.valueOf( 78 )},
    {"IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO","Directional (one-sided) analysis"},
  	{"IDK_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO_KEY", Integer.valueOf( 68 )},
    {"IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL","Test Direction"},
    {"IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL","Significance level:"},
  	{"IDK_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL_KEY", Integer.valueOf( 83 )},
    {"IDS_POWER_ANALYSIS_COMMON_CRITERIA","Criteria"},
  	{"IDK_POWER_ANALYSIS_COMMON_CRITERIA_KEY", Integer.valueOf( 67 )},
    {"IDS_POWER_ANALYSIS_COMMON_CONTRAST","Contrast"},
  	{"IDK_POWER_ANALYSIS_COMMON_CONTRAST_KEY", Integer.valueOf( 79 )},
    {"IDS_POWER_ANALYSIS_COMMON_PLOT","Plot"},
  	{"IDK_POWER_ANALYSIS_COMMON_PLOT_KEY", Integer.valueOf( 76 )},
    {"IDS_POWER_ANALYSIS_COMMON_POWER_LABEL","Power:"},
  	{"IDK_POWER_ANALYSIS_COMMON_POWER_LABEL_KEY", Integer.valueOf( 87 )},

          
    // PowerAnalysisAnova ******************************
    {"IDS_POWER_ANALYSIS_ANOVA_TITLE","Power Analysis: One-way ANOVA"},
    {"IDS_POWER_ANALYSIS_ANOVA_POOLED_POP_STDDEV_LABEL","Pooled population standard deviation:"},
  	{"IDK_POWER_ANALYSIS_ANOVA_POOLED_POP_STDDEV_LABEL_KEY", Integer.valueOf( 85 )},
    {"IDS_POWER_ANALYSIS_ANOVA_GROUP_ADD","Add"},
  	{"IDK_POWER_ANALYSIS_ANOVA_GROUP_ADD_KEY", Integer.valueOf( 65 )},
    {"IDS_POWER_ANALYSIS_ANOVA_GROUP_DELETE","Delete"},
  	{"IDK_POWER_ANALYSIS_ANOVA_GROUP_DELETE_KEY", Integer.valueOf( 68 )},
    {"IDS_POWER_ANALYSIS_ANOVA_GROUP_SIZES",	"Group sizes"},
    {"IDS_POWER_ANALYSIS_ANOVA_GROUP_SIZES_ERROR","The input value must be a number greater than or equal to 2"},
    {"IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT","A change to the model has occured, you will need to respecify some of your plot entries"},
    {"IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_CONTRAST","A change to the model has occured, you will need to respecify some of your contrast entries"},
    {"IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_BOTH","A change to the model has occured, you will need to respecify some of your plot and contrast entries"},
    
    {"IDS_POWER_ANALYSIS_ANOVA_GROUP_MEANS","Group means"},
    {"IDS_POWER_ANALYSIS_ANOVA_GROUP_WEIGHTS",	"Group weights"},
    {"IDS_POWER_ANALYSIS_ANOVA_TOTAL_SAMPLE_SIZE","Total sample size: {0}"},
    // -------------TOTAL_EXCEED_MAX_ERROR
  	{"IDS_POWER_ANALYSIS_ANOVA_TOTAL_SAMPLE_SIZE_EXCEED_MAX",	"Error: The total sample size cannot exceed 2,147,483,647"},
  	// -------------INPUT_VALUE_ERROR
  	{"IDS_POWER_ANALYSIS_ANOVA_GROUP_SIZE_ERROR",	"The group size value must be a number greater than 1 and cannot exceed 2,147,483,647."},
  	// -------------WEIGHTS_FIELD_ERROR
    {"IDS_POWER_ANALYSIS_ANOVA_GROUP_WEIGHTS_ERROR","The group weights value must be a number >= 1 and <= 100"},
    // -------------DEMICAL_SIZE_ERROR
    {"IDS_POWER_ANALYSIS_ANOVA_TOTAL_SAMPLE_SIZE_WARNING","A minimum of two groups are required"},
    
    // -------------CONTRAST_ DIALOG
    {"IDS_POWER_ANALYSIS_ANOVA_CONTRAST_CONTRAST_TEST_GRPBOX","Contrast Test"},
    {"IDS_POWER_ANALYSIS_ANOVA_CONTRAST_TEST_LINEAR_CHECK","Test with linear contrasts"},
  	{"IDK_POWER_ANALYSIS_ANOVA_CONTRAST_TEST_LINEAR_CHECK_KEY", Integer.valueOf( 84 )},
    {"IDS_POWER_ANALYSIS_ANOVA_TABLE_LABEL","Coefficients"},
  	{"IDK_POWER_ANALYSIS_ANOVA_TABLE_LABEL_KEY", Integer.valueOf( 67 )},
    {"IDS_POWER_ANALYSIS_ANOVA_CONTRAST_VALUES","Values"},
    {"IDS_POWER_ANALYSIS_ANOVA_CONTRAST_COEFFICIENT_TOTAL","Coefficient total: {0}"},
    {"IDS_POWER_ANALYSIS_ANOVA_CONTRAST_COEFFICIENT_TOTAL_WARNING","Total must add up to 0"},
    {"IDS_POWER_ANALYSIS_ANOVA_CONTRAST_COEFFICIENT_ALL_ZERO_WARNING","All test coefficient values cannot be zero"},
    {"IDS_POWER_ANALYSIS_ANOVA_CONTRAST_COEFFICIENT_TOTAL_ERROR","All fields must be filled and the coefficients must sum up to 0 to formulate a valid contrast."},
    
    {"IDS_POWER_ANALYSIS_ANOVA_CONTRAST_PAIRWISE_GRPBOX","Pairwise Differences"},
    {"IDS_POWER_ANALYSIS_ANOVA_CONTRAST_ESTIMATE_POWER_CHECK","Estimate the power of testing for pairwise differences"},
  	{"IDK_POWER_ANALYSIS_ANOVA_CONTRAST_ESTIMATE_POWER_CHECK_KEY", Integer.valueOf( 69 )},
    {"IDS_POWER_ANALYSIS_ANOVA_CONTRAST_ADJUST_SIGNIFICANCE_LABEL","Adjust the significance level by"},
    {"IDS_POWER_ANALYSIS_ANOVA_CONTRAST_BONFFERONI_RADIO","Bonferroni correction"},
  	{"IDK_POWER_ANALYSIS_ANOVA_CONTRAST_BONFFERONI_RADIO_KEY", Integer.valueOf( 66 )},
    {"IDS_POWER_ANALYSIS_ANOVA_CONTRAST_SIDAK_RADIO","Sidak correction"},
  	{"IDK_POWER_ANALYSIS_ANOVA_CONTRAST_SIDAK_RADIO_KEY", Integer.valueOf( 83 )},
    {"IDS_POWER_ANALYSIS_ANOVA_CONTRAST_LSD_RADIO","Least significant difference (LSD)"},
  	{"IDK_POWER_ANALYSIS_ANOVA_CONTRAST_LSD_RADIO_KEY", Integer.valueOf( 76 )},
    
    //----------PLOT_ DIALOG
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_TWO_DIM_GRPBOX","Two-Dimensional Plot"},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_2D_SAMPLE_SIZE_CHECK","Power estimation versus total sample size"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_2D_SAMPLE_SIZE_CHECK_KEY", Integer.valueOf( 73 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_2D_SAMPLE_SIZE_CHECK","Power estimation versus sample size"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_2D_SAMPLE_SIZE_CHECK_KEY", Integer.valueOf( 73 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_SAMPLE_SIZE_CHECK","Power estimation versus sample size ratio"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_SAMPLE_SIZE_CHECK_KEY", Integer.valueOf( 73 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_2D_SAMPLE_SIZE_RANGE_CHECK","Range of total sample size"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_2D_SAMPLE_SIZE_RANGE_CHECK_KEY", Integer.valueOf( 70 )},
  	{"IDS_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_2D_SAMPLE_SIZE_RANGE_CHECK","Range of sample size"},//POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_3D_SAMPLE_SIZE_RANGE_CHECK_KEY
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_2D_SAMPLE_SIZE_RANGE_CHECK_KEY", Integer.valueOf( 70 )},
  	{"IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_SAMPLE_SIZE_RANGE_CHECK","Range of sample size ratio"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_SAMPLE_SIZE_RANGE_CHECK_KEY", Integer.valueOf( 70 )},
  	{"IDS_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_2D_EFFECT_SIZE_CHECK","Power estimation versus pooled standard deviation"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_2D_EFFECT_SIZE_CHECK_KEY", Integer.valueOf( 84 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_2D_EFFECT_SIZE_CHECK","Power estimation versus effect size"},//POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_3D_EFFECT_SIZE_CHECK_KEY
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_2D_EFFECT_SIZE_CHECK_KEY", Integer.valueOf( 84 )},
  	{"IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_EFFECT_SIZE_CHECK","Power estimation versus effect size (or mean difference)"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_EFFECT_SIZE_CHECK_KEY", Integer.valueOf( 84 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_2D_EFFECT_SIZE_RANGE_CHECK","Range of pooled standard deviation"},//POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_2D_EFFECT_SIZE_RANGE_CHECK_KEY
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_2D_EFFECT_SIZE_RANGE_CHECK_KEY", Integer.valueOf( 65 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_2D_EFFECT_SIZE_RANGE_CHECK","Range of effect size"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_2D_EFFECT_SIZE_RANGE_CHECK_KEY", Integer.valueOf( 65 )},
  	{"IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_EFFECT_SIZE_RANGE_CHECK","Range of effect size (or mean difference)"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_EFFECT_SIZE_RANGE_CHECK_KEY", Integer.valueOf( 65 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_2D_EFFECT_SIZE_INFO","Mean difference is used if the group variances are not equal"},
  	// *********************************  2D X VALUE SQMALX
    {"IDS_SAMPLE_SIZE_2D_LOWER_BOUND","Lower bound:"},
  	{"IDK_SAMPLE_SIZE_2D_LOWER_BOUND_KEY", Integer.valueOf( 76 )},
    {"IDS_SAMPLE_SIZE_2D_UPPER_BOUND","Upper bound:"},
  	{"IDK_SAMPLE_SIZE_2D_UPPER_BOUND_KEY", Integer.valueOf( 85 )},
  	// *********************************  2D X VALUE EFFECTS
    {"IDS_EFFECTS_SIZE_2D_LOWER_BOUND","Lower bound:"},
  	{"IDK_EFFECTS_SIZE_2D_LOWER_BOUND_KEY", Integer.valueOf( 79 )},
    {"IDS_EFFECTS_SIZE_2D_UPPER_BOUND","Upper bound:"},
  	{"IDK_EFFECTS_SIZE_2D_UPPER_BOUND_KEY", Integer.valueOf( 80 )},
  	
  	// *********************************  3D X VALUE SQMALX
    {"IDS_SAMPLE_SIZE_3D_LOWER_BOUND","Lower bound:"},
  	{"IDK_SAMPLE_SIZE_3D_LOWER_BOUND_KEY", Integer.valueOf( 87 )},
    {"IDS_SAMPLE_SIZE_3D_UPPER_BOUND","Upper bound:"},
  	{"IDK_SAMPLE_SIZE_3D_UPPER_BOUND_KEY", Integer.valueOf( 69 )},
  	// *********************************  3D Y VALUE EFFECTS
    {"IDS_EFFECTS_SIZE_3D_LOWER_BOUND","Lower bound:"},
  	{"IDK_EFFECTS_SIZE_3D_LOWER_BOUND_KEY", Integer.valueOf( 66 )},
    {"IDS_EFFECTS_SIZE_3D_UPPER_BOUND","Upper bound:"},
  	{"IDK_EFFECTS_SIZE_3D_UPPER_BOUND_KEY", Integer.valueOf( 78 )},
    
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_THREE_DIM_GRPBOX","Three-Dimensional Plot"},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_POWER_ESTIMATION_CHECK","Power estimation versus"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_COMMON_POWER_ESTIMATION_CHECK_KEY", Integer.valueOf( 83 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_MAJOR_X_RADIO","pooled standard deviation on x-axis and total sample size on y-axis"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_MAJOR_X_RADIO_KEY", Integer.valueOf( 88 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_MAJOR_Y_RADIO","pooled standard deviation on y-axis and total sample size on x-axis"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_MAJOR_Y_RADIO_KEY", Integer.valueOf( 89 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_MAJOR_X_RADIO","effect size on x-axis and sample size on y-axis"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_MAJOR_X_RADIO_KEY", Integer.valueOf( 88 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_MAJOR_Y_RADIO","effect size on y-axis and sample size on x-axis"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_MAJOR_Y_RADIO_KEY", Integer.valueOf( 89 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_MAJOR_X_RADIO","effect size (or mean difference) on x-axis and sample size ratio on y-axis"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_MAJOR_X_RADIO_KEY", Integer.valueOf( 88 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_MAJOR_Y_RADIO","effect size (or mean difference) on y-axis and sample size ratio on x-axis"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_MAJOR_Y_RADIO_KEY", Integer.valueOf( 89 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION","Vertical rotation"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION_KEY", Integer.valueOf( 86 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES","degrees"},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION","Horizontal rotation"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION_KEY", Integer.valueOf( 72 )},
    
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_3D_SAMPLE_SIZE_RANGE_CHECK","Range of total sample size"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_3D_SAMPLE_SIZE_RANGE_CHECK_KEY", Integer.valueOf( 90 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_3D_SAMPLE_SIZE_RANGE_CHECK","Range of sample size"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_3D_SAMPLE_SIZE_RANGE_CHECK_KEY", Integer.valueOf( 90 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_3D_SAMPLE_SIZE_RANGE_CHECK","Range of sample size ratio"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_3D_SAMPLE_SIZE_RANGE_CHECK_KEY", Integer.valueOf( 90 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_3D_EFFECT_SIZE_RANGE_CHECK","Range of pooled standard deviation"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_ANOVA_3D_EFFECT_SIZE_RANGE_CHECK_KEY", Integer.valueOf( 82 )},	
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_3D_EFFECT_SIZE_RANGE_CHECK","Range of effect size"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_ONE_PAIRED_3D_EFFECT_SIZE_RANGE_CHECK_KEY", Integer.valueOf( 82 )},
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_3D_EFFECT_SIZE_RANGE_CHECK","Range of effect size (or mean difference)"},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_INDEPENDENT_3D_EFFECT_SIZE_RANGE_CHECK_KEY", Integer.valueOf( 82 )},
    
    {"IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DISPLAY_TOOLTIPS_CHECK","Display tooltips on the chart when a mouse cursor is hovered over a plot curve."},
  	{"IDK_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DISPLAY_TOOLTIPS_CHECK_KEY", Integer.valueOf( 77 )},
  	
  	{"IDS_POWER_ANALYSIS_LOWER_GREATER_ERROR","The lower bound must be a number greater than {0}."},
  	{"IDS_POWER_ANALYSIS_LOWER_GREATER_EQUAL_ERROR","The lower bound must be a number greater than or equal to {0}."},
  	{"IDS_POWER_ANALYSIS_UPPER_LESS_ERROR","The upper bound must be less than {0}."},
  	{"IDS_POWER_ANALYSIS_UPPER_LESS_EQUAL_ERROR","The upper bound must be less than or equal to {0}."},
    {"IDS_POWER_ANALYSIS_INPUT_RANGE_ERROR","The input value must be a number between {0} and {1}."},
    
    {"IDS_POWER_ANALYSIS_INPUT_LOWER_GREATER_THAN_UPPER_ERROR","The upper range value must be greater than the lower range value."},
  	

    // PowerAnalysisIndependentTTTest----------------------------------------------
    {"IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_ONE_EDIT","Sample size for group 1:"},//POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_ONE_EDIT_KEY
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_ONE_EDIT_KEY", Integer.valueOf( 65 )},
    {"IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_TWO_EDIT","and group 2:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_TWO_EDIT_KEY", Integer.valueOf( 71 )},
    {"IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_DIFF_RB","Population mean difference:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_DIFF_RB_KEY", Integer.valueOf( 85 )},
    
    
    {"IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_ONE_RB","Population mean for group 1:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_ONE_RB_KEY", Integer.valueOf( 77 )},
    {"IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_TWO_FIELD_LABEL","and group 2:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_TWO_FIELD_LABEL_KEY", Integer.valueOf( 79 )},
    
    {"IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_STD_DEVIATIONS_ARE_LABEL","Population standard deviations are"},
    {"IDS_POWER_ANALYSIS_INDEPENDENT_EQUAL_FOR_TWO_GROUPS_RB","Equal for two groups"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_EQUAL_FOR_TWO_GROUPS_RB_KEY", Integer.valueOf( 81 )},
    {"IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_LABEL","Pooled standard deviation:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_LABEL_KEY", Integer.valueOf( 73 )},
    {"IDS_POWER_ANALYSIS_INDEPENDENT_NOT_EQUAL_FOR_TWO_GROUPS_RB","Not equal for two groups"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_NOT_EQUAL_FOR_TWO_GROUPS_RB_KEY", Integer.valueOf( 84 )},
    {"IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_ONE_LABEL","Standard deviation for group 1:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_ONE_LABEL_KEY", Integer.valueOf( 82 )},
    {"IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_TWO_LABEL","and group 2:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_TWO_LABEL_KEY", Integer.valueOf( 50 )},

  	
  	// *****POWER_ANALYSIS_INDEPENDENT_SAMPLE_TTTEST_TITLE
    {"IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_TTTEST_TITLE","Power Analysis: Independent-Sample Means"},
    {"IDS_POWER_ANALYSIS_INDEPENDENT_DUPLICATE_STD_DEVIATIONS_ERROR","Two standard deviation values cannot be the same."},
    {"IDS_POWER_ANALYSIS_INDEPENDENT_GROUP_SIZE_RATIO","Group size ratio:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_GROUP_SIZE_RATIO_KEY", Integer.valueOf( 90 )},

  	// PowerAnalysisRelatedTTTest----------------------------------------------
  	// *****POWER_ANALYSIS_INDEPENDENT_SAMPLE_TTTEST_TITLE
    {"IDS_POWER_ANALYSIS_RELATED_SAMPLE_TTTEST_TITLE","Power Analysis: Paired-Sample Means"},
    {"IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE","Sample size:"},
  	{"IDK_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_KEY", Integer.valueOf( 90 )},
    {"IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_PAIRS_LABEL","pairs"},
    {"IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_DIFF_RB","Population mean difference:"},
  	{"IDK_POWER_ANALYSIS_RELATED_POPULATION_MEAN_DIFF_RB_KEY", Integer.valueOf( 85 )},
    
    {"IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_ONE_RB","Population mean for group 1:"},
  	{"IDK_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_ONE_RB_KEY", Integer.valueOf( 77 )},
    {"IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_TWO_FIELD_LABEL","and group 2:"},
  	{"IDK_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_TWO_FIELD_LABEL_KEY", Integer.valueOf( 71 )},
    
    {"IDS_POWER_ANALYSIS_RELATED_POPULATION_STD_DEV_MEAN_DIFF_RB","Population standard deviation for mean difference:"},
  	{"IDK_POWER_ANALYSIS_RELATED_POPULATION_STD_DEV_MEAN_DIFF_RB_KEY", Integer.valueOf( 86 )},
  	{"IDS_POWER_ANALYSIS_RELATED_POPULATION_STD_DEV_GROUP_ONE_RB","Population standard deviation for group 1:"},
  	{"IDK_POWER_ANALYSIS_RELATED_POPULATION_STD_DEV_GROUP_ONE_RB_KEY", Integer.valueOf( 84 )},
    {"IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_GROUP_TWO_LABEL","and group 2:"},
  	{"IDK_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_GROUP_TWO_LABEL_KEY", Integer.valueOf( 79 )},
  	{"IDS_POWER_ANALYSIS_RELATED_PEARSON_LABEL","Pearson product-moment correlation coefficient:"},
	{"IDK_POWER_ANALYSIS_RELATED_PEARSON_LABEL_KEY", Integer.valueOf( 65 )},
	{"IDS_POWER_ANALYSIS_RELATED_POPULATION_STD_DEVIATIONS_GRPBOX","Standard Deviation"},
	{"IDS_POWER_ANALYSIS_RELATED_POPULATION_MEANS_GRPBOX","Mean"},
	{"IDS_POWER_ANALYSIS_RELATED_INVALID_PEARSON_ERROR","The correlation coefficient cannot be zero."},
  	{"IDS_POWER_ANALYSIS_RELATED_INVALID_PEARSON_ERROR1","If the population standard deviation for group 1 equals the value for group 2, the correlation coefficient cannot be 1."},
  	{"IDS_POWER_ANALYSIS_RELATED_MEAN_DIFF_CANNOT_BE_ZERO","If Estimate Sample Size is selected, the Population Mean Difference cannot be 0."},
  	{"IDS_POWER_ANALYSIS_RELATED_MEAN_CANNOT_BE_EQUAL","When estimating the sample size, Population Mean for Group 1 cannot equal Group 2"},


  	
  	// PowerAnalysisOneSampleTTest----------------------------------------------
  	// *****POWER_ANALYSIS_ONE_SAMPLE_TTTEST_TITLE
    {"IDS_POWER_ANALYSIS_ONE_SAMPLE_TTTEST_TITLE","Power Analysis: One-Sample Mean"},
    {"IDS_POWER_ANALYSIS_ONE_SAMPLE_SAMPLE_SIZE","Sample size:"},
  	{"IDK_POWER_ANALYSIS_ONE_SAMPLE_SAMPLE_SIZE_KEY", Integer.valueOf( 90 )},
    {"IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_STD_DEV","Population standard deviation:"},
  	{"IDK_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_STD_DEV_KEY", Integer.valueOf( 85 )},
  	{"IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_MEAN","Population mean:"},
  	{"IDK_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_MEAN_KEY", Integer.valueOf( 77 )},
  	{"IDS_POWER_ANALYSIS_ONE_SAMPLE_HYPOTHESIZED_VALUE","Null value:"},
  	{"IDK_POWER_ANALYSIS_ONE_SAMPLE_HYPOTHESIZED_VALUE_KEY", Integer.valueOf( 86 )},
  	{"IDS_POWER_ANALYSIS_ONE_SAMPLE_MEAN_NULL_EQUAL_ERROR","When estimating the sample size, Population mean and Null value cannot be the same."},
  	
  	// PowerAnalysisIndependentBinomialTTest----------------------------------------------
  	// *****POWER_ANALYSIS_INDEPENDENT_SAMPLE_TTTEST_TITLE
    {"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TITLE","Power Analysis: Independent-Sample Proportions"},
    {"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_GROUP_SIZE_RATIO_LABEL","Group size ratio:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_GROUP_SIZE_RATIO_LABEL_KEY", Integer.valueOf( 71 )},
    {"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TOTAL_NUM_TRIALS_GROUP_ONE_LABEL","Total number of trials for group 1:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TOTAL_NUM_TRIALS_GROUP_ONE_LABEL_KEY", Integer.valueOf( 49 )},
    {"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TOTAL_NUM_TRIALS_GROUP_TWO_LABEL","and group 2:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TOTAL_NUM_TRIALS_GROUP_TWO_LABEL_KEY", Integer.valueOf( 50 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PROPORTION_PARAMS_GROUP_ONE_LABEL","Proportion parameters for group 1:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PROPORTION_PARAMS_GROUP_ONE_LABEL_KEY", Integer.valueOf( 82 )},
    {"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PROPORTION_PARAMS_GROUP_TWO_LABEL","and group 2:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PROPORTION_PARAMS_GROUP_TWO_LABEL_KEY", Integer.valueOf( 85 )},
  	
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_CHI_SQUARED_TEST_RADIO","Chi-squared test"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_CHI_SQUARED_TEST_RADIO_KEY", Integer.valueOf( 81 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_CHI_STANDARD_DEVIATION_CHECK","Standard deviation is pooled"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_CHI_STANDARD_DEVIATION_CHECK_KEY", Integer.valueOf( 86 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_APPLY_CORRECTIOON_CHECK","Apply continuity correction"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_APPLY_CORRECTIOON_CHECK_KEY", Integer.valueOf( 79 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TTEST_RADIO","T-test"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TTEST_RADIO_KEY", Integer.valueOf( 84 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TTEST_STANDARD_DEVIATION_CHECK","Standard deviation is pooled   "},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TTEST_STANDARD_DEVIATION_CHECK_KEY", Integer.valueOf( 65 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_LIKELIHOOD_RATIO_RADIO","Likelihood ratio test"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_LIKELIHOOD_RATIO_RADIO_KEY", Integer.valueOf( 73 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_FISHER_RADIO","Fisher's exact test"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_FISHER_RADIO_KEY", Integer.valueOf( 70 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_NORMAL_APPROXIMATION_RB","Normal approximation"},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_BINOMIAL_ESTIMATION_RB","Binomial enumeration"},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TIMER_CHECK","Time limit:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TIMER_CHECK_KEY", Integer.valueOf( 84 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TIMER_LABEL","minutes"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TIMER_LABEL_KEY", Integer.valueOf( 84 )},
  	
  	
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PE_VS_GROUP_SIZE_RATIO_CHECK","Power estimation versus group size ratio"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PE_VS_GROUP_SIZE_RATIO_CHECK_KEY", Integer.valueOf( 90 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_US_PLOT_RANGE_GROUP_SIZE_RATIO_CHECK","Plot range of group size ratio"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_US_PLOT_RANGE_GROUP_SIZE_RATIO_CHECK_KEY", Integer.valueOf( 67 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_GROUP_SIZE_RATIO_LOWER","Lower bound:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_GROUP_SIZE_RATIO_LOWER_KEY", Integer.valueOf( 76 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_GROUP_SIZE_RATIO_HIGHER","Upper bound:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_GROUP_SIZE_RATIO_HIGHER_KEY", Integer.valueOf( 85 )},
  	
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_VERSUS_RISK_DIFF_CHECK","Power estimation versus risk difference"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_VERSUS_RISK_DIFF_CHECK_KEY", Integer.valueOf( 83 )},
  	
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_VERSUS_RISK_RATIO_CHECK","Power estimation versus risk ratio"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_VERSUS_RISK_RATIO_CHECK_KEY", Integer.valueOf( 75 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_US_PLOT_RANGE_RISK_RATIO_CHECK","Plot range of risk ratio"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_US_PLOT_RANGE_RISK_RATIO_CHECK_KEY", Integer.valueOf( 70 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_RISK_RATIO_LOWER","Lower bound:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_RISK_RATIO_LOWER_KEY", Integer.valueOf( 87 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_RISK_RATIO_UPPER","Upper bound:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_RISK_RATIO_UPPER_KEY", Integer.valueOf( 69 )},
  	
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_VERSUS_ODDS_RATIO_CHECK","Power estimation versus odds ratio"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_VERSUS_ODDS_RATIO_CHECK_KEY", Integer.valueOf( 65 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_US_PLOT_RANGE_ODDS_RATIO_CHECK","Plot range of odds ratio"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_US_PLOT_RANGE_ODDS_RATIO_CHECK_KEY", Integer.valueOf( 84 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_ODDS_RATIO_LOWER","Lower bound:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_ODDS_RATIO_LOWER_KEY", Integer.valueOf( 78 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_ODDS_RATIO_UPPER","Upper bound:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_ODDS_RATIO_UPPER_KEY", Integer.valueOf( 82 )},
  	
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_3D_PE_VERUS_CHECK","Power estimation versus"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_3D_PE_VERUS_CHECK_KEY", Integer.valueOf( 87 )},
  	
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_3D_PE_VERUS_CHECK2","Power estimation versus"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_3D_PE_VERUS_CHECK2_KEY", Integer.valueOf( 69 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PROPORTION_GROUP_ONE_XAXIS_RADIO","proportion of group 1 on x-axis and proportion of group 2 on y-axis"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PROPORTION_GROUP_ONE_XAXIS_RADIO_KEY", Integer.valueOf( 88 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PROPORTION_GROUP_ONE_YAXIS_RADIO","proportion of group 1 on y-axis and proportion of group 2 on x-axis"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PROPORTION_GROUP_ONE_YAXIS_RADIO_KEY", Integer.valueOf( 89 )},
  	
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_SIZE_GROUP_ONE_XAXIS_RADIO","size of group 1 on x-axis and size of group 2 on y-axis"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_SIZE_GROUP_ONE_XAXIS_RADIO_KEY", Integer.valueOf( 73 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_SIZE_GROUP_ONE_YAXIS_RADIO","size of group 1 on y-axis and size of group 2 on x-axis"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_SIZE_GROUP_ONE_YAXIS_RADIO_KEY", Integer.valueOf( 71 )},
  	
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_ONE_CHECK","Plot range of size of group 1"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_ONE_CHECK_KEY", Integer.valueOf( 49 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER","Lower bound:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER_KEY", Integer.valueOf( 66 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_ONE_UPPER","Upper bound:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_ONE_UPPER_KEY", Integer.valueOf( 80 )},
  	
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_TWO_CHECK","Plot range of size of group 2"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_TWO_CHECK_KEY", Integer.valueOf( 50 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER","Lower bound:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER_KEY", Integer.valueOf( 79 )},
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_TWO_UPPER","Upper bound:"},
  	{"IDK_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_TWO_UPPER_KEY", Integer.valueOf( 68 )},
  	//====== -------------POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_T_TEST_ERROR 
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_ERROR_1","If T-test is selected, it is also required that Total Number of Trials for Group 1 + Total Number of Trials for Group 2 > 2"},
  	//===== POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_ERROR_TITLE
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_GROUP_ONE_ERROR","If Fisher\u2019s exact test is selected and Normal Approximation is selected:\nIf Proportion Parameters for Group 1 > Proportion Parameters for Group 2, it also requires that Total Number of Trials for Group 1 >= {0}"},
  	//===== POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_ERROR_TITLE
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_GROUP_ONE_ERROR_2","If Fisher\u2019s exact test is selected and Normal Approximation is selected:\nIf Proportion Parameters for Group 1 < Proportion Parameters for Group 2, it also requires that Total Number of Trials for Group 1 >= {0}"},
  	//===== POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_ERROR_TITLE
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_GROUP_TWO_ERROR","If Fisher\u2019s exact test is selected and Normal Approximation is selected:\nIf Proportion Parameters for Group 1 > Proportion Parameters for Group 2, it also requires that Total Number of Trials for Group 2 >= {0}"},
  	//===== POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_ERROR_TITLE
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_GROUP_TWO_ERROR_2","If Fisher\u2019s exact test is selected and Normal Approximation is selected:\nIf Proportion Parameters for Group 1 < Proportion Parameters for Group 2, it also requires that Total Number of Trials for Group 2 >= {0}"},
  	//===== POWER_ANALYSIS_INDEPENDENT_BINOMIAL_CANNOT_BE_EQUAL_ERROR
  	{"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PROPORTION_PARAMS_EQUAL_ERROR","When estimating the sample size, the Proportion Parameters cannot be the same."},

  	// PowerAnalysisOneSampleBinomial----------------------------------------------
  	// *****POWER_ANALYSIS_INDEPENDENT_SAMPLE_TTTEST_TITLE
    {"IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TITLE","Power Analysis: One-Sample Proportion"},
  	{"IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NUM_TRIALS","Total number of trials:"},
  	{"IDK_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NUM_TRIALS_KEY", Integer.valueOf( 84 )},
  	{"IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_APPLY_CONTINUITY_CORRECTION_CHECK","Apply continuity correction"},
  	{"IDK_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_APPLY_CONTINUITY_CORRECTION_CHECK_KEY", Integer.valueOf( 65 )},
  	{"IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_POPULATION_PROPORTION_LABEL","Population proportion:"},
  	{"IDK_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_POPULATION_PROPORTION_LABEL_KEY", Integer.valueOf( 79 )},
  	{"IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NULL_LABEL","Null value:"},
  	{"IDK_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NULL_LABEL_KEY", Integer.valueOf( 85 )},
  	
  	{"IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_ESTIMATION_METHOD_LABEL","Estimation Method"},
  	{"IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NORMAL_APPROXIMATION_RB","Normal approximation"},
  	{"IDK_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NORMAL_APPROXIMATION_RB_KEY", Integer.valueOf( 88 )},
  	{"IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_BINOMIAL_ESTIMATION_RB","Binomial enumeration"},
  	{"IDK_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_BINOMIAL_ESTIMATION_RB_KEY", Integer.valueOf( 66 )},
  	{"IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TIMER_CHECK","Time limit:"},
  	{"IDK_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TIMER_CHECK_KEY", Integer.valueOf( 84 )},
  	{"IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TIMER_LABEL","minutes"},
  	{"IDK_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TIMER_LABEL_KEY", Integer.valueOf( 84 )},
  	// =========== POWER_ANALYSIS_ONESAMPLE_BINOMIAL_PROP_VALUE_ERROR
  	{"IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_POPULATION_PROPORTION_EQUAL_NULL_ERROR","When estimating the sample size, Population proportion and Null value cannot be the same."},
  	{"IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_RANGE_NONINCLUSIVE_ERROR","The valid range for the Population proportion value is: 0 < value < 1"},
  	
  	// PowerAnalysisRelatedBinomial----------------------------------------------
  	// *****POWER_ANALYSIS_RELATED_SAMPLE_TTTEST_TITLE
    {"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_TITLE","Power Analysis: Related-Sample Proportions"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_PROPORTIONS_WARNING_TITLE","Proportions and correlation value"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_COUNTS_WARNING_TITLE","Counts and correlation value"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_NUM_PAIRS","Total number of pairs:"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_NUM_PAIRS_KEY", Integer.valueOf( 84 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_VALUES_LABEL","Specify testing values for"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_VALUES_PROPORTIONS_RB","proportions"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_VALUES_PROPORTIONS_RB_KEY", Integer.valueOf( 82 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_VALUES_COUNTS_RB","counts"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_VALUES_COUNTS_RB_KEY", Integer.valueOf( 67 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_AND_LABEL","and"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_PROPORTION_LABEL1","Proportion 1:"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_PROPORTION_LABEL1_KEY", Integer.valueOf( 49 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_PROPORTION_LABEL2","Proportion 2:"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_PROPORTION_LABEL2_KEY", Integer.valueOf( 50 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_COUNT_LABEL1","Count 1:"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_COUNT_LABEL1_KEY", Integer.valueOf( 49 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_COUNT_LABEL2","Count 2:"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_COUNT_LABEL2_KEY", Integer.valueOf( 50 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_TEST_VALUES_MARGINAL_CHECK","Test values are marginal"}, 
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_TEST_VALUES_MARGINAL_CHECK_KEY", Integer.valueOf( 86 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_CORRELATIONBETWEEN_MATCHED_PAIRS_LABEL","Correlation between matched pairs:"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_CORRELATIONBETWEEN_MATCHED_PAIRS_LABEL_KEY", Integer.valueOf( 77 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_ESTIMATION_METHOD_LABEL","Estimation Method"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_NORMAL_APPROXIMATION_RB","Normal approximation"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_NORMAL_APPROXIMATION_RB_KEY", Integer.valueOf( 88 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_BINOMIAL_ESTIMATION_RB","Binomial enumeration"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_BINOMIAL_ESTIMATION_RB_KEY", Integer.valueOf( 66 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_TIMER_CHECK","Time limit:"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_TIMER_CHECK_KEY", Integer.valueOf( 84 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_TIMER_LABEL","minutes"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_TIMER_LABEL_KEY", Integer.valueOf( 84 )},
  	// ============ BINOMIAL_FOCUS_ERROR_TITLE
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_CANNOT_BE_EQUAL1","If Estimate Sample Size is selected, proportions value 1 cannot equal proportions value 2"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNTS_CANNOT_BE_EQUAL1","If Estimate Sample Size is selected, counts value 1 cannot equal counts value 2"},
  	

  	//=============== ERROR IN PROPORTIONS SET
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_NOT_MARGINAL_ERROR","If testing values are not marginal, proportional values cannot both be 0 and proportional value1 + proportional value2 <=1"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_ERROR","If testing values are marginal, it should satisfy that value1*value2 > 0, value1 < 1, and value2 < 1"},
  	
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_MAIN_ERROR","Power cannot be estimated given the defined marginal proportions and the corresponding correlation value.\nTo resolve the issue, modify Proportion 1, Proportion 2, or the Correlation value."},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNTS_MARGINAL_CALCULATED_MAIN_ERROR","Power cannot be estimated given the defined marginal counts and the corresponding correlation value.\nTo resolve the issue, modify Count 1, Count 2, or the Correlation value."},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNTS_MARGINAL_CALCULATED_COUNTONE_RADIO","Modify Count 1"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_PROPORTIONONE_RADIO","Modify Proportion 1"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_VALUEONE_INFO","Given the current Proportion 2 and Correlation values,\nthe valid range for Proportion 1 is: {0} < value1 < {1}"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNTS_MARGINAL_CALCULATED_VALUEONE_INFO","Given the current Count 2 and Correlation values,\nthe valid range for Count 1 is: {0} < value1 < {1}"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNTS_MARGINAL_CALCULATED_COUNTTWO_RADIO","Modify Count 2"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_PROPORTIONTWO_RADIO","Modify Proportion 2"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_VALUETWO_INFO","Given the current Proportion 1 and Correlation values,\nthe valid range for Proportion 2 is: {0} < value2 < {1}"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNTS_MARGINAL_CALCULATED_VALUETWO_INFO","Given the current Count 1 and Correlation values,\nthe valid range for Count 2 is: {0} < value2 < {1}"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_CORRELATION_RADIO","Modify Correlation"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_CORRELATION_INFO","Given the Proportion 1 and Proportion 2 values, the valid range for the Correlation value is: -1 <= value < {0}"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNT_MARGINAL_CALCULATED_CORRELATION_INFO","Given the Count 1 and Count 2 values, the valid range for the Correlation value is: -1 <= value < {0}"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_ERROR","Power cannot be estimated given the combination of marginal proportions and their correlation.\nTo fix the error, modify one of value1, value2, or the correlation value given the other two.\n\nGiven the current value2 and correlation value, valid range for value1 is: {0} < value1 < {1}\n\nGiven the current value1 and correlation value, valid range for value2 is: {2} < value2 < {3}\n\nGiven the current value1 and value2, the valid range for the correlation value is: -1 <= value < {4}"},
  	   	
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_NOT_MARGINAL_ERROR","If test values are not marginal, then the proportions must sum to a value > 0 and <= 1."},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_ERROR","If testing values are marginal, it should satisfy that value1*value2 > 0, value1 < 1, and value2 < 1"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNTS_NOT_MARGINAL_ERROR","If testing values are not marginal, it should satisfy that 0 < integer1 + integer2 <= the integer specified for NPAIRS"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNTS_MARGINAL_ERROR","If testing values are marginal, it should satisfy that integer1*integer2 > 0, integer1 < the integer specified for NPAIRS, and integer2 < the integer specified for NPAIRS"},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_CORRELATION_RANGE_ERROR","The valid range for the Correlation value is: -1 <= value < {0}"},
  	//-====================  ONESAMPLE_BINOMIAL_RESULT_TITLE GOOD TO COPY
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_PE_VS_TOTAL_NUM_PAIRS_CHECK","Power estimation versus total number of pairs"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_PE_VS_TOTAL_NUM_PAIRS_CHECK_KEY", Integer.valueOf( 80 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_US_PLOT_RANGE_TOTAL_NUM_PAIRS_CHECK","Plot range of total number of pairs"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_US_PLOT_RANGE_TOTAL_NUM_PAIRS_CHECK_KEY", Integer.valueOf( 65 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_TOTAL_NUM_PAIRS_LOWER","Lower bound:"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_TOTAL_NUM_PAIRS_LOWER_KEY", Integer.valueOf( 76 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_TOTAL_NUM_PAIRS_HIGHER","Upper bound:"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_TOTAL_NUM_PAIRS_HIGHER_KEY", Integer.valueOf( 85 )},
  	
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_VERSUS_RISK_DIFF_CHECK","Power estimation versus risk difference"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_VERSUS_RISK_DIFF_CHECK_KEY", Integer.valueOf( 83 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_VERSUS_RISK_RATIO_CHECK","Power estimation versus risk ratio"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_VERSUS_RISK_RATIO_CHECK_KEY", Integer.valueOf( 75 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_US_PLOT_RANGE_RISK_RATIO_CHECK","Plot range of risk ratio"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_US_PLOT_RANGE_RISK_RATIO_CHECK_KEY", Integer.valueOf( 70 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_RISK_RATIO_LOWER","Lower bound:"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_RISK_RATIO_LOWER_KEY", Integer.valueOf( 87 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_RISK_RATIO_UPPER","Upper bound:"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_RISK_RATIO_UPPER_KEY", Integer.valueOf( 69 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_VERSUS_ODDS_RATIO_CHECK","Power estimation versus odds ratio"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_VERSUS_ODDS_RATIO_CHECK_KEY", Integer.valueOf( 79 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_US_PLOT_RANGE_ODDS_RATIO_CHECK","Plot range of odds ratio"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_US_PLOT_RANGE_ODDS_RATIO_CHECK_KEY", Integer.valueOf( 71 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_ODDS_RATIO_LOWER","Lower bound:"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_ODDS_RATIO_LOWER_KEY", Integer.valueOf( 78 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_ODDS_RATIO_UPPER","Upper bound:"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_ODDS_RATIO_UPPER_KEY", Integer.valueOf( 82 )},

  	
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_PE_VERSUS_CORRELATION_MATCHED_PAIRS","Power estimation versus correlation between matched pairs"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_PE_VERSUS_CORRELATION_MATCHED_PAIRS_KEY", Integer.valueOf( 67 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_PE_VERSUS_DISCORDANT_PROPORTIONS_CHECK","Power estimation versus discordant proportions"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_PE_VERSUS_DISCORDANT_PROPORTIONS_CHECK_KEY", Integer.valueOf( 73 )},
  	{"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_PE_VERSUS_MARGINAL_PROPORTIONS_CHECK","Power estimation versus marginal proportions"},
  	{"IDK_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_PE_VERSUS_MARGINAL_PROPORTIONS_CHECK_KEY", Integer.valueOf( 84 )},

  	
  	// POWER_ANALYSIS_PEARSON_CORRELATION_TITLE----------------------------------------------
  	
  	{"IDS_POWER_ANALYSIS_PEARSON_TITLE","Power Analysis: Pearson Correlation"},
  	{"IDS_POWER_ANALYSIS_PEARSON_SAMPLE_SIZE_PAIRS","Sample size in pairs:"},
  	{"IDK_POWER_ANALYSIS_PEARSON_SAMPLE_SIZE_PAIRS_KEY", Integer.valueOf( 90 )},
  	{"IDS_POWER_ANALYSIS_PEARSON_CORRELATION_PARAM_LABEL","Pearson correlation parameter:"},
  	{"IDK_POWER_ANALYSIS_PEARSON_CORRELATION_PARAM_LABEL_KEY", Integer.valueOf( 77 )},
  	{"IDS_POWER_ANALYSIS_PEARSON_NULL_VALUE_LABEL","Null value:"},
  	{"IDK_POWER_ANALYSIS_PEARSON_NULL_VALUE_LABEL_KEY", Integer.valueOf( 85 )},
  	{"IDS_POWER_ANALYSIS_PEARSON_USE_BIAS_CORRECTIONL_CHECK","Use bias-correction formula in the power estimation"},
  	{"IDK_POWER_ANALYSIS_PEARSON_USE_BIAS_CORRECTIONL_CHECK_KEY", Integer.valueOf( 84 )},
  	{"IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_EQUAL_NULL_ERROR","If Estimate sample size is specified, the Null value cannot be equal to the Pearson correlation value."},
  	{"IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_INCLUSIVE_ERROR","The valid range for the Null value is: -1 <= value <= 1"},
  	{"IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_NONINCLUSIVE_ERROR","The valid range for the Null value is: -1 < value < 1"},
  	{"IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_RANGE_INCLUSIVE_ERROR","The valid range for the Pearson correlation value is: -1 <= value <= 1"},
  	{"IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_RANGE_NONINCLUSIVE_ERROR","The valid range for the Pearson correlation value is: -1 < value < 1"},
  	//PLOTS_DATASET_SIZE_WARNING_TITLE
  	{"IDS_POWER_ANALYSIS_PLOTS_PE_NULL_HYPOTHESIS_CHECK","Power estimation versus null hypothesis value"},
  	{"IDK_POWER_ANALYSIS_PLOTS_PE_NULL_HYPOTHESIS_CHECK_KEY", Integer.valueOf( 82 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_PE_ALTERNATIVE_HYPOTHESIS_CHECK","Power estimation versus alternative hypothesis value"},
  	{"IDK_POWER_ANALYSIS_PLOTS_PE_ALTERNATIVE_HYPOTHESIS_CHECK_KEY", Integer.valueOf( 83 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_PE_DIFF_BETWEEN_HYPOTHESIS_CHECK","Power estimation versus the difference between hypothesized values"},
  	{"IDK_POWER_ANALYSIS_PLOTS_PE_DIFF_BETWEEN_HYPOTHESIS_CHECK_KEY", Integer.valueOf( 84 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_PE_SAMPLE_SIZE_PAIRS_CHECK","Power estimation versus sample size (in pairs)"},
  	{"IDK_POWER_ANALYSIS_PLOTS_PE_SAMPLE_SIZE_PAIRS_CHECK_KEY", Integer.valueOf( 73 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_2D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK","Plot range of sample size"},
  	{"IDK_POWER_ANALYSIS_PLOTS_2D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK_KEY", Integer.valueOf( 71 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_LOWER","Lower bound:"},
  	{"IDK_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_LOWER_KEY", Integer.valueOf( 76 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_HIGHER","Upper bound:"},
  	{"IDK_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_HIGHER_KEY", Integer.valueOf( 66 )},
  	
  	   	
  	{"IDS_POWER_ANALYSIS_PLOTS_3D_PE_VERUS_CHECK","Power estimation versus sample size"},
  	{"IDK_POWER_ANALYSIS_PLOTS_3D_PE_VERUS_CHECK_KEY", Integer.valueOf( 87 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_3D_PE_VERUS_CHECK2","Power estimation versus null hypothesis value"},
  	{"IDK_POWER_ANALYSIS_PLOTS_3D_PE_VERUS_CHECK2_KEY", Integer.valueOf( 69 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_XSAMPLE_YNULLHYPOTHESIS_RADIO","on x-axis and the difference between hypothesized values on y-axis"},
  	{"IDK_POWER_ANALYSIS_PLOTS_XSAMPLE_YNULLHYPOTHESIS_RADIO_KEY", Integer.valueOf( 88 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_YSAMPLE_XNULLHYPOTHESIS_RADIO","on y-axis and the difference between hypothesized values on x-axis"},
  	{"IDK_POWER_ANALYSIS_PLOTS_YSAMPLE_XNULLHYPOTHESIS_RADIO_KEY", Integer.valueOf( 89 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_3D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK","Plot range of sample size (in pairs)"},
  	{"IDK_POWER_ANALYSIS_PLOTS_3D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK_KEY", Integer.valueOf( 65 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_LOWER","Lower bound:"},
  	{"IDK_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_LOWER_KEY", Integer.valueOf( 79 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_HIGHER","Upper bound:"},
  	{"IDK_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_HIGHER_KEY", Integer.valueOf( 80 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_XNULLHYPOTHESIS_YDIFF_BETWEEN_RADIO","on x-axis and alternative hypothesis value on y-axis"},
  	{"IDK_POWER_ANALYSIS_PLOTS_XNULLHYPOTHESIS_YDIFF_BETWEEN_RADIO_KEY", Integer.valueOf( 78 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_YNULLHYPOTHESIS_XYDIFF_BETWEEN_RADIO","on y-axis and alternative hypothesis value on x-axis"},
  	{"IDK_POWER_ANALYSIS_PLOTS_YNULLHYPOTHESIS_XYDIFF_BETWEEN_RADIO_KEY", Integer.valueOf( 85 )},
  	
  	//POWER_ANALYSIS_SPEARMAN_CORRELATION_TITLE SPEARMAN
  	{"IDS_POWER_ANALYSIS_SPEARMAN_TITLE","Power Analysis: Spearman Correlation"},
  	{"IDS_POWER_ANALYSIS_SPEARMAN_SAMPLE_SIZE_PAIRS","Sample size in pairs:"},
  	{"IDK_POWER_ANALYSIS_SPEARMAN_SAMPLE_SIZE_PAIRS_KEY", Integer.valueOf( 90 )},
  	{"IDS_POWER_ANALYSIS_SPEARMAN_CORRELATION_PARAM_LABEL","Spearman correlation parameter:"},
  	{"IDK_POWER_ANALYSIS_SPEARMAN_CORRELATION_PARAM_LABEL_KEY", Integer.valueOf( 77 )},
  	{"IDS_POWER_ANALYSIS_SPEARMAN_NULL_VALUE_LABEL","Null value:"},
  	{"IDK_POWER_ANALYSIS_SPEARMAN_NULL_VALUE_LABEL_KEY", Integer.valueOf( 85 )},
  	{"IDS_POWER_ANALYSIS_SPEARMAN_ESTIMATE_VARIANCE_BY_METHOD_LABEL","Estimate the variance by the method proposed by:"},
  	{"IDS_POWER_ANALYSIS_SPEARMAN_BONETT_WRIGHT_RADIO","Bonett and Wright"},
  	{"IDK_POWER_ANALYSIS_SPEARMAN_BONETT_WRIGHT_RADIO_KEY", Integer.valueOf( 66 )},
  	{"IDS_POWER_ANALYSIS_SPEARMAN_FIELLER_HARTLEY_PEARSON_RADIO","Fieller, Hartley and Pearson"},
  	{"IDK_POWER_ANALYSIS_SPEARMAN_FIELLER_HARTLEY_PEARSON_RADIO_KEY", Integer.valueOf( 70 )},
  	{"IDS_POWER_ANALYSIS_SPEARMAN_CARUSO_CLIFF_RADIO","Caruso and Cliff"},
  	{"IDK_POWER_ANALYSIS_SPEARMAN_CARUSO_CLIFF_RADIO_KEY", Integer.valueOf( 65 )},
  	
  	{"IDS_POWER_ANALYSIS_SPEARMAN_POWER_RANGE_INCLUSIVE_ERROR","The valid range for the Null value is: -1 <= value <= 1"},
  	{"IDS_POWER_ANALYSIS_SPEARMAN_POWER_RANGE_NONINCLUSIVE_ERROR","The valid range for the Null value is: -1 < value < 1"},
  	{"IDS_POWER_ANALYSIS_SPEARMAN_POWER_CORRELATION_RANGE_INCLUSIVE_ERROR","The valid range for the Correlation value is: -1 <= value <= 1"},
  	{"IDS_POWER_ANALYSIS_SPEARMAN_POWER_CORRELATION_RANGE_NONINCLUSIVE_ERROR","The valid range for the Correlation value is: -1 < value < 1"},
  	{"IDS_POWER_ANALYSIS_SPEARMAN_SAMPLE_SIZE_PAIRS_RANGE_ERROR","The valid Sample size in pairs value is: >= {0}"},
  	{"IDS_POWER_ANALYSIS_SPEARMAN_POWER_CORRELATION_EQUAL_NULL_ERROR","If Estimate sample size is specified, the Null value cannot be equal to the Spearman correlation value."},

  	// *****OSB
  	{"IDS_POWER_ANALYSIS_PLOTS_OSB_PE_NULL_HYPOTHESIS_CHECK","Power estimation versus null hypothesis value"},
  	{"IDK_POWER_ANALYSIS_PLOTS_OSB_PE_NULL_HYPOTHESIS_CHECK_KEY", Integer.valueOf( 82 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_OSB_PE_ALTERNATIVE_HYPOTHESIS_CHECK","Power estimation versus alternative hypothesis value"},
  	{"IDK_POWER_ANALYSIS_PLOTS_OSB_PE_ALTERNATIVE_HYPOTHESIS_CHECK_KEY", Integer.valueOf( 83 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_OSB_PE_DIFF_BETWEEN_HYPOTHESIS_CHECK","Power estimation versus the difference between hypothesized values"},
  	{"IDK_POWER_ANALYSIS_PLOTS_OSB_PE_DIFF_BETWEEN_HYPOTHESIS_CHECK_KEY", Integer.valueOf( 84 )},
  	
  	{"IDS_POWER_ANALYSIS_PLOTS_OSB_PE_TOTAL_NUM_TRIALS_CHECK","Power estimation versus total number of trials"},
  	{"IDK_POWER_ANALYSIS_PLOTS_OSB_PE_TOTAL_NUM_TRIALS_CHECK_KEY", Integer.valueOf( 73 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_OSB_2D_US_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK","Plot range of total number of trials"},
  	{"IDS_POWER_ANALYSIS_PLOTS_OSB_2D_PLOT_SIZE_LOWER","Lower bound:"},
  	{"IDK_POWER_ANALYSIS_PLOTS_OSB_2D_PLOT_SIZE_LOWER_KEY", Integer.valueOf( 76 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_OSB_2D_PLOT_SIZE_HIGHER","Upper bound:"},
  	{"IDK_POWER_ANALYSIS_PLOTS_OSB_2D_PLOT_SIZE_HIGHER_KEY", Integer.valueOf( 66 )},
  	
  	{"IDS_POWER_ANALYSIS_PLOTS_OSB_3D_PE_VERUS_CHECK","Power estimation versus total number of trials"},
  	{"IDK_POWER_ANALYSIS_PLOTS_OSB_3D_PE_VERUS_CHECK_KEY", Integer.valueOf( 87 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_OSB_3D_PE_VERUS_CHECK2","Power estimation versus null hypothesis value"},
  	{"IDK_POWER_ANALYSIS_PLOTS_OSB_3D_PE_VERUS_CHECK2_KEY", Integer.valueOf( 69 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_OSB_XTOTALTRIALS_YNULLHYPOTHESIS_RADIO","on x-axis and the difference between hypothesized values on y-axis"},
  	{"IDK_POWER_ANALYSIS_PLOTS_OSB_XTOTALTRIALS_YNULLHYPOTHESIS_RADIO_KEY", Integer.valueOf( 88 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_OSB_YTOTALTRIALS_YNULLHYPOTHESIS_RADIO","on y-axis and the difference between hypothesized values on x-axis"},
  	{"IDK_POWER_ANALYSIS_PLOTS_OSB_YTOTALTRIALS_YNULLHYPOTHESIS_RADIO_KEY", Integer.valueOf( 89 )},
  	
  	{"IDS_POWER_ANALYSIS_PLOTS_OSB_3D_US_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK","Plot range of total number of trials"},
  	{"IDK_POWER_ANALYSIS_PLOTS_OSB_3D_US_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK_KEY", Integer.valueOf( 65 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_OSB_3D_PLOT_SIZE_LOWER","Lower bound:"},
  	{"IDK_POWER_ANALYSIS_PLOTS_OSB_3D_PLOT_SIZE_LOWER_KEY", Integer.valueOf( 79 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_OSB_3D_PLOT_SIZE_HIGHER","Upper bound:"},
  	{"IDK_POWER_ANALYSIS_PLOTS_OSB_3D_PLOT_SIZE_HIGHER_KEY", Integer.valueOf( 80 )},
  	
  	{"IDS_POWER_ANALYSIS_PLOTS_OSB_XNULLHYPOTHESIS_YDIFF_BETWEEN_RADIO","on x-axis and alternative hypothesis value on y-axis"},
  	{"IDK_POWER_ANALYSIS_PLOTS_OSB_XNULLHYPOTHESIS_YDIFF_BETWEEN_RADIO_KEY", Integer.valueOf( 78 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_OSB_YNULLHYPOTHESIS_XYDIFF_BETWEEN_RADIO","on y-axis and alternative hypothesis value on x-axis"},
  	{"IDK_POWER_ANALYSIS_PLOTS_OSB_YNULLHYPOTHESIS_XYDIFF_BETWEEN_RADIO_KEY", Integer.valueOf( 85 )},
  	
  	//--------------POWER_ANALYSIS_PARTIAL_PEARSON_CORRELATION_TITLE START PARTIAL -------------
  	
  	{"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_TITLE","Power Analysis: Partial Correlation"},
  	{"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_SAMPLE_SIZE_PAIRS","Sample size:"},
  	{"IDK_POWER_ANALYSIS_PARTIAL_PEARSON_SAMPLE_SIZE_PAIRS_KEY", Integer.valueOf( 90 )},
  	{"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_CORRELATION_PARAM_LABEL","Partial correlation parameter:"},
  	{"IDK_POWER_ANALYSIS_PARTIAL_PEARSON_CORRELATION_PARAM_LABEL_KEY", Integer.valueOf( 77 )},
  	{"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_NULL_VALUE_LABEL","Null value:"},
  	{"IDK_POWER_ANALYSIS_PARTIAL_PEARSON_NULL_VALUE_LABEL_KEY", Integer.valueOf( 85 )},
  	{"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_MUM_VARS_ASSUMED_PARTIALED_OUT_LABEL","Number of variables assumed to be partialled out:"},
  	{"IDK_POWER_ANALYSIS_PARTIAL_PEARSON_MUM_VARS_ASSUMED_PARTIALED_OUT_LABEL_KEY", Integer.valueOf( 84 )},
  	
  	
  	
  	{"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_POWER_CORRELATION_EQUAL_NULL_ERROR","If Estimate power is specified, the Null value cannot be equal to the Pearson correlation value."},
  	{"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_POWER_RANGE_INCLUSIVE_ERROR","The valid range for the Null value is: -1 <= value <= 1"},
  	{"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_POWER_RANGE_NONINCLUSIVE_ERROR","The valid range for the Null value is: -1 < value < 1"},
  	{"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_POWER_CORRELATION_RANGE_INCLUSIVE_ERROR","The valid range for the Pearson correlation value is: -1 <= value <= 1"},
  	{"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_POWER_CORRELATION_RANGE_NONINCLUSIVE_ERROR","The valid range for the Pearson correlation value is: -1 < value < 1"},
  	//PLOTS_DATASET_SIZE_WARNING_TITLE
  	{"IDS_POWER_ANALYSIS_PLOTS_PARTIAL_PEARSON_SAMPLE_SIZE_PAIRS_CHECK","Power estimation versus sample size"},
  	{"IDK_POWER_ANALYSIS_PLOTS_PARTIAL_PEARSON_SAMPLE_SIZE_PAIRS_CHECK_KEY", Integer.valueOf( 73 )},
  	{"IDS_POWER_ANALYSIS_PLOTS_PARTIAL_PEARSON_PE_VERSUS_NUM_VARS_PARTIALED_OUT_CHECK","Power estimation versus the number of variables partialled out"},
  	{"IDK_POWER_ANALYSIS_PLOTS_PARTIAL_PEARSON_PE_VERSUS_NUM_VARS_PARTIALED_OUT_CHECK_KEY", Integer.valueOf( 68 )},
  	{"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_POWER_SAMPLE_SIZE_ERROR","Sample size must be greater than (3 + the number of variables to be partialled out)."},
  	{"IDS_POWER_ANALYSIS_PARTIAL_POWER_CORRELATION_EQUAL_NULL_ERROR","If Estimate sample size is specified, the Null value cannot be equal to the Partial correlation value."},

  	// --- UR_LINEAR_REGRESSION_TITLE
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_TITLE","Power Analysis: Linear Regression"},

  	{"IDS_POWER_ANALYSIS_UR_LINEAR_SAMPLE_SIZE","Sample size:"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_SAMPLE_SIZE_KEY", Integer.valueOf( 90 )},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_RADIO","Estimate power"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_RADIO_KEY", Integer.valueOf( 65 )},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_SPECIFY_POP_MULTIPLE_PARTIAL_CORRELATION_RB","Population multiple partial correlation:"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_SPECIFY_POP_MULTIPLE_PARTIAL_CORRELATION_RB_KEY", Integer.valueOf( 85 )},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_MODEL_LABEL","Total number of predictors in the model:"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_MODEL_LABEL_KEY", Integer.valueOf( 77 )},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_NUM_TEST_PREDICTORS_LABEL","Number of test predictors:"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_NUM_TEST_PREDICTORS_LABEL_KEY", Integer.valueOf( 79 )},
  	
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_FULL_MODEL_LABEL","Total number of predictors, Full model:"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_FULL_MODEL_LABEL_KEY", Integer.valueOf( 76 )},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_NESTED_MODEL_LABEL","Nested model:"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_NESTED_MODEL_LABEL_KEY", Integer.valueOf( 84 )},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_POPULATION_STD_DEVIATIONS_ARE_LABEL","Population standard deviations are"},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_SPECIFY_RSQUARED_VALUES_FULL_MODEL_RB","R-squared values for"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_SPECIFY_RSQUARED_VALUES_FULL_MODEL_RB_KEY", Integer.valueOf( 81 )},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_SPECIFY_RSQUARED_VALUES_FULL_MODEL_LABEL","Full model:"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_SPECIFY_RSQUARED_VALUES_FULL_MODEL_LABEL_KEY", Integer.valueOf( 70 )},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_NESTED_MODEL_LABEL","Nested model:"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_NESTED_MODEL_LABEL_KEY", Integer.valueOf( 78 )},
  	
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_SAMPLE_TTTEST_TITLE","Power Analysis: Independent-Sample Means"},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_DUPLICATE_STD_DEVIATIONS_ERROR","Two standard deviation values cannot be the same."},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_ESTIMATION_METHOD_LABEL","Estimation Method"},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_MODEL_ASSUMPTION_GRPBOX","Model Predictors"},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_PREDICTORS_ASSUMED_FIXED_RB","Fixed"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_PREDICTORS_ASSUMED_FIXED_RB_KEY", Integer.valueOf( 88 )},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_PREDICTORS_ASSUMED_RANDOM_RB","Random"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_PREDICTORS_ASSUMED_RANDOM_RB_KEY", Integer.valueOf( 68 )},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_INCLUDE_INTERCEPT_CHECK","Include the intercept term in the model"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_INCLUDE_INTERCEPT_CHECK_KEY", Integer.valueOf( 73 )},  
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_SAMPLE_SIZE_ERROR","Sample size must be greater than or equal to {0}"},  
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_TEST_PREDICTORS_ERROR","Number of test predictors must be less than or equal to {0}"},  
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_VALUE_LESS_THAN_EQUAL_ERROR","Value must be less than or equal to {0}"},  
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_VALUE_LESS_ERROR","Value must be less than or equal to {0}"},  
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_VALUE_EQUAL_ZERO_ERROR","Value cannot be equal to {0}"},  
  	//PLOTS_DATASET_SIZE_WARNING_TITLE
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_MULTIPLE_PATRIAL_CORRELATION_CHECK","Power estimation versus the multiple partial correlation"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_PLOTS_MULTIPLE_PATRIAL_CORRELATION_CHECK_KEY", Integer.valueOf( 84 )},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_XSAMPLE_YMULTIPARTIALCORR_RADIO","on x-axis and the multiple partial correlation on y-axis"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_PLOTS_XSAMPLE_YMULTIPARTIALCORR_RADIO_KEY", Integer.valueOf( 88 )},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_YSAMPLE_XMULTIPARTIALCORR_RADIO","on y-axis and the multiple partial correlation on x-axis"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_PLOTS_YSAMPLE_XMULTIPARTIALCORR_RADIO_KEY", Integer.valueOf( 89 )},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_3D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK","Plot range of sample size"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_PLOTS_3D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK_KEY", Integer.valueOf( 65 )},
  	{"IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_2D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK","Plot range of sample size"},
  	{"IDK_POWER_ANALYSIS_UR_LINEAR_PLOTS_2D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK_KEY", Integer.valueOf( 65 )},

            // English texts added by a second scan of the built code: keys it looks up that this bundle lacked (worded from the keys, the code and the translations)
            { "IDS_BIAS_COVARIATE", "Covariates:" },
            { "IDS_EXPORT_3DOT_BUTTON", "..." },
            { "IDS_META_ADDED_VALUE_EDIT", "Added value:" },
            { "IDS_META_ADJUST_ZERO_COUNTS_GRPBOX", "Adjust Zero Counts" },
            { "IDS_META_ALL_COUNTS_RADIO", "All counts" },
            { "IDS_META_ASCENDING_RADIO", "Ascending" },
            { "IDS_META_BAYES_RADIO", "Empirical Bayes" },
            { "IDS_META_BIAS_ESTIMATE_BASED_ON_TDISTRIBUTION_CHECK", "Estimate based on t-distribution" },
            { "IDS_META_BIAS_HARBORDS_TEST", "Harbord's test" },
            { "IDS_META_BIAS_PETERS_TEST", "Peters' test" },
            { "IDS_META_BIAS_REGRESSION_BASED_TESTS_LABEL", "Regression-based tests:" },
            { "IDS_META_BINARY_OUTCOMES_CONTROL_FAILURE_VARLIST", "Control group, failure:" },
            { "IDS_META_BINARY_OUTCOMES_CONTROL_SUCCESS_VARLIST", "Control group, success:" },
            { "IDS_META_BINARY_OUTCOMES_EFFECT_LOG_ODDS_RATIO_RADIO", "Log odds ratio" },
            { "IDS_META_BINARY_OUTCOMES_EFFECT_LOG_RISK_RATIO_RADIO", "Log risk ratio" },
            { "IDS_META_BINARY_OUTCOMES_EFFECT_PETOS_LOG_ODDS_RATIO_RADIO", "Peto's log odds ratio" },
            { "IDS_META_BINARY_OUTCOMES_EFFECT_RISK_DIFF_RADIO", "Effect risk difference" },
            { "IDS_META_BINARY_OUTCOMES_FIXED_EFFECTS_RADIO", "Fixed effects" },
            { "IDS_META_BINARY_OUTCOMES_INVERSE_VARIANCE_RADIO", "Inverse variance" },
            { "IDS_META_BINARY_OUTCOMES_MANTEL_HAENSZEL_RADIO", "Mantel-Haenszel" },
            { "IDS_META_BINARY_OUTCOMES_RANDOM_EFFECTS_RADIO", "Random effects" },
            { "IDS_META_BINARY_OUTCOMES_RAWDATA_VARLIST", "Variables:" },
            { "IDS_META_BINARY_OUTCOMES_STUDY_ID_VARLIST", "Study ID:" },
            { "IDS_META_BINARY_OUTCOMES_STUDY_LABEL_VARLIST", "Study label:" },
            { "IDS_META_BINARY_OUTCOMES_TREATMENT_FAILURE_VARLIST", "Treatment group, failure:" },
            { "IDS_META_BINARY_OUTCOMES_TREATMENT_SUCCESS_VARLIST", "Treatment group, success:" },
            { "IDS_META_BINARY_PRECALC_EFFECT_SIZE_VARLIST", "Effect size:" },
            { "IDS_META_BINARY_PRECALC_EFFECT_VARLIST", "Variables:" },
            { "IDS_META_BINARY_PRECALC_FIXED_EFFECTS_RADIO", "Fixed effects" },
            { "IDS_META_BINARY_PRECALC_RANDOM_EFFECTS_RADIO", "Random effects" },
            { "IDS_META_BINARY_PRECALC_STANDARD_ERROR_RADIO", "Standard error" },
            { "IDS_META_BINARY_PRECALC_STUDY_ID_VARLIST", "Study ID:" },
            { "IDS_META_BINARY_PRECALC_STUDY_LABEL_VARLIST", "Study label:" },
            { "IDS_META_BINARY_PRECALC_VARIANCE_RADIO", "Variance" },
            { "IDS_META_BROWSE", "Browse..." },
            { "IDS_META_COEFFICIENT", "Coefficient" },
            { "IDS_META_COMMON_ANALYSIS_BUTTON", "Analysis..." },
            { "IDS_META_COMMON_BIAS_BUTTON", "Bias..." },
            { "IDS_META_COMMON_CONTRAST_BUTTON", "Contrast..." },
            { "IDS_META_COMMON_CRITERIA_BUTTON", "Criteria..." },
            { "IDS_META_COMMON_INFERENCE_BUTTON", "Inference..." },
            { "IDS_META_COMMON_PLOT_BUTTON", "Plot..." },
            { "IDS_META_COMMON_PLOT_LOWER_BOUND_VALUE_GREATER_ZERO", "The lower bound must be greater than zero." },
            { "IDS_META_COMMON_PRINT_BUTTON", "Print..." },
            { "IDS_META_COMMON_SAVE_BUTTON", "Save..." },
            { "IDS_META_COMMON_TRIM_AND_FILL_BUTTON", "Trim and Fill..." },
            { "IDS_META_CONFIDENCE_INTERVAL", "Confidence interval" },
            { "IDS_META_CONTINUOUS_OUTCOMES_CONTROL_MEAN_VARLIST", "Control mean:" },
            { "IDS_META_CONTINUOUS_OUTCOMES_CONTROL_STANDARD_DEV_RADIO", "Control standard deviation" },
            { "IDS_META_CONTINUOUS_OUTCOMES_CONTROL_STUDY_SIZE_VARLIST", "Control study size:" },
            { "IDS_META_CONTINUOUS_OUTCOMES_CONTROL_VARIANCE_RADIO", "Control variance" },
            { "IDS_META_CONTINUOUS_OUTCOMES_EFFECT_SIZES_COHEN_CHECK", "Cohen's d" },
            { "IDS_META_CONTINUOUS_OUTCOMES_EFFECT_SIZES_COHEN_RADIO", "Cohen's d" },
            { "IDS_META_CONTINUOUS_OUTCOMES_EFFECT_SIZES_GLASS_DELTA_CHECK", "Glass's delta" },
            { "IDS_META_CONTINUOUS_OUTCOMES_EFFECT_SIZES_GLASS_DELTA_RADIO", "Glass's delta" },
            { "IDS_META_CONTINUOUS_OUTCOMES_EFFECT_SIZES_HEDGES_CHECK", "Hedges' g" },
            { "IDS_META_CONTINUOUS_OUTCOMES_EFFECT_SIZES_HEDGES_RADIO", "Hedges' g" },
            { "IDS_META_CONTINUOUS_OUTCOMES_EFFECT_SIZES_UNSTANDARDIZED_MEAN_DIFF_CHECK", "Effect sizes unstandardized mean difference" },
            { "IDS_META_CONTINUOUS_OUTCOMES_EFFECT_SIZES_UNSTANDARDIZED_MEAN_DIFF_RADIO", "Effect sizes unstandardized mean difference" },
            { "IDS_META_CONTINUOUS_OUTCOMES_FIXED_EFFECTS_RADIO", "Fixed effects" },
            { "IDS_META_CONTINUOUS_OUTCOMES_RANDOM_EFFECTS_RADIO", "Random effects" },
            { "IDS_META_CONTINUOUS_OUTCOMES_SOURCE_VARLIST", "Variables:" },
            { "IDS_META_CONTINUOUS_OUTCOMES_STUDY_ID_VARLIST", "Study ID:" },
            { "IDS_META_CONTINUOUS_OUTCOMES_STUDY_LABEL_VARLIST", "Study label:" },
            { "IDS_META_CONTINUOUS_OUTCOMES_TREATMENT_MEAN_VARLIST", "Treatment mean:" },
            { "IDS_META_CONTINUOUS_OUTCOMES_TREATMENT_STANDARD_DEV_RADIO", "Treatment standard deviation" },
            { "IDS_META_CONTINUOUS_OUTCOMES_TREATMENT_STUDY_SIZE_VARLIST", "Treatment study size:" },
            { "IDS_META_CONTINUOUS_OUTCOMES_TREATMENT_VARIANCE_RADIO", "Treatment variance" },
            { "IDS_META_CONTINUOUS_OUTCOMES_VARIABLES", "Variables:" },
            { "IDS_META_CONTINUOUS_PRECALC_EFFECT_SIZE_VARLIST", "Effect size:" },
            { "IDS_META_CONTINUOUS_PRECALC_EFFECT_VARLIST", "Variables:" },
            { "IDS_META_CONTINUOUS_PRECALC_FIXED_EFFECTS_RADIO", "Fixed effects" },
            { "IDS_META_CONTINUOUS_PRECALC_RANDOM_EFFECTS_RADIO", "Random effects" },
            { "IDS_META_CONTINUOUS_PRECALC_STANDARD_ERROR_RADIO", "Standard error" },
            { "IDS_META_CONTINUOUS_PRECALC_STUDY_ID_VARLIST", "Study ID:" },
            { "IDS_META_CONTINUOUS_PRECALC_STUDY_LABEL_VARLIST", "Study label:" },
            { "IDS_META_CONTINUOUS_PRECALC_VARIANCE_RADIO", "Variance" },
            { "IDS_META_CONTRASTS", "Contrasts" },
            { "IDS_META_CONTRAST_DISPLAY_EXP_STATISTICS_CHECK", "Contrast display expected statistics" },
            { "IDS_META_CONTRAST_TITLE", "Contrast" },
            { "IDS_META_CONVERGENCE", "Convergence" },
            { "IDS_META_CUMULATIVE", "Cumulative" },
            { "IDS_META_CUMULATIVE_VARIABLES", "Cumulative by:" },
            { "IDS_META_DATAFILE_RADIO", "Data file" },
            { "IDS_META_DATASET_LABEL", "Dataset:" },
            { "IDS_META_DATASET_RADIO", "Dataset" },
            { "IDS_META_DESCENDING_RADIO", "Descending" },
            { "IDS_META_DESTINATION_GRPBOX", "Destination" },
            { "IDS_META_DISPLAY_EXPONENTIATED_STATS", "Display exponentiated statistics" },
            { "IDS_META_DROP_FROM_META_ANALYSIS_RADIO", "Drop from meta-analysis" },
            { "IDS_META_EFFECT_SIZES_TITLE", "Effect sizes" },
            { "IDS_META_ESA_TITLE", "ESA" },
            { "IDS_META_ESTIMATE_STUDIES", "Studies" },
            { "IDS_META_ESTIMATOR_TITLE", "Estimator" },
            { "IDS_META_EXCLUDE_ANALYSIS_RADIO", "Exclude cases analysis by analysis" },
            { "IDS_META_EXCLUDE_LISTWISE_RADIO", "Exclude cases listwise" },
            { "IDS_META_EXCLUDE_RADIO", "Exclude" },
            { "IDS_META_HEDGES_RADIO", "Hedges" },
            { "IDS_META_HETEROGENEITY", "Heterogeneity" },
            { "IDS_META_HOMOGENEITY", "Homogeneity" },
            { "IDS_META_HOMOHETER_TITLE", "Homogeneity/Heterogeneity" },
            { "IDS_META_HUNTER_RADIO", "Hunter-Schmidt" },
            { "IDS_META_IFALL_RADIO", "If all counts are zero" },
            { "IDS_META_INCLUDE_DISPERSION", "Include dispersion" },
            { "IDS_META_INCLUDE_INTERCEPT", "Include intercept" },
            { "IDS_META_INCLUDE_RADIO", "Include" },
            { "IDS_META_INDIVIDUAL", "Individual" },
            { "IDS_META_ITERATIONS_TITLE", "Iterations" },
            { "IDS_META_ITERATION_FIXED", "Fixed-effects" },
            { "IDS_META_ITERATION_RANDOM", "Random-effects" },
            { "IDS_META_ITERATION_TITLE", "Iteration" },
            { "IDS_META_KEEP_IN_META_ANALYSIS_RADIO", "Keep in meta-analysis" },
            { "IDS_META_KH_RADIO", "Knapp-Hartung" },
            { "IDS_META_LAIRD_RADIO", "DerSimonian-Laird" },
            { "IDS_META_LAST_CATEGORIES", "Reference category: last" },
            { "IDS_META_METHOD_LINEAR", "Linear" },
            { "IDS_META_METHOD_QUADRATIC", "Quadratic" },
            { "IDS_META_METHOD_RUN", "Run" },
            { "IDS_META_METHOD_TITLE", "Method" },
            { "IDS_META_MISSING_DATA_TITLE", "Missing data" },
            { "IDS_META_MISSING_VALUES_TITLE", "Missing values" },
            { "IDS_META_ML_RADIO", "ML" },
            { "IDS_META_MODEL_COEFFICIANTS", "Coefficients" },
            { "IDS_META_NO_RADIO", "No" },
            { "IDS_META_NUMBER", "Number" },
            { "IDS_META_PLOT_BUBBLE_DISPLAY_CONFIDENCE_INTERVAL_BOUNDS", "Display confidence interval bounds" },
            { "IDS_META_PLOT_BUBBLE_DISPLAY_FITTED_LINE", "Display fitted line" },
            { "IDS_META_PLOT_BUBBLE_DRAW_BUBBLES_PROPOTIONAL_WEIGHT", "Draw bubbles proportional weight" },
            { "IDS_META_PLOT_BUBBLE_LABEL_VARLIST", "Labels:" },
            { "IDS_META_PLOT_BUBBLE_MEAN_CENTERED_PREDICTORS_CHECK", "Mean-centered predictors" },
            { "IDS_META_PLOT_BUBBLE_PLACE_LABELS_ON_THE", "Label position:" },
            { "IDS_META_PLOT_BUBBLE_PLOT_CHECK", "Bubble plot" },
            { "IDS_META_PLOT_BUBBLE_PREDICTORS_VARLIST", "Predictors:" },
            { "IDS_META_PLOT_BUBBLE_PREDICTOR_VARIABLE_REQUIRED", "A predictor variable is required for the bubble plot." },
            { "IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS", "Range of X axis" },
            { "IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS_LOWER", "Lower:" },
            { "IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS_UPPER", "Upper:" },
            { "IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS", "Range of Y axis" },
            { "IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS_LOWER", "Lower:" },
            { "IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS_UPPER", "Upper:" },
            { "IDS_META_PLOT_BUBBLE_SOURCE_LIST", "Source:" },
            { "IDS_META_PLOT_BUBBLE_TAB_TITLE", "Bubble" },
            { "IDS_META_PLOT_CUMFOREST_ADDITIONAL_COLS_VARLIST", "Additional columns:" },
            { "IDS_META_PLOT_CUMFOREST_CON_INTERVAL_LIMITS_CHECK", "Confidence interval limits" },
            { "IDS_META_PLOT_CUMFOREST_CROP_CHECK", "Crop" },
            { "IDS_META_PLOT_CUMFOREST_CROP_LOWER_BOUND_EDIT", "Crop lower bound:" },
            { "IDS_META_PLOT_CUMFOREST_CROP_UPPER_BOUND_EDIT", "Crop upper bound:" },
            { "IDS_META_PLOT_CUMFOREST_DISPLAY_COLUMNS_GRPBOX", "Display Columns" },
            { "IDS_META_PLOT_CUMFOREST_DISPLAY_EXPONENTIATED_FORM_CHECK", "Display exponentiated form" },
            { "IDS_META_PLOT_CUMFOREST_EFFECT_SIZE_CHECK", "Effect size" },
            { "IDS_META_PLOT_CUMFOREST_FOREST_PLOT_CHECK", "Forest plot" },
            { "IDS_META_PLOT_CUMFOREST_POSITION_LEFT_RADIO", "Left" },
            { "IDS_META_PLOT_CUMFOREST_POSITION_PLOT_COL_GRPBOX", "Position of the Plot Column" },
            { "IDS_META_PLOT_CUMFOREST_POSITION_RIGHT_RADIO", "Right" },
            { "IDS_META_PLOT_CUMFOREST_PVALUE_CHECK", "P value" },
            { "IDS_META_PLOT_CUMFOREST_SOURCE_LIST", "Source:" },
            { "IDS_META_PLOT_CUMFOREST_STANDARD_ERROR_CHECK", "Standard error" },
            { "IDS_META_PLOT_CUM_FORESTER_TAB_TITLE", "Cumulative forest plot" },
            { "IDS_META_PLOT_FORESTER_ADDITIONAL_COLS_VARLIST", "Additional columns:" },
            { "IDS_META_PLOT_FORESTER_ANNOTATIONS_GRPBOX", "Annotations" },
            { "IDS_META_PLOT_FORESTER_ANNOTATIONS_HETEROGENEITY_CHECK", "Heterogeneity" },
            { "IDS_META_PLOT_FORESTER_ANNOTATIONS_HOMOGENEITY_CHECK", "Homogeneity" },
            { "IDS_META_PLOT_FORESTER_ANNOTATIONS_TEST_CHECK", "Test" },
            { "IDS_META_PLOT_FORESTER_CON_INTERVAL_LIMITS_CHECK", "Confidence interval limits" },
            { "IDS_META_PLOT_FORESTER_CROP_CHECK", "Crop" },
            { "IDS_META_PLOT_FORESTER_CROP_LOWER_BOUND_EDIT", "Crop lower bound:" },
            { "IDS_META_PLOT_FORESTER_CROP_UPPER_BOUND_EDIT", "Crop upper bound:" },
            { "IDS_META_PLOT_FORESTER_DISPLAY_COLUMNS_GRPBOX", "Display Columns" },
            { "IDS_META_PLOT_FORESTER_DISPLAY_EXPONENTIATED_FORM_CHECK", "Display exponentiated form" },
            { "IDS_META_PLOT_FORESTER_EFFECT_SIZE_CHECK", "Effect size" },
            { "IDS_META_PLOT_FORESTER_FOREST_PLOT_CHECK", "Forest plot" },
            { "IDS_META_PLOT_FORESTER_POSITION_LEFT_RADIO", "Left" },
            { "IDS_META_PLOT_FORESTER_POSITION_PLOT_COL_GRPBOX", "Position of the Plot Column" },
            { "IDS_META_PLOT_FORESTER_POSITION_RIGHT_RADIO", "Right" },
            { "IDS_META_PLOT_FORESTER_PVALUE_CHECK", "P value" },
            { "IDS_META_PLOT_FORESTER_REF_LINES_GRPBOX", "Reference Lines" },
            { "IDS_META_PLOT_FORESTER_REF_NULL_EFFECT_SIZE_CHECK", "Reference null effect size" },
            { "IDS_META_PLOT_FORESTER_REF_OVERALL_EFFECT_SIZE_CHECK", "Reference overall effect size" },
            { "IDS_META_PLOT_FORESTER_SORT_ASCENDING_RADIO", "Ascending" },
            { "IDS_META_PLOT_FORESTER_SORT_DESCENDING_RADIO", "Descending" },
            { "IDS_META_PLOT_FORESTER_SORT_VARLIST", "Sort:" },
            { "IDS_META_PLOT_FORESTER_SOURCE_LIST", "Source:" },
            { "IDS_META_PLOT_FORESTER_STANDARD_ERROR_CHECK", "Standard error" },
            { "IDS_META_PLOT_FORESTER_TAB_TITLE", "Forest plot" },
            { "IDS_META_PLOT_FORESTER_WEIGHT_CHECK", "Weight" },
            { "IDS_META_PLOT_FUNNEL_DISPLAY_OVERALL_EFFECT_SIZE_CHECK", "Display overall effect size" },
            { "IDS_META_PLOT_FUNNEL_INCLUDE_IMPUTED_STUDIES_CHECK", "Include imputed studies" },
            { "IDS_META_PLOT_FUNNEL_INVERSE_STANDARD_ERROR_RADIO", "Inverse standard error" },
            { "IDS_META_PLOT_FUNNEL_INVERSE_VARIANCE_RADIO", "Inverse variance" },
            { "IDS_META_PLOT_FUNNEL_LABEL_VARLIST", "Labels:" },
            { "IDS_META_PLOT_FUNNEL_PLACE_LABELS_ON_THE", "Label position:" },
            { "IDS_META_PLOT_FUNNEL_PLOT_CHECK", "Funnel plot" },
            { "IDS_META_PLOT_FUNNEL_RANGE_OF_X_AXIS", "Range of X axis" },
            { "IDS_META_PLOT_FUNNEL_RANGE_OF_X_AXIS_LOWER", "Lower:" },
            { "IDS_META_PLOT_FUNNEL_RANGE_OF_X_AXIS_UPPER", "Upper:" },
            { "IDS_META_PLOT_FUNNEL_RANGE_OF_Y_AXIS", "Range of Y axis" },
            { "IDS_META_PLOT_FUNNEL_RANGE_OF_Y_AXIS_LOWER", "Lower:" },
            { "IDS_META_PLOT_FUNNEL_RANGE_OF_Y_AXIS_UPPER", "Upper:" },
            { "IDS_META_PLOT_FUNNEL_SOURCE_LIST", "Source:" },
            { "IDS_META_PLOT_FUNNEL_STANDARD_ERROR_RADIO", "Standard error" },
            { "IDS_META_PLOT_FUNNEL_TAB_TITLE", "Funnel" },
            { "IDS_META_PLOT_FUNNEL_VARIANCE_RADIO", "Variance" },
            { "IDS_META_PLOT_FUNNEL_YAXIS_VALUES_COMBO_LABEL", "Y-axis values:" },
            { "IDS_META_PLOT_GALBRAITH_DISPLAY_CONFIDENCE_INTERVAL_BOUNDS", "Display confidence interval bounds" },
            { "IDS_META_PLOT_GALBRAITH_LABEL_VARLIST", "Labels:" },
            { "IDS_META_PLOT_GALBRAITH_PLACE_LABELS_ON_THE", "Label position:" },
            { "IDS_META_PLOT_GALBRAITH_PLOT_CHECK", "Galbraith plot" },
            { "IDS_META_PLOT_GALBRAITH_RANGE_OF_X_AXIS", "Range of X axis" },
            { "IDS_META_PLOT_GALBRAITH_RANGE_OF_X_AXIS_LOWER", "Lower:" },
            { "IDS_META_PLOT_GALBRAITH_RANGE_OF_X_AXIS_UPPER", "Upper:" },
            { "IDS_META_PLOT_GALBRAITH_RANGE_OF_Y_AXIS", "Range of Y axis" },
            { "IDS_META_PLOT_GALBRAITH_RANGE_OF_Y_AXIS_LOWER", "Lower:" },
            { "IDS_META_PLOT_GALBRAITH_RANGE_OF_Y_AXIS_UPPER", "Upper:" },
            { "IDS_META_PLOT_GALBRAITH_SOURCE_LIST", "Source:" },
            { "IDS_META_PLOT_GALBRAITH_TAB_TITLE", "Galbraith plot" },
            { "IDS_META_PLOT_LABBE_DRAW_DOTS_PROPORTIONAL_TO_WEIGHTS", "Draw dots proportional to weights" },
            { "IDS_META_PLOT_LABBE_LABEL_VARLIST", "L'Abbé plot:" },
            { "IDS_META_PLOT_LABBE_NULL_EFFECT_SIZE_CHECK", "Null effect size" },
            { "IDS_META_PLOT_LABBE_OVERALL_EFFECT_SIZE_CHECK", "Overall effect size" },
            { "IDS_META_PLOT_LABBE_PLACE_LABELS_ON_THE", "Label position:" },
            { "IDS_META_PLOT_LABBE_PLOT_CHECK", "L'Abbé plot" },
            { "IDS_META_PLOT_LABBE_RANGE_OF_X_AXIS", "Range of X axis" },
            { "IDS_META_PLOT_LABBE_RANGE_OF_X_AXIS_LOWER", "Lower:" },
            { "IDS_META_PLOT_LABBE_RANGE_OF_X_AXIS_UPPER", "Upper:" },
            { "IDS_META_PLOT_LABBE_RANGE_OF_Y_AXIS", "Range of Y axis" },
            { "IDS_META_PLOT_LABBE_RANGE_OF_Y_AXIS_LOWER", "Lower:" },
            { "IDS_META_PLOT_LABBE_RANGE_OF_Y_AXIS_UPPER", "Upper:" },
            { "IDS_META_PLOT_LABBE_REFERENCE_LINES_GRPBOX", "Reference Lines" },
            { "IDS_META_PLOT_LABBE_SOURCE_LIST", "Source:" },
            { "IDS_META_PLOT_LABBE_TAB_TITLE", "L'Abbé plot" },
            { "IDS_META_PLOT_REGRESSION_DISPLAY_CONFIDENCE_INTERVAL_BOUNDS", "Display confidence interval bounds" },
            { "IDS_META_PLOT_REGRESSION_DISPLAY_FITTED_LINE", "Display fitted line" },
            { "IDS_META_PLOT_REGRESSION_DRAW_BUBBLES_PROPOTIONAL_WEIGHT", "Draw bubbles proportional weight" },
            { "IDS_META_PLOT_REGRESSION_MEAN_CENTERED_PREDICTORS", "Mean-centered predictors" },
            { "IDS_META_PREDICTION", "Prediction" },
            { "IDS_META_REGRESSION_COVARIATES_VARLIST", "Covariates:" },
            { "IDS_META_REGRESSION_EFFECT_SIZE_VARLIST", "Effect size:" },
            { "IDS_META_REGRESSION_FACTOR_VARLIST", "Factors:" },
            { "IDS_META_REGRESSION_FIXED_EFFECTS_RADIO", "Fixed effects" },
            { "IDS_META_REGRESSION_INCLUDE_DISPERSION_PARAM_CHECK", "Include dispersion parameter" },
            { "IDS_META_REGRESSION_RANDOM_EFFECTS_RADIO", "Random effects" },
            { "IDS_META_REGRESSION_SAVE_BEST_LINEAR_UNBIASED_PREDICTION_CHECKBOX", "Best linear unbiased prediction" },
            { "IDS_META_REGRESSION_SAVE_CON_INTERVAL_LOWER_CHECKBOX", "Confidence interval lower" },
            { "IDS_META_REGRESSION_SAVE_CON_INTERVAL_UPPER_CHECKBOX", "Confidence interval upper" },
            { "IDS_META_REGRESSION_SAVE_FIXED_LINEAR_PREDICTION_CHECKBOX", "Fixed linear prediction" },
            { "IDS_META_REGRESSION_SAVE_LEVERAGES_CHECKBOX", "Leverages" },
            { "IDS_META_REGRESSION_SAVE_PREDICTED_VALUES_CHECKBOX", "Predicted values" },
            { "IDS_META_REGRESSION_SAVE_RESIDUALS_CHECKBOX", "Residuals" },
            { "IDS_META_REGRESSION_SAVE_STANDARD_ERR_OF_PREDICTED_VALUES_CHECKBOX", "Standard error of predicted values" },
            { "IDS_META_REGRESSION_SAVE_STANDARD_ERR_RESIDUALS_CHECKBOX", "Standard error residuals" },
            { "IDS_META_REGRESSION_SAVE_STDERROR_BULPS_CHECKBOX", "Standard error of best linear unbiased prediction" },
            { "IDS_META_REGRESSION_SAVE_STDERROR_FIXED_LINEAR_PREDICTION_CHECKBOX", "Standard error of fixed linear prediction" },
            { "IDS_META_REGRESSION_STANDARD_ERROR_RADIO", "Standard error" },
            { "IDS_META_REGRESSION_VARIANCE_RADIO", "Variance" },
            { "IDS_META_REGRESSION_VARLIST", "Variables:" },
            { "IDS_META_REGRESSION_WEIGHT_RADIO", "Weight" },
            { "IDS_META_REML_RADIO", "REML" },
            { "IDS_META_RESET_BUTTON", "Reset..." },
            { "IDS_META_SAVE_CON_INTERVAL_LOWER_CHECKBOX", "Confidence interval lower" },
            { "IDS_META_SAVE_CON_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX", "Confidence interval lower exponentiated" },
            { "IDS_META_SAVE_CON_INTERVAL_UPPER_CHECKBOX", "Confidence interval upper" },
            { "IDS_META_SAVE_CON_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX", "Confidence interval upper exponentiated" },
            { "IDS_META_SAVE_CUMULATIVE_EFFECT_SIZE_CHECKBOX", "Cumulative effect size" },
            { "IDS_META_SAVE_CUMULATIVE_EFFECT_SIZE_EXPONENTIATED_CHECKBOX", "Exponentiated cumulative effect size" },
            { "IDS_META_SAVE_CUMULATIVE_STATISTICS_GRPBOX", "Cumulative Statistics" },
            { "IDS_META_SAVE_CUM_CON_INTERVAL_LOWER_CHECKBOX", "Cumulative confidence interval lower" },
            { "IDS_META_SAVE_CUM_CON_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX", "Cumulative confidence interval lower exponentiated" },
            { "IDS_META_SAVE_CUM_CON_INTERVAL_UPPER_CHECKBOX", "Cumulative confidence interval upper" },
            { "IDS_META_SAVE_CUM_CON_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX", "Cumulative confidence interval upper exponentiated" },
            { "IDS_META_SAVE_CUM_PVALUE_CHECKBOX", "Cumulative pvalue" },
            { "IDS_META_SAVE_CUM_STANDARD_ERROR_CHECKBOX", "Cumulative standard error" },
            { "IDS_META_SAVE_CUST_VAR_NAME_HEADER", "Variable Name" },
            { "IDS_META_SAVE_ERR_DUPLICATE_VALUE_MSG", "The variable name is already used in the list. Enter a different name." },
            { "IDS_META_SAVE_ERR_EXIST_VALUE_MSG", "A variable with this name already exists in the dataset. Enter a different name." },
            { "IDS_META_SAVE_INDIVIDUAL_EFFECT_SIZE_EXPONENTIATED_CHECKBOX", "Exponentiated individual effect size" },
            { "IDS_META_SAVE_ITEM_TO_SAVE_HEADER", "Item to Save" },
            { "IDS_META_SAVE_SAVE_HEADER", "Save" },
            { "IDS_META_SEA_TITLE", "SEA" },
            { "IDS_META_SIDE_EGGERS_TEST", "Based on Egger's test" },
            { "IDS_META_SIDE_LEFT", "Left" },
            { "IDS_META_SIDE_RIGHT", "Right" },
            { "IDS_META_SIDE_TITLE", "Side" },
            { "IDS_META_SIDIK_RADIO", "Sidik-Jonkman" },
            { "IDS_META_SPSS_DATA_FILE_FILTER_EXTN", "*.sav" },
            { "IDS_META_STEP_HALVINGS", "Step-halvings" },
            { "IDS_META_STUDIES_WOTH_NO_CASES_GRPBOX", "Studies with No Cases" },
            { "IDS_META_SUBGROUP_VARIABLES", "Subgroups:" },
            { "IDS_META_TKH_RADIO", "Truncated Knapp-Hartung" },
            { "IDS_META_TOTAL", "Total" },
            { "IDS_META_TRIM_AND_FILL_BAYES_RADIO", "Empirical Bayes" },
            { "IDS_META_TRIM_AND_FILL_HEDGES_RADIO", "Hedges" },
            { "IDS_META_TRIM_AND_FILL_HUNTER_RADIO", "Hunter-Schmidt" },
            { "IDS_META_TRIM_AND_FILL_KH_RADIO", "Knapp-Hartung" },
            { "IDS_META_TRIM_AND_FILL_LAIRD_RADIO", "DerSimonian-Laird" },
            { "IDS_META_TRIM_AND_FILL_ML_RADIO", "ML" },
            { "IDS_META_TRIM_AND_FILL_NO_RADIO", "No" },
            { "IDS_META_TRIM_AND_FILL_REML_RADIO", "REML" },
            { "IDS_META_TRIM_AND_FILL_SIDIK_RADIO", "Sidik-Jonkman" },
            { "IDS_META_TRIM_AND_FILL_TKH_RADIO", "Truncated Knapp-Hartung" },
            { "IDS_MIXED_MODEL_COMBINE_CHECK", "Combine" },
            { "IDS_MIXED_MODEL_DATAFILE_RADIO", "Data file" },
            { "IDS_MIXED_MODEL_DATASET_LABEL", "Dataset:" },
            { "IDS_MIXED_MODEL_DATASET_RADIO", "Dataset" },
            { "IDS_MIXED_MODEL_EBLUPS", "EBLUPs" },
            { "IDS_MULTIVARIATE_CHANGE_BUTTON", "Change..." },
            { "IDS_MULTIVARIATE_CONTRAST_FIRST", "First" },
            { "IDS_MULTIVARIATE_CONTRAST_LAST", "Last" },
            { "IDS_SEPARATE_LINES_FOR_DISPLAY", "Separate lines:" },
            { "IDS_SE_INCLUDE_INTERCEPT_IN_REGRESSION_CHECK", "Standard error include intercept in regression" },
            // (end of the second scan's texts)
            // English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
            { "ERR_META_SPECIFY_DATAFILE_MSG", "Specify a data file." },
            { "ERR_META_SPECIFY_DATASET_MSG", "Specify a dataset." },
            { "IDK_MULTIVARIATE_CONTRAST_FACTORS_KEY", (int) 'C' },
            { "IDK_MULTIVARIATE_CONTRAST_KEY", (int) 'C' },
            { "IDK_MULTIVARIATE_MODEL_LIST_LABEL_KEY", (int) 'M' },
            { "IDS_DATASET_NAME_EDIT", "Dataset" },
            { "IDS_DATASET_NAME_TEXT", "Dataset" },
            { "IDS_ERROR_RATIO_EDIT", "Error ratio" },
            { "IDS_FILE_PATH", "File path" },
            { "IDS_IN_STEPS_OF_TEXT", "In steps of" },
            { "IDS_KAPLAN_MEIER_DEFINE_EVENT_RANGE_HIGH_EDIT", "Range of values (high)" },
            { "IDS_KAPLAN_MEIER_DEFINE_EVENT_RANGE_LOW_EDIT", "Range of values (low)" },
            { "IDS_KAPLAN_MEIER_DEFINE_EVENT_SINGLE_EDIT", "Single value" },
            { "IDS_MAX_ITERATIONS_TEXT", "Maximum Iterations" },
            { "IDS_META_BINARY_EFFECTS_MAIN_SUB_TITLE", "Meta-Analysis Binary Outcomes:" },
            { "IDS_META_BINARY_OUTCOMES_CONTROL_GB", "Control Group" },
            { "IDS_META_BINARY_OUTCOMES_EFFFECT_SIZES_GB", "Effect Size" },
            { "IDS_META_BINARY_OUTCOMES_MAIN_SUB_TITLE", "Meta-Analysis Binary Outcomes:" },
            { "IDS_META_BINARY_OUTCOMES_MODEL_GB", "Model" },
            { "IDS_META_BINARY_OUTCOMES_RAWDATA_DLG_TITLE", "Meta-Analysis Binary Outcomes: Raw Data" },
            { "IDS_META_BINARY_OUTCOMES_TREATMENT_GB", "Treatment Group" },
            { "IDS_META_BINARY_PRECALC_EFFECT_SIZE_DLG_TITLE", "Meta-Analysis Binary Outcomes: Pre-Calculated Effect Size" },
            { "IDS_META_BINARY_PRECALC_MODEL_GB", "Model" },
            { "IDS_META_COMMON_PLOT_LOWER_BOUND_VALUE_REQUIRED", "Enter a lower bound value." },
            { "IDS_META_COMMON_PLOT_LOWER_GREATER_THAN_UPPER_ERROR", "The lower bound must be less than the upper bound." },
            { "IDS_META_COMMON_PLOT_UPPER_BOUND_VALUE_REQUIRED", "Enter an upper bound value." },
            { "IDS_META_CONTINUOUS_OUTCOMES_ANALYZE_SUB_TITLE", "Analysis" },
            { "IDS_META_CONTINUOUS_OUTCOMES_BIAS_SUB_TITLE", "Bias" },
            { "IDS_META_CONTINUOUS_OUTCOMES_CONTRAST_SUB_TITLE", "Contrast" },
            { "IDS_META_CONTINUOUS_OUTCOMES_CONTROL_GB", "Control" },
            { "IDS_META_CONTINUOUS_OUTCOMES_CRITERIA_SUB_TITLE", "Criteria" },
            { "IDS_META_CONTINUOUS_OUTCOMES_EFFFECT_SIZES_GB", "Effect Size" },
            { "IDS_META_CONTINUOUS_OUTCOMES_INFERENCE_SUB_TITLE", "Inference" },
            { "IDS_META_CONTINUOUS_OUTCOMES_MAIN_SUB_TITLE", "Meta-Analysis Continuous Outcomes:" },
            { "IDS_META_CONTINUOUS_OUTCOMES_MODEL_GB", "Model" },
            { "IDS_META_CONTINUOUS_OUTCOMES_PLOT_SUB_TITLE", "Plot" },
            { "IDS_META_CONTINUOUS_OUTCOMES_PRINT_SUB_TITLE", "Print" },
            { "IDS_META_CONTINUOUS_OUTCOMES_RAWDATA_DLG_TITLE", "Meta-Analysis Continuous Outcomes: Raw Data" },
            { "IDS_META_CONTINUOUS_OUTCOMES_SAVE_SUB_TITLE", "Save" },
            { "IDS_META_CONTINUOUS_OUTCOMES_TREATMENT_GB", "Treatment" },
            { "IDS_META_CONTINUOUS_OUTCOMES_TRIM_AND_FILL_SUB_TITLE", "Trim-and-Fill" },
            { "IDS_META_CONTINUOUS_PRECALC_EFFECT_SIZE_DLG_TITLE", "Meta-Analysis Continuous Outcomes: Pre-Calculated Effect Size" },
            { "IDS_META_CONTINUOUS_PRECALC_MODEL_GB", "Model" },
            { "IDS_META_KEEP_ZEROS_RADIO", "Keep zeros" },
            { "IDS_META_ONLY_ZERO_COUNTS_RADIO", "Only zero counts" },
            { "IDS_META_PLOT_COMMON_AUTO", "Auto" },
            { "IDS_META_PLOT_COMMON_BOTTOM", "Bottom" },
            { "IDS_META_PLOT_COMMON_LEFT", "Left" },
            { "IDS_META_PLOT_COMMON_RESET_RANGES_WARNING", "The plot axis ranges were reset." },
            { "IDS_META_PLOT_COMMON_RIGHT", "Right" },
            { "IDS_META_PLOT_COMMON_UPPER", "Top" },
            { "IDS_META_REGRESSION_EFFECT_SIZE_DLG_TITLE", "Meta-Analysis Regression" },
            { "IDS_META_REGRESSION_LABEL_COL", "Label Column" },
            { "IDS_META_REGRESSION_MAIN_SUB_TITLE", "Meta-Analysis Regression:" },
            { "IDS_META_REGRESSION_MODEL_GB", "Model" },
            { "IDS_META_REGRESSION_NAME_COL", "Name Column" },
            { "IDS_META_REGRESSION_PLOT_BUBBLE_PLOT_PREDICTORS_GRPBOX", "Bubble Plot Predictors" },
            { "IDS_META_REGRESSION_PRED_VALUES_RESIDUALS_LEVERAGES_GRPBOX", "Predicted Values Residuals Leverages" },
            { "IDS_META_REGRESSION_RANDOM_EFFECTS_MODEL_PRED_GRPBOX", "Random Effects Model Predicted" },
            { "IDS_META_SAVE_INDIVIDUAL_EFFECT_SIZE_CHECKBOX", "Individual effect size" },
            { "IDS_META_SAVE_INDIVIDUAL_GRPBOX", "Individual Statistics" },
            { "IDS_META_SAVE_PERCENTAGE_OF_STUDY_WEIGHT_CHECKBOX", "Percentage of study weight" },
            { "IDS_META_SAVE_PVALUE_CHECKBOX", "P-value" },
            { "IDS_META_SAVE_STANDARD_ERROR_CHECKBOX", "Standard error" },
            { "IDS_META_SAVE_STUDY_WEIGHT_CHECKBOX", "Study weight" },
            { "IDS_META_SPSS_DATA_FILE_FILTER", "Statistics Data File Filter" },
            { "IDS_MIXED_MODEL_DATAFILE_PATH", "Data file path" },
            { "IDS_MIXED_MODEL_DATASET_NAME", "Dataset name" },
            { "IDS_MIXED_MODEL_DESTINATION_TITLE", "Destination" },
            { "IDS_MIXED_MODEL_EXPORT_TITLE", "Linear Mixed Models: Export" },
            { "IDS_MULTIPLIER_EDIT", "Multiplier" },
            { "IDS_MULTIVARIATE_CHANGE_CONTRASTS", "Change Contrast" },
            { "IDS_MULTIVARIATE_CONTRAST", "Contrast" },
            { "IDS_MULTIVARIATE_CONTRAST_FACTORS", "Factors:" },
            { "IDS_MULTIVARIATE_REFERENCE_CATEGORY", "Reference category:" },
            { "IDS_OPT_DELTA_TEXT", "Option Delta" },
            { "IDS_OPT_MAX_ITER_TEXT", "Option Maximum Iteration" },
            { "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT", "Related sample size" },
            { "IDS_SIGNIFICANCE_LEVEL_EDIT", "Significance level" },
            { "IDS_TIME_DEPENDENT_COV_EXPRESSION", "Time Dependent Covariance Expression" },
            // (end of the English texts)
            // English texts the built code asks this bundle for, that it lacked (third scan: written from the translations, or moved here from the bundle that held them)
            { "IDS_INFERENCE_ESTIMATE_BASED_ON_TDISTRIBUTION_CHECK", "Estimate statistics based on the t-distribution" },
            // (end of the third scan's texts)
    };

}
