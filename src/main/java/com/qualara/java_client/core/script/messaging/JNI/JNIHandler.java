package com.qualara.java_client.core.script.messaging.JNI;

import com.qualara.java_client.core.script.messaging.IRPCMessageHandler;

/**
 * Entry point for scripts running in the client's own process: the native bridge hands their RPC
 * messages to the handler registered here.
 */
public final class JNIHandler {

    /**
     * Volatile, so a handler set on one thread is seen by the bridge's thread; it stays null until
     * set.
     */
    private static volatile IRPCMessageHandler sHandler;

    private JNIHandler() {
    }

    public static void setRPCMessageHandler(IRPCMessageHandler handler) {
        sHandler = handler;
    }

    public static IRPCMessageHandler getRPCMessageHandler() {
        return sHandler;
    }
}
