package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis;

/**
 * Power Analysis has four plot types : ANOVA, Independent Samples t Test,
 * Related Samples t Test, and One-Sample t Test.
 */
public enum PlotTypeEnum
{
	/**
	 * Each constant selects a case in PowerAnalysisPlotRangeMaster's switches.
	 */
	ANOVA, ONE_TTEST, RELATED_TTEST, INDEPENDENT_TTEST;
}
