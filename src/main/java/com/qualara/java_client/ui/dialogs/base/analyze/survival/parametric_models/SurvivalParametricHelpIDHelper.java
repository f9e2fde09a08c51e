/*
 * Static lookups that turn a MainPageInfo into a help identifier for each dialog page; every
 * method ignores its argument and returns an empty string, so each caller gets the same result
 * whatever the dialog state.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models;

import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.MainPageInfo;

public class SurvivalParametricHelpIDHelper
{
	/**
	 * The info argument is never read, so a null value still returns an empty string.
	 */
	public static String getMainDialogHelp(MainPageInfo info)
	{
		return "";
	}
	
	public static String getCriteriaDialogHelp(MainPageInfo info)
	{
		return "";
	}
	
	public static String getAnalysisDialogHelp(MainPageInfo info)
	{
		return "";
	}
	
	public static String getInferenceDialogHelp(MainPageInfo info)
	{
		return "";
	}
	
	public static String getContrastDialogHelp(MainPageInfo info)
	{
		return "";
	}
	
	public static String getBiasDialogHelp(MainPageInfo info)
	{
		return "";
	}
	
	public static String getTrimAndFillDialogHelp(MainPageInfo info)
	{
		return "";
	}
	
	public static String getPrintDialogHelp(MainPageInfo info)
	{
		return "";
	}
	
	public static String getSaveDialogHelp(MainPageInfo info)
	{
		return "";
	}
	
	public static String getPlotDialogHelp(MainPageInfo info)
	{
		return "";
	}
}
