/*
 * Holds shared string constants: two slash-terminated package-style folder paths, many chart,
 * table and JavaScript key names, field and statistic names, and the names of two XML payloads
 * with their entry file names. Every member is a public static final String, so each value is
 * fixed at compile time and is read through the class name. Several names differ only by case,
 * hyphen or suffix, so the literal value, not the constant name, decides what a string matches.
 */
package com.qualara.ac.outputcommon.data;

/**
 * These are compile-time constants, so Java inlines their values into the classes that use them;
 * after a value changes here, those classes must be recompiled to see it.
 */
public class Constants {
	
	/**
	 * Both paths use forward slashes and end in one, so a file name can be appended by plain
	 * concatenation; the second differs only by the extra timeseries folder.
	 */
	public static final String VM_PATH = "com/qualara/ac/outputcommon/vm/";
	public static final String TS_VM_PATH = "com/qualara/ac/outputcommon/timeseries/vm/";
	
	/**
	 * This value is lower camel case, while the other values in this group start with a capital;
	 * string equality is case-sensitive, so "observedByPredicted" never equals a capitalised
	 * spelling.
	 */
	public static final String OBSERVED_BY_PREDICTED = "observedByPredicted";
	
	/**
	 * OBSERVED_BY_PREDICTED_JS, OBSERVED_BY_PREDICTED_CHART and OBSERVED_BY_PREDICTED_CHART_ARRAY are keys to the
	 * Observed by Predicted chart JavaScript and the Observed by Predicted chart parameters 
	 */
	public static final String OBSERVED_BY_PREDICTED_JS = "ObservedByPredictedJS";
	public static final String OBSERVED_BY_PREDICTED_CHART = "ObservedByPredictedChart";
	public static final String OBSERVED_BY_PREDICTED_CHART_ARRAY = "ObservedByPredictedChartArray";
	
	public static final String RESIDUALS_BY_PREDICTED_JS = "ResidualsByPredictedJS";
	/**
	 * The value reverses the word order of OBSERVED_BY_PREDICTED, so "PredictedByObserved" and
	 * "observedByPredicted" are different strings.
	 */
	public static final String PREDICTED_BY_OBSERVED = "PredictedByObserved";
	
	public static final String PREDICTOR_IMPORTANCE = "PredictorImportance";
	public static final String PREDICTOR_IMPORTANCE_JS = "PredictorImportanceJS";
	public static final String FEATURE_IMPORTANCE = "FeatureImportance";
	public static final String RECORDS_SUMMARY = "RecordsSummary";
	
	public static final String ROC_CURVE_CHART = "ROCCurveChart";
	public static final String ROC_CURVE_PLOT = "ROCCurvePlot";
	public static final String PIPELINE_TRANSFORMATION = "PipelineTransformation";
	
	public static final String PRECISION_RECALL_CURVE_CHART = "PrecisionRecallCurveChart";
	public static final String PRECISION_RECALL_PLOT = "PrecisionRecallPlot";
	
	/**
	 * The values drop the word Curve that the constant names carry, for example "ThresholdChart"
	 * rather than "ThresholdCurveChart".
	 */
	public static final String THRESHOLD_CURVE_CHART = "ThresholdChart";
	public static final String THRESHOLD_CURVE_PLOT = "ThresholdPlot";
	
	public static final String MODEL_ACCURACY = "ModelAccuracy";
	public static final String MODEL_PERFORMANCE = "ModelPerformance";
	
	public static final String QUALITY_CHART = "QualityChart";
	public static final String ENSEMBLE_QUALITY = "EnsembleQuality";
	/**
	 * Name and value are offset here: ENSEMBLE_ACCURACY holds "EnsembleAccuracyChart", while
	 * ENSEMBLE_ACCURACY_LE holds the plain "EnsembleAccuracy".
	 */
	public static final String ENSEMBLE_ACCURACY = "EnsembleAccuracyChart";
	public static final String ENSEMBLE_ACCURACY_LE = "EnsembleAccuracy";
	
	public static final String PREDICTOR_FREQUENCY = "PredictorFrequency";
	public static final String MODEL_INFORMATION = "ModelInformation";
	public static final String BUILD_SETTINGS = "BuildSettings";
	public static final String TRAINING_SUMMARY = "TrainingSummary";
    public static final String PARAMETER_ESTIMATES = "ParameterEstimates";
	public static final String TORNADO = "TornadoChart";
	public static final String PREDICTED_CATEGORY_CHART = "PredictedCategoryChart";
	public static final String PREDICTED_CATEGORY_PROBABILITY_CHART = "PredictedCategoryProbabilitiesChart";
	public static final String PDF_CHART = "PDFchart";
	public static final String CDF_CHART = "CDFchart";
	public static final String PERCENTITLE_VALUE_TABLE = "DistributionTablePercentile";
	public static final String TOP_DECISION_RULES = "TopDecisionRules";
	
	public static final String CONFUSION_MATRIX = "ConfusionMatrix";
	public static final String CONFUSION_MATRIX_ARRAY = "ConfusionMatrixArray";

	public static final String ADDITIONAL_MEASURES = "AdditionalMeasures";
	public static final String ADDITIONAL_MEASURES_ARRAY = "AdditionalMeasuresArray";
	
	public static final String TREE_DIAGRAM_CHART = "TreeDiagramChart";
	
	public static final String NETWORK_DIAGRAM_CHART = "NetworkDiagramChart";

	public static final String CLUSTER_COMPARISON_BOXPLOT = "ClusterComparisonBoxplot";
	public static final String CLUSTER_CLUSTER_SIZES = "ClusterSizeChart";
	public static final String CLUSTER_CLUSTER_SIZES_PIE = "ClusterSizePieChart";
	public static final String CLUSTER_CELL_DISTRIBUTION = "ClusterCellDistributionBase";
	public static final String CLUSTER_CELL_THUMBNAIL = "CluserCellThumbnail";
	public static final String CLUSTER_CELL_THUMBNAIL_Relative = "ClusterCellThumbnailRelative";
	public static final String CLUSTER_CELL_DISTRIBUTION_RELATIVE = "ClusterCellDistributionRelative";
	public static final String CLUSTER_TILE = "ClusterTiles";
	
	public static final String NORMAL_PPLOT = "NormalPPlotResiduals";
	public static final String NORMAL_PPLOT_CHART = "NormalPPlotResidualsChart";
	
	public static final String BOUNDARIES_AND_PREDICTIONS = "BoundariesAndPredictions";
	public static final String ITERATION_HISTORY = "IterationHistory";
	
	public static final String OBSERVED = "observed";
	public static final String RESIDUAL = "residual";
	public static final String PREDICTED = "predicted";
	public static final String STATISTIC = "statistic";
	public static final String FREQUENCY = "frequency";
	
	/**
	 * These two values differ only by the hyphen in "P-PPlot", so the constant chosen decides
	 * which exact string is produced.
	 */
	public final static String PPPLOTOFRESIDUALS = "PPPlotOfResiduals";
    public final static String P_PPLOTOFRESIDUALS = "P-PPlotOfResiduals";
	public final static String RESIDUALBYPREDICTED = "ResidualByPredicted";
	public final static String RESIDUALS_BY_PREDICTED_Chart = "ResidualsByPredictedChart";
    public final static String PPPLOT_CUTPOINTS = "cutPoints";  //key for cutpoints for charts
    public final static String PPPLOT_IDFNORMALS = "idfNormals";  //key for idf-normals for charts
    public final static String PPPLOT_CUMNORMALS = "cumNormals";  //key for cumulative normals for charts
    /**
     * Unlike RESIDUALBYPREDICTED above, this value is the long lower-camel name rather than a
     * short capitalised key; T_STATISTIC and P_VALUE keep their hyphen and mixed case.
     */
    public final static String RESIDUALSBYPREDICTED = "standardizedDevianceResidualByPredictedLinearPredictor";
    public final static String T_STATISTIC = "t-Statistic";
    public final static String P_VALUE = "P-Value";
    public final static String PARTIALCORRELATIONCOEFFICIENT = "partialCorrelationCoefficient";

	public final static String MODEL_COMPARISON_TABLE = "ModelComparison";  // Pivot Table ID
	
	public final static String MODEL_COMPARISON_ACCURACY_JS = "ModelComparisonAccuracyJS";  // Used to store the Javascript for Model Comparison Accuracy charts
	public final static String RESIDUAL_HISTOGRAM_JS = "ResidualHistogramJS";  // Used to store the Javascript for Residuals Histogram chart
    public final static String RESIDUAL_HISTOGRAM = "ResidualHistogram";

	public final static String TEMPORAL_INFORMATION = "TemporalInformation";
	
	public final static String CHURN_LINE_CHART = "ChurnLineChart";
	public final static String MEASURES_BAR_CHART = "MeasuresBarChart";
	public final static String PROFIT_MATRIX = "ProfitMatrix";
	public final static String COST_PROFIT_RATE_CHART = "CostProfitProfitRateChart";
	public final static String PRECISION_RECALL_ROC_CHART = "ROCPrecisionRecallChart";
	
	// Ensemble model related constants
	public final static String EMSEMBLE_MODEL_TABLE = "EnsembleModel";
	public final static String COMPONENT_MODEL_DETAILS_TABLE = "ComponentModelDetails";
    public final static String UNIVARIATESTATS = "UnivariateStats";
    public final static String CONTINUOUSDESCRIPTIVES = "ContinuousDescriptives";
    public final static String FIELDS = "Fields";
    /**
     * MINIMUM and MAXIMUM hold the full words and MIN and MAX the short ones, so pick the spelling
     * the data uses; MEAN, MINIMUM and MAXIMUM equal keys written by ModelStatsJSON, but
     * ModelStatsJSON writes "stddev", not this "stdDev".
     */
    public final static String MEAN = "mean";
    public final static String STDDEV = "stdDev";
    public final static String MINIMUM = "minimum";
    public final static String MAXIMUM = "maximum";
    public final static String MIN = "min";
    public final static String MAX = "max";
    
    /**
     * These values equal the names of the ContainerType constants PMML and STATXML, so
     * ContainerType.PMML.name() equals PMML_CON.
     */
    public final static String PMML_CON = "PMML";
    public final static String STATXML_CON = "STATXML";
    
    /**
     * The entry file names pair with the two names above; "StatXML.xml" is capitalised differently
     * from STATXML_CON.
     */
    public final static String PMML_ENTRY = "PMML.xml";
	public final static String STATXML_ENTRY = "StatXML.xml";

	/**
	 * The value "CYCLIC_PERIOD" is longer than the constant name CYCLIC.
	 */
	public static final String CYCLIC = "CYCLIC_PERIOD";
}
