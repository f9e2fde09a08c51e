package com.qualara.java_client.core.server;

import com.qualara.java_client.core.server.messages.DataMsgWrapper;

/**
 * Offered each asynchronous message while waiting for a particular answer; says whether it wants
 * the message and whether the message is then consumed.
 */
public interface IAsyncAdapter {

    public enum ResponseCode {
        /** Not the message waited for. */
        dontWantMsg,
        /** The message waited for; it also goes on to the packages. */
        wantMsg,
        /** The message waited for; nobody else gets it. */
        wantMsgAndConsume
    }

    /**
     * Called with each asynchronous message that arrives while a wait is open; the answer says
     * whether the wait takes it.
     */
    public ResponseCode wantMessage(DataMsgWrapper msg);
}
