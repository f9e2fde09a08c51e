package com.qualara.java_client.core.documents;

import java.io.File;

/**
 * Interface that defines common document operations.
 */
public interface ICoreDocument {

	/**
	 * This method should read the document contents and update the document's state
	 * @param fileSpec file containing document contents for loading into document data structure
	 * @return true if operation succeeded, otherwise false
	 */
	boolean openDocument(File fileSpec);

	/**
	 * Open that also records an alternate file specification for the document.
	 * @param tempFile file containing document contents to load into document data structure
	 * @param userSpecified is an alternate file name
	 * @return false if operation was not able to complete an open
	 */
	boolean openDocument(File tempFile, File userSpecified);

	/**
	 * This method should update the document's state and write the document contents
	 * @param fileSpec file in which to save document contents
	 * @param bSaveAs true for a "save as" operation
	 * @return boolean indicating success
	 */
	boolean saveDocument(File fileSpec, boolean bSaveAs);

	/**
	 * This method closes the document
	 */
	void closeDocument();

	/**
	 * Is the document dirty and in need of updating?
	 * 
	 * @return state of modified flag
	 */
	boolean getModifiedFlag();

	/**
	 * @return true if the doc is empty (in a state correct for a new doc)
	 */
	boolean isDocumentEmpty();

	/**
	 * 
	 * @param state Set modified flag for this document.  True, if the document 
	 * 		has been modified and needs to be saved, False otherwise.
	 */
	void setModifiedFlag(boolean state);
	
	/**
	 * Tracks changes since the last auto-recovery save. It is separate from the modified flag,
	 * which tracks user saves.
	 */
	boolean getModifiedSinceAutoSave();

	void setModifiedSinceAutoSave(boolean modified);

	
	/**
	 * Return the document's name.
	 * 
	 * @return the document's name
	 */
	String getDocName();

	/**
	 * Replace the document title with this given name.
	 * 
	 * @param name The new document name
	 */
	void setDocName(String name);

	String getPassword();

	boolean getPasswordMangled();

	boolean isPasswordProtected();

	void setPassword(String password, boolean mangled);

	/**
	 * The CoreDocument default returns false.
	 */
	boolean encryptDocument(File file, File copy);

	/**
	 * Return the document fileSpec.  This will be either the file associated with the document, the
	 * 	restored file or null if no such location exists.
	 * 
	 * @return the File that represents the document
	 */
	File getFileSpec();

	/**
	 * Replaces the document's file, e.g. after the file was moved or saved under another name,
	 * without reading or writing it.
	 */
	void overrideFileSpec(File fileSpec);

	/**
	 * Clears only the document's own file; a restored file spec still takes effect in getFileSpec.
	 */
	void clearFileSpec();

	/**
	 * Define the restored file specification of the document.
	 * @param file the restored file
	 */
	void setRestoredFileSpec(File file);

	/**
	 * Return the restored filespec, or null if none is set.
	 */
	File getRestoredFileSpec();
	
	ICoreDocumentUIAgent getUIAgent();

	void setUIAgent(ICoreDocumentUIAgent uiAgent);

	/**
	 * Return the prompt to save flag for this document.
	 * 
	 * @return The prompt to save flag.
	 */
	boolean getPromptToSaveFlag();

	/**
	 * @param flag If we are to prompt the user to save this document when closing the document.
	 */
	void setPromptToSaveFlag(boolean flag);

	/**
	 * The CoreDocument default returns null and ignores the setter.
	 */
	String getlastEncodingSetting();

	void setLastEncodingSetting(String string);
}
