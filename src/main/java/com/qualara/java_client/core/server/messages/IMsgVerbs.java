/*
 * Numeric verbs identifying kinds of message; BaseDataMsg.getVerb returns 1000, the same value as
 * USER_VERB.
 */
package com.qualara.java_client.core.server.messages;

public interface IMsgVerbs {
	/**
	 * Fields in an interface are implicitly public, static and final, so these are constants.
	 */
	public static short LOGON = 1;
	public static short SHUTDOWN_SERVER = 2;
	public static short INSTANTIATE = 3;
	public static short INSTANTIATE_LOCAL = 4;
	public static short DISCONNECT = 5;
	public static short SHARE_REFERENCE = 6;
	public static short TERMINATE_PROXY_LINK = 7;
	public static short SPAWN_SLAVE = 8;
	public static short ADVISE_SLAVE_LOCATION = 9;
	public static short SLAVE_LOG_ENTRY = 10;
	public static short SLAVE_HEARTBEAT = 11;
	public static short LOGOFF = 12;
    public static short SSL_HANDSHAKE = 13;
	public static short CLIENT_EVENT_MSG = 14;
	public static short P2P_EVENT_MSG = 15;
	public static short SLAVE_PROCESS_INFO_MSG = 16;
	public static short USER_VERB = 1000;
}
