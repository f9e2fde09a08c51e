package com.qualara.ac.tsc.settings;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.actimeseries.meta.TSSettings;
import com.qualara.ac.tse.settings.ClusterCriterion;
import com.qualara.ac.tse.settings.DetermineNumMethod;
import com.qualara.ac.tse.settings.DistMeasureMethod;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.datarecord.DataVal;

import java.util.List;

public class TSCSettings extends TSSettings {
	/**
	 * Time Series Clustering Settings Class.
	 * 
	 * Checks all input parameters for Time Series Clustering. and whether
	 * columns are ok.
	 * 
	 */

	public String copyright() {
		return "Copyright Example Vendor 2011";
	}

	/**
	 * Input field list
	 */
	private List<Integer> inputFieldList;

	/**
	 * Time Series Clustering could be executed in standalone mode, or
	 * map-reduce mode
	 */
	protected MRJobType mrJobType = null;

	/**
	 * The number of series
	 */
	protected int numOfSeries = 0;

	/*
	 * Now the settings related to clustering
	 */
	/**
	 * Significance level
	 */
	protected double sigLevel = 0.05;

	/**
	 * How to determine cluster number
	 */
	protected DetermineNumMethod detcClsNumMethod = DetermineNumMethod.DETERMINE_AUTO;

	/**
	 * Max number of clusters in auto mode
	 */
	protected int maxAutoClsNum = 15;

	/**
	 * Min number of clusters in auto mode
	 */
	protected int minAutoClsNum = 2;

	/**
	 * Fixed number of clusters when using fixed number
	 */
	protected int fixedClsNum = 10;

	/**
	 * The method to compute distance between time series
	 */
	protected DistMeasureMethod distMeasureMethod = DistMeasureMethod.LOG_LIKELIHOOD;

	/**
	 * The criterion to select number of clusters
	 */
	protected ClusterCriterion clusterCriterion = ClusterCriterion.BIC;

	/**
	 * The number of child nodes in a cluster when the cluster contains more
	 * than the number
	 */
	protected int numInACluster = 2;

	/**
	 * Whether to use represent cases only
	 */
	protected boolean useRepCaseOnly = true;

	protected ParamParser parser;
	protected VarList varList;

	/**
	 * The VarList is stored before the base class parses so that later field checks can use it.
	 * The JSON object is not used here.
	 */
	public void parseAndValidateParams(final MutableParameters params, final VarList varList,
			final JSONObject jsonObject) {
		this.varList = varList;
		this.parser = ParamParser.getParser(params);

		// Basic settings
		final String mrJobType = parser.getString(ParamConstants.MRJob);
		// Throws IllegalArgumentException if the string is not an MRJobType name.
		this.mrJobType = Enum.valueOf(MRJobType.class, mrJobType);

		// Base time-series settings are parsed after the job type and before the clustering
		// options, and validation runs last so it sees everything parsed.
		super.parseAndValidateParams(params, varList);

		// parse clustering part of params
		parseNonFieldParams(params);

		// validate settings
		validateSettings();
	}

	/**
	 * Overwrites every field default with the parsed value. Min and max cluster counts are only
	 * range-checked on their own, each at least 1; nothing here checks that min is at most max.
	 */
	private void parseNonFieldParams(final Parameters params) {
		final ParamParser parser = ParamParser.getParser(params);

		sigLevel = parser.getDouble(ParamConstants.TIME_SERIES_SigLevel);
		// Throws if the string does not name a constant of the enum.
		detcClsNumMethod = Enum.valueOf(DetermineNumMethod.class,
				parser.getString(ParamConstants.TIME_SERIES_DetermineClusterNumberMethod));
		maxAutoClsNum = parser.getInt(ParamConstants.TIME_SERIES_MaxAutoDetmNum);
		minAutoClsNum = parser.getInt(ParamConstants.TIME_SERIES_MinAutoDetmNum);
		fixedClsNum = parser.getInt(ParamConstants.TIME_SERIES_FixedNum);

		distMeasureMethod = Enum.valueOf(DistMeasureMethod.class,
				parser.getString(ParamConstants.TIME_SERIES_DistanceMeasureMethod));
		clusterCriterion = Enum.valueOf(ClusterCriterion.class,
				parser.getString(ParamConstants.TIME_SERIES_ClusterCriterion));
		numInACluster = parser.getInt(ParamConstants.TIME_SERIES_NumberInEachCluster);
		useRepCaseOnly = parser.getBool(ParamConstants.REP_CASE_ONLY);
	}

	/**
	 * Getters
	 */
	public MRJobType getMrJobType() {
		return mrJobType;
	}

	public int getNumOfSeries() {
		return numOfSeries;
	}

	public int getMaxAutoClsNum() {
		return maxAutoClsNum;
	}

	public int getMinAutoClsNum() {
		return minAutoClsNum;
	}

	public int getFixedClsNum() {
		return fixedClsNum;
	}

	public DistMeasureMethod getDistMeasureMethod() {
		return distMeasureMethod;
	}

	public ClusterCriterion getClusterCriterion() {
		return clusterCriterion;
	}

	public int getNumInACluster() {
		return numInACluster;
	}

	public double getSigLevel() {
		return sigLevel;
	}

	/**
	 * Hook for subclasses; the base class checks nothing.
	 */
	protected void validateSettings() {
		// do nothing by default
	}

	public void validateSettings(final int totalSeries) {
		// do nothing by default
	}

	protected boolean isValidString(final String fieldName) {
		// Null and empty both count as invalid. The != "" test compares references and adds
		// nothing after isEmpty.
		return fieldName != null && !fieldName.isEmpty() && fieldName != "";
	}

	/**
	 * A dimension value is valid only if it converts to a non-null DataVal of the field's storage
	 * type and the field's encoder accepts it. The index argument is not used.
	 */
	protected boolean isValidDimValue(final VarList varList, final int index, final String dimName,
			final String dimValue) {
		final DataVal dimVal = VarListHelper.toDataVal(dimValue, varList.getVar(dimName).getStorage());
		if (dimVal.isNull()) {
			return false;
		}

		// further check if the value is within valid values
		if (varList.getVar(dimName).getEncoder().isInvalidValue(dimVal)) {
			return false;
		}

		return true;
	}

	public DetermineNumMethod getDetcClsNumMethod() {
		return detcClsNumMethod;
	}

	public void setDetcClsNumMethod(final DetermineNumMethod detcClsNumMethod) {
		this.detcClsNumMethod = detcClsNumMethod;
	}

	public boolean isUseRepCaseOnly() {
		return useRepCaseOnly;
	}

}
