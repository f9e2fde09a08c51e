/*
 * Reads the processor's system-missing value as an eight-byte double and wraps it in an OBS.
 */
package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

import com.qualara.java_client.core.documents.data.dictionary.OBS;

/** Sent when the processor starts: its system-missing value, a double. */
public class ProcessorInitMsg extends IPCMessage {

	private final OBS mSysmis;

	public ProcessorInitMsg(IPCMessageStream msgStream, int length) {
		super(IPCMessageType.IPCMSINI, length);
		mSysmis = new OBS(msgStream.retrieveDouble());
		// Extra bytes after the double are read and dropped; for example, length 12 drops 4.
		if (length > 8)
			msgStream.retrieveBytes(length - 8);
	}

	public OBS getSysmis() {
		return mSysmis;
	}
}
