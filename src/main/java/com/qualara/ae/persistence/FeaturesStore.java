package com.qualara.ae.persistence;

import com.qualara.utilities.functional.Tuple2;

import java.util.Collection;

/**
 * Feature flags kept in the store, as (name, value) pairs.
 */
public interface FeaturesStore {
	/**
	 * Each pair holds a flag name and its value, both as strings.
	 */
	Collection<Tuple2<String, String>> getFeatureFlags();
}
