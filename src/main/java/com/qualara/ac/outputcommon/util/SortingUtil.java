package com.qualara.ac.outputcommon.util;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

public class SortingUtil {
	/**
	 * sort field base on match values, sort from larger to smaller
	 * 
	 * @param fieldNames the field names
	 * @param values the value of each field
	 * @return the indice of sorted fields from larger to smaller based on their values
	 */
	public static Vector<Integer> sortFieldBaseOnValue(List<String> fieldNames, List<Double> values) {
		// Store fields' predictor importance and sort the predictors based on the importance
		Vector<Integer> indice = new Vector<Integer>();
		// On null, empty or mismatched lists, an empty result is returned.
		if (null == fieldNames || null == values || values.size() == 0 || fieldNames.size() != values.size()) {
			return indice;
		}

		HashMap<String, Double> map = new HashMap<String, Double>();

		for (int i = 0; i < fieldNames.size(); i++) {
			// Duplicate names collapse to one entry holding the last value, so the result can be
			// shorter than the input.
			map.put(fieldNames.get(i), values.get(i));
		}

		DoubleValueComparator comparator = new DoubleValueComparator(map);

		TreeMap<String, Double> sorted_map = new TreeMap<String, Double>(comparator);

		sorted_map.putAll(map);

		Set<String> sortedKeys = sorted_map.keySet();

		Iterator<String> iter = sortedKeys.iterator();
		while (iter.hasNext()) {
			String name = iter.next();
			// indexOf returns the first position of the name, so duplicates always map to their
			// first index.
			indice.add(fieldNames.indexOf(name));
		}
		return indice;
	}

	static class DoubleValueComparator implements Comparator<String> {
		Map<String, Double> map;

		public DoubleValueComparator(Map<String, Double> other) {
			this.map = other;
		}

		@Override
		public int compare(String key1, String key2) {
			// sort from largest to smallest
			if (map.get(key1) >= map.get(key2)) {
				return -1;
			} else {
				return 1;
			}
		}

	}

}
