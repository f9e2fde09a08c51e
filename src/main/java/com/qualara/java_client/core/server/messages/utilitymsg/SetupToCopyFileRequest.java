package com.qualara.java_client.core.server.messages.utilitymsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Opens a copy session for a file. The read version decides whether chunks are compressed.
 */
public class SetupToCopyFileRequest extends BaseDataMsg
{
	/** Requested file name. */
	private String mFileName;
	
	/** Is text mode or binary mode file transfer. */
	private boolean mIsText;
	
	/** Use compressed files. */
	private boolean mCompressedFiles;

	/** true when the file goes from the client to the server */
	private boolean mIsCopyFromClientToServer;
	
	
	/****************************************************************************
 	Constructor.
	****************************************************************************/
 	public SetupToCopyFileRequest()
	{
		super();
		initialize();
	}
 	
	
	/****************************************************************************
 	 Reset to pristine state.
	****************************************************************************/
	public void initialize()
	{
		mFileName = "";
		mIsText = false;
		// Defaults to compressed; only readContent can turn this off.
		mCompressedFiles = true;
	}


	/****************************************************************************
 	 Fetch versioning information.
	****************************************************************************/
	public int version()
	{
		// Version 3 tells the receiver that compressed chunks are expected.
		return 4;
	}


	/****************************************************************************
	 Fetch class signature for error checking.
	****************************************************************************/
	public String signature() { return "UtilityPackage::SetupToCopyFileRequest"; }


	/****************************************************************************
 	 Get the file name.
	****************************************************************************/
	public String getFileName() { return mFileName; }


	/****************************************************************************
 	 Set the file name.
	****************************************************************************/
	public void setFileName(String fileName) { mFileName = fileName; }
	
	/****************************************************************************
 	 Get text mode or binary mode.
	****************************************************************************/
	public boolean isText() { return mIsText; }


	/****************************************************************************
 	 Set the text mode or binary mode.
	****************************************************************************/
	public void setIsText(boolean b) { this.mIsText = b; }

	
	/****************************************************************************
 	 Get whether to compress file or not.
	****************************************************************************/
	public boolean isCompressedFiles() { return mCompressedFiles; }

	public void setIsCopyFromClientToServer(boolean b) { mIsCopyFromClientToServer = b; }
	public boolean isCopyFromClientToServer() { return mIsCopyFromClientToServer; }

	
	
	/****************************************************************************
	 Fetch nominal verb for the message type.
	****************************************************************************/
	public short getVerb() { return 1101; }


	/****************************************************************************
	 Fetch persistent state.
	****************************************************************************/
	public void writeContent(OutputDataStream outStream)
	throws Exception
	{
		outStream.startBlock();
		outStream.process(version());
		// Base fields come right after the version, ahead of this class's own fields.
		super.writeContent (outStream);
		outStream.process(mFileName);
		// The compression flag is not written; the version alone carries it.
		outStream.process(mIsText);
		outStream.process(mIsCopyFromClientToServer); // version 4
		outStream.endBlock();
	}


	/****************************************************************************
 	 Read persistent state.
 	*****************************************************************************/
	public void readContent (InputDataStream inStream)
	throws Exception
	{
		// Long block size
		inStream.retrieveLong();

		// Version (differentiates compressed and uncompressed handling)
		int version = inStream.retrieveInt();

		// Versions 2 and up share this layout; only enforced with assertions enabled.
		assert (version >= 2);

		super.readContent(inStream);

		mFileName = inStream.retrieveString();
		mIsText = inStream.retrieveBoolean();
		if (version >= 4)
			mIsCopyFromClientToServer = inStream.retrieveBoolean();
		
		// Version 2 means uncompressed chunks and 3 or more means compressed.
		mCompressedFiles = (version > 2);
	}
}
