package com.qualara.ac.output.common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One parameter of an older output item's request: a key (as named in the output settings) and
 * its value (a text, a list of texts ...).
 */
public class ParameterTuple {
	/** The request parameters' names. */
	public enum ParameterKey {
		binXKey, binYKey, clusterList, geoJsonName, isTimeSerial, json_type, locationFieldList, locationU, locationV,
		locationW, mapType, map_projection, maxNumber, output, pairsList, requestTable, requestViz, seriesList,
		showLocationsCount, target, targetField, timeFieldList, vis_clazz, level, modelQuality, stdStartTime,
		stdEndTime, nonStdStartTime, nonStdEndTime
	}

	/** The values the output and map type parameters name (the kind of item asked for). */
	public enum ParameterValue {
		bar, correlationTable, covarianceTable, curve, geoMap, hexBinMap, layoutMap, map, plot, table
	}

	private final ParameterKey key;
	private final Object value;

	public ParameterTuple(ParameterKey key, Object value) {
		this.key = key;
		this.value = value;
	}

	public ParameterKey getKey() {
		return key;
	}

	public Object getValue() {
		return value;
	}

	/** The parameters by key (a later parameter of the same key wins); empty for none. */
	public static Map<ParameterKey, Object> parse(List<ParameterTuple> parameters) {
		// A null list gives an empty map; a null tuple inside the list throws
		// NullPointerException.
		Map<ParameterKey, Object> map = new HashMap<ParameterKey, Object>();
		if (parameters != null) {
			for (ParameterTuple tuple : parameters) {
				// put overwrites, so of repeated keys only the last value stays. A null value is
				// stored, but get can't tell it from a missing key.
				map.put(tuple.getKey(), tuple.getValue());
			}
		}
		return map;
	}
}
