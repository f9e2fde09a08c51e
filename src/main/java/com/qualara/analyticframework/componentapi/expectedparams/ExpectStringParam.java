/*
 * String parameter expectation with an optional set of accepted values, whose own value is the
 * default. validate rejects a missing value, checks a supplied string against the accepted set
 * when that set is non-empty, and rejects any non-string value.
 */
package com.qualara.analyticframework.componentapi.expectedparams;

import com.qualara.analyticframework.api.exceptions.ParamValidationException;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.i18n.LocMsg;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ExpectStringParam extends StringParamValue implements ExpectParamValue {
	
	/**
	 * Accepted values; an empty set accepts any string, and duplicates collapse.
	 */
	protected Set<String> values = new HashSet<>();
    
	public ExpectStringParam() {
		super(null);
	}

	public ExpectStringParam(String value, Collection<String> values) {
		super(value);
		this.values.addAll(values);
	}
	public ExpectStringParam(String value, String... values) {
		super(value);
		for (int i=0; i < values.length; i++) {
			this.values.add(values[i]);
		}
	}
	
	/**
	 * Returns the live set, so a caller that changes it changes validation.
	 */
	Collection<String> getAcceptedValues() {
		return this.values;
	}
	
	@Override
	public void validate(String component, String paramName, ParamValue value)
			throws ParamValidationException {
		String thisVal = this.getValue();
		// A string holding null passes this check when a default exists.
		if (thisVal == null &&
			(value == null ||
			 (value instanceof StringParamValue && ((StringParamValue)value).getValue() == null))) {
			throw new ParamValidationException(new LocMsg(Messages.AEQAF0001E, component, paramName));
		}
		
		if (value instanceof StringParamValue) {
			String v = ((StringParamValue)value).getValue();
			// With values {"a","b"}, "c" fails with AEQAF0011E; a null string also fails unless
			// null itself was listed.
			if (values != null &&
				! values.isEmpty() &&
				! values.contains(v)) {
				throw new ParamValidationException(new LocMsg(Messages.AEQAF0011E, component, paramName, v));
			}
		} else if (value != null) {
			throw new ParamValidationException(new LocMsg(Messages.AEQAF0008E, component, paramName, value.getRawValue().toString(), "string"));
		}

	}

	@Override
	public String toString() {
		return "ExpectStringParam [values=" + values + ", value="
				+ getValue() + "]";
	}

}
