package com.qualara.java_client.core.documents;

import java.io.File;

/*****************************************************************************
 * A document represents a specific data type
 **************************************************************************** 
 */

public interface ICoreDocument
{
    /**
     * Creates a document
     * 
     * @param File
     *            reference for the document being opened
     * @return true if OK, false otherwise
     */
    public boolean openDocument(final File spec);

    /**
     * Save the current document
     * 
     * @param File
     *            reference for the document being saved
     * @param defaultPath 
     * @return true if OK, false otherwise
     */
    public boolean saveDocument(final File spec, final boolean defaultPath);

    /**
     * Closes the document
     */
    public void closeDocument();

    
    /**
     * Returns true if the document is empty, false otherwise
     * @return true if the document is empty, false otherwise
     */
    public boolean isDocumentEmpty();
    
    
    // **************************************
    // ICoreHelper Methods
    //
    /**
     * get the "document modified" flag
     * 
     * @return document modified flag
     */
    public boolean getModifiedFlag();

    /**
     * set the "document modified" flag
     * 
     * @param flag
     *            document modified flag
     */
    public void setModifiedFlag(final boolean flag);

    /**
     * Get the document name
     * 
     * @return the name of the document (or document template)
     */
    public String getDocName();

    /**
     * Set the document name
     * 
     * @param the
     *            name of the document (or document template)
     */
    public void setDocName(final String value);

    /**
     * Return the File source (or reference) for the document
     * 
     * @return File reference for the document (or document template)
     */
    public File getFileSpec();

    /**
     * Get a reference to the document's DocumentUIAgent
     * 
     * @return a reference to the DocumentUIAgent; null otherwise
     */
    public ICoreDocumentUIAgent getUIAgent();

    /**
     * Set the reference to the document's DocumentUIAgent
     * 
     * @param uiAgent document's DocumentUIAgent
     */
    public void setUIAgent(ICoreDocumentUIAgent uiAgent);

     
    
    /**
     * Query the core handler to determine whether user should be prompted about unsaved changes.
     * @return true if the user should be prompted
     */
    public boolean getPromptToSaveFlag();
    
    /**
     * Set the 'prompt to save' flag 
     * @param state true|false
     */
    public void setPromptToSaveFlag (boolean state);
    
    //
    // ICoreHelper Methods
    // **************************************
    
}
