/*
 * Lower-cases a string using the locale held in AslParams.LOCALE and passes null through as null.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.AslParams;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

public class Lower extends FunctionDef {

	@Override
	public String getName() {
		return "lower";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(StringType.get(), StringType.get());
	}
	
	@Override
	public Object apply(Object object) throws EvaluationException {
		String returnStrValue;
		if (object != null) {
			// An empty input returns an empty string without calling toLowerCase.
			if (object.equals("")) {
				returnStrValue = "";
			} else {		
				returnStrValue = ((String) object).toLowerCase(AslParams.LOCALE);
			}
		} else {
			returnStrValue = null;
		}

		return returnStrValue;
	}
}
