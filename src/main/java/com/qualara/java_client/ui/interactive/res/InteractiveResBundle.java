package com.qualara.java_client.ui.interactive.res;

import java.util.ListResourceBundle;

/**
 * English base bundle, and the root of the lookup chain for this family. When a locale-specific
 * bundle such as the German one has no entry for a key, ResourceBundle falls back to the value
 * here. Every key requested at runtime should therefore exist in this table, or the lookup throws
 * MissingResourceException. Keys are matched exactly and case-sensitively. The array value under
 * IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY must be read with getStringArray or getObject,
 * since getString would fail with a ClassCastException. Its five entries are positional, so any
 * translation has to keep the same count and order as the individual IDS_STEM_RULES_* labels.
 */
public class InteractiveResBundle extends ListResourceBundle {

    /**
     * Classpath-style resource path with forward slashes and a trailing slash. Callers can append
     * a bare file name, for example "icon.png", to get
     * "com/qualara/java_client/ui/interactive/res/images/icon.png". Dropping the trailing slash would
     * join the folder and file name without a separator.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/interactive/res/images/";  // NON-NLS

    /**
     * All resource items are added to this array.
     * A call to getContents returns this table.
     */
    private static final Object[][] contents = {
             {"IDS_INTERACTIVE_OUTPUT_TITLE" ,"Interactive Output"} // NON-NLS 
            ,{"IDS_INTERACTIVE_OUTPUT_TITLE_SEP" ," - "} // NON-NLS
            ,{"IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP" ,"Copy to Viewer"} // NON-NLS
            ,{"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY" ,new String[]{ "Confidence","Rule Support","Lift","Condition Support","Deployability"}} // NON-NLS
            ,{"IDS_STEM_RULES_MAP" ,"Rules Map"} // NON-NLS
            ,{"IDS_STEM_RULES_MAP_SORT" ,"Sort:"} // NON-NLS
            ,{"IDS_STEM_RULES_WORD_CLOUD" ,"Rules Word Cloud"} // NON-NLS
            ,{"IDS_STEM_RULES_WORD_CLOUD_CONFIDENCE" ,"Rules Word Cloud - Confidence"} // NON-NLS
            ,{"IDS_STEM_RULES_WORD_CLOUD_SUPPORT" ,"Rules Word Cloud - Rule Support"} // NON-NLS
            ,{"IDS_STEM_RULES_WORD_CLOUD_LIFT" ,"Rules Word Cloud - Lift"} // NON-NLS
            ,{"IDS_STEM_RULES_WORD_CLOUD_ANT_SUPPORT" ,"Rules Word Cloud - Condition Support"} // NON-NLS
            ,{"IDS_STEM_RULES_WORD_CLOUD_DEPLOYABILITY" ,"Rules Word Cloud - Deployability"} // NON-NLS
            ,{"IDS_STEM_RULES_WORD_CLOUD_SORT" ,"Sort:"} // NON-NLS
            ,{"IDS_STEM_RULES_CONFIDENCE" ,"Confidence"} // NON-NLS
            ,{"IDS_STEM_RULES_SUPPORT" ,"Rule Support"} // NON-NLS
            ,{"IDS_STEM_RULES_LIFT" ,"Lift"} // NON-NLS
            ,{"IDS_STEM_RULES_ANT_SUPPORT" ,"Condition Support"} // NON-NLS
            ,{"IDS_STEM_RULES_DEPLOYABILITY" ,"Deployability"} // NON-NLS
                
            ,{"IDS_TCM_CHART" ,"Chart"} // NON-NLS
            ,{"IDS_TCM_HISTOGRAM" ,"Histogram"} // NON-NLS
            ,{"IDS_TCM_DOTPLOT" ,"Dot Plot"} // NON-NLS
            ,{"IDS_TCM_MAP" ,"Map"} // NON-NLS
            ,{"IDS_TCM_TABLE" ,"Table"} // NON-NLS
            ,{"IDS_TCM_IMAGE" ,"Image"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM" ,"Overall Model System"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_RELATIONS" ,"Highlight relations for:"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS" ,"Top models"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES" ,"Single series"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES" ,"All series"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS" ,"Models with no inputs"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_NAME" ,"Series name:"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_HIDE_LINKS" ,"Hide links with significance value greater than:"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS" ,"Model Fit Statistics"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS" ,"Series with Outliers"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES","Fit Statistics for Models Associated with "} // NON-NLS
            ,{"IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING" ,"Model fit statistics are not available for the selected series."} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY" ,"Overall Model Quality"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL" ,"Find model for target:"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL_DEFAULT" ,"(Type to find target)"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_SERIES" ,"(Type to find series)"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG" ,"Series {0} not found"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_AIC" ,"AIC"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_BIC" ,"BIC"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_NBIC" ,"NBIC"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_RMSE" ,"RMSE"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_RMSPE" ,"RMSPE"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_R_SQUARED" ,"R-Squared"} // NON-NLS
            ,{"IDS_TCM_OUTLIER_DISTRIBUTION" ,"Outlier Distribution"} // NON-NLS
            ,{"IDS_TCM_OUTLIER_ROOT_CAUSE" ,"Outlier Root Cause Analysis"} // NON-NLS
            ,{"IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE" ,"Table"} // NON-NLS
            ,{"IDS_TCM_NO_OUTLIERS_WARNING" ,"There are no outliers associated with the selected series."} // NON-NLS
            ,{"IDS_TCM_IMPACT_DIAGRAM" ,"Impact Diagram"} // NON-NLS 
            ,{"IDS_TCM_IMPACT_DIAGRAM_CAUSES" ,"Causes"} // NON-NLS
            ,{"IDS_TCM_IMPACT_DIAGRAM_EFFECTS" ,"Effects"} // NON-NLS
            ,{"IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST" ,"Series of interest:"} // NON-NLS
            ,{"IDS_TCM_IMPACT_DIAGRAM_SHOW" ,"Show:"} // NON-NLS
            ,{"IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS" ,"Effects of series"} // NON-NLS
            ,{"IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES" ,"Causes of series"} // NON-NLS
            ,{"IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS" ,"Number of levels to display:"} // NON-NLS 
            ,{"IDS_TCM_CREATE_IMPACT_DIAGRAM" ,"Create Impact Diagram"} // NON-NLS 
            ,{"IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR" ,"Unable to create impact diagram"} // NON-NLS 
            ,{"IDS_TCM_SCENARIO_ANALYSIS" ,"Scenario Analysis"} // NON-NLS 
            ,{"IDS_TCM_SCENARIO_ANALYSIS_SCENARIO_DEFINITION" ,"Scenario Definition"} // NON-NLS 
            ,{"IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES" ,"Forecasted Values"} // NON-NLS 
            ,{"IDS_TCM_SEQUENCE_DIAGRAM" ,"Sequence Diagram"} // NON-NLS 
            ,{"IDS_TCM_SEQUENCE" ,"Sequence"}
            ,{"IDS_TCM_SERIES_PLOTS", "Series Plots"}
            
            ,{"IDS_OUTLIER_CLUSTERS", "Outlier Clusters"} // NON-NLS
            ,{"IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "Across Cluster Feature Importance"} // NON-NLS
            ,{"IDS_AT_NEAREST_REGULAR_CLUSTER", "At Nearest Regular Cluster"} // NON-NLS
            ,{"IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "Map by Closeness"} // NON-NLS
            ,{"IDS_STP_CLUSTERS_MAP_BY_SIZE", "Map by Size"} // NON-NLS
            ,{"IDS_STP_CORRELATIONS_HEAT_MAP", "Correlations Heat Map"} // NON-NLS
            ,{"IDS_STP_CORRELATIONS_MAP", "Correlations Map"} // NON-NLS 
            ,{"IDS_STP_CORRELATION", "Correlation"} // NON-NLS
            ,{"IDS_STP_COVARIANCE", "Covariance"} // NON-NLS
            ,{"IDS_STP_SPATIAL_CORRELATION_MATRIX","Spatial Correlation Matrix"} // NON-NLS
            ,{"IDS_STP_SPATIAL_COVARIANCE_MATRIX","Spatial Covariance Matrix"} // NON-NLS
            ,{"IDS_STP_TIME_SERIES", "Time Series"} // NON-NLS
            ,{"IDS_STP_TABLE_FILTER_TOP","Top "} // NON-NLS
            ,{"IDS_STP_TABLE_FILTER_RELATED_REGIONS","Related Regions"} // NON-NLS
            ,{"IDS_STP_TABLE_FILTER_SELECTED_REGION","Selected Region: "} // NON-NLS
             
           ,{"IDS_PERFORMING_REQUESTED_ACTION" ,"Performing requested action."}, // NON-NLS

            // English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
            { "IDS_CHART", "Chart Editor" },
            { "IDS_FIND_RULE_TITLE", "Find Rule" },
            { "IDS_IMAGE", "Image" },
            { "IDS_INVALID_PAGE_NUMBER", "An invalid page number was specified." },
            { "IDS_INVALID_PAGE_TITLE", "Display Page" },
            { "IDS_MAP", "Map" },
            { "IDS_PREDICTOR_IMPORTANCE", "Predictor Importance" },
            { "IDS_PREDICTOR_LEAST", "Least important" },
            { "IDS_PREDICTOR_MOST", "Most important" },
            { "IDS_RULE_ID_NOT_FOUND", "The specified rule was not found." },
            { "IDS_STEM_RULE_PREFIX", "Rule " },
            { "IDS_STP_TIME_SERIES_PLOT", "Time Series Plot" },
            { "IDS_TABLE", "Table" },
            { "IDS_TREES_ALL_RULES", "All rules" },
            { "IDS_TREES_FIND_RULE_BY_ID", "Find rule by ID:" },
            { "IDS_TREES_PAGE", "Page:" },
            { "IDS_TREES_PAGE_OF", "of " },
            { "IDS_TREES_TABLE_CONTENTS", "Table contents:" },
            { "IDS_TREES_TARGET_CATEGORY", "Target category:" },
            { "IDS_TREES_TOP_DECISION_RULES", "Top Decision Rules" },
            { "IDS_TREES_TOP_RULES", "Top Decision Rules" },
            { "IDS_TREES_TOP_RULES_BY_CATEGORY", "Top Rules by Category" },
            // (end of the English texts)
    };

    /**
     * Returns the path that locates the image files.
     * Images are located in the com/qualara/java_client/ui/interactive/res/images sub-folder.
     */
    public static String getImageFolder() {
        // Images are not localized: every bundle in this family returns the same folder, so image
        // files are shared across languages.
        return IMAGES_DIR;
    }

    /**
     * Returns the full name of the default ResourceBundle.
     */
    public static String getDefaultResourceBundleName() {
        // Base name in the dotted form that ResourceBundle.getBundle expects. The locale suffix,
        // such as _de, is added by the lookup, not here. The string must match this class's fully
        // qualified name exactly, so renaming or moving the class without updating it would break
        // loading.
        return "com.qualara.java_client.ui.interactive.res.InteractiveResBundle";    // NON-NLS
    }

    /**
     * Returns the contents of this ListResourceBundle.
     * @return The contents of this ListResourceBundle.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call. ListResourceBundle reads it into its own
        // key map on first use, so later changes to the array would not affect lookups. If a key
        // appears twice, the later entry replaces the earlier one.
        return contents;
    }
}
