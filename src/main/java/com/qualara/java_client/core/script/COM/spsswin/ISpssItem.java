/*
 * Declares one node of an output document's outline as a script object. It carries size, level,
 * visibility, selection, label, alignment and page-break properties, typed accessors for embedded
 * text, table, chart, tree and model objects, child navigation by index, and export to files.
 * Every method declares COMException.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.modelviewer.IModelViewerControl;
import com.qualara.java_client.core.script.COM.spsspvt.ISpssPivotTable;
import com.qualara.java_client.core.script.COM.spssrtf.ISpssrtf;
import com.qualara.java_client.core.script.COM.treeview.ITreeModel;
import com.qualara.java_client.core.script.COM.vischart.ISpssChart;
import com.qualara.java_client.core.script.COM.vischart.IVisChartControl;
import com.qualara.java_client.core.script.IScriptObject;

public interface ISpssItem extends IScriptObject 
{
	long getHeight() throws COMException;
	void setHeight(long l) throws COMException;
	long getWidth() throws COMException;
	void setWidth(long l) throws COMException;
	long getLevel() throws COMException;
	void setLevel(long l) throws COMException;
	boolean getVisible() throws COMException;
	void setVisible(boolean bVisible) throws COMException;
	boolean getSelected() throws COMException;
	void setSelected(boolean bSelected) throws COMException;
	String getLabel() throws COMException;
	void setLabel(String s) throws COMException;
	boolean getCurrent() throws COMException;
	void setCurrent(boolean bCurrent) throws COMException;
	boolean getPageBreak() throws COMException;
	void setPageBreak(boolean bPageBreak) throws COMException;
	boolean getExpanded() throws COMException;
	void setExpanded(boolean bExpanded) throws COMException;
	long getSPSSType() throws COMException;
	/**
	 * Alignment is exchanged as the SpssAlign enum, whose INVALID constant stands for a code with
	 * no match.
	 */
	SpssAlign getAlign() throws COMException;
	void setAlign( SpssAlign align ) throws COMException;
	IScriptObject Activate() throws COMException;
	void Deactivate() throws COMException;
	void DumpItem(String text, boolean bActivate) throws COMException;
	/**
	 * ActivateText and GetTextOleObject both return ISpssrtf, the text interface that Spssrtf
	 * implements.
	 */
	ISpssrtf ActivateText() throws COMException;
	ISpssPivotTable ActivateTable() throws COMException;
	ISpssChart ActivateChart() throws COMException;
	IScriptObject GetOleObject() throws COMException;
	ISpssrtf GetTextOleObject() throws COMException;
	ISpssPivotTable GetTableOleObject() throws COMException;
	IScriptObject GetDispatch() throws COMException;
	/**
	 * A child is fetched by a long index, with GetNumberOfChildren giving the bound, so a subtree
	 * is walked by repeating this pair on each node.
	 */
	long GetNumberOfChildren() throws COMException;
	ISpssItem GetChild(long lIndex) throws COMException;
	boolean Export(String filename, String lFilter) throws COMException;
	ITreeModel GetTreeOleObject() throws COMException;
	IModelViewerControl GetModelOleObject() throws COMException;
	IVisChartControl GetChartOleObject() throws COMException;
	/**
	 * The three office-format exports share the (filename, ldoc) shape, while Export instead takes
	 * a filter string and returns a boolean.
	 */
	void ExportWordDocument( String filename, boolean ldoc ) throws COMException;
	void ExportExcelDocument( String filename, boolean ldoc ) throws COMException;
	void ExportPowerPointDocument( String filename, boolean ldoc ) throws COMException;

}
