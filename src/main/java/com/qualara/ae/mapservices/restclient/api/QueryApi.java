package com.qualara.ae.mapservices.restclient.api;

/**
 * The raw JSON answers of a map service's query interface.
 */
public interface QueryApi {

	/** The service description, or null when it cannot be read. */
	String getServerMetaDataJson();

	/** The description of the layer, or null when it cannot be read. */
	String getLayerMetaDataJson(int layer);

	/** The features of the layer whose idName lies in [start, start+length), or null when they cannot be read. */
	String getRecordsJson(String idName, int layer, int start, int length);

	/** The number of features of the layer, -1 when it cannot be read. */
	int getRecCount(int layer);

	/** The object ids of the layer's features, or null when they cannot be read. */
	String getIdsJson(int layer);
}
