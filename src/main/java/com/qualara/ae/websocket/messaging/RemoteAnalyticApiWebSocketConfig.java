/*
 * Carries the request token from the handshake to later code on the same thread: set stores a new
 * holder in a thread local, and remove reads and clears it.
 */
package com.qualara.ae.websocket.messaging;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This object is used to stash the request-token value for the thread that is handling
 * the handshake request from the client.
 */
public class RemoteAnalyticApiWebSocketConfig
{
    private static Logger log = LogManager.getLogger(RemoteAnalyticApiWebSocketConfig.class);

    /**
     * Each thread sees only its own holder, and a second set on the same thread replaces the
     * first.
     */
    public static ThreadLocal<RemoteAnalyticApiWebSocketConfig> config = new ThreadLocal<RemoteAnalyticApiWebSocketConfig>();

    public String tokenID;

    public static void set(String token)
    {
        RemoteAnalyticApiWebSocketConfig c = new RemoteAnalyticApiWebSocketConfig();
        c.tokenID = token;
        config.set(c);
        if (log.isEnabled(Level.DEBUG))
            log.debug("RemoteAnalyticApiWebSocketConfig.set: config = " + config);
    }

    public static RemoteAnalyticApiWebSocketConfig remove()
    {
        // Returns null when set was not called on this thread; clearing keeps a pooled thread from
        // handing a stale token to a later handshake.
        RemoteAnalyticApiWebSocketConfig c = config.get();
        config.remove();
        if (log.isEnabled(Level.DEBUG))
            log.debug("RemoteAnalyticApiWebSocketConfig.remove: config = " + config);
        return c;
    }
}
