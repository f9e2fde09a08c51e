/*
 * Exposes String.trim as the one-argument string function trim, and passes null through as null.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

public class Trim extends FunctionDef {

	public String getName() {
		return "trim";
	}

	public FunctionType getType(  ) {
		return new FunctionType(StringType.get(),StringType.get());
	}

	public Object apply(Object value) throws EvaluationException {

		if (value != null) {
			// An empty string returns "" directly; any other value is cast to String before
			// trimming.
			return value.equals("") ? "" : ((String)value).trim();
		}

		return null;
	}

}
