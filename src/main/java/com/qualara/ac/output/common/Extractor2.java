package com.qualara.ac.output.common;

import java.util.List;
import java.util.Map;

/**
 * An older output item that extracts its data from the inputs it is given by kind.
 */
public interface Extractor2 extends ExtractorBase {
	void Extract(Map<ParametersType, Object> parameters);

	/** The key of the item's description and of its output in the statistics JSON: its class's simple name. */
	default String getDescriptionKey() {
		// Renaming the class changes this key, so its description lookup and its place in the
		// statistics JSON change too.
		return getClass().getSimpleName();
	}

	/** Whether the item writes additional data (e.g. a chart's script data) beside its output. */
	default boolean hasAdditionalData() {
		return false;
	}

	/** The item's additional data, null for none. */
	default String genAdditionalData(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
		return null;
	}
}
