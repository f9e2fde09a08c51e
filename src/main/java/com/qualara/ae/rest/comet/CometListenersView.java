package com.qualara.ae.rest.comet;

import com.qualara.utilities.path.Path;

/**
 * Read access to the comet handlers of a session, by listened path.
 */
public interface CometListenersView {

	/**
	 * Looks up, within one session, the handler listening on that path.
	 */
	CometMessageHandler getListener(Path path);
}
