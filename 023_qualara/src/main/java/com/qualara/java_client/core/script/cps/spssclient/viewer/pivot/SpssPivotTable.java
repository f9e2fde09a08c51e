/*
 * Declares the script-facing operations on a whole pivot table: selecting and showing or hiding
 * its title, caption, footnotes and corner, applying table-wide formatting, reading and setting
 * its size and texts, and handing out the objects for its data cells, row, column and layer
 * labels, footnotes and pivot manager. Where a table-level setter here and a per-label setter in
 * SpssLabels share a name, this one takes a long and the per-label one takes an int. Every method
 * declares CPSException.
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

public interface SpssPivotTable extends IScriptObject
{
	public void Autofit() throws CPSException;

	public void ClearSelection() throws CPSException;

	public void HideCaption() throws CPSException;

	public void HideFootnote() throws CPSException;

	public void HideTitle() throws CPSException;

	public void InsertFootnote(String i_sFootnote) throws CPSException;

	public void SelectAllFootnotes() throws CPSException;

	public void SelectCaption() throws CPSException;

	public void SelectCorner() throws CPSException;

	public void SelectTable() throws CPSException;

	public void SelectTableBody() throws CPSException;

	public void SelectTitle() throws CPSException;

	public void ShowAll() throws CPSException;

	public void ShowAllFootnotes() throws CPSException;

	public void ShowCaption() throws CPSException;

	public void ShowFootnote() throws CPSException;

	public void ShowTitle() throws CPSException;

	/**
	 * Takes a graph element type, a chart type description and a boolean flag, all passed together
	 * in one call.
	 */
	public void CreateChart(SpssIGraphElementType i_pivotType, SpssGraphTypeInfo i_ChartType, boolean i_boolBruchenCharts) throws CPSException;

	/**
	 * Caption, height, title and width each have a getter and setter pair, while most formatting
	 * properties below are write-only, with no getter.
	 */
	public String GetCaptionText() throws CPSException;
	public void SetCaptionText(String i_NewVal) throws CPSException;

	public long GetHeight() throws CPSException;
	public void SetHeight(long i_NewVal) throws CPSException;

	public String GetTitleText() throws CPSException;
	public void SetTitleText(String i_NewVal) throws CPSException;

	public long GetWidth() throws CPSException;
	public void SetWidth(long i_NewVal) throws CPSException;

	public void SetBackgroundColor(long i_rgb) throws CPSException;

	public void SetBottomMargin(long i_nPoints) throws CPSException;

	public void SetCornerText(String i_NewVal) throws CPSException;

	public void SetDataCellWidths(long i_nValue) throws CPSException;

	/**
	 * Markers are set through one enum value but read back through two getters, one for position
	 * and one for style, both returning the same enum type.
	 */
	public void SetFootnoteMarkers(SpssFootnoteMarkerTypes i_style) throws CPSException;
	
	public SpssFootnoteMarkerTypes GetFootnoteMarkersPosition() throws CPSException;
	
	public SpssFootnoteMarkerTypes GetFootnoteMarkersStyle() throws CPSException;
	
	public void SetForegroundColor(long i_rgb) throws CPSException;

	public void SetHAlign(SpssHAlignTypes i_halign) throws CPSException;

	public void SetHDecDigits(long i_nValue) throws CPSException;

	public void SetLeftMargin(long i_nPoints) throws CPSException;

	/**
	 * Takes a prefix string and a count of decimal places given as a long.
	 */
	public void NumericFormat(String i_prefix, long i_DecimalPlaces) throws CPSException;

	public void SetRightMargin(long i_nPoints) throws CPSException;

	public void SetTextColor(long i_rgb) throws CPSException;

	public void SetTextFont(String i_font) throws CPSException;

	public void SetTextSize(long i_nPoints) throws CPSException;

	public void SetTextHidden(boolean i_NewVal) throws CPSException;

	public void SetTextUnderlined(boolean i_NewVal) throws CPSException;

	public void SetTextStyle(SpssTextStyleTypes i_textStyle) throws CPSException;

	public void SetTopMargin(long i_nPoints) throws CPSException;

	public void SetVAlign(SpssVAlignTypes i_valign) throws CPSException;

	/**
	 * Row and column labels share the SpssLabels interface, so the same per-label calls work on
	 * either array, while layers have their own SpssLayerLabels type.
	 */
	public SpssDataCells DataCellArray() throws CPSException;

	public SpssLabels RowLabelArray() throws CPSException;

	public SpssLabels ColumnLabelArray() throws CPSException;

	public SpssLayerLabels LayerLabelArray() throws CPSException;

	/**
	 * Returns the SpssPivotMgr that SpssPivotMgrImpl implements, the route for moving layers,
	 * transposing rows with columns and reading dimensions.
	 */
	public SpssPivotMgr PivotManager() throws CPSException;

	public SpssFootnotes FootnotesArray() throws CPSException;

	public void Group() throws CPSException;
	
	public void Ungroup() throws CPSException;
	
	public boolean GetRotateColumnLabels()throws CPSException;
	
	public void SetRotateColumnLabels(boolean rotate)throws CPSException;
	
	public boolean GetRotateRowLabels()throws CPSException;
	
	public void SetRotateRowLabels(boolean rotate)throws CPSException;
	
	public long GetWidowOrphanLines() throws CPSException;
	
	public void SetWidowOrphanLines(long numLines) throws CPSException;
	
	/**
	 * UpdateScreen, like the row and column label rotation flags and the widow and orphan line
	 * count above, is a property with both a getter and a setter.
	 */
	public boolean GetUpdateScreen() throws CPSException;
	
	public void SetUpdateScreen(boolean update) throws CPSException;
	
	public void SetTableLook(String i_viewLook) throws CPSException;
	
	/**
	 * DisplayTableByRows and IsDisplayTableByRows set and read the row display mode, while the
	 * count and tolerance setters below take int rather than the long used elsewhere in this
	 * interface.
	 */
	public void DisplayTableByRows(boolean byRows) throws CPSException;
	
	public boolean IsDisplayTableByRows() throws CPSException;
	
	public void SetRowsToDisplayRowCount(int i_nValue) throws CPSException;
	
	public void SetRowsToDisplayTolerance(int i_nValue) throws CPSException;
	
	public void NavigateToFirstRow() throws CPSException;
	
    public void NavigateToPreviousRows() throws CPSException;
    
    public void NavigateToNextRows() throws CPSException;
    
    public void NavigateToLastRow() throws CPSException;
    
	/**
	 * Activation and deactivation are separate calls with no arguments, and the two are named
	 * differently, ActivateTable and Deactivate.
	 */
	public void ActivateTable() throws CPSException;
	
	public void Deactivate() throws CPSException;
}
