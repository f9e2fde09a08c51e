package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis;

/**
 * Every method here returns null for any plot type and flag, so callers must accept a null syntax
 * string.
 */
public class PowerAnalysisPlotSyntaxHelper
{

	public static String get2DSampleParameterSyntax(PlotTypeEnum plotType)
	{
		return null;
	}

	public static String get2DEffectParameterSyntax(PlotTypeEnum plotType)
	{
		return null;
	}

	public static String get3DSampleParameterSyntax(PlotTypeEnum plotType, boolean canRotateViewHorizontally)
	{
		return null;
	}

	public static String get3DEffectParameterSyntax(PlotTypeEnum plotType, boolean canRotateViewHorizontally)
	{
		return null;
	}

}
