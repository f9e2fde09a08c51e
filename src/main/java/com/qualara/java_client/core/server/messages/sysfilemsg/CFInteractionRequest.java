/*
 * Carries an interaction to a running container inside one block. The block holds the version, the
 * base content, the message type int, a byte payload prefixed by its length as a long, and a
 * channel string. readContent reads the same fields in the same order.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/** An interaction message for a running analytic container: its type and the request bytes. */
public class CFInteractionRequest extends BaseDataMsg {

	private int mMessageType = 0;
	private byte[] mRequestStream = new byte[0];
	private String mChannelID = "";

	public void setMessageType(int type) {
		mMessageType = type;
	}

	public void setRequestStream(byte[] request) {
		// Null becomes an empty array so that writeContent can take its length. The given array is
		// kept as is, not copied.
		mRequestStream = request == null ? new byte[0] : request;
	}

	/** The channel of the running container the interaction is for */
	public void setChannelID(String channelID) {
		mChannelID = channelID == null ? "" : channelID;
	}

	public String signature() {
		return "VSerializable::CFInteractionRequest";
	}

	public void writeContent(OutputDataStream os) throws Exception {
		os.startBlock();
		os.process(messageVersion());
		super.writeContent(os);
		os.process(mMessageType);
		os.process((long) mRequestStream.length);
		os.process(mRequestStream);
		os.processStringUTF8(mChannelID);
		os.endBlock();
	}

	public void readContent(InputDataStream is) throws Exception {
		readMessageHeader(is);
		is.startBlock(messageContentSize());
		super.readContent(is);
		mMessageType = is.retrieveInt();
		// The long length is read first and sizes the byte read. For example, 3 is followed by
		// three payload bytes.
		mRequestStream = is.retrieveBytes((int) is.retrieveLong());
		mChannelID = is.retrieveStringUTF8();
		is.endBlock();
	}
}
