/*
 * Request under verb 1100 that carries nothing beyond the message version and the base class
 * content, inside one block.
 */
package com.qualara.java_client.core.server.messages.utilitymsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/** Asks the server for the entries of its location map (the folders it offers to clients). */
public class LoclmapContentsRequest extends BaseDataMsg
{
	/**
	 * The verb the server uses to tell this request apart; changing it sends a different request.
	 */
	public short getVerb() { return 1100; }

	public String signature() { return "UtilityPackage::LoclmapContentsRequest"; }

	public void writeContent(OutputDataStream outStream) throws Exception
	{
		outStream.startBlock();
		outStream.process(messageVersion());
		super.writeContent(outStream);
		outStream.endBlock();
	}

	/**
	 * Reads back exactly what writeContent wrote, so an empty block is expected.
	 */
	public void readContent(InputDataStream inStream) throws Exception
	{
		readMessageHeader(inStream);
		inStream.startBlock(messageContentSize());
		super.readContent(inStream);
		inStream.endBlock();
	}
}
