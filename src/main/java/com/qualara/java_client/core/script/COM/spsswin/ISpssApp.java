/*
 * Declares the application-level script object. It hands out output, syntax, data and draft
 * documents, either opened from a file name, newly created or the designated one. It runs command
 * text through ExecuteCommands, ExecuteInclude and ExecuteInsert. Every method declares
 * COMException.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.IScriptObject;

public interface ISpssApp extends IScriptObject 
{
	/**
	 * getDocuments and getOptions return ISpssDocuments and ISpssOptions objects; each get/set
	 * pair below reads and writes one property.
	 */
	ISpssDocuments getDocuments() throws COMException;
	ISpssOptions getOptions() throws COMException;
	String getCurrentDirectory() throws COMException;
	void setCurrentDirectory( String currentDirectory ) throws COMException;
	boolean getAlerts() throws COMException;
	void setAlerts( boolean alerts) throws COMException;
	ISpssOutputDoc OpenOutputDoc(String filename) throws COMException;
	ISpssSyntaxDoc OpenSyntaxDoc(String filename) throws COMException;
	ISpssDataDoc OpenDataDoc(String filename) throws COMException;
	ISpssOutputDoc NewOutputDoc() throws COMException;
	ISpssSyntaxDoc NewSyntaxDoc() throws COMException;
	ISpssDataDoc NewDataDoc() throws COMException;
	ISpssOutputDoc GetDesignatedOutputDoc() throws COMException;
	ISpssOutputDoc GetOutputDocFromName(String name) throws COMException;
	ISpssSyntaxDoc GetDesignatedSyntaxDoc() throws COMException;
	void ExecuteCommands(String cmds, boolean wait) throws COMException;
	void ExecuteInclude(String inc, boolean wait) throws COMException;
	boolean IsBusy() throws COMException;
	void Quit() throws COMException;
	void Interrupt() throws COMException;
	ISpssInfo SpssInfo() throws COMException;
	boolean OpenDocument(String filename, boolean prompt) throws COMException;
	String GetSPSSPath() throws COMException;
	/**
	 * Toolbar visibility here is looked up by the name passed in, unlike the per-document toolbar
	 * getters, which take no name.
	 */
	boolean getToolbarVisible(String lName) throws COMException;
	void setToolbarVisible(String lName, boolean lVisible) throws COMException;
	ISpssDraftDoc OpenDraftDoc(String filename) throws COMException;
	ISpssDraftDoc NewDraftDoc() throws COMException;
	ISpssDraftDoc GetDesignatedDraftDoc() throws COMException;
	String ScriptParameter(long iParamIndex) throws COMException;
	void ReturnValue(String sValue) throws COMException;
	String GetSPSSVersion() throws COMException;
	String GetSPSSOptions() throws COMException;
	String GetOutputLanguage() throws COMException;
	/**
	 * ExecuteInsert takes a file name plus four boolean switches in a fixed order, so call sites
	 * must keep their argument order in step with this signature.
	 */
	void ExecuteInsert(String filename, boolean userProc, boolean userDefaultPath, 
		boolean lextension, boolean preserveErrorIndicators) throws COMException;

}
