/*
 * Exposes the pivot-table operations of IPivotTable through one shared object. Each interface
 * method passes its arguments unchanged to the static method of the same name on PivotTable and
 * returns that method's result, if any. Most operations take a long handle that picks the table to
 * act on, while CreateTable and DeSerialize take no handle and return a long instead. The object
 * keeps no per-table state of its own, since the cached instance is its only field.
 */
package com.qualara.bagpipe.factory;

import com.ibm.statistics.lighttable.IPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LtFormatSettings;

public class PivotTableImpl implements IPivotTable 
{
	/**
	 * Holds the instance handed out by getInstance; it stays null until the first call.
	 */
	private static PivotTableImpl sPivotTable;
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static PivotTableImpl getInstance()
	{
		if(sPivotTable == null)
		{
			sPivotTable = new PivotTableImpl();
		}
		return sPivotTable ;
	}
	/**
	 * Both values are forwarded unchanged, so any rule on which table ids are acceptable is left
	 * to PivotTable.
	 */
	public void SetTableId(long handle, long tableId) {
		PivotTable.SetTableId(handle, tableId);
	}

	public boolean ShowTitle(long handle) {
		return PivotTable.ShowTitle(handle);
	}

	public long GetTableTitle(long handle) {
		return PivotTable.GetTableTitle(handle);
	}

	public boolean ShowCaption(long handle) {
		return PivotTable.ShowCaption(handle);
	}

	public void SetShowCaption(long handle, boolean show) {
		PivotTable.SetShowCaption(handle, show);
	}

	public long GetCaption(long handle) {
		return PivotTable.GetCaption(handle);
	}

	/**
	 * Forwards the footnote id and the keepEmptyFootnotes flag unchanged and returns PivotTable's
	 * long array as is.
	 */
	public long [] GetFootnote(long handle, int fnId, boolean keepEmptyFootnotes) {
		return PivotTable.GetFootnote(handle, fnId, keepEmptyFootnotes);
	}

	public boolean [] GetRotateSettings(long handle) {
		return PivotTable.GetRotateSettings(handle);
	}

	public int [] GetMinMaxWidth(long handle, boolean atColumn) {
		return PivotTable.GetMinMaxWidth(handle, atColumn);
	}

	public void SetMinMaxWidth(long handle, int min, int max, boolean atColumn) {
		PivotTable.SetMinMaxWidth(handle, min, max, atColumn);
	}

	public boolean HasFootnotes(long handle) {
		
		return PivotTable.HasFootnotes(handle);
	}

	public boolean HasSignifanceMarkers(long handle) {
		
		return PivotTable.HasSignifanceMarkers(handle);
	}

	public String GetLocaleName(long handle) {
		
		return PivotTable.GetLocaleName(handle);
	}

	public byte[] GetTableProperties(long handle) {
		
		return PivotTable.GetTableProperties(handle);
	}

	public void SetTableProperties(long handle, byte[] buffer) {
		
		PivotTable.SetTableProperties(handle, buffer);
	}

	public byte[] GetTableBorderInfo(long handle) {
		
		return PivotTable.GetTableBorderInfo(handle);
	}

	public void SetTableBorderInfo(long handle, byte[] buffer) {
		PivotTable.SetTableBorderInfo(handle, buffer);
	}

	public int [] GetColumnWidths(long handle) {
		return PivotTable.GetColumnWidths(handle);
	}

	public void SetColumnWidths(long handle, int [] sectionProperties) {
		PivotTable.SetColumnWidths(handle, sectionProperties);
	}

	public int [] GetRowHeights(long handle) {
		return PivotTable.GetRowHeights(handle);
	}

	public void SetRowHeights(long handle, int [] sectionProperties) {
		PivotTable.SetRowHeights(handle, sectionProperties);
	}

	/**
	 * Returns nothing itself, so any result for the query area can reach the caller only through
	 * the AreaData object it passes in or through PivotTable.
	 */
	public void GetAreaData(long handle, int queryArea, AreaData sectionProperties) {
		PivotTable.GetAreaData(handle, queryArea, sectionProperties);
	}

	public void SetAreaData(long handle, int queryArea, AreaData sectionProperties) {
		PivotTable.SetAreaData(handle, queryArea, sectionProperties);
	}

	public byte[] GetTablePrintSettings(long handle) {
		return PivotTable.GetTablePrintSettings(handle);
	}

	public void SetTablePrintSettings(long handle, byte[] printSettings) {
		PivotTable.SetTablePrintSettings(handle, printSettings);
	}

	/**
	 * Serialize and DeSerialize are plain pass-throughs: this class adds no framing, length or
	 * check to the bytes.
	 */
	public byte[] Serialize(long handle) {
		return PivotTable.Serialize(handle);
	}

	public long DeSerialize(byte[] buffer) {
		return PivotTable.DeSerialize(buffer);
	}

	/**
	 * The caller supplies the target FatTable and both layout flags; with no return value, any
	 * output can only go to target or stay in PivotTable.
	 */
	public void ConvertToViz(long handle, boolean excludeEmptyRowsAndColumns, boolean useTwoTierLayout, FatTable target) {
		PivotTable.ConvertToViz(handle, excludeEmptyRowsAndColumns, useTwoTierLayout, target);
	}

	/**
	 * Unlike most setters here, it returns PivotTable.Destroy's long result to the caller
	 * unchanged.
	 */
	public long Destroy(long handle) {
		return PivotTable.Destroy(handle);
	}

	public void SetShowTitle(long handle, boolean bShow) {
		PivotTable.SetShowTitle(handle, bShow);
	}

	public void SetTableTitle(long handle, String title) {
		PivotTable.SetTableTitle(handle, title);
	}

	public void SetCaption(long handle, String caption) {
		PivotTable.SetCaption(handle, caption);
	}

	public long [] GetLayerDimensions(long handle) {
		return PivotTable.GetLayerDimensions(handle);
	}

	public long [] GetColumnDimensions(long handle) {
		return PivotTable.GetColumnDimensions(handle);
	}

	public long [] GetRowDimensions(long handle) {
		return PivotTable.GetRowDimensions(handle);
	}

	/**
	 * Forwards the four position indexes in the order they are declared, which differs from their
	 * argument names' pairing, and returns PivotTable's boolean.
	 */
	public boolean Pivot(long handle, int nCategory, int nRecipient,
			int nIndexInRecipient, int nIndexInCategory) {
		return PivotTable.Pivot(handle, nCategory, nRecipient, nIndexInRecipient, nIndexInCategory);
	}

	public void DeleteFootnote(long handle, int index) {
		PivotTable.DeleteFootnote(handle, index);
	}

	public void HideFootnote(long handle, int index) {
		PivotTable.HideFootnote(handle, index);
	}

	public void SetFootnote(long handle, int index, String footnote, String marker) {
		PivotTable.SetFootnote(handle, index, footnote, marker);
	}

	public boolean AnyFootnotesHidden(long handle) {
		
		return PivotTable.AnyFootnotesHidden(handle);
	}

	public int [] ShowAllFootnotes(long handle) {
		
		return PivotTable.ShowAllFootnotes(handle);
	}

	public long GetCornerTextHandle(long handle) {
		
		return PivotTable.GetCornerTextHandle(handle);
	}

	public long SetCornerText(long handle, String varList, double vLevel, long variableHandles) {
		
		return PivotTable.SetCornerText(handle, varList, vLevel, variableHandles);
	}

	public void RemoveFormats(long handle) {
		PivotTable.RemoveFormats(handle);
	}

	/**
	 * Takes no handle: the name and the three counts go to PivotTable, and the long it returns is
	 * passed back unchanged.
	 */
	public long CreateTable(String name, int nVariables, int nColDims, int nRowDims) {
		return PivotTable.CreateTable(name, nVariables, nColDims, nRowDims);
	}

	public void AppendCategory(long handle, int nSegmentId, int nCategoryId,
			int nVariableId, String varLabel, double numValue, long stringValue) {
		PivotTable.AppendCategory(handle, nSegmentId, nCategoryId, nVariableId, varLabel, numValue, stringValue);
	}

	public void SetRotateSettings(long handle, boolean isRowLabelsRotate, boolean isColLabelsRotate) {
		PivotTable.SetRotateSettings(handle, isRowLabelsRotate, isColLabelsRotate);
	}

	/**
	 * Forwards the category id array, display name, vLevel and variable handles value unchanged
	 * and returns PivotTable's long result.
	 */
	public long AddCell(long handle, int [] categoryIds, String displayName, double vLevel, long variableHandles) {
		
		return PivotTable.AddCell(handle, categoryIds, displayName, vLevel, variableHandles);
	}

	/**
	 * Takes no table handle: it forwards the caller's LtFormatSettings object and the variable
	 * handles value, returning nothing.
	 */
	public void FillInFormatSettings(LtFormatSettings fmt, long variableHandles) {
		PivotTable.FillInFormatSettings(fmt, variableHandles);
	}

	public int GetLayerLoc(long handle) {
		return PivotTable.GetLayerLoc(handle);
	}

	public void SetLayerLoc(long handle, int layerLoc) {
		PivotTable.SetLayerLoc(handle, layerLoc);
	}

	public long [] GetLayerCategories(long handle, int nLayer) {
		return PivotTable.GetLayerCategories(handle, nLayer);
	}

	public boolean FitLabelsOnly(long handle) {
		return PivotTable.FitLabelsOnly(handle);
	}

	public void SetOLang(long handle, String newLanguage, String loc) {
		PivotTable.SetOLang(handle, newLanguage, loc);
	}

	public String GetOLang(long handle) {
		return PivotTable.GetOLang(handle);
	}

	public void SetMode(long handle, int mode, int valueMode) {
		PivotTable.SetMode(handle, mode, valueMode);
	}

	public int GetVariableMode(long handle) {
		return PivotTable.GetVariableMode(handle);
	}

	public int GetValueMode(long handle) {
		return PivotTable.GetValueMode(handle);
	}

	/**
	 * Passes the file name and varHidden strings through unchanged; this class neither opens nor
	 * checks the file.
	 */
	public void ExportToSAV(long handle, String fileName, String varHidden) {
		PivotTable.ExportToSAV(handle, fileName, varHidden);
	}

	public long [] GetLayerCategoryNodes(long handle, int nLayer) {
		return PivotTable.GetLayerCategoryNodes(handle, nLayer);
	}

	public String GetTableSummary(long handle) {
		return PivotTable.GetTableSummary(handle);
	}

	public String GetDatasetName(long handle) {
		return PivotTable.GetDatasetName(handle);
	}

	public String GetDatasetFileName(long handle) {
		return PivotTable.GetDatasetFileName(handle);
	}

	/**
	 * Year, month and day come from three separate calls, each forwarded on its own.
	 */
	public int GetCreationYear(long handle) {
		return PivotTable.GetCreationYear(handle);
	}

	public int GetCreationMonth(long handle) {
		return PivotTable.GetCreationMonth(handle);
	}

	public int GetCreationDay(long handle) {
		return PivotTable.GetCreationDay(handle);
	}

	public String GetMiscProperties(long handle) {
		return PivotTable.GetMiscProperties(handle);
	}

	public String ExportToHTML(long handle) {
		return PivotTable.ExportToHTML(handle);
	}
}
