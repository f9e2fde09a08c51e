/*
 * Declares the state a sample-size page keeps for its define table and shares with the define
 * dialog. This covers row data, column names, current and default cell values (including a default
 * copy taken after Continue), an exclude list, maximum and row sizes, and the edited columns. A
 * flag records whether Continue was pressed on the define dialog. getUnitsValue supplies a units
 * string that is read only.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import java.util.Map;
import java.util.Vector;

public interface ISizePage {
	
	public void continueIsPressedOnDefine();
	
	public boolean isContinuePressedOnDefine();
	
	public void setContinuePressedOnDefine(boolean iContinuePressedOnDefine);

	public Map<String,Vector<Object>> getTableRowData();

	public void setTableRowData(Map<String,Vector<Object>> iTableRowData);
	
	public Vector<String> getTableColumnData();

	public void setTableColumnData(Vector<String> iTableColumnData);
		
	public Map<String,Vector<Object>> getCellValueMap();

	public void setCellValueMap(Map<String,Vector<Object>> iCellValueMap);
		
	public Map<String,Vector<Object>> getDefaultCellValueMap();

	public void setDefaultCellValueMap(Map<String,Vector<Object>> iDefaultCellValueMap);

	public int getMaxSize();

	public void setMaxSize(int iMaxSize);

	public Vector<String> getExcludeListData();

	public void setExcludeListData(Vector<String> iExcludeListData);

	public int getRowSize();

	public void setRowSize(int iRowSize);
	
	public Map<String, Vector<Object>> getDefaultCellValueMapAfterContinue();

	public void setDefaultCellValueMapAfterContinue(
		Map<String, Vector<Object>> iDefaultCellValueMapAfterContinue);
	
	public Map<String, Vector<Object>> getEditColumnDataMap();
	
	public void setEditColumnDataMap(Map<String, Vector<Object>> iEditColumnData);
	
	public Vector<String> getEditColumnVector();
	
	public void setEditColumnVector(Vector<String> iEditColumnVector);
	
	public boolean isUnitValueChanged();
	
	/**
	 * Takes a boolean and goes with isUnitValueChanged; it does not set the string returned by
	 * getUnitsValue.
	 */
	public void setUnitValue(boolean iUnitValue);
	
	public String getUnitsValue();
}
