/*
 * Named parameter expectation that validates a user-supplied parameter, honoring an optional flag
 * and using its own value as the default. validate decides whether a value is missing, substitutes
 * the default, and then hands off to the value's own validate when that value is an expectation.
 */
package com.qualara.analyticframework.componentapi.expectedparams;

import com.qualara.analyticframework.api.ParamValidator;
import com.qualara.analyticframework.api.exceptions.ParamValidationException;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.types.ParameterType;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.i18n.LocMsg;

public class ExpectParam extends Parameter implements ParamValidator<Parameter> {

	/**
	 * When true, a missing user value returns early and the value check is skipped.
	 */
	protected boolean optional = false;
	
	public ExpectParam() {
	}
	
	public ExpectParam(String name, ExpectParamValue value) {
		super(name, value);
	}
	
	public ExpectParam(String name, ExpectParamValue value, boolean optional) {
		super(name, value);
		this.optional = optional;
	}

	public boolean isOptional() {
		return optional;
	}

	@Override
	public String toString() {
		return "ExpectParam [optional=" + optional + ", name=" + name
				+ ", value=" + value + "]";
	}
	
	@Override
	public void validate(String component, String paramName, Parameter userParam)
			throws ParamValidationException {
		ParamValue thisVal = this.getValue();
		
		// Fails as missing unless the user gave a value, the parameter is optional, or it has a
		// value of its own.
		if (!((userParam != null && userParam.getValue() != null) || this.optional || this.hasValue())) {
			throw new ParamValidationException(new LocMsg(Messages.AEQAF0001E, component, paramName));
		}
		ParamValue userValue = userParam != null ? userParam.getValue(): null;
		// Optional parameters return first; otherwise the default replaces the missing user value,
		// so the default itself must pass the value check.
		if (userValue == null) {
			if (this.optional) {
				return;
			} else if (thisVal != null) {
				userValue = thisVal;
			}
		}
		// Values that are not expectations get no further checking.
		if (thisVal instanceof ExpectParamValue) {
			ExpectParamValue v = (ExpectParamValue) thisVal;
			v.validate(component, paramName, userValue);
		}
	}
	
	@Override
	public ParameterType getType() {
		// Combines the value's type with the optional flag.
		return new ParameterType(value.getType(), optional);
	}

}
