package com.qualara.ac.output.common;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.util.jsonalization.ClassSwitch;

/**
 * Picks the class of a stored output data object: the one its "implClass" property names (as
 * OutputDataObject.getImplClass writes it).
 */
public class OutputDataObjectClassSwitch implements ClassSwitch {

	@Override
	public Class<?> caseClass(JSONObject json) {
		Object implClass = json.get("implClass");
		// A missing or non-text implClass gives null, and so does a class name that can't be
		// loaded; no exception reaches the caller.
		if (!(implClass instanceof String)) {
			return null;
		}
		try {
			return Class.forName((String) implClass);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}
}
