/*
 * String keys and names shared across the output module, grouped by use: the template folder, JSON
 * and table keys read from the statistics data, chart names, the PMML and StatXML container and
 * entry names, export names, and the component and module identifiers. Each is a public static
 * final String, so callers read them directly and never create an instance.
 */
package com.qualara.ac.output.gle.output.data;

public class GLEConstants
{
		/** vm file folder */
		public static final String VM_PATH = "com/qualara/ac/output/gle/vm/";
	         
	    /**
	     * These three values are lowercase keys, unlike the capitalized column and node names
	     * below.
	     */
	    public static final String OBSERVED = "observed";
	    public static final String STATISTIC = "statistic";
	    public static final String FREQUENCY = "frequency";
	    
	    /** ctxCollect name */
	    public static final String PPPLOTOFRESIDUALS = "PPPlotOfResiduals";
	    /**
	     * Long name used for the deviance residual by linear predictor chart.
	     */
	    public static final String RESIDUALSBYPREDICTED = "standardizedDevianceResidualByPredictedLinearPredictor";
	    /** UnivariateStats table column name */
	    public static final String T_STATISTIC = "t-Statistic";
	    /**
	     * The hyphen and capitals are part of each column name, so a lookup must match them
	     * exactly.
	     */
	    public static final String P_VALUE = "P-Value";
	    public static final String PARTIALCORRELATIONCOEFFICIENT = "partialCorrelationCoefficient";
	    
	    /** json node key */
	    public static final String UNIVARIATESTATS = "UnivariateStats";
	    public static final String CONTINUOUSDESCRIPTIVES = "ContinuousDescriptives";
	    public static final String FIELDS = "Fields";
	    public static final String MEAN = "mean";
	    public static final String STDDEV = "stdDev";
	    public static final String MINIMUM = "minimum";
	    public static final String MAXIMUM = "maximum";
	    /**
	     * The short min and max keys are kept as their own constants beside minimum and maximum.
	     */
	    public static final String MIN = "min";
	    public static final String MAX = "max";
	    
		    
        /**
         * Container names pair with the entry file names below, PMML with PMML.xml and STATXML
         * with StatXML.xml.
         */
        public static final String PMML_CON = "PMML";
        public static final String STATXML_CON = "STATXML";
        public static final String PMML_ENTRY = "PMML.xml";
        public static final String STATXML_ENTRY = "StatXML.xml";

        /*
         * for export 
         */
        public static final String EXPORT_CON_NAME = "gleStatJson";
        /**
         * The export container name and its channel name are two separate strings.
         */
        public static final String EXPORT_CON_CHANNEL_NAME = "gleOutputContainerChannel";
        
        /**
         * Component identifier and the short module key used alongside it.
         */
        public static final String OUTPUT_COMPONENT_ID = "GLEOutputComponent";
        public static final String MODULE_ID = "gle";

}
