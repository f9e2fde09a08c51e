package com.qualara.ac.output.common;

import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;

import java.util.Map;

/**
 * An older output item that extracts its data from the model's PMML and StatXML (and further inputs).
 */
public interface Extractor extends ExtractorBase {
	/**
	 * Gets the PMML and StatXML as arguments, besides the inputs by kind.
	 */
	void Extract(PMML pmml, StatXML statxml, Map<ParametersType, Object> parameters);
}
