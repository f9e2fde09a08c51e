package com.qualara.ac.output.svm.output.data;

/**
 * Constant values for the SVM output handler.
 *
 */
public class SVMConstants {
	 /**
     * Identifier used to store in the XML data to identify the categorical frequencies output.
     */
    public static final String CATEGORICALFREQUENCIES = "CategoricalFrequencies";

    /**
     * Identifier used to store in the XML data to identify the univariate statistics output.
     */
    public static final String UNIVARIATESTATS = "UnivariateStats";

    /**
     * Key names for the XML output data written by this handler.
     */
    public static final String OBSERVED = "observed";

    public static final String STATISTIC = "statistic";

    public static final String FREQUENCY = "frequency";

    /**
     * Class path prefix for this handler's templates; it ends in "/" so entry names are appended
     * directly.
     */
    public static final String VM_PATH = "com/qualara/ac/output/svm/vm/";

    /**
     * Entry name for the PMML part of the model.
     */
    public static final String PMML_ENTRY = "PMML.xml";

    /**
     * Entry name for the StatXML part of the model.
     */
    public static final String STATXML_ENTRY = "StatXML.xml";

    public static final String OUTPUT_COMPONENT_ID = "SVMOutputComponent";

    public static final String MODULE_ID = "svm";
}
