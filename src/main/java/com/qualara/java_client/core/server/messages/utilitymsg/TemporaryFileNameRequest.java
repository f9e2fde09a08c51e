/*
 * Asks for a temporary file name, with no payload beyond the base message fields and a version.
 * writeContent brackets the version and base content with the stream's startBlock and endBlock,
 * and readContent discards the leading long before reading them back. Its verb is 1100.
 */
package com.qualara.java_client.core.server.messages.utilitymsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class TemporaryFileNameRequest extends BaseDataMsg
{
	/**
	 Constructor.
	 *****************************************************************************/
 	public TemporaryFileNameRequest()
	{
		super();
		// initialize is empty, so this call changes nothing here.
		initialize();
	}


 	/**
	 Reset to pristine state.
	 *****************************************************************************/
	public void initialize()
	{
	}


	/**
	 Fetch nominal verb for the message type.
	*****************************************************************************/
	public short getVerb() { return 1100; }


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
	public String signature() { return "UtilityPackage::TemporaryFileNameRequest"; }


	/** Fetch persistent state. */
	public void writeContent(OutputDataStream outStream)
	throws Exception
	{
		outStream.startBlock();
		outStream.process(version());
		// Nothing follows the base fields, so the block holds only the version and base content.
		super.writeContent (outStream);
		outStream.endBlock();
	}


	/** Read persistent state. */
	public void readContent (InputDataStream inStream)
	throws Exception
	{
		/* Long block size */ inStream.retrieveLong();

		int version = inStream.retrieveInt();

		// Requires exactly version 1, checked only when assertions are enabled.
		assert(version == version());

		super.readContent(inStream);
	}
}
