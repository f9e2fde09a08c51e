/*
 * Carries the settings for a new data set: a minimize flag, a row count, a file name and, from
 * version 2, a password with a mangled flag. Booleans travel as shorts, 1 or 0, and a missing
 * password travels as an empty string. readContent accepts any version up to 2 and reads the
 * password fields only when the stream says 2 or more.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class NewDataSetMsg extends DataSetMsg
{
	private boolean mMinimizeFlag;
	private long    mRowCount;
	private String	mDatasetFileName;
	private String	mPassword;			// password of an encrypted data file, null when none
	private boolean	mPasswordMangled;	// the password is held in its encrypted (mangled) form
	
	
	public NewDataSetMsg()
	{
		initialize();
	}
	
	
	@Override
	public void initialize()
	{
		super.initialize();
		mMinimizeFlag = false;
		mRowCount = 0;
		mDatasetFileName = "";
	}
	
	
	public String getDatasetFileName()
	{
		return mDatasetFileName;
	}
	
	
	public String getPassword()
	{
		return mPassword;
	}

	public boolean getPasswordMangled()
	{
		return mPasswordMangled;
	}

	public boolean getMinimizeFlag()
	{
		return mMinimizeFlag;
	}
	
	
	public long getRowCount()
	{
		return mRowCount;
	}


	@Override
	public int version()
	{
		return 2;
	}
	
	
	@Override
	public String signature()
	{
		return "DEMessages::NewDataSetMsg";
	}
	
	 
	@Override
	public void writeContent(OutputDataStream outputStream) throws Exception
	{
	    outputStream.startBlock();
	    outputStream.process(version());
	    super.writeContent(outputStream);
	    outputStream.process((short)(mMinimizeFlag ? 1 : 0));
	    outputStream.process(mRowCount);
	    outputStream.process(mDatasetFileName);
	    // version 2: the data file's password
	    outputStream.process(mPassword == null ? "" : mPassword);
	    outputStream.process((short)(mPasswordMangled ? 1 : 0));
	    outputStream.endBlock();
	}	
	
	@Override
	public void readContent(InputDataStream inputStream) throws Exception
	{
	    @SuppressWarnings("unused")
	    long blockSize = inputStream.retrieveLong();
	    int version = inputStream.retrieveInt();
	    // Older versions are accepted, so a version 1 body with no password fields is read, and
	    // its password fields keep their previous values.
	    assert(version <= version());
	    super.readContent(inputStream);
	    mMinimizeFlag = (inputStream.retrieveShort() != 0);
	    mRowCount = inputStream.retrieveLong();
	    mDatasetFileName = inputStream.retrieveString();
	    if (version >= 2) {
	        mPassword = inputStream.retrieveString();
	        if (mPassword.length() == 0)
	            mPassword = null;
	        mPasswordMangled = (inputStream.retrieveShort() != 0);
	    }
	}
}
