/*
 * Static helpers that turn dialog values into command syntax fragments and parse text fields into
 * numbers. Text is trimmed and validated before parsing, so a blank or malformed entry yields null
 * instead of an exception. An inactive field yields null whatever it holds.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis;

import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;

import javax.swing.JPanel;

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

	/**
	 * Returns "" when inactive, " NAME" when active without values, and " NAME(low high)"
	 * otherwise, with a missing key written as empty text; e.g. lower "10" and no upper gives "
	 * NAME(10 )".
	 */
	public static String getRangeSyntax(
			DialogDataModel dataModel, 
			String syntaxCommandName, 
			boolean isActive,
			boolean haveValues,
			String rangeLowerKey,
			String rangeUpperKey) {
		StringBuffer sbCmd = new StringBuffer();
		
		if (isActive) {
			sbCmd.append(" " + syntaxCommandName);
			if (haveValues){
				String rangeLowerText =  dataModel.getString(rangeLowerKey) == null ? "" : dataModel.getString(rangeLowerKey);
				String rangeUpperText =  dataModel.getString(rangeUpperKey) == null ? "" : dataModel.getString(rangeUpperKey);

				sbCmd.append("(" + rangeLowerText + " " + rangeUpperText + ")");
			}
		}

		return sbCmd.toString();
	}

	/**
	 * returns " command(begin end)" syntax for a two-value range.
	 */
	public static String getSimpleTwoValueSyntax(String syntaxCommand, String beginValue, String endValue) {
		StringBuffer sbCmd = new StringBuffer();
		sbCmd.append(" " + syntaxCommand);
		sbCmd.append("(" + beginValue + " " + endValue + ")");
		return sbCmd.toString();
	}

	
	public static Integer getIntegerEditAsValue(IntTextField editField) {
		Integer result = null;
		// Empty text is rejected first; otherwise only text Integer.parseInt accepts is converted,
		// so " 42 " gives 42 while "4.2" or "3000000000" gives null.
		if (0 != editField.getText().trim().length() && isStringAInteger(editField.getText().trim())) {
			result = Integer.valueOf(editField.getText().trim());
		}
		
		return result;
	}

	public static Integer getIntegerEditAsValue(IntTextField editField, boolean isEditFieldActive) {
		Integer result = null;
		// When the field is inactive the result is null without its text being read.
		if (isEditFieldActive) { 
			if (0 != editField.getText().trim().length() && isStringAInteger(editField.getText().trim())) {
				result = Integer.valueOf(editField.getText().trim());
			}
		}
		return result;
	}

	public static Float getDoubleEditAsFlaotValue(FloatTextField editField) {
		Float result = null;
		// Validated as a double but returned as a Float, so a value beyond float range such as
		// "1e40" becomes infinity.
		if (0 != editField.getText().trim().length() && isStringADouble(editField.getText().trim())) {
			result = Float.valueOf(editField.getText().trim());
		}
		
		return result;
	}


	public static Double getDoubleEditAsValue(FloatTextField editField) {
		Double result = null;
		if (0 != editField.getText().trim().length() && isStringADouble(editField.getText().trim())) {
			result = Double.valueOf(editField.getText().trim());
		}
		
		return result;
	}

	public static Double getDoubleEditAsValue(FloatTextField editField, boolean isEditFieldActive) {
		Double result = null;
		if (isEditFieldActive) { 
			if (0 != editField.getText().trim().length() && isStringADouble(editField.getText().trim())) {
				result = Double.valueOf(editField.getText().trim());
			}
		}
		return result;
	}

	
	/**
	 * Accepts whatever Double.parseDouble accepts, including surrounding whitespace, "NaN" and
	 * "Infinity"; null gives false.
	 */
	public static boolean isStringADouble(String stringval) {
		boolean isDouble = true;
		if (null == stringval) {
			isDouble = false;
		}
		else {
			try {
				Double.parseDouble(stringval);
			} catch (NumberFormatException e) {
				isDouble = false;
			}
		}
		return isDouble;
	}
	
	/**
	 * Integer.parseInt rejects whitespace, decimals and values outside the int range; null gives
	 * false.
	 */
	public static boolean isStringAInteger(String stringval) {
		boolean isInteger = true;
		if (null == stringval) {
			isInteger = false;
		}
		else {
			try {
				Integer.parseInt(stringval);
			} catch (NumberFormatException e) {
				isInteger = false;
			}
		}
		return isInteger;
	}

	
	/**
	 * 
	 * Returns an empty JPanel to be put into some grid bag layout by callers as space-filler 
	 */
	public static JPanel getEmptyPanel() {  
		JPanel emptyPanel = new JPanel();
		// Layout managers overwrite the size when they lay out, so the minimum size is what keeps
		// the 100 by 10 space in a GridBagLayout.
		emptyPanel.setSize(new Dimension(100,10));
		emptyPanel.setMinimumSize(new Dimension(100,10));
		return emptyPanel;
	}

}
