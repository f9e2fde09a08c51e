/*
 * Returns a temporary file path as one string after the base message fields. writeContent frames
 * the version, base content and path with the stream's startBlock and endBlock; readContent
 * discards the leading long and reads the same fields in the same order. The path starts empty
 * through initialize, so a response that is never filled in sends an empty string.
 */
package com.qualara.java_client.core.server.messages.utilitymsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class TemporaryFileNameResponse extends BaseDataMsg
{
	
	/**  Path name for temporary file. */
	private String mTempFilePath;
	
	/**
	 Constructor.
	 *****************************************************************************/
 	public TemporaryFileNameResponse()
	{
		super();
		initialize();
	}


 	/**
	 Fetch temporary file path.
	 *****************************************************************************/
	public String getTempFilePath() { return mTempFilePath; }

	/**
	 Set temporary file path.
	 *****************************************************************************/
	public void setTempFilePath(String path_name) { mTempFilePath = path_name; }


 	/**
	 Reset to pristine state.
	 *****************************************************************************/
	public void initialize()
	{
		mTempFilePath = "";
	}


	/**
	 Fetch versioning information.
 	 *****************************************************************************/
	public int version()
	{
		int result = 1;

		return result;
	}


	/**
	 Fetch class signature for error checking.
	 *****************************************************************************/
	public String signature() { return "UtilityPackage::TemporaryFileNameResponse"; }


	/**
	 Fetch persistent state.
	 *****************************************************************************/
	public void writeContent(OutputDataStream outStream)
	throws Exception
	{
		outStream.startBlock();
		outStream.process(version());
		super.writeContent (outStream);
		// The path is the last field, so readContent reads it only after the base fields.
		outStream.process(mTempFilePath);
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

		// Requires exactly version 1, checked only when assertions are enabled.
		assert(version == version());

		super.readContent(inStream);

		// Replaces any path set locally before the read.
		mTempFilePath = inStream.retrieveString();
	}
}
