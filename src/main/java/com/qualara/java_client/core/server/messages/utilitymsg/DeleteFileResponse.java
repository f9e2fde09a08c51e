/*
 * Reports whether a requested file was deleted, as a single flag after the base message fields.
 * writeContent frames the version, base content and flag through the stream's startBlock and
 * endBlock, and readContent discards the leading long, then reads the same fields in the same
 * order. The flag starts false through initialize.
 */
package com.qualara.java_client.core.server.messages.utilitymsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class DeleteFileResponse extends BaseDataMsg
{
	/** True if file was deleted. */
	boolean mFileIsDeleted;

	
	// ----- INITIALIZE -----
	
	/****************************************************************************
 	Reset to pristine state.
 	****************************************************************************/
	public void initialize()
	{
		// False until a received response says otherwise, so an unread response reports no
		// deletion.
		mFileIsDeleted = false;
	}


	/****************************************************************************
	 Fetch file deletion status.
	*****************************************************************************/
	public boolean wasFileDeleted() { return mFileIsDeleted; }


	// ----- PERSISTENCE -----
	
	/****************************************************************************
 	 Fetch versioning information.
	*****************************************************************************/
	public int version()
	{
		int result = 1;

		return result;
	}


	/****************************************************************************
 	 Fetch class signature for error checking.
	****************************************************************************/
	public String signature() { return "UtilityPackage::DeleteFileResponse"; }


	/****************************************************************************
 	 Fetch persistent state.
	*****************************************************************************/
	public void writeContent(OutputDataStream outStream)
	throws Exception
	{
		outStream.startBlock();
		outStream.process(version());
		super.writeContent (outStream);
		// A single boolean after the base fields; readContent's last read must match it.
		outStream.process(mFileIsDeleted);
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

		// Requires exactly version 1, checked only when assertions are enabled.
		assert(version == version());

		super.readContent(inStream);

		// Overwrites the flag set by initialize with the value the sender wrote.
		mFileIsDeleted = inStream.retrieveBoolean();
	}
}
