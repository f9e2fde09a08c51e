package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.resources.CoreResUtil;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * <code>CoreDocument</code> implements the <code>ICoreDocument</code> interface
 * for common document functionality.
 */
public abstract class CoreDocument implements ICoreDocument {

    /**
     * Keeps track of various initial docname (untitled) instances
     */
    protected static int sUntitledCounter = 1;

    /**
     * The file from which the document was read or to which it was saved/exported.
     */
    protected File mFileSpec = null;

    /**
     * The restored file of the document. When set, it takes precedence over
     * mFileSpec in getFileSpec().
     */
    protected File mRestoredFileSpec = null;

    /**
     * Keep track of whether the document has changed since it was last save. This
     * assumes that the document will be saved at some point.
     */
    private boolean mModifiedFlag = false;

    /**
     * This flag keeps track of when the document itself has been modified. It is
     * used for autosave.
     */
    private boolean mModifiedSinceAutoSave = false;

    /**
     * The name of this document.
     */
    private String mDocName = "";

    /**
     * If not empty or null, this document is password protected.
     */
    private String mPassword = "";

    /**
     * Flag indicating whether the password was marked as mangled by the last
     * set operation. Only true if the document is password protected.
     */
    private boolean mPasswordMangled = false;

    /**
     * User interface agent for displaying messages and the like for the document.
     */
    WeakReference<ICoreDocumentUIAgent> mUIAgent;

    /**
     * Should the user be prompted before saving/closing? Some documents may not
     * want the user to be prompted.
     */
    private boolean mPromptToSave = true;

    /**
     * Creates a new instance of this document
     */
    public CoreDocument() {
        // initialize() is overridable and runs before subclass field initializers, so an override
        // must not rely on subclass state.
        initialize();
    }

    /**
     * Returns the modified flag. This stores if the document has been modified
     * since it was last saved.
     */
    public boolean getModifiedFlag() {
        return (mModifiedFlag);
    }

    /**
     * Sets the modified flag. Set this to true when the document is altered
     * in any way.
     * 
     * @param param if true, document was modified
     */
    public void setModifiedFlag(boolean param) {
        mModifiedFlag = param;

        // keep track of autosave
        if (param) {
            // Setting false leaves the autosave flag untouched, so a save does not hide changes
            // that autosave has not yet written.
            setModifiedSinceAutoSave(true);
        }
    }

    /**
     * Returns the modified flag that keeps track of changes between the last
     * autosave and the current document
     * 
     * @return true if document has been modified && has the document been autosaved at all
     */
    public boolean getModifiedSinceAutoSave() {
        return (mModifiedSinceAutoSave);
    }

    /**
     * Sets the modified flag that keeps track of changes between the last
     * autosave and the current document
     */
    public void setModifiedSinceAutoSave(boolean param) {
        mModifiedSinceAutoSave = param;
    }

    /**
     * Returns the document name
     */
    public String getDocName() {
        return (mDocName);
    }

    /**
     * Set the document name
     */
    public void setDocName(String param) {
        mDocName = param;
    }

    /**
     * Returns the password. Not necessarily set.
     */
    public String getPassword() {
        return (mPassword);
    }

    /**
     * Returns whether the password is marked as mangled.
     */
    public boolean getPasswordMangled() {
        return (mPasswordMangled);
    }

    /**
     * Is the document password protected?
     */
    public boolean isPasswordProtected() {
        return ((mPassword != null && !mPassword.isEmpty()));
    }

    /**
     * Sets the password
     */
    public void setPassword(String pPwd, boolean pMangled) {
        // Null is stored as "", which keeps isPasswordProtected() and getPassword() free of null
        // checks for callers.
        mPassword = (pPwd == null ? "" : pPwd);
        // The mangled mark only sticks when a non-empty password was stored, so clearing the
        // password with pMangled true still leaves the flag false.
        mPasswordMangled = (this.isPasswordProtected() && pMangled);
    }

    /**
     * Returns the file specification for this document. If null, the document
     * has not been loaded from or saved to a file.
     */
    public File getFileSpec() {
        // A restored file always wins over mFileSpec; clearFileSpec() leaves mRestoredFileSpec
        // alone, so a document with a restored file still reports a file after clearing.
        return (null == this.getRestoredFileSpec() ? this.mFileSpec : this
            .getRestoredFileSpec());
    }

    /**
     * Allows to clear field
     */
    public void clearFileSpec() {
        mFileSpec = null;
    }


    /**
     * This methods let clients to set mRestoredFileSpec, completely independently
     * from any other stuff.
     */
    public void setRestoredFileSpec(File pSpec) {
        mRestoredFileSpec = pSpec;
    }


    public File getRestoredFileSpec() {
        return (mRestoredFileSpec);
    }

    /**
     * Sets the document name from a file path name. If the incoming file path
     * is null or zero length, then the document name gets set to the string
     * for Untitled.
     */
    protected void setDocNameFromFilePath(String pFilePathname) {
        String docName;
        if (pFilePathname == null || pFilePathname.length() <= 0)
            docName = CoreResUtil.getString("IDS_UNTITLED") + sUntitledCounter++;
        else {
            docName = pFilePathname;
            // A backslash is looked for first, and a forward slash only when none exists; for
            // "C:\a/b.sav" the name becomes "a/b.sav".
            int nSlash = docName.lastIndexOf('\\');
            if (nSlash == -1)
                nSlash = docName.lastIndexOf('/');
            if (nSlash > -1)
                docName = docName.substring(nSlash + 1);
        }
        setDocName(docName);
    }

    /**
     * Initializes document fields
     */
    protected void initialize() {
        mModifiedFlag = false;
        mModifiedSinceAutoSave = false;
        mDocName = "";
        mFileSpec = null;
        // Clearing the agent here means a reinitialized document shows no messages until
        // setUIAgent() is called again.
        mUIAgent = null;
    }

    /**
     * Returns the UI agent that can be used to show messages to the user
     * for this document.
     * 
     * @return The UI agent for this document; null if there is no UI agent
     */
    public ICoreDocumentUIAgent getUIAgent() {
        if (mUIAgent != null)
            return (mUIAgent.get());
        return (null);
    }

    /**
     * Sets the UI agent that can be used to show people messages from this document
     * 
     * @param pAgent The UI agent for this document
     */
    public void setUIAgent(ICoreDocumentUIAgent pAgent) {
        // The agent is held weakly so the document does not keep the UI alive; getUIAgent() can
        // return null once the agent is collected.
        mUIAgent = new WeakReference<ICoreDocumentUIAgent>(pAgent);
    }

    /**
     * Returns whether or not the user should be prompted before saving and
     * closing.
     * 
     * @return true if should prompt before save/close; false otherwise
     */
    public boolean getPromptToSaveFlag() {
        return (mPromptToSave);
    }

    /**
     * Sets whether or not the user should be prompted before saving and closing.
     * 
     * @param pPromptToSave if the user should be prompted before save/close
     */
    public void setPromptToSaveFlag(boolean pPromptToSave) {
        mPromptToSave = pPromptToSave;
    }

    /**
     * Defaulted to an not encrypted document unless 
     * derived class handles the encrypting action.
     * 
     * @param oldFile input doc
     * @param newFile output doc
     * @return false
     */
    public boolean encryptDocument(File oldFile, File newFile) {
        return (false);
    }

    @Override
    public void setLastEncodingSetting(final String pEncoding) {}

    @Override
    public String getlastEncodingSetting() {
        return (null);
    }
}
