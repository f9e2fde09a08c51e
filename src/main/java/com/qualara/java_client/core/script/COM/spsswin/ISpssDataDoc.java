/*
 * Declares the script view of a data document. It covers window geometry and state, display
 * toggles, menu access, and variable and case counts. It also covers selecting variables, cases or
 * cells, clipboard operations, dialog invocation, and bulk metadata queries that return
 * Vector<Object>. Every method declares COMException.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.IScriptObject;

import java.util.Vector;

public interface ISpssDataDoc extends IScriptObject 
{
	SpssDocTypes getType() throws COMException;
	boolean getVisible() throws COMException;
	void setVisible( boolean visible) throws COMException;
	/**
	 * Geometry is passed as long values and the window state as a raw short, whereas the output
	 * and syntax document interfaces use the SpssWindowStates enum for the state.
	 */
	long getHeight() throws COMException;
	void setHeight(long height) throws COMException;
	long getWidth() throws COMException;
	void setWidth( long width ) throws COMException;
	long getLeft() throws COMException;
	void setLeft( long left ) throws COMException;
	long getTop() throws COMException;
	void setTop( long top ) throws COMException;
	short getWindowState() throws COMException;
	void setWindowState( short winstate ) throws COMException;
	boolean getToolbarVisible() throws COMException;
	void setToolbarVisible(boolean visible) throws COMException;
	boolean getValueLabels() throws COMException;
	void setValueLabels( boolean labels ) throws COMException;
	boolean getGridLines() throws COMException;
	void setGridLines( boolean lines ) throws COMException;
	boolean getAutoNewCase() throws COMException;
	void setAutoNewCase(boolean auto) throws COMException;
	Vector<Object> GetMenuTable() throws COMException;
	void DeleteMenuItem( String path ) throws COMException;
	/**
	 * The variable count is an int but the case count a long, so only the case count can hold
	 * totals past Integer.MAX_VALUE.
	 */
	int  GetNumberOfVariables() throws COMException;
	long  GetNumberOfCases() throws COMException;
	String GetFilterVariable(boolean lUseShortName) throws COMException;
	String GetWeightingVariable(boolean lUseShortName) throws COMException;
	Vector<Object> GetVariables(boolean lUseShortNames) throws COMException;
	/**
	 * A range is given as two variable names plus a first and last row; SelectCells uses the same
	 * shape, while SelectVariables and SelectCases each take one half of it.
	 */
	Vector<Object> GetTextData(String v1, String v2, long lRow1, long lRow2) throws COMException;
	void SelectVariables( String variable1, String variable2 ) throws COMException;
	void SelectCases(long lStartRow, long lEndRow) throws COMException;
	void SelectCells(String v1, String v2, long lStartRow, long lEndRow) throws COMException;
	void Cut() throws COMException;
	void Copy() throws COMException;
	void Clear() throws COMException;
	void Paste() throws COMException;
	void SaveAs( String filename ) throws COMException;
	void PrintDoc() throws COMException;
	/**
	 * One dialog method takes an executeCommand flag and returns nothing, the other returns the
	 * syntax as a String; lVarList is a short here but SpssDialogParents in the other document
	 * interfaces.
	 */
	void InvokeDialogAndExecuteSyntax(String dialog, short lVarList, boolean executeCommand) throws COMException;
	String InvokeDialogAndReturnSyntax(String dialog, short lVarList) throws COMException;
	String GetBannerText() throws COMException;
	String GetDocumentPath() throws COMException;
	void DeleteMenuItemFromAll(String path) throws COMException;
	boolean getModified() throws COMException;
	void setModified(boolean lMod) throws COMException;
	boolean getPromptToSave() throws COMException;
	void setPromptToSave(boolean lPrompt) throws COMException;
	
	/**
	 * These metadata getters return an untyped Vector<Object>, so callers cast each element; the
	 * value-label and attribute getters take a variable index as a long.
	 */
	Vector<Object>  GetSplitVariables() throws COMException;
	Vector<Object>  GetVariableInfo() throws COMException;
	Vector<Object>  GetVariableFormats() throws COMException;
	Vector<Object>  GetVariableMissingValues() throws COMException;
	Vector<Object>  GetVariableColumnWidths() throws COMException;
	Vector<Object>  GetVariableJustification() throws COMException;
	Vector<Object>  GetVariableValueLabels(long lVarIndex) throws COMException;
	Vector<Object>  GetDatafileAttributes() throws COMException;
	Vector<Object>  GetVariableAttributes(long lVarIndex) throws COMException;

}
