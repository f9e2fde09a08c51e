package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.resources.CoreResUtil;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Parent class for Java UI Client file types.
 *
 */
public abstract class CoreDocument implements ICoreDocument
{
	/**
	 * Shared by every document type, so untitled names keep counting up across the whole session.
	 */
	protected static int sUntitledCounter = 1;
	protected File mFileSpec = null;
	protected File mRestoredFileSpec = null;  // File spec for restored version of the file
	private boolean mModifiedFlag = false;
	private boolean mModifiedSinceAutoSave = false;
	private String mDocName = "";
	private String mPassword = "";
	private boolean mPasswordMangled = false;
	
	// Use a weak reference here to avoid hanging on to the callback object past when it should
	// have been gc'd.
	WeakReference<ICoreDocumentUIAgent> mUIAgent;

	// Defaults to true
	private boolean mPromptToSave = true;

	public CoreDocument()
	{
		initialize();
	}

	@Override public boolean getModifiedFlag()
	{
		return mModifiedFlag;
	}

	@Override public void setModifiedFlag(boolean pFlag)
	{
		// Clearing the flag does not clear the autosave flag; that flag is reset only through its
		// own setter.
		mModifiedFlag = pFlag;
		if (pFlag)
		{
			// For AutoRecovery, we also record that it has been modified since any autosave operation
			setModifiedSinceAutoSave(true);
		}
	}

	@Override public boolean getModifiedSinceAutoSave()
	{
		return mModifiedSinceAutoSave;
	}

	@Override public void setModifiedSinceAutoSave(boolean pFlag)
	{
		mModifiedSinceAutoSave = pFlag;
	}

	@Override public String getDocName()
	{
		return mDocName;
	}

	@Override public void setDocName(String pDocName)
	{
		mDocName = pDocName;
	}
	
	@Override public String getPassword()
	{
		return mPassword;
	}
	
	@Override public boolean getPasswordMangled()
	{
		return mPasswordMangled;
	}
	
	@Override public boolean isPasswordProtected()
	{
		return (mPassword != null) && !mPassword.isEmpty();
	}

	@Override public void setPassword(String pPassword, boolean pMangled)
	{
		mPassword = pPassword;
		// The mangled flag is kept only when a non-empty password is set, so clearing the password
		// also clears it.
		mPasswordMangled = isPasswordProtected() && pMangled;
	}
	
	/*
	 * Get the backing file, preferring the restored one if present
	 *
	 */
	@Override public File getFileSpec()
	{
		// The restored file, when set, wins over mFileSpec, and clearFileSpec leaves it in place.
		return getRestoredFileSpec() == null ? mFileSpec : getRestoredFileSpec();
	}

	/*
	 * Clears the backing file spec; the restored file spec is kept.
	 *
	 */
	@Override public void clearFileSpec()
	{
		mFileSpec = null;
	}
	
	@Override public void setRestoredFileSpec(File pFileSpec)
	{
		mRestoredFileSpec = pFileSpec;
	}
	
	@Override public File getRestoredFileSpec()
	{
		return mRestoredFileSpec;
	}

	protected void setDocNameFromFilePath(String pFilePath)
	{
		String fileName;

		// Parse out the file name from the file spec.
		if (pFilePath != null && pFilePath.length() > 0)
		{
			// A Windows separator is searched first. A path such as "a/b\\c" therefore yields "c",
			// and "a\\b/c" yields "b/c".
			int i = pFilePath.lastIndexOf('\\');
			// Isolate the file name whether "C:\dir1\foo.jou" or "data/foo.jou";
			// fall back to '/' when there is no '\'.
			if (i == -1)
			{
				i = pFilePath.lastIndexOf('/');
			}

			if (i > -1)
			{
				fileName = pFilePath.substring(i + 1);
			}
			else
			{
				fileName = pFilePath;
			}
		}
		else
		{
			// This is a new unsaved document.
			fileName = CoreResUtil.getString("IDS_UNTITLED") + sUntitledCounter++;
		}
		setDocName(fileName);
	}

	// Resets the document state; called from the constructor.
	protected void initialize()
	{
		// Password, restored file spec and the prompt-to-save flag are not reset here.
		mModifiedFlag = false;
		mModifiedSinceAutoSave = false;
		mDocName = "";
		mFileSpec = null;
		mUIAgent = null;
	}

	/**
	 * @return the UI Agent, or null if none is set
	 */
	@Override public ICoreDocumentUIAgent getUIAgent()
	{
		if (mUIAgent != null)
			return mUIAgent.get();
		else
			return null;
	}

	/**
	 * @param pUIAgent the UI Agent
	 */
	@Override public void setUIAgent(ICoreDocumentUIAgent pUIAgent)
	{
		// Held weakly, so getUIAgent can return null once the agent has been garbage collected,
		// even after a set.
		mUIAgent = new WeakReference<ICoreDocumentUIAgent>(pUIAgent);
	}

	/**
	 * @return an indication of whether the user should be prompted to save the document
	 */
	@Override public boolean getPromptToSaveFlag()
	{
		return mPromptToSave;
	}
	
	/**
	 * @param promptToSave an indication of whether the user should be prompted to save the document
	 */
	@Override public void setPromptToSaveFlag(boolean promptToSave)
	{
		mPromptToSave = promptToSave;
	}

	// Not supported by default
	@Override public boolean encryptDocument(File plainText, File cipherText) {
		return false;
	}

	@Override public String getlastEncodingSetting(){
		return null;
	}

	@Override public void setLastEncodingSetting(String enc) {}
}
