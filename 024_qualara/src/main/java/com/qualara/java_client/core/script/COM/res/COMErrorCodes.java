/*
 * Gives each COM automation error a fixed integer code. Callers such as ModelViewerControl pass
 * getIntValue() as the numeric code of a COMException and use the constant's name, through
 * toString(), as the resource-bundle key for its message. Renaming a constant therefore also
 * changes the key its message is looked up by.
 */
package com.qualara.java_client.core.script.COM.res;

/**
 * List of Error codes associated with COM param validations
 */
public enum COMErrorCodes 
{
	/**
	 * Codes in the 12100s. They are not declared in numeric order (12110 comes before 12109), so
	 * ordinal() and declaration order do not follow the codes.
	 */
	IDS_OAE_BAD_MEASUREMENTSYSTEM			(12104),
	IDS_OAE_BAD_OUTPUT_BEEP                 (12105),
	IDS_OAE_BAD_OUTPUT_SOUND_FILENAME       (12106),
	IDS_OAE_BAD_OUTLINE_FONT                (12107),
	IDS_OAE_BAD_CHART_ASPECT_RATIO          (12108),
	IDS_OAE_BAD_CHART_EXPORT_FORMAT         (12110),
	IDS_OAE_BAD_DEF_ITEM_JUSTIFICATION      (12109),
	IDS_OAE_BAD_ITEM_JUSTIFICATION          (12111),
	IDS_OAE_BAD_COPY_SPECIAL_FORMAT         (121112),
	IDS_OAE_VALUE_TRUE_FALSE                (12103),

	/**
	 * A separate block in the 11940s, outside the 12100 range above and the 16300-based range
	 * below.
	 */
	IDS_AUTO_UNKNOWN_ERROR                  (11940),
	IDS_AUTO_INVALID_MENUPATH 	            (11942),
	
	/**
	 * Each ERR_COM code is 16300 plus an offset, a constant expression folded at compile time. For
	 * example, ERR_COM_UIAgentUnpluged is 16301.
	 */
	ERR_COM_UIAgentUnpluged(16300+1),
	ERR_COM_OptionSetFailed(16300+2),
	ERR_COM_OptionGetFailed(16300+3),
	ERR_COM_ToolBarStateSetFailed(16300+4),
	ERR_COM_IndexOutOfBound(16300+5),
	ERR_COM_NullDataDocuemnt(16300+6),
	ERR_COM_NullVariable(16300+7),
	ERR_COM_InvalidDirectoryPath(16300+8),
	/**
	 * Height, width, top and left all carry 16309, so the int alone cannot tell which of the four
	 * was raised. Only the constant name, and so the message key, differs.
	 */
	ERR_COM_InvalidHeightValue(16300+9),
	ERR_COM_InvalidWidthValue(16300+9),
	ERR_COM_InvalidTopValue(16300+9),
	ERR_COM_InvalidLeftValue(16300+9),
	ERR_COM_DocumentOpeningFailed(16300+10),
	ERR_COM_UnableToInvokeDialog(16300+11),
	ERR_COM_InvalidVariableName(16300+12),
	ERR_COM_InvalidRowNumber(16300+13),
	ERR_COM_RTFConversionError(16300+14),
	ERR_COM_UnableToActivateTableItem(16300+15),
	ERR_COM_InvalidObject(16300+16),
	ERR_COM_InvalidOrientation(16300+17),
	ERR_COM_ParseException(16300+18),
	ERR_COM_InvalidWindowState(16300+19),
	ERR_COM_InvalidSplitterPositionValue(16300+20),
	ERR_COM_InvalidChartSize(16300+21),
	ERR_COM_InvalidSpaceBetweenItemsValue(16300+22),
	ERR_COM_InvalidStartingPageValue(16300+23),
	ERR_COM_FailedToSave(16300+24),
	ERR_COM_MethodNotSupported(16300+25),
	ERR_COM_InvalidExportTextColumnWidth(16300+26),
	ERR_COM_InvalidExportTextRowSeparator(16300+27),
	ERR_COM_InvalidExportTextColumnSeparator(16300+28),
	ERR_COM_InvalidExportTextDelimiter(16300+29),
	ERR_COM_InvalidExportTextCellFormatting(16300+30),
	ERR_COM_NotActivateObject(16300+31),
	ERR_COM_NotGetObjectsDispatch(16300+32),
	ERR_COM_InvalidPaperSize(16300+33),
	ERR_COM_InvalidValueForValueAt(16300+34),
	ERR_COM_GenericError(16300+35),
	ERR_COM_InvalidTreeExportType(16300+36),
	ERR_COM_PivotTableError(16300+37),
	ERR_COM_RtfError(16300+38),
	ERR_COM_SpsswinError(16300+39),
	ERR_COM_TreeviewError(16300+40),
	ERR_COM_VischartError(16300+41),
	ERR_COM_InvalidReturnValue(16300+42),
	ERR_COM_SpssScriptContextError(16300+43),
	ERR_COM_NotDeactivateObject(16300+44),
	ERR_COM_UnableToActivateTextItem(16300+45),
	ERR_COM_UnableToActivateChartItem(16300+46),
	ERR_COM_Invalid_Margin_Value(16300+47),
	ERR_COM_Invalid_Width_Value(16300+48),
	ERR_COM_Invalid_Height_Value(16300+49),
	ERR_COM_Invalid_Level_Value(16300+50),	
	ERR_COM_InvalidLowerMargin(16300+51),
	ERR_COM_InvalidPaperSource(16300+52),
	ERR_COM_PowerPointNotInstalled(16300+53),
	ERR_COM_NoPassword(16300+53),
	ERR_COM_WrongPassword(16300+54),
	ERR_COM_InvalidPassword(16300+55);

	/**
	 * Set once by the constructor and never changed afterwards.
	 */
	private final int value;
	
	private COMErrorCodes(int val)
	{
		value = val;
	}
	
	/**
	 * Returns the code written in the constant's declaration, for example 16335 for
	 * ERR_COM_GenericError.
	 */
	public int getIntValue()
	{
		return value;
	}
}
