/*
 * Implements the REST layer's transport service in two ways: it hands out the per-session
 * ProgressMessageListener held by MessageTransportState, and it passes monitor callback handlers
 * on to the web socket endpoint's static registration.
 */
package com.qualara.ae.websocket.messaging;

import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.session.HTTPSession;
import com.qualara.ae.rest.MonitorCallbackHandler;
import com.qualara.ae.rest.RemoteAnalyticApiTransportService;
import com.qualara.ae.websocket.endpoints.RemoteAnalyticApiMessageTransport;
import com.qualara.utilities.thread.ThreadScope;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RemoteAnalyticApiTransportServiceImpl implements RemoteAnalyticApiTransportService
{
    private static Logger log = LogManager.getLogger(RemoteAnalyticApiTransportServiceImpl.class);

    @Override
    public ProgressMessageListener getNotificationHandler(final HTTPSession httpSession)
    {
        if (log.isEnabled(Level.DEBUG))
            log.debug("returning ProgressMessageListener for httpSession " + httpSession.getSessionId());

        // The session-variable lookup runs as a scope handed to RequestState's doWith together
        // with the session, and whatever the scope returns is returned here.
        return RequestState.get().doWith(httpSession, new ThreadScope.Scope<ProgressMessageListener>()
        {
            @Override
            public ProgressMessageListener apply()
            {
                return MessageTransportState.getInstance().get(httpSession);
            }
        });
    }

    @Override
    public void registerMonitorInterest(MonitorCallbackHandler callbackHandler)
    {
        // Registration is a static call on the endpoint class, so the handler is not tied to this
        // service instance.
        RemoteAnalyticApiMessageTransport.registerMonitorCallbackHandler(callbackHandler);
    }
}
