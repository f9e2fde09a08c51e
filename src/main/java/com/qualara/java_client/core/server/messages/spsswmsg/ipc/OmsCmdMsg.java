/*
 * Reads an OMS viewer command from the IPC stream: a four-byte int selection type mapped through
 * OmsViewerSelectType, then the rest of the payload as content.
 */
package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

import com.qualara.java_client.core.documents.output.OMS.OmsViewerSelectType;

import java.nio.ByteBuffer;

/** An OMS viewer command: the int selection type, then the command content. */
public class OmsCmdMsg extends IPCMessage {

	private final OmsViewerSelectType mOmsMsgType;
	private final ByteBuffer mContent;

	public OmsCmdMsg(IPCMessageStream msgStream, int length) {
		super(IPCMessageType.IPCOMSSELECT, length);
		mOmsMsgType = OmsViewerSelectType.fromInt(msgStream.retrieveInt());
		// The four bytes already used for the type are subtracted from the length; for example,
		// length 20 leaves 16 content bytes. A length below 4 gives an empty buffer.
		mContent = ByteBuffer.wrap(msgStream.retrieveBytes(Math.max(length - 4, 0)));
	}

	public OmsViewerSelectType getOmsMsgType() {
		return mOmsMsgType;
	}

	public ByteBuffer getMsgContent() {
		return mContent;
	}
}
