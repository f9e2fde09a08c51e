package com.qualara.ac.output.common;

import java.util.Map;

/**
 * An output item that reads its figures from the inputs the output component gathered, by kind
 * (the model documents, settings, input data ...), as the older items (Extractor2) do.
 */
public interface ExtractorAdapter {
	/**
	 * Has the same shape as Extractor2.Extract, but with no generating or validating methods.
	 */
	void Extract(Map<ParametersType, Object> parameters);
}
