/*
 * A script-facing view of a whole pivot table and the entry point to its parts. DataCellArray,
 * RowLabelArray, ColumnLabelArray, LayerLabelArray, FootnotesArray and PivotManager return the
 * interfaces that address cells, labels, footnotes and dimensions. The table itself offers
 * selection, showing and hiding of the title, caption and footnotes, sizing, and table-wide
 * formatting setters. Most members declare COMException, but some, such as DumpTable, the
 * control-data and data-file calls, SetItemData and InsertCategories, declare none.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.IScriptObject;

public interface ISpssPivotTable extends IScriptObject {
	
	void Autofit() throws COMException;
	
	void ClearSelection() throws COMException;
	
	/**
	 * Takes a table String, an outline String and a hidden flag, and declares no COMException.
	 */
	void DumpTable(String table, String strOutline, boolean hidden);
	
	void Int4();
	
	void HideCaption() throws COMException; 
	
	void HideFootnote() throws COMException;
	
	void Int1();
	
	void HideTitle() throws COMException;
	
	void InsertFootnote(String string) throws COMException;
	
	void SelectAllFootnotes() throws COMException;
	
	void SelectCaption() throws COMException;
	
	void SelectCorner() throws COMException;
	
	void SelectTable() throws COMException;
	
	void SelectTableBody() throws COMException;
	
	void SelectTitle() throws COMException;
	
	void ShowAll() throws COMException;
	
	void ShowAllFootnotes() throws COMException;
	
	void Int2();
	
	void Int3();

	void ShowCaption() throws COMException;
	
	void ShowFootnote() throws COMException;
	
	void Int5(String string);
	
	void ShowTitle() throws COMException;
	
	void ShowWindow(boolean window) throws COMException;
	
	/**
	 * Takes a SpssIGraphElementType, a SpssGraphTypeInfo and a boolean flag, and can throw
	 * COMException.
	 */
	void CreateChart(SpssIGraphElementType spssIGrapElemetType,
					SpssGraphTypeInfo spssGraphTypeInfo,
					boolean bool) throws COMException;
	
	String getCaptionText() throws COMException;
		
	void setCaptionText(String string) throws COMException;
	
	/**
	 * Height and width are long read/write properties, unlike the int margins.
	 */
	long getHeight() throws COMException;
	
	void setHeight(long value) throws COMException;
	
	String getTitleText() throws COMException;
	
	void setTitleText(String string) throws COMException;
	
	long getWidth() throws COMException;
	
	void setWidth(long value) throws COMException;
	
	/**
	 * Table-wide formatting is write-only here: these setters have no matching getters.
	 * Per-position values can be read through DataCellArray and the label arrays.
	 */
	void setBackgroundColor(long value)	throws COMException;
	
	void setBottomMargin(int value)	throws COMException;
	
	void setCornerText(String value) throws COMException;
		
	void setDataCellWidths(int value) throws COMException;
	 
	void setFootnoteMarkers(SpssFootnoteMarkerTypes value) throws COMException;
	
	void setForegroundColor(long value)	throws COMException;
	
	void setHAlign(SpssHAlignTypes value) throws COMException;
	
	void setHDecDigits(int value)	throws COMException;
	
	void setLeftMargin(int value)	throws COMException;
	
	/**
	 * Takes a format String and an int columnIndex. Per-cell formats can also be set through
	 * ISpssDataCells.setNumericFormatAt.
	 */
	void NumericFormat(String string, int columnIndex) throws COMException;
	
	void setRightMargin(int value)	throws COMException;
	
	void setShading(int value) throws COMException;
	
	void setTextColor(long value) throws COMException;
	
	void setTextFont(String value) throws COMException;
	
	void setTextSize(int value) throws COMException;
	
	void setTextHidden(boolean value) throws COMException;
		
	void setTextUnderlined(boolean value) throws COMException;
		
	void setTextStyle(SpssTextStyleTypes value) throws COMException;
	
	void setTopMargin(int value) throws COMException;
	
	void setVAlign(SpssVAlignTypes value) throws COMException;
	
	/**
	 * RowLabelArray and ColumnLabelArray both return ISpssLabels, so the same label-handling code
	 * works on either axis. Layer labels use their own single-index interface.
	 */
	ISpssDataCells DataCellArray() throws COMException;
	
	ISpssLabels RowLabelArray() throws COMException;
	
	ISpssLabels ColumnLabelArray() throws COMException;
	
	ISpssLayerLabels LayerLabelArray() throws COMException;
	
	ISpssPivotMgr PivotManager() throws COMException;
	
	ISpssFootnotes FootnotesArray() throws COMException;
	
	void Group() throws COMException;
	
	void Ungroup() throws COMException;
	
	/**
	 * Rotation of column and row labels is a readable and writable boolean pair.
	 */
	boolean getRotateColumnLabels() throws COMException;
	
	void setRotateColumnLabels(boolean value) throws COMException;
	
	boolean getRotateRowLabels() throws COMException;
	
	void setRotateRowLabels(boolean value) throws COMException;
	
	void SetItemData(Object obj);
	
	long getWidowOrphanLines() throws COMException;
		
	void setWidowOrphanLines(long value) throws COMException;

	/**
	 * Control data is written and read by a String file name, and neither call declares
	 * COMException.
	 */
	void WriteControlData(String propertiesFileName);
	
	void ReadControlData(String string);
	
	String getDataFile();
	
	void setDataFile(String value);
	
	boolean getUpdateScreen() throws COMException;
	
	void setUpdateScreen(boolean value) throws COMException;
	
	void setTableLook(String value) throws COMException;
	
	/**
	 * All three parameters are typed ISpssDimension, the result is a boolean, and it declares no
	 * COMException.
	 */
	boolean InsertCategories(ISpssDimension srcDimPos,
								ISpssDimension showCats, 
								ISpssDimension srcPivotTable);
	
	long getHelpID() throws COMException;
	
	/**
	 * Value and name display settings are Strings in both directions and can throw COMException.
	 */
	String getVarValuesDisplay() throws COMException;
	
	void setVarValuesDisplay(String value) throws COMException;
	
	String getVarNamesDisplay() throws COMException;
	
	void setVarNamesDisplay(String value) throws COMException;
}
