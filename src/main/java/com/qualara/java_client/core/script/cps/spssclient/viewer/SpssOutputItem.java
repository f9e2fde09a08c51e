/*
 * Declares what a script can do with one output viewer item: read and change its alignment,
 * description, procedure name, subtype, size, visibility, selection and page break, move to its
 * parent and tree level, and export it to a document or image file. Every operation declares
 * CPSException.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.spssclient.ChartExportFormat;
import com.qualara.java_client.core.script.cps.spssclient.DocExportFormat;

public interface SpssOutputItem extends IScriptObject {

	// Common

	OutputItemAlignment GetAlignment() throws CPSException;

	void SetAlignment(OutputItemAlignment value) throws CPSException;

	String GetDescription() throws CPSException;

	void SetDescription(String value) throws CPSException;

	String GetProcedureName() throws CPSException;

	void SetProcedureName(String value) throws CPSException;

	String GetSubType() throws CPSException;

	void SetSubType(String value) throws CPSException;

	String GetTypeString() throws CPSException;

	/**
	 * Returns the enclosing item in the viewer tree as another SpssOutputItem, so callers can walk
	 * upward through repeated calls.
	 */
	SpssOutputItem GetParentItem() throws CPSException;

	int GetTreeLevel() throws CPSException;

	boolean IsEditable() throws CPSException;

	String GetXML() throws CPSException;

	int GetWidth() throws CPSException;

	void SetWidth(int value) throws CPSException;

	int GetHeight() throws CPSException;

	void SetHeight(int value) throws CPSException;

	boolean IsVisible() throws CPSException;

	void SetVisible(boolean value) throws CPSException;

	boolean IsSelected() throws CPSException;

	void SetSelected(boolean value) throws CPSException;

	OutputItemType GetType() throws CPSException;

	/**
	 * The declared return type is the general ScriptObject, so callers see only that type unless
	 * they cast it.
	 */
	ScriptObject GetSpecificType() throws CPSException;

	void SetPageBreak(boolean value) throws CPSException;

	boolean GetPageBreak() throws CPSException;

	boolean IsCurrentItem() throws CPSException;

	/**
	 * Takes no argument and so acts on this item itself.
	 */
	void SetCurrentItem() throws CPSException;

	void ConvertToStdTable() throws CPSException;

	boolean IsEqualTo(SpssOutputItem item) throws CPSException;

	void ExportToDocument(String filename, DocExportFormat format)
			throws CPSException;

	void ExportToImage(String filename, ChartExportFormat format)
			throws CPSException;

	/**
	 * Accepts a long, although GetTreeLevel returns an int.
	 */
	public void SetTreeLevel(long value) throws CPSException;
}
