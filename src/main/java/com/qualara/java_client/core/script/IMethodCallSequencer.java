package com.qualara.java_client.core.script;

import com.qualara.java_client.core.script.messaging.IFunctionCallRPCMessage;
import com.qualara.java_client.core.script.messaging.IMethodCallRPCMessage;
import com.qualara.java_client.core.script.messaging.IRPCCallResponse;

/**
 * Runs the method and function calls of the scripting sessions one at a time, in the order
 * they arrive, and keeps track of which session is busy.
 */
public interface IMethodCallSequencer {

    void addSession(IRPCSession session);

    boolean isSessionBusy(String sessionID);

    void removeSession(IRPCSession session);

    void notifyActiveSessionChange(IRPCSession session);

    /**
     * A function call names a module and reaches a public static method. A method call names an
     * object reference and reaches an instance method.
     */
    IRPCCallResponse processFunctionCallMessage(IFunctionCallRPCMessage functionCallMsg);

    IRPCCallResponse processMethodCallMessage(IMethodCallRPCMessage methodCallMsg);

}
