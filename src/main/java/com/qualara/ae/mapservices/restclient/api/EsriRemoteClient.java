package com.qualara.ae.mapservices.restclient.api;

import com.qualara.ae.mapservices.restclient.impl.HttpController;

/**
 * A client of one map service's REST interface: its calls go through its HttpController, which
 * binds the client to the thread while a call runs.
 */
public interface EsriRemoteClient {

	/**
	 * The controller that every call of this client goes through.
	 */
	HttpController getHttpController();
}
