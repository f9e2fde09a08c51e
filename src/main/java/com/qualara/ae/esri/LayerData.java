/*
 * Pairs one page of a layer's features with the layer's geometry type and exposes the features
 * only through size and iteration.
 */
package com.qualara.ae.esri;

import com.qualara.ae.esri.data.Feature;
import com.qualara.ae.esri.type.EsriGeometryType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** One page of features of a layer, all of the layer's geometry type. */
public class LayerData implements Iterable<Feature> {

	private final EsriGeometryType geometryType;
	private final List<Feature> features;

	public LayerData(EsriGeometryType geometryType, List<Feature> features) {
		this.geometryType = geometryType;
		// A null list becomes an empty one, so size() gives 0 and iteration yields nothing; a
		// given list is kept as is, so later changes to it show through.
		this.features = features == null ? new ArrayList<Feature>() : features;
	}

	public EsriGeometryType getGeometryType() {
		return geometryType;
	}

	public int size() {
		return features.size();
	}

	@Override
	public Iterator<Feature> iterator() {
		return features.iterator();
	}
}
