package com.qualara.ae.client;

/**
 * Entry to the engine's client API, local or remote.
 */
public interface ApiStub {

	/**
	 * Each accessor returns one part of the API, whether local or remote.
	 */
	AnalyticApi getAnalyticApi();

	DataSourceApi getDataSourceApi();

	FileApi getFileApi();

	ContainerApi getContainerApi();

	CoordinateSystemApi getCoordinateSystemApi();
}
