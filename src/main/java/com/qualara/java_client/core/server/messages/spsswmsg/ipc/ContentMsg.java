package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

import java.nio.ByteBuffer;

/**
 * Base of the IPC messages that carry a block of (compressed) content with ids: the ids come
 * first as longs, then the int length of the content when uncompressed, then the content.
 */
public abstract class ContentMsg extends IPCMessage {

	protected final long[] mIds;
	protected final int mCompressedLength;
	protected final ByteBuffer mContent;

	protected ContentMsg(IPCMessageType type, IPCMessageStream msgStream, int length, int idCount) {
		super(type, length);
		mIds = new long[idCount];
		for (int i = 0; i < idCount; i++)
			mIds[i] = msgStream.retrieveLong();
		mCompressedLength = msgStream.retrieveInt();
		// The content is what remains after the ids (8 bytes each) and the int. For example,
		// length 100 with 2 ids leaves 100 - 16 - 4 = 80 bytes. A negative rest reads nothing.
		int rest = length - idCount * 8 - 4;
		mContent = ByteBuffer.wrap(msgStream.retrieveBytes(Math.max(rest, 0)));
	}

	public int getCompressedLength() {
		return mCompressedLength;
	}

	public ByteBuffer getContent() {
		return mContent;
	}

	public ByteBuffer getMsgContent() {
		return mContent;
	}
}
