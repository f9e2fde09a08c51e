/*
 * Exposes upper-casing as the one-argument string function upper, and returns null for null input.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.AslParams;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

public class Upper extends FunctionDef {

	public String getName() {
		return "upper";
	}

	public FunctionType getType(  ) {
		return new FunctionType(StringType.get(),StringType.get());
	}

	public Object apply(Object value) throws EvaluationException {

		if (value != null) {
			// Case mapping uses AslParams.LOCALE rather than the JVM default locale, so "abc"
			// gives "ABC"; an empty string is returned directly as "".
			return value.equals("") ? "" : ((String)value).toUpperCase(AslParams.LOCALE);
		}

		return null;
	}
}
