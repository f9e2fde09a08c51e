package com.qualara.output.specapigenerator;

import com.ibm.json.java.JSONObject;

/**
 * Adds to the output schema once it is read and before the spec API is generated from it, so
 * that the classTypes and ids it adds are generated too.
 */
public interface SchemaExtender {

	/**
	 * Works on the schema in place; nothing is returned.
	 */
	void extend(JSONObject schema);
}
