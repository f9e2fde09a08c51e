/*
 * Declares the script view of a command-text document: window properties, designation, its text as
 * plain or RTF strings, menu and dialog access, saving, running and closing. Every method declares
 * COMException.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.IScriptObject;

import java.util.Vector;

public interface ISpssSyntaxDoc extends IScriptObject 
{
	SpssDocTypes getType() throws COMException;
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
	SpssWindowStates getWindowState() throws COMException;
	void setWindowState( SpssWindowStates winstate ) throws COMException;
	boolean getToolbarVisible() throws COMException;
	void setToolbarVisible( boolean vis ) throws COMException;
	boolean getDesignated() throws COMException;
	void setDesignated( boolean vis ) throws COMException;
	/**
	 * Plain and RTF text have separate getter/setter pairs with the same names and shapes as the
	 * text methods Spssrtf implements for output items.
	 */
	String getText() throws COMException;
	void setText( String text ) throws COMException;
	String getRTFText() throws COMException;
	void setRTFText( String text ) throws COMException;
	Vector<Object> GetMenuTable() throws COMException;
	void DeleteMenuItem( String path ) throws COMException;
	void SaveAs( String filename ) throws COMException; 
	/**
	 * The dialog methods take SpssDialogParents, as in the output document interface, rather than
	 * the short used by the data document.
	 */
	void InvokeDialogAndExecuteSyntax(String dialog, SpssDialogParents lVarList, boolean executeCommand) throws COMException;
	String InvokeDialogAndReturnSyntax(String dialog, SpssDialogParents lVarList) throws COMException;
	void Run() throws COMException;
	void Close() throws COMException;
	String GetBannerText() throws COMException;
	String GetDocumentPath() throws COMException;
	void DeleteMenuItemFromAll(String menuPath) throws COMException;
	boolean getModified() throws COMException;
	void setModified(boolean lMod) throws COMException;
	boolean getPromptToSave() throws COMException;
	void setPromptToSave(boolean lPrompt) throws COMException;
}
