package com.qualara.ac.output.common;

import java.util.Map;

/**
 * An older output item that extracts its data from the inputs it is given by kind.
 */
public interface Extractor2 extends ExtractorBase {
	void Extract(Map<ParametersType, Object> parameters);
}
