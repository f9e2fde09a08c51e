package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.resources.CoreResUtil;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Abstract base class for documents in the program. Implements those pieces
 * common to all (or most) documents, in particular the implementation of 
 * ICoreDocument methods that are not doc-type dependent.
 */
public abstract class CoreDocument implements ICoreDocument {
	// counter used to name untitled documents
	protected static int sUntitledCounter = 1;
	
	// mFileSpec is the file associated with this document.
	// If the value is null then the document has never been saved.
	protected File mFileSpec = null;
	/**
	 * When set, this overrides mFileSpec in getFileSpec; clearFileSpec does not reset it.
	 */
	protected File mRestoredFileSpec = null;
	private boolean mModifiedFlag = false;
	private boolean mModifiedSinceAutoSave = false;
	private String mDocName = "";
	private String mPassword = "";
	// true if stored password needs to be unmangled before it can be used.
	private boolean mPasswordMangled = false;
	// back-pointer to the ICoreDocumentUIAgent that owns this document
	WeakReference<ICoreDocumentUIAgent> mUIAgent;
	private boolean mPromptToSave = true;
	
	/**
	 * Constructor
	 */
	public CoreDocument() {
		initialize();
	}

	@Override
	public boolean getModifiedFlag() {
		return mModifiedFlag;
	}

	@Override
	public void setModifiedFlag(boolean modified) {
		// Setting the flag also marks the document modified since auto-save. Clearing the flag
		// leaves that auto-save mark as it is.
		mModifiedFlag = modified;
		if (modified) {
			setModifiedSinceAutoSave(true);
		}
	}

	public boolean getModifiedSinceAutoSave() {
		return mModifiedSinceAutoSave;
	}

	public void setModifiedSinceAutoSave(boolean modified) {
		mModifiedSinceAutoSave = modified;
	}

	public String getDocName() {
		return mDocName;
	}

	public void setDocName(String docName) {
		mDocName = docName;
	}
	
	public String getPassword() {
		return mPassword;
	}

	public boolean getPasswordMangled() {
		return mPasswordMangled;
	}

	public boolean isPasswordProtected() {
		return (mPassword != null) && !mPassword.isEmpty();
	}

	public void setPassword(String password, boolean mangled) {
		mPassword = password;
		// The mangled flag can be true only when a non-empty password is stored.
		mPasswordMangled = isPasswordProtected() && mangled;
	}

	@Override
	public File getFileSpec() {
		// The restored file wins over the document's own file whenever it is set.
		return (null == getRestoredFileSpec()) ? mFileSpec : getRestoredFileSpec();
	}

	@Override
	public void clearFileSpec() {
		mFileSpec = null;
	}

	@Override
	public void setRestoredFileSpec(File restoreFile) {
		mRestoredFileSpec = restoreFile;
	}

	public File getRestoredFileSpec() {
		return mRestoredFileSpec;
	}

	/**
	 * Sets the document name to the file name portion of the given path,
	 * or to a new untitled name if the path is empty.
	 * @param fileSpec
	 */
	protected void setDocNameFromFilePath(String fileSpec) {
		String docName;
		if (fileSpec != null && fileSpec.length() > 0) {
			// look for '\' or '/'
			int indexOfLast = fileSpec.lastIndexOf('\\');
			if (indexOfLast == -1)
				indexOfLast = fileSpec.lastIndexOf('/');
			// if found then get filename portion only
			if (indexOfLast > -1)
				docName = fileSpec.substring(indexOfLast+1);
			else
				docName = fileSpec;
		} else {
			// Each untitled name uses the shared counter and increments it, so no two documents
			// get the same untitled number.
			docName = CoreResUtil.getString("IDS_UNTITLED") + sUntitledCounter++;			
		}
		
		setDocName(docName);
	}

	@Override
	public boolean encryptDocument(File file, File copy) {
		return false;
	}

	/**
	 * Called from the constructor. It does not reset the password, UI agent, prompt flag or
	 * restored file spec.
	 */
	protected void initialize() {
		mModifiedFlag = false;	
		mModifiedSinceAutoSave = false;
		mDocName = "";	
		mFileSpec = null;		
	}

	@Override
	public ICoreDocumentUIAgent getUIAgent() {
		return (mUIAgent != null) ? mUIAgent.get() : null;
	}

	@Override
	public void setUIAgent(ICoreDocumentUIAgent uiAgent) {
		// A weak reference, so the document does not keep its UI agent alive; getUIAgent returns
		// null once the agent is collected.
		mUIAgent = new WeakReference<ICoreDocumentUIAgent>(uiAgent);
	}

	@Override
	public boolean getPromptToSaveFlag() {
		return mPromptToSave;
	}

	@Override
	public void setPromptToSaveFlag(boolean save) {
		mPromptToSave = save;
	}
	
	public void setLastEncodingSetting(String encoding) {
	}
	
	public String getlastEncodingSetting() {
		return null;
	}
}
