package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

/**
 * IPC message with extended information about the new job.
 */
public class BeginJobMsg extends IPCMessage {
	
  // JSON description of the new job
  private String mJsonString = "";

	public BeginJobMsg(IPCMessageStream msgStream, int version) {
	  super(IPCMessageType.IPCMSBEGINJOB, version);

	  // A size of zero or less reads no string and leaves the JSON empty rather than null.
	  int nJsonStringSize = msgStream.retrieveInt();
	  if (nJsonStringSize > 0) {
      mJsonString = msgStream.retrieveString(nJsonStringSize);
	  }
	}

	public String getJsonString() {
	  return mJsonString;
	}
}
