package com.qualara.ae.mapservices.restclient;

import com.qualara.ae.mapservices.restclient.api.ApiContext;
import com.qualara.ae.mapservices.restclient.api.MapServicesClientApi;

/** The service (found through the ServiceRegistrar) that makes map service clients. */
public interface EsriClientApiProvider {

	/**
	 * Makes a client for the query URL given in the context.
	 */
	MapServicesClientApi getMapServicesClientApi(ApiContext context);
}
