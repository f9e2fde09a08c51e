/*
 * Supplies the scripting layer's error texts through the standard ResourceBundle mechanism.
 * ResourceBundle.getBundle is given the base name from getDefaultResourceBundleName and picks the
 * bundle class for the locale. getString then reads an entry from the rows that getContents
 * returns. Each row is a two-element array: a key and its English text. ListResourceBundle turns
 * the rows into its key table the first time a key is looked up. It rejects a null key or null
 * text with a NullPointerException. A key found in no bundle of the chain makes getString throw
 * MissingResourceException.
 */
package com.qualara.java_client.core.script.COM.res;

import java.util.ListResourceBundle;

/**
 * English (base) messages of the COM scripting layer; the localized bundles COMResBundle_xx fall
 * back to it for missing keys. Keys are as in COMErrorCodes, spellings included.
 */
public class COMResBundle extends ListResourceBundle {

    /** The base name to look the bundle up with, so that the locale decides the language. */
    public static String getDefaultResourceBundleName() {
        // The string has to equal this class's fully qualified name, because getBundle finds the
        // class by that name plus a locale suffix such as _de. If the class is renamed or moved to
        // another package without updating this string, every lookup fails with
        // MissingResourceException.
        return "com.qualara.java_client.core.script.COM.res.COMResBundle";
    }

    /**
     * ListResourceBundle calls this when it first needs its key table and keeps the table it
     * builds from the result. The method hands over the shared static array itself, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The order of the rows does not matter, since lookup is by key. A text may contain a line
     * break, as ERR_COM_Invalid_Margin_Value does, which shows that message on two lines. To add a
     * message, add a row here with the same key that callers use. Any locale bundle that lacks the
     * row then shows this English text.
     */
    private static final Object[][] contents = {
        {"IDS_OAE_BAD_MEASUREMENTSYSTEM", "Invalid measurement system value."},
        {"IDS_OAE_BAD_OUTPUT_BEEP", "Invalid output beep value."},
        {"IDS_OAE_BAD_OUTPUT_SOUND_FILENAME", "The specified output sound file does not exist."},
        {"IDS_OAE_BAD_OUTLINE_FONT", "The specified outline font cannot be found."},
        {"IDS_OAE_BAD_CHART_ASPECT_RATIO", "Invalid chart aspect ratio"},
        {"IDS_OAE_BAD_CHART_EXPORT_FORMAT", "Invalid chart export format"},
        {"IDS_OAE_BAD_COPY_SPECIAL_FORMAT", "Invalid copy special format"},
        {"IDS_OAE_BAD_DEF_ITEM_JUSTIFICATION", "Invalid default item justification value"},
        {"IDS_OAE_BAD_ITEM_JUSTIFICATION", "Invalid item justification value"},
        {"IDS_OAE_VALUE_TRUE_FALSE", "The input value must be True or False."},
        {"IDS_AUTO_UNKNOWN_ERROR", "Unknown internal error"},
        {"IDS_AUTO_INVALID_MENUPATH", "The menu path does not exist"},
        {"ERR_COM_UIAgentUnpluged", "The user interface is not available"},
        {"ERR_COM_OptionGetFailed", "The options could not be retrieved because of an options storage error."},
        {"ERR_COM_OptionSetFailed", "The options could not be saved because of an options storage error."},
        {"ERR_COM_ToolBarStateSetFailed", "The toolbar visibility could not be saved because of a toolbar storage error."},
        {"ERR_COM_IndexOutOfBound", "Index out of bounds."},
        {"ERR_COM_NullDataDocuemnt", "Null data document at the given index."},
        {"ERR_COM_NullVariable", "Null variable at the given index."},
        {"ERR_COM_InvalidDirectoryPath", "The specified directory path is not valid."},
        {"ERR_COM_InvalidHeightValue", "Invalid window height input value."},
        {"ERR_COM_InvalidWidthValue", "Invalid window width input value."},
        {"ERR_COM_InvalidTopValue", "Invalid window top input value."},
        {"ERR_COM_InvalidLeftValue", "Invalid window left input value."},
        {"ERR_COM_DocumentOpeningFailed", "Unable to open the document."},
        {"ERR_COM_UnableToInvokeDialog", "The specified dialog could not be invoked."},
        {"ERR_COM_InvalidVariableName", "Invalid variable name."},
        {"ERR_COM_InvalidRowNumber", "Invalid row number."},
        {"ERR_COM_RTFConversionError", "RTF conversion error."},
        {"ERR_COM_UnableToActivateTableItem", "Unable to activate the table item."},
        {"ERR_COM_InvalidObject", "Invalid item justification value."},
        {"ERR_COM_InvalidOrientation", "The paper orientation value is not valid."},
        {"ERR_COM_InvalidWindowState", "Invalid window state input value."},
        {"ERR_COM_InvalidSplitterPositionValue", "Invalid splitter position value."},
        {"ERR_COM_ParseException", "Invalid option value."},
        {"ERR_COM_InvalidChartSize", "The chart size value is not valid."},
        {"ERR_COM_InvalidSpaceBetweenItemsValue", "The space between items value is not valid."},
        {"ERR_COM_InvalidStartingPageValue", "The starting page number value is not valid."},
        {"ERR_COM_FailedToSave", "Unable to save the document."},
        {"ERR_COM_MethodNotSupported", "The method is not supported."},
        {"ERR_COM_InvalidExportTextColumnWidth", "The export text column width value is not valid."},
        {"ERR_COM_InvalidExportTextRowSeparator", "The export text row separator value is not valid."},
        {"ERR_COM_InvalidExportTextColumnSeparator", "The export text column separator value is not valid."},
        {"ERR_COM_InvalidExportTextDelimiter", "The export text delimiter value is not valid."},
        {"ERR_COM_NotActivateObject", "The object cannot be activated or it is not an OLE object."},
        {"ERR_COM_NotGetObjectsDispatch", "Unable to get the information of the objects."},
        {"ERR_COM_InvalidExportTextCellFormatting", "The export text cell formatting value is not valid."},
        {"ERR_COM_InvalidPaperSize", "The paper size value is not valid."},
        {"ERR_COM_InvalidValueForValueAt", "The variant assigned to the ValueAt property must be a BSTR."},
        {"ERR_COM_GenericError", "An error occurred while running the method."},
        {"ERR_COM_InvalidTreeExportType", "Invalid tree export type"},
        {"ERR_COM_PivotTableError", "An error occurred in the pivot table library."},
        {"ERR_COM_RtfError", "An error occurred in the rtf library."},
        {"ERR_COM_SpsswinError", "An error occurred in the spsswin library."},
        {"ERR_COM_TreeviewError", "An error occurred in the tree view library."},
        {"ERR_COM_VischartError", "An error occurred in the vischart library."},
        {"ERR_COM_InvalidReturnValue", "Invalid return value."},
        {"ERR_COM_SpssScriptContextError", "An error occurred in SpssScriptContext."},
        {"ERR_COM_NotDeactivateObject", "The object cannot be deactivated or it is not an OLE object."},
        {"ERR_COM_UnableToActivateTextItem", "Unable to activate the text item."},
        {"ERR_COM_UnableToActivateChartItem", "Unable to activate the chart item."},
        {"ERR_COM_Invalid_Margin_Value", "The margin value is not valid. \nThe printable area would be too small."},
        {"ERR_COM_Invalid_Width_Value", "The item width input value is not valid."},
        {"ERR_COM_Invalid_Height_Value", "The item height input value is not valid."},
        {"ERR_COM_Invalid_Level_Value", "The item level input value is not valid."},
        {"ERR_COM_InvalidLowerMargin", "The lower margin value is not valid for the paper print option."},
        {"ERR_COM_InvalidPaperSource", "The paper source value is not valid."},
        {"ERR_COM_BadParameter", "The function received a bad parameter."},
        {"ERR_COM_NoPassword", "The file requires a password."},
        {"ERR_COM_WrongPassword", "Wrong password."},
        {"ERR_COM_InvalidPassword", "The password must have at least one character."},
        {"ERR_COM_PowerPointNotInstalled", "PowerPoint must be installed to export to PowerPoint (PPT) format."},
    };
}
