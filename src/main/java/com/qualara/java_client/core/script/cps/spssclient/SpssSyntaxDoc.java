/*
 * Script-facing contract for a syntax document. It covers reading, replacing and running its
 * syntax text, saving to a path with or without a named encoding, the modified and prompt-to-save
 * flags, closing, designated-document status, access to its UI and menu table, and an equality
 * test.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.SpssList;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssMenuItem;

public interface SpssSyntaxDoc extends IScriptObject {
	String GetSyntax() throws CPSException;
	void SetSyntax(String syntax) throws CPSException;
	void RunSyntax() throws CPSException;
	String GetDocumentPath() throws CPSException;
	void SaveAs(String path) throws CPSException;
	/**
	 * Like SaveAs, with the character encoding given by name as a string.
	 */
	void SaveAsEx(String path, String encoding) throws CPSException;
	boolean IsModified() throws CPSException;
	void SetModified(boolean val) throws CPSException;
	void CloseDocument() throws CPSException;
	boolean IsDesignatedSyntaxDoc() throws CPSException;
	void SetAsDesignatedSyntaxDoc() throws CPSException;
	SpssSyntaxUI GetSyntaxUI() throws CPSException;
	void SetPromptToSave(boolean val) throws CPSException;
	boolean IsPromptToSave() throws CPSException;
	boolean IsEqualTo(SpssSyntaxDoc val) throws CPSException;
	SpssList<SpssMenuItem> GetMenuTable() throws CPSException;
}
