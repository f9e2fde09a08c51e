/*
 * Adapts a qualara PivotTable to the IBM lighttable IPvtPivotTable interface, so that code written
 * against that interface can drive the qualara table. Nearly every method forwards straight to the
 * wrapped table. Some numeric setters narrow their long argument to int on the way through, and
 * others pass it unchanged. Accessors for labels, cells, footnotes and the pivot manager wrap each
 * returned object in a matching delegator. The variable display and legacy compatibility members
 * do not reach the table and return fixed defaults.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.ibm.statistics.lighttable.IPvtDataCells;
import com.ibm.statistics.lighttable.IPvtDimension;
import com.ibm.statistics.lighttable.IPvtFootnotes;
import com.ibm.statistics.lighttable.IPvtLabels;
import com.ibm.statistics.lighttable.IPvtLayerLabels;
import com.ibm.statistics.lighttable.IPvtPivotMgr;
import com.ibm.statistics.lighttable.IPvtPivotTable;
import com.qualara.pivottable.scripting.Dimension;
import com.qualara.pivottable.scripting.PivotTable;

public class PivotTableDelegator implements IPvtPivotTable
{
	/**
	 * Only the constructor assigns this field, so whatever table is passed in receives every
	 * forwarded call; if null is passed, each later call throws NullPointerException.
	 */
	private PivotTable mPivotTable;
	
	public PivotTableDelegator(PivotTable pvtTable)
	{
		mPivotTable = pvtTable;
	}

	@Override
	public void Autofit() {
		mPivotTable.Autofit();
	}

	@Override
	public void ClearSelection() {
		mPivotTable.ClearSelection();

	}

	@Override
	public void HideCaption() {
		mPivotTable.HideCaption();

	}

	@Override
	public void HideFootnote() {
		mPivotTable.HideFootnote();

	}

	@Override
	public void HideTitle() {
		mPivotTable.HideTitle();
	}

	@Override
	public void InsertFootnote(String str) {
		mPivotTable.InsertFootnote(str);

	}

	@Override
	public void SelectAllFootnotes() {
		mPivotTable.SelectAllFootnotes();
	}

	@Override
	public void SelectCaption() {
		mPivotTable.SelectCaption();
	}

	@Override
	public void SelectCorner() {
		mPivotTable.SelectCorner();
	}

	@Override
	public void SelectTable() {
		mPivotTable.SelectTable();
	}

	@Override
	public void SelectTableBody() {
		mPivotTable.SelectTableBody();
	}

	@Override
	public void SelectTitle() {
		mPivotTable.SelectTitle();

	}

	@Override
	public void ShowAll() {
		mPivotTable.ShowAll();

	}

	@Override
	public void ShowAllFootnotes() {
		mPivotTable.ShowAllFootnotes();
	}

	@Override
	public void ShowCaption() {
		mPivotTable.ShowCaption();

	}

	@Override
	public void ShowFootnote() {
		mPivotTable.ShowFootnote();
	}

	@Override
	public void ShowTitle() {
		mPivotTable.ShowTitle();
	}

	@Override
	public String getCaptionText() {
		return mPivotTable.getCaptionText();
	}
	
	@Override
	public void setCaptionText(String captionText) {
		mPivotTable.setCaptionText(captionText);
	}

	@Override
	public int getHeight() {
		return mPivotTable.getHeight();
	}

	@Override
	public void setHeight(long height) {
		// The height goes through as a long, while margins, colours, text style and vertical
		// alignment below are cast to int first.
		mPivotTable.setHeight(height);
	}

	@Override
	public String getTitleText() {
		return mPivotTable.getTitleText();
	}

	@Override
	public void setTitleText(String titleText) {
		mPivotTable.setTitleText(titleText);
	}

	@Override
	public int getWidth() {
		return mPivotTable.getWidth();
	}

	@Override
	public void setWidth(long width) {
		mPivotTable.setWidth(width);
	}

	@Override
	public void setBackgroundColor(long backgroundColor) {
		// The (int) cast keeps only the low 32 bits of the long, so 0x1000000FFL arrives as 255.
		mPivotTable.setBackgroundColor((int)backgroundColor);
	}

	@Override
	public void setBottomMargin(long fBottomMargin) {
		mPivotTable.setBottomMargin((int)fBottomMargin);
	}

	@Override
	public void setCornerText(String cornerText) {
		mPivotTable.setCornerText(cornerText);
	}

	@Override
	public void setDataCellWidths(long cellWidth) {
		// Cell widths, horizontal alignment, decimal digits, text size and widow/orphan lines are
		// passed as long without narrowing.
		mPivotTable.setDataCellWidths(cellWidth);
	}

	@Override
	public void setFootnoteMarkers(long footnoteMarkers) {
		// The footnote marker setting is narrowed to int, but its two getters below return the
		// table's values directly.
		mPivotTable.setFootnoteMarkers((int)footnoteMarkers);	
	}

	@Override
	public int getFootnoteMarkersPosition() {
		return mPivotTable.getFootnoteMarkersPosition();
	}

	@Override
	public int getFootnoteMarkersStyle() {
		return mPivotTable.getFootnoteMarkersStyle();
	}

	@Override
	public void setForegroundColor(long foregroundColor) {
		mPivotTable.setForegroundColor((int)foregroundColor);
	}

	@Override
	public void setHAlign(long hAlign) {
		mPivotTable.setHAlign(hAlign);
	}

	@Override
	public void setHDecDigits(long decimalPlaces) {
		mPivotTable.setHDecDigits(decimalPlaces);
	}

	@Override
	public void setLeftMargin(long fLeftMargin) {
		mPivotTable.setLeftMargin((int)fLeftMargin);
	}

	@Override
	public void NumericFormat(String style, long numDecimals) {
		mPivotTable.NumericFormat(style, numDecimals);
	}

	@Override
	public void setRightMargin(long fRightMargin) {
		mPivotTable.setRightMargin((int)fRightMargin);	
	}

	@Override
	public void setTextColor(long textColor) {
		mPivotTable.setTextColor((int)textColor);
	}

	@Override
	public void setTextFont(String textFont) {
		mPivotTable.setTextFont(textFont);
	}

	@Override
	public void setTextSize(long textSize) {
		mPivotTable.setTextSize(textSize);
	}

	@Override
	public void setTextHidden(boolean hidden) {
		mPivotTable.setTextHidden(hidden);
	}

	@Override
	public void setTextUnderlined(boolean textUnderlined) {
		mPivotTable.setTextUnderlined(textUnderlined);
	}

	@Override
	public void setTextStyle(long textStyle) {
		mPivotTable.setTextStyle((int)textStyle);
	}

	@Override
	public void setTopMargin(long fTopMargin) {
		mPivotTable.setTopMargin((int)fTopMargin);
	}

	@Override
	public void setVAlign(long vAlign) {
		// Vertical alignment is cast to int, unlike setHAlign above, which passes its long
		// unchanged.
		mPivotTable.setVAlign((int)vAlign);
	}

	@Override
	public IPvtDataCells DataCellArray() {
		// Each call builds a new wrapper around the table's current cell array, so two calls
		// return two distinct delegator objects.
		return new DataCellsDelegator(mPivotTable.DataCellArray());
	}

	@Override
	public IPvtLabels RowLabelArray() {
		// Row and column labels share the LabelsDelegator type; only the source array on the table
		// differs.
		return new LabelsDelegator(mPivotTable.RowLabelArray());
	}

	@Override
	public IPvtLabels ColumnLabelArray() {
		return new LabelsDelegator(mPivotTable.ColumnLabelArray());
	}

	@Override
	public IPvtLayerLabels LayerLabelArray() {
		// Layer labels get their own delegator type because the interface returns IPvtLayerLabels
		// here rather than IPvtLabels.
		return new LayerLabelsDelegator(mPivotTable.LayerLabelArray());
	}

	@Override
	public IPvtPivotMgr PivotManager() {
		return new PivotManagerDelegator(mPivotTable.PivotManager());
	}

	@Override
	public IPvtFootnotes FootnotesArray() {
		return new FootnotesDelegator(mPivotTable.FootnotesArray());
	}

	@Override
	public void Group() {
		mPivotTable.Group();
	}

	@Override
	public void Ungroup() {
		mPivotTable.Ungroup();
	}

	@Override
	public boolean getRotateColumnLabels() {
		return mPivotTable.getRotateColumnLabels();
	}
	
	@Override
	public void setRotateColumnLabels(boolean rotateLabels) {
		mPivotTable.setRotateColumnLabels(rotateLabels);
	}

	@Override
	public boolean getRotateRowLabels() {
		return mPivotTable.getRotateRowLabels();
	}
	
	@Override
	public void setRotateRowLabels(boolean rotateLabels) {
		mPivotTable.setRotateRowLabels(rotateLabels);
	}

	@Override
	public int getWidowOrphanLines() {
		return mPivotTable.getWidowOrphanLines();
	}

	@Override
	public void setWidowOrphanLines(long lines) {
		mPivotTable.setWidowOrphanLines(lines);
	}

	@Override
	public boolean getUpdateScreen() {
		return mPivotTable.getUpdateScreen();
	}

	@Override
	public void setUpdateScreen(boolean updateScreen) {
		mPivotTable.setUpdateScreen(updateScreen);
	}

	@Override
	public void setTableLook(String look) {
		mPivotTable.setTableLook(look);
	}

	@Override
	public boolean InsertCategories(IPvtDimension dimRows, IPvtDimension dimCols, IPvtDimension dimLayers) {
		// Each argument must be a DimensionDelegator, or the cast throws ClassCastException; the
		// wrapped Dimensions are passed to the table in the same row, column, layer order.
		Dimension dimToChange = ((DimensionDelegator)dimRows).getDelegate();
		Dimension dimNewPositionA= ((DimensionDelegator)dimCols).getDelegate();
		Dimension dimNewPositionB= ((DimensionDelegator)dimLayers).getDelegate();
		return mPivotTable.InsertCategories(dimToChange, dimNewPositionA, dimNewPositionB);
	}

	@Override
	public void CreateChart(int chartType, int chartStyle, boolean showLegend) {
		mPivotTable.CreateChart(chartType, chartStyle, showLegend);
	}

	@Override
	public void DisplayTableByRows(boolean tableByRows) {
		mPivotTable.DisplayTableByRows(tableByRows);
	}

	@Override
	public boolean IsDisplayTableByRows() {
		return mPivotTable.IsDisplayTableByRows();
	}

	@Override
	public void SetRowsToDisplayRowCount(int numRows) {
		mPivotTable.SetRowsToDisplayRowCount(numRows);
	}

	@Override
	public void SetRowsToDisplayTolerance(int tolerance) {
		mPivotTable.SetRowsToDisplayTolerance(tolerance);
	}

	@Override
	public void NavigateToFirstRow() {
		mPivotTable.NavigateToFirstRow();
	}

	@Override
	public void NavigateToPreviousRows() {
		mPivotTable.NavigateToPreviousRows();
	}

	@Override
	public void NavigateToNextRows() {
		mPivotTable.NavigateToNextRows();
	}

	@Override
	public void NavigateToLastRow() {
		mPivotTable.NavigateToLastRow();
	}

	// return defaults
	@Override
	public String getVarValuesDisplay() {
		// These variable display members do not reach the table: the getters always return an
		// empty string, and the setters discard their argument.
		return "";
	}

	@Override
	public void setVarValuesDisplay(String varValuesDisplay) {
		return;
	}

	@Override
	public String getVarNamesDisplay() {
		return "";
	}

	@Override
	public void setVarNamesDisplay(String varNamesDisplay) {
		return;
	}

	@Override
	public boolean IsLegacyTableCompatible() {
		// Always reports true, and SetLegacyTableCompatible below ignores its argument, so the
		// answer never changes.
		return true;
	}

	@Override
	public void SetLegacyTableCompatible(boolean isLegacy) {
	}

}
