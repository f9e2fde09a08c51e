/*
 * Presents a scripting PivotTable through the IPvtPivotTable interface by holding it in one field
 * set at construction and forwarding calls to it. Most methods pass their arguments straight
 * through, some long setters are narrowed to int first, and the array and pivot-manager accessors
 * wrap each result in a new delegator object. InsertCategories goes the other way, unwrapping
 * dimension delegators back to scripting dimensions. The significance-marker, variable-display and
 * legacy-compatibility members answer with fixed values and never reach the delegate.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.table.IPvtDataCells;
import com.qualara.java_client.core.documents.output.table.IPvtDimension;
import com.qualara.java_client.core.documents.output.table.IPvtFootnotes;
import com.qualara.java_client.core.documents.output.table.IPvtLabels;
import com.qualara.java_client.core.documents.output.table.IPvtLayerLabels;
import com.qualara.java_client.core.documents.output.table.IPvtPivotMgr;
import com.qualara.java_client.core.documents.output.table.IPvtPivotTable;
import com.qualara.pivottable.scripting.Dimension;
import com.qualara.pivottable.scripting.PivotTable;

// added delegator for Scripting support
@SuppressWarnings("deprecation")
public class PivotTableDelegator implements IPvtPivotTable {

	/**
	 * Adapts the scripting PivotTable to IPvtPivotTable; each call is forwarded, with sub-objects
	 * wrapped in their own delegators.
	 */
	public PivotTableDelegator(PivotTable pTDelegate) {
		// The delegate is stored as given, with no null check; every forwarding method
		// dereferences it, so a null shows up as a NullPointerException on the first call rather
		// than here.
		mPivotTable = pTDelegate;
	}

	@Override
	public void Autofit() {
		mPivotTable.Autofit();	
	}

	/**
	 * The wrapper keeps no selection or visibility state of its own, so the Select, Show and Hide
	 * calls all act directly on the delegate, and any order they need is the delegate's order.
	 */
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
	public void InsertFootnote(String footnoteText) {
		mPivotTable.InsertFootnote(footnoteText);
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
	public void setCaptionText(String CaptionText) {
		mPivotTable.setCaptionText(CaptionText);
	}

	@Override
	public int getHeight() {
		return mPivotTable.getHeight();
	}

	@Override
	public void setHeight(long Height) {
		// Width and height are passed as long even though the getters return int.
		mPivotTable.setHeight(Height);
	}

	@Override
	public String getTitleText() {
		return mPivotTable.getTitleText();
	}

	@Override
	public void setTitleText(String TitleText) {
		mPivotTable.setTitleText(TitleText);
	}

	@Override
	public int getWidth() {
		return mPivotTable.getWidth();
	}

	@Override
	public void setWidth(long Width) {
		mPivotTable.setWidth(Width);
	}

	@Override
	public void setBackgroundColor(long BackgroundColor) {
		// Color and margin values arrive as long and are cast to int, so only the low 32 bits
		// reach the table; for example, 0x1_0000_00FF becomes 0xFF.
		mPivotTable.setBackgroundColor((int)BackgroundColor);
	}

	@Override
	public void setBottomMargin(long BottomMargin) {
		mPivotTable.setBottomMargin((int)BottomMargin);
	}

	@Override
	public void setCornerText(String CornerText) {
		mPivotTable.setCornerText(CornerText);
	}

	/**
	 * Unlike the color and margin setters, the cell width keeps its long type and is not narrowed
	 * here.
	 */
	@Override
	public void setDataCellWidths(long pWidth) {
		mPivotTable.setDataCellWidths(pWidth);
	}

	@Override
	public void setFootnoteMarkers(long FootnoteMarkers) {
		mPivotTable.setFootnoteMarkers((int)FootnoteMarkers);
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
	public void setForegroundColor(long ForegroundColor) {
		mPivotTable.setForegroundColor((int)ForegroundColor);
	}

	/**
	 * Horizontal alignment is forwarded as a long, while setVAlign below casts its value to int;
	 * the two alignment setters do not narrow alike.
	 */
	@Override
	public void setHAlign(long HAlign) {
		mPivotTable.setHAlign(HAlign);
	}

	@Override
	public void setHDecDigits(long HDecDigits) {
		mPivotTable.setHDecDigits(HDecDigits);
	}

	@Override
	public void setLeftMargin(long LeftMargin) {
		mPivotTable.setLeftMargin((int)LeftMargin);
	}

	/**
	 * The format string and the long width both go through unchanged; no check is made on either.
	 */
	@Override
	public void NumericFormat(String format, long width) {
		mPivotTable.NumericFormat(format, width);
	}

	@Override
	public void setRightMargin(long RightMargin) {
		mPivotTable.setRightMargin((int)RightMargin);
	}

	@Override
	public void setTextColor(long TextColor) {
		mPivotTable.setTextColor((int)TextColor);
	}

	@Override
	public void setTextFont(String TextFont) {
		mPivotTable.setTextFont(TextFont);
	}

	/**
	 * Text size stays a long, whereas setTextStyle narrows its value to int.
	 */
	@Override
	public void setTextSize(long TextSize) {
		mPivotTable.setTextSize(TextSize);
	}

	@Override
	public void setTextHidden(boolean TextHidden) {
		mPivotTable.setTextHidden(TextHidden);
	}

	@Override
	public void setTextUnderlined(boolean value) {
		mPivotTable.setTextUnderlined(value);
	}

	@Override
	public void setTextStyle(long TextStyle) {
		mPivotTable.setTextStyle((int)TextStyle);
	}

	@Override
	public void setTopMargin(long TopMargin) {
		mPivotTable.setTopMargin((int)TopMargin);
	}

	@Override
	public void setVAlign(long VAlign) {
		mPivotTable.setVAlign((int)VAlign);
	}

	@Override
	public IPvtDataCells DataCellArray() {
		// Each array accessor returns a fresh wrapper around the delegate's current array.
		return new DataCellsDelegator(mPivotTable.DataCellArray());
	}

	/**
	 * Row and column labels share the LabelsDelegator wrapper type; layer labels use
	 * LayerLabelsDelegator instead.
	 */
	@Override
	public IPvtLabels RowLabelArray() {
		return new LabelsDelegator(mPivotTable.RowLabelArray());
	}

	@Override
	public IPvtLabels ColumnLabelArray() {
		return new LabelsDelegator(mPivotTable.ColumnLabelArray());
	}

	@Override
	public IPvtLayerLabels LayerLabelArray() {
		return new LayerLabelsDelegator(mPivotTable.LayerLabelArray());
	}

	@Override
	public IPvtPivotMgr PivotManager() {
		// This wraps the result in a new PivotManagerDelegator on every call.
		return new PivotManagerDelegator(mPivotTable.PivotManager());
	}

	@Override
	public IPvtFootnotes FootnotesArray() {
		return new FootnotesDelegator(mPivotTable.FootnotesArray());
	}

	/**
	 * Group and Ungroup take no arguments, so what they act on comes from the delegate's own
	 * state, such as an earlier Select call.
	 */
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
	public void setRotateColumnLabels(boolean RotateColumnLabels) {
		mPivotTable.setRotateColumnLabels(RotateColumnLabels);	
	}

	@Override
	public boolean getRotateRowLabels() {
		return mPivotTable.getRotateRowLabels();
	}

	@Override
	public void setRotateRowLabels(boolean RotateRowLabels) {
		mPivotTable.setRotateRowLabels(RotateRowLabels);
	}

	@Override
	public int getWidowOrphanLines() {
		return mPivotTable.getWidowOrphanLines();
	}

	/**
	 * The getter returns int, but this value is forwarded as a long with no cast, so no narrowing
	 * happens on this path.
	 */
	@Override
	public void setWidowOrphanLines(long WidowOrphanLines) {
		mPivotTable.setWidowOrphanLines(WidowOrphanLines);
	}

	/**
	 * Neither the getter nor the setter caches the flag; each call reads or writes the delegate's
	 * value.
	 */
	@Override
	public boolean getUpdateScreen() {
		return mPivotTable.getUpdateScreen();
	}

	@Override
	public void setUpdateScreen(boolean UpdateScreen) {
		mPivotTable.setUpdateScreen(UpdateScreen);		
	}

	/**
	 * The path string is handed over as is; this wrapper does not check that it names a real table
	 * look.
	 */
	@Override
	public void setTableLook(String path) {
		mPivotTable.setTableLook(path);
	}

	@Override
	public boolean InsertCategories(IPvtDimension category1,
			IPvtDimension category2, IPvtDimension category3) {
		// Each category must be a DimensionDelegator, as produced by the dimension getters; any
		// other IPvtDimension fails with ClassCastException.
		Dimension dim1 = ((DimensionDelegator)category1).getDelegate();
		// A null category passes the cast but fails with a NullPointerException when getDelegate
		// is called on it.
		Dimension dim2 = ((DimensionDelegator)category2).getDelegate();
		Dimension dim3 = ((DimensionDelegator)category3).getDelegate();
		// All three categories are unwrapped before this call, so a failed cast or null on any one
		// of them means the delegate is never invoked.
		return mPivotTable.InsertCategories(dim1, dim2, dim3);
	}

	@Override
	public void CreateChart(int chartType, int chartBackground, boolean hasLegend) {
		mPivotTable.CreateChart(chartType, chartBackground, hasLegend);
	}

	@Override
	public void DisplayTableByRows(boolean displayByRows) {
		mPivotTable.DisplayTableByRows(displayByRows);
	}

	@Override
	public boolean IsDisplayTableByRows() {
		return mPivotTable.IsDisplayTableByRows();
	}

	/**
	 * The row count and the tolerance are forwarded without range checks; a zero or negative value
	 * reaches the delegate unchanged.
	 */
	@Override
	public void SetRowsToDisplayRowCount(int maxRowsToShow) {
		mPivotTable.SetRowsToDisplayRowCount(maxRowsToShow);
	}

	@Override
	public void SetRowsToDisplayTolerance(int tolerance) {
		mPivotTable.SetRowsToDisplayTolerance(tolerance);
	}

	/**
	 * The four navigation methods only forward; the row position they move from is kept by the
	 * delegate, not by this wrapper.
	 */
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

	@Override
	public int GetSigMarkersType() {
		 // Significance markers are not forwarded; the type is always 0.
		 return 0;
	}

	@Override
	public String getVarValuesDisplay() {
		 // The variable value and name display settings are not forwarded: the getters always
		 // return an empty string and the setters do nothing.
		 return "";
	}

	/**
	 * Whatever is passed in is dropped, so a later getVarValuesDisplay still returns the empty
	 * string.
	 */
	@Override
	public void setVarValuesDisplay(String VarValuesDisplay) {
	}

	@Override
	public String getVarNamesDisplay() {
        return "";
	}

	@Override
	public void setVarNamesDisplay(String VarNamesDisplay) {
	}

	@Override
	public boolean IsLegacyTableCompatible() {
        // Always reports legacy compatibility, and the setter ignores its value.
        return true;
	}

	@Override
	public void SetLegacyTableCompatible(boolean value) {
	}   

    // delegates for <code>PivotTable</code>
    private PivotTable mPivotTable;

}
