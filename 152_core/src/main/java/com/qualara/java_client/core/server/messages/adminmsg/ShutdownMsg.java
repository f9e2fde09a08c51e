package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.messages.BaseDataMsg;

//This is used for shutdown msgs that don't need to send any info
//streamed out to server
public class ShutdownMsg extends BaseDataMsg {

	/**
	 * Carries only the base message content; the verb alone identifies the request.
	 */
	public ShutdownMsg() {
		super();
	}

	public int version() {return 1;}

	public short getVerb() {
		return 2;
	}
};
