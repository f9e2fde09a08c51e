package com.qualara.java_client.core.documents;

import java.io.File;

/**
 * Interface specification for a document specification.
 * <p>
 * The Document interface and its implementors provides knowledge of the
 * underlying document.
 * 
 */
public interface ICoreDocument {


    /**
     * Open a document
     * 
     * @param docURL
     *            The input document name
     * @return true if opened, false if not
     */
    public boolean openDocument(File docURL);

    /**
     * Open a document
     * 
     * @param docFile
     *            The input document file
     * @param openedFile
     *            The opened file
     * @return true if opened, false if not
     */
    public boolean openDocument(File docFile, File openedFile);

    /**
     * Saves the document
     * 
     * @param docURL
     *            The input document file
     * @param saveAs
     *            true for a save-as operation
     * @return true if saved, false if not
     */
    public boolean saveDocument(File docURL, boolean saveAs);

    /**
     * Closes the document
     */
    public void closeDocument();

    /**
     * Returns the status of document modifications
     * 
     * @return true if modified; false if not
     */
    public boolean getModifiedFlag();
    
    /**
     * Returns true if the document is empty
     * 
     * @return true if empty, false if not
     */
    public boolean isDocumentEmpty();
    
    /**
     * Sets the status of document modifications
     * 
     * @param bFlag
     *            - true to indicate modifications; false if no modifications
     */
    public void setModifiedFlag(boolean bFlag);

    /**
     * Returns the document name
     * 
     * @return The document name
     */
    public String getDocName();

    /**
     * Sets the document name
     * @param docName
     *            The new document name
     */
    public void setDocName(String docName);
    
    /**
     * Returns the document password
     * 
     * @return The document password
     */
    public String getPassword();
    
    /**
     * Returns the document password mangled status
     * 
     * @return true if password is mangled, false if not
     */
    public boolean getPasswordMangled();

    /**
     * Returns true if the document is password protected.
     * 
     * @return true if protected, false if not
     */
    public boolean isPasswordProtected();
    
    /**
     * Sets the document password
     * 
     * @param password The new password, or empty string if no password
     * @param mangledFlag true if password will be mangled, false if not
     */
    public void setPassword(String password, boolean mangledFlag);
    
    /**
     * Encrypt a document
     * 
     * @param inFile File to be encrypted
     * @param outFile Encrypted output file
     * @return true if succeeded, false if not
     */
    public boolean encryptDocument(File inFile, File outFile);

    /**
     * Returns the document file specification
     * @return the document file specification; 
     *             null if there is no file associated with the document
     */
    public File getFileSpec();
    
    /**
     * Returns the UI agent
     * @return The UI agent object
     */
    public ICoreDocumentUIAgent getUIAgent();

    /**
     * Sets the UI agent
     * @param uiAgent
     *             the uiAgent to set
     */
    public void setUIAgent(ICoreDocumentUIAgent uiAgent);

    /**
     * Returns flag indicating whether we should prompt to save or not
     * @return true if we should prompt; false if not
     */
    public boolean getPromptToSaveFlag();
    
    /**
     * Sets flag indicating whether we should prompt to save or not
     * @param bFlag
     *             - true to indicate we should prompt; false if not
     */
    public void setPromptToSaveFlag(boolean bFlag);
}
