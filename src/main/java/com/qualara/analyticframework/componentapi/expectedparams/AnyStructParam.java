/*
 * A struct parameter expectation built from a list of parameters that accepts any supplied value.
 */
package com.qualara.analyticframework.componentapi.expectedparams;

import com.qualara.analyticframework.api.exceptions.ParamValidationException;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;

public class AnyStructParam extends StructParamValue implements ExpectParamValue {
	
	public AnyStructParam(Parameter... elems) {
		super(elems);
	}

	public AnyStructParam(Iterable<Parameter> elems) {
		super(elems);
	}

	/**
	 * Ignores every argument, including a null value, and never throws, so nested fields are not
	 * checked either.
	 */
	@Override
	public void validate(String component, String paramName, ParamValue value)
			throws ParamValidationException {
		// no validation required, any value passes
	}

}
