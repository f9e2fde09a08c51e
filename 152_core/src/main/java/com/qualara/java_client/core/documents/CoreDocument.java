package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.resources.CoreResUtil;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Base for documents: keeps the modified flag, display name, file and a weakly held UI agent, and
 * leaves opening, saving and closing to subclasses.
 */
public  abstract class CoreDocument implements ICoreDocument
{

    /**
     * Shared by every document in the JVM and only ever incremented, so untitled names keep
     * counting up (Untitled1, Untitled2, ...) even after earlier documents are closed.
     */
    protected static int sUntitledCounter                       = 1;
    protected File mFileSpec                                    = null;
    private boolean mModifiedFlag                               = false;
    private String mDocName                                     = "";
    /**
     * Held weakly so the document does not keep its UI agent alive; once the agent is collected,
     * getUIAgent returns null.
     */
    WeakReference<ICoreDocumentUIAgent> mUIAgent;

    private boolean mPromptToSave = true;// prompt user to save changes ? (warn about unsaved data)

    /**
     * Constructor
     */
    public CoreDocument()
    {

        // Calls an overridable method from the constructor, so a subclass override runs before
        // that subclass's own field initializers have run.
        initialize();
    }

    // **************************************
    // ICoreDocument Methods
    //
    /**
     * get the "modified" flag
     *
     * @return "modified" flag
     */
    @Override
    public boolean getModifiedFlag()
    {
        return mModifiedFlag;
    }

    /**
     * set the modified flag
     * 
     * @param flag
     *            set "modified" flag
     */
    @Override
    public void setModifiedFlag(final boolean flag)
    {
        mModifiedFlag = flag;
    }

    @Override
    public String getDocName()
    {
        return mDocName;
    }

    @Override
    public void setDocName(final String value)
    {
        mDocName = value;
    }

    /**
     * Returns the File object (or reference) for the document
     * 
     * @return File reference associated with the document
     */
    @Override
    public File getFileSpec()
    {
        return mFileSpec;
    }

    /**
     * Determine the document name from the filepath. Sets the document name to: 1) - a numbered "untitled" name, if
     * passed string is null or an empty string 2) - the filename from the provided filepath
     * 
     * @param filePath
     *            the passed filepath
     */
    protected void setDocNameFromFilePath(final String filePath)
    {
        String docNameFromPath = "";

        if (filePath != null && filePath.length() > 0)
        {
            // Backslash is checked first, and the forward slash only when no backslash is present,
            // so "a/b\c" yields "c" but "a\b/c" yields "b/c".
            int index = filePath.lastIndexOf('\\');
            if (index == -1)
            {
                index = filePath.lastIndexOf('/');
            }
            if (index > -1)
            {
                // A path ending in a separator, such as "dir/", gives an empty name here instead
                // of an untitled one.
                docNameFromPath = filePath.substring(index + 1);
            }
            else
            {
                docNameFromPath = filePath;
            }
        }
        else
        {
            // Only a null or empty path uses up an untitled number.
            docNameFromPath = CoreResUtil.getString("IDS_UNTITLED")+sUntitledCounter++;
        }
        
        setDocName(docNameFromPath);
    }

    /**
     * Performs standard initialization for a new core helper. Note: initializes values to empty values. The callee is
     * responsible for properly initializing them as to the document type
     */
    protected void initialize()
    {
        // Resets the fields only; the prompt-to-save flag and the UI agent reference stay as they
        // were.
        mModifiedFlag = false;
        mDocName = "";
        mFileSpec = null;
    }

    /**
     * Get a reference to the document's UI Agent
     * 
     * @return a reference to the DocumentUIAgent; null otherwise
     */
    public ICoreDocumentUIAgent getUIAgent()
    {
        if (mUIAgent != null)
        {
          // Returns null if the agent has been garbage collected.
          return  mUIAgent.get();
        }
        else
        {
            return null;    
        }

    }
    
    /**
     * Set the reference to the document's DocumentUIAgent
     * 
     * @param uiAgent document's DocumentUIAgent
     */
    public void setUIAgent(final ICoreDocumentUIAgent uiAgent)
    {
        // Always wraps a new reference, so passing null leaves a non-null reference whose get()
        // returns null.
        mUIAgent = new WeakReference<ICoreDocumentUIAgent>(uiAgent);
    }

    public boolean getPromptToSaveFlag()
    {
        return mPromptToSave;
    }

    public void setPromptToSaveFlag(boolean flag)
    {
        mPromptToSave = flag;
    }

    
    //
    // ICoreDocument Methods
    // **************************************
}
