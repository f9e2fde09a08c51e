/*
 * Represents one dimension of a pivot table: its name and full label, its categories counted by
 * getNumCategories and read by a short index, the current category, and moves of the whole
 * dimension to a row, column or layer position. The count is a long but category indexes are
 * short, so callers narrow it.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.IScriptObject;

public interface ISpssDimension extends IScriptObject{
	
	void HideLabel() throws COMException;
	
	void MoveToColumn(short newPos) throws COMException;
	
	void MoveToLayer(short newPos) throws COMException;
	
	void MoveToRow(short newPos) throws COMException;
	
	String getCategoryValueAt(short index) throws COMException;
	
	short getCurrentCategory() throws COMException;
	
	void setCurrentCategory(short value) throws COMException;
	
	String getDimensionName() throws COMException;
	
	void setDimensionName(String value) throws COMException;
	
	long getNumCategories() throws COMException;
	
	String getFullDimensionLabel() throws COMException;
}
