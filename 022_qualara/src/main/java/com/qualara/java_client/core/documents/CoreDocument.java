/*
 * Abstract base that holds the state every document shares: its name, file, modified flag,
 * password and mangled flag, a weak link to its UI agent, and a prompt-to-save flag. The
 * constructor calls initialize(), so an override runs before any subclass field initializers.
 * setDocNameFromFilePath turns a path into a display name, or makes a numbered untitled name.
 * Opening, saving and closing are left to subclasses.
 */
package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.resources.CoreResUtil;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Base class for all document interface implementors
 */
public abstract class CoreDocument implements ICoreDocument {

    
    /**
     * Shared by all instances; each untitled name takes the current value and advances it, so the
     * first gets 1 and the next 2.
     */
    protected static int sUntitledCounter = 1;
    
    protected File mFileSpec = null; 

    private boolean mModifiedFlag = false;
    private String mDocName = "";
    private String mPassword = "";
    private boolean mPasswordMangled = false;
    /**
     * Held weakly, so getUIAgent returns null once the agent has been collected.
     */
    WeakReference<ICoreDocumentUIAgent> mUIAgent;
    private boolean mPromptToSave = true;
    
    public CoreDocument() {
        initialize();
    }
    /**
     * @return the mModifiedFlag
     */
    @Override
    public boolean getModifiedFlag() {
        return mModifiedFlag;
    }

    /**
     * @param bFlag
     *             the mModifiedFlag to set
     */
    @Override
    public void setModifiedFlag(boolean bFlag) {
        this.mModifiedFlag = bFlag;
    }

    /**
     * @return the mDocName
     */
    @Override
    public String getDocName() {
        return mDocName;
    }

    /**
     * @param docName
     *             the mDocName to set
     */
    @Override
    public void setDocName(String docName) {
        this.mDocName = docName;
    }
    
    /**
     * @return the mPassword
     */
    @Override
    public String getPassword() {
        return mPassword;
    }
    
    @Override
    public boolean getPasswordMangled() {
    	return mPasswordMangled;
    }

    /**
     * @return true if the document is password protected
     */
    @Override
    public boolean isPasswordProtected() {
        return mPassword != null && !mPassword.isEmpty();
    }

    /**
     * @param password the mPassword to set
     * @param mangled true if the password is mangled
     */
    @Override
    public void setPassword(String password, boolean mangled) {
        this.mPassword = password;
        // The mangled flag is kept only for a non-empty password, so setPassword("", true) leaves
        // it false.
        this.mPasswordMangled = isPasswordProtected() && mangled;
    }

    /**
     * @return the mFileSpec
     */
    @Override
    public File getFileSpec() {
        return mFileSpec;
    }

    protected void setDocNameFromFilePath(String docPath) {
    	String mDocName = "";
    	int slashIndex;
    	
        if (docPath != null && docPath.length() > 0)
        {
        	// A backslash is searched first and a slash only when none is present, so "a\b/c"
        	// yields "b/c".
        	slashIndex = docPath.lastIndexOf('\\');
        	if (slashIndex == -1)
        		slashIndex = docPath.lastIndexOf('/');
        	if (slashIndex > -1)
        		mDocName = docPath.substring(slashIndex + 1);
        	else
        		mDocName = docPath;
        }           
        else 
        {
            // For a null or empty path the name is the untitled resource string plus the counter.
            mDocName = CoreResUtil.getString("IDS_UNTITLED") + sUntitledCounter++;
        }
        setDocName(mDocName);
    }
    
    /**
     * Resets only name, file and modified flag; the password and agent are not reset.
     */
    protected void initialize() {
        mModifiedFlag = false;
        mDocName = "";
        mFileSpec = null;
    }
    
    @Override
    public ICoreDocumentUIAgent getUIAgent() {
        if (mUIAgent != null)
            return mUIAgent.get();
        return null;
    }
    @Override
    public void setUIAgent(ICoreDocumentUIAgent uiAgent) {
        this.mUIAgent = new WeakReference<ICoreDocumentUIAgent>(uiAgent);
    }

	@Override
	public boolean getPromptToSaveFlag() {
		return mPromptToSave;
	}
	@Override
	public void setPromptToSaveFlag(boolean flag) {
		mPromptToSave = flag;
	}

	@Override
	public boolean encryptDocument(File in, File out) {
		// Reports failure unless a subclass overrides it.
		return false;
	}
}
