/*
 * Keeps a ProgressMessageListener for each HTTP session as a session variable. The constructor
 * hands SessionVariable a ValueProvider whose make builds a fresh listener for the session it is
 * given, and getInstance returns a shared instance created when the class loads.
 */
package com.qualara.ae.websocket.messaging;

import com.qualara.ae.http.session.HTTPSession;
import com.qualara.ae.http.session.SessionVariable;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This session variable class manages ProgressMessageListener instances, one per session.
 */
public class MessageTransportState extends SessionVariable<ProgressMessageListener>
{
    private static Logger log = LogManager.getLogger(MessageTransportState.class);

    private static MessageTransportState THIS = new MessageTransportState();

    public static MessageTransportState getInstance()
    {
        return THIS;
    }

    public MessageTransportState()
    {
        super(new ValueProvider<ProgressMessageListener>()
        {
            @Override
            public ProgressMessageListener make(HTTPSession httpSession)
            {
                // The guard skips building the debug string, including the session id lookup, when
                // DEBUG logging is off.
                if (log.isEnabled(Level.DEBUG))
                    log.debug("MessageTransportState.make: httpSession = " + httpSession.getSessionId() + ", creating new ProgressMessageListener");
                return ProgressMessageListener.newInstance();
            }
        });
    }
}
