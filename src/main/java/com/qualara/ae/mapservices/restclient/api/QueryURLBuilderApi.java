package com.qualara.ae.mapservices.restclient.api;

/**
 * Builds the URLs of a map service's query interface.
 */
public interface QueryURLBuilderApi {

	String getServerMetaData();

	String getLayerMetaData(int layer);

	String getRecordCount(int layer);

	/**
	 * The URL of the features whose idName lies in [start, start+length).
	 */
	String getRecordJson(String idName, int layer, int start, int length);

	String getIds(int layer);
}
