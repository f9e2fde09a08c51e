package com.qualara.ae.mapservices.restclient.api;

import com.qualara.ae.esri.LayerData;
import com.qualara.ae.esri.LayerMetaData;
import com.qualara.ae.esri.ObjectIds;

import java.util.Iterator;

/** Queries of one map service, its answers turned into layer objects. */
public interface QueryBundleApi {

	/**
	 * The layer's description, parsed from its metadata JSON.
	 */
	LayerMetaData getLayerMetaData(int layer);

	/** The layer's features in pages of pageSize features, fetched as the iterator advances. */
	Iterator<LayerData> getRecords(int layer, int pageSize);

	/**
	 * The object ids of the layer's features.
	 */
	ObjectIds getObjectIds(int layer);
}
