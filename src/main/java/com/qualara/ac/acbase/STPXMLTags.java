/*
 * Holds the string constants that name the elements, attributes and files of an XML document whose
 * root element is STPXML, along with companion CSV files. Many names are built from other
 * constants: a base element name joined with ".xml" or ".csv" gives a file name, and joined with
 * "Xml" or "Csv" gives a paired name. Changing one base constant therefore changes every value
 * derived from it, so the code that writes these files and the code that reads them must be built
 * against the same values.
 */
package com.qualara.ac.acbase;

/**
 * Fields declared in an interface are implicitly public, static and final, so the repeated
 * modifiers change nothing, and an implementing class can use these names without qualifying them.
 */
public interface STPXMLTags {
    //STP XML File
    public static final String SUFFIX_XML = "_XML";
    /**
     * These underscore suffixes, "_XML" and "_CSV", differ from the plain "Xml" and "Csv" endings
     * used by the NAME_ constants below, so the two sets must not be mixed.
     */
    public static final String SUFFIX_CSV = "_CSV";
    /**
     * The extensions include their leading dot, so appending one straight to a base name gives a
     * complete file name with no separator added.
     */
    public static final String EXT_XML = ".xml";
    public static final String EXT_CSV = ".csv";

    public static final String ELE_FILE = "File";
    public static final String ELE_FILES = "Files";
    public static final String ELE_STPXML = "STPXML";                            // root
    /**
     * Evaluates to "STPXML.xml".
     */
    public static final String XML_STPXML = ELE_STPXML + EXT_XML;                    
    public static final String ATT_STP_ENGINE = "STP engine";
    
    //root elements => STPXML
    public static final String ELE_SPATIALTEMPORAL_REGRESSION = "SpatialTemporalRegression";
    public static final String ELE_ARMODEL = "ARModel";
    public static final String ATT_MAXARLAG = "maxARlag";
    public static final String ELE_TRAINING_INSTANCES = "TrainingInstances";
    /**
     * Following the pattern, NAME_TRAINING_INSTANCES_CSV is "TrainingInstancesCsv" and
     * CSV_TRAINING_INSTANCE is "TrainingInstances.csv"; the singular file constants are still
     * built from the plural element name.
     */
    public static final String NAME_TRAINING_INSTANCES_CSV = ELE_TRAINING_INSTANCES + "Csv";
    public static final String NAME_TRAINING_INSTANCES_XML = ELE_TRAINING_INSTANCES + "Xml";
    public static final String XML_TRAINING_INSTANCE = ELE_TRAINING_INSTANCES + EXT_XML;
    public static final String CSV_TRAINING_INSTANCE = ELE_TRAINING_INSTANCES + EXT_CSV;
    /**
     * The value is "timeField", not "timeIndex", so anything that matches the raw text must use
     * the value rather than the constant's name.
     */
    public static final String ATT_TIME_INDEX ="timeField";
    public static final String ATT_START_TIME ="startTime";
    public static final String ATT_END_TIME = "endTime";
    public static final String ATT_NUM_MISSING_RECORDS = "numOfMissingRecords";
    public static final String ATT_NUM_EXCLUDE_LOCATIONS = "numOfExcludedLocations";
    public static final String ATT_NUM_INCLUDE_LOCATIONS = "numOfIncludedLocations";
    public static final String ATT_LOCATIONS = "Locations";
    
    public static final String ELE_MULTIVARIATE_DATA = "MultivariateData";
    public static final String ELE_RECORDS = "Records";
    public static final String ATT_L = "L";
    public static final String ATT_N = "N";
    public static final String ATT_D = "D";

    public static final String ELE_SPATIAL_COVARIANCE_STRUCTURE = "SpatialCovarianceStructure";
    public static final String ELE_VARIOGRAM_PARAMETERS = "VariogramParameters";
    /**
     * These two attribute names split the spatial covariance settings into the parametric
     * variogram values listed next and the EOF form that uses the covariance matrix files.
     */
    public static final String ATT_SPATIAL_COVTYPE_PARAMETRIC="spatialCovType_Parametric";
    public static final String ATT_SPATIAL_COVTYPE_EOF="spatialCovType_EOF";
    
    
    //for parametric variogram
    public static final String ATT_POWEREDEXP = "poweredExp";
    public static final String ATT_SIGMASQUARE = "sigmaSquare";
    public static final String ATT_THETA = "theta";
    public static final String ATT_TAUSQUARE = "tauSquare";
    //for EOF
    public static final String ELE_SPATIALCOVARIANCE_MATRIX = "SpatialCovarianceMatrix";
    /**
     * Same four-way naming as the training instances, for example "SpatialCovarianceMatrixXml" and
     * "SpatialCovarianceMatrix.csv".
     */
    public static final String NAME_SPATIALCOVARIANCE_MATRIX_CSV = ELE_SPATIALCOVARIANCE_MATRIX + "Csv";
    public static final String NAME_SPATIALCOVARIANCE_MATRIX_XML = ELE_SPATIALCOVARIANCE_MATRIX + "Xml";
    public static final String XML_SPATIALCOVARIANCE_MATRIX = ELE_SPATIALCOVARIANCE_MATRIX + EXT_XML;
    public static final String CSV_SPATIALCOVARIANCE_MATRIX = ELE_SPATIALCOVARIANCE_MATRIX + EXT_CSV;
    // the inverse
    public static final String ELE_INVERSE_OF_SPATIALCOVARIANCE_MATRIX = "InverseOfSpatialCovarianceMatrix";
    /**
     * The inverse matrix uses the same scheme, so its file names run to
     * "InverseOfSpatialCovarianceMatrix.xml" and ".csv".
     */
    public static final String NAME_INVERSE_OF_SPATIALCOVARIANCE_MATRIX_CSV = ELE_INVERSE_OF_SPATIALCOVARIANCE_MATRIX + "Csv";
    public static final String NAME_INVERSE_OF_SPATIALCOVARIANCE_MATRIX_XML = ELE_INVERSE_OF_SPATIALCOVARIANCE_MATRIX + "Xml";
    public static final String XML_INVERSE_OF_SPATIALCOVARIANCE_MATRIX = ELE_INVERSE_OF_SPATIALCOVARIANCE_MATRIX + EXT_XML;
    public static final String CSV_INVERSE_OF_SPATIALCOVARIANCE_MATRIX = ELE_INVERSE_OF_SPATIALCOVARIANCE_MATRIX + EXT_CSV;
    
    //ele under MultivariateData
    public static final String ELE_BETA_COVARIANCE_MATRIX = "BetaCovarianceMatrix";
    public static final String NAME_BETA_COVARIANCE_MATRIX_CSV = ELE_BETA_COVARIANCE_MATRIX + "Csv";
    public static final String NAME_BETA_COVARIANCE_MATRIX_XML = ELE_BETA_COVARIANCE_MATRIX + "Xml";
    public static final String XML_BETA_COVARIANCE_MATRIX = ELE_BETA_COVARIANCE_MATRIX + EXT_XML;
    public static final String CSV_BETA_COVARIANCE_MATRIX = ELE_BETA_COVARIANCE_MATRIX + EXT_CSV;

    public static final String ATT_MSE = "MSE";
    public static final String ATT_RSQUARE = "RSquare";
    public static final String ATT_ADJRSQUARE = "AdjRSquare";
    public static final String ATT_OBSERVEDBYPREDICTED = "observedByPredicted";
    public static final String ELE_CORRELATION_COVARIANCE_MATRIX = "CorrelationCovarianceMatrix";
    /**
     * The correlation and alpha matrices are given only element and file-name constants here, for
     * example "AlphaCovarianceMatrix.csv", with no Xml or Csv paired names.
     */
    public static final String XML_CORRELATION_COVARIANCE_MATRIX = ELE_CORRELATION_COVARIANCE_MATRIX + EXT_XML;
    public static final String CSV_CORRELATION_COVARIANCE_MATRIX = ELE_CORRELATION_COVARIANCE_MATRIX + EXT_CSV;
    public static final String ELE_ALPHA_COVARIANCE_MATRIX = "AlphaCovarianceMatrix";
    public static final String XML_ALPHA_COVARIANCE_MATRIX = ELE_ALPHA_COVARIANCE_MATRIX + EXT_XML;
    public static final String CSV_ALPHA_COVARIANCE_MATRIX = ELE_ALPHA_COVARIANCE_MATRIX + EXT_CSV;
    
    public static final String ATT_TEST_OF_DECAYOVERSPACE="testOfDecayOverSpace";
    public static final String ATT_TEST_OF_HOMOGENEITYOFVARIANCES="testHomogeneityOfVariances";
    public static final String ATT_REGRESSION_COEFFICIENTS = "regressionCoefficients";
    public static final String ATT_AR_COEFFICIENTS = "ARCoefficients";
    
    //root => STPXML
    public static final String VAL_SPATIALTEMPORAL_REGRESSION = "SpatialTemporalRegression";
    //AutoCorrelation files
    public static final String ATT_LOCATION_CLUSTER = "Location Clustering";
    /**
     * Values in this group mix spaces and capital letters, as in "Location Clustering" and
     * "CorrMaxSumValueRow", so any lookup must match them exactly as written.
     */
    public static final String ATT_PREFIX_CLUSTER = "Clustering";
    public static final String ATT_CLUSTER_CLOSENESS = "Closeness";
    public static final String ATT_CLUSTER_CLUSTERSIZE = "ClusterSize";
    public static final String ATT_DECAY_STATS = "DecayStatistic";
    public static final String ATT_STD_ERROR = "StdError";
    public static final String ATT_MAX_SUM_VALUE_ROW = "CorrMaxSumValueRow";
    public static final String ATT_MAX_VALUE_ROW = "CorrMaxValueRow";
    public static final String ATT_MAX_VALUE_COLUMN = "CorrMaxValueColumn";
}
