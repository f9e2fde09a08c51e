package com.qualara.java_client.ui.dialogs.MC.res;

import java.util.ListResourceBundle;

/**
 * Holds the English text, mnemonic codes, string arrays and image file names for the simulation
 * dialogs. As a ListResourceBundle it is also the fallback base bundle, so any locale-specific
 * bundle that leaves a key out falls back to the value here. Values come in three types. "IDS_"
 * entries are mostly Strings, "IDK_" entries are Integers, and "_ARRARY"/"_ARRAY"/"_ARRY" entries
 * are String[]. Callers must read each with the matching accessor: getString on an Integer or
 * String[] value throws ClassCastException. Asking for a key that is not listed throws
 * MissingResourceException.
 */
public class MCResBundle extends ListResourceBundle
{
    /**
     * Slash-separated and ending in "/", so that an image name from this bundle can be appended
     * directly to build a class-path resource path. For example, "lock.png" becomes
     * ".../res/images/lock.png". If the trailing slash is dropped, every joined path loses its
     * separator. If this is changed to dots, the path no longer resolves as a resource path.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/MC/res/images/";
    /**
     * Returns the folder that the "_IMAGE" file names in this bundle are relative to. The image
     * entries hold bare file names only, so they need this prefix before they can be loaded.
     */
    static public String getImageFolder()
    {
        return IMAGES_DIR;
    }
    /**
     * Returns the dot-separated base name to pass to ResourceBundle.getBundle. It must stay equal
     * to this class's fully qualified name, or the lookup fails with MissingResourceException.
     * Locale variants are found by appending a suffix to this name, such as "_de".
     */
    static public String getDefaultResourceBundleName()
    {
        return "com.qualara.java_client.ui.dialogs.MC.res.MCResBundle";
    }

    //---------------------------------------------------------------------
    // Members
    //---------------------------------------------------------------------
    static private final Object[][] contents =
    {
        //These strings are for Simulation intro panel
        { "IDS_SIMULATION_GATING_TITLE", "Simulation: Model Source"},
        { "IDS_SIMULATION_MANUALLY_LABEL", "Type in the Equations"},
        { "IDK_SIMULATION_MANUALLY_LABEL_KEY", new Integer ('E')},
        { "IDS_SIMULATION_MANUALLY_IMAGE", "manuTyped.png"},
        { "IDS_SIMULATION_LOAD_MODEL_LABEL", "Select SPSS Model File" },
        { "IDK_SIMULATION_LOAD_MODEL_LABEL_KEY", new Integer ('M')},
        { "IDS_SIMULATION_LOAD_MODEL_IMAGE", "loadModel.png"},
        { "IDS_SIMULATION_LOAD_PLAN_LABEL", "Open an Existing Simulation Plan" },
        { "IDK_SIMULATION_LOAD_PLAN_LABEL_KEY", new Integer ('S')},
        { "IDS_SIMULATION_LOAD_PLAN_IMAGE", "loadPlan.png"},
        { "IDS_SIMULATION_SELECTION_DESCRIPTION",
        		"Simulation will create data that is applied to statistics models.  " +
        		"Models can be existing SPSS Statistics model files or be entered manually as equations." },
        { "IDS_SIMULATION_GATING_ADVANCED_CHECK", "Open in Simulation Builder" },
        { "IDK_SIMULATION_GATING_ADVANCED_CHECK_KEY", new Integer ('A')},
        //these string are for Simulation dialog
        { "IDS_MC_TITLE", "Simulation Builder" },
        { "IDS_MC_MODEL_TAB_TITLE", "Model" },
        { "IDS_MC_SIMULATION_TAB_TITLE", "Simulation" },
        { "IDS_MC_SIMULATION_FIELD_SIDE_BAR_TITLE", "Simulated Fields" },
        { "IDS_MC_FIXED_VALUES_SIDE_BAR_TITLE", "Fixed Values" },
        { "IDS_MC_CORRELATIONS_SIDE_BAR_TITLE", "Correlations" },
        { "IDS_MC_OPTIONS_SIDE_BAR_TITLE", "Advanced Options" },
        { "IDS_MC_DENSITY_FUNCTIONS_SIDE_BAR_TITLE", "Density Functions" },
        { "IDS_MC_OUTPUT_SIDE_BAR_TITLE", "Output" },
        { "IDS_MC_SAVE_SIDE_BAR_TITLE", "Save" },
        { "IDS_MC_EQUATION_EDITOR_TITLE", "Equation Editor"},
        { "IDS_MC_SIMULATION_TAB_SIDEBAR_LABEL", "Select an Item:" },
        { "IDK_MC_SIMULATION_TAB_SIDEBAR_LABEL_KEY", new Integer ('L')},
        { "IDS_MC_SAVE_PLANE_BUTTON_LABEL", "Save the Simulation..." },
        { "IDK_MC_SAVE_PLANE_BUTTON_LABEL_KEY", new Integer ('S')},
        { "IDS_MC_SIMULATED_TAB_INFO_ARRARY", new String[]{  "Simulated Fields",
            "Correlations", "Options", "Output" }},
        { "IDS_MC_CORRELATIOM_EXCLUDE_MESG", "Excluded inputs (fixed and categorical distributions): "},
        { "IDS_MC_MODEL_EQUATION_TABLE_LABEL", "Equation:" },
        { "IDK_MC_MODEL_EQUATION_TABLE_LABEL_KEY", new Integer ('E')},
        { "IDS_MC_MODEL_EDIT_BUTTON", "Edit..." },
        { "IDK_MC_MODEL_EDIT_BUTTON_KEY", new Integer ('E')},
        { "IDS_MC_MODEL_COPY_BUTTON", "Duplicate" },
        { "IDK_MC_MODEL_COPY_BUTTON_KEY", new Integer ('C')},
        { "IDS_MC_MODEL_DELETE_BUTTON", "Delete" },
        { "IDK_MC_MODEL_DELETE_BUTTON_KEY", new Integer ('D')},
        { "IDS_MC_MODEL_FILE_TABLE_LABEL", "Model files:" },
        { "IDK_MC_MODEL_FILE_TABLE_LABEL_KEY", new Integer ('M')},
        { "IDS_MC_EQUATION_COMMENT_LABEL", "Comments:" },
        { "IDK_MC_EQUATION_COMMENT_LABEL_KEY", new Integer ('M')},
        { "IDS_MC_MODEL_DELETE_MODEL_BUTTON", "Delete" },
        { "IDK_MC_MODEL_DELETE_MODEL_BUTTON_KEY", new Integer ('L')},
        { "IDS_MC_NAME_AND_TTYPE_TITLE", "Defined Inputs" },
        { "IDS_MC_NAME_AND_TYPE_MSG", "Define inputs to the model that are not in the dataset" },
        { "IDS_MC_NAME_TYPE_NAME_LABEL", "Name:" },
        { "IDK_MC_NAME_TYPE_NAME_LABEL_KEY", new Integer ('N')},
        { "IDS_MC_NAME_TYPE_ROLE_LABEL", "Role:" },
        { "IDK_MC_NAME_TYPE_ROLE_LABEL_KEY", new Integer ('R')},
        { "IDS_MC_NAME_TYPE_TARGET_RADIO", "Target" },
        { "IDK_MC_NAME_TYPE_TARGET_RADIO_KEY", new Integer ('T')},
        { "IDS_MC_NAME_TYPE_CREATE_TARGET_CHECK", "Create output for this target" },
        { "IDK_MC_NAME_TYPE_CREATE_TARGET_CHECK_KEY", new Integer ('R')},
        { "IDS_MC_NAME_TYPE_DISTRIBUTION_BUTTON", "Input to be simulated" },
        { "IDK_MC_NAME_TYPE_DISTRIBUTION_BUTTON_KEY", new Integer ('S')},
        { "IDS_MC_NAME_TYPE_MEASUREMENT_LABEL", "Measurement:" },
        { "IDK_MC_NAME_TYPE_MEASUREMENT_LABEL_KEY", new Integer ('M')},
        { "IDS_MC_NAME_TYPE_FIXED_BUTTON", "Fixed value input" },
        { "IDK_MC_NAME_TYPE_FIXED_BUTTON_KEY", new Integer ('F')},
        { "IDS_MC_NAME_TYPE_TYPE_LABEL", "Type:" },
        { "IDK_MC_NAME_TYPE_TYPE_LABEL_KEY", new Integer ('Y')},
        { "IDS_MC_NAME_TYPE_DEFAULT_LABEL", "Default:" },
        { "IDK_MC_NAME_TYPE_DEFAULT_LABEL_KEY", new Integer ('D')},
        { "IDS_MC_NAME_TYPE_VALUELABEL_LABEL", "Value labels:" },
        { "IDK_MC_NAME_TYPE_VALUELABEL_LABEL_KEY", new Integer ('V')},
        { "IDS_MC_NAME_TYPE_TARGET_INPUT_TITLE", "Targets and Simulated Inputs" },
        { "IDS_MC_NAME_TYPE_TABLE_COL_NAME_ARRARY", new String[] {"Value", "Label"}},
        { "IDS_MC_NAME_TYPE_FIXED_TYPE_ARRARY", new String[] {"Numeric", "String"}},
        { "IDS_MC_NAME_TYPE_ML_ARRARY", new String[] {"Continuous", "Nominal", "Ordinal"}},
        { "IDS_MC_LOAD_PLAN_FILE_BUTTON", "Load a Simulation File..." },
        { "IDK_MC_LOAD_PLAN_FILE_BUTTON_KEY", new Integer ('S')},
        { "IDS_MC_MODEL_TAB_MODEL_SOURCE_LABEL", "Model source" },
        { "IDK_MC_MODEL_TAB_MODEL_SOURCE_LABEL_KEY", new Integer ('M')},
        { "IDS_MC_LOAD_MODEL_FILE_BUTTON", "Select a SPSS model file" },
        { "IDK_MC_LOAD_MODEL_FILE_BUTTON_KEY", new Integer ('S')},
        { "IDS_MC_MODEL_ENTER_EQUATION_BUTTON", "Type in the equations for the model" },
        { "IDK_MC_MODEL_ENTER_EQUATION_BUTTON_KEY", new Integer ('T')},
        { "IDS_MC_MODEL_PMML_BROWER_BUTTON", "Browse" },
        { "IDK_MC_MODEL_PMML_BROWER_BUTTON_KEY", new Integer ('B')},
        { "IDS_MC_MODEL_PATH_LABEL", "File:" },
        { "IDS_MC_MODEL_MODEL_LABEL", "Model:" },
        { "IDS_MC_MODEL_INPUTS_LABEL", "Inputs:" },
        { "IDS_MC_MODEL_TARGET_LABEL", "Target:" },
        { "IDS_MC_MODEL_FILE_TABLE_HEADER_ARRARY",
            new String[] { "Target", "Inputs", "Model", "File", "Comments" }},
        { "IDS_MC_NEW_EQUATION_BUTTON", "New Equation..." },
        { "IDK_MC_NEW_EQUATION_BUTTON_KEY", new Integer ('N')},
        { "IDS_MC_NEW_EQUATION_INPUTS_LABEL", "Defined Inputs:" },
        { "IDK_MC_NEW_EQUATION_INPUTS_LABEL_KEY", new Integer ('P')},
        { "IDS_MC_NEW_EQUATION_FIELD_LABEL", "Field:" },
        { "IDK_MC_NEW_EQUATION_FIELD_LABEL_KEY", new Integer ('F')},
        { "IDS_MC_EQUATION_TABLE_HEADER_ARRARY", new String[]{
            "Target", "Numeric Expression", "Inputs", "Comments" }},
        { "IDS_MC_NEW_EQUATION_TARGET_INCLUDED_CHECK", "Report target in output" },
        { "IDK_MC_NEW_EQUATION_TARGET_INCLUDED_CHECK_KEY", new Integer ('R')},
        { "IDS_MC_NEW_EQUATION_TARGET_LABEL", "Target:" },
        { "IDK_MC_NEW_EQUATION_TARGET_LABEL_KEY", new Integer ('T')},
        { "IDS_MC_NEW_EQUATION_TARGET_EDIT", "Edit..." },
        { "IDK_MC_NEW_EQUATION_TARGET_EDIT_KEY", new Integer ('I')},
        { "IDS_MC_NEW_EQUATION_TYPE_LABEL", "Edit..." },
        { "IDK_MC_NEW_EQUATION_TYPE_LABEL_KEY", new Integer ('E')},
        { "IDS_MC_NEW_EQUATION_NEW_LABEL", "New..." },
        { "IDK_MC_NEW_EQUATION_NEW_LABEL_KEY", new Integer ('N')},
        { "IDS_MC_NEW_EQUATION_EXPRESSION_LABEL", "Numeric Expression:" },
        { "IDK_MC_NEW_EQUATION_EXPRESSION_LABEL_KEY", new Integer ('E')},
        { "IDS_MC_NEW_EQUATION_FUNCTION_GROUP_LABEL", "Function group:" },
        { "IDK_MC_NEW_EQUATION_FUNCTION_GROUP_LABEL_KEY", new Integer ('G')},
        { "IDS_MC_NEW_EQUATION_FUNCTION_AND_VARIABLE_LABEL",
            "Function and Special Variable:" },
        { "IDK_MC_NEW_EQUATION_FUNCTION_AND_VARIABLE_LABEL_KEY", new Integer ('U')},
        { "IDS_MC_XML_FILE_FILTER_ARRY", new String[]{
            "Extensible Markup Language(*.xml)",
            "Extensible Markup Language(*.pmml)"
        } },
        { "IDS_MC_XML_FILE_EXT_ARRY", new String[]{
            ".xml",
            ".pmml"
        } },
        { "IDS_MC_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
        { "IDS_MC_SAV_FILE_EXT", ".sav" },
        { "IDS_MC_EXCEL_FILE_FILTER_ARRAY", new String[]{
            "Excel 2007 through 2010 (*.xlsx)",
            "Excel 97 through 2003 (*.xls)"
        } },
        { "IDS_MC_EXCEL_FILE_EXT_ARRAY", new String[]{
            ".xlsx",
            ".xls"
        } },
        { "IDS_MC_SAVE_DIALOG_TITLE", "Save Data As" },
        { "IDS_MC_SIMULATED_FIELD_LABEL", "Simulated Inputs:" },
        { "IDK_MC_SIMULATED_FIELD_LABEL_KEY", new Integer ('I') },
        { "IDS_MC_SIMULATED_FIELD_FITALL_BUTTON", "Fit All" },
        { "IDK_MC_SIMULATED_FIELD_FITALL_BUTTON_KEY", new Integer ('A') },
        { "IDS_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON", "Fit" },
        { "IDK_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON_KEY", new Integer ('F') },
        { "IDS_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON", "Fit Details..." },
        { "IDK_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON_KEY", new Integer ('D') },
        { "IDS_MC_SIMULATED_FIELD_ITERATE_BUTTON", "Sensitivity Analysis..." },
        { "IDK_MC_SIMULATED_FIELD_ITERATE_BUTTON_KEY", new Integer ('S') },
        { "IDS_MC_SIMULATED_FIELD_LOCK_IMAGE", "lock.png" },
        { "IDS_MC_SIMULATED_FIELD_NOT_SET_IMAGE", "FitBefore.png" },
        { "IDS_MC_SIMULATED_FIELD_NOT_SET_SMALL_IMAGE", "FitBeforeSmall.png" },
        { "IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_IMAGE", "MatchedManual.png" },
        { "IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_SMALL_IMAGE", "MatchedManualSmall.png" },
        { "IDS_MC_SIMULATED_FIELD_MATCH_FITTED_IMAGE", "MatchFit.png" },
        { "IDS_MC_SIMULATED_FIELD_MATCH_FITTED_SMALL_IMAGE", "MatchFitSmall.png" },
        { "IDS_MC_SIMULATED_FIELD_NOT_FIT_IMAGE", "NotSet.png" },
        { "IDS_MC_SIMULATED_FIELD_NOT_FIT_SMALL_IMAGE", "NotSetSmall.png" },
        { "IDS_MC_SIMULATED_FIELD_OVERRIDDEN_IMAGE", "MatchedOverridden.png" },
        { "IDS_MC_SIMULATED_FIELD_OVERRIDDEN_SMALL_IMAGE", "MatchedOverridden.png" },
        { "IDS_MC_SIMULATED_FIELD_NOT_SET_TOOLTIP", "Distribution was fit to a field that is no longer available" },
        { "IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_TOOLTIP", "Custom distribution" },
        { "IDS_MC_SIMULATED_FIELD_MATCH_FITTED_TOOLTIP", "fitted" },
        { "IDS_MC_SIMULATED_FIELD_NOT_FIT_TOOLTIP", "Distribution not set" },
        { "IDS_MC_SIMULATED_FIELD_OVERRIDDEN_TOOLTIP", "Alternate fit selected" },
        { "IDS_MC_SIMULATED_FIELD_TABLE_COLUMN_NAME_ARRARY", new String[] {
            "Input","Measurement", "Fit to...", "Distribution" } },
        { "IDS_MC_SIMULATED_FIELD_TABLE_LOCK", "Lock" },
        { "IDS_MC_SIMULATED_FIELD_TOOLTIP_TEXT", "Simulated Fields table" },
        { "IDS_MC_FITALL_TITLE", "Fit All Results" },
        { "IDS_MC_SIMULATED_FIELD_TABLE_PARAMETERS", "Parameters:" },
        { "IDK_MC_SIMULATED_FIELD_TABLE_PARAMETERS_KEY", new Integer ('T') },
        { "IDS_MC_SIMULATED_FIELD_TABLE_FITTO_NONE", "- None -" },
        { "IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP",
            "Distribution: Normal\n" +
            "Range: Continuous.  \n" +
            "Example: The average person's height in a population." +
            " (*Min and Max are optional.)" },
        { "IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP_IMAGE", "Normal.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP_IMAGE_COMMA", "Normal_L.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP",
            "Distribution: Binomial\n" +
            "Range: Integers greater than or equal to zero.  \n" +
            "Example:  Number of goals scored given a fixed number of attempts." },
        { "IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP_IMAGE", "Binomial.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP_IMAGE_COMMA", "Binomial_L.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP",
            "Distribution: Negative Binominal\n" +
            "Range: Integers greater than or equal to zero.  \n" +
            "Example:  The number of months before an engine part fails." +
            "  (*Min and Max are optional)" },
        { "IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP_IMAGE", "NegBinomial.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP_IMAGE_COMMA", "NegBinomial_L.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP",
            "Distribution: Categorical\n" +
            "A set of two or more discrete categories each with its own probability of occurrence.  \n" +
            "Examples: Gender or Postal Codes." },
        { "IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP_IMAGE", "Categorical.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP_IMAGE_COMMA", "Categorical_L.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL_HELP",
            "Distribution: Empirical\n" +
            "A probability of each value derived directly from the data." },
        { "IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP",
            "Distribution: Poisson\n" +
            "Range: Integers greater than or equal to zero. \n" +
            "Example: Number of houses that will be sold given a known average." +
            " (*Min and Max are optional)" },
        { "IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP_IMAGE", "Poisson.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP_IMAGE_COMMA", "Poisson_L.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP",
            "Distribution: Lognormal\n" +
            "Range: Positive continuous.  \n" +
            "Example: The concentration of pollution following a spill" +
            " (*Min and Max are optional)" },
        { "IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP_IMAGE", "LogNormal.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP_IMAGE_COMMA", "LogNormal_L.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP",
            "Distribution: Triangular\n" +
            "Range: Continuous over a specified range.  \n" +
            "Example: Time required to complete a task given a specific allotment of time." },
        { "IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP_IMAGE", "Triangle.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP_IMAGE_COMMA", "Triangle_L.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP",
            "Distribution: Uniform\n" +
            "Range: Continuous over a specified range.  \n" +
            "Example: Outcome of a random number generator." },
        { "IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP_IMAGE", "Uniform.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP_IMAGE_COMMA", "Uniform_L.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP",
            "Distribution: Gamma\n" +
            "Range: Positive continuous. \n" +
            "Example: Amounts of daily rainfall.  (*Min and Max are optional.)" },
        { "IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP_IMAGE", "Gamma.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP_IMAGE_COMMA", "Gamma_L.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP",
            "Distribution: Weibull\n" +
            "Range: Positive continuous.  \n" +
            "Example: Time to failure of an engine part. " + "(*Min and Max are optional)" },
        { "IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP_IMAGE", "Weibull.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP_IMAGE_COMMA", "Weibull_L.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP",
            "Distribution: Beta\n" +
            "Range: Continuous, 0 to 1. \n" +
            "Example: The probability a customer will make a purchase." +
            "  (*Min and Max are optional.)" },
        { "IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP_IMAGE", "Beta.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP_IMAGE_COMMA", "Beta_L.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP",
            "Distribution: Exponential\n" +
            "Range: Postive and continuous.  \n" +
            "Example: Chance a storm will hit a location given how far away it is." +
            " (*Min and Max are optional.)"  },
        { "IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP_IMAGE", "Exponential.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP_IMAGE_COMMA", "Exponential_L.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP",
            "Distribution: Range\n" +
            "A set of ranges over a continuous scale.  \n" +
            "Example: Age of respondents broken down into categories, 'Young Child'," +
            " 'Pre-Teen', 'Teen', etc." },
        { "IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP_IMAGE", "Ranges.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP_IMAGE_COMMA", "Ranges_L.png" },
        { "IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP",
            "Distribution: Bernoulli\n" +
            "Has only two values, a single No/Yes event.  \n" +
            "Example: A single coin Toss."},
            { "IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP_IMAGE", "Bernoulli.png" },
            { "IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP_IMAGE_COMMA", "Bernoulli_L.png" },
            { "IDS_MC_SIMULATED_FIELD_DIST_FIXED_HELP", "Distribution: Fixed\n" +
                "A constant." },
                { "IDS_MC_CORRELATION_PANEL_HELP",
                    "Correlations are used to ensure that expected relationships between input " +
                    "variables are preserved when they are simulated.  " +
                    "For example, height and weight are correlated, if a simulated value " +
                    "for height is high, you would expect that a simulated value for weight " +
                "to also be high." },
                { "IDS_MC_OPTION_PANEL_HELP",
                    "Number of Cases to Simulate sets how many cases of each input" +
                    " will be created, this can be a fixed number or based on a statistical" +
                    " test.  Distribution Fitting sets how distributions are created from" +
                " the data and selected." },
                { "IDS_MC_DF_PDF_HELP",
                    "Probability Density Function - " +
                    "Displays the probability of each value. " +
                    "Regions can be defined to determine the probability of a given outcome." },
                { "IDS_MC_DF_PDF_HELP_IMAGE", "PFDexample.png" },
                { "IDS_MC_DF_CDF_HELP",
                    "Cumulative Density Function - " +
                    "Displays the cumulative probability of each value." },
                    { "IDS_MC_DF_CDF_HELP_IMAGE", "CDFexample.png" },
                    { "IDS_MC_OUTPUT_TORNADO_HELP",
                        "Tornado chart - Displays the statistical values as horizontal bars," +
                        " radiating to either side of an axis line.  " +
                        "Each bar represents a different input field and they are ordered " +
                        "from lowest to highest." },
                        { "IDS_MC_OUTPUT_TORNADO_HELP_IMAGE", "Tornadoexample.png" },
                        { "IDS_MC_OUTPUT_BOXPLOT_HELP", "Box Plot - " +
                            "Displays the distribution of the target " +
                            "values." },
                            { "IDS_MC_OUTPUT_BOXPLOT_HELP_IMAGE", "Boxexample.png" },
                            { "IDS_MC_OUTPUT_SCATTER_PLOT_HELP",
                                "Scatterplot - Displays the calculated outcome of the target" +
                                " against the simulated input.  " +
                            "Creates a separate chart for each input." },
                            { "IDS_MC_OUTPUT_SCATTER_PLOT_HELP_IMAGE", "ScatterExample.png" },
                            { "IDS_MC_SAVE_PANEL_HELP",
                                "The Plan File contains all of the information required to run" +
                                " a simulation.  Simulated Data is all of the simulated inputs" +
                                " and calculated target values created when the simulation" +
                            " is run." },
                            { "IDS_MC_SIMULATED_FIELD_DIST_NONE", "None"},
                            { "IDS_MC_SIMULATED_FIELD_DIST_NORMAL", "Normal"},
                            { "IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL", "Binomial" },
                            { "IDS_MC_SIMULATED_FIELD_DIST_NEGBIN", "Negative Binomial - Failures" },
                            { "IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_TRIAL",
                                "Negative Binomial - Trials" },
                                { "IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL", "Categorical" },
                                { "IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL", "Empirical" },
                                { "IDS_MC_SIMULATED_FIELD_DIST_POISSON", "Poisson" },
                                { "IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL", "Lognormal" },
                                { "IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR", "Triangular" },
                                { "IDS_MC_SIMULATED_FIELD_DIST_UNIFORM", "Uniform" },
                                { "IDS_MC_SIMULATED_FIELD_DIST_GAMMA", "Gamma" },
                                { "IDS_MC_SIMULATED_FIELD_DIST_WEIBULL", "Weibull" },
                                { "IDS_MC_SIMULATED_FIELD_DIST_BETA", "Beta" },
                                { "IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL", "Exponential" },
                                { "IDS_MC_SIMULATED_FIELD_DIST_RANGE", "Range" },
                                { "IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI", "Bernoulli" },
                                { "IDS_MC_SIMULATED_FIELD_DIST_FIXED", "Fixed" },
                                { "IDS_MC_SIMULATED_FIELD_DIST_TOOLTIP", "Example image of {0}"},
                                //these strings are for FitSelected
                                { "IDS_MC_FIT_SELECTED_TITLE", "Fit Details" },
                                { "IDS_MC_FIT_SELECTED_FIELD_TO_FIT_LABEL", "Input:" },
                                { "IDK_MC_FIT_SELECTED_FIELD_TO_FIT_LABEL_KEY", new Integer('I') },
                                { "IDS_MC_FIT_SELECTED_GENERATE_FIT_BUTTON", "Run Refit" },
                                { "IDK_MC_FIT_SELECTED_GENERATE_FIT_BUTTON_KEY", new Integer('R') },
                                { "IDS_MC_FITTED_RESULT_NAME_ARRARY",
                                    new String[]{"Use", "Distribution", "Fit Statistics",
                                        "Parameters", "Refit"} },
                                        { "IDS_MC_FIT_SELECTED_FITTED_TABLE_LABEL", "Distributions:" },
                                        { "IDK_MC_FIT_SELECTED_FITTED_TABLE_LABEL_KEY", new Integer('D') },
                                        { "IDS_MC_FIT_SELECTED_MLEVL_LABEL", "Treat as (Measure):" },
                                        { "IDK_MC_FIT_SELECTED_MLEVL_LABEL_KEY", new Integer('M') },
                                        { "IDS_MC_FIT_SELECTED_FITTED_COLUMN_ARRAY",
                                            new String[]{"Yes", "No"} },
                                            { "IDS_MC_FIT_SELECTED_NOT_FIT", "Not fit" },
                                            { "IDS_MC_FIT_SELECTED_CANNOT_BE_FIT", "Cannot be fit" },
                                            { "IDS_MC_FIT_SELECTED_NOT_USED", "Do not use" },
                                            { "IDS_MC_FIT_SELECTED_USE", "Use" },
                                            { "IDS_MC_FIT_SELECTED_FIT", "Fit" },
                                            { "IMS_MC_MLEVEL_CONTINOUS", "Continuous" },

                                            //these strings are for Sensitivity Analysis Dialog
                                            { "IDS_MC_SENSITIVITY_TITLE", "Sensitivity Analysis" },
                                            { "IDS_MC_SENSITIVITY_MESSAGE",
                                                "One simulated field or fixed value may be iterated to perform" +
                                                " sensitivity analysis.  A single parameter may be varied to test" +
                                            " the impact of the different values on the target." },
                                            { "IDS_MC_SENSITIVITY_NUM_ITERATIOM_SPINNER", "Input:" },
                                            { "IDS_MC_SENSITIVITY_MANUALLY_SET_BUTTON", "No iterations " },
                                            { "IDK_MC_SENSITIVITY_MANUALLY_SET_BUTTON_KEY", new Integer('N') },
                                            { "IDS_MC_SENSITIVITY_THROUGH_ITERATION_BUTTON", "Iterate" },
                                            { "IDK_MC_SENSITIVITY_THROUGH_ITERATION_BUTTON_KEY",
                                                new Integer('I') },
                                                { "IDS_MC_SENSITIVITY_PARAMETER_COMBO", "Parameter to iterate:" },
                                                { "IDK_MC_SENSITIVITY_PARAMETER_COMBO_KEY", new Integer('P') },
                                                { "IDS_MC_SENSITIVITY_PARAMETER_TABLE_LABEL", "Parameter value by iteration:" },
                                                { "IDK_MC_SENSITIVITY_PARAMETER_TABLE_LABEL_KEY", new Integer('V') },
                                                { "IDS_MC_SENSITIVITY_PARAMETER_TABLE_COLUMN_ARRAY",
                                                new String[]{"", "Value"}},

                                                //these strings are for Correlation Panel
                                                { "IDS_MC_CORRELATION_RECALCULATE_BUTTON",
                                                    "Recalculate correlations when fitting" },
                                                { "IDK_MC_CORRELATION_RECALCULATE_BUTTON_KEY", new Integer('C') },
                                                { "IDS_MC_CORRELATION_DONNOT_BUTTON",
                                                    "Do not recalculate correlations when fitting" },
                                                { "IDK_MC_CORRELATION_DONNOT_BUTTON_KEY", new Integer('D') },
                                                { "IDS_MC_CORRELATION_STRUCT_COMBO", "Correlations Structure:" },
                                                { "IDK_MC_CORRELATION_STRUCT_COMBO_KEY", new Integer('C') },
                                                { "IDS_MC_CORRELATION_STRUCT_COMBO_ARRAY", new String[]{
                                                    "Unstructured", "First-order factor with constant diagonal"} },
                                                    { "IDS_MC_CORRELATION_RESET_BUTTON", "Reset" },
                                                    { "IDK_MC_CORRELATION_RESET_BUTTON_KEY", new Integer('F') },
                                                    { "IDS_MC_CORRELATION_VALIDATE_BUTTON", "Validate" },
                                                    { "IDK_MC_CORRELATION_VALIDATE_BUTTON_KEY", new Integer('F') },
                                                    { "IDS_MC_CORRELATION_TABLE_LABEL", "Correlations:" },
                                                    { "IDK_MC_CORRELATION_TABLE_LABEL_KEY", new Integer('O') },
                                                    { "IDS_MC_CORRELATION_REST_MESG", "Reset all correlation values to 0?" },


                                                    //these strings are for Simulation Options Panel
                                                    { "IDS_MC_OPTION_MAX_CASES_TITLE", "Number of Cases to Simulate" },
                                                    { "IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL", "Maximum Number of Cases:" },
                                                    { "IDS_MC_OPTION_TARGET_COMBO_LABEL", "Target for stopping criteria:" },
                                                    { "IDK_MC_OPTION_TARGET_COMBO_LABEL_KEY", new Integer('S') },
                                                    { "IDK_MC_OPTION_NUM_SIMULATED_CASE_LABEL_KEY", new Integer('M') },
                                                    { "IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL_TAIL",
                                                    "(Apply to all three stopping criteria)" },
                                                    { "IDS_MC_OPTION_STOP_CRITERIA_LABEL", "Stopping Criteria" },
                                                    { "IDS_MC_OPTION_STOP_CRITERIA_RADIO_NONE",
                                                        "Continue until maximum is reached" },
                                                        { "IDK_MC_OPTION_STOP_CRITERIA_RADIO_NONE_KEY", new Integer('X') },
                                                        { "IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL",
                                                            "Stop when the tails have been sampled" },
                                                            { "IDK_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL_KEY", new Integer('T') },
                                                            { "IDS_MC_OPTION_STOP_TAIL_TYPE", "Type:" },
                                                            { "IDK_MC_OPTION_STOP_TAIL_TYPE_KEY", new Integer('Y') },
                                                            { "IDS_MC_OPTION_STOP_TAIL_TYPE_ARRAY",
                                                                new String[]{"Percentile", "Value"} },
                                                                { "IDS_MC_OPTION_STOP_TAIL_SIDE", "Side:"},
                                                                { "IDK_MC_OPTION_STOP_TAIL_SIDE_KEY", new Integer('D') },
                                                                { "IDS_MC_OPTION_STOP_TAIL_SIDE_ARRAY",
                                                                    new String[]{"Left", "Right"} },
                                                                    { "IDS_MC_OPTION_STOP_TAIL_PERCENTILE", "Percentile:" },
                                                                    { "IDK_MC_OPTION_STOP_TAIL_PERCENTILE_KEY", new Integer('P') },
                                                                    { "IDS_MC_OPTION_STOP_TAIL_FREQ", "Frequency:" },
                                                                    { "IDK_MC_OPTION_STOP_TAIL_FREQ_KEY", new Integer('Q') },
                                                                    { "IDS_MC_OPTION_STOP_TAIL_VALUE", "Value:" },
                                                                    { "IDK_MC_OPTION_STOP_TAIL_VALUE_KEY", new Integer('V') },
                                                                    { "IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD",
                                                                        "Stop when the confidence interval of the mean" +
                                                                        " is within the specified threshold" },
                                                                        { "IDK_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD_KEY",
                                                                            new Integer('W') },
                                                                            { "IDS_MC_OPTION_STOP_CRITERIA_THRESH_TYPE", "Threshold Type:" },
                                                                            { "IDK_MC_OPTION_STOP_CRITERIA_THRESH_TYPE_KEY", new Integer('Y') },
                                                                            { "IDS_MC_OPTION_STOP_THRESH_TYPE_ARRAY", new String[]{
                                                                                "Percent", "Value"} },
                                                                                { "IDS_MC_OPTION_STOP_THRESH_PERCENTILE", "Threshold as Percent:" },
                                                                                { "IDK_MC_OPTION_STOP_THRESH_PERCENTILE_KEY", new Integer('P') },
                                                                                { "IDS_MC_OPTION_STOP_CRITERIA_CONFIDENCE", "Confidence:" },
                                                                                { "IDK_MC_OPTION_STOP_CRITERIA_CONFIDENCE_KEY", new Integer('C') },
                                                                                { "IDS_MC_OPTION_STOP_THRESH_VALUE", "Threshold as Value:" },
                                                                                { "IDK_MC_OPTION_STOP_THRESH_VALUE_KEY", new Integer('V') },
                                                                                { "IDS_MC_OPTION_EMPIRICAL_PANLE_TITLE", "Empirical Distribution" },
                                                                                { "IDS_MC_OPTION_EMPIRICAL_BIN_LABEL", "Bins:" },
                                                                                { "IDK_MC_OPTION_EMPIRICAL_BIN_LABEL_KEY", new Integer('I') },
                                                                                { "IDS_MC_OPTION_RANDOM_SEED_PANLE_TITLE", "Random Seed" },
                                                                                { "IDS_MC_OPTION_SEED_CHECK", "Replicate results" },
                                                                                { "IDK_MC_OPTION_SEED_CHECK_KEY", new Integer('C') },
                                                                                { "IDS_MC_OPTION_SEED_GENERATE_BUTTON", "Generate" },
                                                                                { "IDK_MC_OPTION_SEED_GENERATE_BUTTON_KEY", new Integer('G') },
                                                                                { "IDS_MC_OPTION_SEED_FIELD_LABEL", "Random seed:" },
                                                                                { "IDK_MC_OPTION_SEED_FIELD_LABEL_KEY", new Integer('E') },
                                                                                { "IDS_MC_OPTION_STOP_CRITERIA_PERCENT_LABEL", "Percent" },
                                                                                { "IDS_MC_OPTION_FITTING_TITLE", "Fitting"},
                                                                                { "IDS_MC_OPTION_NUM_CASES_TO_USE_LABEL", "Number of cases to sample" },
                                                                                { "IDS_MC_OPTION_LIMIT_TO_N_LABEL", "Limit to N cases:"},
                                                                                { "IDK_MC_OPTION_LIMIT_TO_N_LABEL_KEY", new Integer('O') },
                                                                                { "IDS_MC_OPTION_LIMIT_TO_N_FIELD", "N:" },
                                                                                { "IDK_MC_OPTION_LIMIT_TO_N_FIELD_KEY", new Integer('N') },
                                                                                { "IDS_MC_OPTION_ALL_CASE_LABEL", "All cases" },
                                                                                { "IDK_MC_OPTION_ALL_CASE_LABEL_KEY", new Integer('A') },
                                                                                { "IDS_MC_OPTION_FIT_FOR_CAT_FIELD_LABEL", "Goodness of fit" +
                                                                                    " for Categorical fields"},
                                                                                { "IDS_MC_OPTION_CHI_SQUARE_LABEL", "Chi-Square" },
                                                                                { "IDK_MC_OPTION_CHI_SQUARE_LABEL_KEY", new Integer('I') },
                                                                                { "IDS_MC_OPTION_KS_CATE_LABEL", "Kolmogorov-Smirnov" },
                                                                                { "IDK_MC_OPTION_KS_CATE_LABEL_KEY", new Integer('K') },
                                                                                { "IDS_MC_OPTION_FIT_FOR_SCALE_FIELD_LABEL", "Goodness of fit" +
                                                                                    " criteria (continuous)"},
                                                                                { "IDS_MC_OPTION_ANDERSON_DARLING_LABEL", "Anderson-Darling" },
                                                                                { "IDK_MC_OPTION_ANDERSON_DARLING_LABEL_KEY", new Integer('D') },
                                                                                { "IDS_MC_OPTION_KS_SCALE_LABEL", "Kolmogorov-Smirnov" },
                                                                                { "IDK_MC_OPTION_KS_SCALE_LABEL_KEY", new Integer('V') },

                                                                                //these strings are for Simulation Distribution Functions Panel
                                                                                { "IDS_MC_DFUNCTIONS_PDF_CHECK", "Probability Density Function(PDF)" },
                                                                                { "IDK_MC_DFUNCTIONS_PDF_CHECK_KEY", new Integer('P') },
                                                                                { "IDS_MC_DFUNCTIONS_CDF_CHECK", "Cumulative Distribution Function (CDF)" },
                                                                                { "IDK_MC_DFUNCTIONS_CDF_CHECK_KEY", new Integer('C') },
                                                                                { "IDS_MC_DFUNCTIONS_REF_PANEL_TITLE",
                                                                                    "Reference Lines (Continuous)" },
                                                                                    { "IDS_MC_DFUNCTIONS_REF_MEAN_CHECK", "Mean" },
                                                                                    { "IDK_MC_DFUNCTIONS_REF_MEAN_CHECK_KEY", new Integer('M') },
                                                                                    { "IDS_MC_DFUNCTIONS_REF_MEDIAN_CHECK", "Median" },
                                                                                    { "IDK_MC_DFUNCTIONS_REF_MEDIAN_CHECK_KEY", new Integer('D') },
                                                                                    { "IDS_MC_DFUNCTIONS_REF_SIGMA_CHECK", "Sigmas" },
                                                                                    { "IDK_MC_DFUNCTIONS_REF_SIGMA_CHECK_KEY", new Integer('S') },
                                                                                    { "IDS_MC_DFUNCTIONS_REF_PERCENTILE_CHECK", "Percentiles" },
                                                                                    { "IDK_MC_DFUNCTIONS_REF_PERCENTILE_CHECK_KEY", new Integer('E') },
                                                                                    { "IDS_MC_DFUNCTIONS_REF_CUSTOM_CHECK", "Custom reference lines" },
                                                                                    { "IDK_MC_DFUNCTIONS_REF_CUSTOM_CHECK_KEY", new Integer('R') },
                                                                                    { "IDS_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL", "Number:" },
                                                                                    { "IDK_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL_KEY", new Integer('N') },
                                                                                    { "IDS_MC_DFUNCTIONS_REF_TOP_LABEL", "Top:" },
                                                                                    { "IDK_MC_DFUNCTIONS_REF_TOP_LABEL_KEY", new Integer('T') },
                                                                                    { "IDS_MC_DFUNCTIONS_REF_BOTTOM_LABEL", "Bottom:" },
                                                                                    { "IDK_MC_DFUNCTIONS_REF_BOTTOM_LABEL_KEY", new Integer('B') },
                                                                                    { "IDS_MC_DFUNCTIONS_REF_VALUE_LABEL", "Values:" },
                                                                                    { "IDK_MC_DFUNCTIONS_REF_VALUE_LABEL_KEY", new Integer('V') },
                                                                                    { "IDS_MC_DFUNCTIONS_OVERLAY_CHECK",
                                                                                        "Overlay results from separate continuous targets" },
                                                                                        { "IDK_MC_DFUNCTIONS_OVERLAY_CHECK_KEY", new Integer('O') },
                                                                                        { "IDS_MC_DFUNCTIONS_CAT_PANEL_TITLE",
                                                                                            "Categorical Target (PDF Only)" },
                                                                                            { "IDS_MC_DFUNCTIONS_CAT_GROUP_LABEL",
                                                                                                "Catetory values to report" },
                                                                                                { "IDS_MC_DFUNCTIONS_PRED_CAT_CHECK", "Predicted category" },
                                                                                                { "IDK_MC_DFUNCTIONS_PRED_CAT_CHECK_KEY", new Integer('R') },
                                                                                                { "IDS_MC_DFUNCTIONS_PRED_PROB_CHECK", "Predicted probabilities" },
                                                                                                { "IDK_MC_DFUNCTIONS_PRED_PROB_CHECK_KEY", new Integer('T') },
                                                                                                { "IDS_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK", "Both" },
                                                                                                { "IDK_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK_KEY", new Integer('B') },
                                                                                                { "IDS_MC_DFUNCTIONS_GROUPING_LABEL",
                                                                                                "Grouping for sensitivity analysis" },
                                                                                                { "IDS_MC_DFUNCTIONS_GROUP_CAT_BUTTON", "Group categories together" },
                                                                                                { "IDK_MC_DFUNCTIONS_GROUP_CAT_BUTTON_KEY", new Integer('G') },
                                                                                                { "IDS_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON", "Group" +
                                                                                                    " iterations together"},
                                                                                                { "IDK_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON_KEY", new Integer('I') },

                                                                                                //these strings are for Output Panel
                                                                                                { "IDS_MC_OUTPUT_TORNADO_CHART_TITLE", "Tornado Charts "},
                                                                                                { "IDS_MC_OUTPUT_BOXPLOT_CHECK", "Box plots of target distributions" },
                                                                                                { "IDK_MC_OUTPUT_BOXPLOT_CHECK_KEY", new Integer('B') },
                                                                                                { "IDS_MC_OUTPUT_OVERLAY_CHECK",
                                                                                                    "Overlay results from separate targets" },
                                                                                                    { "IDK_MC_OUTPUT_OVERLAY_CHECK_KEY", new Integer('A') },
                                                                                                    { "IDS_MC_OUTPUT_TORNADO_CHECK",
                                                                                                        "Correlation of target with input (tornado chart)" },
                                                                                                        { "IDK_MC_OUTPUT_TORNADO_CHECK_KEY", new Integer('T') },
                                                                                                        { "IDS_MC_OUTPUT_USE_ORDINAL_CHECK",
                                                                                                            "Use polyserial and polychoric correlations for ordinal variables"},
                                                                                                            { "IDK_MC_OUTPUT_USE_ORDINAL_CHECK_KEY", new Integer('P') },
                                                                                                            { "IDS_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK",
                                                                                                                "Contribution to variance (tornado chart)" },
                                                                                                                { "IDK_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK_KEY", new Integer('V') },
                                                                                                                { "IDS_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK",
                                                                                                                    "Sensitivity of target to change" +
                                                                                                                    " (tornado chart)" },
                                                                                                                    { "IDK_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK_KEY", new Integer('N') },
                                                                                                                    { "IDS_MC_OUTPUT_INPUT_STDDEV_LABEL", "Input modulation (standard deviations):" },
                                                                                                                    { "IDK_MC_OUTPUT_INPUT_STDDEV_LABEL_KEY", new Integer('P') },
                                                                                                                    { "IDS_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK",
                                                                                                                        "Scatter plots of targets versus inputs" },
                                                                                                                        { "IDK_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK_KEY", new Integer('C') },
                                                                                                                        { "IDS_MC_OUTPUT_PERCENTILE_VALUE_PANEL_TITLE",
                                                                                                                            "Percentile Values of Target Distributions" },
                                                                                                                            { "IDS_MC_OUTPUT_CREATE_TABLE_CHECK",
                                                                                                                                "Create a table of percentile values "},
                                                                                                                                { "IDK_MC_OUTPUT_CREATE_TABLE_CHECK_KEY", new Integer('L') },
                                                                                                                                { "IDS_MC_OUTPUT_QUARTILE_CHECK", "Quartiles" },
                                                                                                                                { "IDK_MC_OUTPUT_QUARTILE_CHECK_KEY", new Integer('Q') },
                                                                                                                                { "IDS_MC_OUTPUT_PRED_PROB_CHECK", "Predicted probabilities" },
                                                                                                                                { "IDK_MC_OUTPUT_PRED_PROB_CHECK_KEY", new Integer('P') },
                                                                                                                                { "IDS_MC_OUTPUT_INVERVAL_CHECK", "Intervals" },
                                                                                                                                { "IDK_MC_OUTPUT_INVERVAL_CHECK_KEY", new Integer('E') },
                                                                                                                                { "IDS_MC_OUTPUT_INVERVAL_LABEL", "Number:" },
                                                                                                                                { "IDK_MC_OUTPUT_INVERVAL_LABEL_KEY", new Integer('M') },
                                                                                                                                { "IDS_MC_OUTPUT_CUSTOM_PERCENT_CHECK", "Custom percentiles" },
                                                                                                                                { "IDK_MC_OUTPUT_CUSTOM_PERCENT_CHECK_KEY", new Integer('U') },
                                                                                                                                { "IDS_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL", "Values:" },
                                                                                                                                { "IDK_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL_KEY", new Integer('V') },
                                                                                                                                { "IDS_MC_OUTPUT_DESCRIB_CHECK",
                                                                                                                                    "Descriptive statistics of target distributions" },
                                                                                                                                    { "IDK_MC_OUTPUT_DESCRIB_CHECK_KEY", new Integer('D') },
                                                                                                                                    { "IDS_MC_OUTPUT_CONF_INTERVAL_LABEL", "Confidence level(%):" },
                                                                                                                                    { "IDK_MC_OUTPUT_CONF_INTERVAL_LABEL_KEY", new Integer('F') },
                                                                                                                                    { "IDS_MC_OUTPUT_SIM_TARGET_LABEL",
                                                                                                                                        "Simulated inputs to include in the output:" },
                                                                                                                                        { "IDK_MC_OUTPUT_SIM_TARGET_LABEL_KEY", new Integer('O') },
                                                                                                                                        { "IDS_MC_OUTPUT_FORMAT_TABLE_LABEL", "Display Formats:" },
                                                                                                                                        { "IDK_MC_OUTPUT_FORMAT_TABLE_LABEL_KEY", new Integer('S') },
                                                                                                                                        { "IDS_MC_OUTPUT_FORMAT_TABLE_COLUMN_NAME",
                                                                                                                                            new String[]{ "Field", "Format", "Decimals"} },
                                                                                                                                            { "IDS_MC_OUTPUT_FORMAT_TABLE_FORMAT_COMBO", new String[]{
                                                                                                                                                "Numeric",
                                                                                                                                                "Dot",
                                                                                                                                                "Comma",
                                                                                                                                                "Percent",
                                                                                                                                                "Scientific Notation",
                                                                                                                                                "Dollar",
                                                                                                                                                "Currency (CCA)",
                                                                                                                                                "Currency (CCB)",
                                                                                                                                                "Currency (CCC)",
                                                                                                                                                "Currency (CCD)",
                                                                                                                                                "Currency (CCE)",
                                                                                                                                                "Restricted Numeric"}},

                                                                                                                                                //these strings are for Save Panel
                                                                                                                                                { "IDS_MC_OUTPUT_SAVE_SIMULATION_FILE_TITLE", "Save Simulation File" },
                                                                                                                                                { "IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER", "SPSS Simulation Plan (*.splan)" },
                                                                                                                                                { "IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER_EXTN", ".splan" },
                                                                                                                                                { "IDS_MC_OPEN_SIMULATION_PLAN_FILE_TITLE",
                                                                                                                                                    " Opening a Simulation Plan" },
                                                                                                                                                    { "IDS_MC_SAVE_PLAN_FILE_CHECK", "Save the plan file for this simulation" },
                                                                                                                                                    { "IDK_MC_SAVE_PLAN_FILE_CHECK_KEY", new Integer('S') },
                                                                                                                                                    { "IDS_MC_SAVE_PLAN_FILE_LABEL", "File:" },
                                                                                                                                                    { "IDK_MC_SAVE_PLAN_FILE_LABEL_KEY", new Integer('F') },
                                                                                                                                                    { "IDS_MC_SAVE_PLAN_FILE_BUTTON", "Browse..." },
                                                                                                                                                    { "IDK_MC_SAVE_PLAN_FILE_BUTTON_KEY", new Integer('B') },
                                                                                                                                                    { "IDS_MC_SAVE_PLAN_BROWSE_BUTTON", "Browse..." },
                                                                                                                                                    { "IDK_MC_SAVE_PLAN_BROWSE_BUTTON_KEY", new Integer('O') },
                                                                                                                                                    { "IDS_MC_SAVE_SIM_DATA_CHECK",
                                                                                                                                                        "Save the simulated data as a new data file" },
                                                                                                                                                        { "IDK_MC_SAVE_SIM_DATA_CHECK_KEY", new Integer('A') },
                                                                                                                                                        { "IDS_MC_SAVE_SAV_FILE_LABEL", "File:" },
                                                                                                                                                        { "IDK_MC_SAVE_SAV_FILE_LABEL_KEY", new Integer('L') },
                                                                                                                                                        { "IDS_MC_SAVE_AS_SAV_FILE_BUTTON", "A new SPSS Statistics data file" },
                                                                                                                                                        { "IDK_MC_SAVE_AS_SAV_FILE_BUTTON_KEY", new Integer('W') },
                                                                                                                                                        { "IDS_MC_SAVE_SAV_BROWSE_BUTTON", "Browse..." },
                                                                                                                                                        { "IDK_MC_SAVE_SAV_BROWSE_BUTTON_KEY", new Integer('O') },
                                                                                                                                                        { "IDS_MC_SAVE_DATASET_BUTTON", "A new dataset" },
                                                                                                                                                        { "IDK_MC_SAVE_DATASET_BUTTON_KEY", new Integer('N') },
                                                                                                                                                        { "IDS_MC_SAVE_DATASET_LABEL", "Dataset name:" },
                                                                                                                                                        { "IDK_MC_SAVE_DATASET_LABEL_KEY", new Integer('N') },
                                                                                                                                                        { "IDS_MC_SAVE_EXCEL_FILE_LABEL", "File:" },
                                                                                                                                                        { "IDK_MC_SAVE_EXCEL_FILE_LABEL_KEY", new Integer('L') },
                                                                                                                                                        { "IDS_MC_SAVE_AS_EXCEL_FILE_BUTTON", "An Excel file" },
                                                                                                                                                        { "IDK_MC_SAVE_AS_EXCEL_FILE_BUTTON_KEY", new Integer('X') },
                                                                                                                                                        { "IDS_MC_SAVE_EXCEL_BROWSE_BUTTON", "Browse..." },
                                                                                                                                                        { "IDK_MC_SAVE_EXCEL_BROWSE_BUTTON_KEY", new Integer('O') },


                                                                                                                                                        //these strings are for Simple Simulation Dialog
                                                                                                                                                        { "IDS_SIMPLE_SIMULATION_TITLE", "Run Simulation" },
                                                                                                                                                        { "IDS_MC_SIMPLE_SIMULATION_TAB", "Simulation" },
                                                                                                                                                        { "IDS_MC_SIMPLE_OUTPUT_TAB", "Output" },
                                                                                                                                                        { "IDS_MC_SIMPLE_SIM_TAB_FIELDS_TO_SIMULATE_LABEL", "Fields to Simulate" },
                                                                                                                                                        { "IDS_MC_SIMPLE_SIMULATION_INPUTS_LABEL", "Simulated inputs :" },
                                                                                                                                                        { "IDK_MC_SIMPLE_SIMULATION_INPUTS_LABEL_KEY", new Integer('O') },
                                                                                                                                                        { "IDS_MC_SIMPLE_SIM_TAB_REFITALL_BUTTON", "Refit All" },
                                                                                                                                                        { "IDK_MC_SIMPLE_SIM_TAB_REFITALL_BUTTON_KEY", new Integer('A') },
                                                                                                                                                        { "IDS_MC_SIMPLE_SIM_TAB_SENSITIVITY_BUTTON", "Sensitivity Analysis..." },
                                                                                                                                                        { "IDK_MC_SIMPLE_SIM_TAB_SENSITIVITY_BUTTON_KEY", new Integer('S') },
                                                                                                                                                        { "IDS_MC_SIMPLE_SIMULATION_NAME_LABEL", "Name: " },
                                                                                                                                                        { "IDS_MC_SIMPLE_SIMULATION_FIT_TO_FIELD_RADIO",
                                                                                                                                                            "Fit to a field in the dataset" },
                                                                                                                                                            { "IDK_MC_SIMPLE_SIMULATION_FIT_TO_FIELD_RADIO_KEY", new Integer('T') },
                                                                                                                                                            { "IDS_MC_SIMPLE_SIMULATION_FIELD_COMBO_LABEL", "Field:" },
                                                                                                                                                            { "IDK_MC_SIMPLE_SIMULATION_FIELD_COMBO_LABEL_KEY", new Integer('E') },
                                                                                                                                                            { "IDS_MC_SIMPLE_SIMULATION_EDIT_THE_PARAMS_RADIO",
                                                                                                                                                                "Manually set the distribution" },
                                                                                                                                                                { "IDK_MC_SIMPLE_SIMULATION_EDIT_THE_PARAMS_RADIO_KEY", new Integer('M') },
                                                                                                                                                                { "IDS_MC_SIMPLE_SIMULATION_DISTRIBUTIONS_COMBO_LABEL", "Distributions:" },
                                                                                                                                                                { "IDK_MC_SIMPLE_SIMULATION_DISTRIBUTIONS_COMBO_LABEL_KEY", new Integer('D') },
                                                                                                                                                                { "IDS_MC_SIMPLE_SIMULATION_PARAMS_TABLE_LABEL", "Parameters :" },
                                                                                                                                                                { "IDK_MC_SIMPLE_SIMULATION_PARAMS_TABLE_LABEL_KEY", new Integer('P') },
                                                                                                                                                                { "IDS_MC_SIMPLE_OUTPUT_TAB_OTHERCHARTSTABLES_GROUPBOX",
                                                                                                                                                                    "Other Charts and Tables" },
                                                                                                                                                                    { "IDS_MC_SIMPLE_OUTPUT_TAB_TORNADO_CHARTS_GROUPBOX",
                                                                                                                                                                        "Tornado Charts" },
                                                                                                                                                                        { "IDS_MC_SIMPLE_OUTPUT_TAB_DENSITY_FUNCTIONS_GROUPBOX",
                                                                                                                                                                            "Density Functions" },
                                                                                                                                                                            { "IDS_MC_SIMPLE_OUTPUT_TAB_SAVE_GROUPBOX", "Save" },
                                                                                                                                                                            { "IDS_MC_SIMPLE_OUTPUT_PDF_CHECK",
                                                                                                                                                                                "Probability Density Function(PDF)" },
                                                                                                                                                                                { "IDK_MC_SIMPLE_OUTPUT_PDF_CHECK_KEY", new Integer('P') },
                                                                                                                                                                                { "IDS_MC_SIMPLE_OUTPUT_CDF_CHECK",
                                                                                                                                                                                    "Cumulative Density Function(CDF)" },
                                                                                                                                                                                    { "IDK_MC_SIMPLE_OUTPUT_CDF_CHECK_KEY", new Integer('C') },
                                                                                                                                                                                    { "IDS_MC_SIMPLE_OUTPUT_TORNADO_CHECK",
                                                                                                                                                                                        "Correlation of target with input" },
                                                                                                                                                                                        { "IDK_MC_SIMPLE_OUTPUT_TORNADO_CHECK_KEY", new Integer('T') },
                                                                                                                                                                                        { "IDS_MC_SIMPLE_OUTPUT_CONTRI_TO_VARIANCE_CHECK",
                                                                                                                                                                                            "Contribution to variance" },
                                                                                                                                                                                            { "IDK_MC_SIMPLE_OUTPUT_CONTRI_TO_VARIANCE_CHECK_KEY", new Integer('V') },
                                                                                                                                                                                            { "IDS_MC_SIMPLE_OUTPUT_SENSITIVITY_TO_CHANGE_CHECK",
                                                                                                                                                                                                "Sensitivity of target to change" },
                                                                                                                                                                                                { "IDK_MC_SIMPLE_OUTPUT_SENSITIVITY_TO_CHANGE_CHECK_KEY",
                                                                                                                                                                                                    new Integer('N') },
                                                                                                                                                                                                    { "IDS_MC_SIMPLE_OUTPUT_SCATTERPLOT_MATRIX_CHECK",
                                                                                                                                                                                                        "Scatter plots of targets versus inputs" },
                                                                                                                                                                                                        { "IDK_MC_SIMPLE_OUTPUT_SCATTERPLOT_MATRIX_CHECK_KEY",
                                                                                                                                                                                                            new Integer('C') },
                                                                                                                                                                                                            { "IDS_MC_SIMPLE_OUTPUT_BOXPLOT_CHECK",
                                                                                                                                                                                                                "Box plots of target distributions" },
                                                                                                                                                                                                                { "IDK_MC_SIMPLE_OUTPUT_BOXPLOT_CHECK_KEY", new Integer('B') },
                                                                                                                                                                                                                { "IDS_MC_SIMPLE_OUTPUT_QUARTILE_TABLE_CHECK", "Quartiles table" },
                                                                                                                                                                                                                { "IDK_MC_SIMPLE_OUTPUT_QUARTILE_TABLE_CHECK_KEY", new Integer('Q') },
                                                                                                                                                                                                                { "IDS_MC_SIMPLE_OUTPUT_OVERLAY_CHECK",
                                                                                                                                                                                                                    "Overlay results from separate targets" },
                                                                                                                                                                                                                    { "IDK_MC_SIMPLE_OUTPUT_OVERLAY_CHECK_KEY", new Integer('O') },
                                                                                                                                                                                                                    { "IDS_MC_SIMPLE_OPEN_DIFF_PLAN_FILE", "Open a different Plan file..." },
                                                                                                                                                                                                                    { "IDK_MC_SIMPLE_OPEN_DIFF_PLAN_FILE_KEY", new Integer('D') },
                                                                                                                                                                                                                    { "IDS_MC_SIMPLE_PLAN_LABEL_TEXT", "Plan:" },
                                                                                                                                                                                                                    { "IDK_MC_SIMPLE_PLAN_LABEL_TEXT_KEY", new Integer('N') },
                                                                                                                                                                                                                    { "IDS_MC_SIMPLE_UPDATED_LABEL_TEXT", "Updated:" },
                                                                                                                                                                                                                    { "IDK_MC_SIM" +
                                                                                                                                                                                                                        " PLE_UPDATED_LABEL_TEXT_KEY", new Integer('U') },
                                                                                                                                                                                                                        { "IDS_MC_SIMPLE_SAVE_PLAN_FILE_CHECK",
                                                                                                                                                                                                                            "Save the plan file for this simulation" },
                                                                                                                                                                                                                            { "IDK_MC_SIMPLE_SAVE_PLAN_FILE_CHECK_KEY", new Integer('S') },
                                                                                                                                                                                                                            { "IDS_MC_SIMPLE_SAVE_PLAN_FILE_BUTTON", "Browse..." },
                                                                                                                                                                                                                            { "IDK_MC_SIMPLE_SAVE_PLAN_FILE_BUTTON_KEY", new Integer('B') },
                                                                                                                                                                                                                            { "IDS_MC_SIMPLE_SAVE_PLAN_BROWSE_BUTTON", "Browse..." },
                                                                                                                                                                                                                            { "IDK_MC_SIMPLE_SAVE_PLAN_BROWSE_BUTTON_KEY", new Integer('V') },
                                                                                                                                                                                                                            { "IDS_MC_SIMPLE_SAVE_SIM_DATA_CHECK",
                                                                                                                                                                                                                                "Save the simulated data as a new data file" },
                                                                                                                                                                                                                                { "IDK_MC_SIMPLE_SAVE_SIM_DATA_CHECK_KEY", new Integer('A') },
                                                                                                                                                                                                                                { "IDS_MC_SIMPLE_SAVE_SAV_FILE_LABEL", "File:" },
                                                                                                                                                                                                                                { "IDK_MC_SIMPLE_SAVE_SAV_FILE_LABEL_KEY", new Integer('L') },
                                                                                                                                                                                                                                { "IDS_MC_SIMPLE_SAVE_AS_SAV_FILE_BUTTON",
                                                                                                                                                                                                                                    "A new SPSS Statistics data file" },
                                                                                                                                                                                                                                    { "IDK_MC_SIMPLE_SAVE_AS_SAV_FILE_BUTTON_KEY", new Integer('W') },
                                                                                                                                                                                                                                    { "IDS_MC_SIMPLE_SAVE_SAV_BROWSE_BUTTON", "Browse..." },
                                                                                                                                                                                                                                    { "IDK_MC_SIMPLE_SAVE_SAV_BROWSE_BUTTON_KEY", new Integer('O') },
                                                                                                                                                                                                                                    { "IDS_MC_SIMPLE_SAVE_DATASET_BUTTON", "A new dataset" },
                                                                                                                                                                                                                                    { "IDK_MC_SIMPLE_SAVE_DATASET_BUTTON_KEY", new Integer('N') },
                                                                                                                                                                                                                                    { "IDS_MC_SIMPLE_SAVE_DATASET_LABEL", "Dataset name:" },
                                                                                                                                                                                                                                    { "IDK_MC_SIMPLE_SAVE_DATASET_LABEL_KEY", new Integer('N') },
                                                                                                                                                                                                                                    { "IDS_MC_SIMPLE_SAVE_EXCEL_FILE_LABEL", "File:" },
                                                                                                                                                                                                                                    { "IDK_MC_SIMPLE_SAVE_EXCEL_FILE_LABEL_KEY", new Integer('L') },
                                                                                                                                                                                                                                    { "IDS_MC_SIMPLE_SAVE_AS_EXCEL_FILE_BUTTON", "An Excel file" },
                                                                                                                                                                                                                                    { "IDK_MC_SIMPLE_SAVE_AS_EXCEL_FILE_BUTTON_KEY", new Integer('X') },
                                                                                                                                                                                                                                    { "IDS_MC_SIMPLE_SAVE_EXCEL_BROWSE_BUTTON", "Browse..." },
                                                                                                                                                                                                                                    { "IDK_MC_SIMPLE_SAVE_EXCEL_BROWSE_BUTTON_KEY", new Integer('O') },
                                                                                                                                                                                                                                    { "IDS_MC_SIMPLE_FIELD_LOCKED", "Locked" },
                                                                                                                                                                                                                                    { "IDS_MC_SIMPLE_FIELD_UNLOCKED", "Unlocked" },
                                                                                                                                                                                                                                    { "IDS_MC_SIMPLE_FIELD_MIN", " Min:" },
                                                                                                                                                                                                                                    { "IDK_MC_SIMPLE_FIELD_MIN_KEY", new Integer('M') },
                                                                                                                                                                                                                                    { "IDS_MC_SIMPLE_FIELD_MAX", " Max:" },
                                                                                                                                                                                                                                    { "IDK_MC_SIMPLE_FIELD_MAX_KEY", new Integer('X') },

                                                                                                                                                                                                                                    //these strings are for error checking
                                                                                                                                                                                                                                    { "IDS_MC_ERROR_INVALID_MODEL",
                                                                                                                                                                                                                                        "The model is not valid or it is not supported by SPSS Statistics" },
                                                                                                                                                                                                                                        { "IDS_MC_ERROR_NOT_SUPPORTED_MODEL",
                                                                                                                                                                                                                                            "models are not supported by the Simulation procedure" },
                                                                                                                                                                                                                                            { "IDS_MC_ERROR_DEFINED_INPUT_SUB_EMPTY",
                                                                                                                                                                                                                                                "Enter a name"},
                                                                                                                                                                                                                                                { "IDX_MC_FIT_DETAILS_DIST_COMBIN_ERROR",
                                                                                                                                                                                                                                                    "The Empirical distribution cannot be specified with other distributions." },
                                                                                                                                                                                                                                                    { "IDX_MC_FIT_DETAILS_DIST_REFIT_ERROR", "Refit has errors." },
                                                                                                                                                                                                                                                    { "IDS_MC_MODEL_PMML_NOT_MATCH",
                                                                                                                                                                                                                                                        "The selected model does not match to the model already in the plan. " +
                                                                                                                                                                                                                                                        " Adding this new model will remove all distributions and parameters for " +
                                                                                                                                                                                                                                                        "the simulated inputs in this Simulation plan.  Do you want to change the model?" },
                                                                                                                                                                                                                                                        { "IDS_MC_MODEL_CHANGE_FROM_EQUATION_TO_MODEL",
                                                                                                                                                                                                                                                            "Changing the model source will reset the Simulation dialog.  " +
                                                                                                                                                                                                                                                        "Do you want to change the model source?" },
                                                                                                                                                                                                                                                        { "IDS_MC_ERROR_ENTER_NUMBER", "Please enter a number only." },
                                                                                                                                                                                                                                                        { "IDS_MC_ERROR_SUM_OVER_ONE",
                                                                                                                                                                                                                                                            "The proportions must sum to 1.00.  They currently sum to %s" },
                                                                                                                                                                                                                                                            { "IDS_MC_ERROR_DELETE_EQUATION", "Delete the %s equation?" },
                                                                                                                                                                                                                                                            { "IDS_MC_DUPLICATE_EQUATION_COMMENTS", "(Copy of %s)" },
                                                                                                                                                                                                                                                            { "IDS_MC_INVALID_PARAMETER_VALUE_MIN_MAX", "Parameter has a range of %s to %s"},
                                                                                                                                                                                                                                                            { "IDS_MC_INVALID_PARAMETER_VALUE_MIN", "Parameter must be greater than 0"},
                                                                                                                                                                                                                                                            { "IDS_MC_INVALID_PARAMETER_VALUE_NONE_NEG", "Parameter cannot be negative"},
                                                                                                                                                                                                                                                            { "IDS_MC_MIN_GREAT_MAX_ERROR",
                                                                                                                                                                                                                                                                "The Min value must be less than Max value." },
                                                                                                                                                                                                                                                                { "IDS_MC_MAX_LESS_MIN_ERROR",
                                                                                                                                                                                                                                                                    "The Max value must be great than Min value." },
                                                                                                                                                                                                                                                                    { "IDS_MC_EXISTING_ITERATION",
                                                                                                                                                                                                                                                                        "Only one input at a time may be iterated in the simulation.  " +
                                                                                                                                                                                                                                                                        "Do you want to remove the iterations from %s" },
                                                                                                                                                                                                                                                                        { "IDS_MC_SAVE_FILED_EMPTY", "Field cannot be left blank" },
                                                                                                                                                                                                                                                                        { "IDS_MC_MODEL_PMML_NO_INPUT",
                                                                                                                                                                                                                                                                            "models are not supported by the Simulation procedure because there is no input" }
    };

    /**
     * ListResourceBundle calls this to build its key lookup. Every row must be a {String key,
     * Object value} pair, and a null key or null value there makes the lookup fail. The shared
     * static array is returned itself, not a copy, so any change a caller makes to it is seen by
     * every later reader. Keys should be unique, because two rows with the same key leave only one
     * value reachable. The mnemonic entries store a character's code as an Integer, so 'E' is
     * stored as 69.
     */
    @Override
    public Object[][] getContents() {return contents;}
}
