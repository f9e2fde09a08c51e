package com.qualara.ae.mapservices.restclient.api;

/** The client of one map service, made for an ApiContext. */
public interface MapServicesClientApi {

	/**
	 * The queries of this client's map service, with their answers parsed into layer objects.
	 */
	QueryBundleApi getQueryBundleApi();
}
