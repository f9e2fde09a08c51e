package com.qualara.java_client.core.script;

import com.qualara.java_client.core.script.messaging.IHeartbeatRPCMessage;
import com.qualara.java_client.core.script.messaging.IHeartbeatRPCResponse;

import java.util.Map;

/**
 * HeartBeat Manager Interface. For Processing the HearbeatRPC Messages and managing the HeartBeat.
 */
public interface IHeartbeatMgr {
	/**
	 * Method to set the internal parameters on the initialize of the HeartbeatMgr.
	 * @param params The internal parameters keyed by name.
	 * @throws IllegalArgumentException Thrown if any of the parameters do not match what is expected.
	 */
	void initialize(Map<String, Object> params) throws IllegalArgumentException;
	
    /** Process the HeartBeat Message from Server */
    IHeartbeatRPCResponse processHeartbeatMessage(final IHeartbeatRPCMessage hbMessage) ;

    /** Add a session to the mandantory storage of all live sessions */
    void addSession(IRPCSession session);

    /** Remove the session object from the Session List */
    void removeSession(IRPCSession session);

    /** Turns the heartbeat check on or off; turning it on restarts every session's clock. */
    void setHeartbeatStatus(boolean status);

    boolean getHeartbeatStatus();
}
