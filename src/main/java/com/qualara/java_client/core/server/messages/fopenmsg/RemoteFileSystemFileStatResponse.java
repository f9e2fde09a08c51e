package com.qualara.java_client.core.server.messages.fopenmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class RemoteFileSystemFileStatResponse extends BaseDataMsg
{
	//! File stat status directory
 	public static final short READ_ONLY = 0;//!< File is visible but readonly only
 	public static final short WRITEABLE = 1;//!< File exists and readable and writeable
	public static final short DOES_NOT_EXIST = 2;//!< File does not exist
	public static final short WRITEABLE_BUT_LOCKED = 3;//!< File is locked exclusively but writeable

	private String mFilePath;					//!< mFilePath
	private short mFileStatus;
	private String mOwningDirPath;			//!< Requested root directory path.
	private short mOwningDirStatus;		//!< mStatus on the directory is stored for later response processing...no need for a new query
	private boolean mFileNodeIsDirectory;		//!< True is file node is a directory
	private boolean mSavFileChangedExternally;

	public RemoteFileSystemFileStatResponse()
	{
		mFilePath = "";
		mFileStatus = DOES_NOT_EXIST;
		mOwningDirPath = "";
		mOwningDirStatus = DOES_NOT_EXIST;
		mFileNodeIsDirectory = false;
		// True is sav file changed externally.
		mSavFileChangedExternally = false;
	}

	// Path to the file
	public String getFilePath() { return mFilePath; }
	public short getFileStatus() {return mFileStatus;}

	// This function is required for knowing if the file's parent directory is writeable
	public String getOwningDirPath() { return mOwningDirPath; }
	public short getOwningDirStatus() { return mOwningDirStatus; }

	public boolean filePathIsDirectory(){ return mFileNodeIsDirectory;}

	public boolean filePathIsSavFileChangedExternally(){ return mSavFileChangedExternally;}

	/**
	 * Version 3 added the directory flag and version 4 the externally-changed flag.
	 */
	public int version() {return 4;}

	public String signature()
	{
		return "VSerializable::RemoteFileSystemFileStatResponse";
	}

	public void writeContent(OutputDataStream s) throws Exception
	{
		s.startBlock();
		s.process(version());
		super.writeContent(s);
		s.process(mOwningDirStatus);
		s.process(mFileStatus);
		s.process(mOwningDirPath);
		s.process(mFilePath);
		// Both checks are always true at version 4; they mirror the reader's checks on the
		// sender's version.
		if (version() > 2)
			s.process(mFileNodeIsDirectory);
		if (version() > 3)
			s.process(mSavFileChangedExternally);
		s.endBlock();
	}

	public void readContent(InputDataStream s) throws Exception
	{
		s.retrieveLong();
		int v = s.retrieveInt();
		// Older senders are accepted, so fields missing from their version keep the constructor
		// defaults.
		assert(v <= version());
		super.readContent(s);

		mOwningDirStatus = s.retrieveShort();
		mFileStatus = s.retrieveShort();
		mOwningDirPath = s.retrieveString();
		mFilePath = s.retrieveString();
		// Tested against the received version, not this class's, so a version 2 message stops
		// after the file path.
		if (v > 2)
			mFileNodeIsDirectory = s.retrieveBoolean();
		if (v > 3)
			mSavFileChangedExternally = s.retrieveBoolean();
	}

}
