/*
 * Boolean parameter expectation whose own value acts as the default. validate rejects a missing
 * value when there is no default, and rejects any non-boolean value.
 */
package com.qualara.analyticframework.componentapi.expectedparams;

import com.qualara.analyticframework.api.exceptions.ParamValidationException;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.i18n.LocMsg;

public class ExpectBoolParam extends BoolParamValue implements ExpectParamValue {
	
	/**
	 * No default: a null value, or a boolean holding null, then fails as missing.
	 */
	public ExpectBoolParam() {
		super((Boolean)null);
	}

	public ExpectBoolParam(Boolean value) {
		super(value);
	}

	@Override
	public void validate(String component, String paramName, ParamValue value)
			throws ParamValidationException {
		Boolean thisVal = this.getValue();
		// A value counts as missing only when there is no default; with a default of true, a null
		// value passes.
		if (thisVal == null &&
			(value == null ||
			 (value instanceof BoolParamValue && ((BoolParamValue)value).getValue() == null))) {
			throw new ParamValidationException(new LocMsg(Messages.AEQAF0001E, component, paramName));
		}
		
		// Runs after the missing check, so a string value fails as a type mismatch even when a
		// default exists.
		if (value != null && !(value instanceof BoolParamValue)) {
			throw new ParamValidationException(new LocMsg(Messages.AEQAF0008E, component, paramName, value.getRawValue().toString(), "boolean"));
		}

	}

	@Override
	public String toString() {
		return "ExpectBoolParam [getValue()=" + getValue() + "]";
	}

}
