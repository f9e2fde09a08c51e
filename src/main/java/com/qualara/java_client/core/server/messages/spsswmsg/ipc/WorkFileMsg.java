package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/** The processor reports a work file: an int file type followed by the file name. */
public class WorkFileMsg extends IPCMessage {

	private final int mFileType;
	private final String mFileName;

	public WorkFileMsg(IPCMessageStream msgStream, int length) {
		super(IPCMessageType.IPCMSWRK, length);
		mFileType = msgStream.retrieveInt();
		// The name fills the payload after the 4-byte type. All NULs are removed, not just a
		// trailing one.
		String name = length > 4 ? msgStream.retrieveString(length - 4) : "";
		mFileName = name == null ? "" : name.replace("\0", "");
	}

	public int getFileType() {
		return mFileType;
	}

	public String getFileName() {
		return mFileName;
	}
}
