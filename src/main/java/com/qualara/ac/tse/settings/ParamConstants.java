/*
 * Defines parameter key strings as constants in one interface, so code that refers to them shares
 * a single spelling per key. Constant names and their string values often differ. The string
 * literal, not the Java name, is the key text, so renaming a constant is harmless but editing a
 * value changes the key itself.
 */
package com.qualara.ac.tse.settings;

public interface ParamConstants {
	public static final String MRJob = "mrJob";
	public static final String NUM_OF_SERIES = "numOfTimeSeries";
	
	//TimeSeries settings
	public static final String TIME_SERIES_snPeriod = "seasonalPeriod";
	/**
	 * The six analysis-method keys drop the AnalysisMethod_use part of their constant names, so
	 * useURT maps to just URT.
	 */
	public static final String TIME_SERIES_AnalysisMethod_useAutoExploration = "autoExploration";
	public static final String TIME_SERIES_AnalysisMethod_useClustering = "clustering";
	public static final String TIME_SERIES_AnalysisMethod_useURT = "URT";
	public static final String TIME_SERIES_AnalysisMethod_useACF = "ACF";
	public static final String TIME_SERIES_AnalysisMethod_usePACF = "PACF";
	public static final String TIME_SERIES_AnalysisMethod_useCCF = "CCF";
	public static final String TIME_SERIES_SigLevel = "sigLevel";
	public static final String TIME_SERIES_MoveSize = "movingSize";
	public static final String TIME_SERIES_TPThreshold = "tpThreshold";
	/**
	 * Both threshold keys carry a dc prefix that their constant names lack.
	 */
	public static final String TIME_SERIES_ThresholdK1 = "dcThresholdK1";
	public static final String TIME_SERIES_ThresholdK2 = "dcThresholdK2";
	public static final String TIME_SERIES_WindowLen = "windowLen";
	public static final String TIME_SERIES_MaxLag = "maxLag";
	public static final String TIME_SERIES_DetermineClusterNumberMethod = "determineClustersNumMethod";
	/**
	 * The auto-determination bounds map to maxAutoClustersNum and minAutoClustersNum, and the
	 * fixed count below maps to SFClusterNum.
	 */
	public static final String TIME_SERIES_MaxAutoDetmNum = "maxAutoClustersNum";
	public static final String TIME_SERIES_MinAutoDetmNum = "minAutoClustersNum";
	public static final String TIME_SERIES_FixedNum = "SFClusterNum";
	public static final String TIME_SERIES_DistanceMeasureMethod = "distMeasureMethod";
	public static final String TIME_SERIES_ClusterCriterion = "clusterCriterion";
	public static final String TIME_SERIES_NumberInEachCluster = "numInACluster";
	public static final String TIME_SERIES_URTModelType = "urtModelType";
	public static final String TIME_SERIES_URTTestStatistics = "urtTestStatistics";
	public static final String TIME_SERIES_MaxACFLag = "maxACFLag";
	public static final String TIME_SERIES_MaxCCFLag = "maxCCFLag";
	public static final String TIME_SERIES_StandardErrorMethod = "stdErrorMethod";
	public static final String MISSING_THRESHOLD = "missingThreshold";
	public static final String COEFVAR_THRESHOLD = "coefVarThreshold";
	/**
	 * This limit's key names its CCF use, in line with SERIES_ID_LIST_FOR_CCF below.
	 */
	public static final String TIME_SERIES_seriesNumLimit = "maxTSNumForCCF";
	public static final String SERIES_ID_LIST_FOR_CCF = "seriesIDListForCCF";
	public static final String SOURCE = "source";
	public static final String DATA_ENCODE_FLAG = "encodeSeriesID";
	public static final String SERIES_ID_LIST = "seriesIDList";

}
