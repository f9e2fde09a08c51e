/*
 * Asks for a file to be deleted, carrying only its name on top of the base message fields.
 * writeContent brackets the version, base content and name with the stream's own startBlock and
 * endBlock, and readContent reads them back in the same order after discarding the leading long.
 * The verb 1102 identifies the message type.
 */
package com.qualara.java_client.core.server.messages.utilitymsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class DeleteFileRequest extends BaseDataMsg
{
	/** Name of requested file. */
	private String mFileName;


	/****************************************************************************
 	Constructor.
 	****************************************************************************/
 	public DeleteFileRequest()
	{
		super();
		// Starts the name as an empty string rather than null.
		initialize();
	}


	/****************************************************************************
	 Fetch the current file name.
	****************************************************************************/
	public String getFileName() { return mFileName; }


	/****************************************************************************
	 Set the file name.
	****************************************************************************/
	public void setFileName(String fileName) { mFileName = fileName; }


	
	// ----- PERSISTENCE -----

	/*****************************************************************************
	 Fetch nominal verb for the message type.
	 ****************************************************************************/
	public short getVerb() { return 1102; }


	/************************************************************************
	 Reset to pristine state.
	 ***********************************************************************/
	public void initialize()
	{
		mFileName = "";
	}


	/****************************************************************************
	 Fetch versioning information.
 	*****************************************************************************/
	public int version()
	{
		// Version 1 is the only one readContent accepts, since its assertion demands an exact
		// match.
		int result = 1;

		return result;
	}


	/****************************************************************************
 	 Fetch class signature for error checking.
	*****************************************************************************/
	public String signature() { return "UtilityPackage::DeleteFileRequest"; }


	/****************************************************************************
 	 Fetch persistent state.
	*****************************************************************************/
	public void writeContent(OutputDataStream outStream)
	throws Exception
	{
		// Unlike the chunk messages, block framing here is left to the stream's own startBlock and
		// endBlock rather than a slot tracked by this class.
		outStream.startBlock();
		outStream.process(version());
		// Base fields go between the version and the name; readContent must read them in exactly
		// this order.
		super.writeContent (outStream);
		outStream.process(mFileName);
		outStream.endBlock();
	}


	/****************************************************************************
 	 Read persistent state.
 	****************************************************************************/
	public void readContent (InputDataStream inStream)
	throws Exception
	{
		/* Long block size */ inStream.retrieveLong();

		int version = inStream.retrieveInt();

		// Enforced only when assertions are enabled; otherwise any version is read with the
		// version 1 layout.
		assert(version == version());

		super.readContent(inStream);

		// Replaces any name set locally before the read.
		mFileName = inStream.retrieveString();
	}
}
