/*
 * Sends back, as one UTF-8 string, the styles of the cells changed by a modify-output request. The
 * string is written in a block after the version and base content, and it is read back in the same
 * order after the header and base content.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/** The client's answer to the backend: the styles of the table cells a modify-output request changed, as XML. */
public class SpsswMsgRespModifiedCellsStyle extends BaseDataMsg {

	private String mCellsStyles;

	public SpsswMsgRespModifiedCellsStyle() {
		super();
		// Sets the style text to empty after the base constructor has run, so a new message holds
		// an empty string.
		initialize();
	}

	@Override
	public void initialize()
	{
		super.initialize();
		mCellsStyles = "";
	}

	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgRespModifiedCellsStyle";
	}

	@Override
	public void writeContent(OutputDataStream stream) throws Exception
	{
		stream.startBlock();
		stream.process(messageVersion());
		super.writeContent(stream);
		stream.processStringUTF8(mCellsStyles);
		stream.endBlock();
	}

	@Override
	public void readContent(InputDataStream stream) throws Exception
	{
		readMessageHeader(stream);
		stream.startBlock(messageContentSize());
		super.readContent(stream);
		mCellsStyles = stream.retrieveStringUTF8();
		stream.endBlock();
	}

	public String getCellsStyles()
	{
		return mCellsStyles;
	}

	public void setCellsStyles(String val)
	{
		// A null argument is stored as empty text.
		mCellsStyles = val == null ? "" : val;
	}
}
