package com.qualara.ac.output.common;

import java.util.List;

/**
 * An older output item: writes its output through its template (path) with the request's parameters.
 */
public interface ExtractorBase {
	/**
	 * Returns the item's output as text, made through the template at path.
	 */
	String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters);

	boolean Validate();
}
