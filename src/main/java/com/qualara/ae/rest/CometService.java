package com.qualara.ae.rest;

import com.qualara.ae.http.session.HTTPSession;
import com.qualara.ae.rest.comet.CometMessageHandler;
import com.qualara.utilities.path.Path;

/**
 * Hands out the comet (long polling) message handler a session listens on for a path.
 */
public interface CometService {

	/** @return the handler registered for the path in that session, or null while nobody listens */
	CometMessageHandler getNotificationHandler(HTTPSession session, Path path);
}
