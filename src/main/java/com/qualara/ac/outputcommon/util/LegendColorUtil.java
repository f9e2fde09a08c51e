/*
 * Gives chart code one entry point for legend and chart colors: each static method passes its
 * arguments unchanged to the matching method of LegendColorUtilOld and returns that result. The
 * style string is the usual input, and no state is kept between calls. The public hex color
 * constants are offered for callers, and none of the methods here reads them.
 */
package com.qualara.ac.outputcommon.util;

import java.util.Vector;

public class LegendColorUtil
{
	/**
	 * Colors in #rrggbb hex form, usable directly as chart color strings.
	 */
	public static final String LIME30 = "#81b532";
	public static final String BLUE30  = "#5aaafa";
	public static final String AQUA30  = "#00b6cb";
	public static final String AQUA70  = "#164d56";
	public static final String TEAL30V2  = "#00baa1";

	public static final String INDIGO50  = "#785ef0";

	public static String getLegendColorStr(String style, int numOfLegendCategories, int colorsToSkip)
	{
		return LegendColorUtilOld.getLegendColorStr(style, numOfLegendCategories, colorsToSkip);
	}
	/**
	 * Shorthand for the two-argument form with no colors skipped, for example getLegendColorStr(5)
	 * calls LegendColorUtilOld.getLegendColorStr(5, 0).
	 */
	public static String getLegendColorStr(int numOfLegendCategories)
	{
		return LegendColorUtilOld.getLegendColorStr(numOfLegendCategories, 0);
	}
	public static String getLegendColorStr(int numOfLegendCategories, int colorsToSkip)
	{
		return LegendColorUtilOld.getLegendColorStr(numOfLegendCategories, colorsToSkip);
	}
	
	
	public static Vector<String> getColorArray(int numOfCategories, String style)
	{
		return LegendColorUtilOld.getColorArray(numOfCategories, style);
	}

	
	public static String getColorForParallel(String style)
	{
		return LegendColorUtilOld.getColorForParallel(style);
	}
	
	public static String getPIChartSelectedColor(String style)
	{
		return LegendColorUtilOld.getPIChartSelectedColor(style);
	}
	
	public static String getPIChartSelectionColorRange(String style)
	{
		return LegendColorUtilOld.getPIChartSelectionColorRange(style);
	}
	
	public static String getBayesNetColorRange(String style, boolean withPI)
	{
		return LegendColorUtilOld.getBayesNetColorRange(style,withPI);
	}
	
	public static String getBayesnetTargetNodeColor(String style)
	{
		return LegendColorUtilOld.getBayesnetTargetNodeColor(style);		
	}
	
	/**
	 * The cluster ID list and the chosen cluster are handed over as given; any lookup of the
	 * cluster in the list happens in the delegate.
	 */
	public static String getColorForCluster(Vector<String> clusterIDs, String cluster,
			String style)
	{
		return LegendColorUtilOld.getColorForCluster(clusterIDs,cluster,style);
	}
	
	/**
	 * Takes the numeric values and returns the delegate's vector of color strings without changing
	 * it.
	 */
	public static Vector<String> getPIColorStringArray(Vector<Double> piValues)
	{
		return LegendColorUtilOld.getPIColorStringArray(piValues);
	}
	
	public static String getPIChartLevelColor(String style)
	{
		return LegendColorUtilOld.getPIChartLevelColor(style);
	}
	
	public static String getChurnLineColor(String style)
	{
		return LegendColorUtilOld.getAccuracyBarColorRange(style);	
	}
	public static String getAccuracyBarColorRange(String style)
	{
		return LegendColorUtilOld.getAccuracyBarColorRange(style);	
	}
	
	public static String getColorForCorrelogramBar(String style)
	{
		return LegendColorUtilOld.getColorForCorrelogramBar(style);	
	}
	
	public static String getColorForCorrelogramArea(String style)
	{
		return LegendColorUtilOld.getColorForCorrelogramBar(style);
	}
	
	public static boolean isCarbonX(String style)
	{
		return LegendColorUtilOld.isCarbonX(style);
	}


}
