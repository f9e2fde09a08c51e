/*
 * Sends back, as one UTF-8 XML string, the result of a modify-output request. The string is
 * written in a block after the version and base content, and it is read back in the same order
 * after the header and base content.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/** The client's answer to the backend: the result of a modify-output request, as XML. */
public class SpsswMsgRespModifyOutput extends BaseDataMsg {

	private String mDataXml;

	public SpsswMsgRespModifyOutput() {
		super();
		// Sets the XML text to empty after the base constructor has run, so a new message holds an
		// empty string.
		initialize();
	}

	@Override
	public void initialize()
	{
		super.initialize();
		mDataXml = "";
	}

	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgRespModifyOutput";
	}

	@Override
	public void writeContent(OutputDataStream stream) throws Exception
	{
		stream.startBlock();
		stream.process(messageVersion());
		super.writeContent(stream);
		stream.processStringUTF8(mDataXml);
		stream.endBlock();
	}

	@Override
	public void readContent(InputDataStream stream) throws Exception
	{
		readMessageHeader(stream);
		stream.startBlock(messageContentSize());
		super.readContent(stream);
		mDataXml = stream.retrieveStringUTF8();
		stream.endBlock();
	}

	public String getDataXml()
	{
		return mDataXml;
	}

	public void setDataXml(String val)
	{
		// A null argument is stored as empty text.
		mDataXml = val == null ? "" : val;
	}
}
