package com.qualara.java_client.core.server.messages.utilitymsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Reply to SetupToCopyFileRequest, telling whether the file can be opened and whether chunks are
 * compressed.
 */
public class SetupToCopyFileResponse extends BaseDataMsg
{
	/** True if requested file can be opened for read. */
	private boolean mFileIsOpenable;
	
	/** Error details if the file cannot be opened. */
	private int mErrorCode;
	
	/**
	 * Not sent on the wire; it is set from the received version.
	 */
	private boolean mCompressedFiles;
	
	/**
	 Constructor.
	*****************************************************************************/
 	public SetupToCopyFileResponse()
	{
		super();
		initialize();
	}


 	/**
	 Reset to pristine state.
	 *****************************************************************************/
	public void initialize()
	{
		mFileIsOpenable = false;
		mErrorCode = 0;
		mCompressedFiles = true;
	}


	/**
 	 Fetch openable status.
	 *****************************************************************************/
	public boolean isFileOpenable() { return mFileIsOpenable; }


	/**
 	 Set openable status.
	 *****************************************************************************/
	public void setFileIsOpenable(boolean file_is_openable) { mFileIsOpenable = file_is_openable; }


	/**
 	 Fetch error code that identifies any problems.
	 *****************************************************************************/
	public int getErrorCode() { return mErrorCode; }

	/**
 	 Set error code that identifies any problems.
	 *****************************************************************************/
	public void setErrorCode(int error_code) { mErrorCode = error_code; }
	
	
	/**
 	 Fetch versioning information.
	*****************************************************************************/
	public int version()
	{
		// Version 2 marks the sender as using compressed chunks.
		int result = 2;

		return result;
	}

	public boolean isCompressedFiles() { return mCompressedFiles; }
	
	
	/**
	 Fetch class signature for error checking.
	*****************************************************************************/
	public String signature() { return "UtilityPackage::SetupToCopyFileResponse"; }


	/**
	 Fetch persistent state.
	 *****************************************************************************/
	public void writeContent(OutputDataStream outStream)
	throws Exception
	{
		outStream.startBlock();
		outStream.process(version());
		super.writeContent (outStream);
		outStream.process(mFileIsOpenable);
		outStream.process(mErrorCode);
		// The compression flag is not written; the version alone carries it.
		outStream.endBlock();
	}


	/**
 	 Read persistent state.
	*****************************************************************************/
	public void readContent (InputDataStream inStream)
	throws Exception
	{
		/* Long block size */ inStream.retrieveLong();

		int version = inStream.retrieveInt();

		// Both version 1 and version 2 are accepted, since the layout is the same.
		assert(version >= 1);

		super.readContent(inStream);

		mFileIsOpenable = inStream.retrieveBoolean();
		mErrorCode = inStream.retrieveInt();
		
		// Version 1 means uncompressed chunks and 2 or more means compressed.
		mCompressedFiles = (version > 1);
	}
}
