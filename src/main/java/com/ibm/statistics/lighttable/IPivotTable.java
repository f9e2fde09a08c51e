/*
 * Declares the light-table calls on an engine pivot table as instance methods, mostly taking a
 * long handle first. Get and Set pairs share a type: byte[] for table properties, border info and
 * print settings, and int[] for column widths and row heights. CreateTable and DeSerialize take no
 * handle but return a long, and Destroy also returns a long. Some void calls return their results
 * only through an object argument.
 */
package com.ibm.statistics.lighttable;

import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.FatTable;
import com.qualara.java_client.core.documents.output.lighttable.LtFormatSettings;

/**
 * The calls on a pivot table held by the table engine, each taking the table's handle first, as
 * an instance so a light table can be given them (PivotTableImpl hands them to the engine).
 */
public interface IPivotTable {

	void SetTableId(long handle, long tableId);
	boolean ShowTitle(long handle);
	long GetTableTitle(long handle);
	boolean ShowCaption(long handle);
	void SetShowCaption(long handle, boolean show);
	long GetCaption(long handle);
	long[] GetFootnote(long handle, int fnId, boolean keepEmptyFootnotes);
	boolean[] GetRotateSettings(long handle);
	/**
	 * The atColumn flag picks which limits are meant, and the pair arrives as one int[] here but
	 * is passed back to SetMinMaxWidth as separate min and max.
	 */
	int[] GetMinMaxWidth(long handle, boolean atColumn);
	void SetMinMaxWidth(long handle, int min, int max, boolean atColumn);
	boolean HasFootnotes(long handle);
	boolean HasSignifanceMarkers(long handle);
	String GetLocaleName(long handle);
	byte[] GetTableProperties(long handle);
	void SetTableProperties(long handle, byte[] buffer);
	byte[] GetTableBorderInfo(long handle);
	void SetTableBorderInfo(long handle, byte[] buffer);
	int[] GetColumnWidths(long handle);
	void SetColumnWidths(long handle, int[] sectionProperties);
	int[] GetRowHeights(long handle);
	void SetRowHeights(long handle, int[] sectionProperties);
	/**
	 * Returns nothing, so the caller gets the area's data only through the AreaData it passes in,
	 * filled for the queryArea given.
	 */
	void GetAreaData(long handle, int queryArea, AreaData sectionProperties);
	void SetAreaData(long handle, int queryArea, AreaData sectionProperties);
	byte[] GetTablePrintSettings(long handle);
	void SetTablePrintSettings(long handle, byte[] printSettings);
	byte[] Serialize(long handle);
	long DeSerialize(byte[] buffer);
	/**
	 * Void as well: the converted table reaches the caller only through the FatTable target,
	 * shaped by the two layout flags.
	 */
	void ConvertToViz(long handle, boolean excludeEmptyRowsAndColumns, boolean useTwoTierLayout, FatTable target);
	long Destroy(long handle);
	void SetShowTitle(long handle, boolean bShow);
	void SetTableTitle(long handle, String title);
	void SetCaption(long handle, String caption);
	long[] GetLayerDimensions(long handle);
	long[] GetColumnDimensions(long handle);
	long[] GetRowDimensions(long handle);
	void DeleteFootnote(long handle, int index);
	void HideFootnote(long handle, int index);
	void SetFootnote(long handle, int index, String footnote, String marker);
	boolean AnyFootnotesHidden(long handle);
	int[] ShowAllFootnotes(long handle);
	long GetCornerTextHandle(long handle);
	long SetCornerText(long handle, String varList, double vLevel, long variableHandles);
	void RemoveFormats(long handle);
	long CreateTable(String name, int nVariables, int nColDims, int nRowDims);
	void SetRotateSettings(long handle, boolean isRowLabelsRotate, boolean isColLabelsRotate);
	long AddCell(long handle, int[] categoryIds, String displayName, double vLevel, long variableHandles);
	/**
	 * Takes no table handle, only variableHandles, and returns nothing, so any settings come back
	 * through fmt.
	 */
	void FillInFormatSettings(LtFormatSettings fmt, long variableHandles);
	int GetLayerLoc(long handle);
	void SetLayerLoc(long handle, int layerLoc);
	long[] GetLayerCategories(long handle, int nLayer);
	boolean FitLabelsOnly(long handle);
	void SetOLang(long handle, String newLanguage, String loc);
	String GetOLang(long handle);
	void SetMode(long handle, int mode, int valueMode);
	int GetVariableMode(long handle);
	int GetValueMode(long handle);
	void ExportToSAV(long handle, String fileName, String varHidden);
	long[] GetLayerCategoryNodes(long handle, int nLayer);
	String GetTableSummary(long handle);
	String GetDatasetName(long handle);
	String GetDatasetFileName(long handle);
	int GetCreationYear(long handle);
	int GetCreationMonth(long handle);
	int GetCreationDay(long handle);
	String GetMiscProperties(long handle);
	String ExportToHTML(long handle);
}
