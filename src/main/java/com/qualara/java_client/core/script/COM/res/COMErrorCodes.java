/*
 * Numbered error codes for the COM scripting layer: getIntValue supplies the number given to
 * COMException, and the constant's toString name picks its message. Because several constants
 * share a number, a code cannot be mapped back to a single constant.
 */
package com.qualara.java_client.core.script.COM.res;

/*
 * Error codes; the entry names are used as resource keys with CoreResUtil.getString.
 */
public enum COMErrorCodes 
{
	/**
	 * Declaration order here does not follow the numbers, so compare codes by getIntValue and not
	 * by ordinal() or position.
	 */
	IDS_OAE_BAD_MEASUREMENTSYSTEM (12104),
	IDS_OAE_BAD_OUTPUT_BEEP (12105),
	IDS_OAE_BAD_OUTPUT_SOUND_FILENAME (12106),
	IDS_OAE_BAD_OUTLINE_FONT (12107),
	IDS_OAE_BAD_CHART_ASPECT_RATIO (12108),
	IDS_OAE_BAD_CHART_EXPORT_FORMAT (12110),
	IDS_OAE_BAD_DEF_ITEM_JUSTIFICATION (12109),
	IDS_OAE_BAD_ITEM_JUSTIFICATION (12111),
	IDS_OAE_BAD_COPY_SPECIAL_FORMAT (121112),
	IDS_OAE_VALUE_TRUE_FALSE (12103),
	
	IDS_AUTO_UNKNOWN_ERROR (11940),

	IDS_AUTO_INVALID_MENUPATH (11942),
	
	/**
	 * The ERR_COM entries are numbered from 16301 upward in declaration order, apart from the
	 * shared codes marked below.
	 */
	ERR_COM_UIAgentUnpluged (16301),
	ERR_COM_OptionSetFailed (16302),
	ERR_COM_OptionGetFailed (16303),
	ERR_COM_ToolBarStateSetFailed (16304),
	ERR_COM_IndexOutOfBound (16305),
	ERR_COM_NullDataDocuemnt (16306),
	ERR_COM_NullVariable (16307),
	ERR_COM_InvalidDirectoryPath (16308),
	
	// height, width, top and left share one code
	ERR_COM_InvalidHeightValue (16309),
	ERR_COM_InvalidWidthValue (16309),
	ERR_COM_InvalidTopValue (16309),
	ERR_COM_InvalidLeftValue (16309),
	
	ERR_COM_DocumentOpeningFailed (16310),
	ERR_COM_UnableToInvokeDialog (16311),
	ERR_COM_InvalidVariableName (16312),
	ERR_COM_InvalidRowNumber (16313),
	ERR_COM_RTFConversionError (16314),
	ERR_COM_UnableToActivateTableItem (16315),
	ERR_COM_InvalidObject (16316),
	ERR_COM_InvalidOrientation (16317),
	ERR_COM_ParseException (16318),
	
	ERR_COM_InvalidWindowState (16319),
	ERR_COM_InvalidSplitterPositionValue (16320),
	ERR_COM_InvalidChartSize (16321),
	ERR_COM_InvalidSpaceBetweenItemsValue (16322),
	ERR_COM_InvalidStartingPageValue (16323),
	ERR_COM_FailedToSave (16324),
	ERR_COM_MethodNotSupported (16325),
	ERR_COM_InvalidExportTextColumnWidth (16326),
	ERR_COM_InvalidExportTextRowSeparator (16327),
	ERR_COM_InvalidExportTextColumnSeparator (16328),
	ERR_COM_InvalidExportTextDelimiter (16329),
	ERR_COM_InvalidExportTextCellFormatting (16330),
	ERR_COM_NotActivateObject (16331),
	ERR_COM_NotGetObjectsDispatch (16332),
	ERR_COM_InvalidPaperSize (16333),
	ERR_COM_InvalidValueForValueAt (16334),
	ERR_COM_GenericError (16335),
	ERR_COM_InvalidTreeExportType (16336),
	ERR_COM_PivotTableError(16337),
    ERR_COM_RtfError(16338),
    ERR_COM_SpsswinError(16339),
    ERR_COM_TreeviewError(16340),
    ERR_COM_VischartError(16341),
    ERR_COM_InvalidReturnValue(16342),
    ERR_COM_SpssScriptContextError(16343),
    ERR_COM_NotDeactivateObject(16344),
    ERR_COM_UnableToActivateTextItem(16345),
    ERR_COM_UnableToActivateChartItem(16346),
    ERR_COM_Invalid_Margin_Value(16347),
    ERR_COM_Invalid_Width_Value(16348),
    ERR_COM_Invalid_Height_Value(16349),
    ERR_COM_Invalid_Level_Value(16350),
    ERR_COM_InvalidLowerMargin(16351),
    ERR_COM_InvalidPaperSource(16352),
    ERR_COM_PowerPointNotInstalled(16353),
    ERR_COM_NoPassword(16353), // shares its code with ERR_COM_PowerPointNotInstalled
    ERR_COM_WrongPassword(16354),
    ERR_COM_InvalidPassword(16355),
    /**
     * SpssDocuments uses this constant both for the numeric code and, through its name, as the
     * message key, whereas its index errors pair the unknown-error code with another key.
     */
    ERR_COM_NotSupportedInWorkbookMode(16356)
    ;

    /**
     * Fixed for each constant at declaration; nothing in the enum checks that values are unique.
     */
    private final int value;

    COMErrorCodes(int value) {
        this.value = value;
    }

    /**
     * Returns the declared number, not ordinal(): ERR_COM_InvalidWidthValue gives 16309, the same
     * value as ERR_COM_InvalidHeightValue.
     */
    public int getIntValue() {
        return this.value;
    }
}
