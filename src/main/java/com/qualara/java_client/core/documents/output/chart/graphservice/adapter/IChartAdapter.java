/*
 * Declares what a chart adapter must offer: building graph-service chart options from a
 * visualization, reading and setting titles, the command name and an edited spec, and freeing the
 * options. The command-name constants let implementations pick a data layout;
 * MultiSeriesChartAdapter sends SPCHART commands to a separate builder.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;

public interface IChartAdapter
{
	/**
	 * These values are matched against the command name from getCommandName, so they must match it
	 * exactly, including case and spaces.
	 */
	static final String sROC_CURVE = "ROC CURVE";
	static final String sROC_ANALYSIS = "ROC ANALYSIS";
	/**
	 * Variable id and label value used to pick out the reference line in ROC analysis charts.
	 */
	static final String sROC_ANALYSIS_VAR = "testvar";
	static final String sROC_ANALYSIS_VAR_VALUE = "Reference Line";
	static final String sONEWAY = "ONEWAY";
	static final String sCLUSTER = "CLUSTER";
	static final String sTREE = "CLASSIFICATION TREE";
	static final String sLOGLINEAR_GENRAL = "GENERAL LOGLINEAR";
	static final String sLOGLINEAR_LOGIT = "LOGIT LOGLINEAR";
	static final String sLOGLINEAR_MODEL_SELECTION = "HIERARCHICAL LOGLINEAR ANALYSIS";
	static final String sOPTIMAL_SCALING = "MULTIPLE CORRESPONDENCE";
	static final String sSCALE_PREFSCAL = "PREFSCAL";
	static final String sSCALE_PROXSCAL = "PROXSCAL";
	static final String sSCALE_ALSCAL = "ALSCAL";
	/**
	 * A command equal to this makes MultiSeriesChartAdapter build its data from four or six line
	 * elements; any other count gives no data source.
	 */
	static final String sQualityChart_SPCHART = "SPCHART";
	static final String sGLM_UNIVARIATE = "UNIANOVA";
	static final String sGLM_MULTIVARIATE = "GLM";
	static final String sFACTORIAL_ANOVA = "ANOVA-F";
	static final String sANCOVA = "ANOVA-C";
	static final String sMANCOVA = "ANOVA-M";
	static final String sDISCRIMINANT = "DISCRIMINANT";
	static final String PP = "PPLOT";
	static final String sFACTOR_ANALYSIS = "FACTOR ANALYSIS";
	static final String sQUANTILE_REGRESSION = "QUANTILE REGRESSION";
	static final String sEXPLORE = "EXPLORE";
	static final String sCROSSTAB = "CROSSTABS";
	static final String sCHI_SQUARE_IND = "CHISQUARE INDEPENDENCE";
	static final String sNPTESTS = "NONPARAMETRIC TESTS";
	/**
	 * Uses SimpleDateFormat letters: four-digit year, 24-hour clock and milliseconds, e.g.
	 * 2000-01-31 13:05:09.123.
	 */
	static final String sDateTimePattern = "yyyy-MM-dd HH:mm:ss.SSS";
	
	/**
	 * In MultiSeriesChartAdapter this builds the data source before writing chart settings,
	 * because building it sets the x and y fields and series types that the settings then read.
	 */
	public void			createChartOptions();
	
	public void			addExportChartOptions(String outputPath, boolean isEditedSpec);
	
	public void			setEditedChartSpec(String strSpec);
	
	public JSONObject	getEditedChartOptions();
	
	public void			setGraphServiceChartOptions(JSONObject chartOptions);
	
	public String		getChartTitle();
	
	public void			setChartTitle(String chartTitle);
	
	public String		getChartSubTitle();
	
	public void			setChartSubTitle(String chartSubTitle);
	
	public void			freeChartOptions();
	
	/**
	 * MultiSeriesChartAdapter calls equals on this value, so it must not be null there.
	 */
	public String		getCommandName();
	
	public void			setCommandName(String cmdName);
	
	public ChartType	getChartType();
	
	public JSONObject	getGraphServiceChartOptions();
	
	public JSONObject	getVDPNameMap();
	
	/**
	 * MultiSeriesChartAdapter always returns true.
	 */
	public boolean		verifyViZmlChart();
}
