/*
 * Declares the operations a script can call on a pivot table in the viewer: selecting parts of it
 * and showing or hiding them, setting formatting, reaching its cells, labels, footnotes and pivot
 * manager, paging through rows, and activating it. Every method declares the checked CPSException,
 * so a caller must handle it on each call. Many formatting values, such as colors, margins,
 * alignment and text size, can only be set, since no matching getter is declared here.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.common.SpssFootnoteMarkerTypes;
import com.qualara.java_client.core.common.SpssGraphTypeInfo;
import com.qualara.java_client.core.common.SpssHAlignTypes;
import com.qualara.java_client.core.common.SpssIGraphElementType;
import com.qualara.java_client.core.common.SpssTextStyleTypes;
import com.qualara.java_client.core.common.SpssVAlignTypes;
import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;

/**
 * SpssPivotTable is a pivot table in a document
 */
public interface SpssPivotTable extends IScriptObject {

    void Autofit() throws CPSException;

    void ClearSelection() throws CPSException;

    void HideCaption() throws CPSException;

    void HideFootnote() throws CPSException;

    void HideTitle() throws CPSException;

    void InsertFootnote(String text) throws CPSException;

    void SelectAllFootnotes() throws CPSException;

    void SelectCaption() throws CPSException;

    void SelectCorner() throws CPSException;

    void SelectTable() throws CPSException;

    void SelectTableBody() throws CPSException;

    void SelectTitle() throws CPSException;

    void ShowAll() throws CPSException;

    void ShowAllFootnotes() throws CPSException;

    void ShowCaption() throws CPSException;

    void ShowFootnote() throws CPSException;

    void ShowTitle() throws CPSException;

    /**
     * The chart is described by three values passed together: an element orientation, a graph type
     * and an inserted flag.
     */
    void CreateChart(SpssIGraphElementType Orientation, SpssGraphTypeInfo GraphType, boolean Inserted) throws CPSException;

    /* Properties */

    String GetCaptionText() throws CPSException;

    void SetCaptionText(String value) throws CPSException;

    long GetHeight() throws CPSException;

    void SetHeight(long value) throws CPSException;

    String GetTitleText() throws CPSException;

    void SetTitleText(String value) throws CPSException;

    long GetWidth() throws CPSException;

    void SetWidth(long value) throws CPSException;

    void SetBackgroundColor(long value) throws CPSException;

    void SetBottomMargin(long value) throws CPSException;

    void SetCornerText(String value) throws CPSException;

    void SetDataCellWidths(long value) throws CPSException;

    /**
     * Markers are set with one SpssFootnoteMarkerTypes value but are read back through two
     * getters, one for position and one for style, which return that same enum type.
     */
    void SetFootnoteMarkers(SpssFootnoteMarkerTypes Location) throws CPSException;
    SpssFootnoteMarkerTypes GetFootnoteMarkersPosition() throws CPSException;
    SpssFootnoteMarkerTypes GetFootnoteMarkersStyle() throws CPSException;

    void SetForegroundColor(long value) throws CPSException;

    void SetHAlign(SpssHAlignTypes value) throws CPSException;

    void SetHDecDigits(long value) throws CPSException;

    void SetLeftMargin(long value) throws CPSException;

    /**
     * Takes the format string and the decimal digits in one call rather than through a pair of
     * setters.
     */
    void NumericFormat(String format, long decdigits) throws CPSException;

    void SetRightMargin(long value) throws CPSException;

    void SetTextColor(long value) throws CPSException;

    void SetTextFont(String value) throws CPSException;

    void SetTextSize(long value) throws CPSException;

    void SetTextHidden(boolean value) throws CPSException;

    void SetTextUnderlined(boolean value) throws CPSException;

    void SetTextStyle(SpssTextStyleTypes Style) throws CPSException;

    void SetTopMargin(long value) throws CPSException;

    void SetVAlign(SpssVAlignTypes value) throws CPSException;

    /* Objects */

    SpssDataCells DataCellArray() throws CPSException;
    /**
     * Row and column labels share the SpssLabels type, while layer labels have their own
     * SpssLayerLabels type.
     */
    SpssLabels RowLabelArray() throws CPSException;
    SpssLabels ColumnLabelArray() throws CPSException;
    SpssLayerLabels LayerLabelArray() throws CPSException;
    SpssPivotMgr PivotManager() throws CPSException;
    SpssFootnotes FootnotesArray() throws CPSException;

    /* Grouping and layout */
    void Group() throws CPSException;

    void Ungroup() throws CPSException;

    boolean GetRotateColumnLabels() throws CPSException;
    void SetRotateColumnLabels(boolean value) throws CPSException;

    boolean GetRotateRowLabels() throws CPSException;
    void SetRotateRowLabels(boolean value) throws CPSException;

    long GetWidowOrphanLines() throws CPSException;
    void SetWidowOrphanLines(long value) throws CPSException;

    boolean GetUpdateScreen() throws CPSException;
    void SetUpdateScreen(boolean value) throws CPSException;

    /* Pivot Table Look */
    void SetTableLook(String fileName) throws CPSException;

    /* Pagination */
    void DisplayTableByRows(boolean displayByRows) throws CPSException;
    boolean IsDisplayTableByRows() throws CPSException;
    /**
     * The row count and the tolerance are set separately as int values, and no getter is declared
     * for either.
     */
    void SetRowsToDisplayRowCount(int rowCount) throws CPSException;
    void SetRowsToDisplayTolerance(int tolerance) throws CPSException;
    void NavigateToFirstRow() throws CPSException;
    void NavigateToPreviousRows() throws CPSException;
    void NavigateToNextRows() throws CPSException;
    void NavigateToLastRow() throws CPSException;

    /**
     * Starts activation of the PivotTable in the viewer.
     */
    void ActivateTable() throws CPSException;

    /**
     * Stops activation of the PivotTable in the viewer.
     */
    void Deactivate() throws CPSException;

    /* Property Methods for Var Values Display */
    int GetVarValuesDisplay() throws CPSException;
    /**
     * The display choice is passed as a plain int code rather than an enum, so a caller must
     * supply a value the implementation accepts.
     */
    void SetVarValuesDisplay(int value) throws CPSException;

    /* Property Methods for Var Names Display */
    int GetVarNamesDisplay() throws CPSException;
    void SetVarNamesDisplay(int value) throws CPSException;

    /* Compatibility of the table with the legacy table format */
    boolean IsLegacyTableCompatible() throws CPSException;
    /**
     * Paired with IsLegacyTableCompatible above, which reads the flag instead of using a Get
     * prefix.
     */
    void SetLegacyTableCompatible(boolean flag) throws CPSException;

    /* Type of the significance markers shown in the table */
    int GetSigMarkersType() throws CPSException;
}
