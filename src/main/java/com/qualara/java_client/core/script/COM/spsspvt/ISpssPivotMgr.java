/*
 * Rearranges the dimensions of a pivot table and navigates its bookmarks. Row, column and layer
 * dimensions are returned as ISpssDimension for a short index bounded by the matching
 * getNum...Dimensions count. Bookmarks are listed by short index through getbookmark, bounded by
 * getNumBookMarks, and reached by name with GotoBookmark.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.IScriptObject;

public interface ISpssPivotMgr extends IScriptObject {
	
	void MoveLayersToColumns() throws COMException;
	
	void MoveLayersToRows() throws COMException;
	
	void TransposeRowsWithColumns() throws COMException;
	
	void GotoBookmark(String value) throws COMException;
	
	ISpssDimension getColumnDimension(short value) throws COMException;
	
	ISpssDimension getLayerDimension(short value) throws COMException;
	
	short getNumColumnDimensions() throws COMException;
	
	short getNumLayerDimensions() throws COMException;
	
	short getNumRowDimensions() throws COMException;
	
	ISpssDimension getRowDimension(short value) throws COMException;

	short getNumBookMarks() throws COMException;
	
	String getbookmark(short value) throws COMException;
	
}
