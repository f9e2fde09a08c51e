/*
 * Carries a container's answer as a byte payload, prefixed by its length as a long, after the
 * version and base content. readContent reads the fields in the same order writeContent writes
 * them.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/** The answer of an analytic container to an interaction: the response bytes. */
public class CFInteractionResponse extends BaseDataMsg {

	/**
	 * The array stays empty until a read. getResponseStream returns this array itself, so changes
	 * made by a caller alter the message.
	 */
	private byte[] mResponseStream = new byte[0];

	public byte[] getResponseStream() {
		return mResponseStream;
	}

	public String signature() {
		return "VSerializable::CFInteractionResponse";
	}

	public void writeContent(OutputDataStream os) throws Exception {
		os.startBlock();
		os.process(messageVersion());
		super.writeContent(os);
		os.process((long) mResponseStream.length);
		os.process(mResponseStream);
		os.endBlock();
	}

	public void readContent(InputDataStream is) throws Exception {
		readMessageHeader(is);
		is.startBlock(messageContentSize());
		super.readContent(is);
		mResponseStream = is.retrieveBytes((int) is.retrieveLong());
		is.endBlock();
	}
}
