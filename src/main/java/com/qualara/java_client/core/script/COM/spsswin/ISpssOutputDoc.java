/*
 * Declares the largest document interface. It covers window and toolbar properties, the item
 * collection, printing, clipboard and undo, selection by item kind, and the insertion of headings,
 * titles, page titles and tables. It also covers export, password publishing and per-option output
 * settings. Most methods declare COMException; getType, DummyData, Add, AddFromFile,
 * setOpenInNonExclusiveMode, PublishToWeb, Encrypt and Encode do not, so failures from those can
 * surface only as unchecked exceptions.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.IScriptObject;

import java.util.Vector;

public interface ISpssOutputDoc extends IScriptObject 
{
	SpssDocTypes getType();
	boolean getVisible() throws COMException;
	void setVisible( boolean visible) throws COMException;
	long getHeight() throws COMException;
	void setHeight(long height) throws COMException;
	long getWidth() throws COMException;
	void setWidth( long width ) throws COMException;
	long getLeft() throws COMException;
	void setLeft( long left ) throws COMException;
	long getTop() throws COMException;
	void setTop( long top ) throws COMException;
	/**
	 * The window state uses the SpssWindowStates enum rather than the raw short of the data
	 * document interface.
	 */
	SpssWindowStates getWindowState() throws COMException;
	void setWindowState( SpssWindowStates winstate ) throws COMException;
	boolean getStandardToolbarVisible() throws COMException;
	void setStandardToolbarVisible( boolean vis ) throws COMException;
	boolean getOutliningToolbarVisible() throws COMException;
	void setOutliningToolbarVisible( boolean vis ) throws COMException;
	ISpssItems getItems() throws COMException;
	ISpssPrintOptions getPrintOptions() throws COMException;
	boolean getDesignated() throws COMException;
	void setDesignated( boolean isDesignated ) throws COMException;
	long getSplitterPosition() throws COMException;
	void setSplitterPosition( long pos ) throws COMException;
	ISpssOutputDoc Open( String filename ) throws COMException;
	void DumpDocument(String text, boolean createItem ) throws COMException;
	void Close() throws COMException;
	void PrintDoc() throws COMException;
	void Copy() throws COMException;
	void Cut() throws COMException;
	void Delete() throws COMException;
	void Remove() throws COMException;
	void Paste() throws COMException;
	void Undo() throws COMException;
	void PasteBefore() throws COMException;
	void PasteAfter() throws COMException;
	boolean PrintRange( long start ) throws COMException;
	/**
	 * Each SelectAll variant takes no arguments; more of the family (SelectAllPageTitles,
	 * SelectAllMaps, SelectAllModels) are declared further down.
	 */
	void SelectAll() throws COMException;
	void SelectAllTables() throws COMException;
	void SelectAllTitles() throws COMException;
	void SelectAllCharts() throws COMException;
	void SelectAllText() throws COMException;
	void SelectAllNotes() throws COMException;
	void SelectAllLogs() throws COMException;
	void SelectAllWarnings() throws COMException;
	void SelectAllOther() throws COMException;
	void SelectLastOutput() throws COMException;
	/**
	 * InsertHeading, InsertTitle, InsertTable and InsertPageTitle all return a long; InsertTable
	 * takes its row count, column count and type code as long values.
	 */
	long InsertHeading( String outlineText ) throws COMException;
	long InsertTitle( String title, String subtitle ) throws COMException;
	/**
	 * Both export entry points take an SpssExportSubset; ExportCharts names its format as a
	 * String, while ExportDocument uses the SpssExportFormat enum plus an lExportAll flag.
	 */
	void ExportCharts(SpssExportSubset typeSubset, String dir, String exportType) throws COMException;
	Vector<Object> GetMenuTable() throws COMException;
	void DeleteMenuItem( String path ) throws COMException;
	void InvokeDialogAndExecuteSyntax(String dialog, SpssDialogParents lVarList, boolean executeCommand) throws COMException;
	String InvokeDialogAndReturnSyntax(String dialog, SpssDialogParents lVarList) throws COMException;
	void DummyData();
	ISpssItem Add(String text);
	ISpssItem AddFromFile(String filename);
	void Promote() throws COMException;
	void Demote() throws COMException;
	void ClearSelection() throws COMException;
	void ExportDocument(SpssExportSubset typeSubset, String pathName, SpssExportFormat exportType, 
		boolean lExportAll) throws COMException;
	void SaveAs( String filename ) throws COMException;
	String GetBannerText() throws COMException;
	String GetDocumentPath() throws COMException;
	/**
	 * Published documents are opened and written with a password argument; getHasPassword and
	 * IsValidPassword, further down, are the related queries.
	 */
	ISpssOutputDoc OpenPublished(String filename, String password) throws COMException;
	void Publish(String filename, String password) throws COMException;
	void SavePublished(String filename, String metadataoptions, double password) throws COMException;
	void DeleteMenuItemFromAll(String menuPath) throws COMException;
	long InsertTable(String title, long numRows, long numCols, long type) throws COMException;
	boolean getModified() throws COMException;
	void setModified(boolean lMod) throws COMException;
	boolean getExportHTMLHeaders() throws COMException;
	void setExportHTMLHeaders(boolean lHeaders) throws COMException;
	boolean getHasPassword() throws COMException;
	boolean IsValidPassword(String passwd) throws COMException;
	boolean getPromptToSave() throws COMException;
	void setPromptToSave(boolean lPrompt) throws COMException;
	
	long InsertPageTitle(String title, String subtitle) throws COMException;
	void SelectAllPageTitles() throws COMException;
	void setOpenInNonExclusiveMode(boolean lNonExclusive);
	void SelectAllMaps() throws COMException;	
	/**
	 * PublishToWeb mixes an int and three shorts with URL, path and filename strings, so the
	 * argument order must match this signature exactly.
	 */
	String PublishToWeb(int lMetadataOptions, short lHopperSize, short lChartHeight, 
		String url, String path, String filename, short lAdvanced);
	String Encrypt(String lAppName, String number);
	String Encode(String lAppName);
	
	void SelectAllModels() throws COMException;
	/**
	 * Output options are read and written as strings keyed by an SpssDocExportOption value.
	 */
	String GetOutputOptions(SpssDocExportOption option) throws COMException;
	void SetOutputOptions(SpssDocExportOption option, String value) throws COMException;
}
