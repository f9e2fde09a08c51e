package com.qualara.ac.accode;

/**
 * List of Resource base name
 * 
 */
public interface ResourceBaseName {

    /** Unknown base name */
    public static final String  UNKNOWN                 = "unknown";

    /** Base name in share lib */
    public static final String  ACSHARE                 = "com.qualara.ac.accode.i18n.Messages";

    /** Base name in Descriptives analysis */
    public static final String  DESCRIPTIVES            = "com.qualara.ac.descriptives.i18n.Messages";

    /** Base name in LE analysis */
    public static final String  LINEAR                  = "com.qualara.ac.linear.i18n.Messages";

    /** Base name in GLE analysis */
    public static final String  GENERALIZED_LINEAR      = "com.qualara.ac.generalizedlinear.i18n.Messages";

    /** Base name in Tree engine */
    public static final String  TREE                    = "com.qualara.ac.tree.i18n.Messages";

    /** Base name in Prediction Importance engine */
    public static final String  PREDICTOR_IMPORTANCE    = "com.qualara.ac.pi.i18n.Messages";

    /** Base name in Score engine */
    public static final String  SCORING                 = "com.qualara.ac.scoring.i18n.Messages";

    /** Base name in PMML Merger */
    public static final String  PMML_MERGER             = "com.qualara.ac.pmmlmerger.i18n.Messages";

    /** Base name in SR engine */
    public static final String  SMART_REPORT            = "com.qualara.ac.smartreports.i18n.Messages";



}
